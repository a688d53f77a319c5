/*
 * Connects the top notice view to the screen-share fragment: a stop-share request goes to the
 * fragment's client, and the width comes from the root view's last measure pass, which Android
 * reports as 0 before the first layout.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import com.naver.workson.widget.WhaleOnTopNoticeView;

public final class ScreenShareNoticeDelegate implements WhaleOnTopNoticeView.Delegate{

	public final WhaleOnConferenceScreenShareFragment fragment;

	public ScreenShareNoticeDelegate( WhaleOnConferenceScreenShareFragment fragment ) {
		this.fragment = fragment;
	}

    @Override
	public final void alertStopMyShare() {
		fragment.client.alertStopMyShare();
	}

    @Override
	public final int getMainViewMeasuredWidth() {
		return fragment.rootView.getMeasuredWidth();
	}
}
