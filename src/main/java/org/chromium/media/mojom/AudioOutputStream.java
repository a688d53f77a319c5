/*
 * Declares the four calls a client makes on an audio output stream, with MANAGER taken from
 * AudioOutputStream_Internal.
 */
package org.chromium.media.mojom;

public interface AudioOutputStream extends
        org.chromium.mojo.bindings.Interface {



    public interface Proxy extends AudioOutputStream, org.chromium.mojo.bindings.Interface.Proxy {
    }

    Manager<AudioOutputStream, AudioOutputStream.Proxy> MANAGER = AudioOutputStream_Internal.MANAGER;

    void play();

    void pause();

    void setVolume(double volume);

    void flush();

}
