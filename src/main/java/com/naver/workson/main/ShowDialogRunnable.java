/*
 * Shows a dialog built from a DefaultDialog.Builder on the main fragment, hiding the keyboard
 * first and storing the dialog in the fragment's alertDialog.
 */
package com.naver.workson.main;

import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.DefaultDialog;

public final class ShowDialogRunnable implements Runnable {

    public final WhaleOnMainFragment fragment;
    public final DefaultDialog.Builder builder;
    public final Boolean forceDark;

    public ShowDialogRunnable(WhaleOnMainFragment fragment, DefaultDialog.Builder builder, Boolean forceDark) {
        this.fragment = fragment;
        this.builder = builder;
        this.forceDark = forceDark;
    }

    @Override
    public void run() {
        WhaleOnMainFragment fragment = this.fragment;
        WhaleOnViewUtils.hideIme(fragment.rootView);
        DefaultDialog.Builder builder = this.builder;
        // A builder that allows overlap leaves the current dialog open, yet alertDialog is still
        // overwritten below, so the fragment then tracks only the new dialog.
        if (!builder.canOverlap) {
            fragment.dismissDialog();
        }
        boolean dark;
        // A non-null forceDark takes precedence. Null means follow the visible content fragment,
        // and the dialog is light when there is none.
        if (forceDark != null) {
            dark = forceDark;
        } else {
            WhaleOnContentFragment contentFragment = fragment.getWhaleOnContentFragment();
            dark = (contentFragment != null && contentFragment.usesDarkDialog());
        }
        fragment.alertDialog = builder.build(fragment.requireContext(), dark);
        fragment.alertDialog.show();
    }

}
