/*
 * Carries FrameWidget calls over a Mojo message pipe in both directions. On the sending side,
 * Proxy packs each call's arguments into a per-method Params struct and serializes it behind a
 * MessageHeader whose type is one of the ordinal constants. For calls with a reply, Proxy also
 * passes a ForwardToCallback receiver, which decodes the matching ResponseParams and invokes the
 * caller's callback. On the receiving side, Stub checks the header, switches on the ordinal,
 * decodes the Params and calls the FrameWidget implementation; for reply-bearing calls it hands
 * over a ProxyToResponder that sends the result back under the original request id. Each struct's
 * encode and decode must agree on field offsets and STRUCT_SIZE, and both ends must agree on the
 * ordinals.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.cc.mojom.TouchAction;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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
import org.chromium.mojo_base.mojom.TextDirection;
import org.chromium.ui.mojom.DragOperation;

/**
 * Holds no instance state. Everything here is static: the shared MANAGER, the table of ordinals,
 * and nested classes that read those constants when they build or check message headers.
 */
class FrameWidget_Internal {
    /**
     * Identity and factory for the interface. Stub hands this object to the interface-control
     * helpers, and buildProxy/buildStub wrap a message receiver or an implementation in the
     * matching class below.
     */
    public static final Interface.Manager<FrameWidget, FrameWidget.Proxy> MANAGER = new Interface.Manager<FrameWidget, FrameWidget.Proxy>() {
        @Override
        public String getName() {
            // Name reported as the interface's identity; the control-message handling in Stub
            // receives it through MANAGER.
            return "blink.mojom.FrameWidget";
        }

        @Override
        public int getVersion() {
            // Version 0 lines up with every struct in this class, each of which lists a single
            // DataHeader with version 0.
            return 0;
        }

        @Override
        public FrameWidget[] buildArray(int size) {
            // Lets generic binding code create a typed array of this interface without knowing the
            // concrete type.
            return new FrameWidget[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            // The Proxy only stores the receiver; nothing is sent until one of its methods is
            // called.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, FrameWidget impl) {
            // The Stub keeps impl and forwards each decoded message to it.
            return new Stub(core, impl);
        }
    };
    /**
     * Message type numbers. Proxy writes each one into the outgoing header and Stub switches on
     * it, so every value must be unique and must be the same on both ends. Ordinals 0, 1, 3, 4 and
     * 6 are the calls that carry a reply; Stub dispatches those in acceptWithResponder and every
     * other ordinal in accept.
     */
    public static final int DRAG_TARGET_DRAG_ENTER_ORDINAL = 0;

    public static final int DRAG_TARGET_DRAG_OVER_ORDINAL = 1;

    /**
     * A one-way call, although it sits between reply-bearing ordinals 1 and 3; Stub handles it in
     * accept, not acceptWithResponder.
     */
    public static final int DRAG_TARGET_DRAG_LEAVE_ORDINAL = 2;

    public static final int DRAG_TARGET_DROP_ORDINAL = 3;

    public static final int DRAG_SOURCE_ENDED_AT_ORDINAL = 4;

    /**
     * One-way, like ordinal 2. The name starts with DRAG_SOURCE, but that does not make it
     * reply-bearing; only DRAG_SOURCE_ENDED_AT (4) is.
     */
    public static final int DRAG_SOURCE_SYSTEM_DRAG_ENDED_ORDINAL = 5;

    /**
     * Last reply-bearing ordinal. Its request is empty, but its reply carries a nullable
     * StylusWritingFocusResult.
     */
    public static final int ON_START_STYLUS_WRITING_ORDINAL = 6;

    /**
     * From 7 through 18 every ordinal is a one-way call and travels with a one-argument
     * MessageHeader.
     */
    public static final int PASS_IME_RENDER_WIDGET_HOST_ORDINAL = 7;

    public static final int SET_BACKGROUND_OPAQUE_ORDINAL = 8;

    public static final int SET_TEXT_DIRECTION_ORDINAL = 9;

    public static final int SET_ACTIVE_ORDINAL = 10;

    public static final int SET_INHERITED_EFFECTIVE_TOUCH_ACTION_FOR_SUB_FRAME_ORDINAL = 11;

    public static final int UPDATE_RENDER_THROTTLING_STATUS_FOR_SUB_FRAME_ORDINAL = 12;

    public static final int SET_IS_INERT_FOR_SUB_FRAME_ORDINAL = 13;

    public static final int ENABLE_DEVICE_EMULATION_ORDINAL = 14;

    public static final int DISABLE_DEVICE_EMULATION_ORDINAL = 15;

    /**
     * One-way call that passes the request end of a WidgetCompositor pipe instead of plain data.
     */
    public static final int BIND_WIDGET_COMPOSITOR_ORDINAL = 16;

    public static final int SET_VIEWPORT_INTERSECTION_ORDINAL = 17;

    /**
     * Highest ordinal in use. A new call would need a fresh value, and both the Proxy method and a
     * Stub case that agree on it.
     */
    public static final int NOTIFY_CLEARED_DISPLAYED_GRAPHICS_ORDINAL = 18;

    public FrameWidget_Internal() {}

    /**
     * Receiving end. It wraps a FrameWidget implementation and turns incoming messages into calls
     * on it. Either entry point returns false to reject a message: on a bad header, on an ordinal
     * that is unknown or sent to the wrong entry point, or on a payload that fails to decode.
     */
    public static final class Stub extends Interface.Stub<FrameWidget> {
        public Stub(Core core, FrameWidget impl) {
            super(core, impl);
        }

        /**
         * Entry point for requests that expect a reply. receiver is where the reply goes; each
         * case captures it, together with the request id, in the ProxyToResponder it hands to the
         * implementation.
         */
        @Override
        @SuppressWarnings("unused")
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                // Splits the raw message into header and payload. getPayload below yields only the
                // struct bytes that follow the header, which is what each Params decoder expects.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted when present; flag 1 is always expected here.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // Only the five reply-bearing ordinals are handled here. A one-way ordinal sent to
                // this entry point falls to default and is refused, as is any unknown type.
                switch (header.getType()) {
                    case -1:
                        // Interface control message that expects a response.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case DRAG_TARGET_DRAG_ENTER_ORDINAL:
                    {
                        // If decoding fails it throws DeserializationException, so the
                        // implementation is never called with a partly filled struct.
                        FrameWidgetDragTargetDragEnterParams data =
                            FrameWidgetDragTargetDragEnterParams.deserializeMessage(messageWithHeader.getPayload());
                        // header.getRequestId() ties the eventual reply to this request. The reply
                        // is sent only when the implementation calls onResult on this responder,
                        // which can happen after this method returns.
                        getImpl().dragTargetDragEnter(data.dragData, data.pointInViewport, data.screenPoint, data.operationsAllowed, data.keyModifiers, new FrameWidgetDragTargetDragEnterResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        // true only means the call was dispatched; it says nothing about whether a
                        // reply has been sent yet.
                        return true;
                    }
                    case DRAG_TARGET_DRAG_OVER_ORDINAL:
                    {
                        FrameWidgetDragTargetDragOverParams data =
                            FrameWidgetDragTargetDragOverParams.deserializeMessage(messageWithHeader.getPayload());
                        // Same pattern as the drag-enter case but without dragData, matching the
                        // shorter DragOver Params layout.
                        getImpl().dragTargetDragOver(data.pointInViewport, data.screenPoint, data.operationsAllowed, data.keyModifiers, new FrameWidgetDragTargetDragOverResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DRAG_TARGET_DROP_ORDINAL:
                    {
                        FrameWidgetDragTargetDropParams data =
                            FrameWidgetDragTargetDropParams.deserializeMessage(messageWithHeader.getPayload());
                        // The responder's call() sends an empty reply that only signals
                        // completion.
                        getImpl().dragTargetDrop(data.dragData, data.pointInViewport, data.screenPoint, data.keyModifiers, new FrameWidgetDragTargetDropResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DRAG_SOURCE_ENDED_AT_ORDINAL:
                    {
                        FrameWidgetDragSourceEndedAtParams data =
                            FrameWidgetDragSourceEndedAtParams.deserializeMessage(messageWithHeader.getPayload());
                        // data.dragOperation has already passed DragOperation.validate during
                        // decode, so the implementation sees only values that check accepted.
                        getImpl().dragSourceEndedAt(data.pointInViewport, data.screenPoint, data.dragOperation, new FrameWidgetDragSourceEndedAtResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ON_START_STYLUS_WRITING_ORDINAL:
                    {
                        FrameWidgetOnStartStylusWritingParams data =
                            FrameWidgetOnStartStylusWritingParams.deserializeMessage(messageWithHeader.getPayload());
                        // The request has no fields, but decoding it above still checks its data
                        // header before the implementation runs.
                        getImpl().onStartStylusWriting(new FrameWidgetOnStartStylusWritingResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode errors are printed to standard error and turned into a rejection instead
                // of being propagated to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Entry point for one-way messages. No reply receiver exists here, so only ordinals
         * without a response are dispatched.
         */
        @Override
        @SuppressWarnings("unused")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted when present; no other flag is allowed here.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // Covers ordinals 2, 5 and 7 through 18. A reply-bearing ordinal that arrives here
                // hits default and is refused.
                switch (header.getType()) {
                    case -2:
                        // Interface control message without a response.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case DRAG_TARGET_DRAG_LEAVE_ORDINAL:
                    {
                        FrameWidgetDragTargetDragLeaveParams data =
                            FrameWidgetDragTargetDragLeaveParams.deserializeMessage(messageWithHeader.getPayload());
                        // The DRAG_TARGET_DRAG_LEAVE ordinal is paired with the implementation's
                        // dragLeave method; this case is the only place that links the two.
                        getImpl().dragLeave(data.pointInViewport, data.screenPoint);
                        return true;
                    }
                    case DRAG_SOURCE_SYSTEM_DRAG_ENDED_ORDINAL:
                    {
                        // The payload has no fields, but decoding still runs
                        // readAndValidateDataHeader, so a payload with a bad struct header ends in
                        // the catch block before dragSourceSystemDragEnded runs.
                        FrameWidgetDragSourceSystemDragEndedParams data =
                            FrameWidgetDragSourceSystemDragEndedParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().dragSourceSystemDragEnded();
                        return true;
                    }
                    case PASS_IME_RENDER_WIDGET_HOST_ORDINAL:
                    {
                        FrameWidgetPassImeRenderWidgetHostParams data =
                            FrameWidgetPassImeRenderWidgetHostParams.deserializeMessage(messageWithHeader.getPayload());
                        // data.remote was produced by readServiceInterface with
                        // ImeRenderWidgetHost.MANAGER, so the implementation receives an
                        // ImeRenderWidgetHost it can call rather than a raw handle.
                        getImpl().passImeRenderWidgetHost(data.remote);
                        return true;
                    }
                    case SET_BACKGROUND_OPAQUE_ORDINAL:
                    {
                        FrameWidgetSetBackgroundOpaqueParams data =
                            FrameWidgetSetBackgroundOpaqueParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().setBackgroundOpaque(data.opaque);
                        return true;
                    }
                    case SET_TEXT_DIRECTION_ORDINAL:
                    {
                        FrameWidgetSetTextDirectionParams data =
                            FrameWidgetSetTextDirectionParams.deserializeMessage(messageWithHeader.getPayload());
                        // data.direction has passed TextDirection.validate during decode before it
                        // reaches the implementation.
                        getImpl().setTextDirection(data.direction);
                        return true;
                    }
                    case SET_ACTIVE_ORDINAL:
                    {
                        FrameWidgetSetActiveParams data =
                            FrameWidgetSetActiveParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().setActive(data.active);
                        return true;
                    }
                    case SET_INHERITED_EFFECTIVE_TOUCH_ACTION_FOR_SUB_FRAME_ORDINAL:
                    {
                        FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams data =
                            FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams.deserializeMessage(messageWithHeader.getPayload());
                        // touchAction arrives as an int that decode checked with
                        // TouchAction.validate.
                        getImpl().setInheritedEffectiveTouchActionForSubFrame(data.touchAction);
                        return true;
                    }
                    case UPDATE_RENDER_THROTTLING_STATUS_FOR_SUB_FRAME_ORDINAL:
                    {
                        FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams data =
                            FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams.deserializeMessage(messageWithHeader.getPayload());
                        // The three flags travel packed in one byte of the payload and are
                        // unpacked by decode into separate fields.
                        getImpl().updateRenderThrottlingStatusForSubFrame(data.isThrottled, data.subtreeThrottled, data.displayLocked);
                        return true;
                    }
                    case SET_IS_INERT_FOR_SUB_FRAME_ORDINAL:
                    {
                        FrameWidgetSetIsInertForSubFrameParams data =
                            FrameWidgetSetIsInertForSubFrameParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().setIsInertForSubFrame(data.inert);
                        return true;
                    }
                    case ENABLE_DEVICE_EMULATION_ORDINAL:
                    {
                        FrameWidgetEnableDeviceEmulationParams data =
                            FrameWidgetEnableDeviceEmulationParams.deserializeMessage(messageWithHeader.getPayload());
                        // parameters was read through a non-nullable pointer, so on this path it
                        // is decoded from the message rather than left null.
                        getImpl().enableDeviceEmulation(data.parameters);
                        return true;
                    }
                    case DISABLE_DEVICE_EMULATION_ORDINAL:
                    {
                        FrameWidgetDisableDeviceEmulationParams data =
                            FrameWidgetDisableDeviceEmulationParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().disableDeviceEmulation();
                        return true;
                    }
                    case BIND_WIDGET_COMPOSITOR_ORDINAL:
                    {
                        FrameWidgetBindWidgetCompositorParams data =
                            FrameWidgetBindWidgetCompositorParams.deserializeMessage(messageWithHeader.getPayload());
                        // data.host is the request end of a WidgetCompositor pipe taken from the
                        // message; the implementation receives it as an InterfaceRequest.
                        getImpl().bindWidgetCompositor(data.host);
                        return true;
                    }
                    case SET_VIEWPORT_INTERSECTION_ORDINAL:
                    {
                        FrameWidgetSetViewportIntersectionParams data =
                            FrameWidgetSetViewportIntersectionParams.deserializeMessage(messageWithHeader.getPayload());
                        // intersectionState comes from a non-nullable pointer, but
                        // visualProperties was read as nullable, so the implementation must accept
                        // a null for it.
                        getImpl().setViewportIntersection(data.intersectionState, data.visualProperties);
                        return true;
                    }
                    case NOTIFY_CLEARED_DISPLAYED_GRAPHICS_ORDINAL:
                    {
                        FrameWidgetNotifyClearedDisplayedGraphicsParams data =
                            FrameWidgetNotifyClearedDisplayedGraphicsParams.deserializeMessage(messageWithHeader.getPayload());
                        // Empty payload, decoded only so that its struct header is checked before
                        // the implementation is notified.
                        getImpl().notifyClearedDisplayedGraphics();
                        return true;
                    }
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
     * Sending end. Each method fills a Params struct, serializes it with its ordinal and passes it
     * to the receiver from getProxyHandler(). A callback argument is never called here; it is
     * wrapped in a ForwardToCallback receiver that runs it when the matching response message is
     * accepted.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FrameWidget.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Arguments are stored as given, with no checks at this point; encode later writes
         * dragData, both points and operationsAllowed as non-nullable pointers.
         */
        @Override
        public void dragTargetDragEnter(DragData dragData, org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint, AllowedDragOperations operationsAllowed, int keyModifiers, FrameWidget.DragTargetDragEnter_Response callback) {
            FrameWidgetDragTargetDragEnterParams _message = new FrameWidgetDragTargetDragEnterParams();
            _message.dragData = dragData;
            _message.pointInViewport = pointInViewport;
            _message.screenPoint = screenPoint;
            _message.operationsAllowed = operationsAllowed;
            _message.keyModifiers = keyModifiers;

            // Header (ordinal, 1, 0): flag 1 marks a request that expects a reply, which is what
            // Stub.acceptWithResponder validates. The request id field is 0 in this header. The
            // ForwardToCallback passed alongside is the receiver for the response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    DRAG_TARGET_DRAG_ENTER_ORDINAL,
                                    1,
                                    0)),
                    new FrameWidgetDragTargetDragEnterResponseParamsForwardToCallback(callback));
        }

        /**
         * Same shape as dragTargetDragEnter minus dragData. The reply is decoded by
         * FrameWidgetDragTargetDragOverResponseParamsForwardToCallback.
         */
        @Override
        public void dragTargetDragOver(org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint, AllowedDragOperations operationsAllowed, int keyModifiers, FrameWidget.DragTargetDragOver_Response callback) {
            FrameWidgetDragTargetDragOverParams _message = new FrameWidgetDragTargetDragOverParams();
            _message.pointInViewport = pointInViewport;
            _message.screenPoint = screenPoint;
            _message.operationsAllowed = operationsAllowed;
            _message.keyModifiers = keyModifiers;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    DRAG_TARGET_DRAG_OVER_ORDINAL,
                                    1,
                                    0)),
                    new FrameWidgetDragTargetDragOverResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dragLeave(org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint) {
            FrameWidgetDragTargetDragLeaveParams _message = new FrameWidgetDragTargetDragLeaveParams();
            _message.pointInViewport = pointInViewport;
            _message.screenPoint = screenPoint;

            // One-argument MessageHeader: no flags and no request id, so the peer's Stub routes it
            // through accept, where flags 0 pass the check.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    DRAG_TARGET_DRAG_LEAVE_ORDINAL)));
        }

        /**
         * The callback takes no result, because the DragTargetDrop reply is empty and only
         * confirms completion.
         */
        @Override
        public void dragTargetDrop(DragData dragData, org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint, int keyModifiers, FrameWidget.DragTargetDrop_Response callback) {
            FrameWidgetDragTargetDropParams _message = new FrameWidgetDragTargetDropParams();
            _message.dragData = dragData;
            _message.pointInViewport = pointInViewport;
            _message.screenPoint = screenPoint;
            _message.keyModifiers = keyModifiers;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    DRAG_TARGET_DROP_ORDINAL,
                                    1,
                                    0)),
                    new FrameWidgetDragTargetDropResponseParamsForwardToCallback(callback));
        }

        /**
         * dragOperation is sent as a plain int; only the receiving decode checks it against
         * DragOperation.
         */
        @Override
        public void dragSourceEndedAt(org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint, int dragOperation, FrameWidget.DragSourceEndedAt_Response callback) {
            FrameWidgetDragSourceEndedAtParams _message = new FrameWidgetDragSourceEndedAtParams();
            _message.pointInViewport = pointInViewport;
            _message.screenPoint = screenPoint;
            _message.dragOperation = dragOperation;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    DRAG_SOURCE_ENDED_AT_ORDINAL,
                                    1,
                                    0)),
                    new FrameWidgetDragSourceEndedAtResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dragSourceSystemDragEnded() {
            // Sends a struct that consists only of its 8-byte header.
            FrameWidgetDragSourceSystemDragEndedParams _message = new FrameWidgetDragSourceSystemDragEndedParams();

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    DRAG_SOURCE_SYSTEM_DRAG_ENDED_ORDINAL)));
        }

        @Override
        public void onStartStylusWriting(FrameWidget.OnStartStylusWriting_Response callback) {
            // The request is empty but still expects a reply; the reply's focusResult may be null
            // because it is encoded as a nullable pointer.
            FrameWidgetOnStartStylusWritingParams _message = new FrameWidgetOnStartStylusWritingParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    ON_START_STYLUS_WRITING_ORDINAL,
                                    1,
                                    0)),
                    new FrameWidgetOnStartStylusWritingResponseParamsForwardToCallback(callback));
        }

        @Override
        public void passImeRenderWidgetHost(ImeRenderWidgetHost remote) {
            // encode writes remote as an interface using ImeRenderWidgetHost.MANAGER, and the peer
            // reads it back with readServiceInterface and the same manager.
            FrameWidgetPassImeRenderWidgetHostParams _message = new FrameWidgetPassImeRenderWidgetHostParams();
            _message.remote = remote;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    PASS_IME_RENDER_WIDGET_HOST_ORDINAL)));
        }

        @Override
        public void setBackgroundOpaque(boolean opaque) {
            // The boolean ends up as bit 0 of byte 8 in the payload.
            FrameWidgetSetBackgroundOpaqueParams _message = new FrameWidgetSetBackgroundOpaqueParams();
            _message.opaque = opaque;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SET_BACKGROUND_OPAQUE_ORDINAL)));
        }

        @Override
        public void setTextDirection(int direction) {
            // direction is not validated here; the receiver's decode checks it with
            // TextDirection.validate.
            FrameWidgetSetTextDirectionParams _message = new FrameWidgetSetTextDirectionParams();
            _message.direction = direction;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SET_TEXT_DIRECTION_ORDINAL)));
        }

        @Override
        public void setActive(boolean active) {
            FrameWidgetSetActiveParams _message = new FrameWidgetSetActiveParams();
            _message.active = active;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SET_ACTIVE_ORDINAL)));
        }

        @Override
        public void setInheritedEffectiveTouchActionForSubFrame(int touchAction) {
            // touchAction is passed through as an int; TouchAction.validate runs only on the
            // receiving side.
            FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams _message = new FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams();
            _message.touchAction = touchAction;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SET_INHERITED_EFFECTIVE_TOUCH_ACTION_FOR_SUB_FRAME_ORDINAL)));
        }

        @Override
        public void updateRenderThrottlingStatusForSubFrame(boolean isThrottled, boolean subtreeThrottled, boolean displayLocked) {
            // All three booleans are packed into the same byte, at bits 0, 1 and 2.
            FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams _message = new FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams();
            _message.isThrottled = isThrottled;
            _message.subtreeThrottled = subtreeThrottled;
            _message.displayLocked = displayLocked;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    UPDATE_RENDER_THROTTLING_STATUS_FOR_SUB_FRAME_ORDINAL)));
        }

        @Override
        public void setIsInertForSubFrame(boolean inert) {
            FrameWidgetSetIsInertForSubFrameParams _message = new FrameWidgetSetIsInertForSubFrameParams();
            _message.inert = inert;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SET_IS_INERT_FOR_SUB_FRAME_ORDINAL)));
        }

        @Override
        public void enableDeviceEmulation(org.chromium.blink.mojom.DeviceEmulationParams parameters) {
            // parameters is written as a non-nullable pointer at offset 8 of the Params struct.
            FrameWidgetEnableDeviceEmulationParams _message = new FrameWidgetEnableDeviceEmulationParams();
            _message.parameters = parameters;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    ENABLE_DEVICE_EMULATION_ORDINAL)));
        }

        @Override
        public void disableDeviceEmulation() {
            FrameWidgetDisableDeviceEmulationParams _message = new FrameWidgetDisableDeviceEmulationParams();

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    DISABLE_DEVICE_EMULATION_ORDINAL)));
        }

        @Override
        public void bindWidgetCompositor(org.chromium.mojo.bindings.InterfaceRequest<WidgetCompositor> host) {
            // host is encoded as an interface request. The pipe end it holds travels with the
            // message instead of being copied as data.
            FrameWidgetBindWidgetCompositorParams _message = new FrameWidgetBindWidgetCompositorParams();
            _message.host = host;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    BIND_WIDGET_COMPOSITOR_ORDINAL)));
        }

        @Override
        public void setViewportIntersection(ViewportIntersectionState intersectionState, VisualProperties visualProperties) {
            // visualProperties may be null, since encode marks it nullable; intersectionState is
            // encoded as non-nullable.
            FrameWidgetSetViewportIntersectionParams _message = new FrameWidgetSetViewportIntersectionParams();
            _message.intersectionState = intersectionState;
            _message.visualProperties = visualProperties;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SET_VIEWPORT_INTERSECTION_ORDINAL)));
        }

        @Override
        public void notifyClearedDisplayedGraphics() {
            // Like disableDeviceEmulation and dragSourceSystemDragEnded, this sends only a
            // header-sized struct with a one-way header.
            FrameWidgetNotifyClearedDisplayedGraphicsParams _message = new FrameWidgetNotifyClearedDisplayedGraphicsParams();

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    NOTIFY_CLEARED_DISPLAYED_GRAPHICS_ORDINAL)));
        }
    }

    /**
     * Wire form of dragTargetDragEnter's arguments. After the 8-byte data header come four
     * pointers at offsets 8, 16, 24 and 32, then the int keyModifiers inline at 40.
     */
    public static final class FrameWidgetDragTargetDragEnterParams extends Struct {

        /**
         * 48 = 8 header + 4 pointers × 8 bytes (ending at offset 40) + 4-byte keyModifiers (ending
         * at 44), padded up to the next multiple of 8.
         */
        public static final int STRUCT_SIZE = 48;
        /**
         * Only one layout is listed. readAndValidateDataHeader checks each incoming header against
         * this list.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(48, 0)};
        /**
         * The header that encode writes for outgoing messages.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public DragData dragData;
        public org.chromium.gfx.mojom.PointF pointInViewport;
        public org.chromium.gfx.mojom.PointF screenPoint;
        public AllowedDragOperations operationsAllowed;
        public int keyModifiers;

        /**
         * version is the value taken from the incoming header when decoding, or 0 for a struct
         * built locally for sending.
         */
        public FrameWidgetDragTargetDragEnterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragTargetDragEnterParams() {
            this(0);
        }

        /**
         * Wraps a bare buffer as a Message with an empty handle list, then decodes it the same way
         * a received message is decoded.
         */
        public static FrameWidgetDragTargetDragEnterParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragTargetDragEnterParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder; the decode methods of the other structs in this class
         * start with the same check.
         */
        public static FrameWidgetDragTargetDragEnterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragTargetDragEnterParams result;
            // Depth is raised before any read and lowered in the finally block, so nesting is
            // tracked correctly even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // The header is checked first, and its elementsOrVersion becomes the result's
                // version.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragTargetDragEnterParams(mainDataHeader.elementsOrVersion);
                // false marks the pointer as non-nullable; a null pointer here is a decode error
                // rather than a null field.
                Decoder decoder = decoder0.readPointer(8, false);
                result.dragData = DragData.decode(decoder);
                
                decoder = decoder0.readPointer(16, false);
                result.pointInViewport = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                decoder = decoder0.readPointer(24, false);
                result.screenPoint = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                decoder = decoder0.readPointer(32, false);
                result.operationsAllowed = AllowedDragOperations.decode(decoder);
                
                
                // keyModifiers is read inline at offset 40, not through a pointer, so it cannot be
                // null; a missing value would decode as whatever int is stored there.
                result.keyModifiers = decoder0.readInt(40);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // Writes the data header and returns an encoder for the struct body. Every offset
            // below must equal the one decode reads, or the two sides would read different fields.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.dragData, 8, false);
            
            
            encoder0.encode(this.pointInViewport, 16, false);
            
            
            encoder0.encode(this.screenPoint, 24, false);
            
            
            encoder0.encode(this.operationsAllowed, 32, false);
            
            
            // The int goes at offset 40, the last field before the padding that brings the struct
            // to 48.
            encoder0.encode(this.keyModifiers, 40);
            
            
            
        }
    }

    /**
     * Reply to dragTargetDragEnter: the int operation at offset 8, then the boolean
     * documentIsHandlingDrag at bit 0 of byte 12.
     */
    public static final class FrameWidgetDragTargetDragEnterResponseParams extends Struct {

        /**
         * 16 = 8 header + 4-byte int + 1 byte that holds the boolean bit (ending at 13), rounded
         * up to 16.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int operation;
        public boolean documentIsHandlingDrag;

        public FrameWidgetDragTargetDragEnterResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragTargetDragEnterResponseParams() {
            this(0);
        }

        public static FrameWidgetDragTargetDragEnterResponseParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragTargetDragEnterResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragTargetDragEnterResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragTargetDragEnterResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragTargetDragEnterResponseParams(mainDataHeader.elementsOrVersion);
                result.operation = decoder0.readInt(8);
                // operation must be a DragOperation value. The check runs only on decode; encode
                // writes the field unchecked.
                DragOperation.validate(result.operation);
                DragOperation.toKnownValue(result.operation);
                
                // readBoolean(12, 0) reads bit 0 of the byte at offset 12; other bits of that byte
                // are unused in this layout.
                result.documentIsHandlingDrag = decoder0.readBoolean(12, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Offset 8 and the bit position 12/0 below mirror decode exactly.
            encoder0.encode(this.operation, 8);
            
            
            
            encoder0.encode(this.documentIsHandlingDrag, 12, 0);
        }
    }

    /**
     * Handed to the implementation by Stub. It holds everything needed to send the one reply: core
     * for serialization, the receiver that arrived with the request, and that request's id.
     */
    public static class FrameWidgetDragTargetDragEnterResponseParamsProxyToResponder implements FrameWidget.DragTargetDragEnter_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FrameWidgetDragTargetDragEnterResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int operation, boolean documentIsHandlingDrag) {
            // Packs the implementation's result into the response struct in the same field order
            // that decode reads.
            FrameWidgetDragTargetDragEnterResponseParams _response = new FrameWidgetDragTargetDragEnterResponseParams();
            _response.operation = operation;
            _response.documentIsHandlingDrag = documentIsHandlingDrag;
            // Header (ordinal, 2, requestId): flag 2 marks a response, and the caller's
            // ForwardToCallback checks exactly this pair of ordinal and flag. Reusing mRequestId
            // makes the reply carry the id of the request it answers.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            DRAG_TARGET_DRAG_ENTER_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver for a single reply. Proxy.dragTargetDragEnter creates it around the
     * caller's callback and passes it with the request.
     */
    public static class FrameWidgetDragTargetDragEnterResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FrameWidget.DragTargetDragEnter_Response mCallback;

        public FrameWidgetDragTargetDragEnterResponseParamsForwardToCallback(FrameWidget.DragTargetDragEnter_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only a message of this ordinal that carries the response flag; anything
                // else returns false and the callback is not run.
                if (!messageWithHeader.getHeader().validateHeader(
                        DRAG_TARGET_DRAG_ENTER_ORDINAL,
                        2)) {
                    return false;
                }
                // A payload that fails to decode throws, so the callback is skipped and false is
                // returned.
                FrameWidgetDragTargetDragEnterResponseParams response =
                        FrameWidgetDragTargetDragEnterResponseParams.deserializeMessage(messageWithHeader.getPayload());
                mCallback.onResult(response.operation, response.documentIsHandlingDrag);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Unlike Stub, this path returns false without printing anything.
                return false;
            }
        }
    }

    /**
     * Wire form of dragTargetDragOver's arguments: three pointers at 8, 16 and 24, then
     * keyModifiers inline at 32.
     */
    public static final class FrameWidgetDragTargetDragOverParams extends Struct {

        /**
         * 40 = 8 header + 3 pointers × 8 (ending at 32) + 4-byte int (ending at 36), padded to 40.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public org.chromium.gfx.mojom.PointF pointInViewport;
        public org.chromium.gfx.mojom.PointF screenPoint;
        public AllowedDragOperations operationsAllowed;
        public int keyModifiers;

        public FrameWidgetDragTargetDragOverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragTargetDragOverParams() {
            this(0);
        }

        public static FrameWidgetDragTargetDragOverParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragTargetDragOverParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragTargetDragOverParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragTargetDragOverParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragTargetDragOverParams(mainDataHeader.elementsOrVersion);
                // Every pointer in this struct is read as non-nullable, matching the false flags
                // that encode writes.
                Decoder decoder = decoder0.readPointer(8, false);
                result.pointInViewport = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                decoder = decoder0.readPointer(16, false);
                result.screenPoint = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                decoder = decoder0.readPointer(24, false);
                result.operationsAllowed = AllowedDragOperations.decode(decoder);
                
                
                // The int follows the last pointer, so its offset is 32 here, not the 40 used in
                // the drag-enter layout.
                result.keyModifiers = decoder0.readInt(32);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.pointInViewport, 8, false);
            
            
            encoder0.encode(this.screenPoint, 16, false);
            
            
            encoder0.encode(this.operationsAllowed, 24, false);
            
            
            encoder0.encode(this.keyModifiers, 32);
            
            
        }
    }

    /**
     * Reply to dragTargetDragOver, with the same layout as the drag-enter reply: int at 8 and
     * boolean at bit 0 of byte 12, 16 bytes in total.
     */
    public static final class FrameWidgetDragTargetDragOverResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int operation;
        public boolean documentIsHandlingDrag;

        public FrameWidgetDragTargetDragOverResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragTargetDragOverResponseParams() {
            this(0);
        }

        public static FrameWidgetDragTargetDragOverResponseParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragTargetDragOverResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragTargetDragOverResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragTargetDragOverResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragTargetDragOverResponseParams(mainDataHeader.elementsOrVersion);
                result.operation = decoder0.readInt(8);
                // The same DragOperation check as in the drag-enter reply, applied on decode only.
                DragOperation.validate(result.operation);
                DragOperation.toKnownValue(result.operation);
                
                result.documentIsHandlingDrag = decoder0.readBoolean(12, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.operation, 8);
            
            
            
            encoder0.encode(this.documentIsHandlingDrag, 12, 0);
        }
    }

    /**
     * Responder for drag-over. It differs from the drag-enter responder only in the struct it
     * fills and the ordinal it writes.
     */
    public static class FrameWidgetDragTargetDragOverResponseParamsProxyToResponder implements FrameWidget.DragTargetDragOver_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FrameWidgetDragTargetDragOverResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int operation, boolean documentIsHandlingDrag) {
            FrameWidgetDragTargetDragOverResponseParams _response = new FrameWidgetDragTargetDragOverResponseParams();
            _response.operation = operation;
            _response.documentIsHandlingDrag = documentIsHandlingDrag;
            // Response flag 2 plus the stored request id, as the caller's ForwardToCallback
            // expects.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            DRAG_TARGET_DRAG_OVER_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver for the drag-over reply; it rejects any message whose header does not
     * match (DRAG_TARGET_DRAG_OVER_ORDINAL, 2).
     */
    public static class FrameWidgetDragTargetDragOverResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FrameWidget.DragTargetDragOver_Response mCallback;

        public FrameWidgetDragTargetDragOverResponseParamsForwardToCallback(FrameWidget.DragTargetDragOver_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        DRAG_TARGET_DRAG_OVER_ORDINAL,
                        2)) {
                    return false;
                }
                FrameWidgetDragTargetDragOverResponseParams response =
                        FrameWidgetDragTargetDragOverResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // Unpacks both reply fields into the callback in declaration order.
                mCallback.onResult(response.operation, response.documentIsHandlingDrag);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Wire form of dragLeave: two non-nullable PointF pointers and nothing else. 24 = 8 header + 2
     * × 8.
     */
    public static final class FrameWidgetDragTargetDragLeaveParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public org.chromium.gfx.mojom.PointF pointInViewport;
        public org.chromium.gfx.mojom.PointF screenPoint;

        public FrameWidgetDragTargetDragLeaveParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragTargetDragLeaveParams() {
            this(0);
        }

        public static FrameWidgetDragTargetDragLeaveParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragTargetDragLeaveParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragTargetDragLeaveParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragTargetDragLeaveParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragTargetDragLeaveParams(mainDataHeader.elementsOrVersion);
                // Both points are required; a null pointer at either offset fails decoding.
                Decoder decoder = decoder0.readPointer(8, false);
                result.pointInViewport = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                decoder = decoder0.readPointer(16, false);
                result.screenPoint = org.chromium.gfx.mojom.PointF.decode(decoder);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.pointInViewport, 8, false);
            
            
            encoder0.encode(this.screenPoint, 16, false);
            
            
        }
    }

    /**
     * Wire form of dragTargetDrop: pointers at 8, 16 and 24 for the drag data and the two points,
     * then keyModifiers at 32.
     */
    public static final class FrameWidgetDragTargetDropParams extends Struct {

        /**
         * 40 = 8 header + 3 pointers × 8 + 4-byte int = 36, padded to 40.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public DragData dragData;
        public org.chromium.gfx.mojom.PointF pointInViewport;
        public org.chromium.gfx.mojom.PointF screenPoint;
        public int keyModifiers;

        public FrameWidgetDragTargetDropParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragTargetDropParams() {
            this(0);
        }

        public static FrameWidgetDragTargetDropParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragTargetDropParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragTargetDropParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragTargetDropParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragTargetDropParams(mainDataHeader.elementsOrVersion);
                Decoder decoder = decoder0.readPointer(8, false);
                result.dragData = DragData.decode(decoder);
                
                decoder = decoder0.readPointer(16, false);
                result.pointInViewport = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                decoder = decoder0.readPointer(24, false);
                result.screenPoint = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                
                // The int sits right after the three pointers, at 32.
                result.keyModifiers = decoder0.readInt(32);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.dragData, 8, false);
            
            
            encoder0.encode(this.pointInViewport, 16, false);
            
            
            encoder0.encode(this.screenPoint, 24, false);
            
            
            encoder0.encode(this.keyModifiers, 32);
        }
    }

    /**
     * Empty reply to dragTargetDrop. STRUCT_SIZE 8 is the data header alone.
     */
    public static final class FrameWidgetDragTargetDropResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public FrameWidgetDragTargetDropResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragTargetDropResponseParams() {
            this(0);
        }

        public static FrameWidgetDragTargetDropResponseParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragTargetDropResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragTargetDropResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragTargetDropResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // Nothing follows the header, so decoding amounts to checking that header.
                result = new FrameWidgetDragTargetDropResponseParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // The call still writes the 8-byte header; an empty struct on the wire is just that
            // header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Responder whose call() takes no arguments and sends the empty reply under the saved request
     * id.
     */
    public static class FrameWidgetDragTargetDropResponseParamsProxyToResponder implements FrameWidget.DragTargetDrop_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FrameWidgetDragTargetDropResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            FrameWidgetDragTargetDropResponseParams _response = new FrameWidgetDragTargetDropResponseParams();
            // A response header with flag 2 and mRequestId, just as in the responders that carry
            // data.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            DRAG_TARGET_DROP_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver for the drop reply. Because the reply has no fields, it checks only the
     * header before running the callback.
     */
    public static class FrameWidgetDragTargetDropResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FrameWidget.DragTargetDrop_Response mCallback;

        public FrameWidgetDragTargetDropResponseParamsForwardToCallback(FrameWidget.DragTargetDrop_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        DRAG_TARGET_DROP_ORDINAL,
                        2)) {
                    return false;
                }
                // The callback signals completion only; it receives no data.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Wire form of dragSourceEndedAt: two pointers at 8 and 16, then the int dragOperation inline
     * at 24.
     */
    public static final class FrameWidgetDragSourceEndedAtParams extends Struct {

        /**
         * 32 = 8 header + 2 pointers × 8 (ending at 24) + 4-byte int (ending at 28), padded to 32.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public org.chromium.gfx.mojom.PointF pointInViewport;
        public org.chromium.gfx.mojom.PointF screenPoint;
        public int dragOperation;

        public FrameWidgetDragSourceEndedAtParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragSourceEndedAtParams() {
            this(0);
        }

        public static FrameWidgetDragSourceEndedAtParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragSourceEndedAtParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragSourceEndedAtParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragSourceEndedAtParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragSourceEndedAtParams(mainDataHeader.elementsOrVersion);
                Decoder decoder = decoder0.readPointer(8, false);
                result.pointInViewport = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                decoder = decoder0.readPointer(16, false);
                result.screenPoint = org.chromium.gfx.mojom.PointF.decode(decoder);
                
                result.dragOperation = decoder0.readInt(24);
                // dragOperation must be a DragOperation value; the check runs during decode,
                // before Stub calls the implementation.
                DragOperation.validate(result.dragOperation);
                DragOperation.toKnownValue(result.dragOperation);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.pointInViewport, 8, false);
            
            
            encoder0.encode(this.screenPoint, 16, false);
            
            
            encoder0.encode(this.dragOperation, 24);
        }
    }

    /**
     * Empty reply to dragSourceEndedAt; only its header is written or read.
     */
    public static final class FrameWidgetDragSourceEndedAtResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public FrameWidgetDragSourceEndedAtResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragSourceEndedAtResponseParams() {
            this(0);
        }

        public static FrameWidgetDragSourceEndedAtResponseParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragSourceEndedAtResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragSourceEndedAtResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragSourceEndedAtResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragSourceEndedAtResponseParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Responder for dragSourceEndedAt. call() sends the empty reply tagged with the request's id.
     */
    public static class FrameWidgetDragSourceEndedAtResponseParamsProxyToResponder implements FrameWidget.DragSourceEndedAt_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FrameWidgetDragSourceEndedAtResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            FrameWidgetDragSourceEndedAtResponseParams _response = new FrameWidgetDragSourceEndedAtResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            DRAG_SOURCE_ENDED_AT_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver that runs the completion callback after checking
     * (DRAG_SOURCE_ENDED_AT_ORDINAL, 2) in the header.
     */
    public static class FrameWidgetDragSourceEndedAtResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FrameWidget.DragSourceEndedAt_Response mCallback;

        public FrameWidgetDragSourceEndedAtResponseParamsForwardToCallback(FrameWidget.DragSourceEndedAt_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        DRAG_SOURCE_ENDED_AT_ORDINAL,
                        2)) {
                    return false;
                }
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct for the one-way dragSourceSystemDragEnded. It has no fields, so its 8 bytes
     * are the header.
     */
    public static final class FrameWidgetDragSourceSystemDragEndedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public FrameWidgetDragSourceSystemDragEndedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDragSourceSystemDragEndedParams() {
            this(0);
        }

        public static FrameWidgetDragSourceSystemDragEndedParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDragSourceSystemDragEndedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDragSourceSystemDragEndedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDragSourceSystemDragEndedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDragSourceSystemDragEndedParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request struct for onStartStylusWriting, which carries no arguments; the reply struct below
     * holds the result.
     */
    public static final class FrameWidgetOnStartStylusWritingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public FrameWidgetOnStartStylusWritingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetOnStartStylusWritingParams() {
            this(0);
        }

        public static FrameWidgetOnStartStylusWritingParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetOnStartStylusWritingParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetOnStartStylusWritingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetOnStartStylusWritingParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetOnStartStylusWritingParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply to onStartStylusWriting: one nullable pointer at offset 8. 16 = 8 header + 8-byte
     * pointer.
     */
    public static final class FrameWidgetOnStartStylusWritingResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public StylusWritingFocusResult focusResult;

        public FrameWidgetOnStartStylusWritingResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetOnStartStylusWritingResponseParams() {
            this(0);
        }

        public static FrameWidgetOnStartStylusWritingResponseParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetOnStartStylusWritingResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetOnStartStylusWritingResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetOnStartStylusWritingResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetOnStartStylusWritingResponseParams(mainDataHeader.elementsOrVersion);
                // true allows a null pointer at offset 8 without a decode error.
                Decoder decoder = decoder0.readPointer(8, true);
                result.focusResult = StylusWritingFocusResult.f(decoder);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Encoded as nullable too, so a null focusResult can be sent as a reply.
            encoder0.encode(this.focusResult, 8, true);
            
            
        }
    }

    /**
     * Responder for onStartStylusWriting. The implementation may pass null to onResult, since the
     * field is nullable on the wire.
     */
    public static class FrameWidgetOnStartStylusWritingResponseParamsProxyToResponder implements FrameWidget.OnStartStylusWriting_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FrameWidgetOnStartStylusWritingResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(StylusWritingFocusResult focusResult) {
            FrameWidgetOnStartStylusWritingResponseParams _response = new FrameWidgetOnStartStylusWritingResponseParams();
            _response.focusResult = focusResult;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            ON_START_STYLUS_WRITING_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver that decodes the stylus reply and hands focusResult, possibly null, to
     * the callback.
     */
    public static class FrameWidgetOnStartStylusWritingResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FrameWidget.OnStartStylusWriting_Response mCallback;

        public FrameWidgetOnStartStylusWritingResponseParamsForwardToCallback(FrameWidget.OnStartStylusWriting_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        ON_START_STYLUS_WRITING_ORDINAL,
                        2)) {
                    return false;
                }
                FrameWidgetOnStartStylusWritingResponseParams response =
                        FrameWidgetOnStartStylusWritingResponseParams.deserializeMessage(messageWithHeader.getPayload());
                mCallback.onResult(response.focusResult);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Wire form of passImeRenderWidgetHost: one interface field at offset 8, in a 16-byte struct.
     */
    public static final class FrameWidgetPassImeRenderWidgetHostParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public ImeRenderWidgetHost remote;

        public FrameWidgetPassImeRenderWidgetHostParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetPassImeRenderWidgetHostParams() {
            this(0);
        }

        public static FrameWidgetPassImeRenderWidgetHostParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetPassImeRenderWidgetHostParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetPassImeRenderWidgetHostParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetPassImeRenderWidgetHostParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetPassImeRenderWidgetHostParams(mainDataHeader.elementsOrVersion);
                // Read as non-nullable, so a missing interface fails decoding.
                // ImeRenderWidgetHost.MANAGER is what turns the transferred pipe into an
                // ImeRenderWidgetHost.
                result.remote = (ImeRenderWidgetHost) decoder0.readServiceInterface(8, false, ImeRenderWidgetHost.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // The manager and nullability here must match the readServiceInterface call in decode.
            encoder0.encode(this.remote, 8, false, ImeRenderWidgetHost.MANAGER);
        }
    }

    /**
     * Wire form of setBackgroundOpaque: one boolean at bit 0 of byte 8. 16 = 8 header + 1 byte,
     * rounded up.
     */
    public static final class FrameWidgetSetBackgroundOpaqueParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public boolean opaque;

        public FrameWidgetSetBackgroundOpaqueParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetSetBackgroundOpaqueParams() {
            this(0);
        }

        public static FrameWidgetSetBackgroundOpaqueParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetSetBackgroundOpaqueParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetSetBackgroundOpaqueParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetSetBackgroundOpaqueParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetSetBackgroundOpaqueParams(mainDataHeader.elementsOrVersion);
                // Bit 0 of byte 8; encode uses the same position.
                result.opaque = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.opaque, 8, 0);
        }
    }

    /**
     * Wire form of setTextDirection: one int at offset 8 in a 16-byte struct.
     */
    public static final class FrameWidgetSetTextDirectionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int direction;

        public FrameWidgetSetTextDirectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetSetTextDirectionParams() {
            this(0);
        }

        public static FrameWidgetSetTextDirectionParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetSetTextDirectionParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetSetTextDirectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetSetTextDirectionParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetSetTextDirectionParams(mainDataHeader.elementsOrVersion);
                result.direction = decoder0.readInt(8);
                // Received values outside TextDirection fail this check, so Stub never passes them
                // to the implementation.
                TextDirection.validate(result.direction);
                TextDirection.toKnownValue(result.direction);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.direction, 8);
        }
    }

    /**
     * Wire form of setActive: one boolean at bit 0 of byte 8, 16 bytes in total.
     */
    public static final class FrameWidgetSetActiveParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public boolean active;

        public FrameWidgetSetActiveParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetSetActiveParams() {
            this(0);
        }

        public static FrameWidgetSetActiveParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetSetActiveParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetSetActiveParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetSetActiveParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetSetActiveParams(mainDataHeader.elementsOrVersion);
                result.active = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.active, 8, 0);
        }
    }

    /**
     * Wire form of setInheritedEffectiveTouchActionForSubFrame: one int at offset 8, 16 bytes in
     * total.
     */
    public static final class FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int touchAction;

        public FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams() {
            this(0);
        }

        public static FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetSetInheritedEffectiveTouchActionForSubFrameParams(mainDataHeader.elementsOrVersion);
                result.touchAction = decoder0.readInt(8);
                // Only validate is applied to this field, unlike the DragOperation and
                // TextDirection fields, which also go through toKnownValue.
                TouchAction.validate(result.touchAction);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.touchAction, 8);
        }
    }

    /**
     * Wire form of updateRenderThrottlingStatusForSubFrame: three booleans sharing the byte at
     * offset 8. 16 = 8 header + 1 byte, rounded up.
     */
    public static final class FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public boolean isThrottled;
        public boolean subtreeThrottled;
        public boolean displayLocked;

        public FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams() {
            this(0);
        }

        public static FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetUpdateRenderThrottlingStatusForSubFrameParams(mainDataHeader.elementsOrVersion);
                // Bits 0, 1 and 2 of the same byte hold isThrottled, subtreeThrottled and
                // displayLocked, so each field is set or cleared on its own.
                result.isThrottled = decoder0.readBoolean(8, 0);
                result.subtreeThrottled = decoder0.readBoolean(8, 1);
                result.displayLocked = decoder0.readBoolean(8, 2);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // The bit positions must stay aligned with decode; swapping two of them would swap the
            // flags on the receiving side.
            encoder0.encode(this.isThrottled, 8, 0);
            
            
            encoder0.encode(this.subtreeThrottled, 8, 1);
            
            
            encoder0.encode(this.displayLocked, 8, 2);
        }
    }

    /**
     * Wire form of setIsInertForSubFrame: one boolean at bit 0 of byte 8, 16 bytes in total.
     */
    public static final class FrameWidgetSetIsInertForSubFrameParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public boolean inert;

        public FrameWidgetSetIsInertForSubFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetSetIsInertForSubFrameParams() {
            this(0);
        }

        public static FrameWidgetSetIsInertForSubFrameParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetSetIsInertForSubFrameParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetSetIsInertForSubFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetSetIsInertForSubFrameParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetSetIsInertForSubFrameParams(mainDataHeader.elementsOrVersion);
                result.inert = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.inert, 8, 0);
        }
    }

    /**
     * Wire form of enableDeviceEmulation: a non-nullable pointer at 8 to a DeviceEmulationParams
     * struct.
     */
    public static final class FrameWidgetEnableDeviceEmulationParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public org.chromium.blink.mojom.DeviceEmulationParams parameters;

        public FrameWidgetEnableDeviceEmulationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetEnableDeviceEmulationParams() {
            this(0);
        }

        public static FrameWidgetEnableDeviceEmulationParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetEnableDeviceEmulationParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetEnableDeviceEmulationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetEnableDeviceEmulationParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetEnableDeviceEmulationParams(mainDataHeader.elementsOrVersion);
                // Non-nullable pointer: a message without the parameters struct fails to decode.
                Decoder decoder = decoder0.readPointer(8, false);
                result.parameters = org.chromium.blink.mojom.DeviceEmulationParams.decode(decoder);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.parameters, 8, false);
            
            
        }
    }

    /**
     * Request struct for disableDeviceEmulation; header only, 8 bytes.
     */
    public static final class FrameWidgetDisableDeviceEmulationParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public FrameWidgetDisableDeviceEmulationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetDisableDeviceEmulationParams() {
            this(0);
        }

        public static FrameWidgetDisableDeviceEmulationParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetDisableDeviceEmulationParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetDisableDeviceEmulationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetDisableDeviceEmulationParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetDisableDeviceEmulationParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Wire form of bindWidgetCompositor: an interface request at offset 8. 16 = 8 header + the
     * request field, padded.
     */
    public static final class FrameWidgetBindWidgetCompositorParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public org.chromium.mojo.bindings.InterfaceRequest<WidgetCompositor> host;

        public FrameWidgetBindWidgetCompositorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetBindWidgetCompositorParams() {
            this(0);
        }

        public static FrameWidgetBindWidgetCompositorParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetBindWidgetCompositorParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetBindWidgetCompositorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetBindWidgetCompositorParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetBindWidgetCompositorParams(mainDataHeader.elementsOrVersion);
                // false makes the request required; a message without a valid request end fails
                // decoding.
                result.host = decoder0.readInterfaceRequest(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.host, 8, false);
        }
    }

    /**
     * Wire form of setViewportIntersection: intersectionState at 8 (required) and visualProperties
     * at 16 (nullable). 24 = 8 header + 2 pointers × 8.
     */
    public static final class FrameWidgetSetViewportIntersectionParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public ViewportIntersectionState intersectionState;
        public VisualProperties visualProperties;

        public FrameWidgetSetViewportIntersectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetSetViewportIntersectionParams() {
            this(0);
        }

        public static FrameWidgetSetViewportIntersectionParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetSetViewportIntersectionParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetSetViewportIntersectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetSetViewportIntersectionParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetSetViewportIntersectionParams(mainDataHeader.elementsOrVersion);
                Decoder decoder = decoder0.readPointer(8, false);
                result.intersectionState = ViewportIntersectionState.decode(decoder);
                
                // true allows a null pointer here, leaving visualProperties null for the
                // implementation.
                decoder = decoder0.readPointer(16, true);
                result.visualProperties = VisualProperties.decode(decoder);
                
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(this.intersectionState, 8, false);
            
            
            // The nullable flag matches decode, so a null visualProperties can be sent and
            // received.
            encoder0.encode(this.visualProperties, 16, true);
            
            
        }
    }

    /**
     * Request struct for notifyClearedDisplayedGraphics; header only, 8 bytes, like the other
     * argument-free calls in this class.
     */
    public static final class FrameWidgetNotifyClearedDisplayedGraphicsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public FrameWidgetNotifyClearedDisplayedGraphicsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetNotifyClearedDisplayedGraphicsParams() {
            this(0);
        }

        public static FrameWidgetNotifyClearedDisplayedGraphicsParams deserialize(
                java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FrameWidgetNotifyClearedDisplayedGraphicsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetNotifyClearedDisplayedGraphicsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            FrameWidgetNotifyClearedDisplayedGraphicsParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new FrameWidgetNotifyClearedDisplayedGraphicsParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // Writes only the data header, which is all an empty struct puts on the wire.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }
}
