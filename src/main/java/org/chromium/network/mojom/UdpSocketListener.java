package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

/**
 * Listener interface for receiving incoming UDP packets and reporting them over
 * IPC.
 */
public interface UdpSocketListener extends Interface {

    /**
     * This is the same object as UdpSocketListener_Internal.MANAGER.
     */
    public static final Interface.Manager<UdpSocketListener, UdpSocketListener.Proxy> MANAGER = UdpSocketListener_Internal.MANAGER;


    /**
     * Reports an incoming packet.
     */
    void onReceived(int result, IpEndPoint srcAddr, ReadOnlyBuffer data);

    /**
     * No method here takes a callback, so reports go one way.
     */
    interface Proxy extends UdpSocketListener, Interface.Proxy { }
}
