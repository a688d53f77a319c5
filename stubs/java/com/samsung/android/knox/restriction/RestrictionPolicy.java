// Stand-in for the Samsung Knox SDK's RestrictionPolicy (the device's restrictions, not rebuilt): called members
// only. It keeps whether the clipboard is allowed.
package com.samsung.android.knox.restriction;

public class RestrictionPolicy {
    private boolean mClipboardEnabled = true;

    /** Allows or blocks the clipboard: true when set. */
    public boolean setClipboardEnabled(boolean enabled) {
        mClipboardEnabled = enabled;
        return true;
    }
}
