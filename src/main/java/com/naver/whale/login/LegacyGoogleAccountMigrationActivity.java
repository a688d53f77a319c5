/*
 * Shows the current account's email and a login button that starts a Google login through
 * LoginManager. The button is disabled when the layout is inflated and enabled in t0, once
 * LoginManager is initialized. Its press opens the login page through accountPickerLauncher. Both
 * launchers are registered in m5 and deliver to MigrationResultCallback with modes 0 and 1.
 * finishMigration stores the legacy_google_account_migration flag and then either finishes or runs
 * MigrationFinishTask.
 */
package com.naver.whale.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.user.LoginManager;

import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.MigrationFinishTask;
import unnamed.MigrationLoginCallback;
import unnamed.MigrationResultCallback;

/**
 * Activity that migrates a legacy Google account sign-in. Its start-up steps are the activity
 * base's (t0: the engine has started, m5: before the layout, E5: the layout, i5: the layout is in
 * place, n5: a configuration change).
 */
public class LegacyGoogleAccountMigrationActivity extends AsyncInitializationActivity
        implements View.OnClickListener {
    /**
     * The only value finishMigration returns.
     */
    public static final int RESULT_NONE = 0;

    /**
     * 로그인 버튼
     */
    public View startLoginButton;

    /**
     * Registered in m5, before the layout, since the activity result API requires registration
     * before the activity starts; its results go to MigrationResultCallback with 0.
     */
    public ActivityResultLauncher<Intent> accountPickerLauncher;

    /**
     * Registered the same way with mode 1; no code in this class launches it.
     */
    public ActivityResultLauncher<Intent> reauthLauncher;


    public final MigrationLoginCallback loginCallback = new MigrationLoginCallback(this);


    @Override
    public final void t0() {
        super.t0();

        LoginManager.getInstance().ensureInitialized();
        // Enabled only after ensureInitialized, so a press cannot reach goLoginPageWithLauncher on
        // an uninitialized LoginManager.
        startLoginButton.setEnabled(true);
        ((TextView) findViewById(ContextMenuIds.migration_account))
                .setText(LoginManager.getInstance().getEmail());

    }

    @Override
    public final void m5() {
        super.m5();

        accountPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MigrationResultCallback(this, 0));

        reauthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MigrationResultCallback(this, 1));
    }


    @Override
    public final void n5(Configuration newConfig) {
        // Reapplies night mode to this activity whenever the configuration changes.
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, true, false, false, null);
    }


    @Override
    public final void triggerLayoutInflation() {
        super.triggerLayoutInflation();

        setContentView(ContextMenuLayouts.activity_legacy_google_account_migration);
        startLoginButton = findViewById(ContextMenuIds.start_login);
        startLoginButton.setOnClickListener(this);
        // Stays disabled until t0 enables it.
        startLoginButton.setEnabled(false);

        // Called once the content view and button listener are in place.
        i5();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();

        if (id == ContextMenuIds.start_login) {
            LoginManager.getInstance().goLoginPageWithLauncher(this, accountPickerLauncher, LoginManager.LoginType.GOOGLE);
        }
    }

    // Phones are locked to portrait unless rotation is allowed.
    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(this) && !WingScreenMediator.isWingSupportedDevice()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        super.onPostCreate(savedInstanceState);
    }


    /**
     * Records the migration as done, then leaves the screen.
     */
    public final int finishMigration() {
        // apply writes to disk asynchronously; the in-memory value is visible at once.
        WhalePreferenceManager.getInstance().preferences.edit()
                .putBoolean("legacy_google_account_migration", true)
                .apply();

        // Opened first in its task (before the browser), it hands on to the main screen.
        if (!isTaskRoot()) finish();
        else new MigrationFinishTask(this).run();
        return RESULT_NONE;
    }
}
