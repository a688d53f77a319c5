package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CardBenefitOrBuilder extends MessageLiteOrBuilder {
    long getBenefitId();

    CardBenefit.CategoryBenefit getCategory();

    String getDescription();

    ByteString getDescriptionBytes();

    CardBenefit.DomainSpecificBenefitCase getDomainSpecificBenefitCase();

    CardBenefit.FlatRateBenefit getFlatRate();

    CardBenefit.MerchantBenefit getMerchant();

    String getName();

    ByteString getNameBytes();

    long getExpiryTime();

    boolean hasBenefitId();

    boolean hasCategory();

    boolean hasDescription();

    boolean hasExpiry();

    boolean hasFlatRate();

    boolean hasMerchant();

    boolean hasName();
}
