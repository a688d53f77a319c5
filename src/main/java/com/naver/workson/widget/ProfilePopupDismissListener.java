package com.naver.workson.widget;

import android.view.View;
import android.widget.PopupWindow;

public final class ProfilePopupDismissListener implements PopupWindow.OnDismissListener {
    public final WhaleOnProfilePopupView profilePopup;

    public ProfilePopupDismissListener(WhaleOnProfilePopupView profilePopup) {
        super();
        this.profilePopup = profilePopup;
    }

    @Override
    public final void onDismiss() {
        // GONE, so the parent view is hidden together with the popup.
        this.profilePopup.parentView.setVisibility(View.GONE);
    }
}
