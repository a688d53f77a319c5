package org.chromium.chrome.browser.document;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher activity: it has no screen of its own and hands the intent that started it
 * (launcher tap, notification, another app's VIEW intent) on to the browser's main activity.
 */
public class ChromeLauncherActivity extends Activity {
    static final String TABBED_ACTIVITY = "org.chromium.chrome.browser.ChromeTabbedActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent());
        intent.setClassName(this, TABBED_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
