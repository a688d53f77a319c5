package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PaymentInstrument extends GeneratedMessageLite<PaymentInstrument, PaymentInstrument.Builder> implements PaymentInstrumentOrBuilder {
    public static final PaymentInstrument DEFAULT_INSTANCE;
    public static volatile Parser<PaymentInstrument> PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int RAILS_FIELD_NUMBER = 3;
    public static final int REFERENCE_FIELD_NUMBER = 4;
    public static final int BANK_ACCOUNT_FIELD_NUMBER = 5;
    public static final int IBAN_FIELD_NUMBER = 6;
    public static final int EWALLET_DETAILS_FIELD_NUMBER = 7;
    public static final int DEVICE_DETAILS_FIELD_NUMBER = 8;
    public static final int BNPL_ISSUER_DETAILS_FIELD_NUMBER = 9;
    public int presenceBits;
    public long timestamp_;
    public String description_ = "";
    public String reference_ = "";
    public DeviceDetails deviceDetails_;
    public int detailsCase_ = 0;
    // Holds the message of whichever instrument details case is set.
    public Object instrumentDetails_;
    public Internal.IntList rails_ = emptyIntList();
    public static final Internal.IntListAdapter.IntConverter<SupportedRail> rails_converter_ = new Internal.IntListAdapter.IntConverter<SupportedRail>() {
        @Override
        public SupportedRail convert(int number) {
            SupportedRail result = SupportedRail.forNumber(number);
            return result == null ? SupportedRail.SUPPORTED_RAIL_UNKNOWN : result;
        }
    };

    public static enum SupportedRail implements Internal.EnumLite {
        SUPPORTED_RAIL_UNKNOWN(0),
        PIX(1),
        IBAN(2),
        PAYMENT_HYPERLINK(3),
        CARD_NUMBER(4);

        public static final int SUPPORTED_RAIL_UNKNOWN_VALUE = 0;
        public static final int PIX_VALUE = 1;
        public static final int IBAN_VALUE = 2;
        public static final int PAYMENT_HYPERLINK_VALUE = 3;
        public static final int CARD_NUMBER_VALUE = 4;
        public static final Internal.EnumLiteMap<SupportedRail> VALUE_MAP = new Internal.EnumLiteMap<SupportedRail>() {
            @Override
            public SupportedRail findValueByNumber(int number) {
                return SupportedRail.forNumber(number);
            }
        };
        public final int value;

        private SupportedRail(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static SupportedRail valueOf(int value) {
            return forNumber(value);
        }

        public static SupportedRail forNumber(int value) {
            switch (value) {
                case 0:
                    return SUPPORTED_RAIL_UNKNOWN;
                case 1:
                    return PIX;
                case 2:
                    return IBAN;
                case 3:
                    return PAYMENT_HYPERLINK;
                case 4:
                    return CARD_NUMBER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SupportedRail> internalValueMap() {
            return VALUE_MAP;
        }

        public static Internal.EnumVerifier rangeVerifier() {
            return SupportedRailVerifier.INSTANCE;
        }

        public static final class SupportedRailVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SupportedRailVerifier();

            @Override
            public boolean isInRange(int number) {
                return SupportedRail.forNumber(number) != null;
            }
        }
    }

    public static enum InstrumentDetailsCase {
        BANK_ACCOUNT(5),
        IBAN(6),
        EWALLET_DETAILS(7),
        BNPL_ISSUER_DETAILS(9),
        INSTRUMENTDETAILS_NOT_SET(0);

        public final int value;

        private InstrumentDetailsCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static InstrumentDetailsCase valueOf(int value) {
            return forNumber(value);
        }

        public static InstrumentDetailsCase forNumber(int value) {
            switch (value) {
                case 5:
                    return BANK_ACCOUNT;
                case 6:
                    return IBAN;
                case 7:
                    return EWALLET_DETAILS;
                case 8:
                default:
                    return null;
                case 9:
                    return BNPL_ISSUER_DETAILS;
                case 0:
                    return INSTRUMENTDETAILS_NOT_SET;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public InstrumentDetailsCase getInstrumentDetailsCase() {
        return InstrumentDetailsCase.forNumber(this.detailsCase_);
    }

    public final void clearInstrumentDetails() {
        this.detailsCase_ = 0;
        this.instrumentDetails_ = null;
    }

    @Override
    public boolean hasTimestamp() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.presenceBits |= 1;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.presenceBits &= -2;
        this.timestamp_ = 0L;
    }

    @Override
    public boolean hasDescription() {
        return (this.presenceBits & 2) != 0;
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public final void setDescription(String value) {
        value.getClass();
        this.presenceBits |= 2;
        this.description_ = value;
    }

    public final void clearDescription() {
        this.presenceBits &= -3;
        this.description_ = getDefaultInstance().getDescription();
    }

    public final void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.presenceBits |= 2;
    }

    @Override
    public List<SupportedRail> getSupportedRailsList() {
        return new Internal.IntListAdapter(this.rails_, rails_converter_);
    }

    @Override
    public int getSupportedRailsCount() {
        return this.rails_.size();
    }

    @Override
    public SupportedRail getSupportedRails(int index) {
        return rails_converter_.convert(this.rails_.getInt(index));
    }

    public final void ensureRailsIsMutable() {
        Internal.IntList tmp = this.rails_;
        if (!tmp.isModifiable()) {
            this.rails_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void setRails(int index, SupportedRail value) {
        value.getClass();
        ensureRailsIsMutable();
        this.rails_.setInt(index, value.getNumber());
    }

    public final void addRails(SupportedRail value) {
        value.getClass();
        ensureRailsIsMutable();
        this.rails_.addInt(value.getNumber());
    }

    public final void addAllRails(Iterable<? extends SupportedRail> values) {
        ensureRailsIsMutable();
        for (SupportedRail value : values) {
            this.rails_.addInt(value.getNumber());
        }
    }

    public final void clearRails() {
        this.rails_ = emptyIntList();
    }

    @Override
    public boolean hasReference() {
        return (this.presenceBits & 4) != 0;
    }

    @Override
    public String getReference() {
        return this.reference_;
    }

    @Override
    public ByteString getReferenceBytes() {
        return ByteString.copyFromUtf8(this.reference_);
    }

    public final void setReference(String value) {
        value.getClass();
        this.presenceBits |= 4;
        this.reference_ = value;
    }

    public final void clearReference() {
        this.presenceBits &= -5;
        this.reference_ = getDefaultInstance().getReference();
    }

    public final void setReferenceBytes(ByteString value) {
        this.reference_ = value.toStringUtf8();
        this.presenceBits |= 4;
    }

    @Override
    public boolean hasBankAccount() {
        return this.detailsCase_ == 5;
    }

    @Override
    public BankAccountDetails getBankAccount() {
        if (this.detailsCase_ == 5) {
            return (BankAccountDetails) this.instrumentDetails_;
        }
        return BankAccountDetails.getDefaultInstance();
    }

    public final void setBankAccount(BankAccountDetails value) {
        value.getClass();
        this.instrumentDetails_ = value;
        this.detailsCase_ = 5;
    }

    public final void mergeBankAccount(BankAccountDetails value) {
        value.getClass();
        if (this.detailsCase_ != 5 || this.instrumentDetails_ == BankAccountDetails.getDefaultInstance()) {
            this.instrumentDetails_ = value;
        } else {
            this.instrumentDetails_ = BankAccountDetails.newBuilder((BankAccountDetails) this.instrumentDetails_).mergeFrom(value).buildPartial();
        }
        this.detailsCase_ = 5;
    }

    public final void clearBankAccount() {
        if (this.detailsCase_ == 5) {
            this.detailsCase_ = 0;
            this.instrumentDetails_ = null;
        }
    }

    @Override
    public boolean hasIban() {
        return this.detailsCase_ == 6;
    }

    @Override
    public WalletMaskedIban getIban() {
        if (this.detailsCase_ == 6) {
            return (WalletMaskedIban) this.instrumentDetails_;
        }
        return WalletMaskedIban.getDefaultInstance();
    }

    public final void setIban(WalletMaskedIban value) {
        value.getClass();
        this.instrumentDetails_ = value;
        this.detailsCase_ = 6;
    }

    public final void mergeIban(WalletMaskedIban value) {
        value.getClass();
        if (this.detailsCase_ != 6 || this.instrumentDetails_ == WalletMaskedIban.getDefaultInstance()) {
            this.instrumentDetails_ = value;
        } else {
            this.instrumentDetails_ = WalletMaskedIban.newBuilder((WalletMaskedIban) this.instrumentDetails_).mergeFrom(value).buildPartial();
        }
        this.detailsCase_ = 6;
    }

    public final void clearIban() {
        if (this.detailsCase_ == 6) {
            this.detailsCase_ = 0;
            this.instrumentDetails_ = null;
        }
    }

    @Override
    public boolean hasEwalletDetails() {
        return this.detailsCase_ == 7;
    }

    @Override
    public EwalletDetails getEwalletDetails() {
        if (this.detailsCase_ == 7) {
            return (EwalletDetails) this.instrumentDetails_;
        }
        return EwalletDetails.getDefaultInstanceRef();
    }

    public final void setEwalletDetails(EwalletDetails value) {
        value.getClass();
        this.instrumentDetails_ = value;
        this.detailsCase_ = 7;
    }

    public final void mergeEwalletDetails(EwalletDetails value) {
        value.getClass();
        if (this.detailsCase_ != 7 || this.instrumentDetails_ == EwalletDetails.getDefaultInstanceRef()) {
            this.instrumentDetails_ = value;
        } else {
            this.instrumentDetails_ = EwalletDetails.newBuilder((EwalletDetails) this.instrumentDetails_).mergeFrom(value).buildPartial();
        }
        this.detailsCase_ = 7;
    }

    public final void clearEwalletDetails() {
        if (this.detailsCase_ == 7) {
            this.detailsCase_ = 0;
            this.instrumentDetails_ = null;
        }
    }

    @Override
    public boolean hasDeviceDetails() {
        return (this.presenceBits & 8) != 0;
    }

    @Override
    public DeviceDetails getDeviceDetails() {
        DeviceDetails result = this.deviceDetails_;
        return result == null ? DeviceDetails.getDefaultInstance() : result;
    }

    public final void setDeviceDetails(DeviceDetails value) {
        value.getClass();
        this.deviceDetails_ = value;
        this.presenceBits |= 8;
    }

    public final void mergeDeviceDetails(DeviceDetails value) {
        value.getClass();
        DeviceDetails device = this.deviceDetails_;
        if (device != null && device != DeviceDetails.getDefaultInstance()) {
            this.deviceDetails_ = DeviceDetails.newBuilder(this.deviceDetails_).mergeFrom(value).buildPartial();
        } else {
            this.deviceDetails_ = value;
        }
        this.presenceBits |= 8;
    }

    public final void clearDeviceDetails() {
        this.deviceDetails_ = null;
        this.presenceBits &= -9;
    }

    @Override
    public boolean hasBnplIssuerDetails() {
        return this.detailsCase_ == 9;
    }

    @Override
    public BnplIssuerDetails getBnplIssuerDetails() {
        if (this.detailsCase_ == 9) {
            return (BnplIssuerDetails) this.instrumentDetails_;
        }
        return BnplIssuerDetails.getDefaultInstance();
    }

    public final void setBnplIssuerDetails(BnplIssuerDetails value) {
        value.getClass();
        this.instrumentDetails_ = value;
        this.detailsCase_ = 9;
    }

    public final void mergeBnplIssuerDetails(BnplIssuerDetails value) {
        value.getClass();
        if (this.detailsCase_ != 9 || this.instrumentDetails_ == BnplIssuerDetails.getDefaultInstance()) {
            this.instrumentDetails_ = value;
        } else {
            this.instrumentDetails_ = BnplIssuerDetails.newBuilder((BnplIssuerDetails) this.instrumentDetails_).mergeFrom(value).buildPartial();
        }
        this.detailsCase_ = 9;
    }

    public final void clearBnplIssuerDetails() {
        if (this.detailsCase_ == 9) {
            this.detailsCase_ = 0;
            this.instrumentDetails_ = null;
        }
    }

    public static PaymentInstrument parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentInstrument parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentInstrument parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentInstrument parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentInstrument parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentInstrument parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentInstrument parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentInstrument parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentInstrument parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentInstrument parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentInstrument parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentInstrument parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentInstrument prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentInstrument getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentInstrument> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentInstrument, Builder> implements PaymentInstrumentOrBuilder {
        public Builder() {
            super(PaymentInstrument.DEFAULT_INSTANCE);
        }

        @Override
        public InstrumentDetailsCase getInstrumentDetailsCase() {
            return this.instance.getInstrumentDetailsCase();
        }

        public Builder clearInstrumentDetails() {
            copyOnWrite();
            this.instance.clearInstrumentDetails();
            return this;
        }

        @Override
        public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
        }

        @Override
        public long getTimestamp() {
            return this.instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            this.instance.setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            this.instance.clearTimestamp();
            return this;
        }

        @Override
        public boolean hasDescription() {
            return this.instance.hasDescription();
        }

        @Override
        public String getDescription() {
            return this.instance.getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            this.instance.setDescription(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            this.instance.clearDescription();
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            this.instance.setDescriptionBytes(value);
            return this;
        }

        @Override
        public List<SupportedRail> getSupportedRailsList() {
            return this.instance.getSupportedRailsList();
        }

        @Override
        public int getSupportedRailsCount() {
            return this.instance.getSupportedRailsCount();
        }

        @Override
        public SupportedRail getSupportedRails(int index) {
            return this.instance.getSupportedRails(index);
        }

        public Builder setRails(int index, SupportedRail value) {
            copyOnWrite();
            this.instance.setRails(index, value);
            return this;
        }

        public Builder addRails(SupportedRail value) {
            copyOnWrite();
            this.instance.addRails(value);
            return this;
        }

        public Builder addAllRails(Iterable<? extends SupportedRail> values) {
            copyOnWrite();
            this.instance.addAllRails(values);
            return this;
        }

        public Builder clearRails() {
            copyOnWrite();
            this.instance.clearRails();
            return this;
        }

        @Override
        public boolean hasReference() {
            return this.instance.hasReference();
        }

        @Override
        public String getReference() {
            return this.instance.getReference();
        }

        @Override
        public ByteString getReferenceBytes() {
            return this.instance.getReferenceBytes();
        }

        public Builder setReference(String value) {
            copyOnWrite();
            this.instance.setReference(value);
            return this;
        }

        public Builder clearReference() {
            copyOnWrite();
            this.instance.clearReference();
            return this;
        }

        public Builder setReferenceBytes(ByteString value) {
            copyOnWrite();
            this.instance.setReferenceBytes(value);
            return this;
        }

        @Override
        public boolean hasBankAccount() {
            return this.instance.hasBankAccount();
        }

        @Override
        public BankAccountDetails getBankAccount() {
            return this.instance.getBankAccount();
        }

        public Builder setBankAccount(BankAccountDetails value) {
            copyOnWrite();
            this.instance.setBankAccount(value);
            return this;
        }

        public Builder setBankAccount(BankAccountDetails.Builder builderForValue) {
            copyOnWrite();
            this.instance.setBankAccount(builderForValue.build());
            return this;
        }

        public Builder mergeBankAccount(BankAccountDetails value) {
            copyOnWrite();
            this.instance.mergeBankAccount(value);
            return this;
        }

        public Builder clearBankAccount() {
            copyOnWrite();
            this.instance.clearBankAccount();
            return this;
        }

        @Override
        public boolean hasIban() {
            return this.instance.hasIban();
        }

        @Override
        public WalletMaskedIban getIban() {
            return this.instance.getIban();
        }

        public Builder setIban(WalletMaskedIban value) {
            copyOnWrite();
            this.instance.setIban(value);
            return this;
        }

        public Builder setIban(WalletMaskedIban.Builder builderForValue) {
            copyOnWrite();
            this.instance.setIban(builderForValue.build());
            return this;
        }

        public Builder mergeIban(WalletMaskedIban value) {
            copyOnWrite();
            this.instance.mergeIban(value);
            return this;
        }

        public Builder clearIban() {
            copyOnWrite();
            this.instance.clearIban();
            return this;
        }

        @Override
        public boolean hasEwalletDetails() {
            return this.instance.hasEwalletDetails();
        }

        @Override
        public EwalletDetails getEwalletDetails() {
            return this.instance.getEwalletDetails();
        }

        public Builder setEwalletDetails(EwalletDetails value) {
            copyOnWrite();
            this.instance.setEwalletDetails(value);
            return this;
        }

        public Builder setEwalletDetails(EwalletDetails.Builder builderForValue) {
            copyOnWrite();
            this.instance.setEwalletDetails(builderForValue.build());
            return this;
        }

        public Builder mergeEwalletDetails(EwalletDetails value) {
            copyOnWrite();
            this.instance.mergeEwalletDetails(value);
            return this;
        }

        public Builder clearEwalletDetails() {
            copyOnWrite();
            this.instance.clearEwalletDetails();
            return this;
        }

        @Override
        public boolean hasDeviceDetails() {
            return this.instance.hasDeviceDetails();
        }

        @Override
        public DeviceDetails getDeviceDetails() {
            return this.instance.getDeviceDetails();
        }

        public Builder setDeviceDetails(DeviceDetails value) {
            copyOnWrite();
            this.instance.setDeviceDetails(value);
            return this;
        }

        public Builder setDeviceDetails(DeviceDetails.Builder builderForValue) {
            copyOnWrite();
            this.instance.setDeviceDetails(builderForValue.build());
            return this;
        }

        public Builder mergeDeviceDetails(DeviceDetails value) {
            copyOnWrite();
            this.instance.mergeDeviceDetails(value);
            return this;
        }

        public Builder clearDeviceDetails() {
            copyOnWrite();
            this.instance.clearDeviceDetails();
            return this;
        }

        @Override
        public boolean hasBnplIssuerDetails() {
            return this.instance.hasBnplIssuerDetails();
        }

        @Override
        public BnplIssuerDetails getBnplIssuerDetails() {
            return this.instance.getBnplIssuerDetails();
        }

        public Builder setBnplIssuerDetails(BnplIssuerDetails value) {
            copyOnWrite();
            this.instance.setBnplIssuerDetails(value);
            return this;
        }

        public Builder setBnplIssuerDetails(BnplIssuerDetails.Builder builderForValue) {
            copyOnWrite();
            this.instance.setBnplIssuerDetails(builderForValue.build());
            return this;
        }

        public Builder mergeBnplIssuerDetails(BnplIssuerDetails value) {
            copyOnWrite();
            this.instance.mergeBnplIssuerDetails(value);
            return this;
        }

        public Builder clearBnplIssuerDetails() {
            copyOnWrite();
            this.instance.clearBnplIssuerDetails();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0001\u0001\u0001\u0009\u0009\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u0016\u0004\u1008\u0002\u0005<\u0000\u0006<\u0000\u0007<\u0000\u0008\u1009\u0003\u0009<\u0000", new Object[]{"instrumentDetails_", "detailsCase_", "presenceBits", "timestamp_", "description_", "rails_", "reference_", BankAccountDetails.class, WalletMaskedIban.class, EwalletDetails.class, "deviceDetails_", BnplIssuerDetails.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created lazily once and shared between threads.
                Parser<PaymentInstrument> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentInstrument.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PaymentInstrument>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new PaymentInstrument();
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PaymentInstrument defaultInstance = new PaymentInstrument();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PaymentInstrument.class, defaultInstance);
    }
}
