// Stand-in for React Native's ReactNativeHost (React Native is not served here): it builds the
// React context and its module registry, and makes the JavaScript side's calls into native modules.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private final Map<String, NativeModule> mNativeModules = new HashMap<>();
    private ReactApplicationContext mReactContext;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    protected abstract List<ReactPackage> getPackages();

    // Built once, on first use, with every package's modules registered under their names.
    public ReactApplicationContext getReactContext() {
        if (mReactContext == null) {
            mReactContext = new ReactApplicationContext(mApplication);
            for (ReactPackage reactPackage : getPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
                    // A later module with the same name replaces the earlier one here, whereas
                    // React Native rejects such a duplicate.
                    mNativeModules.put(module.getName(), module);
                }
            }
        }
        return mReactContext;
    }

    // What JavaScript's NativeModules.<moduleName>.<methodName>(args) does: it finds the module by
    // its name, and only a method marked @ReactMethod.
    public void callNativeMethod(String moduleName, String methodName, Object... args)
            throws ReflectiveOperationException {
        // Exists only in this stub: React Native's host has no such call, and JavaScript reaches
        // modules over the bridge.
        getReactContext();
        NativeModule module = mNativeModules.get(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module " + moduleName);
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                method.invoke(module, args);
                return;
            }
        }
        throw new IllegalArgumentException(moduleName + " has no @ReactMethod " + methodName);
    }
}
