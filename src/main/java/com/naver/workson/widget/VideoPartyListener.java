/*
 * Shows a sharing notice in the alert when a video party with provider 1 starts, and hides the
 * alert when any party stops.
 */
package com.naver.workson.widget;

import android.view.View;
import com.naver.workson.pure.sdk.VideoPartyControllerListener;
import com.naver.workson.pure.service.VideoPartyData;

import unnamed.StringResourceIds;

public final class VideoPartyListener implements VideoPartyControllerListener {
    public final WhaleOnFloatingView view;

    public VideoPartyListener(WhaleOnFloatingView view) { this.view = view; }

    @Override
    public void onMyYoutubeShareStopped() {}

    @Override
    public void onVideoPartyStarted(VideoPartyData partyData) {
        boolean inWaitingRoom = view.getInConferenceService().isInWaitingRoom();
        // The notice appears only outside the waiting room, with non-null data and provider 1.
        // Other providers leave the alert as it was.
        if (!inWaitingRoom) {
            if (partyData != null) {
                int provider = partyData.getProvider();
                if (provider == 1) {
                    final int works_on_sharing_youtube_now = StringResourceIds.works_on_sharing_youtube_now;
                    int message = works_on_sharing_youtube_now;
                    view.sharingAlertContainer.setVisibility(View.VISIBLE);
                    view.sharingAlertDescription.setText(message);
                }
            }
        }
    }

    @Override
    public void onVideoPartyStopped(VideoPartyData partyData) {
        // The alert is hidden for every provider. ShareEventListener uses the same container for
        // whiteboard notices, so those are hidden too.
        view.sharingAlertContainer.setVisibility(View.GONE);
    }
}
