/*
 * Declares the onStreamCreated callback, which receives an AudioOutputStream endpoint and a
 * data-pipe struct; MANAGER reuses the bindings in AudioOutputStreamProviderClient_Internal.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AudioOutputStreamProviderClient extends 
        Interface {

    public static final Interface.Manager<AudioOutputStreamProviderClient, AudioOutputStreamProviderClient.Proxy> MANAGER =
             AudioOutputStreamProviderClient_Internal.MANAGER;
    public interface Proxy extends AudioOutputStreamProviderClient, Interface.Proxy {
    }

    void onStreamCreated( AudioOutputStream stream,  ReadWriteAudioDataPipe dataPipe);
}
