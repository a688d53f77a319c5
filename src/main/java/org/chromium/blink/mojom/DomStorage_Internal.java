/*
 * Carries the three DomStorage calls across a message pipe in both directions. Proxy packs each
 * call's arguments into one of the three params structs. It serializes that struct under a header
 * whose type is the call's ordinal and hands it to the message receiver without waiting for a
 * reply. Stub reads the header type back, decodes the matching struct and invokes the same method
 * on the wrapped implementation. MANAGER builds both sides and is passed to the control-message
 * helpers. None of the calls return a value, so only control messages of type -1 get through
 * acceptWithResponder.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class DomStorage_Internal {
    /**
     * Factory and identity for the interface. It wraps a local implementation in a Stub, wraps an
     * outgoing receiver in a Proxy, builds typed arrays, and reports version 0 and the interface
     * name string.
     */
    public static final Interface.Manager<DomStorage, DomStorage.Proxy> MANAGER =
            new Interface.Manager<DomStorage, DomStorage.Proxy>() {
                @Override
                public Stub buildStub(Core core, DomStorage impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DomStorage[] buildArray(int size) {
                    return new DomStorage[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public String getName() {
                    return "blink.mojom.DomStorage";
                }
            };
    /**
     * Message type numbers. The Proxy writes the same values as literals in new
     * MessageHeader(...), and Stub.accept switches on them as literals. Changing a value here
     * alone therefore changes neither side.
     */
    public static final int BIND_SESSION_STORAGE_AREA_ORDINAL = 2;
    public static final int BIND_SESSION_STORAGE_NAMESPACE_ORDINAL = 1;
    public static final int OPEN_LOCAL_STORAGE_ORDINAL = 0;

    /**
     * Sending side. Each method builds a fresh params struct, serializes it with the proxy
     * handler's Core and passes the message to accept rather than acceptWithResponder. Nothing
     * comes back to the caller.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DomStorage.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.blink.mojom.DomStorage
        public void bindLocalStorage(StorageKey storageKey, LocalFrameToken localFrameToken, InterfaceRequest<StorageArea> area) {
            DomStorageOpenLocalStorageParams domStorageOpenLocalStorageParams = new DomStorageOpenLocalStorageParams();
            domStorageOpenLocalStorageParams.storageKey = storageKey;
            domStorageOpenLocalStorageParams.localFrameToken = localFrameToken;
            domStorageOpenLocalStorageParams.sessionStorageArea = area;
            // Header type 0 is what Stub.accept maps back to bindLocalStorage. The area request
            // travels in the field named sessionStorageArea.
            getProxyHandler().getMessageReceiver().accept(domStorageOpenLocalStorageParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.blink.mojom.DomStorage
        public void bindSessionStorageNamespace(String namespaceId, InterfaceRequest<SessionStorageNamespace> receiver) {
            DomStorageBindSessionStorageNamespaceParams domStorageBindSessionStorageNamespaceParams = new DomStorageBindSessionStorageNamespaceParams();
            domStorageBindSessionStorageNamespaceParams.namespaceId = namespaceId;
            domStorageBindSessionStorageNamespaceParams.sessionNamespace = receiver;
            // Type 1 carries the namespace id and the SessionStorageNamespace request, stored in
            // the field sessionNamespace.
            getProxyHandler().getMessageReceiver().accept(domStorageBindSessionStorageNamespaceParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.blink.mojom.DomStorage
        public void bindStorageArea(StorageKey storageKey, LocalFrameToken localFrameToken, String namespaceId, InterfaceRequest<StorageArea> sessionNamespace) {
            DomStorageBindSessionStorageAreaParams domStorageBindSessionStorageAreaParams = new DomStorageBindSessionStorageAreaParams();
            domStorageBindSessionStorageAreaParams.storageKey = storageKey;
            domStorageBindSessionStorageAreaParams.localFrameToken = localFrameToken;
            domStorageBindSessionStorageAreaParams.namespaceId = namespaceId;
            domStorageBindSessionStorageAreaParams.sessionNamespace = sessionNamespace;
            getProxyHandler().getMessageReceiver().accept(domStorageBindSessionStorageAreaParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }
    }

    /**
     * Receiving side. Each accepted message is decoded and forwarded to the implementation given
     * to the constructor, reached through getImpl.
     */
    public static final class Stub extends Interface.Stub<DomStorage> {
        public Stub(Core core, DomStorage impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when bit 4 is set and 0 otherwise, so bit 4 alone may
                // vary. A header that fails validateHeader against that value is dropped by
                // returning false.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Types 0 to 2 are the ordinals declared above and -2 is the run-or-close-pipe
                // control message. Any other type returns false, including -1, which is handled
                // only on the responder path.
                switch (type) {
                    case 0:
                        // A malformed payload throws DeserializationException before the
                        // implementation call on the next line. The exception is caught below, so
                        // the implementation never sees partly decoded arguments from this path.
                        DomStorageOpenLocalStorageParams params = DomStorageOpenLocalStorageParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DomStorage) getImpl()).bindLocalStorage(params.storageKey, params.localFrameToken, params.sessionStorageArea);
                        return true;
                    case 1:
                        DomStorageBindSessionStorageNamespaceParams params2 = DomStorageBindSessionStorageNamespaceParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DomStorage) getImpl()).bindSessionStorageNamespace(params2.namespaceId, params2.sessionNamespace);
                        return true;
                    case 2:
                        DomStorageBindSessionStorageAreaParams params3 = DomStorageBindSessionStorageAreaParams.deserializeMessage(messageWithHeader.getPayload());
                        ((DomStorage) getImpl()).bindStorageArea(params3.storageKey, params3.localFrameToken, params3.namespaceId, params3.sessionNamespace);
                        return true;
                    case -2:
                        // The helper receives MANAGER and the message, not the implementation, so
                        // control messages are answered without calling into DomStorage.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(DomStorage_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are written to stderr and reported as an unaccepted message
                // instead of being propagated to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // On the responder path bit 1 is part of the expected flags: 1, or 5 when bit 4 is
                // set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only the -1 control message is answered through the responder. No DomStorage
                // call has a response, so every other type is refused.
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), DomStorage_Internal.MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Payload for type 2. The 40 bytes are the 8-byte header plus four 8-byte slots at offsets 8,
     * 16, 24 and 32, which encode and decode both use. An offset changed in one method must change
     * in the other as well.
     */
    public static final class DomStorageBindSessionStorageAreaParams extends Struct {
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(40, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
        public static final int STRUCT_SIZE = 40;
        public StorageKey storageKey;
        public LocalFrameToken localFrameToken;
        public String namespaceId;
        public InterfaceRequest<StorageArea> sessionNamespace;

        /**
         * The version comes from the decoded header; the no-argument constructor uses 0.
         */
        public DomStorageBindSessionStorageAreaParams(int version) {
            super(40, version);
        }

        public DomStorageBindSessionStorageAreaParams() {
            this(0);
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Each field is written with the nullable flag false, and decode reads each one with
            // false as well.
            Encoder encoder1 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder1.encode(this.storageKey, 8, false);
            encoder1.encode(this.localFrameToken, 16, false);
            encoder1.encode(this.namespaceId, 24, false);
            encoder1.encode(this.sessionNamespace, 32, false);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes from it.
         */
        public static DomStorageBindSessionStorageAreaParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DomStorageBindSessionStorageAreaParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DomStorageBindSessionStorageAreaParams decode(Decoder decoder) {
            // A null decoder yields null instead of an exception.
            if (decoder == null) {
                return null;
            }
            // Depth is raised before nested data is read and lowered in finally, so it stays
            // balanced even when a read throws.
            decoder.increaseStackDepth();
            try {
                // The header must match the single known version (40 bytes, version 0). The
                // version it carries is kept on the result.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                DomStorageBindSessionStorageAreaParams result = new DomStorageBindSessionStorageAreaParams(mainDataHeader.elementsOrVersion);
                result.storageKey = StorageKey.decode(decoder.readPointer(8, false));
                result.localFrameToken = LocalFrameToken.decode(decoder.readPointer(16, false));
                result.namespaceId = decoder.readString(24, false);
                result.sessionNamespace = decoder.readInterfaceRequest(32, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Payload for type 1: the 8-byte header, the namespace string pointer at 8 and the request at
     * 16, 24 bytes in all.
     */
    public static final class DomStorageBindSessionStorageNamespaceParams extends Struct {
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
        public static final int STRUCT_SIZE = 24;
        public String namespaceId;
        public InterfaceRequest<SessionStorageNamespace> sessionNamespace;

        public DomStorageBindSessionStorageNamespaceParams(int version) {
            super(24, version);
        }

        public DomStorageBindSessionStorageNamespaceParams() {
            this(0);
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder1 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder1.encode(this.namespaceId, 8, false);
            encoder1.encode(this.sessionNamespace, 16, false);
        }

        public static DomStorageBindSessionStorageNamespaceParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DomStorageBindSessionStorageNamespaceParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DomStorageBindSessionStorageNamespaceParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                DomStorageBindSessionStorageNamespaceParams result = new DomStorageBindSessionStorageNamespaceParams(mainDataHeader.elementsOrVersion);
                // Reads from the same offsets encode writes: the string at 8 and the request at
                // 16.
                result.namespaceId = decoder.readString(8, false);
                result.sessionNamespace = decoder.readInterfaceRequest(16, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Payload for type 0: the header plus the key at 8, the token at 16 and the request at 24, 32
     * bytes in all.
     */
    public static final class DomStorageOpenLocalStorageParams extends Struct {
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(32, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
        public static final int STRUCT_SIZE = 32;
        public StorageKey storageKey;
        public LocalFrameToken localFrameToken;
        public InterfaceRequest<StorageArea> sessionStorageArea;

        public DomStorageOpenLocalStorageParams(int version) {
            super(32, version);
        }

        public DomStorageOpenLocalStorageParams() {
            this(0);
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder1 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder1.encode(this.storageKey, 8, false);
            encoder1.encode(this.localFrameToken, 16, false);
            encoder1.encode(this.sessionStorageArea, 24, false);
        }

        public static DomStorageOpenLocalStorageParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DomStorageOpenLocalStorageParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DomStorageOpenLocalStorageParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                DomStorageOpenLocalStorageParams result = new DomStorageOpenLocalStorageParams(mainDataHeader.elementsOrVersion);
                result.storageKey = StorageKey.decode(decoder.readPointer(8, false));
                result.localFrameToken = LocalFrameToken.decode(decoder.readPointer(16, false));
                // The request is read from offset 24, matching encode; stack depth is restored in
                // finally as in the other params structs.
                result.sessionStorageArea = decoder.readInterfaceRequest(24, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

}
