/*
 * Converts WidgetInputHandler calls into mojo messages and back. Proxy copies a call's arguments
 * into a params struct and sends it behind a MessageHeader that holds the method's ordinal. When
 * the call takes a callback, Proxy also passes a ForwardToCallback receiver. Stub validates the
 * header flags, switches on the ordinal, decodes the matching struct and calls the implementation;
 * calls with a reply also get a ProxyToResponder built from the request id. That responder sends
 * the reply under the same ordinal with flag 2 and the saved id, and ForwardToCallback checks that
 * header before running the callback.
 */
package org.chromium.blink.mojom;

class WidgetInputHandler_Internal {
    /**
     * Shared factory for both directions. buildProxy wraps a MessageReceiverWithResponder in a new
     * Proxy, and buildStub wraps an implementation in a new Stub. Stub also passes this same
     * object to the interface-control helpers for message types -1 and -2, so those helpers are
     * given this interface's name and version along with the message.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<WidgetInputHandler, WidgetInputHandler.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<WidgetInputHandler, WidgetInputHandler.Proxy>() {
        @Override
        public String getName() { return "blink.mojom.WidgetInputHandler"; }

        // Interface version 0. This is separate from the per-struct versions listed in each params
        // struct's VERSION_ARRAY, which are also all 0 here.
        public int getVersion() { return 0; }

        @Override
        public WidgetInputHandler[] buildArray(int size) { return new WidgetInputHandler[size]; }

        @Override
        public Proxy buildProxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            // A new Proxy is built on each call with no caching. The core and receiver given here
            // are the ones each Proxy method later reads back through getProxyHandler().
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(org.chromium.mojo.system.Core core, WidgetInputHandler impl) {
            // The implementation given here is what getImpl() returns inside Stub's two accept
            // methods, so every decoded call lands on this object.
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals 0 to 14 are the message type numbers that Proxy writes into each header and Stub
     * switches on. Both sides read these constants, so changing a value changes the wire number
     * for both at once. A peer that numbers them differently would reach a different method, or a
     * default branch that returns false. Interface control messages use the negative types -1 and
     * -2, so they never collide with a method ordinal. Several constant names differ from the
     * method names paired with them, so match them by the Proxy and Stub code and not by name.
     */
    public static final int SET_FOCUS_ORDINAL = 0;

    /**
     * One-way with an empty payload. mouseCaptureLost sends it, and Stub calls mouseCaptureLost
     * for it.
     */
    public static final int MOUSE_CAPTURE_LOST_ORDINAL = 1;

    /**
     * One-way. executeEditCommands sends an EditCommand array under this ordinal, and Stub passes
     * the decoded array back to executeEditCommands.
     */
    public static final int SET_EDIT_COMMANDS_FOR_NEXT_KEY_EVENT_ORDINAL = 2;

    /**
     * One-way. setCursorVisibility sends it and receives it, with visible stored as a single bit.
     */
    public static final int CURSOR_VISIBILITY_CHANGED_ORDINAL = 3;

    /**
     * Expects a reply. imeSetComposition uses it on both sides, and the reply comes back under
     * this same ordinal with an empty body.
     */
    public static final int IME_SET_COMPOSITION_ORDINAL = 4;

    /**
     * Expects a reply. imeCommitText uses it on both sides, and its reply body is empty.
     */
    public static final int IME_COMMIT_TEXT_ORDINAL = 5;

    /**
     * One-way. Proxy sends this ordinal from setMouseCapture with keepSelection, and Stub turns it
     * back into a setMouseCapture call.
     */
    public static final int IME_FINISH_COMPOSING_TEXT_ORDINAL = 6;

    /**
     * One-way with an empty payload. Proxy sends it from flushPendingInput, and Stub calls
     * flushPendingInput for it.
     */
    public static final int REQUEST_TEXT_INPUT_STATE_UPDATE_ORDINAL = 7;

    /**
     * One-way. setFocusAndVisibility uses it on both sides, carrying immediateRequest and
     * monitorRequest as two bits of one byte.
     */
    public static final int REQUEST_COMPOSITION_UPDATES_ORDINAL = 8;

    /**
     * Expects a reply. Proxy sends it through acceptWithResponder and Stub handles it only in
     * acceptWithResponder. The acknowledgement comes back under this same ordinal.
     */
    public static final int DISPATCH_EVENT_ORDINAL = 9;

    /**
     * One-way counterpart of DISPATCH_EVENT_ORDINAL with the same payload layout. handleInputEvent
     * sends it, and Stub handles it only in accept.
     */
    public static final int DISPATCH_NON_BLOCKING_EVENT_ORDINAL = 10;

    /**
     * Expects a reply. The request and reply structs are both empty, so only the header and the
     * request id carry information.
     */
    public static final int WAIT_FOR_INPUT_PROCESSED_ORDINAL = 11;

    /**
     * One-way. The payload holds controlHost plus two associated slots, and decode always leaves
     * those two slots null.
     */
    public static final int ATTACH_SYNCHRONOUS_COMPOSITOR_ORDINAL = 12;

    /**
     * One-way. setFrameSinkHost sends it, and the single request field in its payload is null
     * after decode.
     */
    public static final int GET_FRAME_WIDGET_INPUT_HANDLER_ORDINAL = 13;

    public static final int UPDATE_BROWSER_CONTROLS_STATE_ORDINAL = 14;

    public WidgetInputHandler_Internal() {}

