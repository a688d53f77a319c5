/*
 * A form for signing in with one more id. Pressing Done on the password field or tapping the login
 * button calls attemptLogin, and login sends the request through requestLogin with the shared
 * login callback. On success it sets RESULT_OK, then either hands control to an enabled
 * login-success interceptor or closes. A loginActivityStarted flag, kept across recreation in the
 * saved state, makes the soft keyboard open only on the first start.
 */
package com.nhn.android.login.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppResources;
import unnamed.DeviceInfo;
import unnamed.LoginFormActivity;
import unnamed.LoginInterceptor;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginSession;

public class NLoginGlobalSimpleIdAddActivity extends LoginFormActivity implements View.OnClickListener {
    public LinearLayout simpleIdLayout;
    public TextView hintView;
    public boolean loginActivityStarted = false;

    @Override
    public void initLoginState() {
        super.initLoginState();
        // onCreate restores the flag from the saved state before this runs, so recreating the
        // activity does not reopen the keyboard.
        if (!this.loginActivityStarted) {
            this.loginActivityStarted = true;
            this.idInputView.showSoftKeyboard(true);
        }
    }

    @Override
    public void initViews(View.OnClickListener onClickListener) {
        super.initViews(onClickListener);
        this.passwordInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 6 is EditorInfo.IME_ACTION_DONE
                if (i != 6) {
                    return false;
                }
                NLoginGlobalSimpleIdAddActivity.this.attemptLogin();
                return true;
            }
        });
        this.simpleIdLayout = (LinearLayout) findViewById(AppResources.ViewIds.simpleIdLayout);
        // The simple-id section is shown (0) only when the device supports it; otherwise it is
        // removed (8).
        if (!DeviceInfo.supportsSimpleId(this.activityContext)) {
            this.simpleIdLayout.setVisibility(8);
        } else {
            this.simpleIdLayout.setVisibility(0);
        }
        this.hintView = (TextView) findViewById(AppResources.ViewIds.hintText);
    }

    @Override
    public void login(String str, String str2) {
        // Only the id and password vary; the other arguments are empty strings and fixed flags.
        requestLogin(str, str2, "", "", false, false, true, this.loginCallback);
    }

    @Override
    public void onLoginResult(boolean z, LoginRequest loginRequest, String str, LoginResult loginResult) {
        super.onLoginResult(z, loginRequest, str, loginResult);
        if (loginResult.isSuccess()) {
            // -1 is RESULT_OK, and it is reported to the caller even when an interceptor takes
            // over.
            setResult(-1);
            // A token request without cookies skips the interceptor and always finishes.
            if (!LoginRequest.GET_TOKEN_NOCOOKIE.equals(loginRequest)) {
                LoginInterceptor loginInterceptor = LoginSession.loginSuccessInterceptor;
                if (loginInterceptor != null && loginInterceptor.isEnabled()) {
                    LoginSession.loginSuccessInterceptor.intercept(this.activityContext);
                    return;
                }
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.loginButton) {
            attemptLogin();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(AppResources.LayoutIds.simpleIdAdd);
        this.activityContext = this;
        // Turned off before the views and login state are set up.
        this.autoLogin = false;
        initViews(this);
        if (bundle != null) {
            this.loginActivityStarted = bundle.getBoolean("IsLoginActivityStarted");
        }
        initLoginState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        if (bundle != null) {
            this.loginActivityStarted = bundle.getBoolean("IsLoginActivityStarted");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The key is case-sensitive and must match both reads of the flag.
        bundle.putBoolean("IsLoginActivityStarted", this.loginActivityStarted);
    }
}
