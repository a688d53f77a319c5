/*
 * Carries MediaService calls over a message pipe. Proxy turns a createInterfaceFactory call into a
 * serialized message, and Stub checks incoming messages and replays them on the local
 * implementation. Both ends share MANAGER, the ordinal constant and the
 * MediaServiceCreateInterfaceFactoryParams struct, whose encode and decode must agree on field
 * offsets. The call has no reply, so Proxy sends it through plain accept and Stub dispatches it
 * only from accept. acceptWithResponder serves only the control query of type -1. A payload that
 * fails to decode makes Stub print the DeserializationException and return false.
 */
package org.chromium.media.mojom;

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

class MediaService_Internal {

    /**
     * Factory behind MediaService.MANAGER that builds proxies and stubs for this interface.
     * getName and getVersion identify it, here at version 0.
     */
    public static final Interface.Manager<MediaService, MediaService.Proxy> MANAGER = new Interface.Manager<MediaService, MediaService.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.MediaService";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public MediaService[] buildArray(int size) {
            return new MediaService[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MediaService impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Message type for createInterfaceFactory. Proxy writes it into the header and Stub's switch
     * matches on it, so both sides must keep the same value.
     */
    public static final int CREATE_INTERFACE_FACTORY_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements MediaService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createInterfaceFactory(InterfaceRequest<InterfaceFactory> factory, FrameInterfaceFactory frameInterfaces) {

            // The two arguments go into a fresh params struct. serializeWithHeader then encodes it
            // behind a header that carries only the ordinal.
            MediaServiceCreateInterfaceFactoryParams _message = new MediaServiceCreateInterfaceFactoryParams();

            _message.factory = factory;
            _message.frameInterfaces = frameInterfaces;

            // Sent through accept rather than acceptWithResponder because no reply is expected.
            // The header here sets no flags, which is what Stub.accept checks for.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                             new MessageHeader(CREATE_INTERFACE_FACTORY_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Receives messages from the pipe and calls the wrapped MediaService implementation. One-way
     * messages arrive through accept, and messages expecting a reply arrive through
     * acceptWithResponder.
     */
    public static final class Stub extends Interface.Stub<MediaService> {

        public Stub(Core core, MediaService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 may be set; no other flags are accepted for messages without a response.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 4
                        : 0)) return false;

                // Type -2 is the control message that needs no reply. Any other type is matched
                // against this interface's ordinal.
                switch (header.getType()) {

                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    // Method 0 is dispatched only on this path. If a copy arrives carrying flag 1,
                    // it reaches acceptWithResponder instead, falls to that switch's default and is rejected.
                    case CREATE_INTERFACE_FACTORY_ORDINAL: {

                        // If decoding throws DeserializationException, the implementation call
                        // below is skipped and the catch returns false.
                        MediaServiceCreateInterfaceFactoryParams data =
                                MediaServiceCreateInterfaceFactoryParams.deserialize(messageWithHeader.getPayload());

                        ((MediaService) getImpl()).createInterfaceFactory(data.factory, data.frameInterfaces);
                        // True tells the caller the message was handled; the call produces no
                        // reply.
                        return true;
                    }

                    default:
                        // Unknown types are refused with false rather than an exception.
                        return false;
                }
            } catch (DeserializationException e) {
                // The decoding error is printed to standard error and turned into false. This
                // exception is not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages on this path must carry flag 1, alone or with flag 4, so the only
                // accepted flag values are 1 and 5 (1 + 4).
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5
                        : 1)) return false;

                switch (header.getType()) {

                    // Type -1 is the control query that expects a reply.
                    // InterfaceControlMessagesHelper answers it through receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader,
                                receiver);
                    default: {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of the createInterfaceFactory arguments: a 24-byte struct with one known version,
     * 0. Both of its fields are non-nullable.
     */
    public static final class MediaServiceCreateInterfaceFactoryParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        /**
         * readAndValidateDataHeader checks the incoming header against this list, which holds only
         * the pair size 24, version 0.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)
        };

        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * Request for an InterfaceFactory, stored at offset 8.
         */
        public InterfaceRequest<InterfaceFactory> factory;

        /**
         * Remote FrameInterfaceFactory, stored at offset 12. On decode it is built through
         * FrameInterfaceFactory.MANAGER.
         */
        public FrameInterfaceFactory frameInterfaces;

        /**
         * On decode, version comes from the incoming header; the no-argument constructor uses 0.
         */
        public MediaServiceCreateInterfaceFactoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaServiceCreateInterfaceFactoryParams() {
            this(0);
        }

        /**
         * The bare buffer is wrapped in a Message whose handle list is empty, so no handle is
         * available to match the handle fields this struct reads.
         */
        public static MediaServiceCreateInterfaceFactoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(
                    data, new ArrayList<>()));
        }

        public static MediaServiceCreateInterfaceFactoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null. The depth increase is paired with the decrease in finally,
         * so the decoder's nesting count is restored even when a read throws.
         */
        public static MediaServiceCreateInterfaceFactoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaServiceCreateInterfaceFactoryParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The struct records the version found in the incoming header, not a fixed one.
                result = new MediaServiceCreateInterfaceFactoryParams(mainDataHeader.elementsOrVersion);

                {
                    // false marks the field non-nullable. The offset must match the one encode
                    // writes.
                    result.factory = decoder0.readInterfaceRequest(8, false);
                }

                {
                    // Offset 12 follows the 4-byte request handle at offset 8. The cast narrows
                    // what readServiceInterface returns for FrameInterfaceFactory.MANAGER.
                    result.frameInterfaces = (FrameInterfaceFactory) decoder0.readServiceInterface(12, false, FrameInterfaceFactory.MANAGER);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes VERSION_HEADER first. Offsets 8 and 12 below count
            // from the struct start, header included, as in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(this.factory, 8, false);

            encoder0.encode(this.frameInterfaces, 12, false, FrameInterfaceFactory.MANAGER);

        }

    }

    public MediaService_Internal() {}
}
