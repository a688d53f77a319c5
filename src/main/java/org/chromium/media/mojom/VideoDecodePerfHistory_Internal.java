/*
 * Carries VideoDecodePerfHistory calls across a message pipe. Proxy turns a getPerfInfo call into
 * a serialized params message with type GET_PERF_INFO_ORDINAL and flag 1, and registers a
 * ForwardToCallback that decodes the reply into the caller's callback. On the receiving side,
 * Stub.acceptWithResponder decodes the same params struct and calls the implementation. It hands
 * the implementation a ProxyToResponder, which serializes the two booleans into a reply with flag
 * 2 and the original request id. Stub.accept handles only control messages, because Proxy sends
 * getPerfInfo only through acceptWithResponder. Each struct class keeps encode() and f() in step
 * on offsets, so each side reads what the other writes.
 */
package org.chromium.media.mojom;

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

class VideoDecodePerfHistory_Internal {
    /**
     * Ties the interface name to its Proxy and Stub factories. getVersion() reports version 0.
     */
    public static final Interface.Manager<VideoDecodePerfHistory, VideoDecodePerfHistory.Proxy> MANAGER =
            new Interface.Manager<VideoDecodePerfHistory, VideoDecodePerfHistory.Proxy>() {
                @Override
                public String getName() {
                    return "media.mojom.VideoDecodePerfHistory";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public VideoDecodePerfHistory[] buildArray(int size) {
                    return new VideoDecodePerfHistory[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(Core core, VideoDecodePerfHistory impl) {
                    return new Stub(core, impl);
                }
            };
    /**
     * This value is the message type in both request and reply headers and the case label in
     * Stub.acceptWithResponder, so the peer must use the same number.
     */
    public static final int GET_PERF_INFO_ORDINAL = 0;
    /**
     * This is the request struct, holding one reference to PredictionFeatures. d = 16 is the
     * 8-byte header plus one 8-byte pointer slot at offset 8.
     */
    public static final class VideoDecodePerfHistoryGetPerfInfoParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};
        public static final DataHeader f = e[0];
        public PredictionFeatures c;
        /**
         * The version comes from the incoming header when f() builds the struct; the no-argument
         * constructor uses 0.
         */
        public VideoDecodePerfHistoryGetPerfInfoParams(int version) {
            super(d, version);
        }
        public VideoDecodePerfHistoryGetPerfInfoParams() {
            this(0);
        }
        /**
         * Returns null for a null decoder. Otherwise it validates the header against e and reads
         * the nested features. decreaseStackDepth() in finally balances the earlier increase even
         * when decoding throws.
         */
        public static VideoDecodePerfHistoryGetPerfInfoParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams result = new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams(decoder.readAndValidateDataHeader(VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams.e).elementsOrVersion);
                {
                    // The nested struct is read at offset 8 with the same false flag that encode()
                    // passes when writing it.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // The features are decoded and kept.
                    result.c = PredictionFeatures.f(decoder1);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
        /**
         * The bytes become a Message with no handles, then decode through h() and f().
         */
        public static VideoDecodePerfHistoryGetPerfInfoParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }
        public static VideoDecodePerfHistoryGetPerfInfoParams h(Message message) {
            return f(new Decoder(message));
        }
        @Override
        public final void encode(Encoder encoder) {
            // Writes header f, then the features at offset 8, the slot f() reads from.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams.f);
            encoder0.encode(c, 8, false);
        }
    }
    /**
     * This is the reply struct. e = 16 covers the 8-byte header plus the byte at offset 8 that
     * holds both booleans, rounded up to 8 bytes.
     */
    public static final class VideoDecodePerfHistoryGetPerfInfoResponseParams extends Struct {
        public static final int e = 16;
        public static final DataHeader[] f = new DataHeader[]{new DataHeader(e, 0)};
        public static final DataHeader g = f[0];
        public boolean c;
        public boolean d;
        public VideoDecodePerfHistoryGetPerfInfoResponseParams(int version) {
            super(e, version);
        }
        public VideoDecodePerfHistoryGetPerfInfoResponseParams() {
            this(0);
        }
        /**
         * Mirrors the request decoder: a null decoder gives null, and the stack depth is restored
         * in finally.
         */
        public static VideoDecodePerfHistoryGetPerfInfoResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams result = new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams(decoder.readAndValidateDataHeader(VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams.f).elementsOrVersion);
                // c is bit 0 and d is bit 1 of byte 8. encode() sets the same bits in the same order.
                result.c = decoder.readBoolean(8, 0);
                result.d = decoder.readBoolean(8, 1);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
        public static VideoDecodePerfHistoryGetPerfInfoResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }
        public static VideoDecodePerfHistoryGetPerfInfoResponseParams h(Message message) {
            return f(new Decoder(message));
        }
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams.g);
            encoder0.encode(c, 8, 0);
            encoder0.encode(d, 8, 1);
        }
    }
    /**
     * The implementation receives this callback on the server side. Field a is the core, b is the
     * receiver the reply goes to, and c is the request id copied from the incoming header.
     */
    public static class VideoDecodePerfHistoryGetPerfInfoResponseParamsProxyToResponder implements VideoDecodePerfHistory.GetPerfInfo_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;
        public VideoDecodePerfHistoryGetPerfInfoResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }
        @Override
        public void call(boolean isSmooth, boolean isPowerEfficient) {
            VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams _response = new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams();
            _response.c = isSmooth;
            _response.d = isPowerEfficient;
            ServiceMessage _message = _response.serializeWithHeader(a, new MessageHeader(VideoDecodePerfHistory_Internal.GET_PERF_INFO_ORDINAL,
                    2, c));
            b.accept(_message);
        }
    }
    /**
     * Receives the reply on the client side; b is the callback the caller passed to getPerfInfo.
     */
    public static class VideoDecodePerfHistoryGetPerfInfoResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final VideoDecodePerfHistory.GetPerfInfo_Response b;
        public VideoDecodePerfHistoryGetPerfInfoResponseParamsForwardToCallback(VideoDecodePerfHistory.GetPerfInfo_Response callback) {
            b = callback;
        }
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                if (!_message.getHeader().validateHeader(VideoDecodePerfHistory_Internal.GET_PERF_INFO_ORDINAL,
                        2)) {
                    return false;
                }
                VideoDecodePerfHistoryGetPerfInfoResponseParams response = VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams.h(_message.getPayload());
                b.call(response.c, response.d);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
    public static final class Proxy extends Interface.AbstractProxy implements VideoDecodePerfHistory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
        @Override
        public void getPerfInfo(PredictionFeatures features, VideoDecodePerfHistory.GetPerfInfo_Response callback) {
            VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams _message = new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams();
            _message.c = features;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(VideoDecodePerfHistory_Internal.GET_PERF_INFO_ORDINAL,
                    1, 0L)), new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParamsForwardToCallback(callback));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }
    /**
     * Dispatches incoming messages to impl. Both accept methods return false for unknown types,
     * header mismatches and decode errors, and print decode errors to stderr.
     */
    public static final class Stub extends Interface.Stub<VideoDecodePerfHistory> {
        public Stub(Core core, VideoDecodePerfHistory impl) {
            super(core, impl);
        }
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // The expected flags are 0, or 4 when bit 4 is set, so that bit alone does not
                // fail validation.
                if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (_header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(VideoDecodePerfHistory_Internal.MANAGER, _message);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // Here the expected flag is 1, or 5 when bit 4 is also set, matching the flag 1
                // that Proxy.getPerfInfo sends.
                if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (_header.getType()) {
                    case -1:
                        // Control type -1 is answered by InterfaceControlMessagesHelper.handleRun
                        // through the same responder.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), VideoDecodePerfHistory_Internal.MANAGER, _message, responder);
                    case VideoDecodePerfHistory_Internal.GET_PERF_INFO_ORDINAL:
                        {
                            // A decode failure throws here before the implementation is called,
                            // and the catch below turns it into false.
                            VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams mojom_response = VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams.h(_message.getPayload());
                            ((VideoDecodePerfHistory) getImpl()).getPerfInfo(mojom_response.c, new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParamsProxyToResponder(getCore(), responder, _header.getRequestId()));
                            // Returns true as soon as getPerfInfo returns, whether or not the
                            // implementation has invoked the responder yet.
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
    public VideoDecodePerfHistory_Internal() {
    }
}
