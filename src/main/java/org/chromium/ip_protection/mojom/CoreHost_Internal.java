/*
 * Carries the three CoreHost calls across a Mojo message pipe in both directions. On the calling
 * side, Proxy packs each call's arguments into a params struct and serializes it under a header
 * carrying the method's ordinal. It pairs that message with a ForwardToCallback receiver, which
 * decodes the matching reply struct and hands its fields to the caller's callback. On the serving
 * side, Stub checks the incoming header, switches on the ordinal, decodes the params and calls the
 * implementation with a ProxyToResponder. That responder's respond() serializes the reply under
 * the same ordinal and the incoming request id. Each struct's encode() and decode() must agree on
 * byte offsets and nullability, and both ends must agree on ordinals and header flags.
 */
package org.chromium.ip_protection.mojom;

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

/** Mojo bindings for the CoreHost interface: manager, proxy, stub and message structs. */
class CoreHost_Internal {
    /**
     * The name returned by getName() is the interface name both ends of the pipe must agree on. The
     * factory methods wrap a message receiver in Proxy, wrap an implementation in Stub, and
     * allocate CoreHost arrays of the requested size.
     */
    public static final Interface.Manager<CoreHost, CoreHost.Proxy> MANAGER =
            new Interface.Manager<CoreHost, CoreHost.Proxy>() {
                @Override
                public String getName() {
                    return "ip_protection.mojom.CoreHost";
                }

                // Reports interface version 0, and each struct in this file likewise lists only
                // version 0 in its VERSION_ARRAY.
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, CoreHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public CoreHost[] buildArray(int size) {
                    return new CoreHost[size];
                }
            };

    /**
     * Ordinals are written into every request and reply header and switched on in Stub.acceptWithResponder(), so
     * both ends must use the same numbers. Renumbering or reusing one breaks the wire format.
     * Negative ordinals -1 and -2 belong to interface control messages.
     */
    public static final int TRY_GET_AUTH_TOKENS_ORDINAL = 0;

    public static final int GET_PROXY_CONFIG_ORDINAL = 1;

    /**
     * Highest ordinal in use. A new method would take the next unused non-negative number and need
     * its own case in Stub.acceptWithResponder(), plus its own params, reply, forwarding and
     * responder classes.
     */
    public static final int TRY_GET_PROBABILISTIC_REVEAL_TOKENS_ORDINAL = 2;

