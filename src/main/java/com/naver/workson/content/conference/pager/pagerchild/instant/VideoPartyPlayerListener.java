/*
 * Listens to the embedded YouTube player for the video-party fragment. On a player error it tells
 * the fragment's delegate first, then sends a log entry that includes the error's enum name. The
 * delegate must be non-null, or the log call is never reached. Once the player reports ready, it
 * refreshes the share notice.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.util.Pair;

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants;
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.AbstractYouTubePlayerListener;
import com.naver.workson.pure.sdk.ConferenceConstants;


public final class VideoPartyPlayerListener extends AbstractYouTubePlayerListener{

	public final WhaleOnConferenceVideoPartyFragment fragment;

	public VideoPartyPlayerListener( WhaleOnConferenceVideoPartyFragment fragment ) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final void onError( YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error ) {
		fragment.delegate.onError();
		ConferenceConstants.sendLogToNelo(fragment.inConferenceService.getConferenceInfo(), null, new Pair("class", "WhaleOnConferenceVideoFragment"), new Pair("method", "initializeYoutubeView"), new Pair("message", ("youtube player error (" + error.name() + ")")));
	}

    @Override
	public final void onReady( YouTubePlayer youTubePlayer ) {
		fragment.updateShareNotice();
	}
}
