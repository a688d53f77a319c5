package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Declares no methods of its own, only the manager MANAGER and a Proxy type.
 */
public interface ObservedFeature extends Interface {
    Interface.Manager<ObservedFeature, ObservedFeature.Proxy> MANAGER = ObservedFeature_Internal.manager;

    interface Proxy extends ObservedFeature, Interface.Proxy {
    }
}
