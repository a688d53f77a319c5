package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ListValue;

/**
 * Every method returns void, so none of these calls hands a result back to its caller through this
 * interface.
 */
public interface PeerConnectionTrackerHost extends Interface {

    /**
     * Bindings for this interface come from this Manager, whose name and ordinals both ends must
     * share.
     */
    public static final Interface.Manager<PeerConnectionTrackerHost, PeerConnectionTrackerHost.Proxy> MANAGER = PeerConnectionTrackerHost_Internal.MANAGER;

    interface Proxy extends PeerConnectionTrackerHost, Interface.Proxy {
    }

    void Bo(int id, String value);
    void HL(int id, String first, String second);
    void Uf(int id);
    void V7(int id, String first, String second);
    void Xu(int id, boolean firstFlag, boolean secondFlag, String first, String second);
    void bn(int id, boolean firstFlag, boolean secondFlag, String first, String second);
    void cu(int id, String first, String second, String third);
    void fE(PeerConnectionInfo peerConnectionInfo);
    void g4(int id, String first, String second, String third);
    void j8(int id, String first, String second);
    void r8(int id, ListValue listValue);
    void tB(int id, byte[] data);
    void ti(int id, byte[] data);

}
