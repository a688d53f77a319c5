package com.naver.whale.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.BaseBottomSheetFragment;
import unnamed.BottomSheetHolder;
import unnamed.DialogShowListener;
import unnamed.FullscreenBottomSheetDialog;
import unnamed.FullscreenSheetCallback;
import unnamed.StyleRes;

/**
 * Bottom sheet fragment that shows the holder's task content in a fullscreen dialog, expanded at
 * once.
 */
public class FullscreenBottomSheetFragment extends BaseBottomSheetFragment {
    public BottomSheetHolder bottomSheetHolder;
    public Window dialogWindow;
    public View contentView;

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a holder it dismisses and still returns a dialog, because the method must not
        // return null.
        if (bottomSheetHolder == null) {
            dismissAllowingStateLoss();
            return new FullscreenBottomSheetDialog(requireContext(),
                    StyleRes.FullscreenBottomSheetDialog);
        }

        contentView = bottomSheetHolder.task.content.getView();
        FullscreenBottomSheetDialog dialog =
                new FullscreenBottomSheetDialog(requireContext(),
                        StyleRes.FullscreenBottomSheetDialog);
        dialog.setContentView(contentView);
        dialogWindow = dialog.getWindow();
        // Set before the dialog is shown so the slide animation applies.
        dialogWindow.getAttributes().windowAnimations = StyleRes.BottomSheetSlideAnimation;
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        BottomSheetBehavior behavior =
                BottomSheetBehavior.from((View) contentView.getParent());
        behavior.J(BottomSheetBehavior.STATE_EXPANDED);
        behavior.J = true;

        View parent = contentView.getParent() instanceof View
                ? (View) contentView.getParent() : null;
        if (parent != null) {
            FullscreenSheetCallback callback =
                    new FullscreenSheetCallback(this);
            if (!behavior.Y.contains(callback)) {
                behavior.Y.add(callback);
            }
        }

        // set a dialog
        bottomSheetHolder.task.dialog = dialog;

        // update the layout
        bottomSheetHolder.task.updateConfiguration(
                ((Context) bottomSheetHolder.context).getResources().getConfiguration());

        bottomSheetHolder.task.dialog
                .setOnShowListener(
                        new DialogShowListener(bottomSheetHolder, bottomSheetHolder.dismissListener));

        return dialog;
    }

    /**
     * Cancels the task and notifies the dismiss listener. With no holder it only dismisses.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (bottomSheetHolder != null) {
            bottomSheetHolder.task.cancel();
            if (bottomSheetHolder.dismissListener != null) {
                bottomSheetHolder.dismissListener.onDismiss();
            }
        }
    }
}
