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

    void uv(ShouldSkipUpdateDelays_Response callback);

    void Xj(
            AnchorElementMetrics[] anchorElementMetrics,
            int[] viewportSize);

    void T4(AnchorElementClick anchorElementClick);

    void y5(AnchorElementPointerDown anchorElementPointerDown);

    void Ov(AnchorElementPointerOver anchorElementPointerOver);

    void pA(AnchorElementPointerOut anchorElementPointerOut);

    void V6(AnchorElementEnteredViewport[] elements);

    void Sy(AnchorElementLeftViewport[] elements);

    void xs(
            AnchorElementPointerEventForMlModel anchorElementPointerEventForMlModel);

    void x4(
            AnchorElementPointerDataOnHoverTimerFired anchorElementPointerDataOnHoverTimerFired);

    void pD(AnchorElementPositionUpdate[] elements);

    interface Proxy extends AnchorElementMetricsHost, Interface.Proxy {}
}
