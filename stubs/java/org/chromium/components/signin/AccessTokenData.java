// Stand-in for Chromium's org.chromium.components.signin.AccessTokenData (outside code, not
// rebuilt here): an access token and when it expires.
package org.chromium.components.signin;

public class AccessTokenData {
    private final String mToken;
    private final long mExpirationTimeSecs;

    public AccessTokenData(String token, long expirationTimeSecs) {
        mToken = token;
        mExpirationTimeSecs = expirationTimeSecs;
    }

    public String getToken() {
        return mToken;
    }

    public long getExpirationTimeSecs() {
        return mExpirationTimeSecs;
    }
}
