package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.internal.mojom.Origin;

/**
 * addAutoplayFlags takes no callback, so the caller gets no reply or confirmation. flags travels
 * as a plain int.
 */
public interface AutoplayConfigurationClient extends Interface {
        /** Manager for AutoplayConfigurationClient. */
        Interface.Manager<AutoplayConfigurationClient, AutoplayConfigurationClient.Proxy> MANAGER =
                        AutoplayConfigurationClient_Internal.MANAGER;

        /** Proxy for AutoplayConfigurationClient. */
        public interface Proxy extends AutoplayConfigurationClient, Interface.Proxy {}

        /**
         * Provides autoplay related flags to the remote endpoint.
         *
         * @param origin Origin associated with these autoplay flags.
         * @param flags Autoplay flags.
         *
         */
        void addAutoplayFlags(Origin origin, int flags);

}
