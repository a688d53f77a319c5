/*
 * Sends and receives the FindInPage interface's calls as Mojo messages. Proxy turns each call into
 * a params struct, serializes it with a MessageHeader carrying the call's ordinal, and passes it
 * to the proxy handler's message receiver. The two calls that return data also pass a
 * ForwardToCallback receiver, which decodes the reply and invokes the caller's callback. Stub
 * works the other way on the receiving side: it validates the header, switches on the ordinal,
 * decodes the matching params struct and calls the implementation, wrapping reply callbacks in
 * ProxyToResponder objects that serialize the reply with the original request id. Each params
 * struct writes and reads its fields at fixed byte offsets after an 8-byte data header.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.RectF;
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
 * Holds the ordinals, the factory, the proxy, the stub and the wire structs; every member used by
 * the nested classes is static, so instances carry no state.
 */
class FindInPage_Internal {
    /**
     * Factory the bindings use to build Stub and Proxy instances and arrays of the interface, and
     * to report its name and version; Stub also passes it to the control-message helpers for
     * ordinals -1 and -2.
     */
    public static final Interface.Manager<FindInPage, FindInPage.Proxy> MANAGER = new Interface.Manager<FindInPage, FindInPage.Proxy>() {
        @Override
        public Stub buildStub(Core core, FindInPage impl) {
            return new Stub(core, impl);
        }

        @Override
        public FindInPage[] buildArray(int size) {
            return new FindInPage[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // Reports version 0, the same version as the single DataHeader entry that each struct
        // below validates incoming data against.
        public int getVersion() {
            return 0;
        }

        @Override
        public String getName() {
            return "blink.mojom.FindInPage";
        }
    };
    /**
     * Ordinals 0 to 6. Proxy uses b, c and d for startFinding, stopFinding and clearActiveMatch
     * and writes 3, 4, 5 and 6 as literals for the other calls, so these values must stay aligned
     * with those literals and with the case labels in Stub.
     */
    public static final int b = 0;
    public static final int c = 1;
    public static final int d = 2;
    public static final int e = 3;
    public static final int f = 4;
    public static final int g = 5;
    public static final int h = 6;

    public FindInPage_Internal() {
    }

    /**
     * Client side of the interface. Each method fills a params struct and sends it and returns
     * without waiting; results of the two reply-bearing calls arrive later through the callback
     * passed in.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FindInPage.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setClient(FindInPageClient client) {
            // The client field is encoded as an interface handle at offset 8 of the 16-byte
            // FindInPageSetClientParams.
            FindInPageSetClientParams _message = new FindInPageSetClientParams();
            _message.c = client;
            // Ordinal 3 is written as a literal here. It must equal case 3 in Stub.accept, which
            // decodes FindInPageSetClientParams.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override
        public void startFinding(int requestId, String searchText, FindOptions options) {
            // The request id, search text and options are placed at offsets 8, 16 and 24 of the
            // 32-byte FindInPageFindParams when serializeWithHeader runs encode.
            FindInPageFindParams _message = new FindInPageFindParams();
            _message.c = requestId;
            _message.d = searchText;
            _message.e = options;
            // Ordinal b is 0, which matches case 0 in Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FindInPage_Internal.b)));
        }

        @Override
        public void getNearestFindResult(PointF point, FindInPage.GetNearestFindResult_Response callback) {
            FindInPageGetNearestFindResultParams _message = new FindInPageGetNearestFindResultParams();
            _message.c = point;
            MessageReceiverWithResponder receiver = getProxyHandler().getMessageReceiver();
            Core core = getProxyHandler().getCore();
            // Ordinal 4 with flag 1 and request id 0. This call expects a reply, so the message
            // goes through acceptWithResponder together with a forwarding receiver.
            MessageHeader messageHeader = new MessageHeader(4, 1, 0);
            // The forwarding receiver only calls back for a reply with ordinal 4 and flag 2; any
            // other reply, or one that fails to decode, leaves the callback uncalled.
            receiver.acceptWithResponder(_message.serializeWithHeader(core, messageHeader), new FindInPageGetNearestFindResultResponseParamsForwardToCallback(callback));
        }

        @Override
        public void stopFinding(int action) {
            // The action int is sent unchanged; on the receiving side decoding passes it to
            // StopFindAction.c and StopFindAction.b before stopFinding is called.
            FindInPageStopFindingParams _message = new FindInPageStopFindingParams();
            _message.c = action;
            // Ordinal c is 1, which matches case 1 in Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FindInPage_Internal.c)));
        }

        @Override
        public void getFindMatchRects(int currentVersion, FindInPage.FindMatchRects_Response callback) {
            FindInPageFindMatchRectsParams _message = new FindInPageFindMatchRectsParams();
            _message.c = currentVersion;
            MessageReceiverWithResponder receiver = getProxyHandler().getMessageReceiver();
            Core core = getProxyHandler().getCore();
            // Ordinal 6 with flag 1 and request id 0. This call expects a reply, so the message
            // goes through acceptWithResponder together with a forwarding receiver.
            MessageHeader messageHeader = new MessageHeader(6, 1, 0);
            receiver.acceptWithResponder(_message.serializeWithHeader(core, messageHeader), new FindInPageFindMatchRectsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void clearActiveMatch() {
            // The struct has no fields, so only its 8-byte header is sent; Stub.accept still
            // decodes that header before calling clearActiveMatch.
            Struct _message = new FindInPageClearActiveFindMatchParams();
            // Ordinal d is 2, which matches case 2 in Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FindInPage_Internal.d)));
        }

        @Override
        public void activateMatchAt(int requestId, PointF point) {
            // The request id goes at offset 8 and the point pointer at offset 16 of the 24-byte
            // struct.
            FindInPageActivateNearestFindResultParams _message = new FindInPageActivateNearestFindResultParams();
            _message.c = requestId;
            _message.d = point;
            // Ordinal 5 is written as a literal here. It must equal case 5 in Stub.accept, which
            // decodes FindInPageActivateNearestFindResultParams.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Dispatches incoming messages to the implementation. acceptWithResponder handles messages that come with a
     * responder, and accept handles those that do not. An unknown ordinal, a flag mismatch or a decode
     * failure returns false, and decode failures are also printed to standard error.
     */
    public static final class Stub extends Interface.Stub<FindInPage> {
        public Stub(Core core, FindInPage impl) {
            super(core, impl);
        }

        /**
         * Handles only the reply-bearing ordinals 4 and 6 plus control ordinal -1. Fire-and-forget
         * ordinals such as 0 or 5 that arrive here reach default and return false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages with a responder expect flag 1, plus flag 4 when the message carries it.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control messages are run by the shared helper, which can answer through the
                    // same responder receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), FindInPage_Internal.MANAGER, messageWithHeader, receiver);
                    // The ProxyToResponder keeps the incoming request id, so when the
                    // implementation calls back, the reply goes out with ordinal 4, flag 2 and
                    // that id.
                    case 4:
                        ((FindInPage) getImpl()).getNearestFindResult(FindInPageGetNearestFindResultParams.h(messageWithHeader.getPayload()).c, new FindInPageGetNearestFindResultResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    // Same pattern as case 4, but the responder replies with ordinal 6 and carries
                    // the rects and the active rect.
                    case 6:
                        ((FindInPage) getImpl()).getFindMatchRects(FindInPageFindMatchRectsParams.h(messageWithHeader.getPayload()).c, new FindInPageFindMatchRectsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The failure is printed and the message is reported as not handled; the
                // implementation is not called for it.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles the ordinals that send no reply, plus control ordinal -2. The decode for each
         * case runs before the implementation call, so a malformed payload throws into the catch
         * and the implementation is never reached.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only flag 4 is allowed, and only when the message carries it.
                int i = 0;
                if (header.hasFlag(4)) {
                    i = 4;
                }
                if (!header.validateHeader(i)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control messages on this path may run a command or close the pipe, through
                    // the helper.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(FindInPage_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // The decoded struct keeps the request id, text and options that
                        // Proxy.startFinding wrote at offsets 8, 16 and 24.
                        FindInPageFindParams data = FindInPageFindParams.h(messageWithHeader.getPayload());
                        ((FindInPage) getImpl()).startFinding(data.c, data.d, data.e);
                        return true;
                    case 1:
                        ((FindInPage) getImpl()).stopFinding(FindInPageStopFindingParams.h(messageWithHeader.getPayload()).c);
                        return true;
                    case 2:
                        // The result is discarded; the decode runs only so that a malformed header
                        // raises DeserializationException before clearActiveMatch is called.
                        FindInPageClearActiveFindMatchParams.h(messageWithHeader.getPayload());
                        ((FindInPage) getImpl()).clearActiveMatch();
                        return true;
                    case 3:
                        ((FindInPage) getImpl()).setClient(FindInPageSetClientParams.h(messageWithHeader.getPayload()).c);
                        return true;
                    case 5:
                        FindInPageActivateNearestFindResultParams data2 = FindInPageActivateNearestFindResultParams.h(messageWithHeader.getPayload());
                        ((FindInPage) getImpl()).activateMatchAt(data2.c, data2.d);
                        return true;
                    // Unknown ordinals fall through here, and so do 4 and 6 when they arrive
                    // without a responder.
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
     * Params for startFinding, 32 bytes: an 8-byte header, the int request id at 8 padded to 8
     * bytes, the string pointer at 16 and the options pointer at 24.
     */
    public static final class FindInPageFindParams extends Struct {
        public static final int f = 32;
        /**
         * The one accepted header, 32 bytes and version 0; readAndValidateDataHeader checks
         * incoming data against this table.
         */
        public static final DataHeader[] g = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader h = g[0];
        public FindOptions e;
        public int c;
        public String d;

        public FindInPageFindParams(int version) {
            super(32, version);
        }

        public FindInPageFindParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes through h and f.
         */
        public static FindInPageFindParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageFindParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads each field at the offset encode
         * writes it to, and the finally block keeps the decoder's stack depth balanced even when a
         * read throws.
         */
        public static FindInPageFindParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The version from the incoming header is stored in the struct through the
                // constructor.
                FindInPageFindParams result = new FindInPageFindParams(decoder.readAndValidateDataHeader(g).elementsOrVersion);
                result.c = decoder.readInt(8);
                // The false argument marks the string as non-nullable; the same flag is passed
                // when encode writes it.
                result.d = decoder.readString(16, false);
                result.e = FindOptions.f(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes the fields at the same offsets f reads them from; changing an offset on one side
         * without the other breaks decoding.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            encoder0.encode(this.c, 8);
            encoder0.encode(this.d, 16, false);
            encoder0.encode(this.e, 24, false);
        }
    }

    /**
     * Params for stopFinding, 16 bytes: the header plus one int at offset 8.
     */
    public static final class FindInPageStopFindingParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public int c;

        public FindInPageStopFindingParams(int version) {
            super(16, version);
        }

        public FindInPageStopFindingParams() {
            this(0);
        }

        public static FindInPageStopFindingParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageStopFindingParams h(Message message) {
            return f(new Decoder(message));
        }

        public static FindInPageStopFindingParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FindInPageStopFindingParams result = new FindInPageStopFindingParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                result.c = decoder.readInt(8);
                // The decoded value is passed to StopFindAction.c and then to StopFindAction.b
                // before the struct is returned; both return values are discarded.
                StopFindAction.c(result.c);
                StopFindAction.b(result.c);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8);
        }
    }

