/*
 * Callbacks for a video party starting and stopping, each given its VideoPartyData, plus
 * onMyYoutubeShareStopped; with no default bodies, implementers must override all three.
 */
package com.naver.workson.pure.sdk;

import androidx.annotation.NonNull;

import com.naver.workson.pure.service.VideoPartyData;

public interface VideoPartyControllerListener {
  void onVideoPartyStarted(@NonNull VideoPartyData data);

  void onVideoPartyStopped(@NonNull final VideoPartyData data);

  void onMyYoutubeShareStopped();
}
