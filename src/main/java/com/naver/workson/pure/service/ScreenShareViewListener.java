package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.view.WebRtcVideoViewImpl;

import org.webrtc.VideoSink;

/**
 * Binds a view's video sink to this member's client id on the shared client. Each attach of a sink
 * should be matched by a detach of the same sink.
 */
public final class ScreenShareViewListener implements WebRtcVideoViewImpl.ViewStatusChangeListener {
    public final WhaleOnMember member;

    public ScreenShareViewListener(WhaleOnMember whaleOnMember) {
        this.member = whaleOnMember;
    }

    @Override
    public final void onAttach(VideoSink videoSink) {
        WebRtcManagerImpl.sharedKeiClient.addPeerScreenShareView(member.getClientId(), videoSink);
    }

    @Override
    public final void onDetach(VideoSink videoSink) {
        WebRtcManagerImpl.sharedKeiClient.removePeerScreenShareView(member.getClientId(), videoSink);
    }
}
