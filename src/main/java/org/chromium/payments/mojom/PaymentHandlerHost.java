/*
 * Declares a mojo interface with three asynchronous calls. They send new payment method data, a
 * shipping option string or an address. Each gets a PaymentRequestDetailsUpdate back through its
 * own one-method callback. MANAGER is taken from PaymentHandlerHost_Internal and ties the
 * interface to its Proxy type.
 */
package org.chromium.payments.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PaymentHandlerHost extends Interface {
    Interface.Manager<PaymentHandlerHost, PaymentHandlerHost.Proxy> MANAGER =
            PaymentHandlerHost_Internal.MANAGER;

    /**
     * Each change call takes a callback whose a receives the PaymentRequestDetailsUpdate.
     * changePaymentMethod answers through ChangePaymentMethod_Response, changeShippingOption
     * through ChangeShippingOption_Response, and changeShippingAddress through
     * ChangeShippingAddress_Response.
     */
    interface ChangePaymentMethod_Response {
        void call(
                org.chromium.payments.mojom.PaymentRequestDetailsUpdate updatedDetails);
    }

    /**
     * Returns nothing directly; the update arrives later through callback.call.
     */
    void changePaymentMethod(
            PaymentHandlerMethodData newDetails,
            ChangePaymentMethod_Response callback);

    interface ChangeShippingOption_Response {
        void call(
                org.chromium.payments.mojom.PaymentRequestDetailsUpdate updatedDetails);
    }

    void changeShippingOption(
            String newOption,
            ChangeShippingOption_Response callback);

    interface ChangeShippingAddress_Response {
        void call(
                org.chromium.payments.mojom.PaymentRequestDetailsUpdate updatedDetails);
    }

    void changeShippingAddress(
            PaymentAddress newAddressDetails,
            ChangeShippingAddress_Response callback);

    /**
     * Proxy joins this interface with Interface.Proxy and is the proxy type named in MANAGER.
     */
    interface Proxy extends PaymentHandlerHost, Interface.Proxy {}
}
