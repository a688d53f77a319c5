package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlySharedMemoryRegion;

/**
 * The mojom interface FontUniqueNameLookup: the methods its FontUniqueNameLookup_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface FontUniqueNameLookup extends Interface {

    Manager<FontUniqueNameLookup, FontUniqueNameLookup.Proxy> MANAGER = FontUniqueNameLookup_Internal.MANAGER;

    void getUniqueNameLookupTableIfAvailable(GetUniqueNameLookupTableIfAvailable_Response callback);

    void getUniqueNameLookupTable(GetUniqueNameLookupTable_Response callback);

    interface GetUniqueNameLookupTableIfAvailable_Response {
        void call(boolean syncAvailable, ReadOnlySharedMemoryRegion fontLookupTable);
    }

    interface GetUniqueNameLookupTable_Response {
        void call(ReadOnlySharedMemoryRegion fontLookupTable);
    }

    interface Proxy extends FontUniqueNameLookup, Interface.Proxy {}
}
