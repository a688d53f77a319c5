package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface VideoEncodeAcceleratorProvider, written from its Proxy and Stub in VideoEncodeAcceleratorProvider_Internal.
 */
public interface VideoEncodeAcceleratorProvider extends Interface {

    public interface Proxy extends VideoEncodeAcceleratorProvider, Interface.Proxy {}

    Manager<VideoEncodeAcceleratorProvider, VideoEncodeAcceleratorProvider.Proxy> MANAGER = VideoEncodeAcceleratorProvider_Internal.MANAGER;

    public interface GetVideoEncodeAcceleratorSupportedProfiles_Response {
        void call(VideoEncodeAcceleratorSupportedProfile[] profiles);
    }

    void createVideoEncodeAccelerator(EncodeCommandBufferId commandBufferId, InterfaceRequest<VideoEncodeAccelerator> receiver);

    void getSupportedProfiles(VideoEncodeAcceleratorProvider.GetVideoEncodeAcceleratorSupportedProfiles_Response callback);
}
