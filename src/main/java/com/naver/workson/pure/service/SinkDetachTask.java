/*
 * Detaches a video sink from whatever video track a FeedPreference holds when the task runs. It
 * does nothing if no track is set, and it logs, rather than throws, errors from removeSink.
 */
package com.naver.workson.pure.service;

import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

import unnamed.LogUtil;

public final class SinkDetachTask implements Runnable {

    public final FeedPreference holder;
    public final VideoSink sink;

    public SinkDetachTask(final FeedPreference feedPreference, final VideoSink videoSink) {
        holder = feedPreference;
        sink = videoSink;
    }

    @Override
    public void run() {
        final var localHolder = holder;
        final var localSink = sink;
        // The track is read when the task runs, not when it is built, so a track set or cleared in
        // between is honoured.
        final VideoTrack track = localHolder.videoTrack;
        if (track == null) {
            return;
        }
        try {
            track.removeSink(localSink);
        } catch (final Exception exception) {
            LogUtil.log("detachView() removeSink error: ", exception.getMessage(), "Lumo");
        }
    }

}
