/*
 * Declares two calls. notifyChange has no reply. requestCapacityChange sends a signed long byte
 * delta and receives a granted capacity as a long.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FileSystemAccessFileModificationHost extends Interface {
    void notifyChange();

    /**
     * bytesDelta is a signed long, so it can be negative. The reply passes grantedCapacity as a
     * long.
     */
    void requestCapacityChange(long bytesDelta, FileSystemAccessFileModificationHost.RequestCapacityChange_Response callback);

    public interface RequestCapacityChange_Response {
        void call(long grantedCapacity);
    }


    /**
     * Client-side proxy of this interface.
     */
    interface Proxy extends org.chromium.blink.mojom.FileSystemAccessFileModificationHost, Interface.Proxy {}

    /**
     * The Manager for this interface.
     */
    Interface.Manager<org.chromium.blink.mojom.FileSystemAccessFileModificationHost, org.chromium.blink.mojom.FileSystemAccessFileModificationHost.Proxy> MANAGER = org.chromium.blink.mojom.FileSystemAccessFileModificationHost_Internal.MANAGER;
}
