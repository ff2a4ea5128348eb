// Stand-in for React Native's WritableNativeArray (React Native is not served here).
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableNativeArray implements WritableArray {
    private final ArrayList<Object> mValues = new ArrayList<>();

    @Override
    public void pushString(String value) {
        mValues.add(value);
    }

    @Override
    public void pushMap(WritableMap value) {
        // Keeps any map by reference, so later puts still show; React Native accepts only native
        // maps and moves their contents in.
        mValues.add(value);
    }

    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = new ArrayList<>();
        for (Object value : mValues) {
            list.add(toPlain(value));
        }
        return list;
    }

    static Object toPlain(Object value) {
        if (value instanceof WritableNativeMap) {
            return ((WritableNativeMap) value).toHashMap();
        }
        if (value instanceof WritableNativeArray) {
            return ((WritableNativeArray) value).toArrayList();
        }
        return value;
    }
}
