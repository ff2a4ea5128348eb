/*
 * An empty activity; all its behaviour is inherited from ReactActivity.
 */
package com.synetia.shop.lungdimsum;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {
}
