/*
 * Carries the single getEntities call of DocumentMetadata over Mojo messages in both directions.
 * On the calling side, Proxy encodes an empty params struct as message type 0 with flag 1 and
 * passes it, together with a DocumentMetadataGetEntitiesResponseParamsForwardToCallback, to
 * acceptWithResponder; that receiver later decodes the reply and hands the page to the caller's
 * callback. On the serving side, Stub decodes the request, calls the implementation, and gives it
 * a DocumentMetadataGetEntitiesResponseParamsProxyToResponder, which encodes the page as a type 0,
 * flag 2 reply under the same request id. MANAGER ties the interface name and version to Proxy and
 * Stub.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class DocumentMetadata_Internal {
    /**
     * Assigned in the static block at the end of the class; both Stub methods pass it to
     * InterfaceControlMessagesHelper when handling control messages.
     */
    public static final Interface.Manager<DocumentMetadata, DocumentMetadata.Proxy> MANAGER;

    /**
     * Each struct's VERSION_ARRAY holds a single header at this index, and MANAGER reports the
     * same 0 as the interface version.
     */
    public static final int DEFAULT_VERSION = 0;

    public static final class DocumentMetadataGetEntitiesParams extends Struct {

        /**
         * 8 bytes is the data header alone, because the request struct has no fields.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, DEFAULT_VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[DEFAULT_VERSION];

        public DocumentMetadataGetEntitiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DocumentMetadataGetEntitiesParams() {
            this(DEFAULT_VERSION);
        }

        /**
         * Returns null only for a null decoder. decreaseStackDepth() runs in the finally block, so it stays paired
         * with increaseStackDepth() even when reading the header throws.
         */
        public static DocumentMetadataGetEntitiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DocumentMetadataGetEntitiesParams result = new DocumentMetadataGetEntitiesParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * An empty handle list is enough here, since this struct carries no fields at all.
         */
        public static DocumentMetadataGetEntitiesParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DocumentMetadataGetEntitiesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Called only to write the header; with no fields to follow, the returned encoder is
            // not needed.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Server-side reply sender: the Stub builds one per incoming getEntities request and stores
     * the core, the responder and the request id so that onResult can answer later.
     */
    public static class DocumentMetadataGetEntitiesResponseParamsProxyToResponder implements DocumentMetadata.GetEntities_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public DocumentMetadataGetEntitiesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void onResult(WebPage page) {
            // Each onResult call sends one reply message, and its header reuses the request id
            // that the Stub read from the incoming request.
            DocumentMetadataGetEntitiesResponseParams response = new DocumentMetadataGetEntitiesResponseParams();
            response.page = page;
            // Message type 0, response flag 2.
            ServiceMessage serviceMessage = response.serializeWithHeader(core, new MessageHeader(0, 2, requestId));
            messageReceiver.accept(serviceMessage);
        }

    }

    public static final class DocumentMetadataGetEntitiesResponseParams extends Struct {

        /**
         * 16 bytes: the 8-byte data header plus the 8-byte pointer slot at offset 8 that holds
         * page.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, DEFAULT_VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[DEFAULT_VERSION];
        public WebPage page;

        public DocumentMetadataGetEntitiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DocumentMetadataGetEntitiesResponseParams() {
            this(DEFAULT_VERSION);
        }

        /**
         * Reads the header, then the page pointer at offset 8; the true argument lets that pointer
         * be null.
         */
        public static DocumentMetadataGetEntitiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DocumentMetadataGetEntitiesResponseParams result = new DocumentMetadataGetEntitiesResponseParams(mainDataHeader.elementsOrVersion);
                result.page = WebPage.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DocumentMetadataGetEntitiesResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DocumentMetadataGetEntitiesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Uses the same offset and nullability that decode reads, so changing one side needs
            // the matching change on the other.
            encoder1.encode(this.page, 8, true);
        }
    }

    /**
     * Caller-side receiver that Proxy.getEntities passes to acceptWithResponder; it turns the
     * reply message back into a call on the user's callback.
     */
    public static class DocumentMetadataGetEntitiesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final DocumentMetadata.GetEntities_Response callback;

        public DocumentMetadataGetEntitiesResponseParamsForwardToCallback(DocumentMetadata.GetEntities_Response callback) {
            this.callback = callback;
        }

        /**
         * Returns false without calling the callback if the header is not a type 0 reply or the
         * payload fails to decode, so only a decoded reply reaches onResult.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects message type 0 with the response flag 2.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                DocumentMetadataGetEntitiesResponseParams response = DocumentMetadataGetEntitiesResponseParams.deserializeMessage(messageWithHeader.getPayload());
                callback.onResult(response.page);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements DocumentMetadata.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getEntities(DocumentMetadata.GetEntities_Response callback) {
            DocumentMetadataGetEntitiesParams _message = new DocumentMetadataGetEntitiesParams();
            // Type 0 with flag 1 and request id 0; the forwarder passed alongside gets the reply,
            // so the callback runs only if a reply arrives and decodes.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new DocumentMetadataGetEntitiesResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server-side dispatcher that decodes incoming messages and calls the DocumentMetadata
     * implementation.
     */
    public static final class Stub extends Interface.Stub<DocumentMetadata> {

        public Stub(Core core, DocumentMetadata impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is copied from the header into the expected flags, so the check compares
                // against either 0 or 4, and only the header's other bits decide the result.
                int _flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(_flags)) {
                    return false;
                }
                // getEntities (type 0) has no case here because it needs a reply, so a type 0
                // message without a responder falls to default and returns false.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(DocumentMetadata_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed and reported as false instead of being thrown to the
                // caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept, except the response flag 1 is required.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), DocumentMetadata_Internal.MANAGER, messageWithHeader, responder);
                    case 0:
                        // The decoded params are discarded because they have no fields; decoding
                        // still validates the header, so a bad payload throws and lands in the
                        // catch below.
                        DocumentMetadataGetEntitiesParams.deserializeMessage(messageWithHeader.getPayload());
                        // The responder and request id go into the ProxyToResponder, so the
                        // implementation answers whenever it calls onResult.
                        getImpl().getEntities(new DocumentMetadataGetEntitiesResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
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
        // Built once when the class loads; getName and getVersion identify the interface, and
        // buildProxy and buildStub create the two ends from this class's Proxy and Stub.
        MANAGER = new Interface.Manager<DocumentMetadata, DocumentMetadata.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.DocumentMetadata";
            }

            public int getVersion() {
                return 0;
            }

            @Override
            public DocumentMetadata[] buildArray(int size) {
                return new DocumentMetadata[size];
            }

            @Override
            public Proxy buildProxy(Core core0, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core0, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, DocumentMetadata impl) {
                return new Stub(core, impl);
            }
        };
    }

    public DocumentMetadata_Internal() {
    }
}
