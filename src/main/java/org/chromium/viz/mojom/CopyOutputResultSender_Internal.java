/*
 * Carries the one-way sendResult call of the viz.mojom.CopyOutputResultSender interface over a
 * mojo message pipe. On the sending side, Proxy packs the CopyOutputResult into a
 * CopyOutputResultSenderSendResultParams struct and passes it to the pipe's receiver under message
 * type 0. On the receiving side, Stub checks each incoming header, decodes the params struct and
 * calls sendResult on the wrapped implementation, while interface control messages go to
 * InterfaceControlMessagesHelper. MANAGER links the two sides: it builds proxies and stubs and
 * reports the interface name and VERSION.
 */
package org.chromium.viz.mojom;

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

@SuppressWarnings("unused")
class CopyOutputResultSender_Internal {

    /**
     * Factory used by the bindings layer. getName and getVersion identify the interface,
     * buildProxy wraps a message receiver for callers, and buildStub wraps a local implementation
     * for incoming messages. The Stub also passes this object to the control-message helper.
     */
    public static final Interface.Manager<CopyOutputResultSender, CopyOutputResultSender.Proxy> MANAGER =
            new Interface.Manager<CopyOutputResultSender, CopyOutputResultSender.Proxy>() {
                @Override
                public String getName() {
                    return "viz.mojom.CopyOutputResultSender";
                }

                @Override
                public int getVersion() {
                    return VERSION;
                }

                @Override
                public CopyOutputResultSender[] buildArray(int size) {
                    return new CopyOutputResultSender[size];
                }

                @Override
                public Proxy buildProxy(
                        Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, CopyOutputResultSender impl) {
                    return new Stub(core, impl);
                }
            };

    public static final int VERSION = 0;

    /**
     * Wire form of sendResult's arguments: an 8-byte data header followed by one 8-byte pointer to
     * the encoded CopyOutputResult, so STRUCT_SIZE is 8 + 8 = 16.
     */
    public static final class CopyOutputResultSenderSendResultParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] HEADERS = {
            new DataHeader(STRUCT_SIZE, VERSION),
        };
        public static final DataHeader DEFAULT_HEADER = HEADERS[0];

        /**
         * viz.mojom.CopyOutputResult
         *
         */
        public CopyOutputResult result;

        public CopyOutputResultSenderSendResultParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CopyOutputResultSenderSendResultParams() {
            this(VERSION);
        }

        public static CopyOutputResultSenderSendResultParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CopyOutputResultSenderSendResultParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null only for a null decoder. The stack depth is raised before reading and
         * lowered in finally, so it stays balanced even when header validation or the nested
         * decode throws.
         */
        public static CopyOutputResultSenderSendResultParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            CopyOutputResultSenderSendResultParams result;
            try {
                // Checks size and version against HEADERS, and the accepted version becomes the
                // new struct's version.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(HEADERS);
                result = new CopyOutputResultSenderSendResultParams(mainDataHeader.elementsOrVersion);
                {
                    
                    // The result pointer sits right after the header at offset 8 and is read with
                    // the nullable flag false, the same flag encode writes.
                    result.result = CopyOutputResult.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            // encode must use the same offset and nullability that decode reads, or the two sides
            // disagree on the layout.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder1.encode(result,
                     8, false);
        }

    }

    public static final class Proxy extends Interface.AbstractProxy implements CopyOutputResultSender.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        /**
         * The call is fire-and-forget: the message carries type 0 and goes through accept with no
         * responder, so nothing comes back to the caller.
         */
        @Override
        public void sendResult(CopyOutputResult result) {
            CopyOutputResultSenderSendResultParams _message = new CopyOutputResultSenderSendResultParams();

            _message.result = result;


            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }


    public static final class Stub extends Interface.Stub<CopyOutputResultSender> {

        public Stub(Core core, CopyOutputResultSender impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags differ from those checked in accept, and a header that fails
                // returns false before any payload is decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message, handled by the helper.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                CopyOutputResultSender_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message, handled by the helper.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case 0: {

                        // Decoding finishes before the call, so a malformed payload throws
                        // DeserializationException and the implementation is never invoked.
                        CopyOutputResultSenderSendResultParams data =
                                CopyOutputResultSenderSendResultParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().sendResult(data.result);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }

    public CopyOutputResultSender_Internal() {}
}