    /**
     * Turns incoming messages into calls on a WidgetInputHandler. accept serves messages without a
     * reply; acceptWithResponder serves those with a responder.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<WidgetInputHandler> {
        public Stub(org.chromium.mojo.system.Core core, WidgetInputHandler impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages. The result is false when validateHeader refuses the header,
         * when the ordinal has no case, or when decoding throws DeserializationException. In each
         * method case the payload is decoded before the implementation is touched, so a decode
         * failure means no call is made.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // Parses the header once. Every branch below reads its payload from this same
                // ServiceMessage view.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The accepted flag value is 0, or 4 when header.hasFlag(4) holds. acceptWithResponder uses the same two
                // values plus 1, which is the value Proxy writes into the header of calls that
                // take a callback.
                int flags = header.hasFlag(4) ? 4 : 0;
                // A header that validateHeader refuses stops here. No payload is decoded and the
                // implementation is never reached.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // getType() returns the ordinal Proxy wrote into the header. Negative values are
                // interface control messages, not methods.
                switch(header.getType()) {
                    // Type -2 is the control message handled without a reply. It goes to the
                    // shared helper with MANAGER instead of the implementation, and the helper's
                    // boolean becomes accept's result.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case SET_FOCUS_ORDINAL: {
                        // The ordinal-to-method pairing mirrors Proxy, which sends setFocus under
                        // SET_FOCUS_ORDINAL.
                        WidgetInputHandlerSetFocusParams data =
                                WidgetInputHandlerSetFocusParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().setFocus(data.state);
                        return true;
                    }
                    case MOUSE_CAPTURE_LOST_ORDINAL: {
                        // The decoded struct is discarded because it has no fields. Decoding still
                        // checks its data header, so a malformed body throws
                        // DeserializationException and mouseCaptureLost is not called.
                        WidgetInputHandlerMouseCaptureLostParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().mouseCaptureLost();
                        return true;
                    }
                    case SET_EDIT_COMMANDS_FOR_NEXT_KEY_EVENT_ORDINAL: {
                        WidgetInputHandlerSetEditCommandsForNextKeyEventParams data =
                                WidgetInputHandlerSetEditCommandsForNextKeyEventParams.deserializeMessage(messageWithHeader.getPayload());
                        // commands holds one decoded EditCommand per element. Its length comes
                        // from the array header on the wire, so a zero count yields an empty
                        // array, not null.
                        getImpl().executeEditCommands(data.commands);
                        return true;
                    }
                    case CURSOR_VISIBILITY_CHANGED_ORDINAL: {
                        WidgetInputHandlerCursorVisibilityChangedParams data =
                                WidgetInputHandlerCursorVisibilityChangedParams.deserializeMessage(messageWithHeader.getPayload());
                        // The decoded flag goes to setCursorVisibility, the method Proxy uses to
                        // send CURSOR_VISIBILITY_CHANGED_ORDINAL.
                        getImpl().setCursorVisibility(data.visible);
                        return true;
                    }
                    case IME_FINISH_COMPOSING_TEXT_ORDINAL: {
                        WidgetInputHandlerImeFinishComposingTextParams data =
                                WidgetInputHandlerImeFinishComposingTextParams.deserializeMessage(messageWithHeader.getPayload());
                        // keepSelection goes to setMouseCapture, the method whose Proxy form sends
                        // IME_FINISH_COMPOSING_TEXT_ORDINAL. A round trip through Proxy and Stub
                        // therefore ends at the same method name it started from.
                        getImpl().setMouseCapture(data.keepSelection);
                        return true;
                    }
                    case REQUEST_TEXT_INPUT_STATE_UPDATE_ORDINAL: {
                        // The empty struct is decoded only for its header check. A malformed body
                        // ends in the catch below before flushPendingInput runs.
                        WidgetInputHandlerRequestTextInputStateUpdateParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().flushPendingInput();
                        return true;
                    }
                    case REQUEST_COMPOSITION_UPDATES_ORDINAL: {
                        WidgetInputHandlerRequestCompositionUpdatesParams data =
                                WidgetInputHandlerRequestCompositionUpdatesParams.deserializeMessage(messageWithHeader.getPayload());
                        // The arguments keep the order in which Proxy stored them:
                        // immediateRequest from bit 0 and monitorRequest from bit 1 of the byte at
                        // offset 8. If the two were swapped here, each flag would reach the other
                        // parameter.
                        getImpl().setFocusAndVisibility(data.immediateRequest, data.monitorRequest);
                        return true;
                    }
                    case DISPATCH_NON_BLOCKING_EVENT_ORDINAL: {
                        WidgetInputHandlerDispatchNonBlockingEventParams data =
                                WidgetInputHandlerDispatchNonBlockingEventParams.deserializeMessage(messageWithHeader.getPayload());
                        // No responder is created on this path. The variant that replies is
                        // DISPATCH_EVENT_ORDINAL, handled in acceptWithResponder.
                        getImpl().handleInputEvent(data.event);
                        return true;
                    }
                    case ATTACH_SYNCHRONOUS_COMPOSITOR_ORDINAL: {
                        WidgetInputHandlerAttachSynchronousCompositorParams data =
                                WidgetInputHandlerAttachSynchronousCompositorParams.deserializeMessage(messageWithHeader.getPayload());
                        // host and compositorRequest are always null here, because decode sets
                        // them to null after reading their slots. Only controlHost is read from
                        // the message.
                        getImpl().setSynchronousCompositorControlHost(data.controlHost, data.host, data.compositorRequest);
                        return true;
                    }
                    case GET_FRAME_WIDGET_INPUT_HANDLER_ORDINAL: {
                        WidgetInputHandlerGetFrameWidgetInputHandlerParams data =
                                WidgetInputHandlerGetFrameWidgetInputHandlerParams.deserializeMessage(messageWithHeader.getPayload());
                        // interfaceRequest is null here, because decode reads and discards the
                        // associated request slot at offset 8.
                        getImpl().setFrameSinkHost(data.interfaceRequest);
                        return true;
                    }
                    case UPDATE_BROWSER_CONTROLS_STATE_ORDINAL: {
                        WidgetInputHandlerUpdateBrowserControlsStateParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl();
                        throw null;
                    }
                    // Ordinals 4, 5, 9 and 11, which expect a reply, have no case here, and
                    // neither do -1 or any value above 14. Each of these returns false.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The exception text goes to standard error and the message is reported as not
                // accepted. The method cases decode before calling the implementation, so a failed
                // decode leaves the implementation untouched.
                System.err.println(e.toString());
                return false;

            }
        }

        /**
         * Handles messages that expect a reply. receiver is the path back to the caller, and each
         * reply case hands it to a responder together with the request id from this header. The
         * result is false for a refused header, an ordinal with no case, or a decode failure, and
         * true once the implementation holds its responder.
         */
        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // One more than the values in accept. The 1 matches the second argument Proxy passes
                // to MessageHeader for dispatchEvent, waitForInputProcessed, imeCommitText and
                // imeSetComposition.
                int flags = header.hasFlag(4) ? 5 : 1;
                // Same early exit as in accept. Nothing is decoded and no responder is created, so
                // the caller never gets a reply to this message.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Ordinal -1 goes to InterfaceControlMessagesHelper.handleRun with the receiver,
                        // so a control message on this path can be answered.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case DISPATCH_EVENT_ORDINAL: {
                        WidgetInputHandlerDispatchEventParams data =
                                WidgetInputHandlerDispatchEventParams.deserializeMessage(messageWithHeader.getPayload());
                        // header.getRequestId() is stored as the responder's requestId and written back into
                        // the reply header. Passing any other value breaks the link between the
                        // reply and this request.
                        getImpl().dispatchEvent(data.event, new WidgetInputHandlerDispatchEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case WAIT_FOR_INPUT_PROCESSED_ORDINAL: {
                        // The empty request is decoded only for its header check. The responder
                        // built next is the only argument waitForInputProcessed receives.
                        WidgetInputHandlerWaitForInputProcessedParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().waitForInputProcessed(new WidgetInputHandlerWaitForInputProcessedResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case IME_SET_COMPOSITION_ORDINAL: {
                        WidgetInputHandlerImeSetCompositionParams data =
                                WidgetInputHandlerImeSetCompositionParams.deserializeMessage(messageWithHeader.getPayload());
                        // start and end reach the implementation as they were read from offsets 32
                        // and 36. No ordering or range check between them or against text happens
                        // on this path.
                        getImpl().imeSetComposition(data.text, data.imeTextSpans, data.range, data.start, data.end, new WidgetInputHandlerImeSetCompositionResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case IME_COMMIT_TEXT_ORDINAL: {
                        WidgetInputHandlerImeCommitTextParams data =
                                WidgetInputHandlerImeCommitTextParams.deserializeMessage(messageWithHeader.getPayload());
                        // relativeCursorPosition is passed as a signed int read from offset 32, so
                        // a negative value arrives unchanged.
                        getImpl().imeCommitText(data.text, data.imeTextSpans, data.range, data.relativeCursorPosition, new WidgetInputHandlerImeCommitTextResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // The one-way ordinals and -2 have no case here. A message that is flagged as
                    // expecting a reply but carries one of them returns false, and no responder is
                    // created.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Same handling as in accept. The responder is never created for a body that fails to
                // decode, so no reply is sent.
                System.err.println(e.toString());
                return false;

            }
        }

    }

    /**
     * Turns WidgetInputHandler calls into messages. Fire-and-forget methods go through accept with a
     * header holding only the ordinal. Methods with a callback go through acceptWithResponder with a
     * ForwardToCallback receiver.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements WidgetInputHandler.Proxy {
        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Returns the base handler unchanged. Each method below fetches the receiver and the core
         * through it on every call rather than keeping its own copies.
         */
        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void setFocus(int state) {
            // state is copied without a check. Its FocusState range is enforced on the receiving
            // side, in decode, before setFocus runs there.
            WidgetInputHandlerSetFocusParams _message = new WidgetInputHandlerSetFocusParams();
            _message.state = state;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(SET_FOCUS_ORDINAL)));
        }

        @Override
        public void mouseCaptureLost() {
            // The struct has no fields, so the message is just the header with
            // MOUSE_CAPTURE_LOST_ORDINAL and an 8-byte data header.
            WidgetInputHandlerMouseCaptureLostParams _message = new WidgetInputHandlerMouseCaptureLostParams();

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(MOUSE_CAPTURE_LOST_ORDINAL)));
        }

