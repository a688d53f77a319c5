/*
 * Carries createContext calls over a Mojo message pipe in both directions. On the calling side,
 * Proxy serializes an empty params struct under an ordinal-0 header and registers a
 * ForwardToCallback receiver, which validates the reply, decodes the response struct and calls the
 * user's callback. On the serving side, Stub checks each incoming header, passes interface control
 * messages to InterfaceControlMessagesHelper, and for ordinal 0 hands the implementation a
 * ProxyToResponder that later serializes the result with the original request id. MANAGER ties
 * both sides together by naming the interface and building either a Proxy or a Stub.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.device.mojom.SmartCardCreateContextResult;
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

class SmartCardService_Internal {
    public static final int b = 0;

    /**
     * getName and getVersion describe this interface, and the Stub passes MANAGER to the
     * control-message helpers; buildProxy wraps an outgoing receiver, while buildStub wraps a
     * local implementation.
     */
    public static final Interface.Manager<SmartCardService, SmartCardService.Proxy> MANAGER =
            new Interface.Manager<SmartCardService, SmartCardService.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.SmartCardService";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public SmartCardService[] buildArray(int size) {
                    return new SmartCardService[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, SmartCardService impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Caller side: each createContext call sends one message and returns nothing, and the result
     * reaches the callback later, when the receiver passes the reply to the forwarder.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SmartCardService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createContext(SmartCardService.CreateContext_Response callback) {
            // The leading 0 in the header must agree with case 0 in Stub.acceptWithResponder. The reply is handed
            // to the forwarder, which passes it to the callback.
            SmartCardServiceCreateContextParams _message = new SmartCardServiceCreateContextParams();
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)),
                            new SmartCardServiceCreateContextResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server side: incoming messages arrive at accept or acceptWithResponder, which route them to
     * the implementation returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<SmartCardService> {
        public Stub(Core core, SmartCardService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags follow flag 4: a header that has it is checked against 4, and
                // one without it against 0. On a mismatch the message is refused with false.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only type -2 is handled here. Every other type returns false, including the
                // createContext ordinal 0, which is dispatched only in acceptWithResponder, where
                // a responder exists to reply through.
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                SmartCardService_Internal.MANAGER, messageWithHeader);
                    default:
                        break;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false rather than
                // propagated to the caller.
                System.err.println(e.toString());
                return false;
            }
            return false;
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same rule as in accept, but each expected value is one higher (5 or 1), so a
                // message must match these values to be dispatched with a responder.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Ordinal -1 is an interface control message, 0 is the context request.
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), SmartCardService_Internal.MANAGER, messageWithHeader, receiver);
                    case 0:
                        // The decoded params are discarded because the struct has no fields, but
                        // decoding still checks the payload header. If it throws
                        // DeserializationException, the catch returns false and the implementation
                        // is never called.
                        SmartCardServiceCreateContextParams.h(messageWithHeader.getPayload());
                        // header.getRequestId() becomes the responder's request id, so the reply answers this
                        // message. Nothing is sent until the implementation calls the responder.
                        getImpl().createContext(
                                new SmartCardServiceCreateContextResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        // Returns true once the implementation has been called, whether or not it
                        // has replied yet.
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

    public SmartCardService_Internal() {}

    /**
     * Request body with no fields: c = 8 is the size of the struct header alone, and d holds the
     * single accepted header, with size 8 and version 0.
     */
    public static final class SmartCardServiceCreateContextParams extends Struct {
        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {
                new DataHeader(8, 0)
        };
        public static final DataHeader e = d[0];

        public SmartCardServiceCreateContextParams(int version) {
            super(c, version);
        }

        public SmartCardServiceCreateContextParams() {
            this(0);
        }

        /**
         * g and h are entry points for raw input. g wraps the buffer in a Message with an empty
         * handle list, h wraps a Message in a Decoder, and both end in f.
         */
        public static SmartCardServiceCreateContextParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static SmartCardServiceCreateContextParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The version comes from the incoming header, not a fixed
         * 0. decreaseStackDepth() sits in finally so it always follows increaseStackDepth(), even when decoding throws.
         */
        public static SmartCardServiceCreateContextParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SmartCardServiceCreateContextParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(d);
                result = new SmartCardServiceCreateContextParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes only the 8-byte header; the returned encoder is not kept because no fields
            // follow it.
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Reply body: d = 24 is 8 header bytes plus the 16 bytes from offset 8 to the end, which hold
     * result c. e lists that one 24-byte, version-0 header.
     */
    public static final class SmartCardServiceCreateContextResponseParams extends Struct {
        public static final int d = 24;
        public static final DataHeader[] e = new DataHeader[] {
                new DataHeader(24, 0)
        };
        public static final DataHeader f = e[0];

        /**
         * Set from the implementation's result in ProxyToResponder.call and read back in
         * ForwardToCallback.accept.
         */
        public SmartCardCreateContextResult c;

        public SmartCardServiceCreateContextResponseParams(int version) {
            super(d, version);
        }

        public SmartCardServiceCreateContextResponseParams() {
            this(0);
        }

        public static SmartCardServiceCreateContextResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static SmartCardServiceCreateContextResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public static SmartCardServiceCreateContextResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SmartCardServiceCreateContextResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                result = new SmartCardServiceCreateContextResponseParams(mainDataHeader.elementsOrVersion);
                // Offset 8 must match the one encode() writes the result at.
                result.c = SmartCardCreateContextResult.decode(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8, false);
        }
    }

    /**
     * Sends the implementation's result back through the receiver given to Stub.acceptWithResponder, tagged with
     * that message's request id.
     */
    public static class SmartCardServiceCreateContextResponseParamsProxyToResponder
            implements SmartCardService.CreateContext_Response {
        /**
         * a, b and c hold the core used for serializing, the receiver that sends the reply, and
         * the request id copied into the reply header; all three are fixed at construction.
         */
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public SmartCardServiceCreateContextResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.a = core;
            this.b = receiver;
            this.c = requestId;
        }

        @Override
        public void call(SmartCardCreateContextResult result) {
            SmartCardServiceCreateContextResponseParams _response =
                    new SmartCardServiceCreateContextResponseParams();
            _response.c = result;
            // Type 0 and flags 2 are exactly what ForwardToCallback.accept checks with
            // validateHeader(0, 2). Field c links this reply to its request, e.g. a request with
            // id 7 gets a reply header with id 7.
            ServiceMessage _message = _response.serializeWithHeader(
                    a,
                    new MessageHeader(0, 2, c));
            b.accept(_message);
        }
    }

    /**
     * Receives the reply for one createContext call and passes its decoded result to the stored
     * callback b.
     */
    public static class SmartCardServiceCreateContextResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardService.CreateContext_Response b;

        public SmartCardServiceCreateContextResponseParamsForwardToCallback(
                SmartCardService.CreateContext_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply with another type or other flags is refused, and the callback is not
                // invoked.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                SmartCardServiceCreateContextResponseParams response =
                        SmartCardServiceCreateContextResponseParams.h(
                                messageWithHeader.getPayload());

                // The callback runs inside accept, and only after the header check and decoding
                // have both succeeded.
                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                // Unlike in the Stub, decoding failures here are not printed; accept just returns
                // false and b is never called.
                return false;
            }
        }
    }
}
