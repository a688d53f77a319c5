// Stand-in for Chromium's org.chromium.base.IntentUtils: reads of an intent's extras that return
// the default instead of throwing on a malformed intent, and a start that reports a missing activity.
package org.chromium.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class IntentUtils {
    public static boolean safeGetBooleanExtra(Intent intent, String name, boolean defaultValue) {
        try {
            return intent.getBooleanExtra(name, defaultValue);
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static int safeGetIntExtra(Intent intent, String name, int defaultValue) {
        try {
            return intent.getIntExtra(name, defaultValue);
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static String safeGetStringExtra(Intent intent, String name) {
        try {
            return intent.getStringExtra(name);
        } catch (Throwable t) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T safeGetParcelableExtra(Intent intent, String name) {
        try {
            return (T) intent.getParcelableExtra(name);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Serializable safeGetSerializableExtra(Intent intent, String name) {
        try {
            return intent.getSerializableExtra(name);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Marks an intent as sent by this app (the extra its receivers check). */
    /** Starts the activity; false when no activity answers the intent. */
    public static boolean safeStartActivity(Context context, Intent intent, Bundle bundle) {
        try {
            context.startActivity(intent, bundle);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    public static void addTrustedIntentExtras(Intent intent) {
        intent.putExtra(TRUSTED_APPLICATION_CODE_EXTRA, ContextUtils.getApplicationContext().getPackageName());
    }

    public static final String TRUSTED_APPLICATION_CODE_EXTRA = "trusted_application_code_extra";
}
