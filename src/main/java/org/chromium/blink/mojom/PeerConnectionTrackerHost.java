/*
 * Declares the thirteen calls of the PeerConnectionTrackerHost interface. Each one returns void,
 * so information flows to the implementation with no reply through this interface. MANAGER is
 * taken from PeerConnectionTrackerHost_Internal and supplies what is needed to send and receive
 * these calls.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ListValue;

public interface PeerConnectionTrackerHost extends Interface {

    public static final Interface.Manager<PeerConnectionTrackerHost, PeerConnectionTrackerHost.Proxy> MANAGER = PeerConnectionTrackerHost_Internal.MANAGER;

    interface Proxy extends PeerConnectionTrackerHost, Interface.Proxy {
    }

    void onPeerConnectionSessionIdSet(int id, String value);
    void getUserMediaFailure(int id, String first, String second);
    void removePeerConnection(int id);
    void updatePeerConnection(int id, String first, String second);
    void getUserMedia(int id, boolean firstFlag, boolean secondFlag, String first, String second);
    void getDisplayMedia(int id, boolean firstFlag, boolean secondFlag, String first, String second);
    void getUserMediaSuccess(int id, String first, String second, String third);
    /**
     * The only call that takes a PeerConnectionInfo struct instead of an int id as its first
     * argument.
     */
    void addPeerConnection(PeerConnectionInfo peerConnectionInfo);
    void getDisplayMediaSuccess(int id, String first, String second, String third);
    void getDisplayMediaFailure(int id, String first, String second);
    void addStandardStats(int id, ListValue listValue);
    /**
     * Both log-write calls pass raw bytes along with an int id. The other calls pass strings,
     * booleans or a ListValue instead.
     */
    void webRtcDataChannelLogWrite(int id, byte[] data);
    void webRtcEventLogWrite(int id, byte[] data);

}
