package com.naver.whale.samsung_knox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager;

import java.util.Collections;

/**
 * The Knox license status broadcast (Knox API levels 24 to 34): tells the listener whether the
 * license was activated.
 */
public class SampleLicenseReceiver extends BroadcastReceiver {
    public KnoxEnterpriseManager.KnoxLicenseActivationListener listener;

    public void setListener(KnoxEnterpriseManager.KnoxLicenseActivationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int errorCode = intent.getIntExtra(KnoxEnterpriseLicenseManager.EXTRA_LICENSE_ERROR_CODE, -1);
        if (errorCode == KnoxEnterpriseLicenseManager.ERROR_NONE) {
            listener.onActivated(Collections.emptyList());
        } else {
            listener.onActivationFailed(String.valueOf(errorCode), "Knox license activation failed: " + errorCode);
        }
    }
}