    /**
     * Client side of the interface. Each method builds a fresh params struct, serializes it with a
     * header carrying the method's ordinal, and passes it to the proxy handler's message receiver.
     * A ForwardToCallback object goes with it, to decode the reply and call the caller's callback.
     * The methods return void, so results reach the caller only through those callbacks.
     */
    public static final class Proxy extends Interface.AbstractProxy implements CoreHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends batchSize and proxyLayer as the two ints of CoreHostTryGetAuthTokensParams.
         * Neither is checked here; on the receiving side, decode() passes proxyLayer through
         * ProxyLayer.validate().
         */
        @Override
        public void tryGetAuthTokens(
                int batchSize, int proxyLayer, CoreHost.TryGetAuthTokens_Response callback) {
            CoreHostTryGetAuthTokensParams _message = new CoreHostTryGetAuthTokensParams();
            _message.batchSize = batchSize;
            _message.proxyLayer = proxyLayer;

            // The header carries the ordinal, flags 1 and request id 0. Flags 1 is the value
            // Stub.acceptWithResponder() expects when bit 4 is clear, and the stub copies the
            // request id of the header it receives into its reply.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            TRY_GET_AUTH_TOKENS_ORDINAL,
                                            1,
                                            0)),
                            new CoreHostTryGetAuthTokensResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Takes no arguments, so the params struct sent has STRUCT_SIZE 8 and no fields.
         */
        @Override
        public void getProxyConfig(CoreHost.GetProxyConfig_Response callback) {
            CoreHostGetProxyConfigParams _message = new CoreHostGetProxyConfigParams();
            // Same header as tryGetAuthTokens() apart from the ordinal. The reply receiver checks
            // for GET_PROXY_CONFIG_ORDINAL, so a reply under any other ordinal is refused.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            GET_PROXY_CONFIG_ORDINAL,
                                            1,
                                            0)),
                            new CoreHostGetProxyConfigResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Like getProxyConfig(), this sends a field-less params struct; only the ordinal in the
         * header tells the stub which call it is.
         */
        @Override
        public void tryGetProbabilisticRevealTokens(CoreHost.TryGetProbabilisticRevealTokens_Response callback) {
            CoreHostTryGetProbabilisticRevealTokensParams _message = new CoreHostTryGetProbabilisticRevealTokensParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            TRY_GET_PROBABILISTIC_REVEAL_TOKENS_ORDINAL,
                                            1,
                                            0)),
                            new CoreHostTryGetProbabilisticRevealTokensResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server side of the interface. It receives raw messages, checks the header, picks the method
     * by ordinal, decodes that method's params and calls the wrapped implementation with a
     * responder bound to the request id. A false return means the message was not handled, whether
     * because of a bad header, an unknown ordinal or a decoding failure.
     */
    public static final class Stub extends Interface.Stub<CoreHost> {
        public Stub(Core core, CoreHost impl) {
            super(core, impl);
        }

        /**
         * Entry point for messages that arrive without a responder. Only ordinal -2 is routed
         * here. All three interface methods reply, so they come in through acceptWithResponder(); sent here, they
         * fall to default and return false.
         */
        public boolean accept(Message message) {
            try {
                // Any DeserializationException raised in this block is caught below, printed and
                // turned into false.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // acceptWithResponder() makes the same check with 5 and 1 instead of 4 and 0, so the two entry
                // points differ only by 1 in the value they expect.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message without response.
                    case -2:
                        // Handed to the shared helper together with MANAGER; no responder is
                        // passed, matching a message that expects no reply.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER,
                                messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as unhandled rather
                // than thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Entry point for requests that expect a reply. The responder is not used here directly:
         * it is stored in a ProxyToResponder, so the implementation can reply when it calls
         * respond(), which may be after this method has returned true.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires flags 1, or 5 (that is, 4 plus 1) when bit 4 is set; each Proxy method
                // above sends 1.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                int ordinal = header.getType();
                switch (ordinal) {
                    // Interface control message expecting a response.
                    case -1:
                        // Unlike the -2 path in accept(), the helper here is also given getCore()
                        // and the responder.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                responder);
                    case TRY_GET_AUTH_TOKENS_ORDINAL: {

                        // Decoding comes first; if it throws, the implementation is never reached
                        // and the catch returns false.
                        CoreHostTryGetAuthTokensParams data =
                                CoreHostTryGetAuthTokensParams.deserializeMessage(messageWithHeader.getPayload());
                        // The request id of the incoming header is captured in a new responder for
                        // each call, so the reply carries that id back.
                        getImpl().tryGetAuthTokens(data.batchSize, data.proxyLayer, new CoreHostTryGetAuthTokensResponseParamsProxyToResponder(
                                getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case GET_PROXY_CONFIG_ORDINAL: {

                        // The params struct has no fields, so the decoded object is dropped.
                        // Decoding still reads its data header against VERSION_ARRAY before
                        // getImpl() is called.
                        CoreHostGetProxyConfigParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().getProxyConfig(new CoreHostGetProxyConfigResponseParamsProxyToResponder(
                                getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case TRY_GET_PROBABILISTIC_REVEAL_TOKENS_ORDINAL: {

                        // As for GET_PROXY_CONFIG_ORDINAL, decoding only reads and checks the
                        // empty struct's header.
                        CoreHostTryGetProbabilisticRevealTokensParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().tryGetProbabilisticRevealTokens(new CoreHostTryGetProbabilisticRevealTokensResponseParamsProxyToResponder(
                                getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Any other ordinal, such as 3, or -2 (which only accept() serves), is refused
                    // with false.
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
     * Reply receiver created by Proxy.tryGetAuthTokens(). It holds the caller's callback and, once
     * a matching reply arrives, decodes CoreHostTryGetAuthTokensResponseParams and passes its two
     * fields on.
     */
    public static class CoreHostTryGetAuthTokensResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CoreHost.TryGetAuthTokens_Response mCallback;

        public CoreHostTryGetAuthTokensResponseParamsForwardToCallback(CoreHost.TryGetAuthTokens_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must carry TRY_GET_AUTH_TOKENS_ORDINAL and flags 2, exactly what
                // CoreHostTryGetAuthTokensResponseParamsProxyToResponder writes. Any other header
                // returns false, and the callback is not run.
                if (!messageWithHeader.getHeader().validateHeader(
                        TRY_GET_AUTH_TOKENS_ORDINAL,
                        2)) {
                    return false;
                }
                CoreHostTryGetAuthTokensResponseParams response = CoreHostTryGetAuthTokensResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // Both fields come from nullable pointers, so either can reach the callback as
                // null.
                mCallback.respond(response.bsaTokens, response.tryAgainAfter);
                return true;
            } catch (DeserializationException e) {
                // Unlike the stub, a decoding failure here is not printed; the callback is simply
                // not run.
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its callback for tryGetAuthTokens(). It keeps the core, the
     * responder and the request header's id, so respond() still works after
     * Stub.acceptWithResponder() has returned.
     */
    public static class CoreHostTryGetAuthTokensResponseParamsProxyToResponder
            implements CoreHost.TryGetAuthTokens_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CoreHostTryGetAuthTokensResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(BlindSignedAuthToken[] bsaTokens, org.chromium.mojo_base.mojom.Time tryAgainAfter) {
            CoreHostTryGetAuthTokensResponseParams _response = new CoreHostTryGetAuthTokensResponseParams();
            _response.bsaTokens = bsaTokens;
            _response.tryAgainAfter = tryAgainAfter;

            // Flags 2 and the saved request id mark this message as the reply to the original
            // request. The ordinal stays TRY_GET_AUTH_TOKENS_ORDINAL, so the client-side receiver
            // accepts it.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            TRY_GET_AUTH_TOKENS_ORDINAL, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for getProxyConfig(). It checks for GET_PROXY_CONFIG_ORDINAL with flags 2,
     * then hands proxyList and geoHint to the callback; a bad header or a decoding failure returns
     * false without running it.
     */
    public static class CoreHostGetProxyConfigResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CoreHost.GetProxyConfig_Response mCallback;

        public CoreHostGetProxyConfigResponseParamsForwardToCallback(CoreHost.GetProxyConfig_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        GET_PROXY_CONFIG_ORDINAL,
                        2)) {
                    return false;
                }
                CoreHostGetProxyConfigResponseParams response = CoreHostGetProxyConfigResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // proxyList and geoHint are both read from nullable pointers, so either can reach
                // the callback as null.
                mCallback.respond(response.proxyList, response.geoHint);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply side of getProxyConfig(). respond() packs proxyList and geoHint into the reply struct
     * and sends it under GET_PROXY_CONFIG_ORDINAL, flags 2 and the request id captured from the
     * request.
     */
    public static class CoreHostGetProxyConfigResponseParamsProxyToResponder
            implements CoreHost.GetProxyConfig_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CoreHostGetProxyConfigResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(org.chromium.network.mojom.ProxyChain[] proxyList, GeoHint geoHint) {
            CoreHostGetProxyConfigResponseParams _response = new CoreHostGetProxyConfigResponseParams();
            _response.proxyList = proxyList;
            _response.geoHint = geoHint;

            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            GET_PROXY_CONFIG_ORDINAL, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for tryGetProbabilisticRevealTokens(). Only a header with
     * TRY_GET_PROBABILISTIC_REVEAL_TOKENS_ORDINAL and flags 2 gets through; then the decoded
     * outcome and result go to the callback.
     */
    public static class CoreHostTryGetProbabilisticRevealTokensResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CoreHost.TryGetProbabilisticRevealTokens_Response mCallback;

        public CoreHostTryGetProbabilisticRevealTokensResponseParamsForwardToCallback(CoreHost.TryGetProbabilisticRevealTokens_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        TRY_GET_PROBABILISTIC_REVEAL_TOKENS_ORDINAL,
                        2)) {
                    return false;
                }
                CoreHostTryGetProbabilisticRevealTokensResponseParams response = CoreHostTryGetProbabilisticRevealTokensResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // outcome is read from a nullable pointer and result from a non-nullable one.
                mCallback.respond(response.outcome, response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply side of tryGetProbabilisticRevealTokens(). Each respond() call serializes outcome and
     * result into one reply message, tagged with this method's ordinal, flags 2 and the request id
     * saved at construction.
     */
    public static class CoreHostTryGetProbabilisticRevealTokensResponseParamsProxyToResponder
            implements CoreHost.TryGetProbabilisticRevealTokens_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CoreHostTryGetProbabilisticRevealTokensResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(TryGetProbabilisticRevealTokensOutcome outcome, TryGetProbabilisticRevealTokensResult result) {
            CoreHostTryGetProbabilisticRevealTokensResponseParams _response = new CoreHostTryGetProbabilisticRevealTokensResponseParams();
            _response.outcome = outcome;
            _response.result = result;

            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            TRY_GET_PROBABILISTIC_REVEAL_TOKENS_ORDINAL, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Wire form of the tryGetAuthTokens() arguments. Fields start at offset 8, after the data
     * header, and two 4-byte ints (batchSize at 8, proxyLayer at 12) fill the 16 bytes of
     * STRUCT_SIZE exactly.
     */
    public static final class CoreHostTryGetAuthTokensParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        /**
         * Only version 0 is listed, so decode() checks every incoming data header against this
         * single entry.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int batchSize;

        public int proxyLayer;

        /**
         * decode() passes in the version read from the incoming data header; the no-argument
         * constructor uses 0 for outgoing messages.
         */
        public CoreHostTryGetAuthTokensParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CoreHostTryGetAuthTokensParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list, which is enough here because
         * this struct holds only two ints.
         */
        public static CoreHostTryGetAuthTokensParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CoreHostTryGetAuthTokensParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally keeps decoder0.decreaseStackDepth() paired with decoder0.increaseStackDepth()
         * whether decoding returns or throws.
         */
        public static CoreHostTryGetAuthTokensParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CoreHostTryGetAuthTokensParams result =
                        new CoreHostTryGetAuthTokensParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Offsets must match encode(): batchSize at 8, proxyLayer at 12.
                result.batchSize = decoder0.readInt(8);

                int i1;
                i1 = decoder0.readInt(12);
                // The raw int is checked by ProxyLayer.validate() before it is stored in the
                // result.
                ProxyLayer.validate(i1);
                result.proxyLayer = i1;
                ProxyLayer.toKnownValue(result.proxyLayer);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Passes DEFAULT_STRUCT_INFO, the version-0 entry of VERSION_ARRAY, and gets back the
            // encoder that the fields are written through.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.batchSize, 8);

            encoder0.encode(this.proxyLayer, 12);
        }
    }

    /**
     * Wire form of getProxyConfig()'s empty argument list: the data header only, STRUCT_SIZE 8 and
     * no fields.
     */
    public static final class CoreHostGetProxyConfigParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public CoreHostGetProxyConfigParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CoreHostGetProxyConfigParams() {
            this(0);
        }

        public static CoreHostGetProxyConfigParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CoreHostGetProxyConfigParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads and checks only the data header; the version found there is kept in the result.
         */
        public static CoreHostGetProxyConfigParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CoreHostGetProxyConfigParams result =
                        new CoreHostGetProxyConfigParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder is not needed, since there are no
            // fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Same empty layout as CoreHostGetProxyConfigParams; on the wire the two differ only in the
     * header ordinal.
     */
    public static final class CoreHostTryGetProbabilisticRevealTokensParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public CoreHostTryGetProbabilisticRevealTokensParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CoreHostTryGetProbabilisticRevealTokensParams() {
            this(0);
        }

        public static CoreHostTryGetProbabilisticRevealTokensParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CoreHostTryGetProbabilisticRevealTokensParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CoreHostTryGetProbabilisticRevealTokensParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CoreHostTryGetProbabilisticRevealTokensParams result =
                        new CoreHostTryGetProbabilisticRevealTokensParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply struct for tryGetAuthTokens(): two 8-byte pointers, the token array at offset 8 and
     * the Time at 16, making STRUCT_SIZE 24.
     */
    public static final class CoreHostTryGetAuthTokensResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BlindSignedAuthToken[] bsaTokens;

        public org.chromium.mojo_base.mojom.Time tryAgainAfter;

        public CoreHostTryGetAuthTokensResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CoreHostTryGetAuthTokensResponseParams() {
            this(0);
        }

        public static CoreHostTryGetAuthTokensResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CoreHostTryGetAuthTokensResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CoreHostTryGetAuthTokensResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CoreHostTryGetAuthTokensResponseParams result =
                        new CoreHostTryGetAuthTokensResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // A null decoder from this nullable pointer means the sender encoded a null array,
                // and the field stays null. An empty array decodes as length 0, not as null.
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 == null) {
                    result.bsaTokens = null;
                } else {
                    // The -1 matches what encode() passes to encodePointerArray(). The
                    // elementsOrVersion read from this header is the element count, and it sizes
                    // the Java array.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.bsaTokens = new BlindSignedAuthToken[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element pointers follow the array's 8-byte header: element i sits at 8 *
                        // i + 8, so for three tokens the pointers are read at 8, 16 and 24.
                        // Elements are non-nullable, as in encode().
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                        result.bsaTokens[i1] = BlindSignedAuthToken.decode(decoder2);
                    }
                }

                // Nullable pointer at 16, matching encode().
                result.tryAgainAfter = org.chromium.mojo_base.mojom.Time.decode(decoder0.readPointer(16, true));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array is written as a null pointer and an empty one as a zero-length array,
            // and decode() keeps the two apart.
            if (this.bsaTokens == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.bsaTokens.length, 8, -1);
                for (int i0 = 0; i0 < this.bsaTokens.length; ++i0) {

                    // Same slots as decode(): element i at 8 * i + 8, non-nullable.
                    encoder1.encode(this.bsaTokens[i0], 8 * i0 + 8, false);
                }
            }

            encoder0.encode(this.tryAgainAfter, 16, true);
        }
    }

    /**
     * Reply struct for getProxyConfig(), with the same layout as the auth-token reply: a pointer
     * array at 8 and a nullable struct pointer at 16, STRUCT_SIZE 24.
     */
    public static final class CoreHostGetProxyConfigResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.network.mojom.ProxyChain[] proxyList;

        public GeoHint geoHint;

        public CoreHostGetProxyConfigResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CoreHostGetProxyConfigResponseParams() {
            this(0);
        }

        public static CoreHostGetProxyConfigResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CoreHostGetProxyConfigResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CoreHostGetProxyConfigResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CoreHostGetProxyConfigResponseParams result =
                        new CoreHostGetProxyConfigResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Same array handling as the auth-token reply: null stays null; otherwise each
                // element pointer at 8 * i + 8 is decoded as a ProxyChain.
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 == null) {
                    result.proxyList = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.proxyList = new org.chromium.network.mojom.ProxyChain[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                        result.proxyList[i1] = org.chromium.network.mojom.ProxyChain.decode(decoder2);
                    }
                }

                // Nullable pointer at 16, as written by encode().
                result.geoHint = GeoHint.decode(decoder0.readPointer(16, true));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Null and empty lists stay distinct on the wire, as decode() expects.
            if (this.proxyList == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.proxyList.length, 8, -1);
                for (int i0 = 0; i0 < this.proxyList.length; ++i0) {

                    encoder1.encode(this.proxyList[i0], 8 * i0 + 8, false);
                }
            }

            encoder0.encode(this.geoHint, 16, true);
        }
    }

    /**
     * Reply struct for tryGetProbabilisticRevealTokens(): two struct pointers, outcome at 8
     * (nullable) and result at 16 (non-nullable), STRUCT_SIZE 24.
     */
    public static final class CoreHostTryGetProbabilisticRevealTokensResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public TryGetProbabilisticRevealTokensOutcome outcome;

        public TryGetProbabilisticRevealTokensResult result;

        public CoreHostTryGetProbabilisticRevealTokensResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CoreHostTryGetProbabilisticRevealTokensResponseParams() {
            this(0);
        }

        public static CoreHostTryGetProbabilisticRevealTokensResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CoreHostTryGetProbabilisticRevealTokensResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CoreHostTryGetProbabilisticRevealTokensResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CoreHostTryGetProbabilisticRevealTokensResponseParams result =
                        new CoreHostTryGetProbabilisticRevealTokensResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Offset and nullability must stay paired with encode(): outcome is nullable at 8.
                result.outcome = TryGetProbabilisticRevealTokensOutcome.decode(decoder0.readPointer(8, true));

                // result is read with nullable false, the same flag that encode() uses at offset
                // 16.
                result.result = TryGetProbabilisticRevealTokensResult.decode(decoder0.readPointer(16, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.outcome, 8, true);

            encoder0.encode(this.result, 16, false);
        }
    }
}
