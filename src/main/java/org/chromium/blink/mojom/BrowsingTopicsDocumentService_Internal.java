/*
 * Carries getBrowsingTopics calls and their replies over mojo. On the caller side, the Proxy
 * serializes the observe flag as a type 0 request and registers a ForwardToCallback, which decodes
 * the reply and calls the caller's callback. On the serving side, the Stub accepts this request
 * only through acceptWithResponder, decodes it and gives the implementation a ProxyToResponder
 * holding the core, the responder and the request id. Calling respond on that object serializes
 * the result as a type 0 reply. Both ends must agree on the request and response struct layouts,
 * where each field sits at offset 8.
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

class BrowsingTopicsDocumentService_Internal {
    /**
     * Factory the bindings use to build proxies, stubs and arrays; getVersion reports 0 and
     * getName gives the mojom name.
     */
    public static final Interface.Manager<
                    BrowsingTopicsDocumentService, BrowsingTopicsDocumentService.Proxy>
            MANAGER =
                    new Interface.Manager<
                            BrowsingTopicsDocumentService, BrowsingTopicsDocumentService.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.BrowsingTopicsDocumentService";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(Core core, BrowsingTopicsDocumentService impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public BrowsingTopicsDocumentService[] buildArray(int size) {
                            return new BrowsingTopicsDocumentService[size];
                        }
                    };

    /**
     * getBrowsingTopics is available from interface version 0.
     */
    public static final int GET_BROWSING_TOPICS_MIN_VERSION = 0;

    public BrowsingTopicsDocumentService_Internal() {}

    /**
     * Caller-side implementation: each call sends one request and leaves a receiver waiting for
     * its reply.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements BrowsingTopicsDocumentService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getBrowsingTopics(
                boolean observe, GetBrowsingTopics_Response callback) {
            // A new params struct per call carries only the observe flag; the callback travels
            // separately inside ForwardToCallback.
            BrowsingTopicsDocumentServiceGetBrowsingTopicsParams _message =
                    new BrowsingTopicsDocumentServiceGetBrowsingTopicsParams();

            _message.observe = observe;
            // The request header is (0, 1, 0L) and is sent through acceptWithResponder together with a
            // ForwardToCallback. The reply is built in ProxyToResponder with header (0, 2,
            // requestId), and the callback accepts only headers passing l(0, 2).
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            0,
                                            1,
                                            0L)),
                            new BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side that checks headers and dispatches to getImpl, handing back a responder
     * object for the reply.
     */
    public static final class Stub extends Interface.Stub<BrowsingTopicsDocumentService> {
        public Stub(Core core, BrowsingTopicsDocumentService impl) {
            super(core, impl);
        }

        /**
         * Handles messages sent without a responder. A header that fails the check, an unknown
         * type or a payload that fails to decode returns false, and type -2 returns the helper's
         * result.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value checked depends on header.hasFlag(4). acceptWithResponder passes 5 or 1 instead of 4 or 0.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // There is no case 0 here. getBrowsingTopics is dispatched only from acceptWithResponder, so a
                // request arriving on accept returns false.
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                BrowsingTopicsDocumentService_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages whose reply goes back through receiver, which is either a type -1
         * control request or a type 0 getBrowsingTopics request.
         */
        public boolean acceptWithResponder(Message message, final MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                BrowsingTopicsDocumentService_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
                    // true is returned as soon as the implementation has been called. The reply is
                    // sent whenever the implementation calls respond on the object it was given,
                    // which may be after this method returns.
                    case 0:
                        BrowsingTopicsDocumentServiceGetBrowsingTopicsParams data =
                                BrowsingTopicsDocumentServiceGetBrowsingTopicsParams.fromMessage(
                                        messageWithHeader.getPayload());
                        // header.getRequestId() is stored as requestId and copied into the reply header,
                        // which ties the reply to this request.
                        getImpl()
                                .getBrowsingTopics(
                                        data.observe,
                                        new BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParamsProxyToResponder(
                                                this.getCore(), receiver, header.getRequestId()));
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

    /**
     * observe is read and written at byte offset 8 with bit index 0. After the 8-byte header, the
     * rest up to STRUCT_SIZE 16 is padding.
     */
    public static final class BrowsingTopicsDocumentServiceGetBrowsingTopicsParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * A single known version, 0, against which incoming headers are validated.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean observe;

        public BrowsingTopicsDocumentServiceGetBrowsingTopicsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BrowsingTopicsDocumentServiceGetBrowsingTopicsParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list, then decodes it as fromMessage
         * does.
         */
        public static BrowsingTopicsDocumentServiceGetBrowsingTopicsParams deserialize(
                ByteBuffer buffer) {
            return fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static BrowsingTopicsDocumentServiceGetBrowsingTopicsParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static BrowsingTopicsDocumentServiceGetBrowsingTopicsParams decode(
                Decoder decoder0) {
            // A null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() is in finally, so it runs after increaseStackDepth() even if decoding throws.
            decoder0.increaseStackDepth();
            try {
                // The struct takes the version read from the validated header.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BrowsingTopicsDocumentServiceGetBrowsingTopicsParams result =
                        new BrowsingTopicsDocumentServiceGetBrowsingTopicsParams(mainDataHeader.elementsOrVersion);

                // The arguments 8 and 0 must match those passed to encode in encode.
                result.observe = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.observe, 8, 0);
        }
    }

    /**
     * The result is stored inline from offset 8, filling the 16 bytes between the 8-byte header
     * and STRUCT_SIZE 24.
     */
    public static final class BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * A single known version, 0, used both to validate incoming headers and as
         * DEFAULT_STRUCT_INFO for encoding.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public GetBrowsingTopicsResult result;

        public BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams(
                int version) {
            super(STRUCT_SIZE, version);
        }

        public BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams() {
            this(0);
        }

        public static BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams deserialize(
                ByteBuffer buffer) {
            return fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams decode(
                Decoder decoder0) {
            // A null decoder yields null rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth is undone in finally, whether decoding returns normally or
            // throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams result =
                        new BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams(
                                mainDataHeader.elementsOrVersion);

                // Offset 8 must match the offset passed to encode in encode.
                result.result = GetBrowsingTopicsResult.decode(decoder0, 8);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written at offset 8 with the flag false, at the same place that decode reads it with
            // GetBrowsingTopicsResult.decode.
            encoder0.encode(this.result, 8, false);
        }
    }

    /**
     * One instance is made per request in Stub.acceptWithResponder. It keeps the core, receiver and request id
     * needed to address the reply.
     */
    public static class BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParamsProxyToResponder
            implements BrowsingTopicsDocumentService.GetBrowsingTopics_Response {
        /**
         * All three fields are final and set once in the constructor, and respond reads every one
         * of them.
         */
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Each call builds and sends one reply message that carries result and this.requestId.
         */
        @Override
        public void respond(GetBrowsingTopicsResult result) {
            BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams _message =
                    new BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams();

            _message.result = result;
            ServiceMessage _rmessage =
                    _message.serializeWithHeader(
                            this.core,
                            new MessageHeader(
                                    0, 2, this.requestId));
            // The reply goes to the receiver that Stub.acceptWithResponder was given with the request.
            receiver.accept(_rmessage);
        }
    }

    /**
     * Created by Proxy.getBrowsingTopics as the responder for one request; it turns the reply
     * message back into a call on the caller's callback.
     */
    public static class BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        /**
         * The callback the caller passed to getBrowsingTopics, called with the decoded result.
         */
        public final BrowsingTopicsDocumentService.GetBrowsingTopics_Response mCallback;

        public BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParamsForwardToCallback(
                BrowsingTopicsDocumentService.GetBrowsingTopics_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(0, 2)) {
                    return false;
                }
                BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams response =
                        BrowsingTopicsDocumentServiceGetBrowsingTopicsResponseParams.fromMessage(
                                messageWithHeader.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
}
