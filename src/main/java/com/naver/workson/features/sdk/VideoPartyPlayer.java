/*
 * A player for video parties: initialize it with a listener, lifecycle, icon flag and iframe
 * options, read its current time in seconds, and release it.
 */
package com.naver.workson.features.sdk;

import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;
import com.naver.workson.features.sdk.view.youtubeplayer.options.IFrameOptions;

import androidx.lifecycle.Lifecycle;

public interface VideoPartyPlayer {
  void initialize(YouTubePlayerListener listener, Lifecycle lifecycle, boolean iconEnable, IFrameOptions options);
  void release();
  float getCurrentTimeSec();
  boolean getIsInitialized();
}
