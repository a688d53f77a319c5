/*
 * Declares the calls a frame widget accepts for text editing, selection, composition, caret and
 * clipboard actions, along with three reply interfaces. selectAroundCaret,
 * handleStylusWritingGesture and waitForPageScaleAnimation take a callback and get their result
 * through it. Every other method returns nothing and has no reply.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Point;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.ui.mojom.ImeTextSpan;

public interface FrameWidgetInputHandler extends Interface {

    /**
     * Shared manager taken from FrameWidgetInputHandler_Internal, so callers can build proxies and
     * stubs through the interface type.
     */
    Interface.Manager<FrameWidgetInputHandler, FrameWidgetInputHandler.Proxy> MANAGER =
            FrameWidgetInputHandler_Internal.MANAGER;
    /**
     * Combines this interface with Interface.Proxy, so a proxy offers these calls plus proxy
     * handling.
     */
    interface Proxy extends FrameWidgetInputHandler, Interface.Proxy {}

    void executeEditCommand(String command, String16 value);

    void setEditableText(String16 text);

    void replaceRange(
            int startUtf16Index, int endUtf16IndexExclusive, String16 replacementText);

    void selectAroundCaret(
            int granularity,
            boolean shouldShowHandle,
            boolean shouldShowContextMenu,
            SelectAroundCaret_Response callback);

    void selectRange(Point base, Point extent);

    void selectAtPoint(Point point);

    void setSelectionRange(int start, int end);

    void insertText(String16 text);

    void deleteRange(int startUtf16Index, int endUtf16IndexExclusive);

    void deselect();

    void deleteSurroundingText(
            int beforeCodePoints, int afterCodePoints);

    void deleteSurroundingTextInCodePoints(
            int beforeCodePoints, int afterCodePoints);

    void extendSelectionAndDelete(int before, int after, int selectionLength);

    void adjustSelection(int start, int end, int behavior);

    void collapseSelection();

    void setComposition(
            int start, int end, ImeTextSpan[] textSpans);

    void setCompositionWithSpans(
            int start, int end, ImeTextSpan[] textSpans);

    void finishComposingText();

    void cancelComposition();

    void confirmComposition();

    void undo();

    void redo();

    void cut();

    void copy();

    void paste();

    void pasteAsPlainText();

    void selectAll();

    void moveCaret(Point point);

    void handleStylusWritingGesture(
            StylusWritingGestureData gestureData,
            HandleStylusWritingGestureAction_Response callback);

    void waitForPageScaleAnimation(
            WaitForPageScaleAnimationForTesting_Response callback);

    /**
     * Gets the selectAroundCaret outcome as a SelectAroundCaretResult passed to onResult.
     */
    interface SelectAroundCaret_Response {

        void onResult(SelectAroundCaretResult result);
    }

    /**
     * The stylus gesture outcome arrives as a plain int.
     */
    interface HandleStylusWritingGestureAction_Response {

        void onResult(int result);
    }

    /**
     * call() takes no arguments, so this reply carries no data.
     */
    interface WaitForPageScaleAnimationForTesting_Response {

        void call();
    }
}
