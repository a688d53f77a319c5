/*
 * Sends clicks to the screen-share fragment's client, picking the action by a type code fixed at
 * construction: 0 opens or closes the menu, 1 asks to stop the user's own share, and any other
 * value exits the share page.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.view.View;

public final class ScreenShareClickListener implements View.OnClickListener{

	public final int type;
	public final WhaleOnConferenceScreenShareFragment fragment;

	public ScreenShareClickListener( WhaleOnConferenceScreenShareFragment fragment, int type ) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick( View view ) {
		switch ( this.type ) {
			case 0: 
				fragment.client.openOrCloseMenuContent();
				return;
			case 1: 
				fragment.client.alertStopMyShare();
				return;
			default: 
				fragment.client.exitSharePage();
				return;
		}
	}
}