        @Override
        public void executeEditCommands(EditCommand[] commands) {
            WidgetInputHandlerSetEditCommandsForNextKeyEventParams _message = new WidgetInputHandlerSetEditCommandsForNextKeyEventParams();
            // The array is assigned by reference. When it is null, the struct's encode writes a
            // null pointer instead of an element list.
            _message.commands = commands;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(SET_EDIT_COMMANDS_FOR_NEXT_KEY_EVENT_ORDINAL)));
        }

        @Override
        public void setCursorVisibility(boolean visible) {
            WidgetInputHandlerCursorVisibilityChangedParams _message = new WidgetInputHandlerCursorVisibilityChangedParams();
            // visible becomes bit 0 of the byte at offset 8 of the encoded struct, the same bit
            // the receiving decode reads.
            _message.visible = visible;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(CURSOR_VISIBILITY_CHANGED_ORDINAL)));
        }

        @Override
        public void setMouseCapture(boolean keepSelection) {
            // setMouseCapture uses the ImeFinishComposingText params struct and ordinal. The
            // receiving Stub maps that ordinal back to setMouseCapture, so the two sides stay
            // paired.
            WidgetInputHandlerImeFinishComposingTextParams _message = new WidgetInputHandlerImeFinishComposingTextParams();
            _message.keepSelection = keepSelection;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(IME_FINISH_COMPOSING_TEXT_ORDINAL)));
        }

        @Override
        public void flushPendingInput() {
            // Empty payload sent under REQUEST_TEXT_INPUT_STATE_UPDATE_ORDINAL, which Stub turns
            // back into flushPendingInput.
            WidgetInputHandlerRequestTextInputStateUpdateParams _message = new WidgetInputHandlerRequestTextInputStateUpdateParams();

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(REQUEST_TEXT_INPUT_STATE_UPDATE_ORDINAL)));
        }

        @Override
        public void setFocusAndVisibility(boolean immediateRequest, boolean monitorRequest) {
            WidgetInputHandlerRequestCompositionUpdatesParams _message = new WidgetInputHandlerRequestCompositionUpdatesParams();
            // The two booleans share one byte: immediateRequest is bit 0 and monitorRequest is bit
            // 1. Calling with true and true therefore sets that byte to 3, and calling with false
            // and true sets it to 2.
            _message.immediateRequest = immediateRequest;
            _message.monitorRequest = monitorRequest;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(REQUEST_COMPOSITION_UPDATES_ORDINAL)));
        }

        @Override
        public void handleInputEvent(Event event) {
            // Uses the non-blocking ordinal and plain accept, so no reply is possible.
            // dispatchEvent sends the same payload shape as the variant that expects a reply.
            WidgetInputHandlerDispatchNonBlockingEventParams _message = new WidgetInputHandlerDispatchNonBlockingEventParams();
            _message.event = event;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(DISPATCH_NON_BLOCKING_EVENT_ORDINAL)));
        }

        @Override
        public void setSynchronousCompositorControlHost(SynchronousCompositorControlHost controlHost, org.chromium.mojo.bindings.AssociatedInterfaceNotSupported host, org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported compositorRequest) {
            WidgetInputHandlerAttachSynchronousCompositorParams _message = new WidgetInputHandlerAttachSynchronousCompositorParams();
            // All three references are stored as given. On the receiving side, host and
            // compositorRequest come back null whatever was sent here.
            _message.controlHost = controlHost;
            _message.host = host;
            _message.compositorRequest = compositorRequest;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(ATTACH_SYNCHRONOUS_COMPOSITOR_ORDINAL)));
        }

        @Override
        public void setFrameSinkHost(org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported interfaceRequest) {
            WidgetInputHandlerGetFrameWidgetInputHandlerParams _message = new WidgetInputHandlerGetFrameWidgetInputHandlerParams();
            // The request is stored and encoded at offset 8, but the receiving decode discards
            // that slot and yields null.
            _message.interfaceRequest = interfaceRequest;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(GET_FRAME_WIDGET_INPUT_HANDLER_ORDINAL)));
        }

        /**
         * The request id written here is 0L. The receiving Stub echoes whatever id its incoming
         * header carries, and the wrapper's header check covers the ordinal and the flag value 2.
         * The callback itself is not run here; only the wrapper's accept runs it, after a matching
         * reply arrives.
         */
        @Override
        public void dispatchEvent(Event event, DispatchEvent_Response callback) {
            WidgetInputHandlerDispatchEventParams _message = new WidgetInputHandlerDispatchEventParams();
            _message.event = event;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            DISPATCH_EVENT_ORDINAL,
                            1,
                            0L)),
                    new WidgetInputHandlerDispatchEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void waitForInputProcessed(WaitForInputProcessed_Response callback) {
            // The request struct is empty. The reply is empty as well, so the callback is invoked
            // with no values.
            WidgetInputHandlerWaitForInputProcessedParams _message = new WidgetInputHandlerWaitForInputProcessedParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            WAIT_FOR_INPUT_PROCESSED_ORDINAL,
                            1,
                            0L)),
                    new WidgetInputHandlerWaitForInputProcessedResponseParamsForwardToCallback(callback));
        }

        @Override
        public void imeCommitText(org.chromium.mojo_base.mojom.String16 text, org.chromium.ui.mojom.ImeTextSpan[] imeTextSpans, org.chromium.gfx.mojom.Range range, int relativeCursorPosition, ImeCommitText_Response callback) {
            // Fields are stored in the order of the encoded layout: text at offset 8, spans at 16,
            // range at 24 and the cursor position at 32.
            WidgetInputHandlerImeCommitTextParams _message = new WidgetInputHandlerImeCommitTextParams();
            _message.text = text;
            _message.imeTextSpans = imeTextSpans;
            _message.range = range;
            _message.relativeCursorPosition = relativeCursorPosition;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            IME_COMMIT_TEXT_ORDINAL,
                            1,
                            0L)),
                    new WidgetInputHandlerImeCommitTextResponseParamsForwardToCallback(callback));
        }

        @Override
        public void imeSetComposition(org.chromium.mojo_base.mojom.String16 text, org.chromium.ui.mojom.ImeTextSpan[] imeTextSpans, org.chromium.gfx.mojom.Range range, int start, int end, ImeSetComposition_Response callback) {
            // start and end are stored without checks. The receiving Stub reads them back from
            // offsets 32 and 36 and passes them straight to the implementation.
            WidgetInputHandlerImeSetCompositionParams _message = new WidgetInputHandlerImeSetCompositionParams();
            _message.text = text;
            _message.imeTextSpans = imeTextSpans;
            _message.range = range;
            _message.start = start;
            _message.end = end;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            IME_SET_COMPOSITION_ORDINAL,
                            1,
                            0L)),
                    new WidgetInputHandlerImeSetCompositionResponseParamsForwardToCallback(callback));
        }

        @Override
        public void updateBrowserControlsState(int constraints, int current, boolean animate, org.chromium.cc.mojom.BrowserControlsOffsetTagModifications offsetTagModifications) {
            WidgetInputHandlerUpdateBrowserControlsStateParams _message = new WidgetInputHandlerUpdateBrowserControlsStateParams();
            // constraints and current are written as plain ints at offsets 8 and 12. Nothing on
            // this sending path checks them against BrowserControlsState.
            _message.constraints = constraints;
            _message.current = current;
            _message.animate = animate;
            _message.offsetTagModifications = offsetTagModifications;
            // Sent one-way through accept, like the other calls without a callback.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(UPDATE_BROWSER_CONTROLS_STATE_ORDINAL)));
        }

    }

    /**
     * Stub builds one of these for each DISPATCH_EVENT request and hands it to the
     * implementation's dispatchEvent. Each onEventAcked call produces one reply message, sent to
     * the receiver the request arrived with and carrying that request's id.
     */
    public static class WidgetInputHandlerDispatchEventResponseParamsProxyToResponder implements WidgetInputHandler.DispatchEvent_Response {
        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public WidgetInputHandlerDispatchEventResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onEventAcked(int source, org.chromium.ui.mojom.LatencyInfo updatedLatency, int state, DidOverscrollParams overscroll, TouchActionOptional touchAction) {
            // The five arguments are copied field by field into the response struct. The caller's
            // decode checks source and state through their enum helpers. If such a check throws
            // DeserializationException, ForwardToCallback returns false and the callback does not
            // run.
            WidgetInputHandlerDispatchEventResponseParams _response = new WidgetInputHandlerDispatchEventResponseParams();
            _response.source = source;
            _response.updatedLatency = updatedLatency;
            _response.state = state;
            _response.overscroll = overscroll;
            _response.touchAction = touchAction;
            // The reply header carries the request's ordinal, the value 2 and the saved requestId.
            // The matching ForwardToCallback only accepts messages for which
            // getHeader().validateHeader(DISPATCH_EVENT_ORDINAL, 2) holds, so changing either number here means the
            // reply is refused.
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                    core,
                    new org.chromium.mojo.bindings.MessageHeader(
                            DISPATCH_EVENT_ORDINAL,
                            2,
                            requestId));
            // The reply goes through plain accept because no answer comes back to a reply. Calling
            // onEventAcked twice would send two replies with the same id.
            receiver.accept(_message);
        }

    }

    /**
     * Proxy.dispatchEvent passes this object to acceptWithResponder. Its accept checks the reply
     * header, decodes the response struct and hands the five fields to the caller's callback.
     */
    public static class WidgetInputHandlerDispatchEventResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final WidgetInputHandler.DispatchEvent_Response mCallback;

        public WidgetInputHandlerDispatchEventResponseParamsForwardToCallback(
                WidgetInputHandler.DispatchEvent_Response callback) {
            mCallback = callback;
        }

        /**
         * Returns false without running the callback when the header has another ordinal or flag
         * value, or when decoding throws. Returns true after the callback has returned.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 2 is the value that every ProxyToResponder here writes into its reply
                // header, so a request message, which carries 1, fails this check.
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_EVENT_ORDINAL, 2)) {
                    return false;
                }
                WidgetInputHandlerDispatchEventResponseParams response =
                        WidgetInputHandlerDispatchEventResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // touchAction is null here only when the reply carried no touch action.
                mCallback.onEventAcked(response.source, response.updatedLatency, response.state, response.overscroll, response.touchAction);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Built by Stub for each WAIT_FOR_INPUT_PROCESSED request. call() sends an empty reply under
     * that ordinal with flag 2 and the saved request id.
     */
    public static class WidgetInputHandlerWaitForInputProcessedResponseParamsProxyToResponder implements WidgetInputHandler.WaitForInputProcessed_Response {
        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public WidgetInputHandlerWaitForInputProcessedResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // The response struct has no fields, so the reply body is only its 8-byte data header.
            WidgetInputHandlerWaitForInputProcessedResponseParams _response = new WidgetInputHandlerWaitForInputProcessedResponseParams();

            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                    core,
                    new org.chromium.mojo.bindings.MessageHeader(
                            WAIT_FOR_INPUT_PROCESSED_ORDINAL,
                            2,
                            requestId));
            // Each call() builds and sends a separate message, so calling it twice sends two
            // replies that carry the same request id.
            receiver.accept(_message);
        }

    }

    /**
     * Wraps a WaitForInputProcessed callback on the reply path. Proxy.waitForInputProcessed passes
     * it to acceptWithResponder.
     */
    public static class WidgetInputHandlerWaitForInputProcessedResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final WidgetInputHandler.WaitForInputProcessed_Response mCallback;

        public WidgetInputHandlerWaitForInputProcessedResponseParamsForwardToCallback(
                WidgetInputHandler.WaitForInputProcessed_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(WAIT_FOR_INPUT_PROCESSED_ORDINAL, 2)) {
                    return false;
                }
                // The payload is never decoded here. Passing the header check is all that stands
                // between an incoming message and the callback.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Built by Stub for each IME_SET_COMPOSITION request. call() replies with an empty body under
     * that ordinal, with flag 2 and the saved id.
     */
    public static class WidgetInputHandlerImeSetCompositionResponseParamsProxyToResponder implements WidgetInputHandler.ImeSetComposition_Response {
        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public WidgetInputHandlerImeSetCompositionResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // Empty response struct, so the reply body is just the data header.
            WidgetInputHandlerImeSetCompositionResponseParams _response = new WidgetInputHandlerImeSetCompositionResponseParams();

            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                    core,
                    new org.chromium.mojo.bindings.MessageHeader(
                            IME_SET_COMPOSITION_ORDINAL,
                            2,
                            requestId));
            receiver.accept(_message);
        }

    }

    /**
     * Wraps an ImeSetComposition callback. Proxy.imeSetComposition passes it to
     * acceptWithResponder as the receiver for the reply.
     */
    public static class WidgetInputHandlerImeSetCompositionResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final WidgetInputHandler.ImeSetComposition_Response mCallback;

        public WidgetInputHandlerImeSetCompositionResponseParamsForwardToCallback(
                WidgetInputHandler.ImeSetComposition_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(IME_SET_COMPOSITION_ORDINAL, 2)) {
                    return false;
                }
                // As in the WaitForInputProcessed wrapper, only the header is checked before the
                // callback runs. The body is not read at all.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Built by Stub for each IME_COMMIT_TEXT request. call() replies under that ordinal with flag
     * 2 and the request id copied from the incoming header.
     */
    public static class WidgetInputHandlerImeCommitTextResponseParamsProxyToResponder implements WidgetInputHandler.ImeCommitText_Response {
        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver receiver;
        public final long requestId;

        public WidgetInputHandlerImeCommitTextResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // The response struct has no fields, so the reply carries only the header and an
            // 8-byte data header.
            WidgetInputHandlerImeCommitTextResponseParams _response = new WidgetInputHandlerImeCommitTextResponseParams();

            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                    core,
                    new org.chromium.mojo.bindings.MessageHeader(
                            IME_COMMIT_TEXT_ORDINAL,
                            2,
                            requestId));
            receiver.accept(_message);
        }

    }

    /**
     * Wraps an ImeCommitText callback. Proxy.imeCommitText hands it to acceptWithResponder.
     */
    public static class WidgetInputHandlerImeCommitTextResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final WidgetInputHandler.ImeCommitText_Response mCallback;

        public WidgetInputHandlerImeCommitTextResponseParamsForwardToCallback(
                WidgetInputHandler.ImeCommitText_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(IME_COMMIT_TEXT_ORDINAL, 2)) {
                    return false;
                }
                // The callback runs right after the header check. The empty reply body is not
                // decoded.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Wire form of setFocus's argument: a 16-byte struct with an 8-byte data header, then state as
     * a 4-byte int at offset 8. encode leaves bytes 12 to 15 unwritten.
     */
    public static final class WidgetInputHandlerSetFocusParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * The single accepted header, size 16 at version 0. readAndValidateDataHeader in decode
         * checks incoming data against this list.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        /**
         * The header that encode writes. It is the same entry that decode accepts, so encode's
         * output passes decode's header check.
         */
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int state;

        /**
         * decode passes the version read from the incoming header. The no-argument constructor
         * uses version 0.
         */
        public WidgetInputHandlerSetFocusParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerSetFocusParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer as a Message with an empty handle list, then decodes it the same way
         * as deserializeMessage.
         */
        public static WidgetInputHandlerSetFocusParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerSetFocusParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise increaseStackDepth() and decreaseStackDepth() bracket the reads, with decreaseStackDepth() in a
         * finally block so it runs even when a read throws. The same pattern repeats in every
         * decode below.
         */
        public static WidgetInputHandlerSetFocusParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerSetFocusParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerSetFocusParams(mainDataHeader.elementsOrVersion);
                // state is checked by FocusState.throwInvalidValue before the struct is returned.
                // An out-of-range value leaves by exception, and decreaseStackDepth() still runs.
                FocusState.throwInvalidValue(result.state = decoder0.readInt(8));
                FocusState.normalize(result.state);

            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // getEncoderAtDataOffset writes the data header and returns an encoder for the struct
            // body. Field offsets count from the header's start, so state at offset 8 sits just
            // past the 8-byte header.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(state, 8);

        }
    }

    /**
     * Header-only struct of 8 bytes. The message carries no arguments.
     */
    public static final class WidgetInputHandlerMouseCaptureLostParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WidgetInputHandlerMouseCaptureLostParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerMouseCaptureLostParams() {
            this(0);
        }

        public static WidgetInputHandlerMouseCaptureLostParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerMouseCaptureLostParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerMouseCaptureLostParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerMouseCaptureLostParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerMouseCaptureLostParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // Only the data header is written. The returned encoder is not kept because there are
            // no fields to place.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * A 16-byte struct: the data header, then a pointer at offset 8 to an array of pointers, one
     * pointer per EditCommand.
     */
    public static final class WidgetInputHandlerSetEditCommandsForNextKeyEventParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public EditCommand[] commands;

        public WidgetInputHandlerSetEditCommandsForNextKeyEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerSetEditCommandsForNextKeyEventParams() {
            this(0);
        }

        public static WidgetInputHandlerSetEditCommandsForNextKeyEventParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerSetEditCommandsForNextKeyEventParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerSetEditCommandsForNextKeyEventParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerSetEditCommandsForNextKeyEventParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerSetEditCommandsForNextKeyEventParams(mainDataHeader.elementsOrVersion);

                {
                    // readPointer(8, false) follows the pointer at offset 8 to the array.
                    // readDataHeaderForPointerArray(-1) then reads the array header and its
                    // element count, with -1 asking for no fixed length.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.commands = new EditCommand[si1.elementsOrVersion];
                    // The array is sized from the wire count before any element is read. Element
                    // pointers follow the 8-byte array header at 8 * i1 + 8, so element 0 is at 8
                    // and element 2 is at 24. A count of zero reads no elements.
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(((8 * i1) + 8), false);
                        result.commands[i1] = EditCommand.decode(decoder2);
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array goes through encodeNullPointer at offset 8 instead of Z, so no element list is written.
            if (commands == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                // encodePointerArray writes an array header for commands.length elements and
                // points offset 8 at it. The elements then go at 8 * i0 + 8, the same offsets
                // decode reads.
                org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(commands.length, 8, -1);
                for (int i0 = 0; i0 < commands.length; ++i0) {

                    // Each element is written as a non-nullable struct pointer, so three commands
                    // occupy array offsets 8, 16 and 24.
                    encoder2.encode((commands[i0]), ((8 * i0) + 8), false);
                }
            }

        }
    }

    /**
     * A 16-byte struct: the data header, then visible as bit 0 of the byte at offset 8.
     */
    public static final class WidgetInputHandlerCursorVisibilityChangedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean visible;

        public WidgetInputHandlerCursorVisibilityChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerCursorVisibilityChangedParams() {
            this(0);
        }

        public static WidgetInputHandlerCursorVisibilityChangedParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerCursorVisibilityChangedParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerCursorVisibilityChangedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerCursorVisibilityChangedParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerCursorVisibilityChangedParams(mainDataHeader.elementsOrVersion);
                result.visible = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes bit 0 of byte 8, the same bit that decode reads with readBoolean(8, 0).
            encoder1.encode(visible, 8, 0);

        }
    }

    /**
     * A 40-byte struct: the 8-byte header, pointers at 8 for text, 16 for spans and 24 for range,
     * then start at 32 and end at 36. The sum 8 + 8 + 8 + 8 + 4 + 4 gives the 40 of STRUCT_SIZE.
     */
    public static final class WidgetInputHandlerImeSetCompositionParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 40;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(40, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.mojo_base.mojom.String16 text;

        public org.chromium.ui.mojom.ImeTextSpan[] imeTextSpans;

        public org.chromium.gfx.mojom.Range range;

        public int start;

        public int end;

        public WidgetInputHandlerImeSetCompositionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerImeSetCompositionParams() {
            this(0);
        }

        public static WidgetInputHandlerImeSetCompositionParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerImeSetCompositionParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerImeSetCompositionParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerImeSetCompositionParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerImeSetCompositionParams(mainDataHeader.elementsOrVersion);

                result.text = org.chromium.mojo_base.mojom.String16.f(decoder0.readPointer(8, false));

                {
                    // The span array's pointer sits at offset 16 and is read like the edit-command
                    // array: the count comes from its header, and element i1 sits at 8 * i1 + 8.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.imeTextSpans = new org.chromium.ui.mojom.ImeTextSpan[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(((8 * i1) + 8), false);
                        result.imeTextSpans[i1] = org.chromium.ui.mojom.ImeTextSpan.decode(decoder2);
                    }
                }

                // range is a non-nullable pointer at offset 24, decoded by Range.decode.
                result.range = org.chromium.gfx.mojom.Range.decode(decoder0.readPointer(24, false));
                // start and end are two 4-byte ints filling bytes 32 to 35 and 36 to 39, which
                // ends exactly at STRUCT_SIZE 40.
                result.start = decoder0.readInt(32);
                result.end = decoder0.readInt(36);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // encode writes each field at the offset decode reads it from: text 8, spans 16, range
            // 24, start 32 and end 36.
            encoder1.encode((text), 8, false);

            // A null span array goes through encodeNullPointer at offset 16 instead of writing elements.
            if (imeTextSpans == null) {
                encoder1.encodeNullPointer(16, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(imeTextSpans.length, 16, -1);
                for (int i0 = 0; i0 < imeTextSpans.length; ++i0) {

                    encoder2.encode((imeTextSpans[i0]), ((8 * i0) + 8), false);
                }
            }

            encoder1.encode((range), 24, false);

            encoder1.encode(start, 32);

            encoder1.encode(end, 36);

        }
    }

    /**
     * An empty reply of 8 bytes. Its arrival is the only thing it tells the caller.
     */
    public static final class WidgetInputHandlerImeSetCompositionResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WidgetInputHandlerImeSetCompositionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerImeSetCompositionResponseParams() {
            this(0);
        }

        public static WidgetInputHandlerImeSetCompositionResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerImeSetCompositionResponseParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerImeSetCompositionResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerImeSetCompositionResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerImeSetCompositionResponseParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * A 40-byte struct. The 8-byte header and three 8-byte pointers reach 32, and the 4-byte
     * relativeCursorPosition at 32 brings the total to 36, which is padded to 40.
     */
    public static final class WidgetInputHandlerImeCommitTextParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 40;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(40, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.mojo_base.mojom.String16 text;

        public org.chromium.ui.mojom.ImeTextSpan[] imeTextSpans;

        public org.chromium.gfx.mojom.Range range;

        public int relativeCursorPosition;

        public WidgetInputHandlerImeCommitTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerImeCommitTextParams() {
            this(0);
        }

        public static WidgetInputHandlerImeCommitTextParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerImeCommitTextParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerImeCommitTextParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerImeCommitTextParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerImeCommitTextParams(mainDataHeader.elementsOrVersion);

                result.text = org.chromium.mojo_base.mojom.String16.f(decoder0.readPointer(8, false));

                {
                    // Span array pointer at offset 16, decoded the same way as in the
                    // ImeSetComposition params: count from the array header, then one pointer per
                    // element.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.imeTextSpans = new org.chromium.ui.mojom.ImeTextSpan[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(((8 * i1) + 8), false);
                        result.imeTextSpans[i1] = org.chromium.ui.mojom.ImeTextSpan.decode(decoder2);
                    }
                }

                result.range = org.chromium.gfx.mojom.Range.decode(decoder0.readPointer(24, false));
                // Read as a signed 32-bit int, so a negative relative position survives the round
                // trip unchanged.
                result.relativeCursorPosition = decoder0.readInt(32);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // encode writes text 8, spans 16, range 24 and the cursor position 32, mirroring
            // decode. Bytes 36 to 39 are not written.
            encoder1.encode((text), 8, false);

            if (imeTextSpans == null) {
                encoder1.encodeNullPointer(16, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(imeTextSpans.length, 16, -1);
                for (int i0 = 0; i0 < imeTextSpans.length; ++i0) {

                    encoder2.encode((imeTextSpans[i0]), ((8 * i0) + 8), false);
                }
            }

            encoder1.encode((range), 24, false);

            encoder1.encode(relativeCursorPosition, 32);

        }
    }

    /**
     * An empty reply of 8 bytes. Its arrival alone completes the call.
     */
    public static final class WidgetInputHandlerImeCommitTextResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WidgetInputHandlerImeCommitTextResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerImeCommitTextResponseParams() {
            this(0);
        }

        public static WidgetInputHandlerImeCommitTextResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerImeCommitTextResponseParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerImeCommitTextResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerImeCommitTextResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerImeCommitTextResponseParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * A 16-byte struct with keepSelection as bit 0 of byte 8. setMouseCapture uses this struct on
     * both the sending and the receiving side.
     */
    public static final class WidgetInputHandlerImeFinishComposingTextParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean keepSelection;

        public WidgetInputHandlerImeFinishComposingTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerImeFinishComposingTextParams() {
            this(0);
        }

        public static WidgetInputHandlerImeFinishComposingTextParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerImeFinishComposingTextParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerImeFinishComposingTextParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerImeFinishComposingTextParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerImeFinishComposingTextParams(mainDataHeader.elementsOrVersion);
                result.keepSelection = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes the same bit that decode reads with readBoolean(8, 0).
            encoder1.encode(keepSelection, 8, 0);

        }
    }

    /**
     * An empty 8-byte struct. flushPendingInput sends it, and Stub decodes it only to check the
     * header.
     */
    public static final class WidgetInputHandlerRequestTextInputStateUpdateParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WidgetInputHandlerRequestTextInputStateUpdateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerRequestTextInputStateUpdateParams() {
            this(0);
        }

        public static WidgetInputHandlerRequestTextInputStateUpdateParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerRequestTextInputStateUpdateParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerRequestTextInputStateUpdateParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerRequestTextInputStateUpdateParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerRequestTextInputStateUpdateParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * A 16-byte struct whose two booleans are packed into the single byte at offset 8.
     */
    public static final class WidgetInputHandlerRequestCompositionUpdatesParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean immediateRequest;

        public boolean monitorRequest;

        public WidgetInputHandlerRequestCompositionUpdatesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerRequestCompositionUpdatesParams() {
            this(0);
        }

        public static WidgetInputHandlerRequestCompositionUpdatesParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerRequestCompositionUpdatesParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerRequestCompositionUpdatesParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerRequestCompositionUpdatesParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerRequestCompositionUpdatesParams(mainDataHeader.elementsOrVersion);
                // Both flags come from the byte at offset 8. A byte value of 1 gives
                // immediateRequest true and monitorRequest false, and a value of 2 gives the
                // reverse.
                result.immediateRequest = decoder0.readBoolean(8, 0);
                result.monitorRequest = decoder0.readBoolean(8, 1);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(immediateRequest, 8, 0);

            encoder1.encode(monitorRequest, 8, 1);

        }
    }

    /**
     * A 16-byte struct: the header, then one non-nullable pointer at offset 8 to an Event.
     */
    public static final class WidgetInputHandlerDispatchNonBlockingEventParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Event event;

        public WidgetInputHandlerDispatchNonBlockingEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerDispatchNonBlockingEventParams() {
            this(0);
        }

        public static WidgetInputHandlerDispatchNonBlockingEventParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerDispatchNonBlockingEventParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerDispatchNonBlockingEventParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerDispatchNonBlockingEventParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerDispatchNonBlockingEventParams(mainDataHeader.elementsOrVersion);

                {

                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                    result.event = Event.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode((event), 8, false);

        }
    }

    /**
     * Same layout as the non-blocking params. Only the header's ordinal and flags tell the two
     * messages apart.
     */
    public static final class WidgetInputHandlerDispatchEventParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Event event;

        public WidgetInputHandlerDispatchEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerDispatchEventParams() {
            this(0);
        }

        public static WidgetInputHandlerDispatchEventParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerDispatchEventParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerDispatchEventParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerDispatchEventParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerDispatchEventParams(mainDataHeader.elementsOrVersion);

                {

                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                    result.event = Event.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode((event), 8, false);

        }
    }

    /**
     * A 40-byte reply: source at 8 and state at 12 as 4-byte ints, then pointers at 16 for
     * latency, 24 for overscroll and 32 for touchAction. The sum 8 + 4 + 4 + 8 + 8 + 8 gives 40.
     */
    public static final class WidgetInputHandlerDispatchEventResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 40;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(40, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int source;

        public org.chromium.ui.mojom.LatencyInfo updatedLatency;

        public int state;

        public DidOverscrollParams overscroll;

        public TouchActionOptional touchAction;

        public WidgetInputHandlerDispatchEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerDispatchEventResponseParams() {
            this(0);
        }

        public static WidgetInputHandlerDispatchEventResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerDispatchEventResponseParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerDispatchEventResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerDispatchEventResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerDispatchEventResponseParams(mainDataHeader.elementsOrVersion);
                // source and state are each checked by their enum helper before any pointer is
                // followed. An invalid value ends decoding with decreaseStackDepth() still run.
                InputEventResultSource.throwInvalidValue(result.source = decoder0.readInt(8));
                InputEventResultSource.normalize(result.source);
                InputEventResultState.throwInvalidValue(result.state = decoder0.readInt(12));
                InputEventResultState.normalize(result.state);

                {

                    // updatedLatency is read with nullable false, unlike the two pointers that
                    // follow it.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                    result.updatedLatency = org.chromium.ui.mojom.LatencyInfo.decode(decoder1);
                }

                {

                    // true permits a null pointer at offset 24 for overscroll, the same
                    // nullability that encode uses.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(24, true);
                    result.overscroll = DidOverscrollParams.decode(decoder1);
                }

                {

                    // The touch action is optional and may decode to null.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(32, true);
                    result.touchAction = TouchActionOptional.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Fields are written at the offsets decode reads, with the same nullability: false at
            // 16, and true at 24 and 32.
            encoder1.encode(source, 8);

            encoder1.encode(state, 12);

            encoder1.encode((updatedLatency), 16, false);

            encoder1.encode((overscroll), 24, true);

            // touchAction is written at offset 32, where decode reads it back.
            encoder1.encode((touchAction), 32, true);

        }
    }

    /**
     * An empty 8-byte request. Only the header and the request id matter for this call.
     */
    public static final class WidgetInputHandlerWaitForInputProcessedParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WidgetInputHandlerWaitForInputProcessedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerWaitForInputProcessedParams() {
            this(0);
        }

        public static WidgetInputHandlerWaitForInputProcessedParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerWaitForInputProcessedParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerWaitForInputProcessedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerWaitForInputProcessedParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerWaitForInputProcessedParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * An empty 8-byte reply. Its ForwardToCallback checks only the header and never decodes this
     * struct.
     */
    public static final class WidgetInputHandlerWaitForInputProcessedResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WidgetInputHandlerWaitForInputProcessedResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerWaitForInputProcessedResponseParams() {
            this(0);
        }

        public static WidgetInputHandlerWaitForInputProcessedResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerWaitForInputProcessedResponseParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerWaitForInputProcessedResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerWaitForInputProcessedResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerWaitForInputProcessedResponseParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * A 16-byte struct with one associated-request slot at offset 8.
     */
    public static final class WidgetInputHandlerGetFrameWidgetInputHandlerParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported interfaceRequest;

        public WidgetInputHandlerGetFrameWidgetInputHandlerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerGetFrameWidgetInputHandlerParams() {
            this(0);
        }

        public static WidgetInputHandlerGetFrameWidgetInputHandlerParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerGetFrameWidgetInputHandlerParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerGetFrameWidgetInputHandlerParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerGetFrameWidgetInputHandlerParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerGetFrameWidgetInputHandlerParams(mainDataHeader.elementsOrVersion);

                // Associated requests are not supported; the field is left empty.
                decoder0.readAssociatedInterfaceRequestNotSupported(8, false);
                result.interfaceRequest = null;
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(interfaceRequest, 8, false);

        }
    }

    /**
     * A 32-byte struct with three slots, at offsets 8, 16 and 24. Only the first slot,
     * controlHost, is kept after decode.
     */
    public static final class WidgetInputHandlerAttachSynchronousCompositorParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SynchronousCompositorControlHost controlHost;

        public org.chromium.mojo.bindings.AssociatedInterfaceNotSupported host;

        public org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported compositorRequest;

        public WidgetInputHandlerAttachSynchronousCompositorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerAttachSynchronousCompositorParams() {
            this(0);
        }

        public static WidgetInputHandlerAttachSynchronousCompositorParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static WidgetInputHandlerAttachSynchronousCompositorParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WidgetInputHandlerAttachSynchronousCompositorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            WidgetInputHandlerAttachSynchronousCompositorParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new WidgetInputHandlerAttachSynchronousCompositorParams(mainDataHeader.elementsOrVersion);

                {

                    // controlHost is decoded through SynchronousCompositorControlHost.MANAGER, the
                    // same manager the encoder passes to encode.
                    result.controlHost = (SynchronousCompositorControlHost) decoder0.readServiceInterface(8, false, SynchronousCompositorControlHost.MANAGER);
                }

                // Associated interfaces are not supported; these fields are left empty.
                decoder0.readAssociatedServiceInterfaceNotSupported(16, false);
                result.host = null;
                decoder0.readAssociatedInterfaceRequestNotSupported(24, false);
                result.compositorRequest = null;
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(controlHost, 8, false, (SynchronousCompositorControlHost.MANAGER));

            encoder1.encode(host, 16, false);

            encoder1.encode(compositorRequest, 24, false);

        }
    }

    /**
     * A 32-byte struct: constraints at 8, current at 12, animate as bit 0 of byte 16, and a
     * nullable pointer at 24.
     */
    public static final class WidgetInputHandlerUpdateBrowserControlsStateParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int constraints;

        public int current;

        public boolean animate;

        public org.chromium.cc.mojom.BrowserControlsOffsetTagModifications offsetTagModifications;

        public WidgetInputHandlerUpdateBrowserControlsStateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WidgetInputHandlerUpdateBrowserControlsStateParams() {
            this(0);
        }

        public static WidgetInputHandlerUpdateBrowserControlsStateParams deserialize(java.nio.ByteBuffer data) {
            deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
            return null;
        }

        public static WidgetInputHandlerUpdateBrowserControlsStateParams deserializeMessage(org.chromium.mojo.bindings.Message message) {
            decode(new org.chromium.mojo.bindings.Decoder(message));
            return null;
        }

        public static WidgetInputHandlerUpdateBrowserControlsStateParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // After the state check, decoding always ends in a NullPointerException.
                org.chromium.cc.mojom.BrowserControlsState.validate(decoder0.readInt(8));
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the fields at the offsets named above. offsetTagModifications is encoded with
         * nullable true, so a null value is written as a null pointer.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(constraints, 8);

            encoder1.encode(current, 12);

            encoder1.encode(animate, 16, 0);

            encoder1.encode((offsetTagModifications), 24, true);

        }
    }
}
