/*
 * Declares the restricted cookie manager interface as six asynchronous calls, each taking a typed
 * callback that receives its results, plus the binding manager and a proxy type that combines the
 * interface with Interface.Proxy. Each call takes a URL, a site-for-cookies and a top-frame
 * origin. Reads deliver cookies or a cookie string, writes deliver a boolean or a response object,
 * and addChangeListener takes a CookieChangeListener and its callback carries no value.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlySharedMemoryRegion;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

public interface RestrictedCookieManager extends Interface {

    Interface.Manager<RestrictedCookieManager, RestrictedCookieManager.Proxy> MANAGER =
            RestrictedCookieManager_Internal.MANAGER;

    /**
     * Each nested _Response interface is the callback for the method of the same name; its respond
     * or call method receives that method's results.
     */
    interface GetAllForUrl_Response {

            void respond(CookieWithAccessResult[] cookies);
    }

    interface GetCookiesString_Response {

            void respond(long version, ReadOnlySharedMemoryRegion optimisticResults, String cookie);
    }

    interface SetCanonicalCookie_Response {

            void respond(boolean result);
    }

    interface SetCookieFromString_Response {

            void respond(CookiesResponse response);
    }

    interface CookiesEnabledFor_Response {

            void respond(boolean result);
    }

    /**
     * call takes no arguments, so this callback carries no data back from addChangeListener.
     */
    interface AddChangeListener_Response {

            void call();
    }

    void getAllForUrl(
            Url url, SiteForCookies siteForCookies,
            Origin topFrameOrigin,
            int options,
             CookieManagerGetOptions optionsV2,
            boolean receiveMojoChangeEvents,
            boolean isServiceWorkerRequest,
            boolean hasStorageAccess,
            GetAllForUrl_Response callback);

    /**
     * Unlike getAllForUrl, this call takes an int version and an includeHttpOnly flag; its
     * callback returns a long version, a read-only shared memory region and the cookie string.
     */
    void getCookiesString(
            Url url, SiteForCookies siteForCookies,
            Origin topFrameOrigin,
            int version,
            boolean receiveMojoChangeEvents,
            boolean isServiceWorkerRequest,
            boolean hasStorageAccess,
            boolean includeHttpOnly,
            GetCookiesString_Response callback);

    /**
     * Takes both an int options and a CookieInclusionStatus, and reports a single boolean through
     * its callback.
     */
    void setCanonicalCookie(
            CanonicalCookie cookie, Url url,
            SiteForCookies siteForCookies,
            Origin topFrameOrigin,
            int options,
             CookieInclusionStatus statusV2,
            boolean isServiceWorkerRequest,
            boolean hasStorageAccess,
            SetCanonicalCookie_Response callback);

    void setCookieFromString(
            Url url, SiteForCookies siteForCookies,
            Origin topFrameOrigin,
            int options,
            boolean isServiceWorkerRequest,
            boolean hasStorageAccess,
            boolean includeHttpOnly,
            String cookie,
            SetCookieFromString_Response callback);

    void cookiesEnabledFor(
            Url url, SiteForCookies siteForCookies,
            Origin topFrameOrigin,
            int options,
            boolean isServiceWorkerRequest,
            CookiesEnabledFor_Response callback);

    void addChangeListener(
            Url url, SiteForCookies siteForCookies,
            Origin topFrameOrigin,
            int options,
            CookieChangeListener listener,
            AddChangeListener_Response callback);

    interface Proxy extends RestrictedCookieManager, Interface.Proxy {}
}
