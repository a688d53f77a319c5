/*
 * Declares two ways to register blobs. registerFromStream takes a content type, disposition,
 * expected length and data-pipe consumer and answers with a SerializedBlob. register binds a Blob
 * request under a uuid from an array of DataElement entries.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.system.DataPipe;

public interface BlobRegistry extends Interface {


    public interface Proxy extends BlobRegistry, Interface.Proxy { }

    public interface RegisterFromStream_Response {

        void onResult(
SerializedBlob blob);
    }

    public interface Register_Response {

        /**
         * The reply has no arguments, so it carries no result values.
         */
        void call();
    }

    void registerFromStream(String contentType, String contentDisposition, long expectedLength, DataPipe.ConsumerHandle data, AssociatedInterfaceNotSupported blob, BlobRegistry.RegisterFromStream_Response callback);

    void register(InterfaceRequest<Blob> blob, String uuid, String contentType, String contentDisposition, DataElement[] elements, BlobRegistry.Register_Response callback);


    Manager<BlobRegistry, BlobRegistry.Proxy> MANAGER = BlobRegistry_Internal.MANAGER;

}
