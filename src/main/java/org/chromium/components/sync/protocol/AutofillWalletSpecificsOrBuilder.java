package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AutofillWalletSpecificsOrBuilder extends MessageLiteOrBuilder {
    /**
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * @return The type.
     */
    AutofillWalletSpecifics.WalletInfoType getType();

    /**
     * @return Whether the postalAddress field is set.
     */
    boolean hasPostalAddress();
    /**
     * @return The postalAddress.
     */
    WalletPostalAddress getPostalAddress();

    /**
     * @return Whether the maskedCreditCard field is set.
     */
    boolean hasMaskedCreditCard();
    /**
     * @return The maskedCreditCard.
     */
    WalletMaskedCreditCard getMaskedCreditCard();

    /**
     * @return Whether the cloudTokenData field is set.
     */
    boolean hasCloudTokenData();
    /**
     * @return The cloudTokenData.
     */
    WalletCreditCardCloudTokenData getCloudTokenData();

    /**
     * @return Whether the customerData field is set.
     */
    boolean hasCustomerData();
    /**
     * @return The customerData.
     */
    PaymentsCustomerData getCustomerData();

    /**
     * @return Whether the maskedIban field is set.
     */
    @Deprecated
    boolean hasMaskedIban();
    /**
     * @return The maskedIban.
     */
    @Deprecated
    WalletMaskedIban getMaskedIban();

    /**
     * @return Whether the paymentInstrument field is set.
     */
    boolean hasPaymentInstrument();
    /**
     * @return The paymentInstrument.
     */
    PaymentInstrument getPaymentInstrument();

    /**
     * @return Whether the paymentInstrumentCreationOption field is set.
     */
    boolean hasPaymentInstrumentCreationOption();
    /**
     * @return The paymentInstrumentCreationOption.
     */
    PaymentInstrumentCreationOption getPaymentInstrumentCreationOption();
}
