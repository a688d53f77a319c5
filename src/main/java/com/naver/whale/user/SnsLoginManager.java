/*
 * Signs the user in through one of two external SNS providers, chosen by the client code given to
 * the constructor. The constructor fixes both the provider module and the server requestor, and
 * both are final. The sign-in intent comes from the module. Its result goes back through the
 * module for the Google code, or through the inherited email flow otherwise. loginByToken then
 * sends the provider token to the server. On success it either hands back a login intent or stores
 * the account and sets a session cookie. Registered listeners are notified after the cookie step
 * or after a failed request.
 */
package com.naver.whale.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.naver.whale.api.RequestorSnsLogin;
import com.naver.whale.api.RequestorWhaleLoginNewToken;
import com.naver.whale.api.model.SnsLoginByTokenResponse;
import com.naver.whale.api.model.WhaleGetTokenResponse;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.login.oauth.WhaleOauthIntentHandler;
import com.naver.whale.login.oauth.WhaleSnsLoginIntentHandler;

import gen.base_module.R;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.signin.services.IdentityServicesProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnsLoginManager extends EmailLoginManager {
    @NonNull
    public final Context context2;

    public static final String TAG2 = "slm";

    @NonNull
    public final SnsLoginInterface loginModule;

    /**
     * Holds one of the ClientCode strings; any other value is rejected in the constructor.
     */
    public final String clientCode;
    public final RequestorSnsLogin requestor2;

    /**
     * Compared with TextUtils.equals, so matching is exact and case-sensitive ("Google" does not
     * match).
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClientCode {
        String GOOGLE = "google";
        String APPLE = "apple";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginPostProcessType {
        int LOGIN_POST_PROCESS_TYPE_FIRST = 0;
        int LOGIN_POST_PROCESS_TYPE_SECOND = 1;
        int LOGIN_POST_PROCESS_TYPE_THIRD = 2;
        int LOGIN_POST_PROCESS_TYPE_FOURTH = 3;
    }

    /**
     * Any code other than the two ClientCode values, including null, throws RuntimeException
     * before the object is usable.
     */
    public SnsLoginManager(@Nullable LoginManager.LoginStatusChangedListener listener, @NonNull LoginManager.NotificationUi notificationUI, @NonNull Context context, String clientCode) {
        super(listener, notificationUI);
        context2 = context;
        this.clientCode = clientCode;

        if (TextUtils.equals(clientCode, ClientCode.GOOGLE)) {
            loginModule = new GoogleLoginModule(context);
            // The requestor for the Google code is built with the web client id from string
            // resources, with the same client code passed along.
            requestor2 = new RequestorSnsLogin(clientCode, context.getString(R.string.default_web_client_id));
        } else if (TextUtils.equals(clientCode, ClientCode.APPLE)) {
            loginModule = new AppleLoginModule();
            requestor2 = new RequestorSnsLogin(clientCode, "YOUR_APPLE_CLIENT_ID");
        } else {
            throw new RuntimeException("Invalid client code");
        }
    }


    /**
     * A result counts only when the intent is non-null and the result code is OK. Token, account
     * id and nickname must all be non-empty, while the photo url may be empty or null. For
     * example, a token and email with an empty nickname goes to onFailed without any network call.
     */
    @Override
    public void onLoginResult(@Nullable Intent resultIntent, int resultCode, @NonNull LoginInterface.LoginResultProcessListener loginResultProcessListener) {
        if (resultIntent != null && WhaleOauthIntentHandler.isResultOk(resultCode)) {
            String token = WhaleSnsLoginIntentHandler.getAccessToken(resultIntent);
            String email = WhaleSnsLoginIntentHandler.getSnsAccountId(resultIntent);
            String nickname = WhaleSnsLoginIntentHandler.getSnsNickname(resultIntent);
            String photoUrl = WhaleSnsLoginIntentHandler.getSnsPhotoUrl(resultIntent);

            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(email) || TextUtils.isEmpty(nickname)) {
                loginResultProcessListener.onFailed();
            } else {
                loginByToken(token, email, nickname, photoUrl, loginResultProcessListener);
            }
        } else {
            loginResultProcessListener.onFailed();
        }
    }

    /**
     * Only the Google code decodes the result through its module. The other code reuses the
     * EmailLoginManager handling, which does not pass through loginByToken here.
     */
    @Override
    public void processLoginResult(Intent originIntent, int resultCode, @NonNull LoginInterface.LoginResultProcessListener loginResultProcessListener) {
        logMessage("Process login result intent");

        if (TextUtils.equals(ClientCode.GOOGLE, clientCode)) {
            loginModule.processLoginResult(originIntent, resultCode, new SnsLoginInterface.OnSignInResultProcessListener() {
                @Override
                public void onSuccess(@NonNull String token, @NonNull String email, @NonNull String nickName, @Nullable String photoUrl) {
                    logMessage("Completed to process login result intent");

                    loginByToken(token, email, nickName, photoUrl, loginResultProcessListener);
                }

                @Override
                public void onFailed(int statusCode) {
                    logMessage("Failed to process login result intent $errorCode");

                    loginResultProcessListener.onFailed();
                }
            });
        } else {
            super.processLoginResult(originIntent, resultCode, loginResultProcessListener);
        }
    }

    // Builds the tagged message only; nothing is written out.
    public final void logMessage(String message) {
        new StringBuilder().append("[SNS LOGIN] ").append(message);
    }

    /**
     * The request runs asynchronously and the listener is called back from Retrofit's callbacks,
     * not before this method returns.
     */
    public final void loginByToken(@NonNull String token, @NonNull String email, @NonNull String nickname, @Nullable String photoUrl, @NonNull LoginInterface.LoginResultProcessListener loginResultProcessListener) {
        logMessage("Start login by token tk?" + token + ", email? " + email);

        requestor2.loginWithToken(token, new Callback<ResponseBody>() {
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                logMessage("Complete login by token");

                // Status 200 is the only path that can lead to onLoginIntent or onSuccess.
                if (response.code() == 200) {
                    Intent loginIntent = WhaleSnsLoginIntentHandler.createLoginIntent(context2, response, token, email, nickname, photoUrl);

                    // A null intent means the response did not yield a login intent, so the body
                    // is read and parsed as JSON instead.
                    if (loginIntent != null) {
                        loginResultProcessListener.onLoginIntent(loginIntent);
                    } else {
                        String res = "";
                        ResponseBody body = response.body();

                        try {
                            if (body != null) {
                                // The body is consumed by this read; an IOException ends the flow
                                // with onFailed and no status notification.
                                res = body.string();
                            }
                        } catch (IOException e) {
                            logMessage(e.getMessage());
                            loginResultProcessListener.onFailed();
                            return;
                        }

                        // A missing body or an empty string fails without calling the token
                        // endpoint.
                        if (TextUtils.isEmpty(res)) {
                            loginResultProcessListener.onFailed();
                        } else {
                            Gson gson = new Gson();
                            SnsLoginByTokenResponse bodyObj = gson.fromJson(res, SnsLoginByTokenResponse.class);
                            logMessage("Login mode: " + bodyObj.getToken());
                            // Uid, email and the server token are stored before the new-token
                            // request, so they stay set even if that request later fails.
                            WhaleLoginAccountManager.getInstance().setUid(bodyObj.getUid());
                            WhaleLoginAccountManager.getInstance().setEmail(bodyObj.getEmail());
                            WhaleLoginAccountManager.getInstance().setAccessToken(bodyObj.getToken());

                            RequestorWhaleLoginNewToken requestorWhaleLoginNewToken = new RequestorWhaleLoginNewToken();
                            requestorWhaleLoginNewToken.fetchNewToken(bodyObj.getToken(), new Callback<WhaleGetTokenResponse>() {
                                public void onResponse(@NonNull Call<WhaleGetTokenResponse> call, @NonNull retrofit2.Response<WhaleGetTokenResponse> response) {
                                    // Success needs a 2xx response with a non-null body and token.
                                    // The token is written as the NEO_SES cookie on the domain
                                    // from resources. Only then are onSuccess and the status
                                    // notification sent.
                                    if (response.isSuccessful() && response.body() != null && response.body().getToken() != null) {
                                        IdentityServicesProvider.get().getSigninManager(ProfileManager.getLastUsedRegularProfile()).setCookie(ContextUtils.getApplicationContext().getString(R.string.sns_login_cookie_domain), "NEO_SES" + "=" + response.body().getToken(), true, false);
                                        loginResultProcessListener.onSuccess();
                                        notifyLoginStatusChanged();
                                        return;
                                    }

                                    // Any other response still notifies listeners after reporting
                                    // failure.
                                    loginResultProcessListener.onFailed();
                                    notifyLoginStatusChanged();
                                }

                                public void onFailure(@NonNull Call<WhaleGetTokenResponse> call, @NonNull Throwable t) {
                                    loginResultProcessListener.onFailed();
                                    notifyLoginStatusChanged();
                                }
                            });
                        }
                    }
                } else if (response.code() != 302) {
                    loginResultProcessListener.onFailed();
                }
            }

            // A transport failure reports onFailed first, then signs out of the provider.
            // Listeners are notified whether sign-out completes or fails.
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                logMessage("Failed login by token " + t.getMessage());
                loginResultProcessListener.onFailed();

                // Sign out of the SNS account after the failed request
                loginModule.signOut(new SnsLoginInterface.OnSignOutCompleteListener() {
                    @Override
                    public void onComplete() {
                        notifyLoginStatusChanged();
                    }

                    @Override
                    public void onFailed(int statusCode) {
                        notifyLoginStatusChanged();
                    }
                });
            }
        });
    }

    /**
     * Both ways of getting the sign-in intent delegate to the module chosen in the constructor.
     */
    @Override
    @NonNull
    public Intent createLoginIntent(@NonNull Context context) {
        return loginModule.getLoginIntent(context);
    }

    @Override
    public void fetchSignInIntent(@NonNull Context context, @NonNull Consumer<Intent> intentConsumer) {
        loginModule.requestLoginIntent(context, intentConsumer);
    }
}
