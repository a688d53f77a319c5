/*
 * Declares the calling contract for filtering related applications: a caller passes candidate
 * apps, a manifest URL and a flag, and later receives the filtered array through a one-method
 * callback. MANAGER supplies the proxies and stubs that carry these calls as messages.
 */
package org.chromium.installedapp.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface InstalledAppProvider extends Interface {
    public static final Interface.Manager<InstalledAppProvider, Proxy> MANAGER = InstalledAppProvider_Internal.MANAGER;

    /**
     * Filters the given related applications; the result is passed to the callback.
     */
    void filterInstalledApps(RelatedApplication[] relatedApplications, Url manifestUrl, boolean addSavedRelatedApplications, FilterInstalledApps_Response callback);


    interface FilterInstalledApps_Response {

        void respond(RelatedApplication[] installedApps);
    }


    public interface Proxy extends InstalledAppProvider, Interface.Proxy {
    }
}
