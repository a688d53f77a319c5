package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Point;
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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.ui.mojom.ImeTextSpan;

/**
 * Wire-level parts of FrameWidgetInputHandler: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class FrameWidgetInputHandler_Internal {

    public static final Interface.Manager<FrameWidgetInputHandler, FrameWidgetInputHandler.Proxy> MANAGER =
            new Interface.Manager<FrameWidgetInputHandler, FrameWidgetInputHandler.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.FrameWidgetInputHandler";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, FrameWidgetInputHandler impl) {
                    return new Stub(core, impl);
                }

                @Override
                public FrameWidgetInputHandler[] buildArray(int size) {
                    return new FrameWidgetInputHandler[size];
                }
            };

    private static final int EXECUTE_EDIT_COMMAND_ORDINAL = 0;
    private static final int SET_EDITABLE_TEXT_ORDINAL = 1;
    private static final int REPLACE_RANGE_ORDINAL = 2;
    private static final int SELECT_AROUND_CARET_ORDINAL = 3;
    private static final int SELECT_RANGE_ORDINAL = 4;
    private static final int SELECT_AT_POINT_ORDINAL = 5;
    private static final int SET_SELECTION_RANGE_ORDINAL = 6;
    private static final int INSERT_TEXT_ORDINAL = 7;
    private static final int DELETE_RANGE_ORDINAL = 8;
    private static final int DESELECT_ORDINAL = 9;
    private static final int DELETE_SURROUNDING_TEXT_ORDINAL = 10;
    private static final int DELETE_SURROUNDING_TEXT_IN_CODE_POINTS_ORDINAL = 11;
    private static final int EXTEND_SELECTION_AND_DELETE_ORDINAL = 12;
    private static final int ADJUST_SELECTION_ORDINAL = 13;
    private static final int COLLAPSE_SELECTION_ORDINAL = 14;
    private static final int SET_COMPOSITION_ORDINAL = 15;
    private static final int SET_COMPOSITION_WITH_SPANS_ORDINAL = 16;
    private static final int FINISH_COMPOSING_TEXT_ORDINAL = 17;
    private static final int CANCEL_COMPOSITION_ORDINAL = 18;
    private static final int CONFIRM_COMPOSITION_ORDINAL = 19;
    private static final int UNDO_ORDINAL = 20;
    private static final int REDO_ORDINAL = 21;
    private static final int CUT_ORDINAL = 22;
    private static final int COPY_ORDINAL = 23;
    private static final int PASTE_ORDINAL = 24;
    private static final int PASTE_AS_PLAIN_TEXT_ORDINAL = 25;
    private static final int SELECT_ALL_ORDINAL = 26;
    private static final int MOVE_CARET_ORDINAL = 27;
    private static final int HANDLE_STYLUS_WRITING_GESTURE_ORDINAL = 28;
    private static final int WAIT_FOR_PAGE_SCALE_ANIMATION_ORDINAL = 29;

    public static final class Proxy extends Interface.AbstractProxy implements FrameWidgetInputHandler.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void executeEditCommand(String command, String16 value) {
            FrameWidgetInputHandlerExecuteEditCommandParams _message = new FrameWidgetInputHandlerExecuteEditCommandParams();
            _message.command = command;
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(EXECUTE_EDIT_COMMAND_ORDINAL)));
        }

        @Override
        public void setEditableText(String16 text) {
            FrameWidgetInputHandlerSetEditableTextParams _message = new FrameWidgetInputHandlerSetEditableTextParams();
            _message.text = text;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_EDITABLE_TEXT_ORDINAL)));
        }

        @Override
        public void replaceRange(int startUtf16Index, int endUtf16IndexExclusive, String16 replacementText) {
            FrameWidgetInputHandlerReplaceRangeParams _message = new FrameWidgetInputHandlerReplaceRangeParams();
            _message.startUtf16Index = startUtf16Index;
            _message.endUtf16IndexExclusive = endUtf16IndexExclusive;
            _message.replacementText = replacementText;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REPLACE_RANGE_ORDINAL)));
        }

        @Override
        public void selectAroundCaret(int granularity, boolean shouldShowHandle, boolean shouldShowContextMenu, SelectAroundCaret_Response callback) {
            FrameWidgetInputHandlerSelectAroundCaretParams _message = new FrameWidgetInputHandlerSelectAroundCaretParams();
            _message.granularity = granularity;
            _message.shouldShowHandle = shouldShowHandle;
            _message.shouldShowContextMenu = shouldShowContextMenu;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SELECT_AROUND_CARET_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FrameWidgetInputHandlerSelectAroundCaretResponseParamsForwardToCallback(callback));
        }

        @Override
        public void selectRange(Point base, Point extent) {
            FrameWidgetInputHandlerSelectRangeParams _message = new FrameWidgetInputHandlerSelectRangeParams();
            _message.base = base;
            _message.extent = extent;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SELECT_RANGE_ORDINAL)));
        }

        @Override
        public void selectAtPoint(Point point) {
            FrameWidgetInputHandlerSelectAtPointParams _message = new FrameWidgetInputHandlerSelectAtPointParams();
            _message.point = point;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SELECT_AT_POINT_ORDINAL)));
        }

        @Override
        public void setSelectionRange(int start, int end) {
            FrameWidgetInputHandlerSetSelectionRangeParams _message = new FrameWidgetInputHandlerSetSelectionRangeParams();
            _message.start = start;
            _message.end = end;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_SELECTION_RANGE_ORDINAL)));
        }

        @Override
        public void insertText(String16 text) {
            FrameWidgetInputHandlerInsertTextParams _message = new FrameWidgetInputHandlerInsertTextParams();
            _message.text = text;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(INSERT_TEXT_ORDINAL)));
        }

        @Override
        public void deleteRange(int startUtf16Index, int endUtf16IndexExclusive) {
            FrameWidgetInputHandlerDeleteRangeParams _message = new FrameWidgetInputHandlerDeleteRangeParams();
            _message.startUtf16Index = startUtf16Index;
            _message.endUtf16IndexExclusive = endUtf16IndexExclusive;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DELETE_RANGE_ORDINAL)));
        }

        @Override
        public void deselect() {
            FrameWidgetInputHandlerDeselectParams _message = new FrameWidgetInputHandlerDeselectParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DESELECT_ORDINAL)));
        }

        @Override
        public void deleteSurroundingText(int beforeCodePoints, int afterCodePoints) {
            FrameWidgetInputHandlerDeleteSurroundingTextParams _message = new FrameWidgetInputHandlerDeleteSurroundingTextParams();
            _message.beforeCodePoints = beforeCodePoints;
            _message.afterCodePoints = afterCodePoints;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DELETE_SURROUNDING_TEXT_ORDINAL)));
        }

        @Override
        public void deleteSurroundingTextInCodePoints(int beforeCodePoints, int afterCodePoints) {
            FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams _message = new FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams();
            _message.beforeCodePoints = beforeCodePoints;
            _message.afterCodePoints = afterCodePoints;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DELETE_SURROUNDING_TEXT_IN_CODE_POINTS_ORDINAL)));
        }

        @Override
        public void extendSelectionAndDelete(int before, int after, int selectionLength) {
            FrameWidgetInputHandlerExtendSelectionAndDeleteParams _message = new FrameWidgetInputHandlerExtendSelectionAndDeleteParams();
            _message.before = before;
            _message.after = after;
            _message.selectionLength = selectionLength;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(EXTEND_SELECTION_AND_DELETE_ORDINAL)));
        }

        @Override
        public void adjustSelection(int start, int end, int behavior) {
            FrameWidgetInputHandlerAdjustSelectionParams _message = new FrameWidgetInputHandlerAdjustSelectionParams();
            _message.start = start;
            _message.end = end;
            _message.behavior = behavior;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ADJUST_SELECTION_ORDINAL)));
        }

        @Override
        public void collapseSelection() {
            FrameWidgetInputHandlerCollapseSelectionParams _message = new FrameWidgetInputHandlerCollapseSelectionParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(COLLAPSE_SELECTION_ORDINAL)));
        }

        @Override
        public void setComposition(int start, int end, ImeTextSpan[] textSpans) {
            FrameWidgetInputHandlerSetCompositionParams _message = new FrameWidgetInputHandlerSetCompositionParams();
            _message.start = start;
            _message.end = end;
            _message.textSpans = textSpans;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_COMPOSITION_ORDINAL)));
        }

        @Override
        public void setCompositionWithSpans(int start, int end, ImeTextSpan[] textSpans) {
            FrameWidgetInputHandlerSetCompositionWithSpansParams _message = new FrameWidgetInputHandlerSetCompositionWithSpansParams();
            _message.start = start;
            _message.end = end;
            _message.textSpans = textSpans;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_COMPOSITION_WITH_SPANS_ORDINAL)));
        }

        @Override
        public void finishComposingText() {
            FrameWidgetInputHandlerFinishComposingTextParams _message = new FrameWidgetInputHandlerFinishComposingTextParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FINISH_COMPOSING_TEXT_ORDINAL)));
        }

        @Override
        public void cancelComposition() {
            FrameWidgetInputHandlerCancelCompositionParams _message = new FrameWidgetInputHandlerCancelCompositionParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CANCEL_COMPOSITION_ORDINAL)));
        }

        @Override
        public void confirmComposition() {
            FrameWidgetInputHandlerConfirmCompositionParams _message = new FrameWidgetInputHandlerConfirmCompositionParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CONFIRM_COMPOSITION_ORDINAL)));
        }

        @Override
        public void undo() {
            FrameWidgetInputHandlerUndoParams _message = new FrameWidgetInputHandlerUndoParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(UNDO_ORDINAL)));
        }

        @Override
        public void redo() {
            FrameWidgetInputHandlerRedoParams _message = new FrameWidgetInputHandlerRedoParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REDO_ORDINAL)));
        }

        @Override
        public void cut() {
            FrameWidgetInputHandlerCutParams _message = new FrameWidgetInputHandlerCutParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CUT_ORDINAL)));
        }

        @Override
        public void copy() {
            FrameWidgetInputHandlerCopyParams _message = new FrameWidgetInputHandlerCopyParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(COPY_ORDINAL)));
        }

        @Override
        public void paste() {
            FrameWidgetInputHandlerPasteParams _message = new FrameWidgetInputHandlerPasteParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PASTE_ORDINAL)));
        }

        @Override
        public void pasteAsPlainText() {
            FrameWidgetInputHandlerPasteAsPlainTextParams _message = new FrameWidgetInputHandlerPasteAsPlainTextParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PASTE_AS_PLAIN_TEXT_ORDINAL)));
        }

        @Override
        public void selectAll() {
            FrameWidgetInputHandlerSelectAllParams _message = new FrameWidgetInputHandlerSelectAllParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SELECT_ALL_ORDINAL)));
        }

        @Override
        public void moveCaret(Point point) {
            FrameWidgetInputHandlerMoveCaretParams _message = new FrameWidgetInputHandlerMoveCaretParams();
            _message.point = point;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(MOVE_CARET_ORDINAL)));
        }

        @Override
        public void handleStylusWritingGesture(StylusWritingGestureData gestureData, HandleStylusWritingGestureAction_Response callback) {
            FrameWidgetInputHandlerHandleStylusWritingGestureParams _message = new FrameWidgetInputHandlerHandleStylusWritingGestureParams();
            _message.gestureData = gestureData;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(HANDLE_STYLUS_WRITING_GESTURE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FrameWidgetInputHandlerHandleStylusWritingGestureResponseParamsForwardToCallback(callback));
        }

        @Override
        public void waitForPageScaleAnimation(WaitForPageScaleAnimationForTesting_Response callback) {
            FrameWidgetInputHandlerWaitForPageScaleAnimationParams _message = new FrameWidgetInputHandlerWaitForPageScaleAnimationParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(WAIT_FOR_PAGE_SCALE_ANIMATION_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParamsForwardToCallback(callback));
        }
    }

    public static final class Stub extends Interface.Stub<FrameWidgetInputHandler> {

        Stub(Core core, FrameWidgetInputHandler impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case EXECUTE_EDIT_COMMAND_ORDINAL: {
                        FrameWidgetInputHandlerExecuteEditCommandParams data = FrameWidgetInputHandlerExecuteEditCommandParams.deserialize(messageWithHeader.getPayload());
                        getImpl().executeEditCommand(data.command, data.value);
                        return true;
                    }
                    case SET_EDITABLE_TEXT_ORDINAL: {
                        FrameWidgetInputHandlerSetEditableTextParams data = FrameWidgetInputHandlerSetEditableTextParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setEditableText(data.text);
                        return true;
                    }
                    case REPLACE_RANGE_ORDINAL: {
                        FrameWidgetInputHandlerReplaceRangeParams data = FrameWidgetInputHandlerReplaceRangeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().replaceRange(data.startUtf16Index, data.endUtf16IndexExclusive, data.replacementText);
                        return true;
                    }
                    case SELECT_RANGE_ORDINAL: {
                        FrameWidgetInputHandlerSelectRangeParams data = FrameWidgetInputHandlerSelectRangeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().selectRange(data.base, data.extent);
                        return true;
                    }
                    case SELECT_AT_POINT_ORDINAL: {
                        FrameWidgetInputHandlerSelectAtPointParams data = FrameWidgetInputHandlerSelectAtPointParams.deserialize(messageWithHeader.getPayload());
                        getImpl().selectAtPoint(data.point);
                        return true;
                    }
                    case SET_SELECTION_RANGE_ORDINAL: {
                        FrameWidgetInputHandlerSetSelectionRangeParams data = FrameWidgetInputHandlerSetSelectionRangeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setSelectionRange(data.start, data.end);
                        return true;
                    }
                    case INSERT_TEXT_ORDINAL: {
                        FrameWidgetInputHandlerInsertTextParams data = FrameWidgetInputHandlerInsertTextParams.deserialize(messageWithHeader.getPayload());
                        getImpl().insertText(data.text);
                        return true;
                    }
                    case DELETE_RANGE_ORDINAL: {
                        FrameWidgetInputHandlerDeleteRangeParams data = FrameWidgetInputHandlerDeleteRangeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().deleteRange(data.startUtf16Index, data.endUtf16IndexExclusive);
                        return true;
                    }
                    case DESELECT_ORDINAL: {
                        FrameWidgetInputHandlerDeselectParams data = FrameWidgetInputHandlerDeselectParams.deserialize(messageWithHeader.getPayload());
                        getImpl().deselect();
                        return true;
                    }
                    case DELETE_SURROUNDING_TEXT_ORDINAL: {
                        FrameWidgetInputHandlerDeleteSurroundingTextParams data = FrameWidgetInputHandlerDeleteSurroundingTextParams.deserialize(messageWithHeader.getPayload());
                        getImpl().deleteSurroundingText(data.beforeCodePoints, data.afterCodePoints);
                        return true;
                    }
                    case DELETE_SURROUNDING_TEXT_IN_CODE_POINTS_ORDINAL: {
                        FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams data = FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().deleteSurroundingTextInCodePoints(data.beforeCodePoints, data.afterCodePoints);
                        return true;
                    }
                    case EXTEND_SELECTION_AND_DELETE_ORDINAL: {
                        FrameWidgetInputHandlerExtendSelectionAndDeleteParams data = FrameWidgetInputHandlerExtendSelectionAndDeleteParams.deserialize(messageWithHeader.getPayload());
                        getImpl().extendSelectionAndDelete(data.before, data.after, data.selectionLength);
                        return true;
                    }
                    case ADJUST_SELECTION_ORDINAL: {
                        FrameWidgetInputHandlerAdjustSelectionParams data = FrameWidgetInputHandlerAdjustSelectionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().adjustSelection(data.start, data.end, data.behavior);
                        return true;
                    }
                    case COLLAPSE_SELECTION_ORDINAL: {
                        FrameWidgetInputHandlerCollapseSelectionParams data = FrameWidgetInputHandlerCollapseSelectionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().collapseSelection();
                        return true;
                    }
                    case SET_COMPOSITION_ORDINAL: {
                        FrameWidgetInputHandlerSetCompositionParams data = FrameWidgetInputHandlerSetCompositionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setComposition(data.start, data.end, data.textSpans);
                        return true;
                    }
                    case SET_COMPOSITION_WITH_SPANS_ORDINAL: {
                        FrameWidgetInputHandlerSetCompositionWithSpansParams data = FrameWidgetInputHandlerSetCompositionWithSpansParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setCompositionWithSpans(data.start, data.end, data.textSpans);
                        return true;
                    }
                    case FINISH_COMPOSING_TEXT_ORDINAL: {
                        FrameWidgetInputHandlerFinishComposingTextParams data = FrameWidgetInputHandlerFinishComposingTextParams.deserialize(messageWithHeader.getPayload());
                        getImpl().finishComposingText();
                        return true;
                    }
                    case CANCEL_COMPOSITION_ORDINAL: {
                        FrameWidgetInputHandlerCancelCompositionParams data = FrameWidgetInputHandlerCancelCompositionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().cancelComposition();
                        return true;
                    }
                    case CONFIRM_COMPOSITION_ORDINAL: {
                        FrameWidgetInputHandlerConfirmCompositionParams data = FrameWidgetInputHandlerConfirmCompositionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().confirmComposition();
                        return true;
                    }
                    case UNDO_ORDINAL: {
                        FrameWidgetInputHandlerUndoParams data = FrameWidgetInputHandlerUndoParams.deserialize(messageWithHeader.getPayload());
                        getImpl().undo();
                        return true;
                    }
                    case REDO_ORDINAL: {
                        FrameWidgetInputHandlerRedoParams data = FrameWidgetInputHandlerRedoParams.deserialize(messageWithHeader.getPayload());
                        getImpl().redo();
                        return true;
                    }
                    case CUT_ORDINAL: {
                        FrameWidgetInputHandlerCutParams data = FrameWidgetInputHandlerCutParams.deserialize(messageWithHeader.getPayload());
                        getImpl().cut();
                        return true;
                    }
                    case COPY_ORDINAL: {
                        FrameWidgetInputHandlerCopyParams data = FrameWidgetInputHandlerCopyParams.deserialize(messageWithHeader.getPayload());
                        getImpl().copy();
                        return true;
                    }
                    case PASTE_ORDINAL: {
                        FrameWidgetInputHandlerPasteParams data = FrameWidgetInputHandlerPasteParams.deserialize(messageWithHeader.getPayload());
                        getImpl().paste();
                        return true;
                    }
                    case PASTE_AS_PLAIN_TEXT_ORDINAL: {
                        FrameWidgetInputHandlerPasteAsPlainTextParams data = FrameWidgetInputHandlerPasteAsPlainTextParams.deserialize(messageWithHeader.getPayload());
                        getImpl().pasteAsPlainText();
                        return true;
                    }
                    case SELECT_ALL_ORDINAL: {
                        FrameWidgetInputHandlerSelectAllParams data = FrameWidgetInputHandlerSelectAllParams.deserialize(messageWithHeader.getPayload());
                        getImpl().selectAll();
                        return true;
                    }
                    case MOVE_CARET_ORDINAL: {
                        FrameWidgetInputHandlerMoveCaretParams data = FrameWidgetInputHandlerMoveCaretParams.deserialize(messageWithHeader.getPayload());
                        getImpl().moveCaret(data.point);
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

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case SELECT_AROUND_CARET_ORDINAL: {
                        FrameWidgetInputHandlerSelectAroundCaretParams data = FrameWidgetInputHandlerSelectAroundCaretParams.deserialize(messageWithHeader.getPayload());
                        getImpl().selectAroundCaret(data.granularity, data.shouldShowHandle, data.shouldShowContextMenu, new FrameWidgetInputHandlerSelectAroundCaretResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case HANDLE_STYLUS_WRITING_GESTURE_ORDINAL: {
                        FrameWidgetInputHandlerHandleStylusWritingGestureParams data = FrameWidgetInputHandlerHandleStylusWritingGestureParams.deserialize(messageWithHeader.getPayload());
                        getImpl().handleStylusWritingGesture(data.gestureData, new FrameWidgetInputHandlerHandleStylusWritingGestureResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case WAIT_FOR_PAGE_SCALE_ANIMATION_ORDINAL: {
                        FrameWidgetInputHandlerWaitForPageScaleAnimationParams data = FrameWidgetInputHandlerWaitForPageScaleAnimationParams.deserialize(messageWithHeader.getPayload());
                        getImpl().waitForPageScaleAnimation(new FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class FrameWidgetInputHandlerExecuteEditCommandParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String command;
        public String16 value;

        public FrameWidgetInputHandlerExecuteEditCommandParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerExecuteEditCommandParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerExecuteEditCommandParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerExecuteEditCommandParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerExecuteEditCommandParams result = new FrameWidgetInputHandlerExecuteEditCommandParams(mainDataHeader.elementsOrVersion);
                result.command = decoder0.readString(8, true);
                result.value = String16.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.command, 8, true);
            encoder0.encode(this.value, 16, true);
        }
    }

    public static final class FrameWidgetInputHandlerSetEditableTextParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String16 text;

        public FrameWidgetInputHandlerSetEditableTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSetEditableTextParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSetEditableTextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSetEditableTextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSetEditableTextParams result = new FrameWidgetInputHandlerSetEditableTextParams(mainDataHeader.elementsOrVersion);
                result.text = String16.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.text, 8, true);
        }
    }

    public static final class FrameWidgetInputHandlerReplaceRangeParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int startUtf16Index;
        public int endUtf16IndexExclusive;
        public String16 replacementText;

        public FrameWidgetInputHandlerReplaceRangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerReplaceRangeParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerReplaceRangeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerReplaceRangeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerReplaceRangeParams result = new FrameWidgetInputHandlerReplaceRangeParams(mainDataHeader.elementsOrVersion);
                result.startUtf16Index = decoder0.readInt(8);
                result.endUtf16IndexExclusive = decoder0.readInt(12);
                result.replacementText = String16.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.startUtf16Index, 8);
            encoder0.encode(this.endUtf16IndexExclusive, 12);
            encoder0.encode(this.replacementText, 16, true);
        }
    }

    public static final class FrameWidgetInputHandlerSelectAroundCaretParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int granularity;
        public boolean shouldShowHandle;
        public boolean shouldShowContextMenu;

        public FrameWidgetInputHandlerSelectAroundCaretParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSelectAroundCaretParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSelectAroundCaretParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSelectAroundCaretParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSelectAroundCaretParams result = new FrameWidgetInputHandlerSelectAroundCaretParams(mainDataHeader.elementsOrVersion);
                result.granularity = decoder0.readInt(8);
                result.shouldShowHandle = decoder0.readBoolean(12, 0);
                result.shouldShowContextMenu = decoder0.readBoolean(13, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.granularity, 8);
            encoder0.encode(this.shouldShowHandle, 12, 0);
            encoder0.encode(this.shouldShowContextMenu, 13, 0);
        }
    }

    public static final class FrameWidgetInputHandlerSelectAroundCaretResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SelectAroundCaretResult result;

        public FrameWidgetInputHandlerSelectAroundCaretResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSelectAroundCaretResponseParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSelectAroundCaretResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSelectAroundCaretResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSelectAroundCaretResponseParams result = new FrameWidgetInputHandlerSelectAroundCaretResponseParams(mainDataHeader.elementsOrVersion);
                result.result = SelectAroundCaretResult.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, true);
        }
    }

    static class FrameWidgetInputHandlerSelectAroundCaretResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FrameWidgetInputHandler.SelectAroundCaret_Response mCallback;

        FrameWidgetInputHandlerSelectAroundCaretResponseParamsForwardToCallback(FrameWidgetInputHandler.SelectAroundCaret_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SELECT_AROUND_CARET_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FrameWidgetInputHandlerSelectAroundCaretResponseParams response = FrameWidgetInputHandlerSelectAroundCaretResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FrameWidgetInputHandlerSelectAroundCaretResponseParamsProxyToResponder implements FrameWidgetInputHandler.SelectAroundCaret_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FrameWidgetInputHandlerSelectAroundCaretResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(SelectAroundCaretResult result) {
            FrameWidgetInputHandlerSelectAroundCaretResponseParams _response = new FrameWidgetInputHandlerSelectAroundCaretResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(SELECT_AROUND_CARET_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FrameWidgetInputHandlerSelectRangeParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Point base;
        public Point extent;

        public FrameWidgetInputHandlerSelectRangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSelectRangeParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSelectRangeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSelectRangeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSelectRangeParams result = new FrameWidgetInputHandlerSelectRangeParams(mainDataHeader.elementsOrVersion);
                result.base = Point.decode(decoder0.readPointer(8, true));
                result.extent = Point.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.base, 8, true);
            encoder0.encode(this.extent, 16, true);
        }
    }

    public static final class FrameWidgetInputHandlerSelectAtPointParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Point point;

        public FrameWidgetInputHandlerSelectAtPointParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSelectAtPointParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSelectAtPointParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSelectAtPointParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSelectAtPointParams result = new FrameWidgetInputHandlerSelectAtPointParams(mainDataHeader.elementsOrVersion);
                result.point = Point.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.point, 8, true);
        }
    }

    public static final class FrameWidgetInputHandlerSetSelectionRangeParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int start;
        public int end;

        public FrameWidgetInputHandlerSetSelectionRangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSetSelectionRangeParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSetSelectionRangeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSetSelectionRangeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSetSelectionRangeParams result = new FrameWidgetInputHandlerSetSelectionRangeParams(mainDataHeader.elementsOrVersion);
                result.start = decoder0.readInt(8);
                result.end = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.start, 8);
            encoder0.encode(this.end, 12);
        }
    }

    public static final class FrameWidgetInputHandlerInsertTextParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String16 text;

        public FrameWidgetInputHandlerInsertTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerInsertTextParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerInsertTextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerInsertTextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerInsertTextParams result = new FrameWidgetInputHandlerInsertTextParams(mainDataHeader.elementsOrVersion);
                result.text = String16.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.text, 8, true);
        }
    }

    public static final class FrameWidgetInputHandlerDeleteRangeParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int startUtf16Index;
        public int endUtf16IndexExclusive;

        public FrameWidgetInputHandlerDeleteRangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerDeleteRangeParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerDeleteRangeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerDeleteRangeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerDeleteRangeParams result = new FrameWidgetInputHandlerDeleteRangeParams(mainDataHeader.elementsOrVersion);
                result.startUtf16Index = decoder0.readInt(8);
                result.endUtf16IndexExclusive = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.startUtf16Index, 8);
            encoder0.encode(this.endUtf16IndexExclusive, 12);
        }
    }

    public static final class FrameWidgetInputHandlerDeselectParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerDeselectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerDeselectParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerDeselectParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerDeselectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerDeselectParams result = new FrameWidgetInputHandlerDeselectParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerDeleteSurroundingTextParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int beforeCodePoints;
        public int afterCodePoints;

        public FrameWidgetInputHandlerDeleteSurroundingTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerDeleteSurroundingTextParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerDeleteSurroundingTextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerDeleteSurroundingTextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerDeleteSurroundingTextParams result = new FrameWidgetInputHandlerDeleteSurroundingTextParams(mainDataHeader.elementsOrVersion);
                result.beforeCodePoints = decoder0.readInt(8);
                result.afterCodePoints = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.beforeCodePoints, 8);
            encoder0.encode(this.afterCodePoints, 12);
        }
    }

    public static final class FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int beforeCodePoints;
        public int afterCodePoints;

        public FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams result = new FrameWidgetInputHandlerDeleteSurroundingTextInCodePointsParams(mainDataHeader.elementsOrVersion);
                result.beforeCodePoints = decoder0.readInt(8);
                result.afterCodePoints = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.beforeCodePoints, 8);
            encoder0.encode(this.afterCodePoints, 12);
        }
    }

    public static final class FrameWidgetInputHandlerExtendSelectionAndDeleteParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int before;
        public int after;
        public int selectionLength;

        public FrameWidgetInputHandlerExtendSelectionAndDeleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerExtendSelectionAndDeleteParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerExtendSelectionAndDeleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerExtendSelectionAndDeleteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerExtendSelectionAndDeleteParams result = new FrameWidgetInputHandlerExtendSelectionAndDeleteParams(mainDataHeader.elementsOrVersion);
                result.before = decoder0.readInt(8);
                result.after = decoder0.readInt(12);
                result.selectionLength = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.before, 8);
            encoder0.encode(this.after, 12);
            encoder0.encode(this.selectionLength, 16);
        }
    }

    public static final class FrameWidgetInputHandlerAdjustSelectionParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int start;
        public int end;
        public int behavior;

        public FrameWidgetInputHandlerAdjustSelectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerAdjustSelectionParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerAdjustSelectionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerAdjustSelectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerAdjustSelectionParams result = new FrameWidgetInputHandlerAdjustSelectionParams(mainDataHeader.elementsOrVersion);
                result.start = decoder0.readInt(8);
                result.end = decoder0.readInt(12);
                result.behavior = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.start, 8);
            encoder0.encode(this.end, 12);
            encoder0.encode(this.behavior, 16);
        }
    }

    public static final class FrameWidgetInputHandlerCollapseSelectionParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerCollapseSelectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerCollapseSelectionParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerCollapseSelectionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerCollapseSelectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerCollapseSelectionParams result = new FrameWidgetInputHandlerCollapseSelectionParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerSetCompositionParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int start;
        public int end;
        public ImeTextSpan[] textSpans;

        public FrameWidgetInputHandlerSetCompositionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSetCompositionParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSetCompositionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSetCompositionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSetCompositionParams result = new FrameWidgetInputHandlerSetCompositionParams(mainDataHeader.elementsOrVersion);
                result.start = decoder0.readInt(8);
                result.end = decoder0.readInt(12);
                Decoder decoder1 = decoder0.readPointer(16, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.textSpans = new ImeTextSpan[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.textSpans[i1] = ImeTextSpan.decode(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.start, 8);
            encoder0.encode(this.end, 12);
            if (this.textSpans == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.textSpans.length, 16, -1);
                for (int i0 = 0; i0 < this.textSpans.length; ++i0) {
                    encoder1.encode(this.textSpans[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    public static final class FrameWidgetInputHandlerSetCompositionWithSpansParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int start;
        public int end;
        public ImeTextSpan[] textSpans;

        public FrameWidgetInputHandlerSetCompositionWithSpansParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSetCompositionWithSpansParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSetCompositionWithSpansParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSetCompositionWithSpansParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSetCompositionWithSpansParams result = new FrameWidgetInputHandlerSetCompositionWithSpansParams(mainDataHeader.elementsOrVersion);
                result.start = decoder0.readInt(8);
                result.end = decoder0.readInt(12);
                Decoder decoder1 = decoder0.readPointer(16, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.textSpans = new ImeTextSpan[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.textSpans[i1] = ImeTextSpan.decode(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.start, 8);
            encoder0.encode(this.end, 12);
            if (this.textSpans == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.textSpans.length, 16, -1);
                for (int i0 = 0; i0 < this.textSpans.length; ++i0) {
                    encoder1.encode(this.textSpans[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    public static final class FrameWidgetInputHandlerFinishComposingTextParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerFinishComposingTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerFinishComposingTextParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerFinishComposingTextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerFinishComposingTextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerFinishComposingTextParams result = new FrameWidgetInputHandlerFinishComposingTextParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerCancelCompositionParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerCancelCompositionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerCancelCompositionParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerCancelCompositionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerCancelCompositionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerCancelCompositionParams result = new FrameWidgetInputHandlerCancelCompositionParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerConfirmCompositionParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerConfirmCompositionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerConfirmCompositionParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerConfirmCompositionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerConfirmCompositionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerConfirmCompositionParams result = new FrameWidgetInputHandlerConfirmCompositionParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerUndoParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerUndoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerUndoParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerUndoParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerUndoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerUndoParams result = new FrameWidgetInputHandlerUndoParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerRedoParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerRedoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerRedoParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerRedoParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerRedoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerRedoParams result = new FrameWidgetInputHandlerRedoParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerCutParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerCutParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerCutParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerCutParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerCutParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerCutParams result = new FrameWidgetInputHandlerCutParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerCopyParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerCopyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerCopyParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerCopyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerCopyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerCopyParams result = new FrameWidgetInputHandlerCopyParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerPasteParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerPasteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerPasteParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerPasteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerPasteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerPasteParams result = new FrameWidgetInputHandlerPasteParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerPasteAsPlainTextParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerPasteAsPlainTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerPasteAsPlainTextParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerPasteAsPlainTextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerPasteAsPlainTextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerPasteAsPlainTextParams result = new FrameWidgetInputHandlerPasteAsPlainTextParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerSelectAllParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerSelectAllParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerSelectAllParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerSelectAllParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerSelectAllParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerSelectAllParams result = new FrameWidgetInputHandlerSelectAllParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerMoveCaretParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Point point;

        public FrameWidgetInputHandlerMoveCaretParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerMoveCaretParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerMoveCaretParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerMoveCaretParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerMoveCaretParams result = new FrameWidgetInputHandlerMoveCaretParams(mainDataHeader.elementsOrVersion);
                result.point = Point.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.point, 8, true);
        }
    }

    public static final class FrameWidgetInputHandlerHandleStylusWritingGestureParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public StylusWritingGestureData gestureData;

        public FrameWidgetInputHandlerHandleStylusWritingGestureParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerHandleStylusWritingGestureParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerHandleStylusWritingGestureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerHandleStylusWritingGestureParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerHandleStylusWritingGestureParams result = new FrameWidgetInputHandlerHandleStylusWritingGestureParams(mainDataHeader.elementsOrVersion);
                result.gestureData = StylusWritingGestureData.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.gestureData, 8, true);
        }
    }

    public static final class FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int result;

        public FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams result = new FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams(mainDataHeader.elementsOrVersion);
                result.result = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8);
        }
    }

    static class FrameWidgetInputHandlerHandleStylusWritingGestureResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FrameWidgetInputHandler.HandleStylusWritingGestureAction_Response mCallback;

        FrameWidgetInputHandlerHandleStylusWritingGestureResponseParamsForwardToCallback(FrameWidgetInputHandler.HandleStylusWritingGestureAction_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(HANDLE_STYLUS_WRITING_GESTURE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams response = FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FrameWidgetInputHandlerHandleStylusWritingGestureResponseParamsProxyToResponder implements FrameWidgetInputHandler.HandleStylusWritingGestureAction_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FrameWidgetInputHandlerHandleStylusWritingGestureResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int result) {
            FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams _response = new FrameWidgetInputHandlerHandleStylusWritingGestureResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(HANDLE_STYLUS_WRITING_GESTURE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FrameWidgetInputHandlerWaitForPageScaleAnimationParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerWaitForPageScaleAnimationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerWaitForPageScaleAnimationParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerWaitForPageScaleAnimationParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerWaitForPageScaleAnimationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerWaitForPageScaleAnimationParams result = new FrameWidgetInputHandlerWaitForPageScaleAnimationParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams() {
            this(0);
        }

        public static FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams result = new FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    static class FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FrameWidgetInputHandler.WaitForPageScaleAnimationForTesting_Response mCallback;

        FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParamsForwardToCallback(FrameWidgetInputHandler.WaitForPageScaleAnimationForTesting_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(WAIT_FOR_PAGE_SCALE_ANIMATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams response = FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParamsProxyToResponder implements FrameWidgetInputHandler.WaitForPageScaleAnimationForTesting_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams _response = new FrameWidgetInputHandlerWaitForPageScaleAnimationResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(WAIT_FOR_PAGE_SCALE_ANIMATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

}
