package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Receives the calculated size and the completion of a blob read.
 */
public interface BlobReaderClient extends Interface {


    public interface Proxy extends BlobReaderClient, Interface.Proxy { }

    void onComplete(int resultCode, long bytesWritten);

    void onCalculatedSize(long totalSize, long expectedContentSize);


    /**
     * MANAGER is defined in BlobReaderClient_Internal, which also holds the ordinals and message
     * dispatch.
     */
    Manager<BlobReaderClient, BlobReaderClient.Proxy> MANAGER = BlobReaderClient_Internal.MANAGER;

}
