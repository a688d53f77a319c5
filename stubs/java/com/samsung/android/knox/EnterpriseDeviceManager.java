// Stand-in for the Samsung Knox SDK's EnterpriseDeviceManager (the device's policy service, which is not
// rebuilt): called members only. Its device runs Knox API level 36; its policies keep the state the calls set.
package com.samsung.android.knox;

import android.content.Context;

import com.samsung.android.knox.restriction.RestrictionPolicy;

public class EnterpriseDeviceManager {
    private static final int API_LEVEL = 36;
    private static EnterpriseDeviceManager sInstance;

    private final RestrictionPolicy mRestrictionPolicy = new RestrictionPolicy();

    public static int getAPILevel() {
        return API_LEVEL;
    }

    public static synchronized EnterpriseDeviceManager getInstance(Context context) {
        if (sInstance == null) sInstance = new EnterpriseDeviceManager();
        return sInstance;
    }

    public RestrictionPolicy getRestrictionPolicy() {
        return mRestrictionPolicy;
    }
}
