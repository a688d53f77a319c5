/*
 * Declares the twelve calls a service worker makes on its host: client lookup, listing, focusing,
 * navigating and opening, cached script metadata, routes, messages to clients and skipWaiting.
 * Nine of the methods take a *_Response object whose single call method receives the result.
 * clearCachedMetadata, postMessageToClient and setCachedMetadata return nothing at all. Proxy
 * joins this interface with Interface.Proxy so that a remote endpoint can be used through the same
 * type.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;
import org.chromium.url.mojom.Url;

/**
 * Calls that carry a *_Response argument get their result through that object's a(...) method. clearCachedMetadata,
 * postMessageToClient and setCachedMetadata take no such callback.
 */
public interface ServiceWorkerHost extends Interface {
    /**
     * Same Manager instance as ServiceWorkerHost_Internal.MANAGER.
     */
    public static final Interface.Manager<ServiceWorkerHost, Proxy> MANAGER = ServiceWorkerHost_Internal.MANAGER;

    void addRoutes(ServiceWorkerRouterRules serviceWorkerRouterRules, AddRoutes_Response addRoutes_Response);

    void claimClients(ClaimClients_Response claimClients_Response);

    void focusClient(String clientId, FocusClient_Response focusClient_Response);

    void getClient(String clientId, GetClient_Response getClient_Response);

    /**
     * The options filter which clients are returned. The whole list comes back as one array in
     * GetClients_Response.call.
     */
    void getClients(ServiceWorkerClientQueryOptions serviceWorkerClientQueryOptions, GetClients_Response getClients_Response);

    void navigateClient(String clientId, Url url, NavigateClient_Response navigateClient_Response);

    void clearCachedMetadata(Url url);

    void openNewTab(Url url, OpenNewTab_Response openNewTab_Response);

    void openPaymentHandlerWindow(Url url, OpenPaymentHandlerWindow_Response openPaymentHandlerWindow_Response);

    /**
     * No callback is taken, so the caller gets no confirmation that the client received the
     * message.
     */
    void postMessageToClient(String id, TransferableMessage transferableMessage);

    void setCachedMetadata(Url url, ReadOnlyBuffer readOnlyBuffer);

    void skipWaiting(SkipWaiting_Response skipWaiting_Response);

    public interface AddRoutes_Response {
        void call(boolean success);
    }

    public interface ClaimClients_Response {
        void call(int status, String message);
    }

    public interface FocusClient_Response {
        void call(FocusResult focusResult);
    }

    public interface GetClient_Response {
        void call(ServiceWorkerClientInfo serviceWorkerClientInfo);
    }

    public interface GetClients_Response {
        void call(ServiceWorkerClientInfo[] serviceWorkerClientInfos);
    }

    /**
     * NavigateClient, OpenNewTab and OpenPaymentHandlerWindow responses share one shape: a success
     * flag, client info and a message string.
     */
    public interface NavigateClient_Response {
        void call(boolean success, ServiceWorkerClientInfo serviceWorkerClientInfo, String message);
    }

    public interface OpenNewTab_Response {
        void call(boolean success, ServiceWorkerClientInfo serviceWorkerClientInfo, String message);
    }

    public interface OpenPaymentHandlerWindow_Response {
        void call(boolean success, ServiceWorkerClientInfo serviceWorkerClientInfo, String message);
    }

    public interface SkipWaiting_Response {
        void call(boolean success);
    }

    public interface Proxy extends ServiceWorkerHost, Interface.Proxy {
    }
}
