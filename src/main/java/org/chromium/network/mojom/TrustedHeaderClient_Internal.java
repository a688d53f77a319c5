/*
 * Serializes and dispatches the two request/response calls of the TrustedHeaderClient interface
 * over mojo message pipes. On the calling side, Proxy packs the arguments into a params struct and
 * tags it with the method ordinal. It also registers a ForwardToCallback receiver, which decodes
 * the matching response struct and invokes the caller's callback. On the implementing side, Stub
 * validates the incoming header, switches on the ordinal, decodes the params struct and calls the
 * implementation with a ProxyToResponder. That responder encodes the reply and sends it back under
 * the original request id. Each struct's encode and decode must agree on offsets and flags.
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
import org.chromium.url.mojom.Url;

/**
 * TrustedHeaderClient_Internal is the namespace holding internal types for the TrustedHeaderClient
 * interface.
 */
class TrustedHeaderClient_Internal {
    /**
     * Single manager shared by Proxy, Stub and the control-message helpers. getName() gives the fully
     * qualified interface name, g sizes arrays, h wraps a receiver as a Proxy and i wraps an
     * implementation as a Stub.
     */
    public static final Interface.Manager<TrustedHeaderClient, TrustedHeaderClient.Proxy>
            MANAGER =
                    new Interface.Manager<TrustedHeaderClient, TrustedHeaderClient.Proxy>() {
                        // Returned as a fixed string, so renaming the Java classes does not change
                        // the interface name seen on the pipe.
                        @Override
                        public String getName() {
                            return "network.mojom.TrustedHeaderClient";
                        }

                        // Version 0 matches the single DataHeader version that each params struct
                        // accepts in its VERSION_ARRAY.
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public TrustedHeaderClient[] buildArray(int size) {
                            // Creates a typed array of the requested length with every slot null.
                            return new TrustedHeaderClient[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                            // Each call wraps the given receiver in a new Proxy; no instance is
                            // cached.
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(Core core, TrustedHeaderClient impl) {
                            // Binds impl to a new Stub that decodes incoming messages and calls
                            // into impl.
                            return new Stub(core, impl);
                        }
                    };

    /** TrustedHeaderClientOnBeforeSendHeadersParams */
    public static final class TrustedHeaderClientOnBeforeSendHeadersParams extends Struct {

        /**
         * 16 bytes: an 8-byte struct header followed by one 8-byte pointer slot at offset 8 that
         * holds headers.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so incoming data headers are checked against this single size
         * and version pair.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /** HttpRequestHeaders headers */
        public HttpRequestHeaders headers;

        public TrustedHeaderClientOnBeforeSendHeadersParams() {
            this(0);
        }

        public TrustedHeaderClientOnBeforeSendHeadersParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null when given no decoder; otherwise it reads the header, builds a struct at
         * the decoded version and fills its fields from fixed offsets.
         */
        public static TrustedHeaderClientOnBeforeSendHeadersParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before any nested decode and lowered in finally, so it is restored
            // even when a DeserializationException escapes.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                TrustedHeaderClientOnBeforeSendHeadersParams result =
                        new TrustedHeaderClientOnBeforeSendHeadersParams(mainDataHeader.elementsOrVersion);

                {
                    // Offset 8 and the false flag must match those in encode(), or the encoded and
                    // decoded layouts diverge.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // The nested struct is decoded through a sub-decoder positioned at the
                    // pointer's target.
                    result.headers = HttpRequestHeaders.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static TrustedHeaderClientOnBeforeSendHeadersParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list, since none of these
            // fields carries a handle.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TrustedHeaderClientOnBeforeSendHeadersParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // The returned encoder counts field offsets from the struct's start, so offset 8 falls
            // just after the 8-byte header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(headers, 8, false);
        }
    }

    /** TrustedHeaderClientOnBeforeSendHeadersResponseParams */
    public static final class TrustedHeaderClientOnBeforeSendHeadersResponseParams extends Struct {

        /**
         * 24 bytes: an 8-byte header, the int32 result at offset 8 padded to 8 bytes, and the
         * headers pointer at offset 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /** int32 result */
        public int result;

        /** HttpRequestHeaders headers */
        public HttpRequestHeaders headers;

        public TrustedHeaderClientOnBeforeSendHeadersResponseParams() {
            this(0);
        }

        public TrustedHeaderClientOnBeforeSendHeadersResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TrustedHeaderClientOnBeforeSendHeadersResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                TrustedHeaderClientOnBeforeSendHeadersResponseParams result =
                        new TrustedHeaderClientOnBeforeSendHeadersResponseParams(mainDataHeader.elementsOrVersion);

                // result is read as a plain int at offset 8; no pointer is followed.
                result.result = decoder0.readInt(8);

                {
                    // This slot is read with true, unlike the request struct, and encode() writes it
                    // with the same flag.
                    Decoder decoder1 = decoder0.readPointer(16, true);
                    result.headers = HttpRequestHeaders.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static TrustedHeaderClientOnBeforeSendHeadersResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TrustedHeaderClientOnBeforeSendHeadersResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offsets 8 and 16 must stay equal to the ones read in decode.
            encoder0.encode(result, 8);

            encoder0.encode(headers, 16, true);
        }
    }

    /**
     * Ordinals select the method in Stub.acceptWithResponder and must agree on both ends: 0 here and 1 for
     * onHeadersReceived.
     */
    public static final int ON_BEFORE_SEND_HEADERS_ORDINAL = 0;

    /**
     * Reply side for onBeforeSendHeaders. Stub creates one for each incoming request, holding the
     * responder and the request id from that message's header, and hands it to the implementation
     * as its callback.
     */
    public static class TrustedHeaderClientOnBeforeSendHeadersResponseParamsProxyToResponder
            implements TrustedHeaderClient.OnBeforeSendHeaders_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TrustedHeaderClientOnBeforeSendHeadersResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int result, HttpRequestHeaders headers) {
            // Each call builds a fresh response struct and sends it, so calling respond twice
            // sends two replies under the same id.
            TrustedHeaderClientOnBeforeSendHeadersResponseParams _response =
                    new TrustedHeaderClientOnBeforeSendHeadersResponseParams();
            _response.result = result;
            _response.headers = headers;
            // Flag 2 marks the message as a response.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    ON_BEFORE_SEND_HEADERS_ORDINAL,
                                    2,
                                    mRequestId));
            // The reply goes to the responder that Stub.acceptWithResponder received, and it
            // carries mRequestId from the request header so it names the request it answers.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Calling side for onBeforeSendHeaders. Proxy registers one per call as the response receiver,
     * and it passes the decoded result and headers to the caller's callback.
     */
    public static class TrustedHeaderClientOnBeforeSendHeadersResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final TrustedHeaderClient.OnBeforeSendHeaders_Response mCallback;

