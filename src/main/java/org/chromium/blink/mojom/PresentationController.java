/*
 * Declares the four calls of the PresentationController interface, none of which returns a value;
 * its Proxy type and MANAGER come from PresentationController_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PresentationController extends Interface {
    /**
     * Shared with the Internal class, so code that binds this interface gets that class's Proxy
     * and Stub factory.
     */
    public static final Manager<PresentationController, PresentationController.Proxy> MANAGER = PresentationController_Internal.MANAGER;

    void onScreenAvailabilityUpdated(org.chromium.url.mojom.Url url, int availability);

    void onConnectionStateChanged(PresentationInfo presentationInfo, int newState);

    void onDefaultPresentationStarted(PresentationConnectionResult result);

    void onConnectionClosed(PresentationInfo presentationInfo, int reason, String message);

    interface Proxy extends PresentationController, Interface.Proxy {
    }

}
