// Stand-in for React Native's WritableMap (React Native is not served here).
package com.facebook.react.bridge;

public interface WritableMap {
    void putString(String key, String value);

    void putArray(String key, WritableArray value);
}
