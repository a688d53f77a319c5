package org.chromium.payments.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PaymentHandlerHost extends Interface {
    Interface.Manager<PaymentHandlerHost, PaymentHandlerHost.Proxy> MANAGER =
            PaymentHandlerHost_Internal.MANAGER;

    /**
     * Each change call takes a callback whose a receives the PaymentRequestDetailsUpdate. Sn
     * answers through ChangePaymentMethod_Response, j3 through ChangeShippingOption_Response, and
     * zK through ChangeShippingAddress_Response.
     */
    interface ChangePaymentMethod_Response {
        void call(
                org.chromium.payments.mojom.PaymentRequestDetailsUpdate updatedDetails);
    }

    void Sn(
            PaymentHandlerMethodData newDetails,
            ChangePaymentMethod_Response callback);

    interface ChangeShippingOption_Response {
        void call(
                org.chromium.payments.mojom.PaymentRequestDetailsUpdate updatedDetails);
    }

    void j3(
            String newOption,
            ChangeShippingOption_Response callback);

    interface ChangeShippingAddress_Response {
        void call(
                org.chromium.payments.mojom.PaymentRequestDetailsUpdate updatedDetails);
    }

    void zK(
            PaymentAddress newAddressDetails,
            ChangeShippingAddress_Response callback);

    interface Proxy extends PaymentHandlerHost, Interface.Proxy {}
}
