/*
 * Common view of entries that carry a frame, exposed by frame name.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

public interface FrameOverlayData {
    String getFrameName();
}
