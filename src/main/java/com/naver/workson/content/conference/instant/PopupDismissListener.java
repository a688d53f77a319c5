/*
 * When the popup is dismissed, resets needsToPreventPip to false if the host activity is a
 * WhaleOnMainActivity; any other activity is left unchanged.
 */
package com.naver.workson.content.conference.instant;

import android.widget.PopupWindow;

import com.naver.workson.WhaleOnMainActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final WhaleOnConferenceRoomInfoFragment fragment;

    public PopupDismissListener(WhaleOnConferenceRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // requireActivity throws if the fragment is no longer attached.
        if (fragment.requireActivity() instanceof WhaleOnMainActivity) {
            WhaleOnMainActivity activity = (WhaleOnMainActivity) fragment.requireActivity();
            activity.needsToPreventPip = false;
        }
    }
}
