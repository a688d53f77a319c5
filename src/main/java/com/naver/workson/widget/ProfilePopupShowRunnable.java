package com.naver.workson.widget;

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
        // 17 is Gravity.CENTER, so the popup is centered over the parent's window with zero
        // offset.
        popupWindow.showAtLocation(profilePopup.parentView, 17, 0, 0);
    }
}
