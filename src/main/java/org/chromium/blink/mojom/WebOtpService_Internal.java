/*
 * Carries the two calls of a Mojo interface, receive and abort, between a caller and an
 * implementation. On the calling side, Proxy builds an empty params struct, serializes it with a
 * header that holds the call's ordinal, and passes it to the handler's message receiver. Receive
 * also registers WebOtpServiceReceiveResponseParamsForwardToCallback, which decodes the reply and
 * calls the caller's callback. On the serving side, Stub validates the header, decodes the payload
 * and calls the implementation. For receive, Stub hands the implementation a
 * WebOtpServiceReceiveResponseParamsProxyToResponder, whose onReceive encodes status and otp into
 * a reply that carries the request id.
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
 * Holds only static members and nested types, all tied together through MANAGER and the two
 * ordinals below.
 */
class WebOtpService_Internal {

    /**
     * Factory the bindings use to name the interface and to build arrays, proxies and stubs; Stub
     * also passes it to InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<WebOtpService, WebOtpService.Proxy> MANAGER =
            new Interface.Manager<WebOtpService, WebOtpService.Proxy>() {

                @Override
                public String getName() {
                    // The capitals in OTP differ from the Java class name, so this literal cannot
                    // be derived from the class.
                    return "blink.mojom.WebOTPService";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public WebOtpService[] buildArray(int size) {
                    return new WebOtpService[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, WebOtpService impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals are the message type numbers in the header: Proxy writes them and Stub switches on
     * them, so both sides must agree that receive is 0 and abort is 1.
     */
    public static final int RECEIVE_ORDINAL = 0;

    public static final int ABORT_ORDINAL = 1;

    /**
     * Each method builds its params struct, serializes it with a header, and hands it to the
     * receiver held by the proxy handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebOtpService.Proxy {

        public Proxy(org.chromium.mojo.system.Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void abort() {
            // The abort params have no fields, so only the header and an empty 8-byte body are
            // sent.
            WebOtpServiceAbortParams _message = new WebOtpServiceAbortParams();
            // Abort is one-way. It goes out through accept with no callback, and its header carries
            // only the ordinal.
            this.getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(ABORT_ORDINAL)));
        }

        @Override
        public void receive(WebOtpService.Receive_Response callback) {
            WebOtpServiceReceiveParams _message = new WebOtpServiceReceiveParams();
            // Receive expects a reply, so it goes out through acceptWithResponder with a callback wrapper. Its
            // header carries 1 and a request id of 0.
            this.getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(RECEIVE_ORDINAL, 1, 0L)),
                            new WebOtpService_Internal.WebOtpServiceReceiveResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * accept serves one-way messages and acceptWithResponder serves messages that expect a reply;
     * both return false instead of throwing when a message is rejected.
     */
    public static final class Stub extends Interface.Stub<WebOtpService> {

        public Stub(Core core, WebOtpService impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so that bit passes either
                // way; apart from it, a one-way message is checked against 0, and a failed check
                // returns false before the implementation is reached.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case ABORT_ORDINAL:
                        {
                            // The result is dropped because abort has no fields; decoding still
                            // runs, so a malformed payload throws before abort is called.
                            WebOtpServiceAbortParams.deserializeMessage(messageWithHeader.getPayload());
                            this.getImpl().abort();
                            return true;
                        }
                    // Type -2 is a control message, so it goes to the helper with MANAGER rather
                    // than to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(WebOtpService_Internal.MANAGER, messageWithHeader);
                    // Unknown types return false, and so does receive when it arrives without a
                    // responder.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false rather than
                // passed to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 1 is always part of the expected value here (1 or 5), so only messages that
                // ask for a reply pass.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case RECEIVE_ORDINAL:
                        {
                            // Decoded only to validate it; the receive params carry no fields.
                            WebOtpServiceReceiveParams.deserializeMessage(messageWithHeader.getPayload());
                            // header.getRequestId() becomes the responder's requestId, so the reply built in
                            // onReceive carries that same value back.
                            this
                                    .getImpl()
                                    .receive(
                                            new WebOtpService_Internal.WebOtpServiceReceiveResponseParamsProxyToResponder(
                                                    this.getCore(), responder, header.getRequestId()));
                            return true;
                        }
                    // Type -1 is a control message that needs a reply, so the responder is passed
                    // on to the helper.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), WebOtpService_Internal.MANAGER, messageWithHeader, responder);
                    // Abort arriving with a responder ends here and returns false.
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
     * Given to the implementation as the receive callback; its three fields are what is needed to
     * send the reply back to the caller that asked.
     */
    public static class WebOtpServiceReceiveResponseParamsProxyToResponder
            implements WebOtpService.Receive_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public WebOtpServiceReceiveResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Each call builds and sends one reply message with the stored request id.
         */
        @Override
        public void onReceive(int status, String otp) {
            WebOtpServiceReceiveResponseParams _response = new WebOtpServiceReceiveResponseParams();
            _response.status = status;
            _response.otp = otp;
            // Flag 2 marks the message as a response and requestId pairs it with its request;
            // ForwardToCallback checks for this same ordinal and flag.
            ServiceMessage _messageWithHeader =
                    _response.serializeWithHeader(
                            core,
                            new MessageHeader(
                                    RECEIVE_ORDINAL,
                                    2,
                                    requestId));
            messageReceiver.accept(_messageWithHeader);
        }
    }

