// Stand-in for React Native's WritableNativeMap (React Native is not served here).
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class WritableNativeMap implements WritableMap {
    private final HashMap<String, Object> mValues = new HashMap<>();

    @Override
    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    @Override
    public void putArray(String key, WritableArray value) {
        mValues.put(key, value);
    }

    // What JavaScript receives: nested maps and arrays as plain HashMaps and ArrayLists.
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : mValues.entrySet()) {
            map.put(entry.getKey(), WritableNativeArray.toPlain(entry.getValue()));
        }
        return map;
    }
}
