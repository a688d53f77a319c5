/*
 * Sign-out settings page that shows the signed-in account's profile image, keeps a listener on the
 * profile's sync service plus a reauthenticator, and signs out through LoginManager when the
 * sign_out button is tapped. setProfile must run before onCreateView, which uses the profile to
 * look up the sync service and create the ReauthenticatorBridge. Every sync state change and every
 * onCreateView run call refreshSyncDataTypes, which needs both objects and hands its request's
 * answer to a SyncTypesCallback. onDestroy releases the listener, the bridge and any progress
 * dialog.
 */
package com.naver.whale.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.naver.whale.user.LoginManager;

import java.util.Set;

import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.components.sync.SyncService;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.PreferenceEnvironment;
import unnamed.ProfileAware;
import unnamed.ReauthCallback;
import unnamed.StyleRes;
import unnamed.SyncTypesCallback;
import unnamed.ThemedFragment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

public class WhaleAccountSignOutFragment extends Fragment implements View.OnClickListener, TitledFragment, ThemedFragment,
        SyncService.SyncStateChangedListener, ProfileAware {
    /**
     * Set by showProgressDialog and cleared by dismissProgressDialog; it is null while no dialog
     * has been created.
     */
    public AlertDialog progressDialog;
    public ReauthenticatorBridge reauthenticator;
    public SyncService syncService;
    public TextView guideText;
    public Profile profile;

    @Override
    public final void syncStateChanged() {
        refreshSyncDataTypes();
    }

    @Override
    public final void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment();
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The reference is dropped even when the dialog is not showing, so no stale dialog is kept
        // for later calls.
        progressDialog = null;
    }

    public final void showProgressDialog() {
        // No dialog is built while the fragment is detached, because the builder needs the
        // activity as its context.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                StyleRes.ThemeOverlay_Whale_Dialog);
        builder.setTitle(ContextMenuStrings.whale_sign_out_wipe_data_progress_title);
        builder.setMessage(ContextMenuStrings.whale_sign_out_wipe_data_progress_message);
        progressDialog = builder.create();
        progressDialog.show();
    }

    public final void refreshSyncDataTypes() {
        // Returns when there is no sync service or when its g() returns 5. Past this point
        // reauthenticator must already exist, which onCreateView ensures before its own call.
        if (syncService == null || syncService.g() == 5) {
            return;
        }

        // Example: a state of 3 sends the set {1, 26} and any other state sends {1, 26, 3}, with a
        // SyncTypesCallback holding this fragment receiving the answer.
        int reauthState = reauthenticator.getState();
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
            LoginManager loginManager = LoginManager.getInstance();
            // Login type 1 (Naver) is set by the sign-in activity in Naver-only mode. In that case
            // no progress dialog is shown, and the flag is passed to the callback.
            boolean isPendingAccount = loginManager.getLoginType() == LoginManager.LoginType.NAVER;
            if (!isPendingAccount) {
                showProgressDialog();
            }

            // Logout runs in both cases, with or without a dialog shown.
            loginManager.logoutAndResetWithLoginType(getActivity(), true, 0, new ReauthCallback(this, isPendingAccount));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle(ContextMenuStrings.whale_sign_out);
        View v = inflater.inflate(ContextMenuLayouts.whale_account_sign_out, container, false);
        // The account name is the key for the cached profile bitmap.
        String accountName = LoginManager.getInstance().getUserId();
        ImageView imageView = v.findViewById(ContextMenuIds.profile_image);
        WhaleAccountManager profileImageProvider = WhaleAccountManager.getInstance();
        getResources();
        imageView.setImageBitmap(profileImageProvider.profileDataProvider.getBitmapOrDefault(accountName));
        guideText = v.findViewById(ContextMenuIds.sign_out_guide_text);
        v.findViewById(ContextMenuIds.sign_out).setOnClickListener(this);

        // If the view is recreated on the same fragment instance, the old listener is removed and
        // the old bridge destroyed before new ones are made, so no second listener is registered
        // and no bridge is left undestroyed.
        if (syncService != null) {
            syncService.removeSyncStateChangedListener(this);
        }
        syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService != null) {
            syncService.addSyncStateChangedListener(this);
        }
        if (reauthenticator != null) {
            reauthenticator.destroy();
        }
        // The reauthenticator is created after the sync listener is registered and before the
        // first refresh, which reads its state.
        reauthenticator = ReauthenticatorBridge.create(getActivity(), profile, 4);
        refreshSyncDataTypes();

        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Mirrors the setup in onCreateView, and the dialog is dismissed here so it does not
        // outlive the fragment.
        if (syncService != null) {
            syncService.removeSyncStateChangedListener(this);
        }
        if (reauthenticator != null) {
            reauthenticator.destroy();
        }
        dismissProgressDialog();
    }

    @Override
    public final void onDestroyView() {
        // WhaleSettingsTheme is applied in onViewCreated and detached here before the view is torn
        // down, so each apply is paired with a detach.
        WhaleSettingsTheme.detach(this);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WhaleSettingsTheme.apply(this);
    }
}
