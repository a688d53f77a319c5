package org.chromium.proxy_resolver.mojom;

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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.network.mojom.NetworkAnonymizationKey;

/**
 * Mojom interface ProxyResolverFactoryRequestClient, written from its Proxy and Stub in ProxyResolverFactoryRequestClient_Internal.
 */
public interface ProxyResolverFactoryRequestClient extends Interface {

    public interface Proxy extends ProxyResolverFactoryRequestClient, Interface.Proxy {}

    Manager<ProxyResolverFactoryRequestClient, ProxyResolverFactoryRequestClient.Proxy> MANAGER = ProxyResolverFactoryRequestClient_Internal.MANAGER;

    void reportResult(int error);

    void alert(String message);

    void onError(int lineNumber, String error);

    void resolveDns(String host, int operation, NetworkAnonymizationKey networkAnonymizationKey, HostResolverRequestClient client);
}
