/*
 * Declares a Mojo interface with one call that takes a target namespace string; MANAGER comes from
 * SessionStorageNamespace_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SessionStorageNamespace
        extends Interface {


    public interface Proxy extends SessionStorageNamespace, Interface.Proxy {
    }

    Manager<SessionStorageNamespace, SessionStorageNamespace.Proxy> MANAGER =
            SessionStorageNamespace_Internal.MANAGER;


    void clone(String cloneToNamespace);
}
