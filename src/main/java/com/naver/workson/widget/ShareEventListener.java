/*
 * Responds to share-controller events by switching which member the main video shows and by
 * toggling the sharing alert. screenShareMember is the shared state. Peer screen-share and
 * whiteboard starts set it, even to null when the user id is unknown, and a peer screen-share stop
 * does its work only while it is non-null. Ending my own screen share removes the PiP and calls
 * startWhaleOnService, the same sequence ClickActionListener runs.
 */
package com.naver.workson.widget;

import android.view.View;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;

import unnamed.StringResourceIds;

public final class ShareEventListener implements ShareControllerListener {
    public final WhaleOnFloatingView view;

    public ShareEventListener(WhaleOnFloatingView view) {
        this.view = view;
    }

    @Override
    public void onMyScreenShareStopped() {
        view.serviceDelegate.stopMyScreenShareFromPip();
        view.serviceDelegate.removePipView();
        WhaleOnViewUtils.startWhaleOnService(view.getContext(), null);
    }

    @Override
    public void onPeerScreenSharingStarted(String s) {
        ViewMemberManager memberManager = ViewMemberManager.instance;
        WhaleOnMemberWrapper sharingMember = memberManager.getMemberByUserId(s);
        view.screenShareMember = sharingMember;
        if (sharingMember != null) {
            if (!view.shareController.isMyScreenSharing()) {
                view.detachMember();
                view.attachMember(view.screenShareMember, false);
                view.mainVideo.setScreenSharingAttached(true);
            }
        }
    }

    @Override
    public void onPeerScreenSharingStopped(String s) {
        if (view.screenShareMember != null) {
            if (!view.shareController.isMyScreenSharing()) {
                view.detachMember();
            }
            // When no default member is found, nothing is attached and screen sharing stays marked
            // on the main video.
            WhaleOnMemberWrapper activeMember = WhaleOnFloatingView.findDefaultMember();
            if (activeMember != null) {
                view.mainVideo.setScreenSharingAttached(false);
                int currentMode = view.viewType;
                // In the with-me study view the waiting view is updated instead of switching to the next member.
                if (currentMode == 3) {
                    view.updateWithMeWaiting();
                } else {
                    view.attachMember(activeMember, false);
                }
            }
        }
    }

    @Override
    public void onMyWhiteBoardShareStopped() {
        final int works_on_alert_white_board_stopped = StringResourceIds.works_on_alert_white_board_stopped;
        int showingMessage = works_on_alert_white_board_stopped;
        view.showToast(showingMessage);
    }

    @Override
    public void onPeerWhiteBoardShareStarted(String s, String s1) {
        ViewMemberManager memberManager = ViewMemberManager.instance;
        // The sharer comes from the second argument. Setting screenShareMember here lets a later
        // peer screen-share stop detach and reattach.
        WhaleOnMemberWrapper sharingMember = memberManager.getMemberByUserId(s1);
        view.screenShareMember = sharingMember;
        final int works_on_conference_white_board_sharing = StringResourceIds.works_on_conference_white_board_sharing;
        int showingMessage = works_on_conference_white_board_sharing;
        view.sharingAlertContainer.setVisibility(View.VISIBLE);
        view.sharingAlertDescription.setText(showingMessage);
    }

    @Override
    public void onPeerWhiteBoardShareStopped(String s) {
        // The same container carries the video-party notice, so this hides that as well.
        view.sharingAlertContainer.setVisibility(View.GONE);
    }
}
