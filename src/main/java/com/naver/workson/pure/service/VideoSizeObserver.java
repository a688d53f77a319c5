/*
 * A VideoSink that tracks the frame geometry of one feed. It notifies the OnReceiveVideoListener
 * registered in ConferenceState.peerTracks under the owner's tag, and only when the width, height
 * or rotation differs from the previous frame. The notification carries a SimpleFrameBuffer with
 * the new values.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.OnReceiveVideoListener;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class VideoSizeObserver implements VideoSink {
    public final FeedPreference owner;
    public int frameWidth;
    public int frameHeight;
    public int frameRotation;

    public VideoSizeObserver(FeedPreference preference) {
        this.owner = preference;
        // Starting at zero means the first frame with a nonzero size always counts as a change.
        frameWidth = 0;
        frameHeight = 0;
        frameRotation = 0;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        int newFrameWidth = frame.getBuffer().getWidth();
        int newFrameHeight = frame.getBuffer().getHeight();
        int newFrameRotation = frame.getRotation();

        // Frames with unchanged geometry return here, so the listener hears once per change, not
        // once per frame.
        if (newFrameWidth == frameWidth
                && newFrameHeight == frameHeight
                && newFrameRotation == frameRotation) return;

        // The stored geometry is updated before the listener lookup. A change seen while no
        // listener is registered is therefore not reported later.
        this.frameWidth = newFrameWidth;
        this.frameHeight = newFrameHeight;
        this.frameRotation = newFrameRotation;
        OnReceiveVideoListener listener = (OnReceiveVideoListener) ConferenceState.peerTracks.get(owner.tag);
        if (listener == null) return;
        listener.onReceiveVideo(new SimpleFrameBuffer(newFrameWidth, newFrameHeight, newFrameRotation));
    }
}
