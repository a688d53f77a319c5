/*
 * Signs users in with Google through the Play services GoogleSignIn client and exchanges the
 * resulting server auth code for an OAuth access token over OkHttp. getLoginIntent or
 * requestLoginIntent builds the sign-in Intent. processLoginResult then reads the returned Intent,
 * calls requestAccessToken, and reports the token together with the account's email, ID token and
 * photo URL. Account details such as getUserId and getAccessToken come from GoogleSignIn's last
 * signed-in account, not from fields here. photoUrl keeps the photo of the last account whose
 * token exchange succeeded.
 */
package com.naver.whale.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import gen.base_module.R;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.chromium.base.ContextUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * After a sign-out completes, signInClient is null. signOut then reports 1000, while
 * getLoginIntent, requestLoginIntent and deleteAccount create a new one first.
 */
class GoogleLoginModule implements SnsLoginInterface {
    /** Google's OAuth token endpoint: a setting, so that a run or a test points it at another machine. */
    static String tokenUrl = "https://www.googleapis.com/oauth2/v4/token";

    public static final String TAG = "glm";

    /**
     * Set by cachePhotoUrl after a successful token exchange, and null when that account had no
     * photo.
     */
    @Nullable
    public String photoUrl;
    @NonNull
    public GoogleSignInClient signInClient;

    /**
     * Builds the client from the default sign-in options plus the web client id resource.
     * ensureSignInClient repeats the same steps after a sign-out has cleared it.
     */
    public GoogleLoginModule(@NonNull Context context) {
        String gsier = context.getString(R.string.default_web_client_id);
        GoogleSignInOptions.Builder gsieb =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsieb.h(gsier);
        gsieb.c();

        signInClient = GoogleSignIn.getClient(context, gsieb.build());
    }

    // The message is only built; it is not written anywhere.
    public final void logMessage(String message) {
        message = "[GOOGLE LOGIN] " + message;
    }

    /**
     * Stores the photo as a string and overwrites any earlier value, so an account without a photo
     * resets it to null.
     */
    public final void cachePhotoUrl(GoogleSignInAccount account) {
        if (account.getPhotoUrl() != null) {
            photoUrl = account.getPhotoUrl().toString();
        } else {
            photoUrl = null;
        }
    }

    @Override
    public String getIdpName() {
        return "google";
    }

    @Nullable
    @Override
    public String getUserId() {
        // Returns the email of the last signed-in account, or null when GoogleSignIn has none. The
        // value does not depend on signInClient.
        GoogleSignInAccount googleSignInAccount =
                GoogleSignIn.getLastSignedInAccount(ContextUtils.getApplicationContext());

        if (googleSignInAccount != null) {
            return googleSignInAccount.getEmail();
        }

        return null;
    }

    @Nullable
    @Override
    public String getAccessToken() {
        GoogleSignInAccount googleSignInAccount =
                GoogleSignIn.getLastSignedInAccount(ContextUtils.getApplicationContext());

        if (googleSignInAccount != null) {
            // This is the ID token, not the OAuth access token that requestAccessToken obtains.
            return googleSignInAccount.getIdToken();
        }

        return null;
    }

    @Override
    public void processLoginResult(
            Intent data,
            int resultCode,
            OnSignInResultProcessListener ASelected) {
        logMessage("Process login result intent ");
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            // getResult throws ApiException when the Intent carries a failed sign-in, and its
            // status code becomes the failure code passed to the listener.
            GoogleSignInAccount account = task.getResult(ApiException.class);

            logMessage("Start to get access token");
            // The token exchange is asynchronous, so the listener's result arrives later on
            // OkHttp's callback thread. Every exchange error is reported as code 1002.
            requestAccessToken(account.getServerAuthCode(),
                    new SnsLoginInterface.OnAccessTokenCompleteListener() {
                        @Override
                        public void onSuccess(@NonNull String accessToken) {
                            cachePhotoUrl(account);
                            logMessage("Completed getting access token "
                                    + "ACCESS TOKEN : " + accessToken);
                            if (ASelected != null) {
                                // A missing photo becomes "" for the listener, while the cached
                                // field stores null.
                                String photoUrl =
                                        account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";
                                ASelected.onSuccess(accessToken, account.getEmail(),
                                        account.getIdToken(), photoUrl);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            logMessage("Failed to get access token : " + errorCode
                                    + ", " + errorMessage);

                            if (ASelected != null) {
                                ASelected.onFailed(1002);
                            }
                        }
                    });
        } catch (ApiException e) {
            logMessage("Failed to process sign in result intent : "
                    + e.getStatusCode() + " " + e.getMessage());

            if (ASelected != null) {
                ASelected.onFailed(e.getStatusCode());
            }
        }
    }

    @Override
    public void signOut(OnSignOutCompleteListener signOutCompleteListener) {
        logMessage("Start sign out");
        if (signInClient == null) {
            logMessage("Failed sign out " + 1000);
            if (signOutCompleteListener != null) {
                signOutCompleteListener.onFailed(1000);
            }
            return;
        }

        // onSignOutComplete runs when the task finishes, whatever its outcome, since the task is
        // not inspected.
        signInClient.signOut()
                .addOnCompleteListener(task -> onSignOutComplete(signOutCompleteListener, task));
    }

