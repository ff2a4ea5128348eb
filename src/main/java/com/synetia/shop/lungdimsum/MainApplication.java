/*
 * Provides the single React Native host for the app, which registers its native packages (here
 * only the contact picker package) so that JavaScript and the tests can reach NativeContactPicker
 * by name.
 */
package com.synetia.shop.lungdimsum;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.synetia.shop.lungdimsum.nativecontactpicker.NativeContactPickerPackage;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {
    /**
     * Created with the application and returned by every getReactNativeHost call, so all
     * activities and tests share one host and its registered modules.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            // The app's own native packages, registered with React Native at start.
            return Collections.singletonList(new NativeContactPickerPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}
