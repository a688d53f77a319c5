/*
 * Declares the NetLogExporter Mojo interface: start takes a file, a dictionary, a mode and a size
 * and reports an int through Start_Response, while stop takes a dictionary and reports through
 * Stop_Response; MANAGER comes from NetLogExporter_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.DictionaryValue;
import org.chromium.mojo_base.mojom.File;

public interface NetLogExporter extends Interface {
    long NO_VALUE = -1;
    Interface.Manager<NetLogExporter, NetLogExporter.Proxy> MANAGER = NetLogExporter_Internal.MANAGER;

    interface Start_Response {
        void onStarted(int result);
    }

    interface Stop_Response {
        void onStopped(int result);
    }

    void start(File file, DictionaryValue dictionaryValue, int mode, long size, Start_Response start_Response);

    void stop(DictionaryValue dictionaryValue, Stop_Response stop_Response);

    interface Proxy extends NetLogExporter, Interface.Proxy {
    }

}
