/*
 * Carries the one-way resetStorageAreaAndNamespaceConnections call of DomStorageClient over Mojo.
 * Proxy encodes an empty params struct under a type 0 header with no flags and sends it through
 * accept. Stub.accept decodes it and calls the implementation, and nothing is sent back. Both Stub
 * methods also route interface control messages to InterfaceControlMessagesHelper, type -2 without
 * a responder and -1 with one, using the MANAGER that the static block builds.
 */
package org.chromium.blink.mojom;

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

class DomStorageClient_Internal {
    /**
     * Assigned in the static block. DomStorageClient.MANAGER reads this field, and
     * DomStorageProvider_Internal passes that manager when it encodes and decodes client handles.
     */
    public static final Interface.Manager<DomStorageClient, DomStorageClient.Proxy> MANAGER;

    /**
     * The only version: every VERSION_ARRAY here has a single entry at this index.
     */
    public static final int DEFAULT_VERSION = 0;

    /**
     * Request payload for the reset call; it has no fields.
     */
    public static final class DomStorageClientResetStorageAreaAndNamespaceConnectionsParams extends Struct {

        /**
         * 8 bytes: the data header alone.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, DEFAULT_VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[DEFAULT_VERSION];

        public DomStorageClientResetStorageAreaAndNamespaceConnectionsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DomStorageClientResetStorageAreaAndNamespaceConnectionsParams() {
            this(DEFAULT_VERSION);
        }

        /**
         * Returns null only for a null decoder. decreaseStackDepth() in the finally block keeps it paired with increaseStackDepth()
         * when the header read throws.
         */
        public static DomStorageClientResetStorageAreaAndNamespaceConnectionsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DomStorageClientResetStorageAreaAndNamespaceConnectionsParams result = new DomStorageClientResetStorageAreaAndNamespaceConnectionsParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * An empty handle list suffices because the struct has no fields.
         */
        public static DomStorageClientResetStorageAreaAndNamespaceConnectionsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DomStorageClientResetStorageAreaAndNamespaceConnectionsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Called only to write the header; no fields follow, so the returned encoder goes
            // unused.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Caller-side stub; no reply is awaited, and the value returned by accept is dropped.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DomStorageClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void resetStorageAreaAndNamespaceConnections() {
            DomStorageClientResetStorageAreaAndNamespaceConnectionsParams _message = new DomStorageClientResetStorageAreaAndNamespaceConnectionsParams();
            // The header carries no flags, so no reply is expected and the message goes out
            // through accept without a responder.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    /**
     * Server-side dispatcher that decodes messages for a DomStorageClient implementation.
     */
    public static final class Stub extends Interface.Stub<DomStorageClient> {

        public Stub(Core core, DomStorageClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is copied from the header into the expected flags, so only the other bits
                // decide whether validation passes.
                int _flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(_flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(DomStorageClient_Internal.MANAGER, messageWithHeader);
                    // The reset call is dispatched only here, on the no-responder path; its params
                    // are decoded and dropped, which still validates the header and sends a bad
                    // payload to the catch.
                    case 0:
                        DomStorageClientResetStorageAreaAndNamespaceConnectionsParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().resetStorageAreaAndNamespaceConnections();
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Errors are printed and reported as false instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags include 1, the response flag. Bit 4 is mirrored as in accept.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Only the control case is served here, so a type 0 reset arriving with a
                // responder falls to default and returns false, because that call has no reply.
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), DomStorageClient_Internal.MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static {
        // Built once when the class loads; ties the interface name and version 0 to this class's
        // Proxy and Stub, which buildProxy and buildStub create.
        MANAGER = new Interface.Manager<DomStorageClient, DomStorageClient.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.DomStorageClient";
            }

            public int getVersion() {
                return 0;
            }

            @Override
            public DomStorageClient[] buildArray(int size) {
                return new DomStorageClient[size];
            }

            @Override
            public Proxy buildProxy(Core core0, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core0, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, DomStorageClient impl) {
                return new Stub(core, impl);
            }
        };
    }

    public DomStorageClient_Internal() {
    }
}
