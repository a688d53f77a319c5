/*
 * Contract for an external sign-in module: it supplies the sign-in intent, turns the returned
 * result into tokens, fetches profile data, signs out and deletes the account, each reporting
 * through its own two-outcome listener. Failures carry an int annotated with SnsLoginErrorCodes,
 * which is source-retained and only constrains arguments at compile time.
 */
package com.naver.whale.user;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.function.Consumer;

public interface SnsLoginInterface {
    @Retention(RetentionPolicy.SOURCE)
    @interface SnsLoginErrorCodes {
        int ERROR_CODE_1000 = 1000;
        int ERROR_CODE_1001 = 1001;
        int ERROR_CODE_1002 = 1002;
        int ERROR_CODE_1003 = 1003;
    }

    interface OnSignInCompleteListener {
        void onComplete();

        void onFailed(@SnsLoginErrorCodes int resultCode);
    }

    interface OnAccessTokenCompleteListener {
        void onSuccess(@NonNull String accessToken);

        void onError(@SnsLoginErrorCodes int errorCode, String description);
    }

    interface ProfileInfoResultListener {
        void onSuccess(@NonNull String displayName, @Nullable String photoURL);

        void onFailed(@SnsLoginErrorCodes int resultCode);
    }

    interface OnSignInResultProcessListener {
        /**
         * NeoIdLoginManager passes the first two values on as access token and email and ignores
         * the rest.
         */
        void onSuccess(@NonNull String accessToken, @NonNull String expiredTime, @NonNull String refreshToken, @Nullable String tokenType);

        void onFailed(@SnsLoginErrorCodes int resultCode);
    }

    interface OnSignOutCompleteListener {
        void onComplete();

        void onFailed(@SnsLoginErrorCodes int resultCode);
    }

    interface DeleteAccountListener {
        void onComplete();

        void onFailed(@SnsLoginErrorCodes int resultCode);
    }

    void requestLoginIntent(@NonNull Context context, @NonNull Consumer<Intent> onSignInCompleteListener);

    @NonNull
    Intent getLoginIntent(@NonNull Context context);

    void processLoginResult(Intent data, int retryCount, @Nullable OnSignInResultProcessListener listener);

    /**
     * The listener may be null, as in NeoIdLoginManager's logout path, which waits for no result.
     */
    void signOut(@Nullable OnSignOutCompleteListener listener);

    void fetchProfileInfo(ProfileInfoResultListener listener);

    String getUserId();

    String getAccessToken();

    void deleteAccount(DeleteAccountListener listener);

    /**
     * Sent to the login SDK inside IDPInfo together with the token and email.
     */
    String getIdpName();
}
