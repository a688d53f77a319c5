/*
 * Routes audio manager events to WebRtcPeerConnectionManager. Focus and recording changes update
 * its micState flags and then call updateMicYield, device changes go to every audio state
 * observer, and stream audio status goes to onAudioStatusChanged.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.AudioController;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WebRtcAudioEventHandler implements AppRTCAudioManager.AudioManagerEvents {

    public final WebRtcPeerConnectionManager manager;

    public WebRtcAudioEventHandler(WebRtcPeerConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAudioFocusTransientLossChanged(boolean disabled) {
        WebRtcPeerConnectionManager conferenceManager = this.manager;
        // A true value also sets micState.audioEnabled, while a false value leaves audioEnabled as
        // it was.
        conferenceManager.micState.videoEnabled = disabled;
        if (disabled) {
            conferenceManager.micState.audioEnabled = true;
        }
        conferenceManager.updateMicYield();
    }

    @Override
    public void onActiveRecordingConfigsChanged(final List configs) {
        WebRtcPeerConnectionManager mananger = this.manager;
        // screenShareEnabled is recomputed from the full config list on each change, and
        // updateMicYield then reacts to it.
        mananger.micState.screenShareEnabled = WebRtcPeerConnectionManager.hasForeignRecording(configs);
        mananger.updateMicYield();
    }

    @Override
    public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> audioDevices) {
        WebRtcPeerConnectionManager manager = this.manager;
        String.valueOf(audioDevices);
        String.valueOf(audioDevice);

        // The listener is cast to BooleanResultAdapter and its callback to WebRtcManagerImpl; any
        // other types throw ClassCastException.
        Iterator it = ((WebRtcManagerImpl) ((BooleanResultAdapter) manager.onAvailableAudioDevicesChangeListener).callback).audioStateObservers.iterator();
        while (it.hasNext()) {
            AudioController.AudioStateListener audioStateListener = (AudioController.AudioStateListener) it.next();
            audioStateListener.onAvailableAudioDevicesChanged(audioDevice, audioDevices);
        }
    }

    @Override
    public void onStreamAudioStatusChanged(boolean audioActive) {
        this.manager.onAudioStatusChanged(audioActive);
    }
}