    /**
     * Params for clearActiveMatch. It has no fields, so its 8 bytes are just the header.
     */
    public static final class FindInPageClearActiveFindMatchParams extends Struct {
        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader e = d[0];

        public FindInPageClearActiveFindMatchParams(int version) {
            super(8, version);
        }

        public FindInPageClearActiveFindMatchParams() {
            this(0);
        }

        public static FindInPageClearActiveFindMatchParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageClearActiveFindMatchParams h(Message message) {
            return f(new Decoder(message));
        }

        public static FindInPageClearActiveFindMatchParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new FindInPageClearActiveFindMatchParams(decoder.readAndValidateDataHeader(d).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Positions the encoder at the struct's header and writes nothing more, because there
            // are no fields.
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Params for setClient, 16 bytes: a single interface handle at offset 8.
     */
    public static final class FindInPageSetClientParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public FindInPageClient c;

        public FindInPageSetClientParams(int version) {
            super(16, version);
        }

        public FindInPageSetClientParams() {
            this(0);
        }

        public static FindInPageSetClientParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageSetClientParams h(Message message) {
            return f(new Decoder(message));
        }

        public static FindInPageSetClientParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FindInPageSetClientParams result = new FindInPageSetClientParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                // The handle is read as a non-nullable interface and bound through
                // FindInPageClient.MANAGER; the cast depends on that manager producing
                // FindInPageClient objects.
                result.c = (FindInPageClient) decoder.readServiceInterface(8, false, FindInPageClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Encoded with the same offset, nullability and manager that f uses to read it back.
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, false, FindInPageClient.MANAGER);
        }
    }

