/*
 * Shows the scrapbook sign-in screen and finishes with RESULT_OK or NO_RESULT depending on whether
 * the user is logged in when the login page returns. onCreate draws edge to edge, places
 * ScrapbookLoginFragment and hands it a LoginDelegate through its arguments. The fragment's button
 * calls onSignInRequested, which opens the login page with request code 1, and onActivityResult
 * closes this activity when that code comes back.
 */
package com.naver.whale.belli;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import com.naver.whale.log.WLog;
import com.naver.whale.user.LoginManager;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ViewInsetsListener;

public class ScrapbookLoginActivity extends ChromeBaseAppCompatActivity {
    /**
     * Same value as Activity.RESULT_CANCELED.
     */
    public static final int NO_RESULT = 0;
    public LoginDelegate loginDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ContextMenuLayouts.belli_login_activity_layout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the window draws under the system bars, and the root view receives
            // the insets through ViewInsetsListener.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(ContextMenuIds.scrapbook_login_activity_root),
                new ViewInsetsListener());

        Bundle arguments = new Bundle();
        arguments.putParcelable("controller_delegate", this.loginDelegate());
        Fragment loginFragment = new ScrapbookLoginFragment();
        loginFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(ContextMenuIds.loginFragmentFrame, loginFragment, null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Request code 1 matches the one the login delegate starts the login page with.
        if (requestCode == 1) {
            // The login page's own result code is ignored; only the login state after it returns
            // decides the result.
            if (LoginManager.getInstance().isLoggedIn()) {
                setResult(RESULT_OK);
            } else {
                setResult(NO_RESULT);
            }
            ScrapbookLoginActivity.this.finish();
        }
    }

    /**
     * Created on first use and cached, so repeated calls return the same delegate.
     */
    private LoginDelegate loginDelegate() {
        if (this.loginDelegate == null) {
            this.loginDelegate = new LoginDelegate(this);
        }
        return this.loginDelegate;
    }

    /**
     * Starts sign-in for the activity, whose onActivityResult handles request code 1.
     */
    public static class LoginDelegate extends ScrapbookManager.LoginDelegate {
        public final ScrapbookLoginActivity activity;

        public LoginDelegate(ScrapbookLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSignInRequested() {
            if (!LoginManager.getInstance().isLoggedIn()) {
                // The tap is logged only when not already logged in, but the login page opens
                // either way.
                WLog.logEvent("scrapbook", "signIn", "tap");
            }
            LoginManager.getInstance().startLoginPageForResult(activity, 1);
        }
    }
}
