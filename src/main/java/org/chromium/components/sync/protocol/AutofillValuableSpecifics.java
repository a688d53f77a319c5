package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.AccessMarker;

public final class AutofillValuableSpecifics extends GeneratedMessageLite<AutofillValuableSpecifics, AutofillValuableSpecifics.Builder> implements AutofillValuableSpecificsOrBuilder {
    public int bitField0_;
    public int valuableDataCase_ = 0;
    public Object valuableData_;
    public static final int LOYALTY_CARD_FIELD_NUMBER = 2;
    public static final AutofillValuableSpecifics DEFAULT_INSTANCE = new AutofillValuableSpecifics();
    public static final int ID_FIELD_NUMBER = 1;
    public String id_ = "";
    public static volatile Parser<AutofillValuableSpecifics> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutofillValuableSpecifics.class, DEFAULT_INSTANCE);
    }

    public enum ValuableDataCase {
        LOYALTY_CARD(2),
        VALUABLEDATA_NOT_SET(0);
        
        public final int value;

        private ValuableDataCase(int value) {
            this.value = value;
        }

        public static ValuableDataCase forNumber(int value) {
            switch (value) {
                case 0:
                    return VALUABLEDATA_NOT_SET;
                case 2:
                    return LOYALTY_CARD;
                default:
                    return null;
            }
        }

        @Deprecated
        public static ValuableDataCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public ValuableDataCase getValuableDataCase() {
        return ValuableDataCase.forNumber(this.valuableDataCase_);
    }

    public final void clearValuableData() {
        this.valuableDataCase_ = 0;
        this.valuableData_ = null;
    }

    @Override
    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public boolean hasLoyaltyCard() {
        return this.valuableDataCase_ == 2;
    }

    @Override
    public LoyaltyCard getLoyaltyCard() {
        if (this.valuableDataCase_ == 2) {
            return (LoyaltyCard) this.valuableData_;
        }
        return LoyaltyCard.getDefaultInstance();
    }

    public final void setLoyaltyCard(LoyaltyCard value) {
        value.getClass();
        this.valuableData_ = value;
        this.valuableDataCase_ = 2;
    }

    public final void clearLoyaltyCard() {
        if (this.valuableDataCase_ == 2) {
            this.valuableDataCase_ = 0;
            this.valuableData_ = null;
        }
    }

    public final void mergeLoyaltyCard(LoyaltyCard value) {
        value.getClass();
        if (this.valuableDataCase_ != 2 || this.valuableData_ == LoyaltyCard.getDefaultInstance()) {
            this.valuableData_ = value;
        } else {
            this.valuableData_ = LoyaltyCard.newBuilder((LoyaltyCard) this.valuableData_).mergeFrom(value).buildPartial();
        }
        this.valuableDataCase_ = 2;
    }

    // Static entry points through which the builder mutates the wrapped message.
    public static void accessClearId(AutofillValuableSpecifics specifics) {
        specifics.clearId();
    }

    public static void accessClearLoyaltyCard(AutofillValuableSpecifics specifics) {
        specifics.clearLoyaltyCard();
    }

    public static void accessClearValuableData(AutofillValuableSpecifics specifics) {
        specifics.clearValuableData();
    }

    public static void accessMergeLoyaltyCard(AutofillValuableSpecifics specifics, LoyaltyCard card) {
        specifics.mergeLoyaltyCard(card);
    }

    public static void accessSetId(AutofillValuableSpecifics specifics, String value) {
        specifics.setId(value);
    }

    public static void accessSetIdBytes(AutofillValuableSpecifics specifics, ByteString value) {
        specifics.setIdBytes(value);
    }

    public static void accessSetLoyaltyCard(AutofillValuableSpecifics specifics, LoyaltyCard card) {
        specifics.setLoyaltyCard(card);
    }

    public static AutofillValuableSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AutofillValuableSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillValuableSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillValuableSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillValuableSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillValuableSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillValuableSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillValuableSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillValuableSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillValuableSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillValuableSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillValuableSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillValuableSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AutofillValuableSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AutofillValuableSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AutofillValuableSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AutofillValuableSpecifics, Builder> implements AutofillValuableSpecificsOrBuilder {
        public Builder(AccessMarker marker) {
            this();
        }

        @Override
        public ValuableDataCase getValuableDataCase() {
            return this.instance.getValuableDataCase();
        }

        public Builder clearValuableData() {
            copyOnWrite();
            AutofillValuableSpecifics.accessClearValuableData(this.instance);
            return this;
        }

        @Override
        public boolean hasId() {
            return this.instance.hasId();
        }

        @Override
        public String getId() {
            return this.instance.getId();
        }

        @Override
        public ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            AutofillValuableSpecifics.accessSetId(this.instance, value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            AutofillValuableSpecifics.accessClearId(this.instance);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            AutofillValuableSpecifics.accessSetIdBytes(this.instance, value);
            return this;
        }

        @Override
        public boolean hasLoyaltyCard() {
            return this.instance.hasLoyaltyCard();
        }

        @Override
        public LoyaltyCard getLoyaltyCard() {
            return this.instance.getLoyaltyCard();
        }

        public Builder setLoyaltyCard(LoyaltyCard value) {
            copyOnWrite();
            AutofillValuableSpecifics.accessSetLoyaltyCard(this.instance, value);
            return this;
        }

        public Builder setLoyaltyCard(LoyaltyCard.Builder builderForValue) {
            copyOnWrite();
            AutofillValuableSpecifics.accessSetLoyaltyCard(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeLoyaltyCard(LoyaltyCard value) {
            copyOnWrite();
            AutofillValuableSpecifics.accessMergeLoyaltyCard(this.instance, value);
            return this;
        }

        public Builder clearLoyaltyCard() {
            copyOnWrite();
            AutofillValuableSpecifics.accessClearLoyaltyCard(this.instance);
            return this;
        }

        public Builder() {
            super(AutofillValuableSpecifics.DEFAULT_INSTANCE);
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AutofillValuableSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002<\u0000", new Object[]{"valuableData_", "valuableDataCase_", "bitField0_", "id_", LoyaltyCard.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AutofillValuableSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (AutofillValuableSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class LoyaltyCard extends GeneratedMessageLite<LoyaltyCard, LoyaltyCard.Builder> implements LoyaltyCardOrBuilder {
        public static final int CARD_ID_FIELD_NUMBER = 4;
        public static final int CARD_NUMBER_FIELD_NUMBER = 3;
        public static final LoyaltyCard DEFAULT_INSTANCE;
        public static final int MERCHANT_DOMAINS_FIELD_NUMBER = 5;
        public static final int MERCHANT_NAME_FIELD_NUMBER = 1;
        public static final int PROGRAM_NAME_FIELD_NUMBER = 2;
        public static volatile Parser<LoyaltyCard> PARSER;
        public int bitField0_;
        public String merchantName_ = "";
        public String programName_ = "";
        public String cardNumber_ = "";
        public String cardId_ = "";
        public Internal.ProtobufList<String> merchantDomains_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public boolean hasMerchantName() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getMerchantName() {
            return this.merchantName_;
        }

        @Override
        public ByteString getMerchantNameBytes() {
            return ByteString.copyFromUtf8(this.merchantName_);
        }

        public final void setMerchantName(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.merchantName_ = value;
        }

        public final void clearMerchantName() {
            this.bitField0_ &= -2;
            this.merchantName_ = getDefaultInstance().getMerchantName();
        }

        public final void setMerchantNameBytes(ByteString value) {
            this.merchantName_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override
        public boolean hasProgramName() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getProgramName() {
            return this.programName_;
        }

        @Override
        public ByteString getProgramNameBytes() {
            return ByteString.copyFromUtf8(this.programName_);
        }

        public final void setProgramName(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.programName_ = value;
        }

        public final void clearProgramName() {
            this.bitField0_ &= -3;
            this.programName_ = getDefaultInstance().getProgramName();
        }

        public final void setProgramNameBytes(ByteString value) {
            this.programName_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public boolean hasCardNumber() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public String getCardNumber() {
            return this.cardNumber_;
        }

        @Override
        public ByteString getCardNumberBytes() {
            return ByteString.copyFromUtf8(this.cardNumber_);
        }

        public final void setCardNumber(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.cardNumber_ = value;
        }

        public final void clearCardNumber() {
            this.bitField0_ &= -5;
            this.cardNumber_ = getDefaultInstance().getCardNumber();
        }

        public final void setCardNumberBytes(ByteString value) {
            this.cardNumber_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override
        public boolean hasCardId() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public String getCardId() {
            return this.cardId_;
        }

        @Override
        public ByteString getCardIdBytes() {
            return ByteString.copyFromUtf8(this.cardId_);
        }

        public final void setCardId(String value) {
            value.getClass();
            this.bitField0_ |= 8;
            this.cardId_ = value;
        }

        public final void clearCardId() {
            this.bitField0_ &= -9;
            this.cardId_ = getDefaultInstance().getCardId();
        }

        public final void setCardIdBytes(ByteString value) {
            this.cardId_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override
        public List<String> getMerchantDomainsList() {
            return this.merchantDomains_;
        }

        @Override
        public int getMerchantDomainsCount() {
            return this.merchantDomains_.size();
        }

        @Override
        public String getMerchantDomains(int index) {
            return this.merchantDomains_.get(index);
        }

        @Override
        public ByteString getMerchantDomainsBytes(int index) {
            return ByteString.copyFromUtf8(this.merchantDomains_.get(index));
        }

        public final void ensureMerchantDomainsIsMutable() {
            Internal.ProtobufList<String> tmp = this.merchantDomains_;
            if (!tmp.isModifiable()) {
                this.merchantDomains_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setMerchantDomains(int index, String value) {
            value.getClass();
            ensureMerchantDomainsIsMutable();
            this.merchantDomains_.set(index, value);
        }

        public final void addMerchantDomains(String value) {
            value.getClass();
            ensureMerchantDomainsIsMutable();
            this.merchantDomains_.add(value);
        }

        public final void addAllMerchantDomains(Iterable<String> values) {
            ensureMerchantDomainsIsMutable();
            AbstractMessageLite.addAll(values, this.merchantDomains_);
        }

        public final void clearMerchantDomains() {
            this.merchantDomains_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void addMerchantDomainsBytes(ByteString value) {
            ensureMerchantDomainsIsMutable();
            this.merchantDomains_.add(value.toStringUtf8());
        }

        // Static entry points through which the builder mutates the wrapped message.
        public static void accessAddAllMerchantDomains(LoyaltyCard card, Iterable iterable) {
            card.addAllMerchantDomains(iterable);
        }

        public static void accessAddMerchantDomains(LoyaltyCard card, String value) {
            card.addMerchantDomains(value);
        }

        public static void accessAddMerchantDomainsBytes(LoyaltyCard card, ByteString value) {
            card.addMerchantDomainsBytes(value);
        }

        public static void accessClearCardId(LoyaltyCard card) {
            card.clearCardId();
        }

        public static void accessClearMerchantDomains(LoyaltyCard card) {
            card.clearMerchantDomains();
        }

        public static void accessClearMerchantName(LoyaltyCard card) {
            card.clearMerchantName();
        }

        public static void accessClearCardNumber(LoyaltyCard card) {
            card.clearCardNumber();
        }

        public static void accessClearProgramName(LoyaltyCard card) {
            card.clearProgramName();
        }

        public static void accessSetCardId(LoyaltyCard card, String value) {
            card.setCardId(value);
        }

        public static void accessSetCardIdBytes(LoyaltyCard card, ByteString value) {
            card.setCardIdBytes(value);
        }

        public static void accessSetMerchantDomains(LoyaltyCard card, int index, String value) {
            card.setMerchantDomains(index, value);
        }

        public static void accessSetMerchantName(LoyaltyCard card, String value) {
            card.setMerchantName(value);
        }

        public static void accessSetMerchantNameBytes(LoyaltyCard card, ByteString value) {
            card.setMerchantNameBytes(value);
        }

        public static void accessSetCardNumber(LoyaltyCard card, String value) {
            card.setCardNumber(value);
        }

        public static void accessSetCardNumberBytes(LoyaltyCard card, ByteString value) {
            card.setCardNumberBytes(value);
        }

        public static void accessSetProgramName(LoyaltyCard card, String value) {
            card.setProgramName(value);
        }

        public static void accessSetProgramNameBytes(LoyaltyCard card, ByteString value) {
            card.setProgramNameBytes(value);
        }

        public static LoyaltyCard accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LoyaltyCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoyaltyCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoyaltyCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoyaltyCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoyaltyCard parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoyaltyCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoyaltyCard parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoyaltyCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoyaltyCard parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoyaltyCard parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoyaltyCard parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LoyaltyCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LoyaltyCard prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LoyaltyCard, Builder> implements LoyaltyCardOrBuilder {
            public Builder(AccessMarker marker) {
                this();
            }

            @Override
            public boolean hasMerchantName() {
                return this.instance.hasMerchantName();
            }

            @Override
            public String getMerchantName() {
                return this.instance.getMerchantName();
            }

            @Override
            public ByteString getMerchantNameBytes() {
                return this.instance.getMerchantNameBytes();
            }

            public Builder setMerchantName(String value) {
                copyOnWrite();
                LoyaltyCard.accessSetMerchantName(this.instance, value);
                return this;
            }

            public Builder clearMerchantName() {
                copyOnWrite();
                LoyaltyCard.accessClearMerchantName(this.instance);
                return this;
            }

            public Builder setMerchantNameBytes(ByteString value) {
                copyOnWrite();
                LoyaltyCard.accessSetMerchantNameBytes(this.instance, value);
                return this;
            }

            @Override
            public boolean hasProgramName() {
                return this.instance.hasProgramName();
            }

            @Override
            public String getProgramName() {
                return this.instance.getProgramName();
            }

            @Override
            public ByteString getProgramNameBytes() {
                return this.instance.getProgramNameBytes();
            }

            public Builder setProgramName(String value) {
                copyOnWrite();
                LoyaltyCard.accessSetProgramName(this.instance, value);
                return this;
            }

            public Builder clearProgramName() {
                copyOnWrite();
                LoyaltyCard.accessClearProgramName(this.instance);
                return this;
            }

            public Builder setProgramNameBytes(ByteString value) {
                copyOnWrite();
                LoyaltyCard.accessSetProgramNameBytes(this.instance, value);
                return this;
            }

            @Override
            public boolean hasCardNumber() {
                return this.instance.hasCardNumber();
            }

            @Override
            public String getCardNumber() {
                return this.instance.getCardNumber();
            }

            @Override
            public ByteString getCardNumberBytes() {
                return this.instance.getCardNumberBytes();
            }

            public Builder setCardNumber(String value) {
                copyOnWrite();
                LoyaltyCard.accessSetCardNumber(this.instance, value);
                return this;
            }

            public Builder clearCardNumber() {
                copyOnWrite();
                LoyaltyCard.accessClearCardNumber(this.instance);
                return this;
            }

            public Builder setCardNumberBytes(ByteString value) {
                copyOnWrite();
                LoyaltyCard.accessSetCardNumberBytes(this.instance, value);
                return this;
            }

            @Override
            public boolean hasCardId() {
                return this.instance.hasCardId();
            }

            @Override
            public String getCardId() {
                return this.instance.getCardId();
            }

            @Override
            public ByteString getCardIdBytes() {
                return this.instance.getCardIdBytes();
            }

            public Builder setCardId(String value) {
                copyOnWrite();
                LoyaltyCard.accessSetCardId(this.instance, value);
                return this;
            }

            public Builder clearCardId() {
                copyOnWrite();
                LoyaltyCard.accessClearCardId(this.instance);
                return this;
            }

            public Builder setCardIdBytes(ByteString value) {
                copyOnWrite();
                LoyaltyCard.accessSetCardIdBytes(this.instance, value);
                return this;
            }

            @Override
            public List<String> getMerchantDomainsList() {
                return Collections.unmodifiableList(this.instance.getMerchantDomainsList());
            }

            @Override
            public int getMerchantDomainsCount() {
                return this.instance.getMerchantDomainsCount();
            }

            @Override
            public String getMerchantDomains(int index) {
                return this.instance.getMerchantDomains(index);
            }

            @Override
            public ByteString getMerchantDomainsBytes(int index) {
                return this.instance.getMerchantDomainsBytes(index);
            }

            public Builder setMerchantDomains(int index, String value) {
                copyOnWrite();
                LoyaltyCard.accessSetMerchantDomains(this.instance, index, value);
                return this;
            }

            public Builder addMerchantDomains(String value) {
                copyOnWrite();
                LoyaltyCard.accessAddMerchantDomains(this.instance, value);
                return this;
            }

            public Builder addAllMerchantDomains(Iterable<String> values) {
                copyOnWrite();
                LoyaltyCard.accessAddAllMerchantDomains(this.instance, values);
                return this;
            }

            public Builder clearMerchantDomains() {
                copyOnWrite();
                LoyaltyCard.accessClearMerchantDomains(this.instance);
                return this;
            }

            public Builder addMerchantDomainsBytes(ByteString value) {
                copyOnWrite();
                LoyaltyCard.accessAddMerchantDomainsBytes(this.instance, value);
                return this;
            }

            public Builder() {
                super(LoyaltyCard.DEFAULT_INSTANCE);
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LoyaltyCard();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u001a", new Object[]{"bitField0_", "merchantName_", "programName_", "cardNumber_", "cardId_", "merchantDomains_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LoyaltyCard> parser = PARSER;
                    if (parser == null) {
                        synchronized (LoyaltyCard.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            LoyaltyCard loyaltyCard = new LoyaltyCard();
            DEFAULT_INSTANCE = loyaltyCard;
            GeneratedMessageLite.registerDefaultInstance(LoyaltyCard.class, loyaltyCard);
        }

        public static LoyaltyCard getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LoyaltyCard> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LoyaltyCardOrBuilder extends MessageLiteOrBuilder {
        boolean hasMerchantName();

        String getMerchantName();

        ByteString getMerchantNameBytes();

        boolean hasProgramName();

        String getProgramName();

        ByteString getProgramNameBytes();

        boolean hasCardNumber();

        String getCardNumber();

        ByteString getCardNumberBytes();

        boolean hasCardId();

        String getCardId();

        ByteString getCardIdBytes();

        List<String> getMerchantDomainsList();

        int getMerchantDomainsCount();

        String getMerchantDomains(int index);

        ByteString getMerchantDomainsBytes(int index);
    }
}
