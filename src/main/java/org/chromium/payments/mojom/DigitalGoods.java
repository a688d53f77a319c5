package org.chromium.payments.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface DigitalGoods: the methods its DigitalGoods_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface DigitalGoods extends Interface {

    Manager<DigitalGoods, DigitalGoods.Proxy> MANAGER = DigitalGoods_Internal.MANAGER;

    void getDetails(String[] itemIds, GetDetails_Response callback);

    void listPurchases(ListPurchases_Response callback);

    void listPurchaseHistory(ListPurchaseHistory_Response callback);

    void consume(String purchaseToken, Consume_Response callback);

    interface Consume_Response {
        void call(int code);
    }

    interface GetDetails_Response {
        void call(int code, ItemDetails[] itemDetails);
    }

    interface ListPurchaseHistory_Response {
        void call(int code, PurchaseReference[] purchaseReferences);
    }

    interface ListPurchases_Response {
        void call(int code, PurchaseReference[] purchaseReferences);
    }

    interface Proxy extends DigitalGoods, Interface.Proxy {}
}
