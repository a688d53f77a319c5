/*
 * Adapts the login SDK's NidLoginManager singleton to LoginInterface. Login state, ids and the id
 * number are read from that singleton on every call, so this class keeps only its context, an
 * initialized flag, a pending login id and a lazily built profile requester. initialize stores the
 * context and sets the flag. autoLogin then registers one state callback and may start SSO from
 * the last focused activity, and destroy unregisters it. SDK finish callbacks and state changes go
 * through updateAccountsChanged, which tells the optional listener whether the signed-in account
 * changed.
 */
package com.naver.whale.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.login.api.model.LoginResult;
import com.navercorp.nid.login.broadcast.NidStateCallback;
import com.navercorp.nid.login.callback.LogoutEventCallback;
import com.navercorp.nid.login.callback.SSOLoginCallback;
import com.nhn.webkit.WebEngine;

import gen.base_module.R;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.xwalk.core.XWalkCookieManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 네이버 아이디를 이용한 유저 정보 표시, 로그인 처리를 담당한다.
 */
public class NaverLoginManager implements LoginInterface {

    public static final String NAVER_COOKIE_DOMAIN_URL = "https://.naver.com";

    /**
     * Appended to a non-empty profile image URL in fetchProfile, so a URL u becomes u +
     * "?type=s80".
     */
    public static final String PROFILE_IMAGE_SIZE_PARAM = "?type=s80";

    /**
     * Set only by initialize. getProfilePageUrl, destroy and autoLogin read it, so initialize must
     * have run before any of them.
     */
    @NonNull
    private Context mContext;
    /**
     * Non-null once registerStateCallback has run, which stops a second callback from being
     * registered.
     */
    private NidStateCallback mStateCallback;
    /**
     * May be null, in which case account-change events are dropped.
     */
    private LoginManager.LoginStatusChangedListener mAccountsChangedListener;
    private boolean mInitialized;

    /**
     * Last id reported when an SDK login starts, kept until onLoginFinish compares it with the new
     * effective id; empty means no previous id was known.
     */
    private String mLoginId = "";

    /**
     * Created on the first fetchProfile call made while logged in, then reused.
     */
    private RequestorUser mRequestorUser;

    /**
     * Appended to the effective id to build the value returned by getUserId2.
     */
    public static final String NAVER_EMAIL_SUFFIX = "@naver.com";

    public NaverLoginManager(@Nullable LoginManager.LoginStatusChangedListener listener) {
        mAccountsChangedListener = listener;
    }
    /**
     * Silent SSO used by autoLogin. The login state is captured before the call so the finish
     * callback reports a change only when that state flipped: logged out before and logged in
     * after gives true, while logged in both times gives false.
     */
    private void startSsoLogin(@NonNull Activity activity) {
        LoginManager.log("NaverLoginManager.ssoLogin");
        final boolean wasLoggedIn = NidLoginManager.INSTANCE.isLoggedIn();
        NidLoginManager.INSTANCE.nonBlockingSsoLogin(activity, new SSOLoginCallback() {

            @Override
            public void onSSOLoginStarted() {

            }

            @Override
            public void onSSOLoginFinished(boolean success, LoginResult loginResult) {
                boolean isLoggedIn = NidLoginManager.INSTANCE.isLoggedIn();
                updateAccountsChanged(wasLoggedIn != isLoggedIn);
            }
        });
    }

    @Override
    public void loginWithSso(@NonNull Activity activity, @Nullable LoginListener listener) {
        // Unlike startSsoLogin, this does not notify the accounts-changed listener; it only
        // forwards the SDK success flag to the caller's listener, if any.
        NidLoginManager.INSTANCE.nonBlockingSsoLogin(activity, new SSOLoginCallback() {
            @Override
            public void onSSOLoginStarted() {

            }

            @Override
            public void onSSOLoginFinished(boolean success, LoginResult loginResult) {
                if(listener != null)
                listener.onResult(success);
            }
        });
    }

    @Override
    public String getUserId2() {
        if (isLoggedIn()) {
            return NidLoginManager.INSTANCE.getEffectiveId() + NAVER_EMAIL_SUFFIX;
        }
        return null;
    }

