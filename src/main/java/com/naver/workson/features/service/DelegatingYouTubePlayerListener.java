/*
 * Wraps another YouTube player listener. When the player becomes ready, VideoPartyControllerImpl
 * first receives the player and a new VideoPartyCorrector, then the wrapped listener is told; a
 * null delegate means only the controller is updated.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.AbstractYouTubePlayerListener;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;
import com.naver.workson.pure.service.VideoPartyCorrector;

public final class DelegatingYouTubePlayerListener extends AbstractYouTubePlayerListener {

    public final YouTubePlayerListener delegate;
    public final VideoPartyControllerImpl videoPartyController;

    public DelegatingYouTubePlayerListener(VideoPartyControllerImpl videoPartyController, YouTubePlayerListener delegate) {
        super(0);
        this.delegate = delegate;
        this.videoPartyController = videoPartyController;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        videoPartyController.youtubePlayer = youTubePlayer;
        // Each onReady call replaces any earlier corrector with a fresh one.
        videoPartyController.corrector = new VideoPartyCorrector(0);
        if (delegate != null) {
            delegate.onReady(youTubePlayer);
        }
    }
}
