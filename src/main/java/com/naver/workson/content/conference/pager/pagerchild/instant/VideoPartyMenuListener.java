/*
 * Passes the YouTube player view's menu open and close events to the video-party fragment's
 * delegate, so the conference menu follows the player. The delegate must be set before either
 * event fires.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import com.naver.workson.webview.youtubeplayer.YouTubePlayerView;

public final class VideoPartyMenuListener implements YouTubePlayerView.OnOpenCloseMenu{

	public final WhaleOnConferenceVideoPartyFragment fragment;

	public VideoPartyMenuListener( WhaleOnConferenceVideoPartyFragment fragment ) {
		this.fragment = fragment;
	}

    @Override
    public final void onCloseMenu() {
        fragment.delegate.closeMenuContent();
    }

    @Override
    public final void onOpenMenu() {
        fragment.delegate.openMenuContent();
    }
}
