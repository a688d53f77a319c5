/*
 * Declares the read-only accessors that a masked wallet card message and its builder both expose,
 * so callers can inspect either one without knowing which they hold. Most fields are paired with a
 * has method, which tells a field that was never set apart from one holding its default value.
 * Each text field also offers a ByteString view. Benefits are the one repeated field, read as a
 * whole list or by count and index.
 */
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

    boolean hasStatus();

    WalletMaskedCreditCard.CardInfoRetrievalEnrollmentState getCardInfoRetrievalEnrollmentState();

    boolean hasType();

    boolean hasLastFourDigits();

    ByteString getIdBytes();

    ByteString getCardholderNameBytes();

    boolean hasNickname();

    CardIssuer getCardIssuer();

    ByteString getDescriptionBytes();

    boolean hasCloudToken();

    ByteString getIssuerIdBytes();

    boolean hasCardholderName();

    boolean hasDescription();

    int getBenefitsCount();

    /**
     * Valid indexes run from zero to getBenefitsCount() minus one.
     */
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

    boolean hasIssuerId();

    boolean hasExpirationTimestamp();

    boolean hasVirtualCardEnrollmentType();

    boolean hasCardBenefitSource();

    int getExpirationMonth();

    /**
     * Check hasCloudToken first, since the getter alone cannot show whether the token was set.
     */
    CloudTokenData getCloudToken();

    boolean hasIssuerName();

    String getIssuerName();

    ByteString getIssuerNameBytes();

    boolean hasCardNickname();

    String getCardNickname();

    ByteString getCardNicknameBytes();

    boolean hasBillingName();

    String getBillingName();

    ByteString getBillingNameBytes();
}
