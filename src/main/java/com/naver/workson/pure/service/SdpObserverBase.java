package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import unnamed.StringConcat;

public abstract class SdpObserverBase implements SdpObserver {
    public String tag = "Kei";

    /**
     * The suffix must not be null. An empty suffix adds no bracketed part to the tag.
     */
    public SdpObserverBase(String label, String suffix) {
        tag = StringConcat.concat(tag, label);
        if (!suffix.isEmpty()) {
            tag = tag + "[" + suffix + "]";
        }
    }

    @Override
    public final void onCreateFailure(String error) {
        String str = "[SdpObserver] onCreateFailure() called: " + error;
        Log.e(tag, str);
    }

    @Override
    public void onCreateSuccess(SessionDescription desc) {
    }

    @Override
    public final void onSetFailure(String error) {
        String str = "[SdpObserver] onSetFailure() called: " + error;
        Log.e(tag, str);
    }

    @Override
    public void onSetSuccess() {
    }
}
