/*
 * Chooses the dialog by form factor. On a non-multi-display tablet context it uses a dialog from
 * DialogUtils and sets it up in onStart; otherwise it builds a WhaleSheetDialog that needs the
 * card view id from getAnimatedCardViewId. The dismiss overrides hand a showing WhaleSheetDialog
 * its own dismiss instead of the fragment path, while dismissNow and onDestroyView set the
 * dialog's fragmentDismissed flag before the fragment goes away.
 */
package com.naver.whale.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import org.chromium.ui.base.DeviceFormFactor;

import androidx.appcompat.app.AppCompatDialogFragment;

import unnamed.DialogUtils;
import unnamed.WhaleSheetDialog;

/**
 * Hook point for phone / tablet
 *
 * In phone, show pre-defined bottom-sheet design
 * In tablet, show custom design
 */
public abstract class WhaleSheetDialogFragment extends AppCompatDialogFragment {

    // Fragment 1.3.6 has no DialogFragment.dismissNow(): dismissing is the fragment path here.
    public final void dismissNow() {
        Dialog dialog = getDialog();
        if (dialog instanceof WhaleSheetDialog) {
            ((WhaleSheetDialog) dialog).fragmentDismissed = true;
        }
        super.dismiss();
    }

    @Override
    public final void dismiss() {
        final Dialog dialog = getDialog();
        // A showing sheet dialog is dismissed directly, so the dialog's own dismissal runs; a
        // hidden or non-sheet dialog falls back to the fragment dismissal.
        if (dialog instanceof WhaleSheetDialog && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            super.dismiss();
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        final Dialog dialog = getDialog();
        if (dialog instanceof WhaleSheetDialog && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onDestroyView() {
        Dialog dialog = getDialog();
        if (dialog instanceof WhaleSheetDialog) {
            ((WhaleSheetDialog) dialog).fragmentDismissed = true;
        }
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            return DialogUtils.createDialog(requireContext());
        }

        WhaleSheetDialog dialog = new WhaleSheetDialog(requireContext(), false);
        int animRes = getAnimatedCardViewId();
        // View.NO_ID is -1; a subclass that returns it fails here, and only off tablets, since the
        // tablet branch returns earlier.
        if (animRes == View.NO_ID) {
            throw new IllegalArgumentException("animatedCardViewId is required");
        }

        dialog.animatedCardViewId = animRes;
        return dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.setUpDialog(getDialog());
            View view = getView();
            // getView can return null, and then null is passed for the card view; the dismiss
            // callback is this fragment's dismiss override.
            DialogUtils.setUpDismiss(view, view != null ? view.findViewById(getAnimatedCardViewId()) : null,
                this::dismiss);
        }
    }

    /**
     * get card view id
     * this value is needed in non-tablet device.
     */
    public abstract int getAnimatedCardViewId();
}
