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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

/**
 * Mojom interface CrossOriginEmbedderPolicyReporter, written from its Proxy and Stub in CrossOriginEmbedderPolicyReporter_Internal.
 */
public interface CrossOriginEmbedderPolicyReporter extends Interface {

    public interface Proxy extends CrossOriginEmbedderPolicyReporter, Interface.Proxy {}

    Manager<CrossOriginEmbedderPolicyReporter, CrossOriginEmbedderPolicyReporter.Proxy> MANAGER = CrossOriginEmbedderPolicyReporter_Internal.MANAGER;

    void queueCorpViolationReport(Url blockedUrl, int destination, boolean reportOnly);

    void clone(InterfaceRequest<CrossOriginEmbedderPolicyReporter> receiver);
}
