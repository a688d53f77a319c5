/*
 * Declares two calls. getSize answers through a GetSize_Response callback with a status and a
 * size, and sendDataPipe hands over the producer end of a data pipe.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;

public interface ChunkedDataPipeGetter extends Interface {

    Manager<ChunkedDataPipeGetter, Proxy> MANAGER =
        ChunkedDataPipeGetter_Internal.MANAGER;

    void getSize(GetSize_Response callback);

    void sendDataPipe(DataPipe.ProducerHandle dataPipe);

    interface GetSize_Response {
        /**
         * size is a long, so it can go beyond the int range.
         */
        void onResult(int status, long size);
    }

    interface Proxy extends ChunkedDataPipeGetter, Interface.Proxy {
    }
}
