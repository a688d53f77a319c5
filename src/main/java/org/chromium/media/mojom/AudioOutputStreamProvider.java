/*
 * Declares the one-way acquire call, which sends audio parameters together with a client endpoint;
 * MANAGER reuses the wire bindings in AudioOutputStreamProvider_Internal.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AudioOutputStreamProvider extends 
        Interface {

    public static final Interface.Manager<AudioOutputStreamProvider, AudioOutputStreamProvider.Proxy> MANAGER =
             AudioOutputStreamProvider_Internal.MANAGER;
    public interface Proxy extends AudioOutputStreamProvider, Interface.Proxy {
    }

    void acquire( AudioParameters params,  AudioOutputStreamProviderClient client);
}
