/*
 * Read access to a card benefit, with a description and one benefit form: category, flat rate or
 * merchant.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CardBenefitOrBuilder extends MessageLiteOrBuilder {

    CardBenefit.CategoryBenefit getCategory();

    String getDescription();

    ByteString getDescriptionBytes();

    /**
     * Tells which benefit form is set, so callers can pick the matching getter instead of calling
     * every has method.
     */
    CardBenefit.DomainSpecificBenefitCase getDomainSpecificBenefitCase();

    CardBenefit.FlatRateBenefit getFlatRate();

    CardBenefit.MerchantBenefit getMerchant();

    boolean hasCategory();

    boolean hasDescription();

    boolean hasFlatRate();

    boolean hasMerchant();

    boolean hasLimit();
}
