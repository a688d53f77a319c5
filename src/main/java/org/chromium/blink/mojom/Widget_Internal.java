/*
 * Mojo bindings for the blink.mojom.Widget interface. Proxy turns each call into a message whose
 * header type is the method's ordinal and hands it to a receiver. Stub validates an incoming
 * message, decodes the params struct for that ordinal and calls the implementation. forceRedraw
 * and updateScreenRects are the only calls with replies: the stub gives the implementation a
 * ProxyToResponder that writes an empty reply under the original request id, and the proxy side
 * gets a ForwardToCallback receiver that checks that reply and runs the caller's callback. Each
 * params struct has one accepted layout, version 0, with fields at fixed offsets after an 8-byte
 * data header.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Rect;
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

/**
 * Holds the ordinals, the manager, the stub, the proxy, the reply adapters and the params structs.
 * The ordinals 0 through 7 must agree between the header types Proxy writes and the types Stub
 * dispatches on, and 0 and 2 are the only ones that carry replies.
 */
class Widget_Internal {
    /**
     * Ordinal 6 is the message type for cancelSuccessfulPresentationTimeRequest. Proxy and Stub
     * write and compare the literal numbers rather than these constants, so a changed ordinal has
     * to be changed in all three places.
     */
    public static final int CANCEL_PRESENTATION_TIME_ORDINAL = 6;
    public static final int FORCE_REDRAW_ORDINAL = 0;
    /**
     * Factory the bindings use to name the interface, report version 0, and build proxies, stubs
     * and arrays for Widget. Stub also passes this same object to the control message helpers.
     */
    public static final Interface.Manager<Widget, Widget.Proxy> MANAGER = new Interface.Manager<Widget, Widget.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.Widget";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public Widget[] buildArray(int size) {
            return new Widget[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, Widget impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * Ordinal 5 is requestSuccessfulPresentationTimeForNextFrame. Together with the constants
     * above and below, this covers every type from 0 to 7 exactly once.
     */
    public static final int REQUEST_PRESENTATION_TIME_ORDINAL = 5;
    public static final int SETUP_RENDER_INPUT_ROUTER_ORDINAL = 7;
    public static final int UPDATE_SCREEN_RECTS_ORDINAL = 2;
    public static final int UPDATE_VISUAL_PROPERTIES_ORDINAL = 1;
    public static final int WAS_HIDDEN_ORDINAL = 3;
    public static final int WAS_SHOWN_ORDINAL = 4;

    public Widget_Internal() {
    }

    /**
     * Receives messages for the implementation given at construction and calls the matching Widget
     * method on it; getImpl returns that implementation.
     */
    public static final class Stub extends Interface.Stub<Widget> {
        public Stub(Core core, Widget impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It checks the header, dispatches on the type,
         * decodes that type's params and calls the implementation. It returns false for unknown
         * types, for the reply-bearing types 0 and 2 (which are handled by acceptWithResponder),
         * and when decoding throws DeserializationException.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags passed to validation follow whether flag 4 is set, giving 4
                // or 0. A failed check returns false before any payload is decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The nested type checks read as a switch from the inside out. Type -2 goes to the
                // control helper; types 1, 3, 4, 5, 6 and 7 go to their Widget methods; any other
                // value, including 0 and 2, returns false.
                int type = header.getType();
                if (type != -2) {
                    if (type != 1) {
                        if (type != 3) {
                            if (type != 4) {
                                if (type != 5) {
                                    if (type != 6) {
                                        // Type 7: the decoded params carry an InterfaceRequest for
                                        // RenderInputRouterClient, which is handed to the
                                        // implementation as browserClient.
                                        if (type != 7) {
                                            return false;
                                        }
                                        ((Widget) getImpl()).setupBrowserRenderInputRouterConnections(WidgetSetupBrowserRenderInputRouterConnectionsParams.decodeFromMessage(messageWithHeader.getPayload()).browserClient);
                                        return true;
                                    }
                                    // Type 6 has an empty payload, but it is still decoded so that
                                    // its data header is validated before the implementation is
                                    // called.
                                    WidgetCancelSuccessfulPresentationTimeRequestParams.decodeFromMessage(messageWithHeader.getPayload());
                                    ((Widget) getImpl()).cancelSuccessfulPresentationTimeRequest();
                                    return true;
                                }
                                // Type 5 forwards visibleTimeRequest, which the params struct
                                // reads through a pointer at offset 8 marked non-nullable.
                                WidgetRequestSuccessfulPresentationTimeForNextFrameParams data = WidgetRequestSuccessfulPresentationTimeForNextFrameParams.decodeFromMessage(messageWithHeader.getPayload());
                                ((Widget) getImpl()).requestSuccessfulPresentationTimeForNextFrame(data.visibleTimeRequest);
                                return true;
                            }
                            // Type 4: wasEvicted comes from bit 0 of the byte at offset 8.
                            // recordTabSwitchTimeRequest is read as nullable, so the
                            // implementation may receive null for it.
                            WidgetWasShownParams data2 = WidgetWasShownParams.decodeFromMessage(messageWithHeader.getPayload());
                            ((Widget) getImpl()).wasShown(data2.wasEvicted, data2.recordTabSwitchTimeRequest);
                            return true;
                        }
                        // Type 3, like type 6, has an empty payload that is decoded only for its
                        // header check.
                        WidgetWasHiddenParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((Widget) getImpl()).wasHidden();
                        return true;
                    }
                    // Type 1 passes the decoded VisualProperties straight to the implementation.
                    WidgetUpdateVisualPropertiesParams data3 = WidgetUpdateVisualPropertiesParams.decodeFromMessage(messageWithHeader.getPayload());
                    ((Widget) getImpl()).updateVisualProperties(data3.visualProperties);
                    return true;
                }
                // Type -2 is a control message. The helper handles it with this class's MANAGER,
                // and its boolean becomes the result.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(Widget_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Each accepted call gets a ProxyToResponder built
         * from the core, the receiver and the header's request id, and the implementation calls it
         * to send the reply.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags here are the no-reply values plus 1. For example, a header
                // with flag 4 set is checked against 4 + 1 = 5, and one without it against 0 + 1 =
                // 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Type -1 is the control run message, 0 is forceRedraw and 2 is updateScreenRects;
                // any other type returns false.
                int type = header.getType();
                if (type != -1) {
                    if (type != 0) {
                        if (type != 2) {
                            return false;
                        }
                        // Both rectangles come from pointer slots marked non-nullable. This
                        // header's request id is stored in the responder so that the reply is tied
                        // to this call.
                        WidgetUpdateScreenRectsParams data = WidgetUpdateScreenRectsParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((Widget) getImpl()).updateScreenRects(data.widgetScreenRect, data.windowScreenRect, new WidgetUpdateScreenRectsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // forceRedraw carries no arguments, but its empty payload is still decoded so
                    // the data header is validated before the implementation runs.
                    WidgetForceRedrawParams.decodeFromMessage(messageWithHeader.getPayload());
                    ((Widget) getImpl()).forceRedraw(new WidgetForceRedrawResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                // Control run messages go to the helper together with the core and the receiver,
                // and the helper's result is returned.
                return InterfaceControlMessagesHelper.handleRun(getCore(), Widget_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Stub-side reply writer for forceRedraw. It keeps the core, the receiver and the request id
     * needed to build exactly one response message.
     */
    public static class WidgetForceRedrawResponseParamsProxyToResponder implements Widget.ForceRedraw_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public WidgetForceRedrawResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // Sends an empty WidgetForceRedrawResponseParams under a header with type 0, flags 2
            // and the stored request id. Because the reply carries no data, call takes no
            // arguments.
            this.messageReceiver.accept(new WidgetForceRedrawResponseParams().serializeWithHeader(this.core, new MessageHeader(0, 2, this.requestId)));
        }
    }

    /**
     * Stub-side reply writer for updateScreenRects, the same as the forceRedraw one except that
     * the reply header type is 2.
     */
    public static class WidgetUpdateScreenRectsResponseParamsProxyToResponder implements Widget.UpdateScreenRects_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public WidgetUpdateScreenRectsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // The header uses type 2, the UPDATE_SCREEN_RECTS ordinal, with flags 2 and the stored
            // request id; the empty struct adds no payload fields.
            this.messageReceiver.accept(new WidgetUpdateScreenRectsResponseParams().serializeWithHeader(this.core, new MessageHeader(2, 2, this.requestId)));
        }
    }

    /**
     * Caller-side receiver for a forceRedraw reply. Proxy.forceRedraw passes it as the responder,
     * and it runs the caller's callback when a reply with type 0 and flags 2 arrives.
     */
    public static class WidgetForceRedrawResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final Widget.ForceRedraw_Response callback;

        public WidgetForceRedrawResponseParamsForwardToCallback(Widget.ForceRedraw_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // A reply whose type is not 0 or whose flags are not 2 returns false and the
                // callback is not run. The empty payload itself is never decoded.
                boolean result = message.asServiceMessage().getHeader().validateHeader(0, 2);
                if (!result) {
                    return result;
                }
                this.callback.call();
                return true;
            } catch (DeserializationException e) {
                // A DeserializationException while reading the header also returns false and
                // leaves the callback unrun.
                return false;
            }
        }
    }

    /**
     * Caller-side receiver for an updateScreenRects reply, the same as the forceRedraw one except
     * that it checks type 2.
     */
    public static class WidgetUpdateScreenRectsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final Widget.UpdateScreenRects_Response callback;

        public WidgetUpdateScreenRectsResponseParamsForwardToCallback(Widget.UpdateScreenRects_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // The type must be 2 and the flags 2, matching what
                // WidgetUpdateScreenRectsResponseParamsProxyToResponder writes.
                boolean result = message.asServiceMessage().getHeader().validateHeader(2, 2);
                if (!result) {
                    return result;
                }
                this.callback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Caller side of Widget. Each method fills a params struct, serializes it with a header whose
     * type is the method's ordinal, and hands it to the receiver from the proxy handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements Widget.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends type 0 with flags 1 and request id 0 through acceptWithResponder, along with a
         * forwarder that later runs callback when the reply comes back.
         */
        @Override
        public void forceRedraw(Widget.ForceRedraw_Response callback) {
            getProxyHandler().getMessageReceiver().acceptWithResponder(new WidgetForceRedrawParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new WidgetForceRedrawResponseParamsForwardToCallback(callback));
        }

        /**
         * Both rectangles are written into pointer slots marked non-nullable. The message goes out
         * as type 2 with flags 1, paired with a forwarder for callback.
         */
        @Override
        public void updateScreenRects(Rect widgetScreenRect, Rect windowScreenRect, Widget.UpdateScreenRects_Response callback) {
            WidgetUpdateScreenRectsParams _message = new WidgetUpdateScreenRectsParams();
            _message.widgetScreenRect = widgetScreenRect;
            _message.windowScreenRect = windowScreenRect;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0)), new WidgetUpdateScreenRectsResponseParamsForwardToCallback(callback));
        }

