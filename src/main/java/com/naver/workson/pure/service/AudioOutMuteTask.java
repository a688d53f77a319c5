/*
 * Turns off (or back on) every remote track received on the shared loopback peer connection;
 * muting output disables each receiver's track. The manager and flag are fixed at construction,
 * and the work happens whenever the Runnable is run.
 */
package com.naver.workson.pure.service;

import java.util.List;

import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

import unnamed.LogUtil;

public final class AudioOutMuteTask implements Runnable {
    public final WebRtcPeerConnectionManager manager;
    public final boolean mute;

    public AudioOutMuteTask(WebRtcPeerConnectionManager manager, boolean mute) {
        this.manager = manager;
        this.mute = mute;
    }

    @Override
    public final void run() {
        WebRtcPeerConnectionManager manager = this.manager;
        boolean mute = this.mute;

        // Returns early once the manager is destroyed or while there is no loopback connection.
        // The static connection is read once, so the null check and the later use see the same
        // object.
        if (manager.destroyed) return;
        PeerConnection loopback = ConferenceState.loopbackConnection;
        if (loopback == null) return;
        try {
            List<RtpTransceiver> transceivers = loopback.getTransceivers();
            if (transceivers != null) {
                for (RtpTransceiver transceiver : transceivers) {
                    RtpReceiver receiver = transceiver.getReceiver();
                    if (receiver == null) continue;
                    MediaStreamTrack track = receiver.track();
                    if (track != null) {
                        // Enabled is the inverse of mute: mute=true disables the track. An
                        // exception from any WebRTC call is only logged as a warning, and tracks
                        // already changed by the loop stay changed.
                        track.setEnabled(!mute);
                    }
                }
            }
        } catch (Exception error) {
            LogUtil.logWarning("setAudioOutMute() error: ", error.getMessage(), "Kei");
        }
    }
}
