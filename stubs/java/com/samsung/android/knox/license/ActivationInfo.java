// Stand-in for the Samsung Knox SDK's ActivationInfo (a licence activation on the device): called members only.
package com.samsung.android.knox.license;

public class ActivationInfo {
    public enum State { ACTIVE }

    private final State mState;

    public ActivationInfo(State state) {
        mState = state;
    }

    public State getState() {
        return mState;
    }
}
