package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

/**
 * Per-feed state; a new instance starts disabled with no peer connection, track holder or video
 * track.
 */
public final class FeedPreference {
    public String feedName;
    public String tag;
    public boolean enabled;
    public String currentValue;
    public String feedValue;
    public String feedId;
    public String feedKey;
    public PeerConnection peerConnection;
    public VideoSizeObserver trackHolder;
    public volatile VideoTrack videoTrack;
    public StatusPair statsHolder;

    public FeedPreference() {
        enabled = false;
        peerConnection = null;
        trackHolder = null;
        videoTrack = null;
    }

    /**
     * Setting the current value again is a no-op: nothing is logged and no callback fires. A null
     * callback still records the new value.
     */
    public final void setFeedValue(String value, KeiClient$Pref$Feed$CbState callback) {
        if (currentValue.equals(value))
            return;
        Log.i("Kei:Pref:Feed", KeiUtils.shortenVmId(this.tag) + ": " + currentValue + " -> " + value);
        currentValue = value;
        if (callback != null)
            callback.onChange(value);
    }
}
