/*
 * Declares the single callback a renderer audio input stream factory client receives.
 * onStreamCreated hands over the stream, a request for its client end, the audio data pipe, the
 * initial mute state and the stream id, with MANAGER taken from the matching _Internal class.
 */
package org.chromium.blink.mojom;

import org.chromium.media.mojom.AudioInputStream;
import org.chromium.media.mojom.AudioInputStreamClient;
import org.chromium.media.mojom.ReadWriteAudioDataPipe;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface RendererAudioInputStreamFactoryClient
        extends Interface {


    public static final Interface.Manager<RendererAudioInputStreamFactoryClient, RendererAudioInputStreamFactoryClient.Proxy> MANAGER = RendererAudioInputStreamFactoryClient_Internal.MANAGER;
    interface Proxy extends RendererAudioInputStreamFactoryClient, Interface.Proxy {
    }


    void onStreamCreated(AudioInputStream stream, InterfaceRequest<AudioInputStreamClient> client, ReadWriteAudioDataPipe data_pipe, boolean initially_muted, UnguessableToken stream_id);
}
