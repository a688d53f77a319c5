/*
 * Declares queries about a single issuer origin, where each of the two methods answers through its
 * own Response callback carrying a result struct.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.internal.mojom.Origin;

public interface TrustTokenQueryAnswerer extends Interface {


    Manager<TrustTokenQueryAnswerer, TrustTokenQueryAnswerer.Proxy> MANAGER = TrustTokenQueryAnswerer_Internal.MANAGER;



    /**
     * This is the callback type passed to hasRedemptionRecord, and its respond method receives the
     * HasRedemptionRecordResult.
     */
    interface HasRedemptionRecord_Response {

        void respond(
                HasRedemptionRecordResult result);
    }

    interface Proxy extends TrustTokenQueryAnswerer, Interface.Proxy {
    }


    void hasTrustTokens(
            Origin issuer, HasTrustTokens_Response callback);


    void hasRedemptionRecord(
            Origin issuer, HasRedemptionRecord_Response callback);


    interface HasTrustTokens_Response {

        void respond(
                HasTrustTokensResult result);
    }

}
