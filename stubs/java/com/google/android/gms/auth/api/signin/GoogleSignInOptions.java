// Stand-in for Google Play services' GoogleSignInOptions (a sign-in service, not rebuilt here): what
// a sign-in asks for (Builder.h = requestServerAuthCode, Builder.c = requestEmail).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    final String serverClientId;
    final boolean requestEmail;

    GoogleSignInOptions(String serverClientId, boolean requestEmail) {
        this.serverClientId = serverClientId;
        this.requestEmail = requestEmail;
    }

    public static class Builder {
        private String serverClientId;
        private boolean requestEmail;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            requestEmail = options.requestEmail;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder h(String serverClientId) {
            return requestServerAuthCode(serverClientId);
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder c() {
            return requestEmail();
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, requestEmail);
        }
    }
}
