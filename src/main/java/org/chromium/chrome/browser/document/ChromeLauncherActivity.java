package org.chromium.chrome.browser.document;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.naver.whale.onboarding.renewal.OnboardingConsentActivity;

import org.chromium.chrome.browser.firstrun.FirstRunActivityBase;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;

/**
 * The launcher activity: it has no screen of its own and hands the intent that started it
 * (launcher tap, notification, another app's VIEW intent) on to the browser's main activity.
 * Until the first run is done, the first run's consent screen comes first, holding that intent
 * for when the first run ends.
 */
public class ChromeLauncherActivity extends Activity {
    static final String TABBED_ACTIVITY = "org.chromium.chrome.browser.ChromeTabbedActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent());
        intent.setClassName(this, TABBED_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!FirstRunStatus.getFirstRunFlowComplete()) {
            Intent firstRun = new Intent(this, OnboardingConsentActivity.class);
            firstRun.putExtra(FirstRunActivityBase.EXTRA_COMPLETE_LAUNCH_INTENT, intent);
            firstRun.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent = firstRun;
        }
        startActivity(intent);
        finish();
    }
}
