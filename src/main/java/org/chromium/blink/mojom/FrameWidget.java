package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface FrameWidget: the methods its FrameWidget_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface FrameWidget extends Interface {

    Manager<FrameWidget, FrameWidget.Proxy> MANAGER = FrameWidget_Internal.MANAGER;

    void dragTargetDragEnter(DragData dragData, org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint, AllowedDragOperations operationsAllowed, int keyModifiers, DragTargetDragEnter_Response callback);

    void dragTargetDragOver(org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint, AllowedDragOperations operationsAllowed, int keyModifiers, DragTargetDragOver_Response callback);

    void dragLeave(org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint);

    void dragTargetDrop(DragData dragData, org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint, int keyModifiers, DragTargetDrop_Response callback);

    void dragSourceEndedAt(org.chromium.gfx.mojom.PointF pointInViewport, org.chromium.gfx.mojom.PointF screenPoint, int dragOperation, DragSourceEndedAt_Response callback);

    void dragSourceSystemDragEnded();

    void onStartStylusWriting(OnStartStylusWriting_Response callback);

    void passImeRenderWidgetHost(ImeRenderWidgetHost remote);

    void setBackgroundOpaque(boolean opaque);

    void setTextDirection(int direction);

    void setActive(boolean active);

    void setInheritedEffectiveTouchActionForSubFrame(int touchAction);

    void updateRenderThrottlingStatusForSubFrame(boolean isThrottled, boolean subtreeThrottled, boolean displayLocked);

    void setIsInertForSubFrame(boolean inert);

    void enableDeviceEmulation(org.chromium.blink.mojom.DeviceEmulationParams parameters);

    void disableDeviceEmulation();

    void bindWidgetCompositor(org.chromium.mojo.bindings.InterfaceRequest<WidgetCompositor> host);

    void setViewportIntersection(ViewportIntersectionState intersectionState, VisualProperties visualProperties);

    void notifyClearedDisplayedGraphics();

    interface DragSourceEndedAt_Response {
        void call();
    }

    interface DragTargetDragEnter_Response {
        void onResult(int operation, boolean documentIsHandlingDrag);
    }

    interface DragTargetDragOver_Response {
        void onResult(int operation, boolean documentIsHandlingDrag);
    }

    interface DragTargetDrop_Response {
        void call();
    }

    interface OnStartStylusWriting_Response {
        void onResult(StylusWritingFocusResult focusResult);
    }

    interface Proxy extends FrameWidget, Interface.Proxy {}
}
