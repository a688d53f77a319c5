/*
 * Account withdrawal page where the delete button stays disabled until three confirmation
 * checkboxes are all checked, and one tap then starts deletion through LoginManager.deleteAccount
 * with a WithdrawCallback. Each checkbox can be toggled directly or by tapping its container row,
 * and both routes end in updateConfirmButton. Once deletion begins, withdrawInProgress blocks a
 * second tap and freezes the button state while a non-cancelable progress dialog covers the
 * screen. onDestroy dismisses that dialog.
 */
package com.naver.whale.signin;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.naver.whale.user.LoginManager;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.PreferenceEnvironment;
import unnamed.TitledFragment;
import unnamed.WithdrawCallback;

public class WhaleWithdrawAccountFragment extends Fragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TitledFragment {
    public View deleteAccountButton;
    public View deleteAllDataContainer;
    public View cannotBeRestoredContainer;
    public View dataWasDeletedContainer;
    public CheckBox deleteAllDataCheckbox;
    public CheckBox cannotBeRestoredCheckbox;
    public CheckBox dataWasDeletedCheckbox;
    public ProgressDialog progressDialog;
    public boolean withdrawStarted;
    /**
     * Set true on the first delete tap; while it is true, further taps on the button and checkbox
     * changes leave the button disabled.
     */
    public boolean withdrawInProgress;

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment();
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public final void updateConfirmButton() {
        // Without this early return, a checkbox toggle during deletion could re-enable the button
        // that onClick disabled.
        if (withdrawInProgress) {
            return;
        }
        // Example: with only two boxes checked the conjunction is false and the button stays
        // disabled, and checking the third enables it.
        boolean enable = deleteAllDataCheckbox.isChecked()
                && cannotBeRestoredCheckbox.isChecked()
                && dataWasDeletedCheckbox.isChecked();
        deleteAccountButton.setEnabled(enable);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every checkbox change, including one made by setChecked after a container tap,
        // recomputes the button state.
        if (buttonView == deleteAllDataCheckbox) {
            updateConfirmButton();
        } else if (buttonView == cannotBeRestoredCheckbox) {
            updateConfirmButton();
        } else if (buttonView == dataWasDeletedCheckbox) {
            updateConfirmButton();
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == deleteAccountButton) {
            if (withdrawInProgress) {
                return;
            }
            // The flag is set and the button disabled before anything else, so a quick second tap
            // returns at the check above.
            withdrawInProgress = true;
            deleteAccountButton.setEnabled(false);
            if (getActivity() != null) {
                // The dialog is indeterminate and non-cancelable, so back or an outside touch
                // cannot close it; when the fragment is detached no dialog is shown, but deletion
                // still starts.
                progressDialog = ProgressDialog.show(getActivity(), getActivity().getString(
                        ContextMenuStrings.whale_sign_out_wipe_data_progress_title),
                        getActivity().getString(ContextMenuStrings.whale_sign_out_wipe_data_progress_message), true, false);
            }
            // The withdrawal outcome arrives through WithdrawCallback.
            LoginManager.getInstance().deleteAccount(new WithdrawCallback(this));
        } else {
            if (v == deleteAllDataContainer) {
                // setChecked also fires onCheckedChanged, so the call that follows repeats the
                // same update with the same result.
                deleteAllDataCheckbox.setChecked(!deleteAllDataCheckbox.isChecked());
                updateConfirmButton();
            } else if (v == cannotBeRestoredContainer) {
                cannotBeRestoredCheckbox.setChecked(!cannotBeRestoredCheckbox.isChecked());
                updateConfirmButton();
            } else if (v == dataWasDeletedContainer) {
                dataWasDeletedCheckbox.setChecked(!dataWasDeletedCheckbox.isChecked());
                updateConfirmButton();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle(ContextMenuStrings.whale_withdraw_account_title);
        View view = inflater.inflate(ContextMenuLayouts.whale_account_deleting_and_managing_account,
                container, false);
        deleteAccountButton = view.findViewById(ContextMenuIds.deleteAccount);
        deleteAllDataContainer = view.findViewById(ContextMenuIds.deleteAllDataContainer);
        cannotBeRestoredContainer = view.findViewById(ContextMenuIds.cannotBeRestoredContainer);
        dataWasDeletedContainer = view.findViewById(ContextMenuIds.dataWasDeletedContainer);
        deleteAllDataCheckbox = view.findViewById(ContextMenuIds.deleteAllData);
        cannotBeRestoredCheckbox = view.findViewById(ContextMenuIds.cannotBeRestored);
        dataWasDeletedCheckbox = view.findViewById(ContextMenuIds.dataWasDeleted);

        deleteAccountButton.setOnClickListener(this);
        deleteAllDataContainer.setOnClickListener(this);
        cannotBeRestoredContainer.setOnClickListener(this);
        dataWasDeletedContainer.setOnClickListener(this);
        deleteAllDataCheckbox.setOnCheckedChangeListener(this);
        cannotBeRestoredCheckbox.setOnCheckedChangeListener(this);
        dataWasDeletedCheckbox.setOnCheckedChangeListener(this);
        // The button starts disabled whatever the inflated checkbox states are, and it turns on
        // only through updateConfirmButton.
        deleteAccountButton.setEnabled(false);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the fragment is destroyed is closed here rather than left
        // attached to the activity.
        dismissProgressDialog();
    }
}
