// Stand-in for Google Play services' GoogleSignIn (a sign-in service, not rebuilt here). No Google
// account signs in on this machine: a sign-in result fails with SIGN_IN_CANCELLED unless it carries
// an account, and the last signed-in account is the one from the last successful result.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final int SIGN_IN_CANCELLED = 12501;
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_ID_TOKEN = "id_token";
    public static final String EXTRA_SERVER_AUTH_CODE = "server_auth_code";
    public static final String EXTRA_PHOTO_URL = "photo_url";

    static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        }
        String photo = data.getStringExtra(EXTRA_PHOTO_URL);
        lastSignedInAccount = new GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_SERVER_AUTH_CODE),
                photo == null ? null : Uri.parse(photo));
        return new Task<>(lastSignedInAccount, null);
    }
}
