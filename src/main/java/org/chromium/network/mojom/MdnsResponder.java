package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface MdnsResponder, written from its Proxy and Stub in MdnsResponder_Internal.
 */
public interface MdnsResponder extends Interface {

    public interface Proxy extends MdnsResponder, Interface.Proxy {}

    Manager<MdnsResponder, MdnsResponder.Proxy> MANAGER = MdnsResponder_Internal.MANAGER;

    public interface CreateNameForAddress_Response {
        void onResponse(String name, boolean announcementScheduled);
    }

    public interface RemoveNameForAddress_Response {
        void onResponse(boolean removed, boolean goodbyeScheduled);
    }

    void createNameForAddress(IpAddress address, org.chromium.network.mojom.MdnsResponder.CreateNameForAddress_Response callback);

    void removeNameForAddress(IpAddress address, org.chromium.network.mojom.MdnsResponder.RemoveNameForAddress_Response callback);
}
