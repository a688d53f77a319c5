/*
 * Declares the one-way messages a caller sends to an auction that has already started. Every
 * method except abort takes an AuctionAdConfigAuctionId first, followed by the value a pending
 * promise resolved to. No method has a reply callback, so the caller gets no answer to any of
 * them. MANAGER links the interface to the binding code in AbortableAdAuction_Internal.
 */
package org.chromium.blink.mojom;

import java.util.Map;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.url.internal.mojom.Origin;

public interface AbortableAdAuction extends Interface {
    interface Proxy extends AbortableAdAuction, Interface.Proxy {
    }

    /**
     * Carries the keyword replacements as an array of AdKeywordReplacement, the same element type
     * that AdAuctionService.deprecatedReplaceInUrn takes.
     */
    void resolvedDeprecatedRenderUrlReplacementsPromise(AuctionAdConfigAuctionId in0, AdKeywordReplacement[] in1);

    void resolvedPerBuyerSignalsPromise(AuctionAdConfigAuctionId in0, Map<Origin, String> in1);

    void resolvedPromiseParam(AuctionAdConfigAuctionId in0, int in1, String in2);

    void resolvedBuyerTkvSignalsPromise(AuctionAdConfigAuctionId in0, Origin in1, String in2);

    void resolvedAdditionalBids(AuctionAdConfigAuctionId in0);

    void abort();

    void resolvedDirectFromSellerSignalsHeaderAdSlotPromise(AuctionAdConfigAuctionId in0, String in1);

    void resolvedDirectFromSellerSignalsPromise(AuctionAdConfigAuctionId in0, DirectFromSellerSignals in1);

    void resolvedBuyerCurrenciesPromise(AuctionAdConfigAuctionId in0, AuctionAdConfigBuyerCurrencies in1);

    void resolvedBuyerTimeoutsPromise(AuctionAdConfigAuctionId in0, int in1, AuctionAdConfigBuyerTimeouts in2);

    void resolvedAuctionAdResponsePromise(AuctionAdConfigAuctionId in0, BigBuffer in1);

    /**
     * Shared manager from AbortableAdAuction_Internal, used to create a Proxy for a remote end or
     * to bind a local implementation.
     */
    Interface.Manager<AbortableAdAuction, AbortableAdAuction.Proxy> MANAGER = AbortableAdAuction_Internal.MANAGER;
}
