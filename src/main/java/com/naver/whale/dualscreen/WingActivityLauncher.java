/*
 * Finishes itself as soon as the superclass onCreate returns, showing no UI of its own.
 */
package com.naver.whale.dualscreen;

import android.os.Bundle;

import org.chromium.chrome.browser.init.AsyncInitializationActivity;

public class WingActivityLauncher extends AsyncInitializationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
