/*
 * An account screen that lists the signed-in id and other stored ids, and offers sign-out, the
 * one-time number and adding an id. Each resume and each login result calls updateView. updateView
 * sets button visibility and refreshes both lists, the add button and the description. When no one
 * is signed in, it either launches the login screen once, if the run_login_activity extra asked
 * for it, or closes. The list handlers send removal requests through a confirm dialog and refresh
 * requests back into updateView, while sign-out shows a progress dialog and closes the screen when
 * it finishes.
 */
package com.nhn.android.login.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.naver.login.core.account.NidAccountManager;
import com.naver.login.core.nclicks.NidNClicks;
import com.nhn.android.login.LoginDefine;
import com.nhn.android.login.ui.view.NLoginGlobalCopyrightView;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdAddButtonView;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdDescriptionView;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdListView;

import unnamed.AccountInfo;
import unnamed.AppResources;
import unnamed.LoginDialogs;
import unnamed.LoginInterceptor;
import unnamed.LoginMessageHandler;
import unnamed.LoginProcessListener;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginSession;

public class NLoginGlobalSignInInfoActivity extends LoginBaseActivity implements View.OnClickListener {
    public static final String TAG = NLoginGlobalSignInInfoActivity.class.getSimpleName();
    public NLoginTabletSimpleIdDescriptionView descriptionView;
    public NLoginTabletSimpleIdAddButtonView addIdButtonView;
    public NLoginGlobalCopyrightView copyrightView;
    public Button otnButton;
    public NLoginTabletSimpleIdListView primaryIdListView;
    public ScrollView scrollView;
    public Button signOutButton;
    public NLoginTabletSimpleIdListView secondaryIdListView;
    /**
     * Read from the intent only when signed out. It is cleared after the login screen is launched,
     * so the next signed-out refresh closes the screen instead.
     */
    public boolean runLoginActivity = false;
    public LoginProcessListener loginListener = new LoginProcessListener() {
        @Override
        public void onStart() {
            if (LoginDefine.DEBUG) {
                String str = NLoginGlobalSignInInfoActivity.TAG;
            }
            LoginBaseActivity loginBaseActivity = NLoginGlobalSignInInfoActivity.this;
            loginBaseActivity.showProgress(loginBaseActivity.activityContext, AppResources.Strings.signingOut, null);
        }

        @Override
        public void onFinish(boolean z) {
            NLoginGlobalSignInInfoActivity.this.hideProgress();
            NLoginGlobalSignInInfoActivity.this.finish();
        }
    };

    public static String getTag() {
        return TAG;
    }

    /**
     * The flag argument is ignored; the refresh always passes false.
     */
    public static void refreshView(NLoginGlobalSignInInfoActivity activity, boolean z) {
        activity.updateView(false);
    }

    public void confirmRemoveId(String str) {
        // No listener is given for the negative button, so only confirming removes the id.
        showConfirmDialog(this.activityContext, AppResources.Strings.removeIdConfirm, new NLoginGlobalSignInInfoActivity$RemoveIdConfirmListener(this, str), null);
    }

    public final void updateButtons() {
        // Visibility 8 is GONE and 0 is VISIBLE. When signed in, sign-out is shown, and the number
        // button is shown unless AccountInfo reports it hidden; when signed out, both are hidden.
        if (AccountInfo.isLoggedIn()) {
            if (AccountInfo.isOtnHidden()) {
                this.otnButton.setVisibility(8);
            } else {
                this.otnButton.setVisibility(0);
            }
            this.signOutButton.setVisibility(0);
            return;
        }
        this.otnButton.setVisibility(8);
        this.signOutButton.setVisibility(8);
    }

    // Refreshes the lists; when signed out, either starts the login screen once or closes
    public final void updateView(boolean z) {
        updateButtons();
        this.secondaryIdListView.setCurrentId(AccountInfo.getLoginId());
        this.primaryIdListView.refresh(null, z);
        this.addIdButtonView.refresh();
        this.descriptionView.refresh();
        if (!AccountInfo.isLoggedIn()) {
            if (this.runLoginActivity) {
                // Launches login for a result with request code 100, then clears the flag so this
                // happens at most once per intent read.
                AccountInfo.startLoginForResult(this, 100, -1, true, true, true, false);
                this.runLoginActivity = false;
                return;
            }
            finish();
        }
    }

    public void readIntentExtras() {
        this.autoFinish = false;
        if (!AccountInfo.isLoggedIn()) {
            this.runLoginActivity = getIntent().getBooleanExtra("run_login_activity", false);
        }
    }

