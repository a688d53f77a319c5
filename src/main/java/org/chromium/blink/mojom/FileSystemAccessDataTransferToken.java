/*
 * Declares a token interface with a reply-bearing getInternalId and a one-way clone that binds
 * another endpoint.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface FileSystemAccessDataTransferToken
        extends Interface {

    /**
     * Shared factory for proxies and stubs, taken from the internal class.
     */
    Manager<FileSystemAccessDataTransferToken, FileSystemAccessDataTransferToken.Proxy> MANAGER =
            FileSystemAccessDataTransferToken_Internal.MANAGER;

    interface GetInternalId_Response {

        void onInternalId(UnguessableToken internalId);

    }

    void getInternalId(GetInternalId_Response callback);

    /**
     * No reply is sent. The given request is bound to a new connection.
     */
    void clone(InterfaceRequest<FileSystemAccessDataTransferToken> token_clone);

    interface Proxy extends FileSystemAccessDataTransferToken, Interface.Proxy {}
}
