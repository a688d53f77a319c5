/*
 * Starts the user's own YouTube share once the player is ready: the video id given at construction
 * goes to the share state view model, and the fragment then refreshes its share notice. On a
 * player error, the fragment's delegate is told and a log entry is sent with the conference info.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.util.Pair;

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants;
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.AbstractYouTubePlayerListener;
import com.naver.workson.pure.sdk.ConferenceConstants;


public final class YoutubeShareListener extends AbstractYouTubePlayerListener {

  public final String videoId;

  public final WhaleOnConferenceVideoPartyFragment fragment;

  public YoutubeShareListener(WhaleOnConferenceVideoPartyFragment fragment, String videoId) {
    super(0);
    this.videoId = videoId;
    this.fragment = fragment;
  }

  @Override
  public void onReady(YouTubePlayer youTubePlayer) {
    fragment.shareStateViewModel.startMyYoutubeShare(videoId);
    fragment.updateShareNotice();
  }

  @Override
  public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
    fragment.delegate.onError();
    // For an error constant E, the logged message reads "youtube player error (E)", next to fixed
    // class and method tags.
    ConferenceConstants.sendLogToNelo(
        fragment.inConferenceService.getConferenceInfo(),
        null,
        new Pair<>("class", "WhaleOnConferenceVideoFragment"),
        new Pair<>("method", "startYoutubeEmitting"),
        new Pair<>("message", ("youtube player error (" + error.name() + ")"))
    );
  }
}
