package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.Value;

/**
 * The mojom interface DigitalIdentityRequest: the methods its DigitalIdentityRequest_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface DigitalIdentityRequest extends Interface {

    Manager<DigitalIdentityRequest, DigitalIdentityRequest.Proxy> MANAGER = DigitalIdentityRequest_Internal.MANAGER;

    void getDigitalCredential(DigitalCredentialGetRequest[] digitalCredentialRequests, int format, Get_Response callback);

    void createDigitalCredential(DigitalCredentialCreateRequest[] digitalCredentialRequests, Create_Response callback);

    void abort();

    interface Create_Response {
        void onCreateResponse(int status, String protocol, Value token);
    }

    interface Get_Response {
        void onGetResponse(int status, String protocol, Value token);
    }

    interface Proxy extends DigitalIdentityRequest, Interface.Proxy {}
}
