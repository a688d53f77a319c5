/*
 * Declares the client-facing smart card context: status changes, connecting to a named reader,
 * cancelling, and listing readers. Each call reports its outcome through its own one-method
 * response interface, and Proxy combines the interface with Interface.Proxy for remote use.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.TimeDelta;

public interface SmartCardContext extends Interface {


    public final static Interface.Manager<SmartCardContext, SmartCardContext.Proxy> MANAGER = SmartCardContext_Internal.MANAGER;

    /**
     * readerStates is an array, so one call can cover several readers, yet the callback receives a
     * single SmartCardStatusChangeResult for all of them.
     */
    void getStatusChange(TimeDelta timeout, SmartCardReaderStateIn[] readerStates, GetStatusChange_Response callback);

    interface GetStatusChange_Response {

        void onStatusChangeResult(SmartCardStatusChangeResult result);

    }

    void connect(String reader, int shareMode, SmartCardProtocols preferredProtocols, SmartCardConnectionWatcher watcher, Connect_Response callback);

    interface Connect_Response {

        void onConnectResult(SmartCardConnectResult result);

    }

    void cancel(Cancel_Response callback);

    interface Cancel_Response {

        void onCancelResult(SmartCardResult result);

    }

    void listReaders(ListReaders_Response callback);

    interface ListReaders_Response {

        void onListReadersResult(SmartCardListReadersResult result);

    }

    public interface Proxy extends SmartCardContext, Interface.Proxy {
    }
}
