/*
 * Declares two void calls, setEnabled and notifyReady, and exposes the MANAGER from
 * FirstPartySetsAccessDelegate_Internal that builds proxies and stubs for this interface.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FirstPartySetsAccessDelegate extends Interface  {


    public interface Proxy extends FirstPartySetsAccessDelegate, Interface.Proxy {
    }
    public static final Interface.Manager<FirstPartySetsAccessDelegate, FirstPartySetsAccessDelegate.Proxy> MANAGER = FirstPartySetsAccessDelegate_Internal.MANAGER;


    void setEnabled(boolean enabled);

    void notifyReady(FirstPartySetsReadyEvent readyEvent);

}
