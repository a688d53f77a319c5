/*
 * Declares the blink.mojom.RendererAudioOutputStreamFactory interface with one call,
 * requestDeviceAuthorization, which answers through a callback; MANAGER comes from the _Internal
 * class that holds the proxy, the stub and the wire structs.
 */
package org.chromium.blink.mojom;

import org.chromium.media.mojom.AudioOutputStreamProvider;
import org.chromium.media.mojom.AudioParameters;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface RendererAudioOutputStreamFactory extends Interface {
    public static final Manager<RendererAudioOutputStreamFactory, RendererAudioOutputStreamFactory.Proxy> MANAGER = RendererAudioOutputStreamFactory_Internal.MANAGER;



void requestDeviceAuthorization (InterfaceRequest<AudioOutputStreamProvider> streamProviderReceiver, UnguessableToken sessionId, String deviceId, RequestDeviceAuthorization_Response callback);
    /**
     * Receives the reply's authorization state, output parameters and matched device id.
     */
    interface RequestDeviceAuthorization_Response {
        void call(int state, AudioParameters outputParams, String matchedDeviceId);
    }

    interface Proxy extends RendererAudioOutputStreamFactory, Interface.Proxy {
    }
}
