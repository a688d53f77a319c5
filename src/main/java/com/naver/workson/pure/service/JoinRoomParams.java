package com.naver.workson.pure.service;

/**
 * How the local user enters a room's media session: camera and microphone on or off, remote audio
 * silenced, and which camera to start with. Joining applies videoOn/audioOn as the initial mute
 * states of what is published.
 */
public final class JoinRoomParams {
    public final boolean videoOn;
    public final boolean audioOn;
    public final boolean audioSilent;
    public final boolean useFrontCamera;

    public JoinRoomParams(boolean videoOn, boolean audioOn, boolean audioSilent, boolean useFrontCamera) {
        this.videoOn = videoOn;
        this.audioOn = audioOn;
        this.audioSilent = audioSilent;
        this.useFrontCamera = useFrontCamera;
    }
}
