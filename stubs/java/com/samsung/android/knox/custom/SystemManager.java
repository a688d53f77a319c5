// Stand-in for the Samsung Knox SDK's SystemManager (the device's system settings, not rebuilt): called members
// only. It keeps the keyboard mode set.
package com.samsung.android.knox.custom;

public class SystemManager {
    private int mKeyboardMode;

    /** Sets the keyboard's mode (1 without suggested words, 0 the user's): 0 when set. */
    public int setKeyboardMode(int mode) {
        mKeyboardMode = mode;
        return 0;
    }
}
