// Stand-in for Chromium's org.chromium.chrome.browser.firstrun.FirstRunStatus (browser code that
// can't be had here): only the members the project calls. The first run's state is kept in the
// app's shared preferences, so that it holds across starts.
package org.chromium.chrome.browser.firstrun;

import android.content.Context;
import android.content.SharedPreferences;

import org.chromium.base.ContextUtils;

public class FirstRunStatus {
    private static final String PREFS = "first_run_status";
    private static final String KEY_FLOW_COMPLETE = "first_run_flow_complete";
    private static final String KEY_CONSENT_STEP_PASSED = "first_run_consent_step_passed";
    private static final String KEY_SKIPPED = "first_run_skipped";
    private static boolean sFirstRunTriggered;

    private static SharedPreferences prefs() {
        return ContextUtils.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether the whole first-run flow is done: until then the launcher starts the first run. */
    public static boolean getFirstRunFlowComplete() {
        return prefs().getBoolean(KEY_FLOW_COMPLETE, false);
    }

    public static void setFirstRunFlowComplete(boolean complete) {
        prefs().edit().putBoolean(KEY_FLOW_COMPLETE, complete).apply();
    }

    /**
     * Whether the user went past the consent screen's login step (obfuscated name): a first-run
     * screen started again then goes straight on to the next step.
     */
    public static boolean b() {
        return prefs().getBoolean(KEY_CONSENT_STEP_PASSED, false);
    }

    /** Records that the user went past the login step (obfuscated name; read by b()). */
    public static void g() {
        prefs().edit().putBoolean(KEY_CONSENT_STEP_PASSED, true).apply();
    }

    /** Records that the first run ended without its pages (obfuscated name). */
    public static void i(boolean skipped) {
        prefs().edit().putBoolean(KEY_SKIPPED, skipped).apply();
    }

    /** Records that this process started the first run (obfuscated name of setFirstRunTriggered). */
    public static void j(boolean triggered) {
        sFirstRunTriggered = triggered;
    }
}
