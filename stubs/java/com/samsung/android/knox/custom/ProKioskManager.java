// Stand-in for the Samsung Knox SDK's ProKioskManager (the device's kiosk mode, which is not rebuilt): called
// members only. It keeps whether kiosk mode is on and the passcode it was started with.
package com.samsung.android.knox.custom;

public class ProKioskManager {
    private boolean mActive;
    private String mPasscode;

    public boolean getProKioskState() {
        return mActive;
    }

    /** Locks the device to a package: 0, or -3 when kiosk mode is on already. */
    public int startProKioskMode(String packageName, String passcode) {
        if (mActive) return -3;
        mActive = true;
        mPasscode = passcode;
        return 0;
    }

    /** Ends kiosk mode: 0, -1 when it is off, -32 for another passcode than the start's. */
    public int stopProKioskMode(String passcode) {
        if (!mActive) return -1;
        if (!mPasscode.equals(passcode)) return -32;
        mActive = false;
        return 0;
    }
}
