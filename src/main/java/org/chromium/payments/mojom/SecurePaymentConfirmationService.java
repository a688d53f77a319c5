/*
 * Declares a Mojo interface with three asynchronous calls: checking availability, making a payment
 * credential and storing one. Each call takes a one-method callback that later receives the
 * result, with status values passed as plain ints.
 */
package org.chromium.payments.mojom;

import org.chromium.blink.mojom.MakeCredentialAuthenticatorResponse;
import org.chromium.blink.mojom.PublicKeyCredentialCreationOptions;
import org.chromium.blink.mojom.WebAuthnDomExceptionDetails;
import org.chromium.mojo.bindings.Interface;

public interface SecurePaymentConfirmationService extends Interface {


    /**
     * This binding manager creates proxies and stubs for this interface.
     */
    static final Interface.Manager<SecurePaymentConfirmationService, SecurePaymentConfirmationService.Proxy> MANAGER = SecurePaymentConfirmationService_Internal.MANAGER;


    interface SecurePaymentConfirmationAvailability_Response {
        void onResponse(int availabilityInUI);
    }


    interface MakePaymentCredential_Response {
        void onResponse(int statusCode, MakeCredentialAuthenticatorResponse response, WebAuthnDomExceptionDetails exceptionDetails);
    }


    interface StorePaymentCredential_Response {
        void onResponse(int result);
    }


    void checkAvailability(SecurePaymentConfirmationAvailability_Response callback);

    void makePaymentCredential(PublicKeyCredentialCreationOptions options, MakePaymentCredential_Response callback);

    void storePaymentCredential(byte[] credentialId, String rpId, byte[] userId, StorePaymentCredential_Response callback);

    /**
     * This client-side type combines the service methods with the generic proxy operations.
     */
    interface Proxy extends SecurePaymentConfirmationService, Interface.Proxy {
    }
}
