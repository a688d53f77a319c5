/*
 * Carries CdmServiceBroker calls over a Mojo message pipe. On the calling side, Proxy packs
 * getService's two arguments into a CdmServiceBrokerGetServiceParams struct and sends it as
 * message type 0 with no reply expected. On the receiving side, Stub validates the header, decodes
 * the same struct and calls the implementation, while negative message types go to the library's
 * control-message helper. MANAGER ties the two sides together by name and version, and
 * CdmServiceBroker.MANAGER points to it.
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
import org.chromium.mojo_base.mojom.FilePath;

class CdmServiceBroker_Internal {
    /**
     * Name and version must agree on both ends of the pipe; getVersion returns 0, the same value
     * as VERSION.
     */
    public static final Interface.Manager<CdmServiceBroker, CdmServiceBroker.Proxy> MANAGER =
            new Interface.Manager<CdmServiceBroker, CdmServiceBroker.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.CdmServiceBroker";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public CdmServiceBroker[] buildArray(int size) {
            return new CdmServiceBroker[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, CdmServiceBroker impl) {
            return new Stub(core, impl);
        }

    };

    public static final int VERSION = 0;

    public CdmServiceBroker_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements CdmServiceBroker.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }



        /**
         * Sent with message ordinal 0 and no responder, so the stub must handle it in accept case 0,
         * not in acceptWithResponder.
         */
        @Override
        public void getService(FilePath cdmPath, InterfaceRequest<CdmService> receiver) {
            CdmServiceBrokerGetServiceParams _message = new CdmServiceBrokerGetServiceParams();

            _message.cdmPath = cdmPath;
            _message.receiver = receiver;
            // The params struct is serialized behind the header using the proxy's Core and handed
            // over through accept rather than acceptWithResponder, so no reply handler is
            // registered.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Dispatches incoming messages to one implementation: accept takes one-way messages and
     * acceptWithResponder takes those that expect a reply, each returning false for anything it
     * does not recognise.
     */
    public static final class Stub extends Interface.Stub<CdmServiceBroker> {

        public Stub(Core core, CdmServiceBroker impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The expected flags mirror bit 4 of the incoming header: with bit 4 set they must
                // equal exactly 4, otherwise exactly 0, so a header carrying flag 1 fails here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case 0: {
                        // Payload offsets 8 and 16 hold the path pointer and the receiver request;
                        // a decoding failure throws DeserializationException, which the catch
                        // below handles.
                        CdmServiceBrokerGetServiceParams data =
                                CdmServiceBrokerGetServiceParams.deserialize(messageWithHeader.getPayload());

                        ((CdmServiceBroker) getImpl()).getService(data.cdmPath, data.receiver);
                        return true;

                    }
                    case -2 : {
                        // Negative ordinals are control messages; -2 is passed to the library
                        // helper and never reaches the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException ex) {
                // Only DeserializationException is caught: it is printed to standard error and the
                // message is reported as unhandled, while other exceptions from the implementation
                // propagate.
                System.err.println(ex.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Same mirroring as in accept, with bit 1 added: the flags must be 1, or 5 when
                // bit 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only control message -1 takes a responder here; getService uses type 0 without a
                // reply, so a type 0 message arriving here falls to default and returns false.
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
     * Argument struct for getService, 24 bytes: the 8-byte header, the FilePath pointer at 8 and
     * the interface request at 16.
     */
    public static final class CdmServiceBrokerGetServiceParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(24, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];


        public FilePath cdmPath;

        public InterfaceRequest<CdmService> receiver;


        public CdmServiceBrokerGetServiceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CdmServiceBrokerGetServiceParams() {
            this(0);
        }

        public static CdmServiceBrokerGetServiceParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        
        public static CdmServiceBrokerGetServiceParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally keeps increaseStackDepth() paired with decreaseStackDepth() even when a field
         * fails to decode.
         */
        public static CdmServiceBrokerGetServiceParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CdmServiceBrokerGetServiceParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The struct keeps the version read from the validated header rather than assuming
                // 0.
                result = new CdmServiceBrokerGetServiceParams(mainDataHeader.elementsOrVersion);

                // false marks the path pointer as not nullable; FilePath.decode then reads the
                // nested struct it points to.
                result.cdmPath = FilePath.decode(decoder0.readPointer(8, false));

                result.receiver = decoder0.readInterfaceRequest(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            // Offsets mirror decode: the path pointer at 8 and the request at 16, both written as
            // not nullable.
            encoder1.encode(cdmPath, 8, false);

            encoder1.encode(receiver, 16, false);

        }
    }

}