        /**
         * One-way call: the single-argument MessageHeader carries only type 3, and the message
         * goes through plain accept with no responder.
         */
        @Override
        public void wasHidden() {
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(new WidgetWasHiddenParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        /**
         * recordTabSwitchTimeRequest may be null because its field is encoded as nullable. The
         * message is sent one-way as type 4.
         */
        @Override
        public void wasShown(boolean wasEvicted, RecordContentToVisibleTimeRequest recordTabSwitchTimeRequest) {
            WidgetWasShownParams _message = new WidgetWasShownParams();
            _message.wasEvicted = wasEvicted;
            _message.recordTabSwitchTimeRequest = recordTabSwitchTimeRequest;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        /**
         * visibleTimeRequest goes into a non-nullable pointer slot, and the message is sent
         * one-way as type 5.
         */
        @Override
        public void requestSuccessfulPresentationTimeForNextFrame(RecordContentToVisibleTimeRequest visibleTimeRequest) {
            WidgetRequestSuccessfulPresentationTimeForNextFrameParams _message = new WidgetRequestSuccessfulPresentationTimeForNextFrameParams();
            _message.visibleTimeRequest = visibleTimeRequest;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5)));
        }

        /**
         * Sends an empty struct as type 6; Stub still decodes it before calling the
         * implementation.
         */
        @Override
        public void cancelSuccessfulPresentationTimeRequest() {
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(new WidgetCancelSuccessfulPresentationTimeRequestParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6)));
        }

        /**
         * browserClient is encoded as a non-nullable interface request, and the message is sent
         * one-way as type 7.
         */
        @Override
        public void setupBrowserRenderInputRouterConnections(InterfaceRequest<RenderInputRouterClient> browserClient) {
            WidgetSetupBrowserRenderInputRouterConnectionsParams _message = new WidgetSetupBrowserRenderInputRouterConnectionsParams();
            _message.browserClient = browserClient;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7)));
        }

        /**
         * Sent one-way as type 1, even though 1 lies between the two reply-bearing ordinals 0 and
         * 2.
         */
        @Override
        public void updateVisualProperties(VisualProperties visualProperties) {
            WidgetUpdateVisualPropertiesParams _message = new WidgetUpdateVisualPropertiesParams();
            _message.visualProperties = visualProperties;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        /**
         * Returns the handler from AbstractProxy; each method above reads its receiver and core
         * from it.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Empty params for ordinal 0. The 8-byte size covers only the data header, and the only header
     * accepted is size 8 with version 0.
     */
    public static final class WidgetForceRedrawParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public WidgetForceRedrawParams(int version) {
            super(8, version);
        }

        public WidgetForceRedrawParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it raises the decoder's depth, validates the
         * data header against VERSION_ARRAY and builds the struct with the version read from that
         * header. The finally block lowers the depth again even when validation throws.
         */
        public static WidgetForceRedrawParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new WidgetForceRedrawParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, so no handles accompany the
         * data.
         */
        public static WidgetForceRedrawParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetForceRedrawParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes only the data header, since the struct has no fields.
         */
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Empty reply struct for forceRedraw, with the same layout and decoding steps as its request.
     */
    public static final class WidgetForceRedrawResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public WidgetForceRedrawResponseParams(int version) {
            super(8, version);
        }

        public WidgetForceRedrawResponseParams() {
            this(0);
        }

        public static WidgetForceRedrawResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new WidgetForceRedrawResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetForceRedrawResponseParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetForceRedrawResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Size 24 is the 8-byte header plus two 8-byte pointer slots, at offsets 8 and 16, one for
     * each Rect.
     */
    public static final class WidgetUpdateScreenRectsParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Rect widgetScreenRect;
        public Rect windowScreenRect;

        public WidgetUpdateScreenRectsParams(int version) {
            super(24, version);
        }

        public WidgetUpdateScreenRectsParams() {
            this(0);
        }

        /**
         * Reads the data header first, then each Rect through a pointer marked non-nullable: the
         * widget rectangle at offset 8 and the window rectangle at offset 16.
         */
        public static WidgetUpdateScreenRectsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetUpdateScreenRectsParams result = new WidgetUpdateScreenRectsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.widgetScreenRect = Rect.decode(decoder0.readPointer(8, false));
                result.windowScreenRect = Rect.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetUpdateScreenRectsParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetUpdateScreenRectsParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * The offsets and nullability here must mirror decode (8 and 16, both non-nullable), or
         * the two sides will disagree on the layout.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.widgetScreenRect, 8, false);
            encoder0.encode(this.windowScreenRect, 16, false);
        }
    }

    /**
     * Empty reply struct for updateScreenRects; the responder and the forwarder rely on it having
     * no fields.
     */
    public static final class WidgetUpdateScreenRectsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public WidgetUpdateScreenRectsResponseParams(int version) {
            super(8, version);
        }

        public WidgetUpdateScreenRectsResponseParams() {
            this(0);
        }

        public static WidgetUpdateScreenRectsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new WidgetUpdateScreenRectsResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetUpdateScreenRectsResponseParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetUpdateScreenRectsResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Size 16 is the 8-byte header plus one pointer slot at offset 8, which holds the
     * VisualProperties.
     */
    public static final class WidgetUpdateVisualPropertiesParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public VisualProperties visualProperties;

        public WidgetUpdateVisualPropertiesParams(int version) {
            super(16, version);
        }

        public WidgetUpdateVisualPropertiesParams() {
            this(0);
        }

        /**
         * After the header check, VisualProperties is decoded from the non-nullable pointer at
         * offset 8.
         */
        public static WidgetUpdateVisualPropertiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetUpdateVisualPropertiesParams result = new WidgetUpdateVisualPropertiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.visualProperties = VisualProperties.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetUpdateVisualPropertiesParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetUpdateVisualPropertiesParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.visualProperties, 8, false);
        }
    }

    /**
     * Empty params for wasHidden, type 3: only the 8-byte header is written and read.
     */
    public static final class WidgetWasHiddenParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public WidgetWasHiddenParams(int version) {
            super(8, version);
        }

        public WidgetWasHiddenParams() {
            this(0);
        }

        public static WidgetWasHiddenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new WidgetWasHiddenParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetWasHiddenParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetWasHiddenParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Size 24: wasEvicted is bit 0 of the byte at offset 8, and the nullable request pointer takes
     * the next 8-byte slot, at offset 16.
     */
    public static final class WidgetWasShownParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public RecordContentToVisibleTimeRequest recordTabSwitchTimeRequest;
        public boolean wasEvicted;

        public WidgetWasShownParams(int version) {
            super(24, version);
        }

        public WidgetWasShownParams() {
            this(0);
        }

        /**
         * Reads the boolean before the pointer, in the same layout encode writes;
         * recordTabSwitchTimeRequest may come back null because its pointer is read as nullable.
         */
        public static WidgetWasShownParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetWasShownParams result = new WidgetWasShownParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.wasEvicted = decoder0.readBoolean(8, 0);
                result.recordTabSwitchTimeRequest = RecordContentToVisibleTimeRequest.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetWasShownParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetWasShownParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Bit index 0 and offset 16 must match decode; the true argument allows a null
         * recordTabSwitchTimeRequest.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.wasEvicted, 8, 0);
            encoder0.encode(this.recordTabSwitchTimeRequest, 16, true);
        }
    }

    /**
     * Size 16 with a single pointer at offset 8. Unlike in wasShown, this request is marked
     * non-nullable on both encode and decode.
     */
    public static final class WidgetRequestSuccessfulPresentationTimeForNextFrameParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public RecordContentToVisibleTimeRequest visibleTimeRequest;

        public WidgetRequestSuccessfulPresentationTimeForNextFrameParams(int version) {
            super(16, version);
        }

        public WidgetRequestSuccessfulPresentationTimeForNextFrameParams() {
            this(0);
        }

        public static WidgetRequestSuccessfulPresentationTimeForNextFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WidgetRequestSuccessfulPresentationTimeForNextFrameParams result = new WidgetRequestSuccessfulPresentationTimeForNextFrameParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.visibleTimeRequest = RecordContentToVisibleTimeRequest.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetRequestSuccessfulPresentationTimeForNextFrameParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetRequestSuccessfulPresentationTimeForNextFrameParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.visibleTimeRequest, 8, false);
        }
    }

    /**
     * Empty params for cancelSuccessfulPresentationTimeRequest, type 6: only the header is written
     * and read.
     */
    public static final class WidgetCancelSuccessfulPresentationTimeRequestParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public WidgetCancelSuccessfulPresentationTimeRequestParams(int version) {
            super(8, version);
        }

        public WidgetCancelSuccessfulPresentationTimeRequestParams() {
            this(0);
        }

        public static WidgetCancelSuccessfulPresentationTimeRequestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new WidgetCancelSuccessfulPresentationTimeRequestParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetCancelSuccessfulPresentationTimeRequestParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetCancelSuccessfulPresentationTimeRequestParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Size 16 with the interface request at offset 8, marked non-nullable on both encode and
     * decode.
     */
    public static final class WidgetSetupBrowserRenderInputRouterConnectionsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public InterfaceRequest<RenderInputRouterClient> browserClient;

        public WidgetSetupBrowserRenderInputRouterConnectionsParams(int version) {
            super(16, version);
        }

        public WidgetSetupBrowserRenderInputRouterConnectionsParams() {
            this(0);
        }

        public static WidgetSetupBrowserRenderInputRouterConnectionsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header is validated before the interface request at offset 8 is read, so a
                // bad header never reaches the handle read.
                WidgetSetupBrowserRenderInputRouterConnectionsParams result = new WidgetSetupBrowserRenderInputRouterConnectionsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.browserClient = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WidgetSetupBrowserRenderInputRouterConnectionsParams deserialize(ByteBuffer data) {
            return decode(new Decoder(new Message(data, new ArrayList<>())));
        }

        public static WidgetSetupBrowserRenderInputRouterConnectionsParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.browserClient, 8, false);
        }
    }
}
