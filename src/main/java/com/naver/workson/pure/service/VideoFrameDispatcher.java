/*
 * Fans each incoming WebRTC frame out to every registered sink, after applying any pending mirror
 * setting. The copy-on-write set lets sinks be added or removed during dispatch without disturbing
 * the loop in progress.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.view.WebRtcVideoViewImpl;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class VideoFrameDispatcher implements VideoSink {
    public final CopyOnWriteArraySet<VideoSink> sinks = new CopyOnWriteArraySet<>();
    public final AtomicReference<Boolean> pendingMirror = new AtomicReference<>();
    
    @Override public void onFrame(VideoFrame frame) {
        Iterator iter;
        // A pending mirror change is applied once, before the next frame is delivered
        Boolean mirrorFlag = pendingMirror.getAndSet(null);
        if (mirrorFlag != null) {
            iter = sinks.iterator();
            while (iter.hasNext()) {
                ((WebRtcVideoViewImpl) iter.next()).setMirrorIfLocalPreviewTarget(mirrorFlag);
            }
        }
        
        iter = sinks.iterator();
        while (iter.hasNext()) {
            ((VideoSink) iter.next()).onFrame(frame);
        }
    }
}
