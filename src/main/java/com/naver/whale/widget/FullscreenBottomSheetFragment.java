package com.naver.whale.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.FullscreenSheetCallback;
import unnamed.StyleRes;

/**
 * Bottom sheet fragment that shows the delegate's content in a fullscreen dialog, expanded at
 * once.
 */
public class FullscreenBottomSheetFragment extends BottomSheetDialogFragment {
    /** What the fragment shows, and who hears of its dialog and its dismissal. */
    public interface Delegate {
        @NonNull
        View getContentView();

        void onDialogCreated(BottomSheetDialog dialog);

        void onDismiss();
    }

    public static FullscreenBottomSheetFragment newInstance(Delegate delegate) {
        FullscreenBottomSheetFragment fragment = new FullscreenBottomSheetFragment();
        fragment.delegate = delegate;
        return fragment;
    }

    public Delegate delegate;
    public Window dialogWindow;
    public View contentView;

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a delegate it dismisses and still returns a dialog, because the method must not
        // return null.
        if (delegate == null) {
            dismissAllowingStateLoss();
            return new BottomSheetDialog(requireContext(),
                    StyleRes.FullscreenBottomSheetDialog);
        }

        contentView = delegate.getContentView();
        BottomSheetDialog dialog =
                new BottomSheetDialog(requireContext(),
                        StyleRes.FullscreenBottomSheetDialog);
        dialog.setContentView(contentView);
        dialogWindow = dialog.getWindow();
        // Set before the dialog is shown so the slide animation applies.
        dialogWindow.getAttributes().windowAnimations = StyleRes.BottomSheetSlideAnimation;
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        BottomSheetBehavior behavior =
                BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);

        View parent = contentView.getParent() instanceof View
                ? (View) contentView.getParent() : null;
        if (parent != null) {
            FullscreenSheetCallback callback =
                    new FullscreenSheetCallback(this);
            behavior.addBottomSheetCallback(callback);
        }

        // The delegate takes the dialog: it updates the layout and sets the show listener.
        delegate.onDialogCreated(dialog);

        return dialog;
    }

    /**
     * Notifies the delegate. With no delegate it only dismisses.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (delegate != null) {
            delegate.onDismiss();
        }
    }
}
