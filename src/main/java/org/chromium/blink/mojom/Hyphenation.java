/*
 * Interface for opening a hyphenation dictionary by locale name. The file comes back through
 * OpenDictionary_Response, and MANAGER is supplied by Hyphenation_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlyFile;

public interface Hyphenation extends Interface {

    public static final Interface.Manager<Hyphenation, Hyphenation.Proxy> MANAGER =
            Hyphenation_Internal.MANAGER;

    interface OpenDictionary_Response {

        void call(ReadOnlyFile dictFile);
    }

    void openDictionary(String localeName, OpenDictionary_Response callback);

    interface Proxy extends Hyphenation, Interface.Proxy {}
}
