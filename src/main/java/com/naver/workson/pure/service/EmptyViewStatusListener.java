/*
 * Implements ViewStatusChangeListener with empty attach and detach handlers, so notifying it has
 * no effect.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.view.WebRtcVideoViewImpl;

import org.webrtc.VideoSink;

public final class EmptyViewStatusListener implements
    WebRtcVideoViewImpl.ViewStatusChangeListener {

  @Override public void onAttach(VideoSink view) {
  }

  @Override public void onDetach(VideoSink view) {
  }
}
