/*
 * Carries CdmService calls over a Mojo message pipe. Proxy.createCdmFactory packs a CdmFactory
 * request and a FrameInterfaceFactory into CdmServiceCreateCdmFactoryParams and sends them as type
 * 0 with no reply. Stub.accept validates the header, decodes that struct and hands both values to
 * the implementation, and it routes control message types -2 and -1 to the library helper. MANAGER
 * links proxy and stub creation to the interface name and version, and CdmService.MANAGER points
 * to it.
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

class CdmService_Internal {
    /**
     * getName and getVersion identify the interface to the other end; version 0 matches VERSION.
     */
    public static final Interface.Manager<CdmService, CdmService.Proxy> MANAGER =
            new Interface.Manager<CdmService, CdmService.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.CdmService";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public CdmService[] buildArray(int size) {
            return new CdmService[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, CdmService impl) {
            return new Stub(core, impl);
        }

    };

    public static final int VERSION = 0;

    public CdmService_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements CdmService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }



        /**
         * Sent with message ordinal 0 and no responder, so the stub must handle it in accept case 0,
         * not in acceptWithResponder.
         */
        @Override
        public void createCdmFactory(InterfaceRequest<CdmFactory> factory, FrameInterfaceFactory frameInterfaces) {
            CdmServiceCreateCdmFactoryParams _message = new CdmServiceCreateCdmFactoryParams();

            _message.factory = factory;
            _message.frameInterfaces = frameInterfaces;
            // Serialized with the proxy's Core and passed to accept, not acceptWithResponder, so
            // the call returns without registering any reply handler.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Dispatches messages for one CdmService implementation; type 0 is handled only by accept, and
     * both entry points report unknown types by returning false.
     */
    public static final class Stub extends Interface.Stub<CdmService> {

        public Stub(Core core, CdmService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Expected flags follow bit 4 of the header: exactly 4 when it is set, exactly 0
                // otherwise, so a message flagged for a reply is refused.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case 0: {
                        // Payload offset 8 holds the CdmFactory request and offset 12 the
                        // FrameInterfaceFactory; a malformed payload throws
                        // DeserializationException before the implementation is called.
                        CdmServiceCreateCdmFactoryParams data =
                                CdmServiceCreateCdmFactoryParams.deserialize(messageWithHeader.getPayload());

                        ((CdmService) getImpl()).createCdmFactory(data.factory, data.frameInterfaces);
                        return true;

                    }
                    case -2 : {
                        // Control message -2 goes to the library helper instead of the
                        // implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException ex) {
                // Only decoding errors are caught and printed to standard error, with false
                // returned; exceptions thrown by createCdmFactory itself are not caught here.
                System.err.println(ex.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // With a responder the flags must be 1, or 5 when bit 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only control message -1 is answered here; a type 0 message sent with a responder
                // falls to default and returns false.
                switch(header.getType()) {
                    case -1 : {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException ex) {
                System.err.println(ex.toString());
                return false;
            }
        }

    }


    /**
     * Argument struct for createCdmFactory, 24 bytes: the 8-byte header, the CdmFactory request at
     * 8 and the FrameInterfaceFactory at 12.
     */
    public static final class CdmServiceCreateCdmFactoryParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(24, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];


        public InterfaceRequest<CdmFactory> factory;

        public FrameInterfaceFactory frameInterfaces;


        public CdmServiceCreateCdmFactoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CdmServiceCreateCdmFactoryParams() {
            this(0);
        }

        public static CdmServiceCreateCdmFactoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        
        public static CdmServiceCreateCdmFactoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally keeps increaseStackDepth() paired with decreaseStackDepth() even when a field
         * fails to decode.
         */
        public static CdmServiceCreateCdmFactoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CdmServiceCreateCdmFactoryParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The version comes from the validated header, not from the default constructor.
                result = new CdmServiceCreateCdmFactoryParams(mainDataHeader.elementsOrVersion);

                result.factory = decoder0.readInterfaceRequest(8, false);

                // Both reads are not nullable; frameInterfaces starts right after the request at
                // 8, and FrameInterfaceFactory.MANAGER is used to wrap the handle it reads.
                result.frameInterfaces = decoder0.readServiceInterface(12, false, FrameInterfaceFactory.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder1.encode(factory, 8, false);

            // Offsets and nullability mirror decode, and the same MANAGER is passed so the peer
            // can rebuild the interface.
            encoder1.encode(frameInterfaces, 12, false, FrameInterfaceFactory.MANAGER);

        }
    }

}