    public final void onSignOutComplete(
            OnSignOutCompleteListener signOutCompleteListener,
            Task task) {
        logMessage("Completed sign out");

        signInClient = null;
        if (signOutCompleteListener != null) {
            signOutCompleteListener.onComplete();
        }
    }

    @Override
    public void deleteAccount(DeleteAccountListener deleteAccountListener) {
        // Creates a client if needed and starts a sign-out without a completion listener.
        // onSignOutComplete therefore does not run, and signInClient stays set afterwards.
        ensureSignInClient(ContextUtils.getApplicationContext()).signOut();
    }

    /**
     * Recreates the client with the same options as the constructor, using the given context. An
     * existing client is returned unchanged, even when a different context is passed.
     */
    private GoogleSignInClient ensureSignInClient(@NonNull Context context) {
        if (signInClient == null) {
            GoogleSignInOptions.Builder gsieb =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            gsieb.h(context.getString(R.string.default_web_client_id));
            gsieb.c();
            signInClient = GoogleSignIn.getClient(context, gsieb.build());
        }
        return signInClient;
    }

    // Exchanges the server auth code for an access token.
    public final void requestAccessToken(String authCode,
            final OnAccessTokenCompleteListener accessTokenCompleteListener) {
        Context appContext = ContextUtils.getApplicationContext();
        String secret;
        try {
            // The client secret comes from the app's manifest meta-data. A missing bundle or key
            // is treated like an empty secret and fails with 1002 before any request is sent.
            BaseBundle bundle = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(),
                            PackageManager.GET_META_DATA)
                    .metaData;
            secret = bundle != null
                    ? bundle.getString("com.naver.whale.google.api.secret")
                    : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            if (accessTokenCompleteListener != null) {
                accessTokenCompleteListener.onError(1002, e.getMessage());
            }
            return;
        }

        if (TextUtils.isEmpty(secret)) {
            if (accessTokenCompleteListener != null) {
                accessTokenCompleteListener.onError(1002, "Key is invalid.");
            }
            return;
        }

        String client_id = appContext.getString(R.string.default_web_client_id);

        // Uses a fresh OkHttpClient for each exchange. The form follows the OAuth
        // authorization_code grant and posts the client id, secret and auth code to tokenUrl.
        final OkHttpClient client = new OkHttpClient();
        final FormBody.Builder paramBuilder = new FormBody.Builder();
        paramBuilder.add("grant_type", "authorization_code");
        paramBuilder.add("client_id", client_id);
        paramBuilder.add("client_secret", secret);
        paramBuilder.add("redirect_uri", "");
        paramBuilder.add("code", authCode);

        final Request request = new Request.Builder()
                .url(tokenUrl)
                .post(paramBuilder.build())
                .build();

        // enqueue returns at once, and the callback runs later on an OkHttp background thread, not
        // the main thread.
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (accessTokenCompleteListener != null) {
                            accessTokenCompleteListener.onError(1002, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // body().string() reads the whole body. An IOException here propagates
                            // out of onResponse, and the listener is not called.
                            String responseBodyString = response.body().string();
                            JSONObject root = new JSONObject(responseBodyString);
                            // Indents the JSON by five spaces, for the log message only.
                            String resultJsonString = root.toString(5);
                            logMessage("ACCESS TOKEN RESULT JSON "
                                    + resultJsonString);
                            // get throws JSONException when access_token is absent, as in an OAuth
                            // error reply such as {"error":"invalid_grant"}. The catch below
                            // reports that as 1002; the HTTP status is not checked first.
                            String accessToken = (String) root.get("access_token");

                            if (accessTokenCompleteListener != null) {
                                accessTokenCompleteListener.onSuccess(accessToken);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                            if (accessTokenCompleteListener != null) {
                                accessTokenCompleteListener.onError(1002, e.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void fetchProfileInfo(ProfileInfoResultListener profileProcessListener) {
        // Uses the last signed-in account, and the user id passed on is its email from getUserId.
        // A missing photo stays null here, unlike the "" used in processLoginResult. With no
        // account the code is 1000.
        GoogleSignInAccount account =
                GoogleSignIn.getLastSignedInAccount(ContextUtils.getApplicationContext());

        if (account != null) {
            if (profileProcessListener != null) {
                profileProcessListener.onSuccess(getUserId(),
                        account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null);
            }
        } else if (profileProcessListener != null) {
            profileProcessListener.onFailed(1000);
        }
    }

    @NonNull
    @Override
    public Intent getLoginIntent(@NonNull Context context) {
        return ensureSignInClient(context).getSignInIntent();
    }

    @Override
    public void requestLoginIntent(
            @NonNull Context context, @NonNull Consumer<Intent> intentConsumer) {
        // Signs out first and builds the Intent only after that task completes. This sign-out does
        // not go through onSignOutComplete, so getLoginIntent reuses the client built here.
        ensureSignInClient(context).signOut().addOnCompleteListener(
                task -> deliverSignInIntent(intentConsumer, context, task)
        );
    }

    public final void deliverSignInIntent(
            Consumer consumer,
            Context context,
            Task task) {
        // The consumer is raw-typed. It receives the Intent from getLoginIntent however the
        // sign-out task ended.
        consumer.accept(getLoginIntent(context));
    }
}
