// Stand-in for the Samsung Knox SDK's KnoxEnterpriseLicenseManager, whose answers come from the vendor's licence
// server: called members only. That server can't be had, so every activation is refused and no licence is
// ever active (a deactivation finds none).
package com.samsung.android.knox.license;

import android.content.Context;
import android.content.Intent;

public class KnoxEnterpriseLicenseManager {
    public static final String ACTION_LICENSE_STATUS = "com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS";
    public static final String EXTRA_LICENSE_ERROR_CODE = "com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE";
    public static final int ERROR_NONE = 0;
    public static final int ERROR_INVALID_LICENSE = 201;
    public static final int ERROR_LICENSE_DEACTIVATED = 203;

    private final Context mContext;

    private KnoxEnterpriseLicenseManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static KnoxEnterpriseLicenseManager getInstance(Context context) {
        return new KnoxEnterpriseLicenseManager(context);
    }

    /** Activation answered by the licence status broadcast: refused. */
    public void activateLicense(String licenseKey) {
        mContext.sendBroadcast(new Intent(ACTION_LICENSE_STATUS)
                .putExtra(EXTRA_LICENSE_ERROR_CODE, ERROR_INVALID_LICENSE)
                .setPackage(mContext.getPackageName()));
    }

    public void activateLicense(String licenseKey, String packageName, LicenseResultCallback callback) {
        activateLicense(licenseKey, callback);
    }

    public void activateLicense(String licenseKey, LicenseResultCallback callback) {
        callback.onLicenseResult(new LicenseResult(true, ERROR_INVALID_LICENSE));
    }

    /** The activation of this device's licence: none. */
    public ActivationInfo getLicenseActivationInfo() {
        return null;
    }

    public void deActivateLicense(String licenseKey, LicenseResultCallback callback) {
        callback.onLicenseResult(new LicenseResult(false, ERROR_LICENSE_DEACTIVATED));
    }

    public void deActivateLicense(String licenseKey, String packageName, LicenseResultCallback callback) {
        deActivateLicense(licenseKey, callback);
    }
}
