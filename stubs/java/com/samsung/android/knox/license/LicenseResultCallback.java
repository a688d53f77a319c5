// Stand-in for the Samsung Knox SDK's LicenseResultCallback: the answer to a licence activation or deactivation.
package com.samsung.android.knox.license;

public interface LicenseResultCallback {
    void onLicenseResult(LicenseResult result);
}
