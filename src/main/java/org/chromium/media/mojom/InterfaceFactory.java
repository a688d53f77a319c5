/*
 * Declares the media factory a client uses to obtain video and audio decoders, an audio encoder,
 * renderers and a CDM. Each create method except createCdm hands over interface ends and returns
 * nothing, while createCdm reports back through CreateCdm_Response. MANAGER comes from
 * InterfaceFactory_Internal, which builds the proxies and stubs.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface InterfaceFactory extends Interface {

    Interface.Manager<InterfaceFactory, InterfaceFactory.Proxy> MANAGER =
            InterfaceFactory_Internal.MANAGER;

    interface CreateCdm_Response {

        void onCdmCreated(
                ContentDecryptionModule cdm, CdmContext cdmContext, int result);
    }

    void createVideoDecoder(InterfaceRequest<VideoDecoder> decoder, VideoDecoder videoDecoder);

    void createAudioDecoder(InterfaceRequest<AudioDecoder> decoder);

    void createAudioEncoder(InterfaceRequest<AudioEncoder> audioEncoder);

    void createDefaultRenderer(String audioDeviceId, InterfaceRequest<Renderer> renderer);

    void createFlingingRenderer(String presentationId, FlingingRendererClientExtension client, InterfaceRequest<Renderer> renderer);

    void createCdm(CdmConfig cdmConfig, CreateCdm_Response callback);

    interface Proxy extends InterfaceFactory, Interface.Proxy {}
}
