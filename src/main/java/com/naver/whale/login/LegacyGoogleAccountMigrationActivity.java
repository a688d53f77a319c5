package com.naver.whale.login;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.chromium.base.ApplicationStatus;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ActivityResultLauncher2;
import unnamed.BaseActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContractConfig;
import unnamed.DeviceState;
import unnamed.MigrationFinishTask;
import unnamed.MigrationLoginCallback;
import unnamed.MigrationResultCallback;
import unnamed.PushSettings;
import unnamed.ThemeManager;

/**
 * Activity that migrates a legacy Google account sign-in.
 */
public class LegacyGoogleAccountMigrationActivity extends BaseActivity
        implements View.OnClickListener {
    /**
     * The only value finishMigration returns.
     */
    public static final int RESULT_NONE = 0;

    /**
     * 로그인 버튼
     */
    public View startLoginButton;

    public ActivityResultLauncher2 accountPickerLauncher;

    public ActivityResultLauncher2 reauthLauncher;


    public final MigrationLoginCallback loginCallback = new MigrationLoginCallback(this);


    @Override
    public final void showMigrationAccount() {
        super.showMigrationAccount();

        PushSettings.signInManager.refreshAccount();
        startLoginButton.setEnabled(true);
        ((TextView) findViewById(ContextMenuIds.migration_account))
                .setText(PushSettings.signInManager.account.getDisplayName());

    }

    @Override
    public final void registerResultLaunchers() {
        super.registerResultLaunchers();

        // Both launchers use the same contract. They differ only in the callback's second
        // argument, 0 here and 1 for reauthLauncher.
        accountPickerLauncher = (ActivityResultLauncher2) registerForActivityResult(new ContractConfig(5),
                new MigrationResultCallback(this, 0));

        reauthLauncher = (ActivityResultLauncher2) registerForActivityResult(new ContractConfig(5),
                new MigrationResultCallback(this, 1));
    }


    @Override
    public final void lockOrientation(Configuration newConfig) {
        ThemeManager.instance.updateSystemUi(this, true, false, false);
    }


    @Override
    public final void setUpContentView() {
        super.setUpContentView();

        setContentView(ContextMenuLayouts.activity_legacy_google_account_migration);
        startLoginButton = findViewById(ContextMenuIds.start_login);
        startLoginButton.setOnClickListener(this);
        startLoginButton.setEnabled(false);

        onContentViewReady();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();

        // Only the start_login button is handled; other clicks do nothing.
        if (id == ContextMenuIds.start_login) {
            PushSettings.signInManager.startLogin(this, false, 0, new MigrationLoginCallback(this));
        }
    }

    // Phones are locked to portrait unless rotation is allowed.
    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        // The orientation is requested before super.onPostCreate runs.
        if (DeviceFormFactor.a(this) < 2 && !DeviceState.rotationAllowed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        super.onPostCreate(savedInstanceState);
    }


    @Override
    public final int finishMigration() {
        WhalePreferenceManager.getInstance().preferences.edit()
                .putBoolean("legacy_google_account_migration", true)
                .apply();

        if (!shouldLaunchMain()) finish();
        else ApplicationStatus.h(new MigrationFinishTask(this));
        return RESULT_NONE;
    }
}
