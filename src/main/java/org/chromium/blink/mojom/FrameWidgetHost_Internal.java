/*
 * Carries FrameWidgetHost calls across a Mojo message pipe in both directions. Proxy turns each of
 * the eight calls into a parameter struct, stamps a MessageHeader with that call's ordinal and
 * passes the serialized message to its receiver without asking for a reply. Stub works the other
 * way. It validates the header, switches on the ordinal, decodes the matching parameter struct and
 * calls the implementation it was built with. MANAGER creates Proxy and Stub instances and is also
 * handed to the control-message helper. Each parameter struct's encode and decode must use the
 * same offsets, or values are read from the wrong slots.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Vector2dF;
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Holds only static members: the manager, the ordinal constants, Proxy, Stub and one parameter
 * struct per interface method.
 */
class FrameWidgetHost_Internal {

    /**
     * Factory for the typed array, Proxy and Stub of this interface. Stub also passes it to
     * InterfaceControlMessagesHelper for both control message types.
     */
    public static final Interface.Manager<FrameWidgetHost, FrameWidgetHost.Proxy> MANAGER =
            new Interface.Manager<FrameWidgetHost, FrameWidgetHost.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.FrameWidgetHost";
                }

                public int getVersion() {
                    // Version 0 equals the single version that each parameter struct's
                    // VERSION_ARRAY lists.
                    return 0;
                }

                @Override
                public FrameWidgetHost[] buildArray(int size) {
                    // Lets generic binding code create a typed array of this interface.
                    return new FrameWidgetHost[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // The new Proxy sends all of its calls through the given receiver.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, FrameWidgetHost impl) {
                    // Wraps impl so that Stub.accept can reach it through getImpl() when a message
                    // arrives.
                    return new Stub(core, impl);
                }
            };

    /**
     * These values are the wire message types. Proxy writes them into each header and Stub.accept
     * switches on them, so they must stay distinct, or the duplicate case labels there will not
     * compile.
     */
    public static final int TOGGLE_COLLAPSE_SPACE_ORDINAL = 0;

    public static final int ANIMATE_DOUBLE_TAP_ZOOM_IN_MAIN_FRAME_ORDINAL = 1;

    public static final int ZOOM_TO_FIND_IN_PAGE_RECT_IN_MAIN_FRAME_ORDINAL = 2;

    public static final int SET_HAS_TOUCH_EVENT_CONSUMERS_ORDINAL = 3;

    public static final int INTRINSIC_SIZING_INFO_CHANGED_ORDINAL = 4;

    public static final int AUTOSCROLL_START_ORDINAL = 5;

    public static final int AUTOSCROLL_FLING_ORDINAL = 6;

    public static final int AUTOSCROLL_END_ORDINAL = 7;

    /**
     * Every method here sends through accept on the receiver, never acceptWithResponder, so no
     * call waits for or gets a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FrameWidgetHost.Proxy {

        /**
         * core is passed to serializeWithHeader on every call, and messageReceiver gets each
         * resulting message.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void intrinsicSizingInfoChanged(IntrinsicSizingInfo sizingInfo) {
            FrameWidgetHostIntrinsicSizingInfoChangedParams _message =
                    new FrameWidgetHostIntrinsicSizingInfoChangedParams();

            // The value is stored as given. encode writes it with the nullable flag false, so null
            // is not an accepted argument.
            _message.sizingInfo = sizingInfo;

            MessageHeader _header = new MessageHeader(INTRINSIC_SIZING_INFO_CHANGED_ORDINAL);
            // Serializes header and payload in one step. The ordinal in the header is the only
            // thing Stub.accept uses to choose the target method.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), _header));
        }

        @Override
        public void autoscrollFling(Vector2dF velocity) {
            FrameWidgetHostAutoscrollFlingParams _message =
                    new FrameWidgetHostAutoscrollFlingParams();

            _message.velocity = velocity;

            MessageHeader _header = new MessageHeader(AUTOSCROLL_FLING_ORDINAL);
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), _header));
        }

        @Override
        public void autoscrollEnd() {
            // A params struct is serialized even with no arguments. Its 8 bytes are the struct
            // header alone, and Stub.accept still decodes it to check the payload.
            Struct _message = new FrameWidgetHostAutoscrollEndParams();

            MessageHeader _header = new MessageHeader(AUTOSCROLL_END_ORDINAL);
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), _header));
        }

        @Override
        public void autoscrollStart(PointF position) {
            FrameWidgetHostAutoscrollStartParams _message =
                    new FrameWidgetHostAutoscrollStartParams();

            _message.position = position;

            MessageHeader _header = new MessageHeader(AUTOSCROLL_START_ORDINAL);
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), _header));
        }

        @Override
        public void toggleCollapseSpace() {
            // Follows the same empty-struct pattern as autoscrollEnd.
            Struct _message = new FrameWidgetHostToggleCollapseSpaceParams();

            MessageHeader _header = new MessageHeader(TOGGLE_COLLAPSE_SPACE_ORDINAL);
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), _header));
        }

        @Override
        public void setHasTouchEventConsumers(TouchEventConsumers touchEventConsumers) {
            FrameWidgetHostSetHasTouchEventConsumersParams _message =
                    new FrameWidgetHostSetHasTouchEventConsumersParams();

            _message.touchEventConsumers = touchEventConsumers;

            MessageHeader _header = new MessageHeader(SET_HAS_TOUCH_EVENT_CONSUMERS_ORDINAL);
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), _header));
        }

        @Override
        public void zoomToFindInPageRectInMainFrame(Rect rectToZoom) {
            FrameWidgetHostZoomToFindInPageRectInMainFrameParams _message =
                    new FrameWidgetHostZoomToFindInPageRectInMainFrameParams();

            _message.rectToZoom = rectToZoom;

            MessageHeader _header =
                    new MessageHeader(ZOOM_TO_FIND_IN_PAGE_RECT_IN_MAIN_FRAME_ORDINAL);
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), _header));
        }

        @Override
        public void animateDoubleTapZoomInMainFrame(Point tapPoint, Rect rectToZoom) {
            // Both arguments become nested structs referenced from offsets 8 and 16 of a 24-byte
            // params struct.
            FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams _message =
                    new FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams();

            _message.tapPoint = tapPoint;

            _message.rectToZoom = rectToZoom;

            MessageHeader _header =
                    new MessageHeader(ANIMATE_DOUBLE_TAP_ZOOM_IN_MAIN_FRAME_ORDINAL);
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), _header));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server side. Incoming messages are routed by header type to the FrameWidgetHost given to the
     * constructor.
     */
    public static final class Stub extends Interface.Stub<FrameWidgetHost> {

        public Stub(Core core, FrameWidgetHost impl) {
            super(core, impl);
        }

        /**
         * Returns true only when a message was dispatched. A failed header check, an unknown type
         * or a DeserializationException all give false, and the exception text is printed to
         * standard error.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flag value passed on is 4 or 0, depending on the header test. acceptWithResponder() passes 5
                // or 1 for the same test, so the two entry points differ only by the value 1.
                int flags = header.hasFlag(4) ? 4 : 0;
                // A header that fails validation is refused before its type is read, so no payload
                // is decoded.
                if (!header.validateHeader(flags))
                    return false;
                // Ordinals 0 to 7 each map to one implementation method. The order of the cases
                // does not matter because dispatch is by value.
                switch (header.getType()) {

                    // Interface control message.
                    case -2:
                        // Goes to the helper rather than to getImpl(), with MANAGER describing
                        // this interface.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    case ANIMATE_DOUBLE_TAP_ZOOM_IN_MAIN_FRAME_ORDINAL: {

                        // Both fields are read at their fixed offsets. If decoding throws, control
                        // jumps to the catch and the implementation is never called.
                        FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams data =
                                FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().animateDoubleTapZoomInMainFrame(data.tapPoint, data.rectToZoom);
                        return true;
                    }

                    case INTRINSIC_SIZING_INFO_CHANGED_ORDINAL: {

                        FrameWidgetHostIntrinsicSizingInfoChangedParams data =
                                FrameWidgetHostIntrinsicSizingInfoChangedParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().intrinsicSizingInfoChanged(data.sizingInfo);
                        return true;
                    }

                    case SET_HAS_TOUCH_EVENT_CONSUMERS_ORDINAL: {

                        FrameWidgetHostSetHasTouchEventConsumersParams data =
                                FrameWidgetHostSetHasTouchEventConsumersParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().setHasTouchEventConsumers(data.touchEventConsumers);
                        return true;
                    }

                    case TOGGLE_COLLAPSE_SPACE_ORDINAL: {

                        // The decoded result is discarded, but the call still reads and validates
                        // the struct header. A malformed payload therefore ends in the catch below
                        // instead of reaching toggleCollapseSpace.
                        FrameWidgetHostToggleCollapseSpaceParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().toggleCollapseSpace();
                        return true;
                    }

                    case ZOOM_TO_FIND_IN_PAGE_RECT_IN_MAIN_FRAME_ORDINAL: {

                        FrameWidgetHostZoomToFindInPageRectInMainFrameParams data =
                                FrameWidgetHostZoomToFindInPageRectInMainFrameParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().zoomToFindInPageRectInMainFrame(data.rectToZoom);
                        return true;
                    }

                    case AUTOSCROLL_START_ORDINAL: {

                        FrameWidgetHostAutoscrollStartParams data =
                                FrameWidgetHostAutoscrollStartParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().autoscrollStart(data.position);
                        return true;
                    }

                    case AUTOSCROLL_FLING_ORDINAL: {

                        FrameWidgetHostAutoscrollFlingParams data =
                                FrameWidgetHostAutoscrollFlingParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().autoscrollFling(data.velocity);
                        return true;
                    }

                    case AUTOSCROLL_END_ORDINAL: {

                        // As with toggleCollapseSpace, decoding runs only to validate the empty
                        // payload.
                        FrameWidgetHostAutoscrollEndParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().autoscrollEnd();
                        return true;
                    }

                    // Any other type is refused here, including -1, which only acceptWithResponder
                    // handles.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The failure is only printed; the caller learns of it solely through the false
                // return.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Serves only the control message that expects a response. Proxy sends every
         * FrameWidgetHost method one-way, so any of ordinals 0 to 7 that arrives here returns
         * false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags))
                    return false;
                switch (header.getType()) {

                    // Interface control message expecting a response.
                    case -1:
                        // The receiver is passed along so the helper can send the reply itself.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);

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
     * Empty payload. STRUCT_SIZE 8 covers only the struct header, so encode and decode touch
     * nothing beyond it.
     */
    public static final class FrameWidgetHostToggleCollapseSpaceParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        /**
         * The single known layout: 8 bytes at version 0. decode checks incoming headers against
         * this array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameWidgetHostToggleCollapseSpaceParams() {
            // Defaults to version 0, the only entry in VERSION_ARRAY.
            this(0);
        }

        public FrameWidgetHostToggleCollapseSpaceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FrameWidgetHostToggleCollapseSpaceParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list. That is sufficient
            // because this struct has no fields at all.
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FrameWidgetHostToggleCollapseSpaceParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetHostToggleCollapseSpaceParams decode(Decoder decoder0) {
            // A null decoder gives null instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetHostToggleCollapseSpaceParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version read from the wire becomes the struct's version, replacing the
                // default of 0.
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameWidgetHostToggleCollapseSpaceParams(elementsOrVersion);
            } finally {
                // This runs on every exit, including a throwing one, to balance the increaseStackDepth() call made
                // before the try.
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Writes the 8-byte header only. The returned encoder is unused because there are no
            // fields to place.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * STRUCT_SIZE 24 is the 8-byte header plus two 8-byte pointer slots, at offsets 8 and 16, that
     * point to the nested Point and Rect.
     */
    public static final class FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams() {
            this(0);
        }

        public FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Both fields are non-nullable on the wire: encode and decode each pass false as the
         * nullable flag.
         */
        public Point tapPoint;

        public Rect rectToZoom;

        public static FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams deserialize(ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameWidgetHostAnimateDoubleTapZoomInMainFrameParams(elementsOrVersion);
                {

                    // These offsets must match encode(Encoder): 8 for tapPoint and 16 for rectToZoom.
                    // Changing only one side would read each field from the other field's slot.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // Point.decode builds the nested struct from the sub-decoder that the pointer
                    // at offset 8 yields.
                    result.tapPoint = Point.decode(decoder1);
                }
                {

                    Decoder decoder1 = decoder0.readPointer(16, false);
                    result.rectToZoom = Rect.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes the header first, then each field into its slot. These offsets must stay in step
         * with decode above.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(tapPoint, 8, false);
            encoder0.encode(rectToZoom, 16, false);
        }
    }

    /**
     * 16 bytes: the header plus one pointer slot at offset 8 for the Rect.
     */
    public static final class FrameWidgetHostZoomToFindInPageRectInMainFrameParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameWidgetHostZoomToFindInPageRectInMainFrameParams() {
            this(0);
        }

        public FrameWidgetHostZoomToFindInPageRectInMainFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Sent and read as non-nullable, like the fields of the double-tap params.
         */
        public Rect rectToZoom;

        public static FrameWidgetHostZoomToFindInPageRectInMainFrameParams deserialize(ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FrameWidgetHostZoomToFindInPageRectInMainFrameParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetHostZoomToFindInPageRectInMainFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetHostZoomToFindInPageRectInMainFrameParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameWidgetHostZoomToFindInPageRectInMainFrameParams(elementsOrVersion);
                {

                    // Must match the offset 8 used in encode(Encoder).
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // A nested Rect that is missing or malformed makes decoding throw, which
                    // Stub.accept turns into false.
                    result.rectToZoom = Rect.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The offset and nullable flag here are the ones decode reads back.
            encoder0.encode(rectToZoom, 8, false);
        }
    }

    /**
     * Same 16-byte, single-pointer layout as the zoom params, here carrying a TouchEventConsumers
     * struct.
     */
    public static final class FrameWidgetHostSetHasTouchEventConsumersParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameWidgetHostSetHasTouchEventConsumersParams() {
            this(0);
        }

        public FrameWidgetHostSetHasTouchEventConsumersParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TouchEventConsumers touchEventConsumers;

        public static FrameWidgetHostSetHasTouchEventConsumersParams deserialize(ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FrameWidgetHostSetHasTouchEventConsumersParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetHostSetHasTouchEventConsumersParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetHostSetHasTouchEventConsumersParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameWidgetHostSetHasTouchEventConsumersParams(elementsOrVersion);
                {

                    // Offset 8 must match encode below. Passing false makes a null pointer a
                    // decoding error rather than a null field.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.touchEventConsumers = TouchEventConsumers.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(touchEventConsumers, 8, false);
        }
    }

    /**
     * One pointer slot at offset 8. sizingInfo is a nested struct read by
     * IntrinsicSizingInfo.decode.
     */
    public static final class FrameWidgetHostIntrinsicSizingInfoChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameWidgetHostIntrinsicSizingInfoChangedParams() {
            this(0);
        }

        public FrameWidgetHostIntrinsicSizingInfoChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public IntrinsicSizingInfo sizingInfo;

        public static FrameWidgetHostIntrinsicSizingInfoChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FrameWidgetHostIntrinsicSizingInfoChangedParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetHostIntrinsicSizingInfoChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetHostIntrinsicSizingInfoChangedParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameWidgetHostIntrinsicSizingInfoChangedParams(elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // Field order in the struct is one, so only this offset ties decode to encode.
                    result.sizingInfo = IntrinsicSizingInfo.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sizingInfo, 8, false);
        }
    }

    /**
     * position is sent as a PointF struct through one pointer slot, so STRUCT_SIZE is 8 + 8 = 16.
     */
    public static final class FrameWidgetHostAutoscrollStartParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameWidgetHostAutoscrollStartParams() {
            this(0);
        }

        public FrameWidgetHostAutoscrollStartParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PointF position;

        public static FrameWidgetHostAutoscrollStartParams deserialize(ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FrameWidgetHostAutoscrollStartParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetHostAutoscrollStartParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetHostAutoscrollStartParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameWidgetHostAutoscrollStartParams(elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // Read from the slot encode fills at offset 8.
                    result.position = PointF.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(position, 8, false);
        }
    }

    /**
     * velocity uses the same 8 + 8 = 16 byte layout, with Vector2dF as the nested struct.
     */
    public static final class FrameWidgetHostAutoscrollFlingParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameWidgetHostAutoscrollFlingParams() {
            this(0);
        }

        public FrameWidgetHostAutoscrollFlingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public Vector2dF velocity;

        public static FrameWidgetHostAutoscrollFlingParams deserialize(ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FrameWidgetHostAutoscrollFlingParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetHostAutoscrollFlingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetHostAutoscrollFlingParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameWidgetHostAutoscrollFlingParams(elementsOrVersion);
                {

                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // Decoded from offset 8 as non-nullable, mirroring encode.
                    result.velocity = Vector2dF.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(velocity, 8, false);
        }
    }

    /**
     * Same empty 8-byte layout as the toggle-collapse params. The two differ only in type and in
     * the ordinal they travel under.
     */
    public static final class FrameWidgetHostAutoscrollEndParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameWidgetHostAutoscrollEndParams() {
            this(0);
        }

        public FrameWidgetHostAutoscrollEndParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FrameWidgetHostAutoscrollEndParams deserialize(ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FrameWidgetHostAutoscrollEndParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetHostAutoscrollEndParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetHostAutoscrollEndParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                // As in every decode here, the version comes from the wire header.
                result = new FrameWidgetHostAutoscrollEndParams(elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Writes the header only, as in the other empty struct.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }
}
