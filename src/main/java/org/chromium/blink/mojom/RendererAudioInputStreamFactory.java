/*
 * Declares the two calls of the renderer audio input stream factory. createStream takes a client,
 * session, parameters, gain control flag, segment count and processing settings, and
 * associateDevice links a stream id to a device id. Neither call returns a value or takes a
 * callback.
 */
package org.chromium.blink.mojom;

import org.chromium.media.mojom.AudioParameters;
import org.chromium.media.mojom.AudioProcessingConfig;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface RendererAudioInputStreamFactory
        extends Interface {


    public static final Interface.Manager<RendererAudioInputStreamFactory, RendererAudioInputStreamFactory.Proxy> MANAGER = RendererAudioInputStreamFactory_Internal.MANAGER;
    interface Proxy extends RendererAudioInputStreamFactory, Interface.Proxy {
    }


    void createStream(RendererAudioInputStreamFactoryClient client, UnguessableToken session_id, AudioParameters params, boolean automatic_gain_control, int total_segments, AudioProcessingConfig settings);

    void associateDevice(UnguessableToken streamId, String deviceId);
}
