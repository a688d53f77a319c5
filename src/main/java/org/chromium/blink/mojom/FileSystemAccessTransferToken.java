package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface FileSystemAccessTransferToken
        extends Interface {

    /** Manager that creates proxies and stubs for this interface. */
    Interface.Manager<FileSystemAccessTransferToken, FileSystemAccessTransferToken.Proxy> MANAGER =
            FileSystemAccessTransferToken_Internal.MANAGER;

    /**
     * Callback for getInternalId. It is invoked with the id from a reply that decoded cleanly.
     */
    public interface GetInternalId_Response {

        void call(UnguessableToken id);

    }

    /**
     * Proxy type handed out by MANAGER.
     */
    public interface Proxy extends FileSystemAccessTransferToken, Interface.Proxy {}

    /** Requests the internal id of this token. */
    void getInternalId(GetInternalId_Response callback);

    /** Binds a clone of this token to the given request. */
    void clone(InterfaceRequest<FileSystemAccessTransferToken> token);
}
