// Stand-in for Chromium's org.chromium.google_apis.gaia.GoogleServiceAuthError (an account's
// authentication error, from the engine's identity service, not rebuilt here): its state.
package org.chromium.google_apis.gaia;

public class GoogleServiceAuthError {
    /** State NONE: no error. */
    public static final int NONE = 0;

    private final int mState;

    public GoogleServiceAuthError(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }
}
