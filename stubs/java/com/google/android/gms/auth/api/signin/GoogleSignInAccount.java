// Stand-in for Google Play services' GoogleSignInAccount (a sign-in service, not rebuilt here): the
// signed-in account's values.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String email;
    private final String idToken;
    private final String serverAuthCode;
    private final Uri photoUrl;

    public GoogleSignInAccount(String email, String idToken, String serverAuthCode, Uri photoUrl) {
        this.email = email;
        this.idToken = idToken;
        this.serverAuthCode = serverAuthCode;
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
