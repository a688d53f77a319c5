/*
 * Declares three calls, each keyed by a long id: two take an array of CookieChangeSubscription,
 * and the third returns one through its callback. Results come back through callback interfaces.
 * MANAGER comes from CookieStore_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CookieStore extends Interface {
    public static final Interface.Manager<CookieStore, Proxy> MANAGER = CookieStore_Internal.MANAGER;

    public interface AddSubscriptions_Response {
        void call(boolean success);
    }

    /**
     * Delivers an array of CookieChangeSubscription structs along with a success flag.
     */
    public interface GetSubscriptions_Response {
        void call(CookieChangeSubscription[] subscriptions, boolean success);
    }

    /**
     * Joins the interface's calls with Interface.Proxy, and it is the proxy type MANAGER is
     * declared with.
     */
    public interface Proxy extends CookieStore, Interface.Proxy {
    }

    public interface RemoveSubscriptions_Response {
        void call(boolean success);
    }

    void addSubscriptions(long id, CookieChangeSubscription[] subscriptions, AddSubscriptions_Response callback);

    void getSubscriptions(long id, GetSubscriptions_Response callback);

    void removeSubscriptions(long id, CookieChangeSubscription[] subscriptions, RemoveSubscriptions_Response callback);
}
