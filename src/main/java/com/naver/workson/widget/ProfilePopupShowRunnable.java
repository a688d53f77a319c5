/*
 * Runnable that shows the profile popup window centered over its parent view. showAtLocation needs
 * the parent attached to a window, so this must run only after the parent is attached.
 */
package com.naver.workson.widget;

import android.view.Gravity;
import android.widget.PopupWindow;

public final class ProfilePopupShowRunnable implements Runnable {
    public final WhaleOnProfilePopupView profilePopup;

    public ProfilePopupShowRunnable(WhaleOnProfilePopupView profilePopup) {
        super();
        this.profilePopup = profilePopup;
    }

    @Override
    public final void run() {
        WhaleOnProfilePopupView profilePopup = this.profilePopup;
        PopupWindow popupWindow = profilePopup.popupWindow;
        // The popup is centered over the parent's window with zero
        // offset.
        popupWindow.showAtLocation(profilePopup.parentView, Gravity.CENTER, 0, 0);
    }
}
