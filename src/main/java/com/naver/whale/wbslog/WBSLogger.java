/*
 * Holds one lazily created logger, fetched on the UI thread, whose two setters hand an SSID string
 * and a charger type string straight to native methods.
 */
package com.naver.whale.wbslog;

import org.chromium.base.ThreadUtils;

public final class WBSLogger {
    public static WBSLogger instance;

    public static WBSLogger getInstance() {
        // The null check below has no lock, so this assertion keeps creation on a single thread.
        ThreadUtils.assertOnUiThread();

        if (instance == null) {
            instance = new WBSLogger();
        }

        return instance;
    }

    public void setSsid(String ssid) {
        nativeSetSSID(ssid);
    }

    public void setChargerType(String chargerType) {
        nativeSetChargerType(chargerType);
    }

    private native void nativeSetSSID(String ssid);

    private native void nativeSetChargerType(String chargerType);
}
