/*
 * Declares a one-way callback that reports download progress as downloaded and total byte counts;
 * MANAGER comes from the internal class that builds proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ModelDownloadProgressObserver
        extends Interface {

    public interface Proxy extends ModelDownloadProgressObserver, Interface.Proxy {}

    public static final Interface.Manager<ModelDownloadProgressObserver, ModelDownloadProgressObserver.Proxy> MANAGER =
            ModelDownloadProgressObserver_Internal.MANAGER;

    void onDownloadProgressUpdate(long downloadedBytes, long totalBytes);
}