    @Override
    public String getAccessToken2() {
        if (isLoggedIn()) {
            // The SDK id number serves as the access-token value; it is null when logged out.
            return NidLoginManager.INSTANCE.getIdNo();
        }
        return null;
    }

    @Override
    public void logout2(@NonNull Context context, boolean showDialog, int action, @Nullable LogoutListener listener) {
        NidLoginManager.INSTANCE.nonBlockingLogout(context, showDialog, new LogoutEventCallback() {
            @Override
            public void onLogoutStart() {

            }

            @Override
            public void onLogoutResult(boolean isSuccess) {
                // Runs whether or not logout succeeded, reporting no account change before the
                // result is passed to the caller.
                updateAccountsChanged(false);
                if (listener != null) {
                    listener.onComplete(isSuccess);
                }
            }
        });
    }


    @Override
    public void processLoginResult(Intent data, int resultCode, @NonNull LoginResultProcessListener listener) {
        // Success needs both a logged-in SDK state and a result other than RESULT_CANCELED, so a
        // canceled result fails even when a session already exists.
        if(isLoggedIn() && resultCode != Activity.RESULT_CANCELED) {
            listener.onSuccess();
        } else {
            listener.onFailed();
        }
    }


    @Override
    public void startLoginActivity(@NonNull Activity activity, int requestCode) {
        // Does nothing before initialize or after destroy, so no result arrives for requestCode.
        if (!isInitialized()) return;
        NidLoginManager.INSTANCE.startLoginActivityForResult(activity, requestCode, null, null);
    }

    @Override
    public void startLoginActivityFallback(@NonNull Activity activity, int requestCode) {
        // Same SDK call and same initialized guard as startLoginActivity.
        if (!isInitialized()) return;
        NidLoginManager.INSTANCE.startLoginActivityForResult(activity, requestCode, null, null);
    }

