package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlyFile;

/**
 * The mojom interface AndroidFontLookup: the methods its AndroidFontLookup_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface AndroidFontLookup extends Interface {

    Manager<AndroidFontLookup, AndroidFontLookup.Proxy> MANAGER = AndroidFontLookup_Internal.MANAGER;

    void getUniqueNameLookupTable(GetUniqueNameLookupTable_Response callback);

    void matchLocalFontByUniqueName(String fontUniqueName, MatchLocalFontByUniqueName_Response callback);

    void fetchAllFontFiles(FetchAllFontFiles_Response callback);

    interface FetchAllFontFiles_Response {
        void call(java.util.Map<String, ReadOnlyFile> fontFiles);
    }

    interface GetUniqueNameLookupTable_Response {
        void call(String[] uniqueFontNames);
    }

    interface MatchLocalFontByUniqueName_Response {
        void call(ReadOnlyFile fontFileHandle);
    }

    interface Proxy extends AndroidFontLookup, Interface.Proxy {}
}
