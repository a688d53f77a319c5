/*
 * Declares the WidgetInputHandler Mojo interface. Methods that reply take a nested single-method
 * response interface as their last parameter, whose method carries the reply values; the other
 * methods are one-way. MANAGER is taken from WidgetInputHandler_Internal, which builds the proxies
 * and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.cc.mojom.BrowserControlsOffsetTagModifications;
import org.chromium.gfx.mojom.Range;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.ui.mojom.ImeTextSpan;
import org.chromium.ui.mojom.LatencyInfo;

public interface WidgetInputHandler extends Interface {



    public interface DispatchEvent_Response {

        /**
         * The ack result and state are passed as plain ints, alongside latency, overscroll and
         * touch-action data.
         */
        void onEventAcked(
            int ackResult, 
            LatencyInfo latencyInfo, 
            int state, 
            DidOverscrollParams overscrollParams, 
            TouchActionOptional touchActionOptional);

    }


    public interface WaitForInputProcessed_Response {

        void call();

    }


    public interface ImeSetComposition_Response {

        void call();

    }


    public interface ImeCommitText_Response {

        void call();

    }

    /**
     * Points at the manager defined in WidgetInputHandler_Internal, so both names refer to one
     * object.
     */
    Interface.Manager<WidgetInputHandler, WidgetInputHandler.Proxy> MANAGER = WidgetInputHandler_Internal.MANAGER;


    void handleInputEvent(Event event);


    void setFocus(int focusState);


    /**
     * The callback takes no values; it only signals that the reply arrived.
     */
    void waitForInputProcessed(WaitForInputProcessed_Response callback);


    void flushPendingInput();


    void setCursorVisibility(boolean visible);


    void updateBrowserControlsState(int constraints, int current, boolean animate, BrowserControlsOffsetTagModifications offsetTagModifications);

    // The callback receives the acknowledgement of the dispatched event.
    void dispatchEvent(Event event, DispatchEvent_Response callback);

    void imeSetComposition(String16 groundtruthText, ImeTextSpan[] imeTextSpans, Range replacementRange, int selectionStart, int selectionEnd, ImeSetComposition_Response callback);

    void imeCommitText(String16 groundtruthText, ImeTextSpan[] imeTextSpans, Range replacementRange, int relativeCursorPos, ImeCommitText_Response callback);

    void executeEditCommands(EditCommand[] commands);

    void setFocusAndVisibility(boolean isPrimaryFrame, boolean isFrameVisible);

    void mouseCaptureLost();


    void setMouseCapture(boolean capture);


    void setFrameSinkHost(AssociatedInterfaceRequestNotSupported frameSinkHost);


    void setSynchronousCompositorControlHost(SynchronousCompositorControlHost controlHost, AssociatedInterfaceNotSupported hostReceiver, AssociatedInterfaceRequestNotSupported compositorRequest);

    /**
     * Joins this interface with Interface.Proxy so one object offers both the calls and proxy
     * handling.
     */
    interface Proxy extends WidgetInputHandler, Interface.Proxy {
    }
}