    /**
     * Registered by Proxy.receive as the responder, it turns the reply message back into a call on
     * the caller's callback.
     */
    public static class WebOtpServiceReceiveResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final WebOtpService.Receive_Response callback;

        public WebOtpServiceReceiveResponseParamsForwardToCallback(
                WebOtpService.Receive_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must carry the receive ordinal and flag 2, as onReceive writes them;
                // otherwise the callback is never called.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(RECEIVE_ORDINAL, 2)) {
                    return false;
                }
                WebOtpServiceReceiveResponseParams response =
                        WebOtpServiceReceiveResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                callback.onReceive(response.status, response.otp);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply layout: an 8-byte header, the status int at offset 8 and the otp string pointer at
     * offset 16, and 16 + 8 gives STRUCT_SIZE 24.
     */
    public static final class WebOtpServiceReceiveResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * A single header with size 24 and version 0 is listed; decode reads the incoming version
         * through it.
         */
        public static final DataHeader[] HEADERS = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader HEADER = WebOtpServiceReceiveResponseParams.HEADERS[0];

        public int status;

        public String otp;

        public WebOtpServiceReceiveResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebOtpServiceReceiveResponseParams() {
            this(0);
        }

        public static WebOtpServiceReceiveResponseParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list and decodes from there.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebOtpServiceReceiveResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebOtpServiceReceiveResponseParams decode(Decoder decoder0) {
            // A null decoder gives a null result instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised on entry and lowered in finally, so it stays balanced even when a
            // read throws.
            decoder0.increaseStackDepth();
            try {
                int version = decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion;
                WebOtpServiceReceiveResponseParams result = new WebOtpServiceReceiveResponseParams(version);

                result.status = decoder0.readInt(8);
                SmsStatus.c(result.status);
                SmsStatus.b(result.status);

                // otp is read here and written in encode() with the same true argument. Keep the two
                // calls in step.
                result.otp = decoder0.readString(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes status and otp at offsets 8 and 16, the same offsets decode reads, so a change to
         * one offset must be made on both sides.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(status, 8);

            encoder0.encode(otp, 16, true);
        }
    }

    public static final class WebOtpServiceReceiveParams extends Struct {

        /**
         * Receive takes no arguments, so its 8 bytes are only the data header.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] HEADERS = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader HEADER = WebOtpServiceReceiveParams.HEADERS[0];

        public WebOtpServiceReceiveParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebOtpServiceReceiveParams() {
            this(0);
        }

        public static WebOtpServiceReceiveParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebOtpServiceReceiveParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebOtpServiceReceiveParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int version = decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion;
                return new WebOtpServiceReceiveParams(version);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only reserves the header, because there are no fields to write.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    public static final class WebOtpServiceAbortParams extends Struct {

        /**
         * Same header-only layout as WebOtpServiceReceiveParams, since abort takes no arguments.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] HEADERS = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader HEADER = WebOtpServiceAbortParams.HEADERS[0];

        public WebOtpServiceAbortParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebOtpServiceAbortParams() {
            this(0);
        }

        public static WebOtpServiceAbortParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebOtpServiceAbortParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebOtpServiceAbortParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int version = decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion;
                return new WebOtpServiceAbortParams(version);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    public WebOtpService_Internal() {}
}
