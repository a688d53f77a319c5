package com.naver.workson.pure.service;

import android.util.Log;

import com.naver.workson.pure.sdk.view.WebRtcVideoViewImpl;

import org.webrtc.VideoSink;

/**
 * Status listener of a local preview view. Local frames reach previews through the manager's
 * frame dispatcher (its localPreviews list), not through the view's sink, so attach and detach are
 * only logged.
 */
public final class LocalRendererEvents implements WebRtcVideoViewImpl.ViewStatusChangeListener {
    @Override
    public void onAttach(VideoSink videoSink) {
        Log.i("[Kei:PCMan]", "local preview attached: " + videoSink);
    }

    @Override
    public void onDetach(VideoSink videoSink) {
        Log.i("[Kei:PCMan]", "local preview detached: " + videoSink);
    }
}
