/*
 * Receives video frames as FrameBuffer objects; it is registered per member ID through
 * VideoController.setOnReceiveVideoListener.
 */
package com.naver.workson.pure.sdk;

public interface OnReceiveVideoListener {
    void onReceiveVideo(FrameBuffer buffer);
}
