/*
 * Work posted for the video-party fragment, picked by a type code: 0 reports that the WebView is
 * unavailable for sharing, 1 opens or closes the menu when a delegate exists, and any other code
 * retries WebView setup.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

public final class VideoPartyRunnable implements Runnable{

	public final int type;
	public final WhaleOnConferenceVideoPartyFragment fragment;

	public VideoPartyRunnable( WhaleOnConferenceVideoPartyFragment fragment, int type ) {
		this.type = type;
		this.fragment = fragment;
	}

    @Override
	public final void run() {
		switch ( this.type ) {
			case 0: 
				this.fragment.delegate.onWebViewUnavailableForShare();
				return;
			case 1: 
				WhaleOnConferenceVideoPartyFragment.Delegate delegate = this.fragment.delegate;
				if (delegate != null) {
					delegate.openOrCloseMenuContent();
				}
				return;
			default: 
				// The retry is skipped if the fragment was detached before this ran. A successful
				// retry goes on to initialize the player; a failed one goes to the failure
				// handler.
				if (this.fragment.isAdded()) {
					if (!this.fragment.youTubePlayerView.retrySetUpWebView()) {
						this.fragment.handleWebViewSetUpFailure();
					} else {
						this.fragment.initializeYouTubePlayer();
					}
				}
			
		}
	}
}
