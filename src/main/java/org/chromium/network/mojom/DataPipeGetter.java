/*
 * Declares the DataPipeGetter calls. read hands over a data pipe producer handle and answers later
 * through Read_Response.onRead with a status and a size. clone passes an InterfaceRequest for
 * another connection.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.system.DataPipe;

public interface DataPipeGetter extends Interface {




    interface Read_Response {

        void onRead(int status, long size);
    }


    void read(DataPipe.ProducerHandle pipe, Read_Response callback);

    void clone(InterfaceRequest<DataPipeGetter> receiver);
    public static final Interface.Manager<DataPipeGetter, DataPipeGetter.Proxy> MANAGER = DataPipeGetter_Internal.MANAGER;



    interface Proxy extends DataPipeGetter, Interface.Proxy {
    }
}
