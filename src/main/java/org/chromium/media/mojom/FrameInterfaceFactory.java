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
import org.chromium.mojo_base.mojom.GenericPendingReceiver;
import org.chromium.url.internal.mojom.Origin;

/**
 * Mojom interface FrameInterfaceFactory, written from its Proxy and Stub in FrameInterfaceFactory_Internal.
 */
public interface FrameInterfaceFactory extends Interface {

    public interface Proxy extends FrameInterfaceFactory, Interface.Proxy {}

    Manager<FrameInterfaceFactory, FrameInterfaceFactory.Proxy> MANAGER = FrameInterfaceFactory_Internal.manager;

    public interface GetCdmOrigin_Response {
        void respond(Origin cdmOrigin);
    }

    void createProvisionFetcher(InterfaceRequest<ProvisionFetcher> provisionFetcher);

    void createCdmStorage(InterfaceRequest<CdmStorage> cdmStorage);

    void getCdmOrigin(FrameInterfaceFactory.GetCdmOrigin_Response callback);

    void bindEmbedderReceiver(GenericPendingReceiver receiver);
}
