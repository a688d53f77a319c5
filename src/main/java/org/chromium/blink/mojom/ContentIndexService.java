/*
 * Declares the Mojo interface for adding, deleting and listing content descriptions under a
 * registration ID and for querying icon sizes per category. Each call reports back asynchronously
 * through its own nested single-method response interface. MANAGER comes from
 * ContentIndexService_Internal and builds the proxies and stubs that carry these calls.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;
import org.chromium.skia.mojom.BitmapN32;
import org.chromium.url.mojom.Url;

public interface ContentIndexService extends Interface {

    int MAX_ICON_RESOLUTION = 65536;

    Manager<ContentIndexService, ContentIndexService.Proxy> MANAGER =
            ContentIndexService_Internal.MANAGER;

    void getIconSizes(int category, GetIconSizes_Response callback);

    void add(long registrationId, ContentDescription description, BitmapN32[] icons,
            Url launchUrl, Add_Response callback);

    void delete(long registrationId, String id, Delete_Response callback);

    void getDescriptions(long registrationId, GetDescriptions_Response callback);

    public interface GetIconSizes_Response {

        void call(Size[] sizes);
    }

    public interface Add_Response {

        void call(int error);
    }

    public interface Delete_Response {

        void call(int error);
    }

    public interface GetDescriptions_Response {

        void call(int error, ContentDescription[] descriptions);
    }

    /**
     * Joins the service methods with Interface.Proxy, so a caller holds one object that both sends
     * calls and manages the pipe.
     */
    public interface Proxy extends ContentIndexService, Interface.Proxy {}
}
