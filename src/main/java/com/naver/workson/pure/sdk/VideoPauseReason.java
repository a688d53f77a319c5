/*
 * Reasons passed to VideoController.pauseMyVideo, which requires one as a @NonNull argument.
 */
package com.naver.workson.pure.sdk;

public enum VideoPauseReason {
  BY_USER,
  BY_INTERRUPT,
  INTERNAL,
  ENABLE_VIDEO_RESPONSE,
  CAMERA_INACTIVE,
  HOLD,
  CAMERA_HARDWARE_ERROR,
  UNKNOWN,
}
