/*
 * Attaches a list of WebRTC video sinks to the video track of a FeedPreference, and optionally the
 * sink held in that feed's own trackHolder field. The constructor only stores its arguments. run
 * reads them once and does nothing when the feed has no video track.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

import unnamed.LogUtil;

public final class AttachSinksTask implements Runnable {
    public final FeedPreference trackHolder;
    public final ArrayList sinks;
    public final boolean includeLocalSink;

    public AttachSinksTask(FeedPreference trackHolder, ArrayList sinks, boolean includeMySink) {
        this.trackHolder = trackHolder;
        this.sinks = sinks;
        this.includeLocalSink = includeMySink;
    }

    public final void run() {
        FeedPreference feed = this.trackHolder;
        ArrayList<VideoSink> sinksToAttach = this.sinks;

        boolean includeMySink = this.includeLocalSink;
        VideoTrack track = feed.videoTrack;
        if (track != null) {
            try {
                Iterator sinkIterator = sinksToAttach.iterator();

                while(sinkIterator.hasNext()) {
                    VideoSink sink = (VideoSink)sinkIterator.next();
                    Log.i("KeiUtils", "        sink(" + sink.hashCode() + ") attached");
                    track.addSink(sink);
                }

                if (includeMySink) {
                    // The feed's own sink is added last and is skipped when null.
                    VideoSink localSink = feed.trackHolder;
                    if (localSink != null) {
                        track.addSink(localSink);
                    }
                }
            } catch (Exception e) {
                // An addSink failure stops the loop at that sink: earlier sinks stay attached,
                // later ones are skipped, and only a warning is logged.
                LogUtil.logWarning("attachSinks() addSink error: ", e.getMessage(), "KeiUtils");
            }
        }

    }
}
