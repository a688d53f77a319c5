/*
 * Reports whether the app was updated after installation by comparing the package's first install
 * time with its last update time; any exception is printed and treated as not updated.
 */
package com.naver.whale.util;

import android.content.Context;

import org.chromium.base.ContextUtils;

public class UpdatedUserDecision {
    public static final String TAG = "uud";

    public static boolean isAppUpdated() {
        try {
            Context ctx = ContextUtils.getApplicationContext();
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).firstInstallTime
                    != ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
