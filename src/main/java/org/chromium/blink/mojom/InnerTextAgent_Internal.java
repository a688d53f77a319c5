/*
 * Mojo binding glue for the blink.mojom.InnerTextAgent interface, whose one method message, type
 * 0, carries an InnerTextParams and is answered with an InnerTextFrame. On the calling side,
 * Proxy.getInnerText wraps the params in InnerTextAgentGetInnerTextParams, sends it with a header
 * that asks for a reply, and registers a ForwardToCallback receiver that decodes the reply struct
 * and hands its frame to the caller's callback. On the serving side, Stub.acceptWithResponder
 * decodes the request and calls the implementation with a ProxyToResponder. That responder
 * serializes the answer under the original request id and sends it back. MANAGER ties the two
 * sides together by naming the interface and building proxies, stubs and arrays.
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

class InnerTextAgent_Internal {

    /**
     * Factory the bindings runtime uses to build Proxy and Stub instances and typed arrays;
     * getVersion reports b, which is 0.
     */
    public static final Interface.Manager<InnerTextAgent, InnerTextAgent.Proxy> MANAGER =
            new Interface.Manager<InnerTextAgent, InnerTextAgent.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.InnerTextAgent";
                }

                @Override
                public int getVersion() {
                    return InnerTextAgent_Internal.b;
                }

                @Override
                public InnerTextAgent[] buildArray(int size) {
                    return new InnerTextAgent[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, InnerTextAgent impl) {
                    return new Stub(core, impl);
                }
            };

    public static final int b = 0;

    public InnerTextAgent_Internal() {}

    /**
     * Request payload for message type 0: 16 bytes, an 8-byte data header followed by one pointer
     * slot at offset 8 that leads to the InnerTextParams.
     */
    public static final class InnerTextAgentGetInnerTextParams extends Struct {

        public static final int d = 16;
        /**
         * Only version 0 with size 16 is listed, so readAndValidateDataHeader checks incoming
         * headers against this single entry, and f is that same header, used when encoding.
         */
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
        public static final DataHeader f = e[0];

        public InnerTextParams c;

        public InnerTextAgentGetInnerTextParams(int version) {
            super(d, version);
        }

        public InnerTextAgentGetInnerTextParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise increaseStackDepth() is always matched by decreaseStackDepth() in the finally
         * block, even when decoding throws.
         */
        public static InnerTextAgentGetInnerTextParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The struct is built with the version read from the received header rather than
                // with 0.
                InnerTextAgentGetInnerTextParams result =
                        new InnerTextAgentGetInnerTextParams(
                                decoder.readAndValidateDataHeader(e).elementsOrVersion);

                // The pointer is read as non-nullable, so a null InnerTextParams pointer makes
                // decoding throw instead of leaving c null.
                result.c = InnerTextParams.f(decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * g and h are entry points: a raw buffer becomes a Message with an empty handle list, then
         * a Decoder over that Message, and f does the actual work.
         */
        public static InnerTextAgentGetInnerTextParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static InnerTextAgentGetInnerTextParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the 16-byte header, then the params pointer at offset 8; with nullable set to
            // false, a null c is refused at encode time.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8, false);
        }
    }

    /**
     * Reply payload for type 0, laid out like the request: a header plus one non-nullable pointer
     * at offset 8, here to an InnerTextFrame.
     */
    public static final class InnerTextAgentGetInnerTextResponseParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
        public static final DataHeader f = e[0];

        public InnerTextFrame c;

        public InnerTextAgentGetInnerTextResponseParams(int version) {
            super(d, version);
        }

        public InnerTextAgentGetInnerTextResponseParams() {
            this(0);
        }

        public static InnerTextAgentGetInnerTextResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                InnerTextAgentGetInnerTextResponseParams result =
                        new InnerTextAgentGetInnerTextResponseParams(
                                decoder.readAndValidateDataHeader(e).elementsOrVersion);

                // The reply's frame pointer is also non-nullable, so a reply without a frame fails
                // to decode.
                result.c = InnerTextFrame.f(decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static InnerTextAgentGetInnerTextResponseParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static InnerTextAgentGetInnerTextResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8, false);
        }
    }

    /**
     * Handed to the implementation as its callback on the serving side; it keeps the core, the
     * responder leading back to the caller, and the incoming request id so the reply can be
     * matched to its request.
     */
    public static class InnerTextAgentGetInnerTextResponseParamsProxyToResponder implements InnerTextAgent.GetInnerText_Response {

        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public InnerTextAgentGetInnerTextResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.a = core;
            this.b = receiver;
            this.c = requestId;
        }

        @Override
        public void respond(InnerTextFrame frame) {
            InnerTextAgentGetInnerTextResponseParams _response = new InnerTextAgentGetInnerTextResponseParams();
            _response.c = frame;
            // Flag 2 marks the message as a response to request c.
            ServiceMessage _result = _response.serializeWithHeader(a, new MessageHeader(0, 2, c));
            // Each call to call() builds and sends its own reply under the same request id.
            b.accept(_result);
        }
    }

    /**
     * Registered by Proxy as the responder for one outgoing request; the runtime passes the reply
     * message to accept.
     */
    public static class InnerTextAgentGetInnerTextResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final InnerTextAgent.GetInnerText_Response b;

        public InnerTextAgentGetInnerTextResponseParamsForwardToCallback(InnerTextAgent.GetInnerText_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Rejects anything that is not type 0 with response flag 2; returning false
                // reports the message as unhandled and does not run the callback.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // A malformed or frame-less reply throws DeserializationException, which becomes
                // false below, so the callback never sees a partial result.
                InnerTextAgentGetInnerTextResponseParams response =
                        InnerTextAgentGetInnerTextResponseParams.h(messageWithHeader.getPayload());
                b.respond(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Caller-side implementation of InnerTextAgent that sends its requests through the handler set
     * up by the base class.
     */
    public static final class Proxy
            extends Interface.AbstractProxy
            implements InnerTextAgent.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getInnerText(
                InnerTextParams params, InnerTextAgent.GetInnerText_Response callback) {

            InnerTextAgentGetInnerTextParams _message = new InnerTextAgentGetInnerTextParams();
            _message.c = params;

            // Type 0 with flag 1 and request id 0. Flag 1 is what the stub's acceptWithResponder() accepts (5 with
            // bit 4 set), so the request goes there with a responder and not to accept().
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            0, 1, 0)),
                            new InnerTextAgentGetInnerTextResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service-side dispatcher that turns incoming messages into calls on the InnerTextAgent
     * implementation held by the base class.
     */
    public static final class Stub extends Interface.Stub<InnerTextAgent> {

        public Stub(Core core, InnerTextAgent impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Only flags 0, or 4 when bit 4 is set, pass here; requests expecting a reply go
                // through acceptWithResponder() instead.
                if (!header.validateHeader((header.hasFlag(4) ? 4 : 0))) {
                    return false;
                }

                // Only interface control messages may arrive without a responder.
                if (header.getType() == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(InnerTextAgent_Internal.MANAGER, messageWithHeader);
                }

                // A type 0 request arriving here has no responder to reply through, so it is
                // refused like any unknown type.
                return false;
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as unhandled rather
                // than rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Only messages flagged as expecting a reply pass; a plain message or a reply is
                // rejected before its type is read.
                if (!header.validateHeader((header.hasFlag(4) ? 5 : 1))) {
                    return false;
                }

                int type = header.getType();
                switch(type) {
                    // Type -1 is the interface control Run message, which the helper answers
                    // through the same responder.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), InnerTextAgent_Internal.MANAGER, messageWithHeader, responder);
                    // The request id from this message's header keys the responder, so the reply
                    // reaches the right caller; returning true means the call was dispatched, not
                    // that a reply was already sent.
                    case 0:
                        InnerTextAgentGetInnerTextParams data =
                                InnerTextAgentGetInnerTextParams.h(messageWithHeader.getPayload());
                        getImpl().getInnerText(data.c, new InnerTextAgentGetInnerTextResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    // Unknown message types are refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
