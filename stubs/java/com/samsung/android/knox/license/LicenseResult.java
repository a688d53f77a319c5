// Stand-in for the Samsung Knox SDK's LicenseResult (a licence server's answer): called members only.
package com.samsung.android.knox.license;

import java.util.Collections;
import java.util.List;

public class LicenseResult {
    private final boolean mActivation;
    private final int mErrorCode;

    public LicenseResult(boolean activation, int errorCode) {
        mActivation = activation;
        mErrorCode = errorCode;
    }

    public boolean isActivation() {
        return mActivation;
    }

    public boolean isSuccess() {
        return mErrorCode == KnoxEnterpriseLicenseManager.ERROR_NONE;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /** The permissions the licence grants: none, as no licence is granted. */
    public List<String> getGrantedPermissions() {
        return Collections.emptyList();
    }
}
