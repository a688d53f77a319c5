// Stand-in for Chromium's org.chromium.components.signin.AuthException (outside code, not rebuilt
// here): a failed token request and the account's authentication error.
package org.chromium.components.signin;

import org.chromium.google_apis.gaia.GoogleServiceAuthError;

public class AuthException extends Exception {
    private final GoogleServiceAuthError mAuthError;

    public AuthException(String message, Throwable cause, GoogleServiceAuthError authError) {
        super(message, cause);
        mAuthError = authError;
    }

    public GoogleServiceAuthError getAuthError() {
        return mAuthError;
    }
}
