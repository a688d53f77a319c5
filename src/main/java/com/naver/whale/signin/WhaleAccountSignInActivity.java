/*
 * Hosts account sign-in in one of two modes, chosen by the is_allow_only_naver intent extra. In
 * Naver-only mode it goes straight to LoginManager's Naver login page with request code 1000 and
 * builds no layout, and the answer returns through onActivityResult to LoginManager together with
 * reauthResultHandler. Otherwise it inflates the sign-in layout, embeds an OnboardingLoginView
 * driven by firstLauncher, and sets up the toolbar, bar colors, snackbars, an optional handoff
 * task and the browser lock check. The back key, the home arrow and a cancelling result on request
 * 1001 each set RESULT_CANCELED before finishing.
 */
package com.naver.whale.signin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.browserlock.BrowserLockUtil;
import com.naver.whale.onboarding.renewal.OnboardingLoginView;
import com.naver.whale.user.LoginManager;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.HandoffTask;
import unnamed.IntegerRes;
import unnamed.PreferenceProvider;
import unnamed.ReauthResultHandler;
import unnamed.SettingsPageHost;
import unnamed.SignInPreferenceProvider;
import unnamed.SignInResultCallback;
import unnamed.ViewInsetsListener;

public class WhaleAccountSignInActivity extends ChromeBaseAppCompatActivity implements SnackbarManager.SnackbarManageable, SettingsPageHost {
    public static final int initialState = 0;

    /**
     * Read once in onCreate, and consulted again in onResume to decide whether the edge-to-edge
     * layout is reapplied.
     */
    public boolean allowOnlyNaver;
    /**
     * Built only in the non-Naver-only branch of onCreate, so getSnackbarManager returns null in
     * Naver-only mode.
     */
    public SnackbarManager bottomContainer;
    public OnboardingLoginView loginView;
    /**
     * Built around this activity and handed to LoginManager when request 1000 returns, so login
     * results for that request are processed with it.
     */
    public final ReauthResultHandler reauthResultHandler = new ReauthResultHandler(this);
    /**
     * Both launchers are registered in onCreate and unregistered in onDestroy, and firstLauncher
     * is the one given to the login view.
     */
    public ActivityResultLauncher<Intent> firstLauncher;
    public ActivityResultLauncher<Intent> secondLauncher;

    @Override
    public final SnackbarManager getSnackbarManager() {
        return bottomContainer;
    }

    @Override
    public final PreferenceProvider createPreferenceProvider() {
        return new SignInPreferenceProvider();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 goes to the login manager's result processing. Code 1001 closes this screen as
        // cancelled when the result is 2 or RESULT_CANCELED. Any other request code or result is
        // ignored.
        if (requestCode == 1000) {
            LoginManager.getInstance().processLoginResult(data, resultCode, reauthResultHandler);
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
        // The result is set before super so that it is already in place when the default back
        // handling finishes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Night mode is reapplied to this activity on every configuration change, before the
        // framework handles the new configuration.
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, true, false, false, null);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate because the AndroidX result API throws if registration
        // happens once the activity has reached STARTED; the two SignInResultCallbacks get this
        // activity and index 0 and 1 respectively.
        firstLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignInResultCallback(this, 0));
        secondLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignInResultCallback(this, 1));
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // A missing extra defaults to false, so a plain launch shows the embedded login view.
        allowOnlyNaver = getIntent().getBooleanExtra("is_allow_only_naver", false);
        if (allowOnlyNaver) {
            // Only the Naver account is allowed: the Naver login page opens (unless the login
            // needs a WebView that can't be used). The login type stays NAVER on the manager, and
            // the sign-out fragment reads it.
            LoginManager.getInstance().goLoginPageForResult(this, 1000, LoginManager.LoginType.NAVER);
        } else {
            setContentView(ContextMenuLayouts.whale_account_sign_in);

            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new ViewInsetsListener());

            // The login view creates its view against login_frame and adds it there, and
            // setupViews is called only after that view has been added.
            ViewGroup container = (ViewGroup) findViewById(ContextMenuIds.login_frame);
            loginView = new OnboardingLoginView(this, false, null);
            loginView.setLoginLauncher(firstLauncher);
            container.addView(loginView.createView(container));
            loginView.setupViews();

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(DrawableRes.settings_ic_toolbar_back);
            getSupportActionBar().setElevation(0);

            // The last argument is whether the min_screen_width_bucket integer resource is at
            // least 2.
            StatusBarColorController.applyDefaultStatusBarColor(null, getWindow(),
                    getResources().getInteger(IntegerRes.min_screen_width_bucket) >= 2);

            WhaleThemeManager.getInstance().applyNavigationBarColor(getWindow());

            bottomContainer = new SnackbarManager(
                    this,
                    findViewById(ContextMenuIds.bottom_container),
                    null);
            if (getIntent().getBooleanExtra("from_handoff", false)) {
                // A handoff launch posts a HandoffTask for this activity through PostTask with
                // traits 7 rather than running it inline.
                PostTask.postTask(7, new HandoffTask(this));
            }

            // The browser lock's app-launch check (the callers' AppLaunchHelper): with the lock and
            // its launch check on, and the lock armed, the lock screen opens over this one.
            if (BrowserLock.isBrowserLockEnable() && BrowserLock.isAppLaunchLockMode() && BrowserLockUtil.isEnabled()) {
                BrowserLock.startBrowserLock(this, BrowserLock.LockedFeature.APPLAUNCH);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The launchers are unregistered unconditionally because onCreate registers both before it
        // branches; loginView exists only outside Naver-only mode, which is why it is
        // null-checked.
        firstLauncher.unregister();
        secondLauncher.unregister();
        if (loginView != null) {
            loginView.release();
            loginView = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home-as-up arrow enabled in onCreate cancels and finishes the same way back does,
        // and all other items go to super.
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
        // In Naver-only mode the window is laid out edge to edge (the callers' WindowStyleUtils)
        // once in onCreate and not on resume.
        if (!allowOnlyNaver) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
    }
}
