/*
 * Runnable that applies one media state change to the shared manager, chosen by mode, with enabled
 * as the on/off value. Mode 0 toggles the local audio track, 3 the local video track, and 2 sets
 * every remote audio volume. Mode 1 and any other value call switchCamera with different labels.
 */
package com.naver.workson.pure.service;

import unnamed.LogUtil;

/** mode 별로 트랙 활성화, 원격 오디오 볼륨, 카메라 전환을 처리하는 Runnable. */
public final class TrackStateUpdater implements Runnable {
    public final WebRtcPeerConnectionManager manager;
    public final boolean enabled;
    public final int mode;

    public TrackStateUpdater(WebRtcPeerConnectionManager manager,
                             boolean enabled,
                             int mode) {
        this.mode = mode;
        this.manager = manager;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Cases match by value regardless of order, so default only catches modes outside 0 to 3,
        // e.g. 4 or -1.
        switch (mode) {
            case 1: {
                manager.switchCamera("changeMyVideoTrack", enabled);
                break;
            }
            default: {
                manager.switchCamera("startMyVideoView", enabled);
                break;
            }
            case 3: {
                // Holding pipelineLock makes the null check and setEnabled a single step against
                // other code that takes the same lock.
                synchronized (manager.pipelineLock) {
                    if (manager.videoTrack != null) {
                        manager.videoTrack.setEnabled(enabled);
                    }
                }
                break;
            }
            case 0: {
                // Same locking as the video case, applied to the local audio track.
                synchronized (manager.pipelineLock) {
                    if (manager.audioTrack != null) {
                        manager.audioTrack.setEnabled(enabled);
                    }
                }
                break;
            }
            case 2: {
                // Skipped entirely once the manager is destroyed.
                if (!manager.destroyed) {
                    java.util.List<org.webrtc.AudioTrack> audioTracks = manager.remoteAudioTracks;
                    if (audioTracks != null) {
                        // enabled maps to full volume 1.0 and disabled to silence 0.0.
                        double volume = (enabled ? 1.0 : 0.0);
                        for (org.webrtc.AudioTrack track : audioTracks){
                            // A track that fails is logged, and the loop goes on with the rest.
                            try {
                                track.setVolume(volume);
                            } catch (Exception e) {
                                LogUtil.logWarning("onAudioStatusChanged() setVolume error: ", e.getMessage(), "[Kei:PCMan]");
                            }
                        }
                    }
                }

                break;
            }
        }
    }
}
