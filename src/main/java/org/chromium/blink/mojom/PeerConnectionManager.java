/*
 * Declares the eight calls of the blink.mojom.PeerConnectionManager interface, each returning void
 * and taking at most two ints. MANAGER, taken from PeerConnectionManager_Internal, builds the
 * Proxy and Stub that carry these calls as messages.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PeerConnectionManager extends Interface {

    public static final Interface.Manager<PeerConnectionManager, PeerConnectionManager.Proxy> MANAGER = PeerConnectionManager_Internal.MANAGER;

    interface Proxy extends PeerConnectionManager, Interface.Proxy {
    }

    void onSuspend();
    void getStandardStats();
    void onThermalStateChange(int thermalState);
    void stopEventLog(int peerConnectionLocalId);
    void startEventLog(int peerConnectionLocalId, int outputPeriodMs);
    void startDataChannelLog(int peerConnectionLocalId);
    void getCurrentState();
    void stopDataChannelLog(int peerConnectionLocalId);

}
