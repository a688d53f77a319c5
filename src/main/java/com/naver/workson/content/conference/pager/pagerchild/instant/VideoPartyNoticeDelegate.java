/*
 * Connects the top notice view to the video-party fragment. Stop-share requests go to the
 * fragment's delegate, the width comes from the root view's last measure pass, and the share-state
 * view model answers whether a video party is being shared.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import com.naver.workson.widget.WhaleOnTopNoticeView;

public final class VideoPartyNoticeDelegate implements WhaleOnTopNoticeView.Delegate{

	public final WhaleOnConferenceVideoPartyFragment fragment;

	public VideoPartyNoticeDelegate( WhaleOnConferenceVideoPartyFragment fragment ) {
		this.fragment = fragment;
	}

    @Override
	public final void alertStopMyShare() {
		fragment.delegate.alertStopMyShare();
	}

    @Override
	public final int getMainViewMeasuredWidth() {
		return fragment.rootView.getMeasuredWidth();
	}

    @Override
	public final boolean isVideoPartySharing() {
		return fragment.shareStateViewModel.isVideoPartySharing();
	}
}
