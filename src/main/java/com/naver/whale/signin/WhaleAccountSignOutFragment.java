package com.naver.whale.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Set;

import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.ExamModeDialog;
import unnamed.PreferenceEnvironment;
import unnamed.ProfileAware;
import unnamed.ProfileImageProvider;
import unnamed.ProgressAlertDialogBuilder;
import unnamed.PushSettings;
import unnamed.ReauthCallback;
import unnamed.ReauthManager;
import unnamed.SignOutPreferenceEnvironment;
import unnamed.StyleRes;
import unnamed.SyncServiceFactory;
import unnamed.SyncStateListener;
import unnamed.SyncTypesCallback;
import unnamed.ThemedFragment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * Sign-out screen. It listens for sync state changes and re-requests the sync data types on each
 * one.
 */
public class WhaleAccountSignOutFragment extends Fragment implements View.OnClickListener, TitledFragment, ThemedFragment,
        SyncStateListener, ProfileAware {
    public ExamModeDialog progressDialog;
    public ReauthenticatorBridge reauthenticator;
    public SyncService syncService;
    public TextView guideText;
    public Profile profile;

    @Override
    public final void onSyncStateChanged() {
        refreshSyncDataTypes();
    }

    @Override
    public final void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final PreferenceEnvironment getPreferenceEnvironment() {
        return new SignOutPreferenceEnvironment(this);
    }

    /**
     * Safe to call repeatedly or with no dialog; the reference is always cleared.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public final void showProgressDialog() {
        // Without an attached activity no dialog is created and progressDialog keeps its previous
        // value.
        if (getActivity() == null) {
            return;
        }
        ProgressAlertDialogBuilder builder = new ProgressAlertDialogBuilder(getActivity(),
                StyleRes.ThemeOverlay_Whale_Dialog);
        builder.setTitle(ContextMenuStrings.whale_sign_out_wipe_data_progress_title);
        builder.setMessage(ContextMenuStrings.whale_sign_out_wipe_data_progress_message);
        progressDialog = builder.create();
        progressDialog.show();
    }

    public final void refreshSyncDataTypes() {
        // No request is made until a sync service exists, or while its state value is 5.
        if (syncService == null || syncService.g() == 5) {
            return;
        }

        // reauthenticator must be set before this runs; onCreateView assigns it before its own
        // direct call. Types 1 and 26 are always requested, and 3 is added unless the reauth state
        // is 3.
        int reauthState = reauthenticator.c();
        syncService.k(
                reauthState == 3
                        ? Set.of(1, 26)
                        : Set.of(1, 26, 3),
                new SyncTypesCallback(this)
        );
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == ContextMenuIds.sign_out) {
            ReauthManager reauthManager = PushSettings.reauthManager;
            // pendingAction 1 is set by the sign-in activity in Naver-only mode. In that case no
            // progress dialog is shown, and the flag is passed to the callback.
            boolean isPendingAccount = reauthManager.pendingAction == 1;
            if (!isPendingAccount) {
                showProgressDialog();
            }

            reauthManager.reauthenticate(getActivity(), true, 0, new ReauthCallback(this, isPendingAccount));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle(ContextMenuStrings.whale_sign_out);
        View v = inflater.inflate(ContextMenuLayouts.whale_account_sign_out, container, false);
        // The shared reauth launcher must already exist. The account name is the key for the
        // cached profile bitmap.
        String accountName = PushSettings.reauthManager.reauthLauncher.getAccountName();
        ImageView imageView = v.findViewById(ContextMenuIds.profile_image);
        ProfileImageProvider profileImageProvider = ProfileImageProvider.getInstance();
        getResources();
        imageView.setImageBitmap(profileImageProvider.imageCache.getBitmap(accountName));
        guideText = v.findViewById(ContextMenuIds.sign_out_guide_text);
        v.findViewById(ContextMenuIds.sign_out).setOnClickListener(this);

        // The listener is added only when a service exists. onDestroy removes it under the same
        // null check.
        syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService != null) {
            syncService.e(this);
        }
        reauthenticator = ReauthenticatorBridge.a(getActivity(), profile, 4);
        refreshSyncDataTypes();

        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (syncService != null) {
            syncService.A(this);
        }
        if (reauthenticator != null) {
            reauthenticator.b();
        }
        dismissProgressDialog();
    }

    @Override
    public final void onDestroyView() {
        // Theme registration is paired with onViewCreated and lasts only as long as the view.
        WhaleSettingsTheme.unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WhaleSettingsTheme.register(this);
    }
}
