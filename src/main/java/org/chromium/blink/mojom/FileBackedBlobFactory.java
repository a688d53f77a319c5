/*
 * Declares a Mojo interface for registering a blob from a file. registerBlob is one-way, while
 * registerBlobSync takes the same arguments plus a RegisterBlobSync_Response whose call() receives
 * no values. MANAGER supplies proxies and stubs.
 */
package org.chromium.blink.mojom;

public interface FileBackedBlobFactory extends
        org.chromium.mojo.bindings.Interface {
    public static final org.chromium.mojo.bindings.Interface.Manager<FileBackedBlobFactory, FileBackedBlobFactory.Proxy> MANAGER = org.chromium.blink.mojom.FileBackedBlobFactory_Internal.MANAGER;

    public interface Proxy extends FileBackedBlobFactory, org.chromium.mojo.bindings.Interface.Proxy {
    }

    public interface RegisterBlobSync_Response {
        void call();
    }


    void registerBlob(
            org.chromium.mojo.bindings.InterfaceRequest<Blob> blob, String uuid, String contentType, DataElementFile file);

    /**
     * Takes the same arguments as registerBlob, plus a callback that is invoked with no values.
     */
    void registerBlobSync(
            org.chromium.mojo.bindings.InterfaceRequest<Blob> blob, String uuid, String contentType, DataElementFile file,
            RegisterBlobSync_Response callback);
}