    /**
     * Params for activateMatchAt, 24 bytes: an int at 8 and a non-null PointF pointer at 16.
     */
    public static final class FindInPageActivateNearestFindResultParams extends Struct {
        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader g = f[0];
        public PointF d;
        public int c;

        public FindInPageActivateNearestFindResultParams(int version) {
            super(24, version);
        }

        public FindInPageActivateNearestFindResultParams() {
            this(0);
        }

        public static FindInPageActivateNearestFindResultParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageActivateNearestFindResultParams h(Message message) {
            return f(new Decoder(message));
        }

        public static FindInPageActivateNearestFindResultParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FindInPageActivateNearestFindResultParams result = new FindInPageActivateNearestFindResultParams(decoder.readAndValidateDataHeader(f).elementsOrVersion);
                result.c = decoder.readInt(8);
                result.d = PointF.decode(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(this.c, 8);
            encoder0.encode(this.d, 16, false);
        }
    }

    /**
     * Reply receiver that getFindMatchRects hands to acceptWithResponder. It decodes and forwards
     * only a message with ordinal 6 and flag 2.
     */
    public static class FindInPageFindMatchRectsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FindInPage.FindMatchRects_Response b;

        public FindInPageFindMatchRectsResponseParamsForwardToCallback(FindInPage.FindMatchRects_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(6, 2)) {
                    FindInPageFindMatchRectsResponseParams response = FindInPageFindMatchRectsResponseParams.h(messageWithHeader.getPayload());
                    this.b.onMatchRects(response.c, response.d, response.e);
                    return true;
                }
            } catch (DeserializationException e) {
            }
            // Reached on a header mismatch or after a DeserializationException is swallowed; the
            // callback is not invoked in either case.
            return false;
        }
    }

    /**
     * Given to the implementation by Stub as the getFindMatchRects callback. It holds the core,
     * the responder receiver and the request id taken from the incoming header.
     */
    public static class FindInPageFindMatchRectsResponseParamsProxyToResponder implements FindInPage.FindMatchRects_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public FindInPageFindMatchRectsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void onMatchRects(int version, RectF[] rects, RectF activeMatchRect) {
            FindInPageFindMatchRectsResponseParams _response = new FindInPageFindMatchRectsResponseParams();
            _response.c = version;
            _response.d = rects;
            _response.e = activeMatchRect;
            // The reply uses ordinal 6, flag 2 and the saved request id c, which is what the
            // caller's ForwardToCallback checks with validateHeader(6, 2).
            this.b.accept(_response.serializeWithHeader(this.a, new MessageHeader(6, 2, this.c)));
        }
    }

    /**
     * Reply struct for getFindMatchRects, 32 bytes: an int at 8, a pointer to an array of RectF
     * pointers at 16 and a RectF pointer at 24.
     */
    public static final class FindInPageFindMatchRectsResponseParams extends Struct {
        public static final int f = 32;
        public static final DataHeader[] g = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader h = g[0];
        public RectF e;
        public RectF[] d;
        public int c;

        public FindInPageFindMatchRectsResponseParams(int version2) {
            super(32, version2);
        }

        public FindInPageFindMatchRectsResponseParams() {
            this(0);
        }

        public static FindInPageFindMatchRectsResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageFindMatchRectsResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public static FindInPageFindMatchRectsResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FindInPageFindMatchRectsResponseParams result = new FindInPageFindMatchRectsResponseParams(decoder.readAndValidateDataHeader(g).elementsOrVersion);
                result.c = decoder.readInt(8);
                Decoder decoder1 = decoder.readPointer(16, false);
                // The element count comes from the array's own header; -1 is the same value that
                // encode passes to encodePointerArray.
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                // The Java array is sized from that count; a header count of 3, for example, gives
                // three slots.
                result.d = new RectF[header.elementsOrVersion];
                for (int i0 = 0; i0 < header.elementsOrVersion; i0++) {
                    // The array header takes 8 bytes and each pointer takes 8, so element i sits
                    // at 8 + 8i; for i = 2 that is offset 24 within the array.
                    result.d[i0] = RectF.f(decoder1.readPointer((i0 * 8) + 8, false));
                }
                // The active rect is read through the outer struct's decoder, not through the
                // array's decoder1.
                result.e = RectF.f(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Mirrors f: the int, then the pointer array, then the active rect, at offsets 8, 16 and
         * 24.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            encoder0.encode(this.c, 8);
            // A null d is written through encodeNullPointer at offset 16 instead of as an array, so null and an
            // empty array are encoded differently.
            if (this.d != null) {
                // Each element pointer is written at 8 + 8i inside the array, the same positions f
                // reads back.
                Encoder encoder1 = encoder0.encodePointerArray(this.d.length, 16, -1);
                for (int i0 = 0; i0 < this.d.length; i0++) {
                    encoder1.encode(this.d[i0], (i0 * 8) + 8, false);
                }
            } else {
                encoder0.encodeNullPointer(16, false);
            }
            encoder0.encode(this.e, 24, false);
        }
    }

    /**
     * Params for getFindMatchRects, 16 bytes: the caller's current version as an int at offset 8.
     */
    public static final class FindInPageFindMatchRectsParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public int c;

        public FindInPageFindMatchRectsParams(int version) {
            super(16, version);
        }

        public FindInPageFindMatchRectsParams() {
            this(0);
        }

        public static FindInPageFindMatchRectsParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageFindMatchRectsParams h(Message message) {
            return f(new Decoder(message));
        }

        public static FindInPageFindMatchRectsParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FindInPageFindMatchRectsParams result = new FindInPageFindMatchRectsParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                result.c = decoder.readInt(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8);
        }
    }

    /**
     * Reply receiver that getNearestFindResult hands to acceptWithResponder. It forwards the
     * decoded distance only for ordinal 4 with flag 2; otherwise it returns false without calling
     * back.
     */
    public static class FindInPageGetNearestFindResultResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FindInPage.GetNearestFindResult_Response b;

        public FindInPageGetNearestFindResultResponseParamsForwardToCallback(FindInPage.GetNearestFindResult_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(4, 2)) {
                    this.b.onNearestFindResult(FindInPageGetNearestFindResultResponseParams.h(messageWithHeader.getPayload()).c);
                    return true;
                }
            } catch (DeserializationException e) {
            }
            return false;
        }
    }

    /**
     * Callback handed to the implementation for ordinal 4. Each call serializes one reply tagged
     * with the stored request id.
     */
    public static class FindInPageGetNearestFindResultResponseParamsProxyToResponder implements FindInPage.GetNearestFindResult_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public FindInPageGetNearestFindResultResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void onNearestFindResult(float distance) {
            FindInPageGetNearestFindResultResponseParams _response = new FindInPageGetNearestFindResultResponseParams();
            _response.c = distance;
            // Ordinal 4 and flag 2 match what the ForwardToCallback on the calling side validates.
            this.b.accept(_response.serializeWithHeader(this.a, new MessageHeader(4, 2, this.c)));
        }
    }

    /**
     * Reply struct for getNearestFindResult, 16 bytes: one float at offset 8.
     */
    public static final class FindInPageGetNearestFindResultResponseParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public float c;

        public FindInPageGetNearestFindResultResponseParams(int version) {
            super(16, version);
        }

        public FindInPageGetNearestFindResultResponseParams() {
            this(0);
        }

        public static FindInPageGetNearestFindResultResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageGetNearestFindResultResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public static FindInPageGetNearestFindResultResponseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FindInPageGetNearestFindResultResponseParams result = new FindInPageGetNearestFindResultResponseParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                // Read as a float at offset 8, the same offset encode writes it to.
                result.c = decoder.readFloat(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8);
        }
    }

    /**
     * Params for getNearestFindResult, 16 bytes: a non-null PointF pointer at offset 8.
     */
    public static final class FindInPageGetNearestFindResultParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public PointF c;

        public FindInPageGetNearestFindResultParams(int version) {
            super(16, version);
        }

        public FindInPageGetNearestFindResultParams() {
            this(0);
        }

        public static FindInPageGetNearestFindResultParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static FindInPageGetNearestFindResultParams h(Message message) {
            return f(new Decoder(message));
        }

        public static FindInPageGetNearestFindResultParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FindInPageGetNearestFindResultParams result = new FindInPageGetNearestFindResultParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                result.c = PointF.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // The false argument marks the point pointer as non-nullable, matching the false
            // passed to readPointer in f.
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, false);
        }
    }
}
