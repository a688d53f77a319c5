/*
 * Wraps a CapturerObserver and passes capture events to it only while the tracker does not report
 * this index as outdated. Each forwarded frame first stamps the tracker's counter with
 * SystemClock.uptimeMillis(), recording when frames for the current index last arrived. Events for
 * an outdated index are dropped without notice.
 */
package com.naver.workson.pure.service;

import android.os.SystemClock;

import org.webrtc.CapturerObserver;
import org.webrtc.VideoFrame;

public final class ThrottledCapturerObserver implements CapturerObserver {
   public final StreamStateTracker throttle;
   public final int index;
   public final CapturerObserver delegate;

   public ThrottledCapturerObserver(StreamStateTracker throttle, int index, CapturerObserver delegate) {
      this.throttle = throttle;
      this.index = index;
      this.delegate = delegate;
   }

   @Override
   public final void onCapturerStarted(boolean success) {
      if (!this.throttle.isOutdated(this.index)) {
         this.delegate.onCapturerStarted(success);
      }
   }

   @Override
   public final void onCapturerStopped() {
      if (!this.throttle.isOutdated(this.index)) {
         this.delegate.onCapturerStopped();
      }
   }

   @Override
   public final void onFrameCaptured(VideoFrame videoFrame) {
      if (!this.throttle.isOutdated(this.index)) {
         // uptimeMillis is monotonic since boot, so the stamp is not affected by wall-clock
         // changes.
         this.throttle.counter.set(SystemClock.uptimeMillis());
         this.delegate.onFrameCaptured(videoFrame);
      }
   }
}
