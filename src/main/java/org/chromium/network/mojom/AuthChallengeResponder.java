/*
 * Declares the one-way sendCredentials call that answers an authentication challenge, with MANAGER
 * building proxies and stubs through AuthChallengeResponder_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AuthChallengeResponder extends Interface {


    Manager<org.chromium.network.mojom.AuthChallengeResponder, org.chromium.network.mojom.AuthChallengeResponder.Proxy> MANAGER = AuthChallengeResponder_Internal.manager;

    void sendCredentials(AuthCredentials credentials);

    interface Proxy extends org.chromium.network.mojom.AuthChallengeResponder, Interface.Proxy {
    }
    /**
     * manager is assigned from MANAGER, so both names refer to the same object.
     */
    Manager<AuthChallengeResponder, AuthChallengeResponder.Proxy> manager = MANAGER;
}
