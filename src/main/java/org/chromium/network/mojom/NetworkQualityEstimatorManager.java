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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface NetworkQualityEstimatorManager, written from its Proxy and Stub in NetworkQualityEstimatorManager_Internal.
 */
public interface NetworkQualityEstimatorManager extends Interface {

    public interface Proxy extends NetworkQualityEstimatorManager, Interface.Proxy {}

    Manager<NetworkQualityEstimatorManager, NetworkQualityEstimatorManager.Proxy> MANAGER = NetworkQualityEstimatorManager_Internal.MANAGER;

    void requestNotifications(org.chromium.network.mojom.NetworkQualityEstimatorManagerClient client);
}
