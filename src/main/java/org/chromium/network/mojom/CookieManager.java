/*
 * Declares the cookie manager interface, with methods that set, read, list and delete cookies,
 * change cookie store settings and register change listeners. Each method with a parameter whose
 * type ends in _Response is a request whose result comes back through that callback's single
 * method. Methods without one are one-way calls with no reply. MANAGER exposes the Mojo factory
 * used to build proxies and stubs for this interface.
 */
package org.chromium.network.mojom;

import org.chromium.content_settings.mojom.ContentSettingPatternSource;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.mojom.Url;

public interface CookieManager extends Interface {

    @SuppressWarnings("hiding")
    public static final Interface.Manager<CookieManager, Proxy> MANAGER =
            CookieManager_Internal.manager;

    public interface Proxy extends CookieManager, Interface.Proxy {}

    public interface SetContentSettings_Response {

        /**
         * Completion-only reply: call carries no data.
         */
        void call();
    }

    void setContentSettings(
            int type, ContentSettingPatternSource[] settings, SetContentSettings_Response callback);

    public interface SetCanonicalCookie_Response {

        void onResult(CookieAccessResult result);
    }

    void setCanonicalCookie(
            CanonicalCookie cookie,
            Url secureSource,
            CookieOptions options,
            SetCanonicalCookie_Response callback);

    public interface GetCookieList_Response {

        /**
         * The reply splits the results into allowed and blocked lists of cookies, each with its
         * access result.
         */
        void onResult(CookieWithAccessResult[] allowedCookies, CookieWithAccessResult[] blockedCookies);
    }

    void getCookieList(
            Url url,
            CookieOptions options,
            CookiePartitionKeyCollection cookiePartitionKeyCollection,
            GetCookieList_Response callback);

    public interface DeleteCanonicalCookie_Response {

        void onResult(boolean success);
    }

    void deleteCanonicalCookie(
            CanonicalCookie cookie, DeleteCanonicalCookie_Response callback);

    public interface GetAllCookies_Response {

        void onResult(CanonicalCookie[] cookies);
    }

    void getAllCookies(GetAllCookies_Response callback);

    /**
     * The filter's fields narrow which cookies are removed, and the reply carries the count as
     * numDeleted.
     */
    void deleteCookies(CookieDeletionFilter filter, DeleteCookies_Response callback);

    public interface DeleteCookies_Response {

        void onResult(int numDeleted);
    }

    void deleteSessionOnlyCookies(DeleteSessionOnlyCookies_Response callback);

    public interface DeleteSessionOnlyCookies_Response {

        void onResult(int numDeleted);
    }

    /**
     * Like the other setters without a callback, this gives no reply, so a caller cannot wait on
     * it through this interface.
     */
    void setPersistSessionCookies(boolean persistSessionCookies);

    void setKeepSessionCookies(boolean keepSessionCookies);

    public interface DeleteStaleSessionOnlyCookies_Response {

        void onResult(int numDeleted);
    }

    void deleteStaleSessionOnlyCookies(DeleteStaleSessionOnlyCookies_Response callback);

    /**
     * Registers listener to receive one-way onCookieChange calls; url and name are passed
     * alongside it at registration.
     */
    void addCookieChangeListener(
            Url url, String name, CookieChangeListener listener);

    void removeCookieChangeListener(CookieChangeListener listener);

    public interface InsertOrUpdateCookies_Response {

        void onResult(CookieAccessResult result);
    }

    void insertOrUpdateCookies(
            CanonicalCookie[] cookieList, InsertOrUpdateCookies_Response callback);

    public interface GetAllCookiesWithAccessSemantics_Response {

        void onResult(CanonicalCookie[] cookies, int[] accessSemantics);
    }

    void getAllCookiesWithAccessSemantics(
            GetAllCookiesWithAccessSemantics_Response callback);

    public interface AllowFileSchemeCookies_Response {

        void onResult(boolean allow);
    }

    void setAllowFileSchemeCookies(boolean allow, AllowFileSchemeCookies_Response callback);

    void setBlockThirdPartyCookies(boolean value);

    void setExpiryLimit(TimeDelta expiryLimit);

    public interface FlushCookieStore_Response {

        void call();
    }

    void flushCookieStore(FlushCookieStore_Response callback);

    void clearCookieStore();

    /**
     * Takes the receiving end of a CookieManager pipe to bind to this manager.
     */
    void bindRequest(InterfaceRequest<CookieManager> cookieManager);
}
