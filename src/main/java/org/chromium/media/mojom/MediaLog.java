/*
 * Declares a one-way interface whose only call, addRecord(), hands over a MediaLogRecord. MANAGER
 * re-exports the manager from MediaLog_Internal.
 */
package org.chromium.media.mojom;

public interface MediaLog extends org.chromium.mojo.bindings.Interface {
    static final org.chromium.mojo.bindings.Interface.Manager<MediaLog, org.chromium.media.mojom.MediaLog.Proxy>
            MANAGER = MediaLog_Internal.MANAGER;

    void addRecord(org.chromium.media.mojom.MediaLogRecord record);

    interface Proxy extends org.chromium.media.mojom.MediaLog, org.chromium.mojo.bindings.Interface.Proxy {}
}
