package com.naver.whale.signin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import org.chromium.base.task.PostTask;

import unnamed.AccessibilityUtils;
import unnamed.AccountStateHolder;
import unnamed.ActivityResultLauncher2;
import unnamed.AppLaunchHelper;
import unnamed.BaseActivity;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.FeatureFlags;
import unnamed.HandoffTask;
import unnamed.IntegerRes;
import unnamed.LaunchSource;
import unnamed.LoginView;
import unnamed.PreferenceProvider;
import unnamed.PushSettings;
import unnamed.ReauthManager;
import unnamed.ReauthResultHandler;
import unnamed.ResultContract;
import unnamed.SettingsHostActivity;
import unnamed.SettingsNavigator;
import unnamed.SettingsPageHost;
import unnamed.SignInPreferenceProvider;
import unnamed.SignInResultCallback;
import unnamed.StatusBarUtils;
import unnamed.ViewInsetsListener;
import unnamed.WindowStyleUtils;

/**
 * Sign-in screen with two modes chosen by the "is_allow_only_naver" extra. When true, it only
 * starts reauthentication and sets no content view. Otherwise it builds the full login UI with
 * toolbar and bottom container.
 */
public class WhaleAccountSignInActivity extends BaseActivity implements SettingsHostActivity, SettingsPageHost {
    public static final int initialState = 0;

    public boolean allowOnlyNaver;
    public SettingsNavigator bottomContainer;
    public LoginView loginView;
    public final ReauthResultHandler reauthResultHandler = new ReauthResultHandler(this);
    public ActivityResultLauncher2 firstLauncher;
    public ActivityResultLauncher2 secondLauncher;

    @Override
    public final SettingsNavigator getSettingsNavigator() {
        return bottomContainer;
    }

    @Override
    public final PreferenceProvider createPreferenceProvider() {
        return new SignInPreferenceProvider();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 goes to the shared reauth manager. Code 1001 closes this screen as
        // cancelled when the result is 2 or RESULT_CANCELED. Any other request code or result is
        // ignored.
        if (requestCode == 1000) {
            PushSettings.reauthManager.handleResult(data, resultCode, reauthResultHandler);
        } else if (requestCode == 1001) {
            if (resultCode == 2
                    || resultCode == Activity.RESULT_CANCELED) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // setResult must come before finishing so the caller receives the cancellation.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Account state is reapplied to this activity on every configuration change, before the
        // superclass handles it.
        AccountStateHolder.instance.apply(this, true, false, false);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // registerForActivityResult must run before the activity is started, so both launchers are
        // registered ahead of super.onCreate. They are registered in both modes because onDestroy
        // unregisters them without a null check.
        firstLauncher = registerForActivityResult(new ResultContract(5), new SignInResultCallback(this, 0));
        secondLauncher = registerForActivityResult(new ResultContract(5), new SignInResultCallback(this, 1));
        super.onCreate(savedInstanceState);
        WindowStyleUtils.applyWindowStyle(getWindow(), false);

        allowOnlyNaver = getIntent().getBooleanExtra("is_allow_only_naver", false);
        if (allowOnlyNaver) {
            // Only the Naver account is allowed: start reauthentication if it is not done yet.
            ReauthManager reauthManager = PushSettings.reauthManager;
            // Nothing is started when already reauthed. pendingAction = 1 stays on the shared
            // manager, and the sign-out fragment reads it.
            if (!ReauthManager.isReauthed(this, 1)) {
                reauthManager.pendingAction = 1;
                reauthManager.reauthLauncher = reauthManager.createLauncher(1);
                reauthManager.reauthLauncher.start(this, 100);
                reauthManager.waitingForResult = true;
            }
        } else {
            setContentView(ContextMenuLayouts.whale_account_sign_in);

            AccessibilityUtils.setViewInsetsListener(findViewById(android.R.id.content), new ViewInsetsListener());

            ViewGroup container = (ViewGroup) findViewById(ContextMenuIds.login_frame);
            loginView = new LoginView(this, false, null);
            // Only the first launcher is handed to the login view.
            loginView.resultLauncher = firstLauncher;
            container.addView(loginView.createView(container));
            loginView.load();

            getSupportActionBar().n(true);
            getSupportActionBar().q(DrawableRes.settings_ic_toolbar_back);
            getSupportActionBar().o(0);

            StatusBarUtils.apply(null, getWindow(),
                    getResources().getInteger(IntegerRes.min_screen_width_bucket) >= 2);

            AccountStateHolder.instance.applyWindow(getWindow());

            bottomContainer = new SettingsNavigator(
                    this,
                    findViewById(ContextMenuIds.bottom_container),
                    null);
            // The handoff task is posted only when the launching intent sets "from_handoff".
            if (getIntent().getBooleanExtra("from_handoff", false)) {
                PostTask.c(7, new HandoffTask(this));
            }

            // Short-circuit order: isEligible and isReady are consulted only when the feature flag
            // is on.
            if (FeatureFlags.appLaunchEnabled && AppLaunchHelper.isEligible() && AppLaunchHelper.isReady()) {
                AppLaunchHelper.launch(this, LaunchSource.APPLAUNCH);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Both launchers are always unregistered. The login view's launcher and host references
        // are cleared so it no longer points at this destroyed activity.
        firstLauncher.unregister();
        secondLauncher.unregister();
        if (loginView != null) {
            loginView.resultLauncher = null;
            loginView.callbackHost = null;
            loginView = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // In Naver-only mode the window style is applied once in onCreate and not on resume.
        if (!allowOnlyNaver) {
            WindowStyleUtils.applyWindowStyle(getWindow(), false);
        }
    }
}
