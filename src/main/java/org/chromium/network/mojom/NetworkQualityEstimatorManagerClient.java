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
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Mojom interface NetworkQualityEstimatorManagerClient, written from its Proxy and Stub in NetworkQualityEstimatorManagerClient_Internal.
 */
public interface NetworkQualityEstimatorManagerClient extends Interface {

    public interface Proxy extends NetworkQualityEstimatorManagerClient, Interface.Proxy {}

    Manager<NetworkQualityEstimatorManagerClient, NetworkQualityEstimatorManagerClient.Proxy> MANAGER = NetworkQualityEstimatorManagerClient_Internal.MANAGER;

    void onNetworkQualityChanged(int type, TimeDelta httpRTT, TimeDelta transportRTT, int downstreamThroughputKbps);
}
