/*
 * Declares a two-method interface: getToken answers asynchronously through GetToken_Response with
 * an UnguessableToken, and bind accepts another pending receiver of the same interface type.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface BlobUrlToken extends Interface {

    public static final Interface.Manager<BlobUrlToken, BlobUrlToken.Proxy> MANAGER = BlobUrlToken_Internal.manager;

    interface GetToken_Response {

        void onToken(UnguessableToken token);
    }

    interface Proxy extends BlobUrlToken, Interface.Proxy {
    }

    void getToken(GetToken_Response callback);

    void bind(InterfaceRequest<BlobUrlToken> receiver);
}
