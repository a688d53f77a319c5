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

import unnamed.ConstructorMarker;

public final class CardBenefit extends GeneratedMessageLite<CardBenefit, CardBenefit.Builder>
        implements CardBenefitOrBuilder {

    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int FLAT_RATE_BENEFIT_FIELD_NUMBER = 4;
    public static final int CATEGORY_BENEFIT_FIELD_NUMBER = 5;
    public static final int MERCHANT_BENEFIT_FIELD_NUMBER = 6;
    public static final int LIMIT_FIELD_NUMBER = 7;
    public static volatile Parser<CardBenefit> PARSER;
    public static final CardBenefit defaultInstance;
    // Field number of the domain-specific benefit currently set, 0 if none.
    public int benefitCase_;
    public Object benefitValue_;
    public int bitField0_;
    public long amount_;
    public long limit_;
    public String title_;
    public String description_;

    static {
        CardBenefit cardBenefit = new CardBenefit();
        defaultInstance = cardBenefit;
        GeneratedMessageLite.registerDefaultInstance(CardBenefit.class, cardBenefit);
    }

    public CardBenefit() {
        this.benefitCase_ = 0;
        this.title_ = "";
        this.description_ = "";
    }

    public final void clearDescription() {
        this.bitField0_ &= -3;
        this.description_ = getDefaultInstance().getDescription();
    }

    public final void clearTitle() {
        this.bitField0_ &= -2;
        this.title_ = getDefaultInstance().getTitle();
    }

    public static void clearDescriptionOf(CardBenefit instance) {
        instance.clearDescription();
    }

    public static void clearTitleOf(CardBenefit instance) {
        instance.clearTitle();
    }

    public static void clearLimitOf(CardBenefit instance) {
        instance.clearLimit();
    }

    public static void clearAmountOf(CardBenefit instance) {
        instance.clearAmount();
    }

    public static void clearCategoryBenefitOf(CardBenefit instance) {
        instance.clearCategoryBenefit();
    }

    public static void clearFlatRateBenefitOf(CardBenefit instance) {
        instance.clearFlatRateBenefit();
    }

    public static void clearMerchantBenefitOf(CardBenefit instance) {
        instance.clearMerchantBenefit();
    }

    public final void clearCategoryBenefit() {
        if (this.benefitCase_ == 5) {
            this.benefitCase_ = 0;
            this.benefitValue_ = null;
        }
    }

    public final void clearBenefit() {
        this.benefitCase_ = 0;
        this.benefitValue_ = null;
    }

    public static void clearBenefitOf(CardBenefit instance) {
        instance.clearBenefit();
    }

    public final void clearLimit() {
        this.bitField0_ &= -9;
        this.limit_ = 0L;
    }

    public final void clearFlatRateBenefit() {
        if (this.benefitCase_ == 4) {
            this.benefitCase_ = 0;
            this.benefitValue_ = null;
        }
    }

    public final void clearMerchantBenefit() {
        if (this.benefitCase_ == 6) {
            this.benefitCase_ = 0;
            this.benefitValue_ = null;
        }
    }

    public final void clearAmount() {
        this.bitField0_ &= -5;
        this.amount_ = 0L;
    }

    public final void setDescription(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.description_ = str;
    }

    public static void setDescriptionOf(CardBenefit instance, String value) {
        instance.setDescription(value);
    }

    public final void setDescriptionBytes(ByteString byteString) {
        this.description_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static void setDescriptionBytesOf(CardBenefit instance, ByteString value) {
        instance.setDescriptionBytes(value);
    }

    public final void setTitle(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.title_ = str;
    }

    public static void setTitleOf(CardBenefit instance, String value) {
        instance.setTitle(value);
    }

    public final void setTitleBytes(ByteString byteString) {
        this.title_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static void setTitleBytesOf(CardBenefit instance, ByteString value) {
        instance.setTitleBytes(value);
    }

    public final void setCategoryBenefit(CategoryBenefit categoryBenefit) {
        categoryBenefit.getClass();
        this.benefitValue_ = categoryBenefit;
        this.benefitCase_ = 5;
    }

    public static void setCategoryBenefitOf(CardBenefit instance, CategoryBenefit value) {
        instance.setCategoryBenefit(value);
    }

    public final void setLimit(long value) {
        this.bitField0_ |= 8;
        this.limit_ = value;
    }

    public static void setLimitOf(CardBenefit instance, long value) {
        instance.setLimit(value);
    }

    public final void setFlatRateBenefit(FlatRateBenefit flatRateBenefit) {
        flatRateBenefit.getClass();
        this.benefitValue_ = flatRateBenefit;
        this.benefitCase_ = 4;
    }

    public static void setFlatRateBenefitOf(CardBenefit instance, FlatRateBenefit value) {
        instance.setFlatRateBenefit(value);
    }

    public final void setMerchantBenefit(MerchantBenefit merchantBenefit) {
        merchantBenefit.getClass();
        this.benefitValue_ = merchantBenefit;
        this.benefitCase_ = 6;
    }

    public static void setMerchantBenefitOf(CardBenefit instance, MerchantBenefit value) {
        instance.setMerchantBenefit(value);
    }

    public final void setAmount(long value) {
        this.bitField0_ |= 4;
        this.amount_ = value;
    }

    public static void setAmountOf(CardBenefit instance, long value) {
        instance.setAmount(value);
    }

    public static CardBenefit defaultInstanceForBuilder() {
        return defaultInstance;
    }

    public static CardBenefit getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Builder newBuilder(CardBenefit previous) {
        return defaultInstance.createBuilder(previous);
    }

    public static CardBenefit parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static CardBenefit parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static CardBenefit parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static CardBenefit parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static CardBenefit parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static CardBenefit parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static CardBenefit parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
    }

    public static CardBenefit parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, extensionRegistry);
    }

    public static CardBenefit parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static CardBenefit parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static CardBenefit parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static CardBenefit parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static Parser<CardBenefit> parser() {
        return defaultInstance.getParserForType();
    }

    public DomainSpecificBenefitCase
    getDomainSpecificBenefitCase() {
        return DomainSpecificBenefitCase.forNumber(this.benefitCase_);
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getTitle() {
        return title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    public boolean hasDescription() {
        return (bitField0_ & 2) != 0;
    }

    public String getDescription() {
        return description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    public boolean hasFlatRate() {
        return benefitCase_ == 4;
    }

    public FlatRateBenefit getFlatRate() {
        if (benefitCase_ == 4) {
            return (FlatRateBenefit) benefitValue_;
        }
        return FlatRateBenefit.getDefaultInstance();
    }

    public final void mergeFlatRateBenefit(FlatRateBenefit flatRateBenefit) {
        flatRateBenefit.getClass();
        if (benefitCase_ == 4
                && benefitValue_ != FlatRateBenefit.getDefaultInstance()) {
            benefitValue_ =
                    FlatRateBenefit
                            .newBuilder((FlatRateBenefit) benefitValue_)
                            .mergeFrom(flatRateBenefit)
                            .buildPartial();
        } else {
            benefitValue_ = flatRateBenefit;
        }
        benefitCase_ = 4;
    }

    public static void mergeFlatRateBenefitOf(CardBenefit instance, FlatRateBenefit value) {
        instance.mergeFlatRateBenefit(value);
    }

    public boolean hasCategory() {
        return benefitCase_ == 5;
    }

    public CategoryBenefit getCategory() {
        if (benefitCase_ == 5) {
            return (CategoryBenefit) benefitValue_;
        }
        return CategoryBenefit.getDefaultInstance();
    }

    public final void mergeCategoryBenefit(CategoryBenefit categoryBenefit) {
        categoryBenefit.getClass();
        if (benefitCase_ == 5
                && benefitValue_ != CategoryBenefit.getDefaultInstance()) {
            this.benefitValue_ =
                    CategoryBenefit.newBuilder((CategoryBenefit) this.benefitValue_)
                            .mergeFrom(categoryBenefit)
                            .buildPartial();
        } else {
            this.benefitValue_ = categoryBenefit;
        }
        this.benefitCase_ = 5;
    }

    public static void mergeCategoryBenefitOf(CardBenefit instance, CategoryBenefit value) {
        instance.mergeCategoryBenefit(value);
    }

    public boolean hasMerchant() {
        return benefitCase_ == 6;
    }

    public MerchantBenefit getMerchant() {
        if (benefitCase_ == 6) {
            return (MerchantBenefit) benefitValue_;
        }
        return MerchantBenefit.getDefaultInstance();
    }

    public final void mergeMerchantBenefit(MerchantBenefit merchantBenefit) {
        merchantBenefit.getClass();
        if (benefitCase_ == 6
                && benefitValue_ != MerchantBenefit.getDefaultInstance()) {
            this.benefitValue_ =
                    MerchantBenefit.newBuilder((MerchantBenefit) this.benefitValue_)
                            .mergeFrom(merchantBenefit)
                            .buildPartial();
        } else {
            this.benefitValue_ = merchantBenefit;
        }
        this.benefitCase_ = 6;
    }

    public static void mergeMerchantBenefitOf(CardBenefit instance, MerchantBenefit value) {
        instance.mergeMerchantBenefit(value);
    }

    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        defaultInstance,
                        "\u0001\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007\u1002\u0003",
                        new Object[]{"benefitValue_", "benefitCase_", "bitField0_", "title_", "description_", "amount_", FlatRateBenefit.class, CategoryBenefit.class, MerchantBenefit.class, "limit_"});
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new CardBenefit();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER: {
                Parser<CardBenefit> parser = PARSER;
                if (parser == null) {
                    synchronized (CardBenefit.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasLimit() {
        return (bitField0_ & 8) != 0;
    }

    public long getLimit() {
        return limit_;
    }

    public boolean hasAmount() {
        return (bitField0_ & 4) != 0;
    }

    public long getAmount() {
        return amount_;
    }

    public enum DomainSpecificBenefitCase {
        FLAT_RATE_BENEFIT(4),
        CATEGORY_BENEFIT(5),
        MERCHANT_BENEFIT(6),
        DOMAINSPECIFICBENEFIT_NOT_SET(0);

        public final int value;

        private DomainSpecificBenefitCase(int i) {
            value = i;
        }

        @Deprecated
        public static DomainSpecificBenefitCase valueOf(
                int i) {
            return forNumber(i);
        }

        public static DomainSpecificBenefitCase forNumber(int i) {
            if (i == 0) {
                return DOMAINSPECIFICBENEFIT_NOT_SET;
            }
            if (i == 4) {
                return FLAT_RATE_BENEFIT;
            }
            if (i == 5) {
                return CATEGORY_BENEFIT;
            }
            if (i != 6) {
                return null;
            }
            return MERCHANT_BENEFIT;
        }

        public int getNumber() {
            return value;
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<
            CardBenefit, Builder>
            implements CardBenefitOrBuilder {

        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(defaultInstance);
        }

        public boolean hasTitle() {
            return instance.hasTitle();
        }

        public String getTitle() {
            return instance.getTitle();
        }

        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        public Builder setTitle(String title) {
            copyOnWrite();
            setTitleOf(instance, title);
            return this;
        }

        public Builder setTitleBytes(ByteString title) {
            copyOnWrite();
            setTitleBytesOf(instance, title);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            clearTitleOf(instance);
            return this;
        }

        public boolean hasDescription() {
            return instance.hasDescription();
        }

        public String getDescription() {
            return instance.getDescription();
        }

        public ByteString getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        public Builder setDescription(String title) {
            copyOnWrite();
            setDescriptionOf(instance, title);
            return this;
        }

        public Builder setDescriptionBytes(ByteString title) {
            copyOnWrite();
            setDescriptionBytesOf(instance, title);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            clearDescriptionOf(instance);
            return this;
        }

        public boolean hasLimit() {
            return instance.hasLimit();
        }

        public long getLimit() {
            return instance.getLimit();
        }

        public Builder setLimit(long value) {
            copyOnWrite();
            setLimitOf(instance, value);
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            clearLimitOf(instance);
            return this;
        }

        public boolean hasAmount() {
            return instance.hasAmount();
        }

        public long getAmount() {
            return instance.getAmount();
        }

        public Builder setAmount(long value) {
            copyOnWrite();
            setAmountOf(instance, value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            clearAmountOf(instance);
            return this;
        }

        public boolean hasFlatRate() {
            return instance.hasFlatRate();
        }

        public FlatRateBenefit getFlatRate() {
            return instance.getFlatRate();
        }

        public Builder setFlatRateBenefit(FlatRateBenefit value) {
            copyOnWrite();
            setFlatRateBenefitOf(instance, value);
            return this;
        }

        public Builder setFlatRateBenefit(
                FlatRateBenefit.Builder builderForValue) {
            copyOnWrite();
            setFlatRateBenefitOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeFlatRateBenefit(FlatRateBenefit value) {
            copyOnWrite();
            mergeFlatRateBenefitOf(instance, value);
            return this;
        }

        public Builder clearFlatRateBenefit() {
            copyOnWrite();
            clearFlatRateBenefitOf(instance);
            return this;
        }

        public boolean hasCategory() {
            return instance.hasCategory();
        }

        public CategoryBenefit getCategory() {
            return instance.getCategory();
        }

        public Builder setCategoryBenefit(CategoryBenefit value) {
            copyOnWrite();
            setCategoryBenefitOf(instance, value);
            return this;
        }

        public Builder setCategoryBenefit(
                CategoryBenefit.Builder builderForValue) {
            copyOnWrite();
            setCategoryBenefitOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeCategoryBenefit(CategoryBenefit value) {
            copyOnWrite();
            mergeCategoryBenefitOf(instance, value);
            return this;
        }

        public Builder clearCategoryBenefit() {
            copyOnWrite();
            clearCategoryBenefitOf(instance);
            return this;
        }

        public boolean hasMerchant() {
            return instance.hasMerchant();
        }

        public MerchantBenefit getMerchant() {
            return instance.getMerchant();
        }

        public Builder setMerchantBenefit(MerchantBenefit value) {
            copyOnWrite();
            setMerchantBenefitOf(instance, value);
            return this;
        }

        public Builder setMerchantBenefit(
                MerchantBenefit.Builder builderForValue) {
            copyOnWrite();
            setMerchantBenefitOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeMerchantBenefit(MerchantBenefit value) {
            copyOnWrite();
            mergeMerchantBenefitOf(instance, value);
            return this;
        }

        public Builder clearMerchantBenefit() {
            copyOnWrite();
            clearMerchantBenefitOf(instance);
            return this;
        }

        public DomainSpecificBenefitCase getDomainSpecificBenefitCase() {
            return instance.getDomainSpecificBenefitCase();
        }

        public Builder clearBenefit() {
            copyOnWrite();
            clearBenefitOf(instance);
            return this;
        }
    }

    public static final class FlatRateBenefit
            extends GeneratedMessageLite<FlatRateBenefit, FlatRateBenefit.Builder>
            implements FlatRateBenefitOrBuilder {

        public static volatile Parser<FlatRateBenefit> PARSER;
        public static final FlatRateBenefit defaultInstance;

        static {
            FlatRateBenefit flatRateBenefit = new FlatRateBenefit();
            defaultInstance = flatRateBenefit;
            GeneratedMessageLite.registerDefaultInstance(FlatRateBenefit.class, flatRateBenefit);
        }

        public FlatRateBenefit() {
        }

        public static FlatRateBenefit defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static FlatRateBenefit getDefaultInstance() {
            return defaultInstance;
        }

        public static FlatRateBenefit parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) defaultInstance.createBuilder();
        }

        public static Builder newBuilder(FlatRateBenefit prototype) {
            return defaultInstance.createBuilder(prototype);
        }

        public static FlatRateBenefit parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
        }

        public static FlatRateBenefit parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, extensionRegistry);
        }

        public static FlatRateBenefit parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static FlatRateBenefit parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static FlatRateBenefit parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static FlatRateBenefit parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static FlatRateBenefit parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static FlatRateBenefit parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static FlatRateBenefit parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static FlatRateBenefit parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static FlatRateBenefit parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static Parser<FlatRateBenefit> parser() {
            return defaultInstance.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(
                            defaultInstance,
                            "\u0001\u0000",
                            null);
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new FlatRateBenefit();
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_PARSER: {
                    Parser<FlatRateBenefit> parser = PARSER;
                    if (parser == null) {
                        synchronized (FlatRateBenefit.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                defaultInstance);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<FlatRateBenefit, Builder>
                implements FlatRateBenefitOrBuilder {

            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(defaultInstance);
            }
        }
    }

    public static final class CategoryBenefit
            extends GeneratedMessageLite<CategoryBenefit, CategoryBenefit.Builder>
            implements CategoryBenefitOrBuilder {

        public static volatile Parser<CategoryBenefit> PARSER;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final CategoryBenefit defaultInstance;

        static {
            CategoryBenefit categoryBenefit = new CategoryBenefit();
            defaultInstance = categoryBenefit;
            GeneratedMessageLite.registerDefaultInstance(CategoryBenefit.class, categoryBenefit);
        }

        public int bitField0_;
        public int type_;

        public CategoryBenefit() {
        }

        public final void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        public static void clearTypeOf(CategoryBenefit instance) {
            instance.clearType();
        }

        public final void setType(CategoryBenefitType categoryBenefitType) {
            this.type_ = categoryBenefitType.getNumber();
            bitField0_ |= 1;
        }

        public static void setTypeOf(CategoryBenefit instance, CategoryBenefitType type) {
            instance.setType(type);
        }

        public static CategoryBenefit defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static CategoryBenefit getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return (Builder) defaultInstance.createBuilder();
        }

        public static Builder newBuilder(
                CategoryBenefit prototype) {
            return defaultInstance.createBuilder(prototype);
        }

        public static CategoryBenefit parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
        }

        public static CategoryBenefit parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, extensionRegistry);
        }

        public static CategoryBenefit parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static CategoryBenefit parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static CategoryBenefit parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static CategoryBenefit parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static CategoryBenefit parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static CategoryBenefit parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static CategoryBenefit parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static CategoryBenefit parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static CategoryBenefit parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static CategoryBenefit parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static Parser<CategoryBenefit> parser() {
            return defaultInstance.getParserForType();
        }

        public boolean hasType() {
            return (bitField0_ & 1) != 0;
        }

        public CategoryBenefitType getType() {
            CategoryBenefitType categoryBenefitType =
                    CategoryBenefitType.forNumber(type_);
            return categoryBenefitType == null ? CategoryBenefitType.CATEGORY_BENEFIT_TYPE_UNKNOWN : categoryBenefitType;
        }

        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(
                            defaultInstance,
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000",
                            new Object[]{"bitField0_", "type_", CategoryBenefitType.getVerifier()});
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new CategoryBenefit();
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_PARSER: {
                    Parser<CategoryBenefit> parser = PARSER;
                    if (parser == null) {
                        synchronized (CategoryBenefit.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                defaultInstance);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<CategoryBenefit, Builder>
                implements CategoryBenefitOrBuilder {

            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(defaultInstance);
            }

            public boolean hasType() {
                return instance.hasType();
            }

            public CategoryBenefitType getType() {
                return instance.getType();
            }

            public Builder setType(CategoryBenefitType value) {
                copyOnWrite();
                setTypeOf(instance, value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                clearTypeOf(instance);
                return this;
            }
        }
    }

    public static final class MerchantBenefit
            extends GeneratedMessageLite<MerchantBenefit, MerchantBenefit.Builder>
            implements MerchantBenefitOrBuilder {

        public static final int MERCHANT_NAMES_FIELD_NUMBER = 1;
        public static volatile Parser<MerchantBenefit> PARSER;
        public static final MerchantBenefit defaultInstance;

        static {
            MerchantBenefit merchantBenefit = new MerchantBenefit();
            defaultInstance = merchantBenefit;
            GeneratedMessageLite.registerDefaultInstance(MerchantBenefit.class, merchantBenefit);
        }

        public Internal.ProtobufList<String> names_ = GeneratedMessageLite.emptyProtobufList();

        public MerchantBenefit() {
        }

        private void clearNames() {
            names_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void setNames(int index, String value) {
            value.getClass();
            ensureNamesIsMutable();
            names_.set(index, value);
        }

        public static void setNamesOf(MerchantBenefit instance, int index, String value) {
            instance.setNames(index, value);
        }

        private void addAllNames(Iterable<String> iterable) {
            ensureNamesIsMutable();
            AbstractMessageLite.addAll(iterable, names_);
        }

        public static void addAllNamesOf(MerchantBenefit instance, Iterable<String> values) {
            instance.addAllNames(values);
        }

        private void addNames(String value) {
            value.getClass();
            ensureNamesIsMutable();
            names_.add(value);
        }

        public static void addNamesOf(MerchantBenefit instance, String value) {
            instance.addNames(value);
        }

        private void addNamesBytes(ByteString byteString) {
            ensureNamesIsMutable();
            names_.add(byteString.toStringUtf8());
        }

        public static void addNamesBytesOf(MerchantBenefit instance, ByteString value) {
            instance.addNamesBytes(value);
        }

        public static void clearNamesOf(MerchantBenefit instance) {
            instance.clearNames();
        }

        public static MerchantBenefit defaultInstanceForBuilder() {
            return defaultInstance;
        }

        public static MerchantBenefit getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return (Builder) defaultInstance.createBuilder();
        }

        public static Builder newBuilder(MerchantBenefit prototype) {
            return defaultInstance.createBuilder(prototype);
        }

        public static MerchantBenefit parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
        }

        public static MerchantBenefit parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, extensionRegistry);
        }

        public static MerchantBenefit parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static MerchantBenefit parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static MerchantBenefit parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static MerchantBenefit parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static MerchantBenefit parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static MerchantBenefit parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static MerchantBenefit parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static MerchantBenefit parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static MerchantBenefit parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static MerchantBenefit parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static Parser<MerchantBenefit> parser() {
            return defaultInstance.getParserForType();
        }

        private void ensureNamesIsMutable() {
            Internal.ProtobufList<String> names = this.names_;
            if (!names.isModifiable()) {
                names_ = GeneratedMessageLite.mutableCopy(names);
            }
        }

        public List<String> getNamesList() {
            return names_;
        }

        public int getNamesCount() {
            return names_.size();
        }

        public String getNames(int i) {
            return names_.get(i);
        }

        public ByteString getNamesBytes(int i) {
            return ByteString.copyFromUtf8(names_.get(i));
        }

        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(
                            defaultInstance,
                            "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a",
                            new Object[]{"names_"});
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new MerchantBenefit();
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_PARSER: {
                    Parser<MerchantBenefit> parser = PARSER;
                    if (parser == null) {
                        synchronized (MerchantBenefit.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                defaultInstance);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<
                MerchantBenefit, Builder>
                implements MerchantBenefitOrBuilder {

            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(MerchantBenefit.getDefaultInstance());
            }

            public List<String> getNamesList() {
                return Collections.unmodifiableList(
                        instance.getNamesList());
            }

            public int getNamesCount() {
                return instance.getNamesCount();
            }

            public String getNames(int index) {
                return instance.getNames(index);
            }

            public ByteString getNamesBytes(int index) {
                return instance.getNamesBytes(index);
            }

            public Builder setNames(int index, String value) {
                copyOnWrite();
                setNamesOf(instance, index, value);
                return this;
            }

            public Builder addNames(String value) {
                copyOnWrite();
                addNamesOf(instance, value);
                return this;
            }

            public Builder addNamesBytes(ByteString value) {
                copyOnWrite();
                addNamesBytesOf(instance, value);
                return this;
            }

            public Builder addAllNames(Iterable<String> values) {
                copyOnWrite();
                addAllNamesOf(instance, values);
                return this;
            }

            public Builder clearNames() {
                copyOnWrite();
                clearNamesOf(instance);
                return this;
            }
        }
    }

    public interface MerchantBenefitOrBuilder
            extends MessageLiteOrBuilder {
        List<String> getNamesList();

        int getNamesCount();

        String getNames(int index);

        ByteString getNamesBytes(int index);
    }

    public interface CategoryBenefitOrBuilder
            extends MessageLiteOrBuilder {
        CategoryBenefitType getType();

        boolean hasType();
    }

    public interface FlatRateBenefitOrBuilder
            extends MessageLiteOrBuilder {
    }

    public enum CategoryBenefitType
            implements Internal.EnumLite {
        CATEGORY_BENEFIT_TYPE_UNKNOWN(0),
        SUBSCRIPTION(1),
        FLIGHTS(2),
        DINING(3),
        ENTERTAINMENT(4),
        STREAMING(5),
        GROCERY_STORES(6),
        AIR_MILES_PARTNER(7),
        ALCOHOL_STORES(8),
        DRUGSTORES(9),
        OFFICE_SUPPLIES(10),
        RECURRING_BILLS(11),
        TRANSIT(12),
        TRAVEL(13),
        WHOLESALE_CLUBS(14);

        public static final int CATEGORY_BENEFIT_TYPE_UNKNOWN_NUMBER = 0;
        public static final int SUBSCRIPTION_NUMBER = 1;
        public static final int FLIGHTS_NUMBER = 2;
        public static final int DINING_NUMBER = 3;
        public static final int ENTERTAINMENT_NUMBER = 4;
        public static final int STREAMING_NUMBER = 5;
        public static final int GROCERY_STORES_NUMBER = 6;
        public static final int AIR_MILES_PARTNER_NUMBER = 7;
        public static final int ALCOHOL_STORES_NUMBER = 8;
        public static final int DRUGSTORES_NUMBER = 9;
        public static final int OFFICE_SUPPLIES_NUMBER = 10;
        public static final int RECURRING_BILLS_NUMBER = 11;
        public static final int TRANSIT_NUMBER = 12;
        public static final int TRAVEL_NUMBER = 13;
        public static final int WHOLESALE_CLUBS_NUMBER = 14;
        public static final Internal.EnumLiteMap<CategoryBenefitType>
                valueMap =
                new Internal.EnumLiteMap<CategoryBenefitType>() {
                    @Override
                    public CategoryBenefitType findValueByNumber(int number) {
                        return CategoryBenefitType.forNumber(number);
                    }
                };
        public final int value;

        private CategoryBenefitType(int i) {
            value = i;
        }

        public static Internal.EnumLiteMap<CategoryBenefitType>
        internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier getVerifier() {
            return CategoryBenefitTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static CategoryBenefitType forNumberDeprecated(int i) {
            return forNumber(i);
        }

        public static CategoryBenefitType forNumber(int i) {
            switch (i) {
                case AIR_MILES_PARTNER_NUMBER:
                    return AIR_MILES_PARTNER;
                case ALCOHOL_STORES_NUMBER:
                    return ALCOHOL_STORES;
                case CATEGORY_BENEFIT_TYPE_UNKNOWN_NUMBER:
                    return CATEGORY_BENEFIT_TYPE_UNKNOWN;
                case DINING_NUMBER:
                    return DINING;
                case DRUGSTORES_NUMBER:
                    return DRUGSTORES;
                case ENTERTAINMENT_NUMBER:
                    return ENTERTAINMENT;
                case FLIGHTS_NUMBER:
                    return FLIGHTS;
                case GROCERY_STORES_NUMBER:
                    return GROCERY_STORES;
                case OFFICE_SUPPLIES_NUMBER:
                    return OFFICE_SUPPLIES;
                case SUBSCRIPTION_NUMBER:
                    return SUBSCRIPTION;
                case STREAMING_NUMBER:
                    return STREAMING;
                case TRANSIT_NUMBER:
                    return TRANSIT;
                case TRAVEL_NUMBER:
                    return TRAVEL;
                case RECURRING_BILLS_NUMBER:
                    return RECURRING_BILLS;
                case WHOLESALE_CLUBS_NUMBER:
                    return WHOLESALE_CLUBS;
                default:
                    return null;
            }
        }

        public final int getNumber() {
            return value;
        }

        public static final class CategoryBenefitTypeVerifier
                implements Internal.EnumVerifier {

            public static final Internal.EnumVerifier INSTANCE =
                    new CategoryBenefitTypeVerifier();

            public boolean isInRange(int number) {
                return CategoryBenefitType.forNumber(number)
                        != null;
            }
        }
    }
}
