/*
 * Carries the WidgetInputHandlerHost interface across a Mojo message pipe in both directions. A
 * caller uses Proxy, whose methods fill a per-method params struct, serialize it behind a
 * MessageHeader holding the method ordinal, and pass it to the pipe's receiver. On the other end,
 * Stub validates the header, switches on that ordinal, decodes the matching struct and calls the
 * implementation. Ordinals 0 to 7 are one-way. Ordinal 8, requestMouseLock, expects a reply: the
 * stub hands the implementation a ProxyToResponder that sends the result under the original
 * request id, and on the calling side ForwardToCallback decodes that reply and runs the caller's
 * callback. MANAGER groups the interface name, version and the stub and proxy factories.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.cc.mojom.TouchAction;
import org.chromium.gfx.mojom.Range;
import org.chromium.gfx.mojom.Rect;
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
 * Mojo bindings for WidgetInputHandlerHost: the interface manager, the stub, the proxy
 * and the message structs.
 */
class WidgetInputHandlerHost_Internal {
    /**
     * Factory and metadata for the interface; the stub passes it to the interface-control helpers
     * so they can answer control messages for this interface.
     */
    public static final Interface.Manager<WidgetInputHandlerHost, WidgetInputHandlerHost.Proxy> MANAGER = new Interface.Manager<WidgetInputHandlerHost, WidgetInputHandlerHost.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.WidgetInputHandlerHost";
        }

        // Interface version reported by this manager; each params struct below is also built at
        // version 0 by its no-argument constructor.
        public int getVersion() {
            return 0;
        }

        // Used wherever an array of this interface type has to be created.
        @Override
        public WidgetInputHandlerHost[] buildArray(int size) {
            return new WidgetInputHandlerHost[size];
        }

        // Wraps a local implementation so that incoming messages reach it through Stub.accept and
        // Stub.acceptWithResponder.
        @Override
        public Stub buildStub(Core core, WidgetInputHandlerHost impl) {
            return new Stub(core, impl);
        }

        // Wraps the sending end of a pipe so that calls on the returned Proxy become outgoing
        // messages.
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }
    };

    /**
     * The nine constants b through j hold 0 to 8, the same numbers the Stub switch cases and the
     * Proxy MessageHeader constructors use as method ordinals. Those places write the numbers as
     * literals, so changing a constant here does not change what is sent or dispatched.
     */
    public static final int b = 0;

    public static final int c = 1;

    public static final int d = 2;

    public static final int e = 3;

    public static final int f = 4;

    public static final int g = 5;

    public static final int h = 6;

    public static final int i = 7;

    public static final int j = 8;

    public WidgetInputHandlerHost_Internal() {}

    /**
     * Receiving side: turns each incoming message into exactly one call on the implementation
     * returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<WidgetInputHandlerHost> {
        public Stub(Core core, WidgetInputHandlerHost impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages. It returns true only when the header validates, the ordinal is
         * 0 to 7 or the control ordinal -2, and the payload decodes. A DeserializationException is
         * printed to standard error and reported as false instead of being thrown.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is copied into the expected flags whenever it is present, so that bit
                // alone never decides validation; the remaining flags must match the one-way case.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatches on the method ordinal. These numbers must match the ones the Proxy
                // puts in each MessageHeader, so both sides have to change together.
                switch(header.getType()) {
                    // -2 is an interface control message. It goes to the shared helper together
                    // with MANAGER, not to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(WidgetInputHandlerHost_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // The decoded touch action is passed on to the implementation.
                        WidgetInputHandlerHostSetTouchActionFromMainParams data0 = WidgetInputHandlerHostSetTouchActionFromMainParams.h(messageWithHeader.getPayload());
                        getImpl().setTouchActionFromMain(data0.c);
                        return true;
                    case 1:
                        WidgetInputHandlerHostSetPanActionParams data1 = WidgetInputHandlerHostSetPanActionParams.h(messageWithHeader.getPayload());
                        getImpl().setPanAction(data1.c);
                        return true;
                    case 2:
                        WidgetInputHandlerHostDidOverscrollParams data2 = WidgetInputHandlerHostDidOverscrollParams.h(messageWithHeader.getPayload());
                        getImpl().didOverscroll(data2.c);
                        return true;
                    // Ordinals 3 and 4 carry no arguments. Their payload is still decoded, so a
                    // bad struct header makes the call fail before the implementation runs.
                    case 3:
                        WidgetInputHandlerHostDidStartScrollingViewportParams.h(messageWithHeader.getPayload());
                        getImpl().didStartScrollingViewport();
                        return true;
                    case 4:
                        WidgetInputHandlerHostImeCancelCompositionParams.h(messageWithHeader.getPayload());
                        getImpl().imeCancelComposition();
                        return true;
                    case 5:
                        // data5.d may be null, because the character-bounds array is read as a
                        // nullable pointer.
                        WidgetInputHandlerHostImeCompositionRangeChangedParams data5 = WidgetInputHandlerHostImeCompositionRangeChangedParams.h(messageWithHeader.getPayload());
                        getImpl().imeCompositionRangeChanged(data5.c, data5.d);
                        return true;
                    case 6:
                        WidgetInputHandlerHostSetMouseCaptureParams data6 = WidgetInputHandlerHostSetMouseCaptureParams.h(messageWithHeader.getPayload());
                        getImpl().setMouseCapture(data6.c);
                        return true;
                    case 7:
                        WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams data7 = WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams.h(messageWithHeader.getPayload());
                        getImpl().setAutoscrollSelectionActiveInMainFrame(data7.c);
                        return true;
                    // Any other ordinal is refused, including 8, which can only be handled with a
                    // responder.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // When decoding fails, nothing reaches the implementation; the caller only sees
                // false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. The expected flags are 1, or 5 when the bit-4 flag
         * is present. Only the control ordinal -1 and requestMouseLock (8) are accepted.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // -1 is a control run request; the helper sends its own reply through
                    // receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), WidgetInputHandlerHost_Internal.MANAGER, messageWithHeader, receiver);
                    case 8:
                        WidgetInputHandlerHostRequestMouseLockParams data = WidgetInputHandlerHostRequestMouseLockParams.h(messageWithHeader.getPayload());
                        // The request id from the incoming header is stored in the responder, so
                        // the reply can be matched to this request whenever the implementation
                        // calls it.
                        getImpl().requestMouseLock(data.c, data.d, new WidgetInputHandlerHostRequestMouseLockResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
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
     * Sending side. Each method fills a new params struct, serializes it with the Core from the
     * proxy handler, and passes it to the handler's receiver. The one-way methods ignore the
     * boolean returned by accept.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WidgetInputHandlerHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setTouchActionFromMain(int touchAction) {
            WidgetInputHandlerHostSetTouchActionFromMainParams _message = new WidgetInputHandlerHostSetTouchActionFromMainParams();
            _message.c = touchAction;
            // Ordinal 0 must match case 0 in Stub.accept. The same pairing holds for every method
            // below.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void setPanAction(int panAction) {
            WidgetInputHandlerHostSetPanActionParams _message = new WidgetInputHandlerHostSetPanActionParams();
            _message.c = panAction;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override
        public void didOverscroll(DidOverscrollParams overscroll) {
            WidgetInputHandlerHostDidOverscrollParams _message = new WidgetInputHandlerHostDidOverscrollParams();
            // overscroll is written as a non-nullable pointer at offset 8 by the struct's encode.
            _message.c = overscroll;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override
        public void didStartScrollingViewport() {
            // There are no fields to set; the message body is just the 8-byte struct header, sent
            // under ordinal 3.
            WidgetInputHandlerHostDidStartScrollingViewportParams _message = new WidgetInputHandlerHostDidStartScrollingViewportParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override
        public void imeCancelComposition() {
            WidgetInputHandlerHostImeCancelCompositionParams _message = new WidgetInputHandlerHostImeCancelCompositionParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override
        public void imeCompositionRangeChanged(Range range, Rect[] characterBounds) {
            WidgetInputHandlerHostImeCompositionRangeChangedParams _message = new WidgetInputHandlerHostImeCompositionRangeChangedParams();
            _message.c = range;
            // characterBounds may be null; it is then encoded as a null pointer instead of an
            // array.
            _message.d = characterBounds;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5)));
        }

        @Override
        public void setMouseCapture(boolean capture) {
            WidgetInputHandlerHostSetMouseCaptureParams _message = new WidgetInputHandlerHostSetMouseCaptureParams();
            _message.c = capture;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6)));
        }

        @Override
        public void setAutoscrollSelectionActiveInMainFrame(boolean autoscrollSelection) {
            WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams _message = new WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams();
            _message.c = autoscrollSelection;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7)));
        }

        @Override
        public void requestMouseLock(boolean fromUserGesture, boolean unadjustedMovement, WidgetInputHandlerHost.RequestMouseLock_Response callback) {
            WidgetInputHandlerHostRequestMouseLockParams _message = new WidgetInputHandlerHostRequestMouseLockParams();
            _message.c = fromUserGesture;
            _message.d = unadjustedMovement;
            // Flag 1 marks the message as expecting a reply, and the request id is given as 0
            // here. The reply goes to a ForwardToCallback that wraps callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(8, 1, 0L)), new WidgetInputHandlerHostRequestMouseLockResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Payload of setTouchActionFromMain: one int at offset 8, just after the 8-byte data header,
     * so the struct is 16 bytes.
     */
    public static final class WidgetInputHandlerHostSetTouchActionFromMainParams extends Struct {
        public static final int d = 16;

        /**
         * Only version 0 is listed; readAndValidateDataHeader checks an incoming header against
         * this array.
         */
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};

        public static final DataHeader f = e[0];

        /**
         * Written and read as a 4-byte int at offset 8.
         */
        public int c;

        public WidgetInputHandlerHostSetTouchActionFromMainParams(int version) {
            super(d, version);
        }

        public WidgetInputHandlerHostSetTouchActionFromMainParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes it through h and f.
         */
        public static WidgetInputHandlerHostSetTouchActionFromMainParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostSetTouchActionFromMainParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads and checks the header, then reads
         * the int at offset 8. The struct version is taken from the incoming header.
         */
        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostSetTouchActionFromMainParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised here and lowered in finally, so an exception partway through
            // decoding still leaves the decoder's depth counter balanced.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                WidgetInputHandlerHostSetTouchActionFromMainParams result =
                        new WidgetInputHandlerHostSetTouchActionFromMainParams(mainDataHeader.elementsOrVersion);
                result.c = decoder0.readInt(8);
                TouchAction.c(result.c);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the header described by f, then c at offset 8. These offsets must stay identical
         * to the ones read in the decoder.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8);
        }
    }

    /**
     * Payload of setPanAction, with the same layout as the touch-action struct: one int at offset
     * 8 in a 16-byte struct.
     */
    public static final class WidgetInputHandlerHostSetPanActionParams extends Struct {
        public static final int d = 16;

        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};

        public static final DataHeader f = e[0];

        public int c;

        public WidgetInputHandlerHostSetPanActionParams(int version) {
            super(d, version);
        }

        public WidgetInputHandlerHostSetPanActionParams() {
            this(0);
        }

        public static WidgetInputHandlerHostSetPanActionParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostSetPanActionParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostSetPanActionParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Validates the header and builds the result in one expression, taking the version
                // from the incoming header.
                WidgetInputHandlerHostSetPanActionParams result = new WidgetInputHandlerHostSetPanActionParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                result.c = decoder0.readInt(8);
                PanAction.c(result.c);
                PanAction.b(result.c);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8);
        }
    }

    /**
     * Payload of didOverscroll: one pointer at offset 8 to a nested DidOverscrollParams struct.
     */
    public static final class WidgetInputHandlerHostDidOverscrollParams extends Struct {
        public static final int d = 16;

        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};

        public static final DataHeader f = e[0];

        public DidOverscrollParams c;

        public WidgetInputHandlerHostDidOverscrollParams(int version) {
            super(d, version);
        }

        public WidgetInputHandlerHostDidOverscrollParams() {
            this(0);
        }

        public static WidgetInputHandlerHostDidOverscrollParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostDidOverscrollParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostDidOverscrollParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetInputHandlerHostDidOverscrollParams result = new WidgetInputHandlerHostDidOverscrollParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                // false marks the pointer as non-nullable; the nested struct is read from wherever
                // the pointer leads.
                result.c = DidOverscrollParams.f(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8, false);
        }
    }

    /**
     * Payload of didStartScrollingViewport, which has no fields, so the struct is only the 8-byte
     * header.
     */
    public static final class WidgetInputHandlerHostDidStartScrollingViewportParams extends Struct {
        public static final int c = 8;

        public static final DataHeader[] d = new DataHeader[]{new DataHeader(c, 0)};

        public static final DataHeader e = d[0];

        public WidgetInputHandlerHostDidStartScrollingViewportParams(int version) {
            super(c, version);
        }

        public WidgetInputHandlerHostDidStartScrollingViewportParams() {
            this(0);
        }

        public static WidgetInputHandlerHostDidStartScrollingViewportParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostDidStartScrollingViewportParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostDidStartScrollingViewportParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetInputHandlerHostDidStartScrollingViewportParams result = new WidgetInputHandlerHostDidStartScrollingViewportParams(decoder0.readAndValidateDataHeader(d).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Only obtaining the encoder at the data offset is needed, because that step writes the
         * header and there are no fields after it.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Payload of imeCancelComposition, also header-only at 8 bytes.
     */
    public static final class WidgetInputHandlerHostImeCancelCompositionParams extends Struct {
        public static final int c = 8;

        public static final DataHeader[] d = new DataHeader[]{new DataHeader(c, 0)};

        public static final DataHeader e = d[0];

        public WidgetInputHandlerHostImeCancelCompositionParams(int version) {
            super(c, version);
        }

        public WidgetInputHandlerHostImeCancelCompositionParams() {
            this(0);
        }

        public static WidgetInputHandlerHostImeCancelCompositionParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostImeCancelCompositionParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostImeCancelCompositionParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetInputHandlerHostImeCancelCompositionParams result = new WidgetInputHandlerHostImeCancelCompositionParams(decoder0.readAndValidateDataHeader(d).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Payload of imeCompositionRangeChanged: a non-nullable Range pointer at offset 8 and a
     * nullable pointer at offset 16 to an array of Rect pointers. The size is 8 + 8 + 8 = 24
     * bytes.
     */
    public static final class WidgetInputHandlerHostImeCompositionRangeChangedParams extends Struct {
        public static final int e = 24;

        public static final DataHeader[] f = new DataHeader[]{new DataHeader(e, 0)};

        public static final DataHeader g = f[0];

        public Range c;

        public Rect[] d;

        public WidgetInputHandlerHostImeCompositionRangeChangedParams(int version) {
            super(e, version);
        }

        public WidgetInputHandlerHostImeCompositionRangeChangedParams() {
            this(0);
        }

        public static WidgetInputHandlerHostImeCompositionRangeChangedParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostImeCompositionRangeChangedParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostImeCompositionRangeChangedParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetInputHandlerHostImeCompositionRangeChangedParams result = new WidgetInputHandlerHostImeCompositionRangeChangedParams(decoder0.readAndValidateDataHeader(f).elementsOrVersion);
                result.c = Range.f(decoder0.readPointer(8, false));
                {
                    // Nullable, so a null pointer gives d == null rather than an empty array.
                    Decoder decoder1 = decoder0.readPointer(16, true);
                    if (decoder1 == null) {
                        result.d = null;
                    } else {
                        // -1 accepts an array of any length; elementsOrVersion then holds the
                        // element count used to size result.d.
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.d = new Rect[si.elementsOrVersion];
                        for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                            // Element i sits after the array's 8-byte header at 8 + 8*i, so
                            // element 2 is at offset 24. Each element is non-nullable.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                            result.d[i0] = Rect.f(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Mirrors the decoder: a null array becomes a null pointer at offset 16. Otherwise a
         * pointer array of d.length slots is written, filled at the same 8 + 8*i offsets.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(c, 8, false);
            if (d == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(d.length, 16, -1);
                for (int i0 = 0; i0 < d.length; ++i0) {
                    encoder1.encode(d[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Payload of setMouseCapture: one boolean stored as bit 0 of the byte at offset 8, padded to
     * 16 bytes.
     */
    public static final class WidgetInputHandlerHostSetMouseCaptureParams extends Struct {
        public static final int d = 16;

        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};

        public static final DataHeader f = e[0];

        public boolean c;

        public WidgetInputHandlerHostSetMouseCaptureParams(int version) {
            super(d, version);
        }

        public WidgetInputHandlerHostSetMouseCaptureParams() {
            this(0);
        }

        public static WidgetInputHandlerHostSetMouseCaptureParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostSetMouseCaptureParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostSetMouseCaptureParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetInputHandlerHostSetMouseCaptureParams result = new WidgetInputHandlerHostSetMouseCaptureParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                // Reads bit 0 of byte 8, the same position encode writes.
                result.c = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8, 0);
        }
    }

    /**
     * Payload of setAutoscrollSelectionActiveInMainFrame, with the same single-boolean layout as
     * the mouse-capture struct.
     */
    public static final class WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams extends Struct {
        public static final int d = 16;

        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};

        public static final DataHeader f = e[0];

        public boolean c;

        public WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams(int version) {
            super(d, version);
        }

        public WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams() {
            this(0);
        }

        public static WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams result = new WidgetInputHandlerHostSetAutoscrollSelectionActiveInMainFrameParams(decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                result.c = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8, 0);
        }
    }

    /**
     * Payload of requestMouseLock: two booleans packed into the byte at offset 8, with c in bit 0
     * and d in bit 1, so the struct stays at 16 bytes.
     */
    public static final class WidgetInputHandlerHostRequestMouseLockParams extends Struct {
        public static final int e = 16;

        public static final DataHeader[] f = new DataHeader[]{new DataHeader(e, 0)};

        public static final DataHeader g = f[0];

        public boolean c;

        public boolean d;

        public WidgetInputHandlerHostRequestMouseLockParams(int version) {
            super(e, version);
        }

        public WidgetInputHandlerHostRequestMouseLockParams() {
            this(0);
        }

        public static WidgetInputHandlerHostRequestMouseLockParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostRequestMouseLockParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostRequestMouseLockParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetInputHandlerHostRequestMouseLockParams result = new WidgetInputHandlerHostRequestMouseLockParams(decoder0.readAndValidateDataHeader(f).elementsOrVersion);
                result.c = decoder0.readBoolean(8, 0);
                // Uses the same byte as c but bit 1. Swapping the bit indexes here or in encode
                // would exchange the two flags.
                result.d = decoder0.readBoolean(8, 1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(c, 8, 0);
            encoder0.encode(d, 8, 1);
        }
    }

    /**
     * Reply of requestMouseLock: an int result at offset 8 and a nullable PointerLockContext
     * interface at offset 12. The 8-byte header plus 4 + 8 bytes makes 20, rounded up to 24.
     */
    public static final class WidgetInputHandlerHostRequestMouseLockResponseParams extends Struct {
        public static final int e = 24;

        public static final DataHeader[] f = new DataHeader[]{new DataHeader(e, 0)};

        public static final DataHeader g = f[0];

        public int c;

        public PointerLockContext d;

        public WidgetInputHandlerHostRequestMouseLockResponseParams(int version) {
            super(e, version);
        }

        public WidgetInputHandlerHostRequestMouseLockResponseParams() {
            this(0);
        }

        public static WidgetInputHandlerHostRequestMouseLockResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static WidgetInputHandlerHostRequestMouseLockResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static WidgetInputHandlerHostRequestMouseLockResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetInputHandlerHostRequestMouseLockResponseParams result = new WidgetInputHandlerHostRequestMouseLockResponseParams(decoder0.readAndValidateDataHeader(f).elementsOrVersion);
                result.c = decoder0.readInt(8);
                PointerLockResult.c(result.c);
                PointerLockResult.b(result.c);
                // true allows no interface to be present. Otherwise the decoder turns the received
                // interface into a PointerLockContext through its MANAGER.
                result.d = (PointerLockContext) decoder0.readServiceInterface(12, true, PointerLockContext.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(c, 8);
            // Must use offset 12 and the same nullability as the read, or the peer would decode
            // the context from the wrong slot.
            encoder0.encode(d, 12, true, PointerLockContext.MANAGER);
        }
    }

    /**
     * Caller-side receiver for the requestMouseLock reply. It decodes the response and hands the
     * result and context to the stored callback b.
     */
    public static class WidgetInputHandlerHostRequestMouseLockResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final WidgetInputHandlerHost.RequestMouseLock_Response b;

        public WidgetInputHandlerHostRequestMouseLockResponseParamsForwardToCallback(WidgetInputHandlerHost.RequestMouseLock_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only ordinal 8 with the response flag 2. Anything else returns false
                // without calling the callback.
                if (messageWithHeader.getHeader().validateHeader(8, 2)) {
                    WidgetInputHandlerHostRequestMouseLockResponseParams response = WidgetInputHandlerHostRequestMouseLockResponseParams.h(messageWithHeader.getPayload());
                    b.call(response.c, response.d);
                    return true;
                }
            } catch (DeserializationException e) {
                // A decode error is swallowed here; the callback is not called and false is
                // returned.
                return false;
            }
            return false;
        }
    }

    /**
     * Implementation-side callback for requestMouseLock. It keeps the Core, the reply receiver and
     * the request id, so that a later call can send the reply.
     */
    public static class WidgetInputHandlerHostRequestMouseLockResponseParamsProxyToResponder implements WidgetInputHandlerHost.RequestMouseLock_Response {
        public final Core a;

        public final MessageReceiver b;

        /**
         * Request id copied from the incoming header; sending it back lets the caller pair the
         * reply with its request.
         */
        public final long c;

        public WidgetInputHandlerHostRequestMouseLockResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        /**
         * Serializes result and context under ordinal 8 with flag 2 and the stored request id,
         * then passes the message to receiver b. The boolean returned by accept is not checked.
         */
        @Override
        public void call(int result, PointerLockContext context) {
            WidgetInputHandlerHostRequestMouseLockResponseParams _response = new WidgetInputHandlerHostRequestMouseLockResponseParams();
            _response.c = result;
            _response.d = context;
            ServiceMessage _message = _response.serializeWithHeader(this.a, new MessageHeader(8, 2, c));
            b.accept(_message);
        }
    }
}
