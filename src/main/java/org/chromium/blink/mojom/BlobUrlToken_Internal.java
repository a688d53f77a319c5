/*
 * Java bindings for the blink.mojom.BlobURLToken interface. A client-side Proxy turns getToken and
 * bind calls into serialized messages, and a service-side Stub decodes incoming messages and calls
 * the matching method on the implementation. getToken travels with a responder: the Stub wraps the
 * receiver and request id in a ProxyToResponder, whose onToken writes the reply. On the calling
 * side, ForwardToCallback decodes that reply and hands the token to the caller's callback. bind
 * carries an InterfaceRequest and expects no reply. The three Params structs hold each message's
 * payload, and the manager ties the name, version and Proxy and Stub builders together.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * A holder for the manager, the ordinals, Proxy, Stub and the payload structs; apart from its
 * empty public constructor, every member is static.
 */
class BlobUrlToken_Internal {

    /**
     * The shared factory behind the interface's manager field. It is also passed to
     * InterfaceControlMessagesHelper whenever the Stub handles a control message.
     */
    public static final Interface.Manager<BlobUrlToken, BlobUrlToken.Proxy> manager = new Interface.Manager<BlobUrlToken, BlobUrlToken.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.BlobURLToken";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public BlobUrlToken[] buildArray(int size) {
            return new BlobUrlToken[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, BlobUrlToken impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Message type 1 goes through acceptWithResponder and type 0 through accept. Proxy and Stub
     * repeat these values as literals rather than naming these constants, so changing an ordinal
     * means changing those literals as well.
     */
    public static final int GET_TOKEN_ORDINAL = 1;

    public static final int CLONE_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements BlobUrlToken.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getToken(BlobUrlToken.GetToken_Response callback) {
            BlobUrlToken_Internal.BlobUrlTokenGetTokenParams _message =
                    new BlobUrlToken_Internal.BlobUrlTokenGetTokenParams();
            // The header's first argument, 1, is the GetToken ordinal. The second, 1, must match
            // what Stub.acceptWithResponder accepts. The request id is 0 here.
            this.getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(1, 1, 0)),
                            new BlobUrlTokenGetTokenResponseParamsForwardToCallback(callback));
        }

        @Override
        public void bind(InterfaceRequest<BlobUrlToken> tokenRequest) {
            BlobUrlToken_Internal.BlobUrlTokenCloneParams _message =
                    new BlobUrlToken_Internal.BlobUrlTokenCloneParams();
            // The request is the whole payload; the message goes out through accept, so no
            // responder or request id is involved.
            _message.tokenRequest = tokenRequest;
            // MessageHeader(0) builds a type-0 header with no request id, which is the type
            // Stub.accept routes to impl.bind.
            this.getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(0)));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service side. accept takes messages that need no reply, and acceptWithResponder takes messages that carry a
     * responder. Anything unrecognised returns false rather than throwing.
     */
    public static final class Stub extends Interface.Stub<BlobUrlToken> {

        public Stub(Core core, BlobUrlToken impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 4 is the only one allowed to vary here: validateHeader is asked for 4 when
                // that flag is set and for 0 otherwise.
                int flags =
                        messageWithHeader.getHeader().hasFlag(4)
                                ? 4
                                : 0;
                if (!messageWithHeader.getHeader().validateHeader(flags)) {
                    return false;
                }
                switch (messageWithHeader.getHeader().getType()) {
                    // Control messages that need no reply are handed to the helper together with
                    // this interface's manager.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                BlobUrlToken_Internal.manager, messageWithHeader);

                    case 0:
                        // A type-0 payload is decoded as CloneParams, and its tokenRequest is
                        // passed straight to the implementation's bind.
                        BlobUrlToken_Internal.BlobUrlTokenCloneParams data =
                                BlobUrlToken_Internal.BlobUrlTokenCloneParams.fromMessage(
                                        messageWithHeader.getPayload());
                        this.getImpl().bind(data.tokenRequest);
                        return true;

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The flags value is one more than in accept (5 or 1). A reply-expecting message
                // therefore cannot pass the header check in accept, and the reverse also holds.
                int flags =
                        messageWithHeader.getHeader().hasFlag(4)
                                ? 5
                                : 1;
                if (!messageWithHeader.getHeader().validateHeader(flags)) {
                    return false;
                }
                switch (messageWithHeader.getHeader().getType()) {
                    // Control messages that expect a reply are answered through the same receiver
                    // that came with the message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                BlobUrlToken_Internal.manager,
                                messageWithHeader,
                                receiver);

                    case 1:
                        // The GetToken payload has no fields; it is decoded only so that its data
                        // header is validated before the implementation is called.
                        BlobUrlToken_Internal.BlobUrlTokenGetTokenParams data =
                                BlobUrlToken_Internal.BlobUrlTokenGetTokenParams.fromMessage(
                                        messageWithHeader.getPayload());
                        // The responder keeps the incoming request id, so the reply written by
                        // onToken carries the id of the request it answers.
                        this.getImpl().getToken(
                                        new BlobUrlToken_Internal
                                                .BlobUrlTokenGetTokenResponseParamsProxyToResponder(
                                                this.getCore(),
                                                receiver,
                                                messageWithHeader.getHeader().getRequestId()));
                        return true;

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller-side receiver for the getToken reply. It is closeable without side effects and holds
     * only the caller's callback.
     */
    public static class BlobUrlTokenGetTokenResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final BlobUrlToken.GetToken_Response mCallback;

        public BlobUrlTokenGetTokenResponseParamsForwardToCallback(
                BlobUrlToken.GetToken_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must carry type 1 and flags 2, which is exactly the header written by
                // ProxyToResponder.onToken.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(1, 2)) {
                    return false;
                }
                BlobUrlTokenGetTokenResponseParams response =
                        BlobUrlTokenGetTokenResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.onToken(response.token);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder handed to the implementation's getToken. It captures the core, the
     * reply receiver and the request id at the moment the request arrives.
     */
    public static class BlobUrlTokenGetTokenResponseParamsProxyToResponder
            implements BlobUrlToken.GetToken_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public BlobUrlTokenGetTokenResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onToken(UnguessableToken token) {
            // Each call to onToken serializes and sends one reply; the method does not guard
            // against being called more than once.
            BlobUrlTokenGetTokenResponseParams _response =
                    new BlobUrlTokenGetTokenResponseParams();
            _response.token = token;
            // The header repeats type 1 with flags 2 and echoes mRequestId, so that
            // ForwardToCallback's validateHeader(1, 2) check passes on the calling side.
            mMessageReceiver.accept(
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    1,
                                    2,
                                    mRequestId)));
        }
    }

    /**
     * Payload of the type-0 message. Its 16 bytes are an 8-byte data header followed by the
     * interface request at offset 8.
     */
    public static final class BlobUrlTokenCloneParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0, sized 16, is listed, and decode validates incoming headers against this
         * array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<BlobUrlToken> tokenRequest;

        public BlobUrlTokenCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlTokenCloneParams() {
            this(0);
        }

        public static BlobUrlTokenCloneParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static BlobUrlTokenCloneParams fromByteBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * A null decoder gives a null struct instead of an exception.
         */
        public static BlobUrlTokenCloneParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Stack depth is raised before the body is read and is lowered in finally, so it is
            // restored even when reading throws.
            decoder.increaseStackDepth();
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                BlobUrlToken_Internal.BlobUrlTokenCloneParams result =
                        new BlobUrlToken_Internal.BlobUrlTokenCloneParams(elementsOrVersion);
                // The request is read as non-nullable at offset 8, the same offset encode writes
                // it to.
                result.tokenRequest = decoder.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the data header and returns the encoder used for the
            // struct's fields.
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            structEncoder.encode(tokenRequest, 8, false);
        }
    }

    /**
     * Payload of getToken; 8 bytes holds only the data header, so the struct has no fields.
     */
    public static final class BlobUrlTokenGetTokenParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BlobUrlTokenGetTokenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlTokenGetTokenParams() {
            this(0);
        }

        public static BlobUrlTokenGetTokenParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static BlobUrlTokenGetTokenParams fromByteBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static BlobUrlTokenGetTokenParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                BlobUrlToken_Internal.BlobUrlTokenGetTokenParams result =
                        new BlobUrlToken_Internal.BlobUrlTokenGetTokenParams(elementsOrVersion);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only the data header is written, because there are no fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Payload of the getToken reply: an 8-byte data header followed by the token pointer at offset
     * 8, 16 bytes in all.
     */
    public static final class BlobUrlTokenGetTokenResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken token;

        public BlobUrlTokenGetTokenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlTokenGetTokenResponseParams() {
            this(0);
        }

        public static BlobUrlTokenGetTokenResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static BlobUrlTokenGetTokenResponseParams fromByteBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static BlobUrlTokenGetTokenResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                BlobUrlToken_Internal.BlobUrlTokenGetTokenResponseParams result =
                        new BlobUrlToken_Internal.BlobUrlTokenGetTokenResponseParams(
                                elementsOrVersion);
                // The token is read from a non-nullable pointer at offset 8, matching the offset
                // used by encode.
                result.token = UnguessableToken.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            structEncoder.encode(token, 8, false);
        }
    }

    public BlobUrlToken_Internal() {}
}
