/*
 * Declares a pipe interface whose methods all return void. Those that take a *_Response argument
 * deliver their outcome later by invoking that object's call method. MANAGER is the one held by
 * FederatedAuthRequest_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

public interface FederatedAuthRequest extends Interface {
    /**
     * Refers to FederatedAuthRequest_Internal.MANAGER, so both names share a single manager
     * object.
     */
    public static final Interface.Manager<FederatedAuthRequest, Proxy> MANAGER = FederatedAuthRequest_Internal.MANAGER;

    /**
     * Each _Response interface has a single call method, so a lambda can supply it.
     */
    public interface Disconnect_Response {
        void call(int status);
    }

    public interface PreventSilentAccess_Response {
        void call();
    }

    public interface RegisterIdP_Response {
        void call(int status);
    }

    public interface RequestToken_Response {
        void call(int status, Url url, String token, TokenError tokenError, boolean flag);
    }

    public interface RequestUserInfo_Response {
        void call(int status, IdentityUserInfo[] userInfos);
    }

    public interface ResolveTokenRequest_Response {
        void call(boolean success);
    }

    public interface UnregisterIdP_Response {
        void call(boolean success);
    }

    /**
     * Joins this interface with Interface.Proxy, so a proxy object can be passed wherever a
     * FederatedAuthRequest is expected.
     */
    public interface Proxy extends FederatedAuthRequest, Interface.Proxy {
    }

    void Y3();

    void cI();

    void disconnect(IdentityCredentialDisconnectOptions options, Disconnect_Response callback);

    void preventSilentAccess(PreventSilentAccess_Response callback);

    void registerIdP(Url url, RegisterIdP_Response callback);

    void requestToken(IdentityProviderGetParameters[] parameters, int mode, RequestToken_Response callback);

    void requestUserInfo(IdentityProviderConfig provider, RequestUserInfo_Response callback);

    void resolveTokenRequest(String firstValue, String secondValue, ResolveTokenRequest_Response callback);

    void unregisterIdP(Url url, UnregisterIdP_Response callback);

    void wc(Origin origin, int status, LoginStatusOptions options);
}
