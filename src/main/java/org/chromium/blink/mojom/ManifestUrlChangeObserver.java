/*
 * Declares a one-way notification that carries a manifest URL; MANAGER from the _Internal class
 * builds its proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface ManifestUrlChangeObserver extends Interface {


    public static final Manager<ManifestUrlChangeObserver, Proxy> MANAGER =
            ManifestUrlChangeObserver_Internal.MANAGER;

    public interface Proxy extends ManifestUrlChangeObserver, Interface.Proxy {}

    void manifestUrlChanged(Url manifestUrl);
}