    @Override
    public void fetchProfile(ProfileResultListener resultListener) {
        // Fails at once, with no network request, when logged out.
        if(!isLoggedIn()) {
            if (resultListener != null) resultListener.onFailed();
            return;
        }

        if(mRequestorUser == null) {
            mRequestorUser = new RequestorUser();
        }

        mRequestorUser.requestProfile().enqueue(new Callback<Profile>() {
            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                if (resultListener != null) {
                    resultListener.onFailed();
                }
            }
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (resultListener != null) {
                        // A null or empty image URL stays empty instead of becoming only the size
                        // query.
                        String profileImageUrl = TextUtils.isEmpty(response.body().imageUrl) ? "" : response.body().imageUrl + PROFILE_IMAGE_SIZE_PARAM;
                        // The user id is read at response time through getUserId2, so it is null
                        // if a logout finished while the request was in flight.
                        resultListener.onSuccess(getUserId2(), response.body().nickName, null, profileImageUrl);
                    }
                } else {
                    if (resultListener != null) {
                        resultListener.onFailed();
                    }
                }
            }
        });

    }

    @Override
    public String getEmail2() {
        if (isLoggedIn()) {
            // Returns the bare effective id, without the suffix that getUserId2 adds.
            return NidLoginManager.INSTANCE.getEffectiveId();
        }
        return null;
    }

    @Override
    public void logoutOnly(@NonNull Context context, boolean showDialog, int action, @Nullable LogoutListener listener) {
        // Being logged out already counts as success and skips the SDK. Unlike logout2, this
        // method sends no account-change event in either case.
        if (!isLoggedIn()) {
            if (listener != null) {
                listener.onComplete(true);
            }
            return;
        }
        NidLoginManager.INSTANCE.nonBlockingLogout(context, showDialog, new LogoutEventCallback() {
            @Override
            public void onLogoutStart() {

            }

            @Override
            public void onLogoutResult(boolean isSuccess) {
                if (listener != null) {
                    listener.onComplete(isSuccess);
                }
            }
        });
    }

    @Override
    public void deleteAccount(@Nullable DeleteAccountResultListener deleteAccountResultListener) {
        // 회원 탈퇴는 지원하지 않는다.
    }


    @NonNull
    @Override
    public Intent createLoginIntent(@NonNull Context context) {
        // Always throws; login is started through startLoginActivity instead.
        throw new RuntimeException("Naver login doesn't support to open login using Intent");
    }
    
    @Override
    public boolean isLoggedIn() {
        return NidLoginManager.INSTANCE.isLoggedIn();
    }
    
    /**
     * The flag is true only when the caller has established that the signed-in account differs.
     */
    private void updateAccountsChanged(boolean accountsChanged) {
        if(mAccountsChangedListener != null) {
            mAccountsChangedListener.onAccountsChanged(accountsChanged);
        }
    }
    
    private NidStateCallback createStateCallback() {
        return new NidStateCallback() {
            @Override
            public void onLoginStart(@Nullable String lastId, @Nullable String lastCookie) {
                mLoginId = "";
                if (!TextUtils.isEmpty(lastId)) {
                    mLoginId = lastId;
                }
            }
        
            @Override
            public void onLoginFinish(@Nullable String newId) {
                // True only when a previous id was known and differs from the new effective id:
                // "a" then "b" gives true, "" then "b" gives false, "a" then "a" gives false.
                boolean isEmailChanged = !(TextUtils.isEmpty(mLoginId) || mLoginId.equals(NidLoginManager.INSTANCE.getEffectiveId()));
                // Cleared so that a later login without onLoginStart does not compare against a
                // stale id.
                mLoginId = "";
                updateAccountsChanged(isEmailChanged);
            }
        
            @Override
            public void onLoginFinish(boolean isChanged, @Nullable String beforeId, @Nullable String afterId) {
            
            }
        
            @Override
            public void onLogoutStart(@Nullable String id, @Nullable String cookie) {
            
            }
        
            @Override
            public void onLogoutFinish() {
                // Logout counts as no account change, as in logout2.
                updateAccountsChanged(false);
            }
        };
    }

    
    private void unregisterStateCallback(@NonNull Context context) {
        NaverLoginSdkWrapper.INSTANCE.clearSession(context);
    }
    
    @Override
    public boolean isInitialized() {
        return mInitialized;
    }

    @Override
    @Nullable
    public String getProfilePageUrl() {
        // Reads mContext, so initialize must have run first.
        return mContext.getString(R.string.naver_profile_page_url);
    }
    
    @Override
    @NonNull
    public String getBaseUrl() {
        return NAVER_COOKIE_DOMAIN_URL;
    }

    @Override
    public String getSessionCookie() {
        if (!isInitialized()) {
            return null;
        }

        if (isLoggedIn()) {
            // Cookies are looked up for the domain string resource, not for
            // NAVER_COOKIE_DOMAIN_URL.
            String baseUrl = ContextUtils.getApplicationContext().getString(R.string.naver_cookie_domain);
            WebEngine.getEngineType();
            XWalkCookieManager cookieManager = XWalkCookieManager.getInstance();
            // Returns the web engine's cookie string for that domain. The method returns null when
            // not initialized or when logged out.
            return cookieManager.getCookie(baseUrl);
        }
        
        return null;
    }

    @Override
    public boolean initialize(@NonNull Context context) {
        // Always succeeds; no SDK setup happens here.
        mContext = context;
        mInitialized = true;
        return true;
    }
    
    @Override
    public void destroy() {
        // Uses the context that initialize stored.
        unregisterStateCallback(mContext);
        mInitialized = false;
    }
    
    @Override
    public void autoLogin() {
        // Registers first so that state changes caused by the SSO attempt reach the handlers from
        // createStateCallback.
        registerStateCallback(mContext);
    
        // SSO is skipped when the start-without-login preference is set, or when no focused
        // activity is tracked.
        if (!WhalePreferenceManager.getInstance().isStartWhaleWithoutLogin()) {
            Activity activity = ApplicationStatus.getLastTrackedFocusedActivity();
            if (activity != null) {
                startSsoLogin(activity);
            }
        }
    }
    
    private void registerStateCallback(@NonNull Context context) {
        // Prevents duplicate registration when autoLogin runs more than once.
        if (mStateCallback != null) {
            return;
        }

        mStateCallback = createStateCallback();
        NaverLoginSdkWrapper.INSTANCE.addStateCallback(context, mStateCallback);
    }

}
