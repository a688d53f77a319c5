/*
 * Read-only accessor contract for a synced offer record, shared by the protobuf lite message and
 * its builder so either can be read the same way. Two oneof groups appear, each with a case method
 * that names which alternative is populated. Merchant domains, merchant origins and offer detail
 * URLs are repeated strings, while id, expiry time and promo code are optional singular fields
 * with presence checks.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AutofillOfferSpecificsOrBuilder extends MessageLiteOrBuilder {
    boolean hasId();

    long getId();

    boolean hasDisplayStrings();

    AutofillOfferSpecifics.DisplayStrings getDisplayStrings();

    boolean hasPercentageReward();

    AutofillOfferSpecifics.PercentageReward getPercentageReward();

    boolean hasFixedAmountReward();

    AutofillOfferSpecifics.FixedAmountReward getFixedAmountReward();

    /**
     * Reports which reward alternative is currently set; in a protobuf oneof, setting one
     * alternative clears any other, so at most one of the reward getters holds stored data.
     */
    AutofillOfferSpecifics.RewardTypeCase getRewardTypeCase();

    boolean hasPromoCodeOffer();

    AutofillOfferSpecifics.PromoCodeOfferData getPromoCodeOffer();

    boolean hasCardLinkedOfferData();

    AutofillOfferSpecifics.CardLinkedOfferData getCardLinkedOfferData();

    AutofillOfferSpecifics.TypeSpecificOfferDataCase getTypeSpecificOfferDataCase();

    List<String> getMerchantDomainList();

    int getMerchantDomainCount();

    String getMerchantDomain(int index);

    ByteString getMerchantDomainBytes(int index);

    int getMerchantOriginCount();

    String getMerchantOrigin(int index);

    boolean hasExpiryTime();

    long getExpiryTime();

    boolean hasPromoCode();

    String getPromoCode();

    ByteString getPromoCodeBytes();

    List<String> getOfferDetailsUrlList();

    ByteString getOfferDetailsUrlBytes(int index);
}
