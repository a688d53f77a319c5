package com.naver.workson.widget;

import android.text.TextUtils;
import android.view.View;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.utils.WhaleOnViewUtils;

public final class ClickActionListener implements View.OnClickListener {
    public final WhaleOnFloatingView view;
    public final int action;

    public ClickActionListener(WhaleOnFloatingView view, int action) {
        this.view = view; this.action = action;
    }

    @Override
    public void onClick(View v) {
        final WhaleOnFloatingView view = this.view;
        switch (action) {
            case 0: {
                WhaleOnViewUtils.startWhaleOnService(view.getContext(), null);
                return;
            }
            default: {
                ShareController shareController = view.shareController;
                WhaleOnMemberWrapper sharingMember = view.meMember;
                // With no meMember the click does nothing.
                if (sharingMember != null) {
                    String sharingMemberId = sharingMember.member.getClientId();
                    String screenShareMemberId = shareController.getScreenShareMemberId();

                    // TextUtils.equals treats two nulls as equal, so null ids on both sides also
                    // take this branch. When the ids differ, the click does nothing.
                    if (TextUtils.equals(sharingMemberId, screenShareMemberId)) {
                        // The controller stops the share first, then the delegate is told, and the
                        // PiP is removed before the service start.
                        shareController.stopMyScreenShare(null);
                        view.serviceDelegate.stopMyScreenShareFromPip();
                        view.serviceDelegate.removePipView();

                        WhaleOnViewUtils.startWhaleOnService(view.getContext(), null);
                    }
                    return;
                }
            }
        }
    }
}
