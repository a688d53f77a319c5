/*
 * Declares eight void AudioLog methods covering creation, start, stop, close, errors, volume and
 * text, with MANAGER taken from AudioLog_Internal and Proxy joining this interface to
 * Interface.Proxy.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AudioLog extends Interface {
    public static final Interface.Manager<AudioLog, AudioLog.Proxy> MANAGER = AudioLog_Internal.MANAGER;

    void onCreated(AudioParameters params, String deviceId);

    void onStarted();

    void onStopped();

    void onClosed();

    void onError();

    void onVolumeChanged(double volume);

    void logMessage(String msg);

    void logDeviceId(String deviceId);

    public interface Proxy extends AudioLog, Interface.Proxy {}
}
