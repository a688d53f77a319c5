package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import unnamed.ConstructorMarker15;

public final class AutofillWalletSpecifics extends GeneratedMessageLite<
        AutofillWalletSpecifics,
        AutofillWalletSpecifics.Builder> implements AutofillWalletSpecificsOrBuilder {
    // One presence bit per field, in field-number order.
    public int bitField0_;

    public static final int TYPE_FIELD_NUMBER = 1;
    public int type_;
    @java.lang.Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    // Numbers without a matching constant read as UNKNOWN.
    @java.lang.Override
    public org.chromium.components.sync.protocol.AutofillWalletSpecifics.WalletInfoType getType() {
        org.chromium.components.sync.protocol.AutofillWalletSpecifics.WalletInfoType result = org.chromium.components.sync.protocol.AutofillWalletSpecifics.WalletInfoType.forNumber(type_);
        return result == null ? org.chromium.components.sync.protocol.AutofillWalletSpecifics.WalletInfoType.UNKNOWN : result;
    }
    public final void setType(org.chromium.components.sync.protocol.AutofillWalletSpecifics.WalletInfoType value) {
        type_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
    }

    public static final int MASKED_CREDIT_CARD_FIELD_NUMBER = 2;
    public WalletMaskedCreditCard maskedCreditCard_;
    @java.lang.Override
    public boolean hasMaskedCreditCard() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public org.chromium.components.sync.protocol.WalletMaskedCreditCard getMaskedCreditCard() {
        return maskedCreditCard_ == null ? org.chromium.components.sync.protocol.WalletMaskedCreditCard.getDefaultInstance() : maskedCreditCard_;
    }
    public final void setMaskedCreditCard(org.chromium.components.sync.protocol.WalletMaskedCreditCard value) {
        value.getClass();
        maskedCreditCard_ = value;
        bitField0_ |= 0x00000002;
    }
    public final void mergeMaskedCreditCard(org.chromium.components.sync.protocol.WalletMaskedCreditCard value) {
        value.getClass();
        if (maskedCreditCard_ != null &&
                maskedCreditCard_ != org.chromium.components.sync.protocol.WalletMaskedCreditCard.getDefaultInstance()) {
            maskedCreditCard_ =
                org.chromium.components.sync.protocol.WalletMaskedCreditCard.newBuilder(maskedCreditCard_).mergeFrom(value).buildPartial();
        } else {
            maskedCreditCard_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    public final void clearMaskedCreditCard() {  maskedCreditCard_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int PAYMENT_INSTRUMENT_FIELD_NUMBER = 6;
    public PaymentInstrument paymentInstrument_;
    @java.lang.Override
    public boolean hasPaymentInstrument() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public org.chromium.components.sync.protocol.PaymentInstrument getPaymentInstrument() {
        return paymentInstrument_ == null ? org.chromium.components.sync.protocol.PaymentInstrument.getDefaultInstance() : paymentInstrument_;
    }
    public final void setPaymentInstrument(org.chromium.components.sync.protocol.PaymentInstrument value) {
        value.getClass();
        paymentInstrument_ = value;
        bitField0_ |= 0x00000020;
    }
    public final void mergePaymentInstrument(org.chromium.components.sync.protocol.PaymentInstrument value) {
        value.getClass();
        if (paymentInstrument_ != null &&
                paymentInstrument_ != org.chromium.components.sync.protocol.PaymentInstrument.getDefaultInstance()) {
            paymentInstrument_ =
                org.chromium.components.sync.protocol.PaymentInstrument.newBuilder(paymentInstrument_).mergeFrom(value).buildPartial();
        } else {
            paymentInstrument_ = value;
        }
        bitField0_ |= 0x00000020;
    }
    public final void clearPaymentInstrument() {  paymentInstrument_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int MASKED_IBAN_FIELD_NUMBER = 7;
    public WalletMaskedIban maskedIban_;
    @java.lang.Override
    @java.lang.Deprecated public boolean hasMaskedIban() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    @java.lang.Deprecated public org.chromium.components.sync.protocol.WalletMaskedIban getMaskedIban() {
        return maskedIban_ == null ? org.chromium.components.sync.protocol.WalletMaskedIban.getDefaultInstance() : maskedIban_;
    }
    public final void setMaskedIban(org.chromium.components.sync.protocol.WalletMaskedIban value) {
        value.getClass();
        maskedIban_ = value;
        bitField0_ |= 0x00000040;
    }
    public final void mergeMaskedIban(org.chromium.components.sync.protocol.WalletMaskedIban value) {
        value.getClass();
        if (maskedIban_ != null &&
                maskedIban_ != org.chromium.components.sync.protocol.WalletMaskedIban.getDefaultInstance()) {
            maskedIban_ =
                org.chromium.components.sync.protocol.WalletMaskedIban.newBuilder(maskedIban_).mergeFrom(value).buildPartial();
        } else {
            maskedIban_ = value;
        }
        bitField0_ |= 0x00000040;
    }
    public final void clearMaskedIban() {  maskedIban_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int CUSTOMER_DATA_FIELD_NUMBER = 4;
    public PaymentsCustomerData customerData_;
    @java.lang.Override
    public boolean hasCustomerData() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public org.chromium.components.sync.protocol.PaymentsCustomerData getCustomerData() {
        return customerData_ == null ? org.chromium.components.sync.protocol.PaymentsCustomerData.getDefaultInstance() : customerData_;
    }
    public final void setCustomerData(org.chromium.components.sync.protocol.PaymentsCustomerData value) {
        value.getClass();
        customerData_ = value;
        bitField0_ |= 0x00000008;
    }
    public final void mergeCustomerData(org.chromium.components.sync.protocol.PaymentsCustomerData value) {
        value.getClass();
        if (customerData_ != null &&
                customerData_ != org.chromium.components.sync.protocol.PaymentsCustomerData.getDefaultInstance()) {
            customerData_ =
                org.chromium.components.sync.protocol.PaymentsCustomerData.newBuilder(customerData_).mergeFrom(value).buildPartial();
        } else {
            customerData_ = value;
        }
        bitField0_ |= 0x00000008;
    }
    public final void clearCustomerData() {  customerData_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int PAYMENT_INSTRUMENT_CREATION_OPTION_FIELD_NUMBER = 8;
    public PaymentInstrumentCreationOption paymentInstrumentCreationOption_;
    @java.lang.Override
    public boolean hasPaymentInstrumentCreationOption() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public org.chromium.components.sync.protocol.PaymentInstrumentCreationOption getPaymentInstrumentCreationOption() {
        return paymentInstrumentCreationOption_ == null ? org.chromium.components.sync.protocol.PaymentInstrumentCreationOption.getDefaultInstance() : paymentInstrumentCreationOption_;
    }
    public final void setPaymentInstrumentCreationOption(org.chromium.components.sync.protocol.PaymentInstrumentCreationOption value) {
        value.getClass();
        paymentInstrumentCreationOption_ = value;
        bitField0_ |= 0x00000080;
    }
    public final void mergePaymentInstrumentCreationOption(org.chromium.components.sync.protocol.PaymentInstrumentCreationOption value) {
        value.getClass();
        if (paymentInstrumentCreationOption_ != null &&
                paymentInstrumentCreationOption_ != org.chromium.components.sync.protocol.PaymentInstrumentCreationOption.getDefaultInstance()) {
            paymentInstrumentCreationOption_ =
                org.chromium.components.sync.protocol.PaymentInstrumentCreationOption.newBuilder(paymentInstrumentCreationOption_).mergeFrom(value).buildPartial();
        } else {
            paymentInstrumentCreationOption_ = value;
        }
        bitField0_ |= 0x00000080;
    }
    public final void clearPaymentInstrumentCreationOption() {  paymentInstrumentCreationOption_ = null;
        bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int CREDIT_CARD_CLOUD_TOKEN_DATA_FIELD_NUMBER = 5;
    public WalletCreditCardCloudTokenData creditCardCloudTokenData_;
    @java.lang.Override
    public boolean hasCloudTokenData() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData getCloudTokenData() {
        return creditCardCloudTokenData_ == null ? org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData.getDefaultInstance() : creditCardCloudTokenData_;
    }
    public final void setCreditCardCloudTokenData(org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData value) {
        value.getClass();
        creditCardCloudTokenData_ = value;
        bitField0_ |= 0x00000010;
    }
    public final void mergeCreditCardCloudTokenData(org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData value) {
        value.getClass();
        if (creditCardCloudTokenData_ != null &&
                creditCardCloudTokenData_ != org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData.getDefaultInstance()) {
            creditCardCloudTokenData_ =
                org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData.newBuilder(creditCardCloudTokenData_).mergeFrom(value).buildPartial();
        } else {
            creditCardCloudTokenData_ = value;
        }
        bitField0_ |= 0x00000010;
    }
    public final void clearCreditCardCloudTokenData() {  creditCardCloudTokenData_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int POSTAL_ADDRESS_FIELD_NUMBER = 3;
    public WalletPostalAddress postalAddress_;
    @java.lang.Override
    public boolean hasPostalAddress() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public org.chromium.components.sync.protocol.WalletPostalAddress getPostalAddress() {
        return postalAddress_ == null ? org.chromium.components.sync.protocol.WalletPostalAddress.getDefaultInstance() : postalAddress_;
    }
    public final void setPostalAddress(org.chromium.components.sync.protocol.WalletPostalAddress value) {
        value.getClass();
        postalAddress_ = value;
        bitField0_ |= 0x00000004;
    }
    public final void mergePostalAddress(org.chromium.components.sync.protocol.WalletPostalAddress value) {
        value.getClass();
        if (postalAddress_ != null &&
                postalAddress_ != org.chromium.components.sync.protocol.WalletPostalAddress.getDefaultInstance()) {
            postalAddress_ =
                org.chromium.components.sync.protocol.WalletPostalAddress.newBuilder(postalAddress_).mergeFrom(value).buildPartial();
        } else {
            postalAddress_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    private void clearPostalAddress() {  postalAddress_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    // Static forms of the mutators, called by Builder on its instance.
    public static void mergeCreditCardCloudTokenData(AutofillWalletSpecifics specifics, WalletCreditCardCloudTokenData data) {
        specifics.mergeCreditCardCloudTokenData(data);
    }
    public static void mergeCustomerData(AutofillWalletSpecifics specifics, PaymentsCustomerData data) {
        specifics.mergeCustomerData(data);
    }
    public static void mergeMaskedCreditCard(AutofillWalletSpecifics specifics, WalletMaskedCreditCard card) {
        specifics.mergeMaskedCreditCard(card);
    }
    public static void mergeMaskedIban(AutofillWalletSpecifics specifics, WalletMaskedIban iban) {
        specifics.mergeMaskedIban(iban);
    }
    public static void mergePaymentInstrument(AutofillWalletSpecifics specifics, PaymentInstrument instrument) {
        specifics.mergePaymentInstrument(instrument);
    }
    public static void mergePaymentInstrumentCreationOption(AutofillWalletSpecifics specifics, PaymentInstrumentCreationOption option) {
        specifics.mergePaymentInstrumentCreationOption(option);
    }
    public static void setPostalAddress(AutofillWalletSpecifics specifics, WalletPostalAddress address) {
        specifics.setPostalAddress(address);
    }
    public static void setCreditCardCloudTokenData(AutofillWalletSpecifics specifics, WalletCreditCardCloudTokenData data) {
        specifics.setCreditCardCloudTokenData(data);
    }
    public static void setCustomerData(AutofillWalletSpecifics specifics, PaymentsCustomerData data) {
        specifics.setCustomerData(data);
    }
    public static void setMaskedCreditCard(AutofillWalletSpecifics specifics, WalletMaskedCreditCard card) {
        specifics.setMaskedCreditCard(card);
    }
    public static void setMaskedIban(AutofillWalletSpecifics specifics, WalletMaskedIban iban) {
        specifics.setMaskedIban(iban);
    }
    public static void setPaymentInstrument(AutofillWalletSpecifics specifics, PaymentInstrument instrument) {
        specifics.setPaymentInstrument(instrument);
    }
    public static void setPaymentInstrumentCreationOption(AutofillWalletSpecifics specifics, PaymentInstrumentCreationOption option) {
        specifics.setPaymentInstrumentCreationOption(option);
    }
    public static void setType(AutofillWalletSpecifics specifics, WalletInfoType type) {
        specifics.setType(type);
    }
    public static void clearPostalAddress(AutofillWalletSpecifics specifics) {
        specifics.clearPostalAddress();
    }
    public static void clearCreditCardCloudTokenData(AutofillWalletSpecifics specifics) {
        specifics.clearCreditCardCloudTokenData();
    }
    public static void clearCustomerData(AutofillWalletSpecifics specifics) {
        specifics.clearCustomerData();
    }
    public static void clearMaskedCreditCard(AutofillWalletSpecifics specifics) {
        specifics.clearMaskedCreditCard();
    }
    public static void clearMaskedIban(AutofillWalletSpecifics specifics) {
        specifics.clearMaskedIban();
    }
    public static void clearPaymentInstrument(AutofillWalletSpecifics specifics) {
        specifics.clearPaymentInstrument();
    }
    public static void clearPaymentInstrumentCreationOption(AutofillWalletSpecifics specifics) {
        specifics.clearPaymentInstrumentCreationOption();
    }
    public static void clearType(AutofillWalletSpecifics specifics) {
        specifics.clearType();
    }
    public static void mergePostalAddress(AutofillWalletSpecifics specifics, WalletPostalAddress address) {
        specifics.mergePostalAddress(address);
    }

    public static AutofillWalletSpecifics parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AutofillWalletSpecifics parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillWalletSpecifics parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AutofillWalletSpecifics parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillWalletSpecifics parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AutofillWalletSpecifics parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillWalletSpecifics parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AutofillWalletSpecifics parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutofillWalletSpecifics parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AutofillWalletSpecifics parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutofillWalletSpecifics parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AutofillWalletSpecifics parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(org.chromium.components.sync.protocol.AutofillWalletSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public enum WalletInfoType implements Internal.EnumLite {
        UNKNOWN(0),
        MASKED_CREDIT_CARD(1),
        POSTAL_ADDRESS(2),
        CUSTOMER_DATA(3),
        CREDIT_CARD_CLOUD_TOKEN_DATA(4),
        PAYMENT_INSTRUMENT(5),
        @Deprecated MASKED_IBAN(6),
        PAYMENT_INSTRUMENT_CREATION_OPTION(7);

        public static final int UNKNOWN_VALUE = 0;
        public static final int MASKED_CREDIT_CARD_VALUE = 1;
        public static final int POSTAL_ADDRESS_VALUE = 2;
        public static final int CUSTOMER_DATA_VALUE = 3;
        public static final int CREDIT_CARD_CLOUD_TOKEN_DATA_VALUE = 4;
        public static final int PAYMENT_INSTRUMENT_VALUE = 5;
        @Deprecated
        public static final int MASKED_IBAN_VALUE = 6;
        public static final int PAYMENT_INSTRUMENT_CREATION_OPTION_VALUE = 7;
        public static final Internal.EnumLiteMap<WalletInfoType> internalValueMap = new Internal.EnumLiteMap<WalletInfoType>() {
            @Override
            public WalletInfoType findValueByNumber(int number) {
                return WalletInfoType.forNumber(number);
            }
        };
        public final int value;

        WalletInfoType(int value) {
            this.value = value;
        }

        // Returns null for numbers without a matching constant.
        public static WalletInfoType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return MASKED_CREDIT_CARD;
                case 2:
                    return POSTAL_ADDRESS;
                case 3:
                    return CUSTOMER_DATA;
                case 4:
                    return CREDIT_CARD_CLOUD_TOKEN_DATA;
                case 5:
                    return PAYMENT_INSTRUMENT;
                case 6:
                    return MASKED_IBAN;
                case 7:
                    return PAYMENT_INSTRUMENT_CREATION_OPTION;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<WalletInfoType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier getVerifier() {
            return WalletInfoTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static WalletInfoType valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static final class WalletInfoTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new WalletInfoTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return WalletInfoType.forNumber(number) != null;
            }
        }
    }

    public  static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    org.chromium.components.sync.protocol.AutofillWalletSpecifics, Builder> implements
            org.chromium.components.sync.protocol.AutofillWalletSpecificsOrBuilder {
        public Builder(ConstructorMarker15 marker) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasMaskedCreditCard() {
            return instance.hasMaskedCreditCard();
        }
        @Override
        public org.chromium.components.sync.protocol.WalletMaskedCreditCard getMaskedCreditCard() {
            return instance.getMaskedCreditCard();
        }
        public Builder setMaskedCreditCard(org.chromium.components.sync.protocol.WalletMaskedCreditCard value) {
            copyOnWrite();
            AutofillWalletSpecifics.setMaskedCreditCard(instance, value);
            return this;
        }
        public Builder setMaskedCreditCard(
            org.chromium.components.sync.protocol.WalletMaskedCreditCard.Builder builderForValue) {
            copyOnWrite();
            AutofillWalletSpecifics.setMaskedCreditCard(instance, builderForValue.build());
            return this;
        }
        public Builder mergeMaskedCreditCard(org.chromium.components.sync.protocol.WalletMaskedCreditCard value) {
            copyOnWrite();
            AutofillWalletSpecifics.mergeMaskedCreditCard(instance, value);
            return this;
        }
        public Builder clearMaskedCreditCard() {  copyOnWrite();
            AutofillWalletSpecifics.clearMaskedCreditCard(instance);
            return this;
        }

        @Override
        public boolean hasType() {
            return instance.hasType();
        }
        @Override
        public org.chromium.components.sync.protocol.AutofillWalletSpecifics.WalletInfoType getType() {
            return instance.getType();
        }
        public Builder setType(org.chromium.components.sync.protocol.AutofillWalletSpecifics.WalletInfoType value) {
            copyOnWrite();
            AutofillWalletSpecifics.setType(instance, value);
            return this;
        }
        public Builder clearType() {  copyOnWrite();
            AutofillWalletSpecifics.clearType(instance);
            return this;
        }

        @Override
        public boolean hasPaymentInstrument() {
            return instance.hasPaymentInstrument();
        }
        @Override
        public org.chromium.components.sync.protocol.PaymentInstrument getPaymentInstrument() {
            return instance.getPaymentInstrument();
        }
        public Builder setPaymentInstrument(org.chromium.components.sync.protocol.PaymentInstrument value) {
            copyOnWrite();
            AutofillWalletSpecifics.setPaymentInstrument(instance, value);
            return this;
        }
        public Builder setPaymentInstrument(
            org.chromium.components.sync.protocol.PaymentInstrument.Builder builderForValue) {
            copyOnWrite();
            AutofillWalletSpecifics.setPaymentInstrument(instance, builderForValue.build());
            return this;
        }
        public Builder mergePaymentInstrument(org.chromium.components.sync.protocol.PaymentInstrument value) {
            copyOnWrite();
            AutofillWalletSpecifics.mergePaymentInstrument(instance, value);
            return this;
        }
        public Builder clearPaymentInstrument() {  copyOnWrite();
            AutofillWalletSpecifics.clearPaymentInstrument(instance);
            return this;
        }

        @java.lang.Override
        @java.lang.Deprecated public boolean hasMaskedIban() {
            return instance.hasMaskedIban();
        }
        @java.lang.Override
        @java.lang.Deprecated public org.chromium.components.sync.protocol.WalletMaskedIban getMaskedIban() {
            return instance.getMaskedIban();
        }
        @java.lang.Deprecated public Builder setMaskedIban(org.chromium.components.sync.protocol.WalletMaskedIban value) {
            copyOnWrite();
            AutofillWalletSpecifics.setMaskedIban(instance, value);
            return this;
        }
        @java.lang.Deprecated public Builder setMaskedIban(
            org.chromium.components.sync.protocol.WalletMaskedIban.Builder builderForValue) {
            copyOnWrite();
            AutofillWalletSpecifics.setMaskedIban(instance, builderForValue.build());
            return this;
        }
        @java.lang.Deprecated public Builder mergeMaskedIban(org.chromium.components.sync.protocol.WalletMaskedIban value) {
            copyOnWrite();
            AutofillWalletSpecifics.mergeMaskedIban(instance, value);
            return this;
        }
        @java.lang.Deprecated public Builder clearMaskedIban() {  copyOnWrite();
            AutofillWalletSpecifics.clearMaskedIban(instance);
            return this;
        }

        @Override
        public boolean hasCustomerData() {
            return instance.hasCustomerData();
        }
        @Override
        public org.chromium.components.sync.protocol.PaymentsCustomerData getCustomerData() {
            return instance.getCustomerData();
        }
        public Builder setCustomerData(org.chromium.components.sync.protocol.PaymentsCustomerData value) {
            copyOnWrite();
            AutofillWalletSpecifics.setCustomerData(instance, value);
            return this;
        }
        public Builder setCustomerData(
            org.chromium.components.sync.protocol.PaymentsCustomerData.Builder builderForValue) {
            copyOnWrite();
            AutofillWalletSpecifics.setCustomerData(instance, builderForValue.build());
            return this;
        }
        public Builder mergeCustomerData(org.chromium.components.sync.protocol.PaymentsCustomerData value) {
            copyOnWrite();
            AutofillWalletSpecifics.mergeCustomerData(instance, value);
            return this;
        }
        public Builder clearCustomerData() {  copyOnWrite();
            AutofillWalletSpecifics.clearCustomerData(instance);
            return this;
        }

        @java.lang.Override
        public boolean hasPaymentInstrumentCreationOption() {
            return instance.hasPaymentInstrumentCreationOption();
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.PaymentInstrumentCreationOption getPaymentInstrumentCreationOption() {
            return instance.getPaymentInstrumentCreationOption();
        }
        public Builder setPaymentInstrumentCreationOption(org.chromium.components.sync.protocol.PaymentInstrumentCreationOption value) {
            copyOnWrite();
            AutofillWalletSpecifics.setPaymentInstrumentCreationOption(instance, value);
            return this;
        }
        public Builder setPaymentInstrumentCreationOption(
            org.chromium.components.sync.protocol.PaymentInstrumentCreationOption.Builder builderForValue) {
            copyOnWrite();
            AutofillWalletSpecifics.setPaymentInstrumentCreationOption(instance, builderForValue.build());
            return this;
        }
        public Builder mergePaymentInstrumentCreationOption(org.chromium.components.sync.protocol.PaymentInstrumentCreationOption value) {
            copyOnWrite();
            AutofillWalletSpecifics.mergePaymentInstrumentCreationOption(instance, value);
            return this;
        }
        public Builder clearPaymentInstrumentCreationOption() {  copyOnWrite();
            AutofillWalletSpecifics.clearPaymentInstrumentCreationOption(instance);
            return this;
        }

        @java.lang.Override
        public boolean hasCloudTokenData() {
            return instance.hasCloudTokenData();
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData getCloudTokenData() {
            return instance.getCloudTokenData();
        }
        public Builder setCreditCardCloudTokenData(org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData value) {
            copyOnWrite();
            AutofillWalletSpecifics.setCreditCardCloudTokenData(instance, value);
            return this;
        }
        public Builder setCreditCardCloudTokenData(
            org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData.Builder builderForValue) {
            copyOnWrite();
            AutofillWalletSpecifics.setCreditCardCloudTokenData(instance, builderForValue.build());
            return this;
        }
        public Builder mergeCreditCardCloudTokenData(org.chromium.components.sync.protocol.WalletCreditCardCloudTokenData value) {
            copyOnWrite();
            AutofillWalletSpecifics.mergeCreditCardCloudTokenData(instance, value);
            return this;
        }
        public Builder clearCreditCardCloudTokenData() {  copyOnWrite();
            AutofillWalletSpecifics.clearCreditCardCloudTokenData(instance);
            return this;
        }

        @java.lang.Override
        public boolean hasPostalAddress() {
            return instance.hasPostalAddress();
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.WalletPostalAddress getPostalAddress() {
            return instance.getPostalAddress();
        }
        public Builder setPostalAddress(org.chromium.components.sync.protocol.WalletPostalAddress value) {
            copyOnWrite();
            AutofillWalletSpecifics.setPostalAddress(instance, value);
            return this;
        }
        public Builder setPostalAddress(
            org.chromium.components.sync.protocol.WalletPostalAddress.Builder builderForValue) {
            copyOnWrite();
            AutofillWalletSpecifics.setPostalAddress(instance, builderForValue.build());
            return this;
        }
        public Builder mergePostalAddress(org.chromium.components.sync.protocol.WalletPostalAddress value) {
            copyOnWrite();
            AutofillWalletSpecifics.mergePostalAddress(instance, value);
            return this;
        }
        public Builder clearPostalAddress() {  copyOnWrite();
            AutofillWalletSpecifics.clearPostalAddress(instance);
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new org.chromium.components.sync.protocol.AutofillWalletSpecifics();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new Object[]{"bitField0_", "type_", org.chromium.components.sync.protocol.AutofillWalletSpecifics.WalletInfoType.getVerifier(), "maskedCreditCard_", "postalAddress_", "customerData_", "creditCardCloudTokenData_", "paymentInstrument_", "maskedIban_", "paymentInstrumentCreationOption_"};
                java.lang.String info = "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\u0008\u1009\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<org.chromium.components.sync.protocol.AutofillWalletSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (org.chromium.components.sync.protocol.AutofillWalletSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<org.chromium.components.sync.protocol.AutofillWalletSpecifics>(
                                DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final org.chromium.components.sync.protocol.AutofillWalletSpecifics DEFAULT_INSTANCE;
    static {
        AutofillWalletSpecifics defaultInstance = new AutofillWalletSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            AutofillWalletSpecifics.class, defaultInstance);
    }

    public static AutofillWalletSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AutofillWalletSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AutofillWalletSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static volatile com.google.protobuf.Parser<AutofillWalletSpecifics> PARSER;


}
