/*
 * Subscribes to another participant's YouTube share once the player is ready, and then refreshes
 * the fragment's share notice. No video id is passed here, so the view model decides what is
 * followed. A player error is reported to the fragment's delegate and logged.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.util.Pair;

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants;
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.AbstractYouTubePlayerListener;
import com.naver.workson.pure.sdk.ConferenceConstants;


public final class YoutubeSubscribeListener extends AbstractYouTubePlayerListener {

  public final WhaleOnConferenceVideoPartyFragment fragment;

  public YoutubeSubscribeListener(WhaleOnConferenceVideoPartyFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public void onReady(YouTubePlayer youTubePlayer) {
    fragment.shareStateViewModel.subscribeYoutube();
    fragment.updateShareNotice();
  }

  @Override
  public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
    fragment.delegate.onError();
    // Apart from the method tag, the log entry matches the sharing listener, so the two paths can
    // be told apart only by that tag.
    ConferenceConstants.sendLogToNelo(
        fragment.inConferenceService.getConferenceInfo(),
        null,
        new Pair<>("class", "WhaleOnConferenceVideoFragment"),
        new Pair<>("method", "startYoutubeSubscribing"),
        new Pair<>("message", ("youtube player error (" + error.name() + ")"))
    );
  }
}
