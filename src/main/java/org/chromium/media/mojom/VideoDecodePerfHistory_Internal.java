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
     * Ties the interface name to its Proxy and Stub factories. m() reports version 0.
     */
    public static final Interface.Manager<VideoDecodePerfHistory, VideoDecodePerfHistory.Proxy> MANAGER =
            new Interface.Manager<VideoDecodePerfHistory, VideoDecodePerfHistory.Proxy>() {
                @Override
                public String l() {
                    return "media.mojom.VideoDecodePerfHistory";
                }

                public int m() {
                    return 0;
                }

                @Override
                public VideoDecodePerfHistory[] g(int size) {
                    return new VideoDecodePerfHistory[size];
                }

                @Override
                public Proxy h(Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub i(Core core, VideoDecodePerfHistory impl) {
                    return new Stub(core, impl);
                }
            };
    /**
     * Ordinal of GetPerfInfo. The request and its response both carry it.
     */
    public static final int b = 0;
    public static final class VideoDecodePerfHistoryGetPerfInfoParams extends Struct {
        /**
         * The 8-byte header plus one 8-byte pointer at offset 8 gives 16.
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};
        public static final DataHeader f = e[0];
        public PredictionFeatures c;
        public VideoDecodePerfHistoryGetPerfInfoParams(int version) {
            super(d, version);
        }
        public VideoDecodePerfHistoryGetPerfInfoParams() {
            this(0);
        }
        public static VideoDecodePerfHistoryGetPerfInfoParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams result = new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams(decoder.e(VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams.e).b);
                {
                    // The nested struct is read at offset 8 with the same false flag that a()
                    // passes when writing it.
                    Decoder decoder1 = decoder.S(8, false);
                    // The features are decoded and kept.
                    result.c = PredictionFeatures.f(decoder1);
                }
                return result;
            } finally {
                decoder.b();
            }
        }
        public static VideoDecodePerfHistoryGetPerfInfoParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }
        public static VideoDecodePerfHistoryGetPerfInfoParams h(Message message) {
            return f(new Decoder(message));
        }
        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams.f);
            // Written at offset 8 with the same flag that f() reads with.
            encoder0.z(c, 8, false);
        }
    }
    public static final class VideoDecodePerfHistoryGetPerfInfoResponseParams extends Struct {
        /**
         * Both booleans share the byte at offset 8. The body is padded to 8 bytes, so 8 + 8 = 16.
         */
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
        public static VideoDecodePerfHistoryGetPerfInfoResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams result = new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams(decoder.e(VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams.f).b);
                // c is bit 0 and d is bit 1 of byte 8. a() sets the same bits in the same order.
                result.c = decoder.k(8, 0);
                result.d = decoder.k(8, 1);
                return result;
            } finally {
                decoder.b();
            }
        }
        public static VideoDecodePerfHistoryGetPerfInfoResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }
        public static VideoDecodePerfHistoryGetPerfInfoResponseParams h(Message message) {
            return f(new Decoder(message));
        }
        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams.g);
            encoder0.D(c, 8, 0);
            encoder0.D(d, 8, 1);
        }
    }
    /**
     * The stub builds one of these per request. c keeps that request's id so the reply goes back
     * to the matching call.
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
            // Flag 2 marks the message as a response, and request id c routes it to the waiting
            // caller.
            ServiceMessage _message = _response.e(a, new MessageHeader(VideoDecodePerfHistory_Internal.b,
                    2, c));
            b.i3(_message);
        }
    }
    public static class VideoDecodePerfHistoryGetPerfInfoResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final VideoDecodePerfHistory.GetPerfInfo_Response b;
        public VideoDecodePerfHistoryGetPerfInfoResponseParamsForwardToCallback(VideoDecodePerfHistory.GetPerfInfo_Response callback) {
            b = callback;
        }
        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage _message = message.a();
                if (!_message.d().l(VideoDecodePerfHistory_Internal.b,
                        2)) {
                    return false;
                }
                VideoDecodePerfHistoryGetPerfInfoResponseParams response = VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParams.h(_message.e());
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
        public void BJ(PredictionFeatures features, VideoDecodePerfHistory.GetPerfInfo_Response callback) {
            VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams _message = new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams();
            _message.c = features;
            // Sent with flag 1 (expects response) and request id 0. The reply is delivered to a
            // ForwardToCallback wrapping callback.
            a().e().my(_message.e(a().YF(), new MessageHeader(VideoDecodePerfHistory_Internal.b,
                    1, 0L)), new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParamsForwardToCallback(callback));
        }

        @Override
        public Handler mi() {
            return super.a();
        }

    }
    public static final class Stub extends Interface.Stub<VideoDecodePerfHistory> {
        public Stub(Core core, VideoDecodePerfHistory impl) {
            super(core, impl);
        }
        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage _message = message.a();
                MessageHeader _header = _message.d();
                // Only messages without a responder reach here: flags 0, or 4 when the 4 bit is
                // set. GetPerfInfo is not handled on this path.
                if (!_header.k(_header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (_header.e()) {
                    case -2:
                        return InterfaceControlMessagesHelper.b(VideoDecodePerfHistory_Internal.MANAGER, _message);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
        @Override
        public boolean my(Message message, MessageReceiver responder) {
            try {
                ServiceMessage _message = message.a();
                MessageHeader _header = _message.d();
                // Messages with a responder must carry flag 1, or 5 when the 4 bit is set.
                // Anything else is dropped.
                if (!_header.k(_header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (_header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(YF(), VideoDecodePerfHistory_Internal.MANAGER, _message, responder);
                    case VideoDecodePerfHistory_Internal.b:
                        {
                            // A decoding failure lands in the catch and returns false, so the
                            // implementation is never called.
                            VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams mojom_response = VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoParams.h(_message.e());
                            ((VideoDecodePerfHistory) a()).BJ(mojom_response.c, new VideoDecodePerfHistory_Internal.VideoDecodePerfHistoryGetPerfInfoResponseParamsProxyToResponder(YF(), responder, _header.c()));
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
