/*
 * Re-runs the fragment's tablet layout on its root and scroll views whenever the observed view
 * changes size.
 */
package com.naver.workson.content.join;

import android.view.View;

public final class RoomLayoutChangeListener implements View.OnLayoutChangeListener {

	public final WhaleOnJoinRoomFragment fragment;

	public RoomLayoutChangeListener(final WhaleOnJoinRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
		final WhaleOnJoinRoomFragment fragment = this.fragment;
		// Moves alone are ignored: going from 0..100 to 10..110 keeps the width at 100 and does
		// nothing.
		final boolean widthChanged = (right - left) != (oldRight - oldLeft);
		final boolean heightChanged = (bottom - top) != (oldBottom - oldTop);
		if (widthChanged || heightChanged) {
			fragment.setLayoutAboutTablet(fragment.rootView, fragment.scrollView);
		}
	}
}
