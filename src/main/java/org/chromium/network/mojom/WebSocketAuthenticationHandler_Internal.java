/*
 * Carries WebSocketAuthenticationHandler requests and their replies across a Mojo message pipe.
 * The Proxy packs the challenge, headers and endpoint into a params struct, sends it with the
 * expects-response flag and registers a ForwardToCallback. The Stub decodes the request and hands
 * the implementation a ProxyToResponder bound to the request id. When the implementation answers,
 * ProxyToResponder sends a response struct carrying that id, and ForwardToCallback on the caller
 * side decodes it and calls the original callback. Both request and response use ordinal 0.
 */
package org.chromium.network.mojom;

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
 * Bindings for WebSocketAuthenticationHandler. Its only method expects a reply, so it is
 * dispatched in acceptWithResponder, not accept.
 */
class WebSocketAuthenticationHandler_Internal {
    /**
     * Passed to the control-message helpers in both stub paths; getVersion returns 0, the only
     * version listed in each params struct below.
     */
    public static final Interface.Manager<
                    WebSocketAuthenticationHandler, WebSocketAuthenticationHandler.Proxy>
            manager =
                    new Interface.Manager<
                            WebSocketAuthenticationHandler, WebSocketAuthenticationHandler.Proxy>() {
                        @Override
                        public String getName() {
                            return "network.mojom.WebSocketAuthenticationHandler";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        // size goes straight to the array constructor, so a negative value throws.
                        @Override
                        public WebSocketAuthenticationHandler[] buildArray(int size) {
                            return new WebSocketAuthenticationHandler[size];
                        }

                        // Each call yields a new Proxy bound to the given receiver.
                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        // Each call yields a new Stub that forwards to impl.
                        @Override
                        public Stub buildStub(Core core, WebSocketAuthenticationHandler impl) {
                            return new Stub(core, impl);
                        }
                    };

    public static final class Stub extends Interface.Stub<WebSocketAuthenticationHandler> {
        public Stub(Core core, WebSocketAuthenticationHandler impl) {
            super(core, impl);
        }

        /**
         * Serves only control message -2; a type-0 message arriving here falls to default and
         * returns false without reaching the implementation.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without response.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                WebSocketAuthenticationHandler_Internal.manager, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Printed and swallowed, so a malformed control message gives false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Returns true once onAuthRequired has been handed to the implementation; the reply is
         * sent separately, when the implementation calls the responder.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Taking the sync bit from the header means its presence or absence never causes
                // rejection.
                int flags = header.hasFlag(4) ? 4 : 0;
                // The message must expect a response (flag 1).
                int flags2 = flags | 1;
                if (!header.validateHeader(flags2)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                WebSocketAuthenticationHandler_Internal.manager,
                                messageWithHeader,
                                receiver);
                    // Example: a valid header of type 0 decodes the three arguments and calls
                    // onAuthRequired with a responder holding this message's request id, so the
                    // reply can be matched to the request.
                    case ordinal:
                        WebSocketAuthenticationHandlerOnAuthRequiredParams data =
                                WebSocketAuthenticationHandlerOnAuthRequiredParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                        // The responder keeps the core and receiver given here; both are needed
                        // later to serialize and send the reply.
                        getImpl().onAuthRequired(
                                        data.info,
                                        data.headers,
                                        data.remoteEndpoint,
                                        new WebSocketAuthenticationHandlerOnAuthRequiredResponseParamsProxyToResponder(
                                                getCore(),
                                                receiver,
                                                header.getRequestId()));
                        break;
                    // Any other type, such as 1, returns false.
                    default:
                        return false;
                }
                return true;
            } catch (DeserializationException e) {
                // A payload that fails to decode is reported and refused; the implementation is
                // not called and no reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sends onAuthRequired through acceptWithResponder, so the reply is routed to a
     * ForwardToCallback wrapping the caller's callback.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements WebSocketAuthenticationHandler.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onAuthRequired(
                org.chromium.network.mojom.AuthChallengeInfo info,
                org.chromium.network.mojom.HttpResponseHeaders headers,
                org.chromium.network.mojom.IpEndPoint remoteEndpoint,
                WebSocketAuthenticationHandler.OnAuthRequired_Response callback) {
            WebSocketAuthenticationHandlerOnAuthRequiredParams _message =
                    new WebSocketAuthenticationHandlerOnAuthRequiredParams();
            // The three arguments are stored as they are; encode writes each as a non-nullable
            // pointer.
            _message.info = info;
            _message.headers = headers;
            _message.remoteEndpoint = remoteEndpoint;
            // The callback is not invoked here; it runs only when ForwardToCallback accepts a
            // matching response.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    // Flag 1: the message expects a response.
                                    new MessageHeader(
                                            ordinal, 1, 0L)),
                            new WebSocketAuthenticationHandlerOnAuthRequiredResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Only delegates to the superclass handler that supplies the core and receiver used above.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public WebSocketAuthenticationHandler_Internal() {}

    /**
     * Ordinal 0 is stamped on the request by the Proxy, matched by the Stub's switch, and reused
     * for the response header by ProxyToResponder.
     */
    public static final int ordinal = 0;

    /**
     * Request layout, 32 bytes: the header, then pointers to info at 8, headers at 16 and
     * remoteEndpoint at 24.
     */
    public static final class WebSocketAuthenticationHandlerOnAuthRequiredParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        /**
         * Only version 0 is listed, so incoming headers are checked against this one size and
         * version.
         */
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.network.mojom.AuthChallengeInfo info;

        public org.chromium.network.mojom.HttpResponseHeaders headers;

        public org.chromium.network.mojom.IpEndPoint remoteEndpoint;

        public WebSocketAuthenticationHandlerOnAuthRequiredParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebSocketAuthenticationHandlerOnAuthRequiredParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding.
         */
        public static WebSocketAuthenticationHandlerOnAuthRequiredParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebSocketAuthenticationHandlerOnAuthRequiredParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder; the stack depth raised for the nested reads is lowered
         * in finally even when one throws.
         */
        public static WebSocketAuthenticationHandlerOnAuthRequiredParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketAuthenticationHandlerOnAuthRequiredParams result =
                        new WebSocketAuthenticationHandlerOnAuthRequiredParams(
                                mainDataHeader.elementsOrVersion);

                // Each pointer is read as non-nullable (false), and the nested struct is decoded
                // from its target by that type's own decode.
                result.info =
                        org.chromium.network.mojom.AuthChallengeInfo.decode(decoder0.readPointer(8, false));
                result.headers =
                        org.chromium.network.mojom.HttpResponseHeaders.decode(
                                decoder0.readPointer(16, false));
                result.remoteEndpoint =
                        org.chromium.network.mojom.IpEndPoint.decode(decoder0.readPointer(24, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Offsets match decode; changing one without the other misreads every request.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(info, 8, false);
            encoder0.encode(headers, 16, false);
            encoder0.encode(remoteEndpoint, 24, false);
        }
    }

    /**
     * Response layout, 16 bytes: the header and one pointer to the credentials at offset 8.
     */
    public static final class WebSocketAuthenticationHandlerOnAuthRequiredResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.network.mojom.AuthCredentials credentials;

        public WebSocketAuthenticationHandlerOnAuthRequiredResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebSocketAuthenticationHandlerOnAuthRequiredResponseParams() {
            this(0);
        }

        public static WebSocketAuthenticationHandlerOnAuthRequiredResponseParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebSocketAuthenticationHandlerOnAuthRequiredResponseParams
                deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebSocketAuthenticationHandlerOnAuthRequiredResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketAuthenticationHandlerOnAuthRequiredResponseParams result =
                        new WebSocketAuthenticationHandlerOnAuthRequiredResponseParams(
                                mainDataHeader.elementsOrVersion);

                // The true argument makes the pointer nullable, so credentials may decode as null
                // and reach the callback as null.
                result.credentials =
                        org.chromium.network.mojom.AuthCredentials.decode(
                                decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Encoded as nullable too, so a null credentials value is allowed in the reply.
            encoder0.encode(credentials, 8, true);
        }
    }

    /**
     * Caller-side receiver for the single reply: it checks the header, decodes the credentials and
     * calls the stored callback.
     */
    public static class WebSocketAuthenticationHandlerOnAuthRequiredResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final WebSocketAuthenticationHandler.OnAuthRequired_Response mCallback;

        public WebSocketAuthenticationHandlerOnAuthRequiredResponseParamsForwardToCallback(
                WebSocketAuthenticationHandler.OnAuthRequired_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects a response (flag 2) to message type 0.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                WebSocketAuthenticationHandlerOnAuthRequiredResponseParams response =
                        WebSocketAuthenticationHandlerOnAuthRequiredResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                // The callback runs only after both the header check and decoding succeed.
                mCallback.onAuthCredentials(response.credentials);
            } catch (DeserializationException e) {
                // Unlike the stub, nothing is printed; the response is refused and the callback is
                // never called.
                return false;
            }
            return true;
        }
    }

    /**
     * Stub-side callback given to the implementation; it turns onAuthCredentials into a response
     * message addressed to the original request.
     */
    public static class WebSocketAuthenticationHandlerOnAuthRequiredResponseParamsProxyToResponder
            implements WebSocketAuthenticationHandler.OnAuthRequired_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header so the caller can match this reply to its pending
         * request.
         */
        public final long mRequestId;

        public WebSocketAuthenticationHandlerOnAuthRequiredResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Each call builds one response message and sends it through the stored receiver.
         */
        @Override
        public void onAuthCredentials(
                org.chromium.network.mojom.AuthCredentials credentials) {
            WebSocketAuthenticationHandlerOnAuthRequiredResponseParams _response =
                    new WebSocketAuthenticationHandlerOnAuthRequiredResponseParams();
            _response.credentials = credentials;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            // Flag 2: the message is a response.
                            new MessageHeader(
                                    ordinal, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }
}
