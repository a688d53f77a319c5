/*
 * Carries the one-way bindDomStorage call of DomStorageProvider over Mojo. Proxy packs the
 * DomStorage request and the DomStorageClient into a params struct and sends it under a type 0
 * header with no flags. Stub.accept decodes both handles and passes them to the implementation.
 * The client is written and read through DomStorageClient.MANAGER, which the decoder uses to turn
 * the handle back into a DomStorageClient. Both Stub methods also route interface control messages
 * to InterfaceControlMessagesHelper.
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

class DomStorageProvider_Internal {
    /**
     * Assigned in the static block; the Stub passes it to the control-message helpers.
     */
    public static final Interface.Manager<DomStorageProvider, DomStorageProvider.Proxy> MANAGER;

    public static final int DEFAULT_VERSION = 0;

    /**
     * Request payload: a DomStorage request handle and a DomStorageClient, both non-nullable.
     */
    public static final class DomStorageProviderBindDomStorageParams extends Struct {

        /**
         * 24 bytes: the 8-byte header, the 4-byte request handle at offset 8, and the 8-byte
         * client slot at offset 12, ending at 20 and padded up to a multiple of 8.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, DEFAULT_VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[DEFAULT_VERSION];
        public InterfaceRequest<DomStorage> receiver;
        public DomStorageClient client;

        public DomStorageProviderBindDomStorageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DomStorageProviderBindDomStorageParams() {
            this(DEFAULT_VERSION);
        }

        /**
         * Reads the request handle at 8 and the client at 12, both with nullable false, so a
         * missing handle fails decoding instead of yielding null. The cast narrows what
         * readServiceInterface returns to DomStorageClient.
         */
        public static DomStorageProviderBindDomStorageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DomStorageProviderBindDomStorageParams result = new DomStorageProviderBindDomStorageParams(mainDataHeader.elementsOrVersion);
                result.receiver = decoder0.readInterfaceRequest(8, false);
                result.client = (DomStorageClient) decoder0.readServiceInterface(12, false, DomStorageClient.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DomStorageProviderBindDomStorageParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DomStorageProviderBindDomStorageParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offsets and nullability must match decode, and the client uses the same
            // DomStorageClient.MANAGER that decode uses.
            encoder1.encode(this.receiver, 8, false);
            encoder1.encode(this.client, 12, false, DomStorageClient.MANAGER);
        }
    }

    /**
     * Caller-side stub; each bindDomStorage call sends one message and waits for no reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DomStorageProvider.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void bindDomStorage(InterfaceRequest<DomStorage> receiver, DomStorageClient client) {
            DomStorageProviderBindDomStorageParams _message = new DomStorageProviderBindDomStorageParams();
            // encode marks both fields non-nullable, so both arguments are expected to be set.
            _message.receiver = receiver;
            _message.client = client;
            // The header carries no flags, so the call is one-way and goes through accept with no
            // responder.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server-side dispatcher that decodes messages and calls the DomStorageProvider
     * implementation.
     */
    public static final class Stub extends Interface.Stub<DomStorageProvider> {

        public Stub(Core core, DomStorageProvider impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Copying bit 4 from the header into the expected flags leaves the other bits to
                // decide whether the header passes.
                int _flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(_flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(DomStorageProvider_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // bindDomStorage is dispatched only here; the decoded request and client
                        // go straight to the implementation, and true is returned with no reply.
                        DomStorageProviderBindDomStorageParams data = DomStorageProviderBindDomStorageParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().bindDomStorage(data.receiver, data.client);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures, including a missing required handle, are printed and answered
                // with false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects flag 1, plus bit 4 copied from the header when the header has it.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Only control messages are served with a responder, so a type 0 bindDomStorage
                // arriving here returns false, because it has no reply.
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), DomStorageProvider_Internal.MANAGER, messageWithHeader, responder);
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
        // Built once when the class loads; the name and version 0 identify the interface, and
        // buildProxy and buildStub supply this class's Proxy and Stub.
        MANAGER = new Interface.Manager<DomStorageProvider, DomStorageProvider.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.DomStorageProvider";
            }

            public int getVersion() {
                return 0;
            }

            @Override
            public DomStorageProvider[] buildArray(int size) {
                return new DomStorageProvider[size];
            }

            @Override
            public Proxy buildProxy(Core core0, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core0, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, DomStorageProvider impl) {
                return new Stub(core, impl);
            }
        };
    }

    public DomStorageProvider_Internal() {
    }
}
