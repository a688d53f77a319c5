/*
 * Runnable whose action depends on kind. Kind 0 pops the child back stack to its top fragment and
 * then opens a stand-by room screen. Any other kind replaces the current dialog with an
 * exit-conference dialog.
 */
package com.naver.workson.main;

import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.WhaleOnExitConferenceDialog;

public final class ConferenceRoomRunnable implements Runnable {
    public final int kind;
    public final WhaleOnMainFragment fragment;
    /**
     * Holds a StandByRoomInfo when kind is 0 and a WhaleOnExitConferenceDialog.Builder otherwise;
     * if the pairing is wrong, the cast in run throws ClassCastException.
     */
    public final Object context;

    public ConferenceRoomRunnable(WhaleOnMainFragment fragment, Object context, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fragment.popToTopFragment(new OpenRoomFragmentListener(fragment, (StandByRoomInfo) context, 0));
                return;
            default:
                WhaleOnViewUtils.hideIme(fragment.rootView);
                fragment.dismissDialog();
                fragment.alertDialog = ((WhaleOnExitConferenceDialog.Builder) context).build(fragment.requireContext());
                fragment.alertDialog.show();
                return;
        }
    }
}