        public TrustedHeaderClientOnBeforeSendHeadersResponseParamsForwardToCallback(
                TrustedHeaderClient.OnBeforeSendHeaders_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply whose ordinal is not 0, or that lacks the response flag 2, is rejected
                // without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(
                        ON_BEFORE_SEND_HEADERS_ORDINAL,
                        2)) {
                    return false;
                }
                // A DeserializationException from a malformed payload is caught below and turned
                // into false, so the callback is not called for it.
                TrustedHeaderClientOnBeforeSendHeadersResponseParams response =
                        TrustedHeaderClientOnBeforeSendHeadersResponseParams.deserialize(
                                messageWithHeader.getPayload());

                mCallback.respond(
                        response.result, response.headers);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    public static final int ON_HEADERS_RECEIVED_ORDINAL = 1;

    /** TrustedHeaderClientOnHeadersReceivedParams */
    public static final class TrustedHeaderClientOnHeadersReceivedParams extends Struct {

        /**
         * 24 bytes: an 8-byte header, a string pointer at offset 8 and an IpEndPoint pointer at
         * offset 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /** string headers */
        public String headers;

        /** IPEndPoint remote_endpoint */
        public IpEndPoint remoteEndpoint;

        public TrustedHeaderClientOnHeadersReceivedParams() {
            this(0);
        }

        public TrustedHeaderClientOnHeadersReceivedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TrustedHeaderClientOnHeadersReceivedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                TrustedHeaderClientOnHeadersReceivedParams result =
                        new TrustedHeaderClientOnHeadersReceivedParams(mainDataHeader.elementsOrVersion);

                // Both the string and the endpoint are read with false, and encode() writes them with
                // false too.
                result.headers = decoder0.readString(8, false);

                {
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    // IpEndPoint.decode receives the sub-decoder for offset 16 and builds the
                    // endpoint from it.
                    result.remoteEndpoint = IpEndPoint.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static TrustedHeaderClientOnHeadersReceivedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TrustedHeaderClientOnHeadersReceivedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Field order and offsets mirror decode: the string at 8, the endpoint at 16.
            encoder0.encode(headers, 8, false);

            encoder0.encode(remoteEndpoint, 16, false);
        }
    }

    /** TrustedHeaderClientOnHeadersReceivedResponseParams */
    public static final class TrustedHeaderClientOnHeadersReceivedResponseParams extends Struct {

        /**
         * 32 bytes: an 8-byte header, then three 8-byte slots holding the int32 result at 8
         * (padded), the headers string pointer at 16 and the URL pointer at 24.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /** int32 result */
        public int result;

        /** string? headers */
        public String headers;

        /** Url? preserve_fragment_on_redirect_url */
        public Url preserveFragmentOnRedirectUrl;

        public TrustedHeaderClientOnHeadersReceivedResponseParams() {
            this(0);
        }

        public TrustedHeaderClientOnHeadersReceivedResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TrustedHeaderClientOnHeadersReceivedResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                TrustedHeaderClientOnHeadersReceivedResponseParams result =
                        new TrustedHeaderClientOnHeadersReceivedResponseParams(mainDataHeader.elementsOrVersion);

                // result is a plain int at offset 8, read without following a pointer.
                result.result = decoder0.readInt(8);

                // The headers and the URL are read with true, as in their field comments marked
                // "?" and in the flags encode() writes.
                result.headers = decoder0.readString(16, true);

                {
                    Decoder decoder1 = decoder0.readPointer(24, true);
                    result.preserveFragmentOnRedirectUrl = Url.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static TrustedHeaderClientOnHeadersReceivedResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TrustedHeaderClientOnHeadersReceivedResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(result, 8);

            encoder0.encode(headers, 16, true);

            // Written with true at offset 24, the same flag that decode reads for this slot.
            encoder0.encode(preserveFragmentOnRedirectUrl, 24, true);
        }
    }

    /**
     * Reply side for onHeadersReceived. Stub creates one per request with its responder and
     * request id, and respond packs result, headers and the URL into the response struct.
     */
    public static class TrustedHeaderClientOnHeadersReceivedResponseParamsProxyToResponder
            implements TrustedHeaderClient.OnHeadersReceived_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TrustedHeaderClientOnHeadersReceivedResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int result, String headers, Url preserveFragmentOnRedirectUrl) {
            TrustedHeaderClientOnHeadersReceivedResponseParams _response =
                    new TrustedHeaderClientOnHeadersReceivedResponseParams();
            _response.result = result;
            _response.headers = headers;
            _response.preserveFragmentOnRedirectUrl = preserveFragmentOnRedirectUrl;
            // Flag 2 marks the message as a response.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    ON_HEADERS_RECEIVED_ORDINAL,
                                    2,
                                    mRequestId));
            // The message is sent under ordinal 1 and the saved request id, which is what the
            // ForwardToCallback on the calling side validates.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Calling side for onHeadersReceived. Proxy registers one per call, and it checks for ordinal
     * 1 with the response flag before decoding the reply for the callback.
     */
    public static class TrustedHeaderClientOnHeadersReceivedResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final TrustedHeaderClient.OnHeadersReceived_Response mCallback;

        public TrustedHeaderClientOnHeadersReceivedResponseParamsForwardToCallback(
                TrustedHeaderClient.OnHeadersReceived_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        ON_HEADERS_RECEIVED_ORDINAL,
                        2)) {
                    return false;
                }
                TrustedHeaderClientOnHeadersReceivedResponseParams response =
                        TrustedHeaderClientOnHeadersReceivedResponseParams.deserialize(
                                messageWithHeader.getPayload());

                // headers and preserveFragmentOnRedirectUrl are passed on as decoded, matching the
                // "?" on their field comments.
                mCallback.respond(
                        response.result, response.headers, response.preserveFragmentOnRedirectUrl);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Calling side of the interface. Each method builds its params struct, serializes it with a
     * header and passes it, along with a ForwardToCallback for the reply, to the receiver from the
     * proxy handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements TrustedHeaderClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onBeforeSendHeaders(HttpRequestHeaders headers,
                TrustedHeaderClient.OnBeforeSendHeaders_Response callback) {

            TrustedHeaderClientOnBeforeSendHeadersParams _message =
                    new TrustedHeaderClientOnBeforeSendHeadersParams();

            _message.headers = headers;

            // The header holds ordinal 0, flag 1 and request id 0. Flag 1 is the value
            // Stub.acceptWithResponder requires for a message without flag 4, so the message takes
            // that path rather than accept.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ON_BEFORE_SEND_HEADERS_ORDINAL, 1, 0)),
                            new TrustedHeaderClientOnBeforeSendHeadersResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onHeadersReceived(String headers, IpEndPoint remoteEndpoint,
                TrustedHeaderClient.OnHeadersReceived_Response callback) {

            TrustedHeaderClientOnHeadersReceivedParams _message =
                    new TrustedHeaderClientOnHeadersReceivedParams();

            _message.headers = headers;

            _message.remoteEndpoint = remoteEndpoint;

            // Same shape as onBeforeSendHeaders but with ordinal 1; the string and the endpoint go
            // to offsets 8 and 16 of the params struct.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(ON_HEADERS_RECEIVED_ORDINAL, 1, 0)),
                            new TrustedHeaderClientOnHeadersReceivedResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Only calls the superclass; both methods above reach the receiver and the Core
            // through this handler.
            return super.getProxyHandler();
        }
    }

    /**
     * Implementing side: decodes incoming messages and calls the wrapped TrustedHeaderClient
     * implementation.
     */
    public static final class Stub extends Interface.Stub<TrustedHeaderClient> {

        public Stub(Core core, TrustedHeaderClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. Both interface methods need a reply, so only
         * control messages of type -2 are taken here and everything else returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags must be 0, or 4 when flag 4 is set; any other flag combination returns
                // false before the type is looked at.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // -2 is the interface control message ordinal.
                if (header.getType() == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                }
                return false;
            } catch (DeserializationException e) {
                // Decode errors are printed to stderr and reported as not handled rather than
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Type -1 goes to the control helper, while ordinals
         * 0 and 1 are decoded and passed to the implementation with a ProxyToResponder built from
         * the same responder and request id.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires flag 1, or 5 (1 plus 4) when flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, responder);
                    // The payload is decoded before the implementation is called, so a bad payload
                    // throws into the catch below and the implementation never sees it.
                    case ON_BEFORE_SEND_HEADERS_ORDINAL:
                        {

                            TrustedHeaderClientOnBeforeSendHeadersParams data =
                                    TrustedHeaderClientOnBeforeSendHeadersParams.deserialize(
                                            messageWithHeader.getPayload());

                            getImpl()
                                    .onBeforeSendHeaders(
                                            data.headers,
                                            new TrustedHeaderClientOnBeforeSendHeadersResponseParamsProxyToResponder(
                                                    this.getCore(),
                                                    responder,
                                                    header.getRequestId()));
                            // true means the message was taken; the reply follows whenever the
                            // implementation calls respond.
                            return true;
                        }
                    case ON_HEADERS_RECEIVED_ORDINAL:
                        {

                            TrustedHeaderClientOnHeadersReceivedParams data =
                                    TrustedHeaderClientOnHeadersReceivedParams.deserialize(
                                            messageWithHeader.getPayload());

                            getImpl()
                                    .onHeadersReceived(
                                            data.headers,
                                            data.remoteEndpoint,
                                            new TrustedHeaderClientOnHeadersReceivedResponseParamsProxyToResponder(
                                                    this.getCore(),
                                                    responder,
                                                    header.getRequestId()));
                            return true;
                        }
                    // Any other ordinal, such as 2 or above, is not handled and returns false.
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
     * The class holds only static members and nested types, so an instance carries no state.
     */
    public TrustedHeaderClient_Internal() {}
}
