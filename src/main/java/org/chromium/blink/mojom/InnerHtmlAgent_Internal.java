/*
 * Implements the wire side of InnerHtmlAgent, a request that gets a reply. The caller's Proxy
 * sends an empty params struct with flag value 1 and registers a ForwardToCallback receiver. The
 * Stub decodes the request and gives the implementation a ProxyToResponder bound to the request
 * id; its respond serializes the string into a response struct with flag value 2 and that same id.
 * ForwardToCallback checks for type 0 and flag value 2, decodes the string and calls the caller's
 * callback. Request and reply both use type 0, so only the flag values and the request id tell
 * them apart.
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

/**
 * Wire bindings for InnerHtmlAgent. getInnerHtml is ordinal 0 and expects a reply, so acceptWithResponder serves it
 * and accept does not.
 */
class InnerHtmlAgent_Internal {
    /**
     * Builds a Proxy around a MessageReceiverWithResponder or a Stub around an implementation; the
     * name string and version 0 identify the interface on the pipe.
     */
    public static final Interface.Manager<InnerHtmlAgent, InnerHtmlAgent.Proxy> MANAGER = new Interface.Manager<InnerHtmlAgent, InnerHtmlAgent.Proxy>() {
        public String getName() {
            return "blink.mojom.InnerHtmlAgent";
        }
        public int getVersion() {
            return 0;
        }
        public InnerHtmlAgent[] buildArray(int i) { return new InnerHtmlAgent[i]; }
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }
        public Stub buildStub(Core core, InnerHtmlAgent impl) {
            return new Stub(core, impl);
        }
    };

    public static final int DEFAULT_VERSION = 0;

    public static final class Stub extends Interface.Stub<InnerHtmlAgent> {
        public Stub(Core core, InnerHtmlAgent impl) {
            super(core, impl);
        }

        /**
         * A getInnerHtml request carries flag value 1, so it fails the check against 0 or 4 and is
         * refused here; on this path only control type -2 gets through.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, final MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value tested is one above the accept check. It matches the 1 that
                // Proxy.getInnerHtml puts in its MessageHeader.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case 0:

                        // The request struct has no fields, but it is still decoded, so a
                        // malformed payload throws and is refused before the implementation runs.
                        InnerHtmlAgentGetInnerHtmlParams data =
                            InnerHtmlAgentGetInnerHtmlParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((InnerHtmlAgent) getImpl()).getInnerHtml(new InnerHtmlAgentGetInnerHtmlResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        // True means the request was handed off. The reply is sent whenever the
                        // implementation calls respond, which may happen after this method has
                        // returned.
                        return true;
                    // Control type -1 also needs a reply, so it is served here, where a receiver
                    // is available.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements InnerHtmlAgent.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getInnerHtml(
InnerHtmlAgent.GetInnerHtml_Response callback) {

            InnerHtmlAgentGetInnerHtmlParams _message = new InnerHtmlAgentGetInnerHtmlParams();

            // MessageHeader(0, 1, 0) gives type 0, flag value 1 to pass the Stub's
            // acceptWithResponder check, and request id 0. The ForwardToCallback object is the
            // receiver given for the reply.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                                    0, 1, 0)),
                            new InnerHtmlAgentGetInnerHtmlResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Empty argument struct: only the 8-byte data header, hence STRUCT_SIZE 8, and encode writes
     * nothing past it.
     */
    public static final class InnerHtmlAgentGetInnerHtmlParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public InnerHtmlAgentGetInnerHtmlParams(int version) {
            super(8, version);

        }

        public InnerHtmlAgentGetInnerHtmlParams() {
            this(0);
        }

        public static InnerHtmlAgentGetInnerHtmlParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is restored in finally, so a failed header check leaves the decoder's depth
            // balanced.
            decoder0.increaseStackDepth();
            try {
                final DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);


                InnerHtmlAgentGetInnerHtmlParams result =
                        new InnerHtmlAgentGetInnerHtmlParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        public static InnerHtmlAgentGetInnerHtmlParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }
        public static InnerHtmlAgentGetInnerHtmlParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            @SuppressWarnings("unused")
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * Reply layout: the data header followed by a string pointer at offset 8, 16 bytes in all.
     */
    public static final class InnerHtmlAgentGetInnerHtmlResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public String innerHtml;

        public InnerHtmlAgentGetInnerHtmlResponseParams(int version) {
            super(16, version);

        }

        public InnerHtmlAgentGetInnerHtmlResponseParams() {
            this(0);
        }

        public static InnerHtmlAgentGetInnerHtmlResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                final DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);


                InnerHtmlAgentGetInnerHtmlResponseParams result =
                        new InnerHtmlAgentGetInnerHtmlResponseParams(mainDataHeader.elementsOrVersion);

                // The string is non-nullable at offset 8, matching encode below, so a reply can
                // never carry a null innerHtml.
                result.innerHtml = decoder0.readString(8, false);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        public static InnerHtmlAgentGetInnerHtmlResponseParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }
        public static InnerHtmlAgentGetInnerHtmlResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            @SuppressWarnings("unused")
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(innerHtml, 8, false);

        }
    }

    /**
     * Receiver for the reply to one getInnerHtml call; it holds the caller's callback and turns a
     * valid reply message into a respond call.
     */
    public static class InnerHtmlAgentGetInnerHtmlResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final InnerHtmlAgent.GetInnerHtml_Response mCallback;

        public InnerHtmlAgentGetInnerHtmlResponseParamsForwardToCallback(
                InnerHtmlAgent.GetInnerHtml_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // validateHeader(0, 2) requires type 0 and flag value 2, the values
                // ProxyToResponder.respond writes, so a request or any other message is refused.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                InnerHtmlAgentGetInnerHtmlResponseParams response =
                        InnerHtmlAgentGetInnerHtmlResponseParams.decodeFromMessage(
                                messageWithHeader.getPayload());
                // The callback runs only after the whole reply has decoded; on a decode failure
                // false is returned and the callback is not called.
                mCallback.respond(
                        response.innerHtml);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    // Sends the inner HTML back as the response to the request with the given id.
    public static class InnerHtmlAgentGetInnerHtmlResponseParamsProxyToResponder
            implements InnerHtmlAgent.GetInnerHtml_Response {

        /**
         * Core, receiver and request id are captured when the Stub dispatches the request, so
         * respond can be called later without access to the original message.
         */
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public InnerHtmlAgentGetInnerHtmlResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(String innerHtml) {
            InnerHtmlAgentGetInnerHtmlResponseParams _response = new InnerHtmlAgentGetInnerHtmlResponseParams();
            _response.innerHtml = innerHtml;
            // The header mirrors the request: the same type 0, flag value 2 as ForwardToCallback
            // checks, and the id the Stub read from the request. A request with id 7, for example,
            // gets a reply whose header carries id 7.
            ServiceMessage _message = _response.serializeWithHeader(mCore, new MessageHeader(0, 2, mRequestId));
            // The reply goes out through the receiver the Stub was given with the request.
            mMessageReceiver.accept(_message);
        }
    }
}
