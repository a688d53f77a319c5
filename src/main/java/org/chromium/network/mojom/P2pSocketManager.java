package org.chromium.network.mojom;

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
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Mojom interface P2pSocketManager, written from its Proxy and Stub in P2pSocketManager_Internal.
 */
public interface P2pSocketManager extends Interface {

    public interface Proxy extends P2pSocketManager, Interface.Proxy {}

    Manager<P2pSocketManager, P2pSocketManager.Proxy> MANAGER = P2pSocketManager_Internal.MANAGER;

    public interface GetHostAddress_Response {
        void call(IpAddress[] addresses);
    }

    void createSocket(int type, IpEndPoint localAddress, P2pPortRange portRange, P2pHostAndIpEndPoint remoteAddress, MutableNetworkTrafficAnnotationTag trafficAnnotation, UnguessableToken devtoolsToken, P2pSocketClient client, InterfaceRequest<P2pSocket> socket);

    void getHostAddress(String hostName, Integer addressFamily, boolean enableMdns, GetHostAddress_Response callback);

    void startNetworkNotifications(P2pNetworkNotificationClient client);
}
