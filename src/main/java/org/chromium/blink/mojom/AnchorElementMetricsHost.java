package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Only the ShouldSkipUpdateDelays_Response callback carries anything back to the caller. Every
 * other method is declared void and takes no callback.
 */
public interface AnchorElementMetricsHost extends Interface {

    /**
     * This is the same manager instance as AnchorElementMetricsHost_Internal.MANAGER, so both names bind
     * the same Proxy and Stub.
     */
    public static final Interface.Manager<AnchorElementMetricsHost, AnchorElementMetricsHost.Proxy> MANAGER =
            AnchorElementMetricsHost_Internal.MANAGER;

    interface ShouldSkipUpdateDelays_Response {
        void call(boolean shouldSkipDelays);
    }

    void shouldSkipUpdateDelays(ShouldSkipUpdateDelays_Response callback);

    void reportNewAnchorElements(
            AnchorElementMetrics[] anchorElementMetrics,
            int[] viewportSize);

    void reportAnchorElementClick(AnchorElementClick anchorElementClick);

    void reportAnchorElementPointerDown(AnchorElementPointerDown anchorElementPointerDown);

    void reportAnchorElementPointerOver(AnchorElementPointerOver anchorElementPointerOver);

    void reportAnchorElementPointerOut(AnchorElementPointerOut anchorElementPointerOut);

    void reportAnchorElementsEnteredViewport(AnchorElementEnteredViewport[] elements);

    void reportAnchorElementsLeftViewport(AnchorElementLeftViewport[] elements);

    void processPointerEventUsingMlModel(
            AnchorElementPointerEventForMlModel anchorElementPointerEventForMlModel);

    void reportAnchorElementPointerDataOnHoverTimerFired(
            AnchorElementPointerDataOnHoverTimerFired anchorElementPointerDataOnHoverTimerFired);

    void reportAnchorElementsPositionUpdate(AnchorElementPositionUpdate[] elements);

    interface Proxy extends AnchorElementMetricsHost, Interface.Proxy {}
}
