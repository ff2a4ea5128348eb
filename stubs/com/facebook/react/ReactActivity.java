// Stand-in for React Native's ReactActivity (React Native is not served here): it hands its
// lifecycle and activity results to the React context.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;

public class ReactActivity extends Activity {
    private ReactApplicationContext getReactContext() {
        return ((ReactApplication) getApplication()).getReactNativeHost().getReactContext();
    }

    /**
     * No onPause is forwarded in this stub, unlike React Native, whose activity reports pauses to
     * the React instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getReactContext().onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        getReactContext().onHostDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getReactContext().onActivityResult(this, requestCode, resultCode, data);
    }
}
