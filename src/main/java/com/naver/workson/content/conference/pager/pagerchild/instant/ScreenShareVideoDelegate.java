/*
 * Answers the video view's callbacks for the screen-share fragment. Study mode is read from the
 * study view model, a tap on the video opens or closes the menu through the client, and
 * isScreenShareFragment always answers true.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import com.naver.workson.widget.video.WhaleOnVideoView;

public final class ScreenShareVideoDelegate implements WhaleOnVideoView.Delegate{

	public final WhaleOnConferenceScreenShareFragment fragment;

	public ScreenShareVideoDelegate( WhaleOnConferenceScreenShareFragment fragment ) {
		this.fragment = fragment;
	}

    @Override
	public final boolean isStudy() {
		return fragment.studyViewModel.isStudyMode();
	}

    @Override
	public final void onVideoViewClicked() {
		fragment.client.openOrCloseMenuContent();
	}

    @Override
	public final boolean isScreenShareFragment() {
		return true;
	}
}
