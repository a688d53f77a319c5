package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WalletMaskedCreditCardOrBuilder extends
        MessageLiteOrBuilder {
    String getLastFourDigits();

    ByteString getLastFourDigitsBytes();

    String getNickname();

    ByteString getNicknameBytes();

    boolean hasExpirationYear();

    List<CardBenefit> getBenefitsList();

    boolean hasExpirationMonth();

    boolean hasId();

    long getExpirationTimestamp();

    WalletMaskedCreditCard.VirtualCardEnrollmentState getVirtualCardEnrollmentState();

    ByteString getBillingAddressIdBytes();

    boolean hasStatus();

    WalletMaskedCreditCard.CardInfoRetrievalEnrollmentState getCardInfoRetrievalEnrollmentState();

    boolean hasType();

    boolean hasLastFourDigits();

    ByteString getIdBytes();

    ByteString getCardholderNameBytes();

    boolean hasNickname();

    boolean hasBillingAddressId();

    CardIssuer getCardIssuer();

    String getBillingAddressId();

    boolean hasBillingAddress();

    ByteString getDescriptionBytes();

    boolean hasCloudToken();

    ByteString getIssuerIdBytes();

    boolean hasCloudTokenId();

    boolean hasCardholderName();

    boolean hasDescription();

    int getBenefitsCount();

    CardBenefit getBenefits(int index);

    boolean hasVirtualCardEnrollmentState();

    boolean hasCardInfoRetrievalEnrollmentState();

    boolean hasCardIssuer();

    String getId();

    WalletMaskedCreditCard.WalletCardStatus getStatus();

    WalletMaskedCreditCard.WalletCardType getType();

    WalletMaskedCreditCard.VirtualCardEnrollmentType getVirtualCardEnrollmentType();

    String getCardholderName();

    String getDescription();

    WalletMaskedCreditCard.CardBenefitSource getCardBenefitSource();

    int getExpirationYear();

    String getIssuerId();

    ByteString getCloudTokenIdBytes();

    boolean hasIssuerId();

    String getCloudTokenId();

    boolean hasExpirationTimestamp();

    ByteString getBillingAddressBytes();

    boolean hasVirtualCardEnrollmentType();

    boolean hasCardBenefitSource();

    int getExpirationMonth();

    CloudTokenData getCloudToken();

    String getBillingAddress();
}
