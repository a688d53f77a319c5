/*
 * Runs one of two jobs chosen by mode. Mode 0 takes a WebRtcPeerConnectionManager and puts its
 * video track on the shared video transceiver's sender. Any other mode takes a PeerObserver and
 * starts an SDP offer whose LocalDescriptionSetter is tagged with the observer's role ordinal.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;

import unnamed.EventTypeResolver;

public final class CameraOrOfferTask implements Runnable {
    public final int mode;
    public final Object payload;

    public CameraOrOfferTask(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        WebRtcPeerConnectionManager manager;
        Object object;
        PeerConnection peerconnection;
        MediaStreamTrack mediastreamtrack;
        RtpTransceiver rtptransceiver;
        switch (mode) {
            default:
                PeerObserver peerobserver = (PeerObserver) payload;
                // These mandatory pairs apply to every role: no audio or video is offered to
                // receive, and ICE is not restarted.
                MediaConstraints mediaconstraints = new MediaConstraints();
                mediaconstraints.mandatory.add(new MediaConstraints.KeyValuePair("offerToReceiveVideo", "false"));
                mediaconstraints.mandatory.add(new MediaConstraints.KeyValuePair("offerToReceiveAudio", "false"));
                mediaconstraints.mandatory.add(new MediaConstraints.KeyValuePair("iceRestart", "false"));
                if (ConferenceState.muted) {
                    // Added only when ConferenceState.muted is set; the layer count is videoState
                    // formatted as a decimal, so 3 becomes "3".
                    mediaconstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNumSimulcastLayers", String.format("%d", new Object[]{Integer.valueOf(ConferenceState.videoState)})));
                }
                peerconnection = peerobserver.peerConnection;
                // Ordinals 0, 1 and 2 each create an offer with a LocalDescriptionSetter of the
                // same number, and any other ordinal only logs a subscriber warning. For each
                // offering role, a null peerConnection is logged and skipped.
                int j = EventTypeResolver.ordinal(peerobserver.role);
                if (j == 0) {
                    if (peerconnection == null) {
                        Log.w(peerobserver.tag, "createAndSendOffer() skipped: peerConnection is null");
                    } else {
                        peerconnection.createOffer(new LocalDescriptionSetter(peerobserver, peerconnection, 0), mediaconstraints);
                    }
                } else {
                    if (j != 1) {
                        if (j == 2) {
                            if (peerconnection == null) {
                                Log.w(peerobserver.tag, "createAndSendOffer() skipped: peerConnection is null");
                                return;
                            }
                            peerconnection.createOffer(new LocalDescriptionSetter(peerobserver, peerconnection, 2), mediaconstraints);
                            return;
                        }
                        Log.w(peerobserver.tag, "onRenegotiationNeeded() called, but your role is a subscriber");
                        return;
                    }
                    if (peerconnection == null) {
                        Log.w(peerobserver.tag, "createAndSendOffer() skipped: peerConnection is null");
                        return;
                    }
                    peerconnection.createOffer(new LocalDescriptionSetter(peerobserver, peerconnection, 1), mediaconstraints);
                    return;
                }
                break;

            case 0:
                manager = (WebRtcPeerConnectionManager) payload;
                // Nothing happens once the manager is destroyed, or when ConferenceState lacks
                // either the local video track or the video transceiver.
                if (!manager.destroyed) {
                    rtptransceiver = ConferenceState.videoTransceiver;
                    if (ConferenceState.localVideoTrack != null && rtptransceiver != null) {
                        object = manager.pipelineLock;
                        // Held while reading videoTrack and placing it on the sender, so code that
                        // synchronizes on pipelineLock sees both steps together.
                        synchronized(object) {
                            mediastreamtrack = manager.videoTrack;
                            if (mediastreamtrack != null) {
                                try {
                                    boolean flag;
                                    // The track is enabled exactly when the secondary FlagHolder's
                                    // flag is false, and disabled when it is true.
                                    if (!((FlagHolder)ConferenceState.sendStats.secondary).flag) {
                                        flag = true;
                                    } else {
                                        flag = false;
                                    }
                                    mediastreamtrack.setEnabled(flag);
                                    // With takeOwnership false, the sender does not take over
                                    // disposal of the track. Failures are logged under the
                                    // changeVideoInputDevice label and swallowed.
                                    rtptransceiver.getSender().setTrack(mediastreamtrack, false);
                                }
                                catch (Exception exception) {
                                    Log.w("Kei", (new StringBuilder()).append("KeiClient::changeVideoInputDevice() ERROR: ").append(exception.getMessage()).toString());
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
