/*
 * Declares three ways to request bytes: requestAsReply answers through a callback with a byte
 * array, requestAsDataPipe is one-way and takes a data-pipe producer handle, and requestAsFile
 * takes a range, a file and a write offset and answers with a Time.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo_base.mojom.Time;

public interface BytesProvider extends Interface {
    public static final Interface.Manager<BytesProvider, BytesProvider.Proxy> MANAGER =
            BytesProvider_Internal.MANAGER;

    void requestAsReply(RequestAsReply_Response callback);

    void requestAsDataPipe(DataPipe.ProducerHandle pipe);

    /**
     * Answers through callback with a Time named lastModified once the request is handled.
     */
    void requestAsFile(
            long start,
            long length,
            org.chromium.mojo_base.mojom.File file,
            long writeOffset,
            RequestAsFile_Response callback);

    public interface Proxy extends BytesProvider, Interface.Proxy {}

    interface RequestAsFile_Response {
        void respond(Time lastModified);
    }

    interface RequestAsReply_Response {
        void respond(byte[] data);
    }
}
