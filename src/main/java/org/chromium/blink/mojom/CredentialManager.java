package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

/**
 * The mojom interface CredentialManager: the methods its CredentialManager_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface CredentialManager extends Interface {

    Manager<CredentialManager, CredentialManager.Proxy> MANAGER = CredentialManager_Internal.MANAGER;

    void preventSilentAccess(PreventSilentAccess_Response callback);

    void store(CredentialInfo credential, Store_Response callback);

    void get(int mediation, boolean includePasswords, Url[] federations, Get_Response callback);

    interface Get_Response {
        void call(int error, CredentialInfo credential);
    }

    interface PreventSilentAccess_Response {
        void call();
    }

    interface Store_Response {
        void call();
    }

    interface Proxy extends CredentialManager, Interface.Proxy {}
}