    public void initViews() {
        this.scrollView = (ScrollView) findViewById(AppResources.ViewIds.scrollView);
        this.signOutButton = (Button) findViewById(AppResources.ViewIds.signOutButton);
        // Clearing the transformation method stops the button from rewriting its label text, for
        // example into all caps.
        this.signOutButton.setTransformationMethod(null);
        this.signOutButton.setOnClickListener(this);
        this.otnButton = (Button) findViewById(AppResources.ViewIds.otnButton);
        this.otnButton.setTransformationMethod(null);
        this.otnButton.setOnClickListener(this);
        this.primaryIdListView = (NLoginTabletSimpleIdListView) findViewById(AppResources.ViewIds.primaryIdList);
        this.primaryIdListView.setup(this, null);
        this.primaryIdListView.setHandlers(null, new LoginMessageHandler() {
            @Override
            public void onMessage(String str) {
                NLoginGlobalSignInInfoActivity.refreshView(NLoginGlobalSignInInfoActivity.this, false);
            }
        });
        this.secondaryIdListView = (NLoginTabletSimpleIdListView) findViewById(AppResources.ViewIds.secondaryIdList);
        // Seeded with the current login id; updateView resets it with setCurrentId on every
        // refresh.
        this.secondaryIdListView.setupWithTitle(this, getResources().getString(AppResources.Strings.otherIdsTitle), AccountInfo.getLoginId(), true, true);
        // The first handler receives ids to remove and routes them through the confirm dialog; the
        // second refreshes the screen.
        this.secondaryIdListView.setHandlers(new LoginMessageHandler() {
            @Override
            public void onMessage(String str) {
                NLoginGlobalSignInInfoActivity.this.confirmRemoveId(str);
            }
        }, new LoginMessageHandler() {
            @Override
            public void onMessage(String str) {
                NLoginGlobalSignInInfoActivity.refreshView(NLoginGlobalSignInInfoActivity.this, false);
            }
        });
        this.addIdButtonView = (NLoginTabletSimpleIdAddButtonView) findViewById(AppResources.ViewIds.addIdButton);
        this.addIdButtonView.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NidNClicks.getInstance().send("sso.newaccount");
                // Opens the add dialog only when another simple-login account can be added;
                // otherwise it shows the limit alert.
                if (NidAccountManager.isAbleAddingSimpleLoginAccount(NLoginGlobalSignInInfoActivity.this.activityContext)) {
                    NLoginGlobalSignInInfoActivity.this.showAddIdDialog();
                } else {
                    NLoginGlobalSignInInfoActivity.this.showAccountLimitAlert(false);
                }
            }
        });
        this.copyrightView = (NLoginGlobalCopyrightView) findViewById(AppResources.ViewIds.copyrightView);
        this.copyrightView.setup(true);
        this.descriptionView = (NLoginTabletSimpleIdDescriptionView) findViewById(AppResources.ViewIds.descriptionView);
    }

    public void signOut(Context context) {
        AccountInfo.logout(context, true, this.loginListener);
    }

    public void showAddIdDialog() {
        LoginDialogs.showSimpleIdAdd(this.activityContext, true, null, null, null, false, false);
    }

    @Override
    public void onLoginResult(boolean z, LoginRequest loginRequest, String str, LoginResult loginResult) {
        super.onLoginResult(z, loginRequest, str, loginResult);
        // Refreshes with true, unlike resume and the list refreshes, before any success handling.
        updateView(true);
        if (loginResult != null && loginResult.isSuccess()) {
            LoginInterceptor loginInterceptor = LoginSession.loginSuccessInterceptor;
            if (loginInterceptor != null && loginInterceptor.isEnabled()) {
                LoginSession.loginSuccessInterceptor.intercept(this.activityContext);
            }
            // 33 is View.FOCUS_UP, so the view scrolls back to the top after a successful login.
            this.scrollView.fullScroll(33);
        }
    }

    public class ExtraKeys {
        /**
         * Must match the literal read in readIntentExtras.
         */
        public static final String EXTRA_RUN_LOGIN_ACTIVITY = "run_login_activity";
    }

    @Override
    public void onClick(View view) {
        if (this.signOutButton == view) {
            NidNClicks.getInstance().send("sso.signout");
            signOut(this.activityContext);
        } else if (this.otnButton == view) {
            NidNClicks.getInstance().send("sso.otncheck");
            LoginDialogs.showOneTimeLoginNum(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(AppResources.LayoutIds.signInInfo);
        // Extras are read before the views are built, so the flag is set before the first
        // updateView call in onResume.
        readIntentExtras();
        initViews();
        LoginInterceptor loginInterceptor = LoginSession.signInInfoInterceptor;
        if (loginInterceptor != null && loginInterceptor.isEnabled()) {
            LoginSession.signInInfoInterceptor.intercept(this.activityContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView(false);
    }
}
