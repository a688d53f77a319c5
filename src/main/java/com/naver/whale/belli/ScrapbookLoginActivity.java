package com.naver.whale.belli;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.AccessibilityUtils;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LoginRootListener;
import unnamed.PushSettings;
import unnamed.WindowCompatApi29;

public class ScrapbookLoginActivity extends ChromeBaseAppCompatActivity {
    /**
     * Has the same value as RESULT_CANCELED, which is 0.
     */
    public static final int NO_RESULT = 0;
    public ScrapbookLoginActivity$1 loginDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ContextMenuLayouts.belli_login_activity_layout);

        // The window adjustment applies only on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowCompatApi29.apply(getWindow());
        }
        AccessibilityUtils.setListener(
                findViewById(ContextMenuIds.scrapbook_login_activity_root),
                new LoginRootListener(this));

        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(fragmentManager);

        Bundle arguments = new Bundle();
        // The fragment calls back into this activity through this delegate to start sign-in.
        arguments.putParcelable("controller_delegate", this.loginDelegate());
        Fragment loginFragment = new ScrapbookLoginFragment();
        loginFragment.setArguments(arguments);
        ft.e(ContextMenuIds.loginFragmentFrame, loginFragment, null);

        ft.i(true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Request code 1 matches the one passed to SignInResultHandler in the login delegate.
        if (requestCode == 1) {
            if (PushSettings.controller.isSignedIn()) {
                // The result reflects the sign-in state at return time, and the activity finishes
                // either way.
                setResult(RESULT_OK);
            } else {
                setResult(NO_RESULT);
            }
            ScrapbookLoginActivity.this.finish();
        }
    }

    /**
     * Created once and reused, so every fragment argument refers to the same delegate.
     */
    private ScrapbookLoginActivity$1 loginDelegate() {
        if (this.loginDelegate == null) {
            this.loginDelegate = new ScrapbookLoginActivity$1(this);
        }
        return this.loginDelegate;
    }
}
