/*
 * Declares the callback that sends a payment handler's results back, one method for each outcome:
 * abort, can-make-payment and payment request, all without replies.
 */
package org.chromium.payments.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PaymentHandlerResponseCallback extends Interface {



    public interface Proxy extends PaymentHandlerResponseCallback, Interface.Proxy {
    }

    Manager<PaymentHandlerResponseCallback, PaymentHandlerResponseCallback.Proxy> MANAGER = PaymentHandlerResponseCallback_Internal.MANAGER;


    void onAbortPaymentResponse(boolean paymentAborted);

    void onCanMakePaymentResponse(CanMakePaymentResponse response);

    void onPaymentRequestResponse(PaymentHandlerResponse response);
}
