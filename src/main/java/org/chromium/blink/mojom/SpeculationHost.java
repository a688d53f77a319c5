/*
 * Declares a Mojo interface with three void methods that take no response callbacks; its MANAGER
 * comes from SpeculationHost_Internal, and Proxy combines it with Interface.Proxy.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface SpeculationHost extends Interface {
    public static final Interface.Manager<SpeculationHost, SpeculationHost.Proxy> MANAGER =
            SpeculationHost_Internal.MANAGER;

    void gu(Url url);

    void jc(SpeculationCandidate[] candidates);

    void z5();

    public interface Proxy extends SpeculationHost, Interface.Proxy {
    }
}
