// Stand-in for the Play Install Referrer library's ReferrerDetails.
package com.android.installreferrer.api;

public class ReferrerDetails {
    public String getInstallReferrer() {
        return "";
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }
}
