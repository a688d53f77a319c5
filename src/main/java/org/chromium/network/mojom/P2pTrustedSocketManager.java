package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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

/**
 * Mojom interface P2pTrustedSocketManager, written from its Proxy and Stub in P2pTrustedSocketManager_Internal.
 */
public interface P2pTrustedSocketManager extends Interface {

    public interface Proxy extends P2pTrustedSocketManager, Interface.Proxy {}

    Manager<P2pTrustedSocketManager, P2pTrustedSocketManager.Proxy> MANAGER = P2pTrustedSocketManager_Internal.MANAGER;

    void startRtpDump(boolean incoming, boolean outgoing);

    void stopRtpDump(boolean incoming, boolean outgoing);

    void pauseNetworkChangeNotifications();

    void resumeNetworkChangeNotifications();
}
