/*
 * Declares the calls used to run ad auctions and to manage interest groups. Each method that has a
 * _Response interface gets its result asynchronously through that callback. runAdAuction also
 * takes the request end of an AbortableAdAuction pipe, which links an auction to the messages in
 * that interface. getInterestGroupAdAuctionData answers with AdAuctionPerSellerRequest entries.
 */
package org.chromium.blink.mojom;

import java.util.Map;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.Uuid;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

public interface AdAuctionService extends Interface {
    interface Proxy extends AdAuctionService, Interface.Proxy {
    }

    void Ca();

    /**
     * in1 is the request end of an AbortableAdAuction pipe, and the callback receives a boolean
     * and a FencedFrameConfig.
     */
    void runAdAuction(AuctionAdConfig in0, InterfaceRequest<AbortableAdAuction> in1, RunAdAuction_Response callback);
    interface RunAdAuction_Response {
        void call(boolean bIn, FencedFrameConfig fencedFrameConfigIn);
    }

    void createAdRequest(AdRequestConfig in0, CreateAdRequest_Response callback);
    interface CreateAdRequest_Response {
        void call(String result);
    }

    void clearOriginJoinedInterestGroups(Origin in0, String[] in1, ClearOriginJoinedInterestGroups_Response callback);
    interface ClearOriginJoinedInterestGroups_Response {
        void call(boolean ok);
    }

    void leaveInterestGroup(Origin in0, String in1, LeaveInterestGroup_Response callback);
    interface LeaveInterestGroup_Response {
        void call(boolean success);
    }

    void finalizeAd(String in0, AuctionAdConfig in1, FinalizeAd_Response callback);
    interface FinalizeAd_Response {
        void call(Url in0);
    }

    void joinInterestGroup(InterestGroup in0, JoinInterestGroup_Response callback);
    interface JoinInterestGroup_Response {
        void call(boolean ok);
    }

    void deprecatedGetUrlFromUrn(Url in0, boolean in1, DeprecatedGetUrlFromUrn_Response callback);
    interface DeprecatedGetUrlFromUrn_Response {
        void call(Url url);
    }

    void getInterestGroupAdAuctionData(Map<Origin, Origin> in0, AuctionDataConfig in1, GetInterestGroupAdAuctionData_Response callback);
    interface GetInterestGroupAdAuctionData_Response {
        /**
         * Each entry holds an Origin and a union that contains either a BigBuffer or a String; a
         * Uuid comes with the array.
         */
        void call(AdAuctionPerSellerRequest[] requestsOrErrors, Uuid mojoBase);
    }

    void gb();

    void deprecatedReplaceInUrn(Url in0, AdKeywordReplacement[] in1, DeprecatedReplaceInUrn_Response callback);
    interface DeprecatedReplaceInUrn_Response {
        /**
         * call takes no arguments, so being invoked is the whole reply.
         */
        void call();
    }

    /**
     * Shared manager from AdAuctionService_Internal, used for proxies and bindings of this
     * interface.
     */
    Interface.Manager<AdAuctionService, AdAuctionService.Proxy> MANAGER = AdAuctionService_Internal.MANAGER;
}
