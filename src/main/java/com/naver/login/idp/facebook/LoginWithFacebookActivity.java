/*
 * Runs a Facebook login inside an IdpLoginActivity and reports the outcome through the
 * IdpLoginActivity finish helpers. onCreate registers a FacebookCallbackManager and a
 * LoginCallback with d.k(). onResume starts the login once, guarded by isLoginStarted, which
 * survives state saving. onActivityResult hands results to the callback manager. On error the
 * callback either retries or finishes as failed, depending on LoginRetryCounter.getCount().
 */
package com.naver.login.idp.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.login.d;
import com.naver.login.idp.NidIDPDefine;
import com.nhn.android.login.LoginDefine;

import unnamed.AppResources;
import unnamed.FacebookAppChecker;
import unnamed.FacebookCallbackManager;
import unnamed.FacebookLoginBehavior;
import unnamed.FacebookLoginCallback;
import unnamed.FacebookLoginException;
import unnamed.FacebookLoginResult;
import unnamed.IdpLoginActivity;
import unnamed.IdpType;
import unnamed.LoginRetryCounter;
import unnamed.LoginSession;
import unnamed.Nullable;

public class LoginWithFacebookActivity extends IdpLoginActivity {
    public static final String TAG = "LoginWithFacebookActivity";
    public FacebookCallbackManager callbackManager;
    /**
     * Saved under "IsLoginActivityStarted" so that a recreated activity does not start a second
     * login.
     */
    public boolean isLoginStarted = false;

    public LoginWithFacebookActivity() {
    }

    /**
     * These static helpers give the inner LoginCallback the activity's context and restart; each
     * context accessor returns the same field set in onCreate.
     */
    public static Context contextForSuccess(LoginWithFacebookActivity activity) {
        return activity.context;
    }

    public static Context contextForCancel(LoginWithFacebookActivity activity) {
        return activity.context;
    }

    public static Context contextForError(LoginWithFacebookActivity activity) {
        return activity.context;
    }

    public static String getTag() {
        return TAG;
    }

    public static Context contextForFailure(LoginWithFacebookActivity activity) {
        return activity.context;
    }

    public static Context contextForToast(LoginWithFacebookActivity activity) {
        return activity.context;
    }

    /**
     * Calls startFacebookLogin directly, so a retry bypasses the isLoginStarted guard.
     */
    public static void retryLogin(LoginWithFacebookActivity activity) {
        activity.startFacebookLogin();
    }

    // Starts the Facebook login only once, also across state restoration.
    @Override
    public final void startLogin() {
        if (!this.isLoginStarted) {
            this.isLoginStarted = true;
            this.startFacebookLogin();
        }

    }

    public final void startFacebookLogin() {
        d.k().D();
        // Without the Facebook app installed, the web-view-only behavior is set before the login
        // call.
        if (!FacebookAppChecker.isInstalled(this.context)) {
            d.k().W(FacebookLoginBehavior.WEB_VIEW_ONLY);
        }

        d.k().A(this, NidIDPDefine.facebookPermissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the same callbackManager that onCreate registered with
        // d.k().
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The finish helpers later cast this context back to Activity.
        this.context = this;
        this.callbackManager = FacebookCallbackManager.Factory.create();
        // Registration happens here, before onResume can start the login, so the callback is in
        // place when a result arrives.
        d.k().K(this.callbackManager, new LoginCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // onRestoreInstanceState runs before onResume, so startLogin sees the restored flag.
            this.isLoginStarted = savedInstanceState.getBoolean("IsLoginActivityStarted");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The login starts before onLoginResumed runs, on every resume, with the flag preventing
        // repeats.
        this.startLogin();
        this.onLoginResumed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IsLoginActivityStarted", this.isLoginStarted);
    }

    public class LoginCallback implements FacebookLoginCallback {
        public final LoginWithFacebookActivity activity;

        public LoginCallback(LoginWithFacebookActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(FacebookLoginException error) {
            LoginWithFacebookActivity.getTag();
            error.getMessage();
            // Both branches run after this call and the session clear, e.g. a count of 1 shows the
            // retry toast and logs in again, while 2 shows the failure toast and finishes with the
            // error message.
            d.k().D();
            LoginSession.clear();
            if (LoginRetryCounter.getCount() > 1) {
                Toast.makeText(LoginWithFacebookActivity.contextForError(this.activity), AppResources.StringIds.facebook_login_failed, Toast.LENGTH_SHORT).show();
                IdpLoginActivity.finishFailed((Activity) LoginWithFacebookActivity.contextForFailure(this.activity), error.getMessage());
            } else {
                Toast.makeText(LoginWithFacebookActivity.contextForToast(this.activity), AppResources.StringIds.facebook_login_retry, Toast.LENGTH_SHORT).show();
                LoginWithFacebookActivity.retryLogin(this.activity);
            }

        }

        @Override
        public void onCancel() {
            IdpLoginActivity.finishCanceled((Activity) LoginWithFacebookActivity.contextForCancel(this.activity));
        }

        @Override
        public void onSuccess(Object result) {
            AccessToken token = ((FacebookLoginResult) result).getAccessToken();
            if (LoginDefine.DEBUG) {
                LoginWithFacebookActivity.getTag();
                token.B();
                token.getUserId();
            }

            // Reports success with the FACEBOOK type, the token's B() value and the Facebook user
            // id.
            IdpLoginActivity.finishSucceeded((Activity) LoginWithFacebookActivity.contextForSuccess(this.activity), IdpType.FACEBOOK, token.B(), token.getUserId());
        }
    }
}
