/*
 * Declares the service interface for managing payment instruments and payment handler
 * registration. Seven methods take a *_Response callback whose onResponse reports an int
 * paymentManagerError, and the get and keys callbacks also return the instrument or the list of
 * keys. registerPaymentHandler and unregister take no callback, so their callers get no reply.
 * MANAGER exposes the binding manager from PaymentManager_Internal.
 */
package org.chromium.payments.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface PaymentManager extends Interface {


    /**
     * Callback for enableDelegations; paymentManagerError is the only result it reports.
     */
    interface EnableDelegations_Response {

        void onResponse(
                int paymentManagerError);

    }

    void enableDelegations(
            int[] delegations,
            EnableDelegations_Response callback);


    interface SetPaymentInstrument_Response {

        void onResponse(
                int paymentManagerError);

    }

    void setPaymentInstrument(
            String instrumentKey,
            PaymentInstrument details,
            SetPaymentInstrument_Response callback);


    /**
     * Unlike most callbacks here, this one returns data as well: the PaymentInstrument stored
     * under the requested key, alongside the error code.
     */
    interface GetPaymentInstrument_Response {

        void onResponse(
                PaymentInstrument instruments,
                int paymentManagerError);

    }

    void getPaymentInstrument(
            String instrumentKey,
            GetPaymentInstrument_Response callback);


    /**
     * Reports every stored instrument key as a String array, together with the error code.
     */
    interface KeysOfPaymentInstruments_Response {

        void onResponse(
                String[] instrumentKeys,
                int paymentManagerError);

    }

    void keysOfPaymentInstruments(
            KeysOfPaymentInstruments_Response callback);


    interface HasPaymentInstrument_Response {

        void onResponse(
                int paymentManagerError);

    }

    void hasPaymentInstrument(
            String instrumentKey,
            HasPaymentInstrument_Response callback);


    interface ClearPaymentInstruments_Response {

        void onResponse(
                int paymentManagerError);

    }

    void clearPaymentInstruments(
            ClearPaymentInstruments_Response callback);


    interface DeletePaymentInstrument_Response {

        void onResponse(
                int paymentManagerError);

    }

    void deletePaymentInstrument(
            String instrumentKey,
            DeletePaymentInstrument_Response callback);



    /**
     * Takes no callback, so the caller gets no result or error code back from this call.
     */
    void registerPaymentHandler(Url scope, String swUrl);

    void unregister(String scope);

    interface Proxy extends PaymentManager, Interface.Proxy {
    }

    Manager<PaymentManager, PaymentManager.Proxy> MANAGER = PaymentManager_Internal.MANAGER;

 }
