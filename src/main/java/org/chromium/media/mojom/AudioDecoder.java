/*
 * Declares the calls a client can make on an audio decoder over a Mojo pipe; each result comes
 * back through a callback interface rather than a return value. Initialize_Response reports a
 * DecoderStatus, whether bitstream conversion is needed and a maximum number of decode requests.
 * Decode_Response reports one status per buffer, and Reset_Response carries no data. MANAGER comes
 * from AudioDecoder_Internal and builds the proxies and stubs.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface AudioDecoder extends Interface {

    Manager<AudioDecoder, AudioDecoder.Proxy> MANAGER = AudioDecoder_Internal.MANAGER;

    interface Initialize_Response {

        void accept(
                DecoderStatus status,
                boolean needsBitstreamConversion,
                int maxDecodeRequests);
    }

    interface Decode_Response {

        void accept(DecoderStatus status);
    }

    interface GetSupportedConfigs_Response {

        void accept(SupportedAudioDecoderConfig[] configs);
    }

    interface Reset_Response {

        void call();
    }

    interface Proxy extends AudioDecoder, Interface.Proxy {}

    void initialize(
            AudioDecoderConfig config, UnguessableToken cdmId, Initialize_Response callback);

    void decode(DecoderBuffer buffer, Decode_Response callback);

    void reset(Reset_Response callback);

    void setConsumerHandle(DataPipe.ConsumerHandle handle);

    void getSupportedConfigs(GetSupportedConfigs_Response callback);

    void setMediaLog(AssociatedInterfaceNotSupported mediaLog, MediaLog log);
}
