package com.naver.whale.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.BaseDialogFragment;
import unnamed.TabletSheetDialogUtils;
import unnamed.WhaleSheetDialog;

/**
 * Hook point for phone / tablet
 *
 * In phone, show pre-defined bottom-sheet design
 * In tablet, show custom design
 */
public abstract class WhaleSheetDialogFragment extends BaseDialogFragment {

    @Override
    public final void dismissNow() {
        // Marks the sheet dialog before the fragment tears down. onDestroyView does the same.
        Dialog dialog = getDialog();
        if (dialog instanceof WhaleSheetDialog) {
            ((WhaleSheetDialog) dialog).fragmentDismissed = true;
        }
        super.dismissNow();
    }

    @Override
    public final void dismiss() {
        final Dialog dialog = getDialog();
        // A showing sheet dialog is dismissed on the dialog itself. Otherwise, including when
        // there is no dialog, the fragment path dismisses.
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
        // Tablets get the custom dialog and need no card view id. Phones fail fast when the
        // subclass returns View.NO_ID.
        if (DeviceFormFactor.b(getContext())) {
            return TabletSheetDialogUtils.createDialog(requireContext());
        }

        WhaleSheetDialog dialog = new WhaleSheetDialog(requireContext(), false);
        int animRes = getAnimatedCardViewId();
        if (animRes == View.NO_ID) {
            throw new IllegalArgumentException("animatedCardViewId is required");
        }

        dialog.animatedCardViewId = animRes;
        return dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (DeviceFormFactor.b(getContext())) {
            TabletSheetDialogUtils.setUpDialog(getDialog());
            View view = getView();
            // With no view, null is passed for the card as well.
            TabletSheetDialogUtils.setUpDismiss(view, view != null ? view.findViewById(getAnimatedCardViewId()) : null,
                this::dismiss);
        }
    }

    /**
     * get card view id
     * this value is needed in non-tablet device.
     */
    public abstract int getAnimatedCardViewId();
}
