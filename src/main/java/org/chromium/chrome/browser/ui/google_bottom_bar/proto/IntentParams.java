package org.chromium.chrome.browser.ui.google_bottom_bar.proto;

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

public final class IntentParams {

    public static final class GoogleBottomBarIntentParams
            extends GeneratedMessageLite<GoogleBottomBarIntentParams, GoogleBottomBarIntentParams.Builder>
            implements GoogleBottomBarIntentParamsOrBuilder {

        public static final int VALUES_FIELD_NUMBER = 1;
        public static final int VARIANT_FIELD_NUMBER = 2;
        public static final int WIDTH_FIELD_NUMBER = 3;
        public static final int HEIGHT_FIELD_NUMBER = 4;

        @Override
        public int getValuesCount() {
            return this.values_.size();
        }

        @Override
        public int getValues(int i) {
            return this.values_.getInt(i);
        }

        @Override
        public List<Integer> getValuesList() {
            return this.values_;
        }

        public final void addAllValues(Iterable<? extends Integer> iterable) {
            ensureValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.values_);
        }

        public final void addValue(int i) {
            ensureValuesIsMutable();
            this.values_.addInt(i);
        }

        public final void clearValues() {
            this.values_ = GeneratedMessageLite.emptyIntList();
        }

        @Override
        public int getWidth() {
            return this.width_;
        }

        public final void clearWidth() {
            this.bitField &= -3;
            this.width_ = 0;
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        public final void clearHeight() {
            this.bitField &= -5;
            this.height_ = 0;
        }

        public enum VariantLayoutType implements Internal.EnumLite {
            NO_VARIANT(0),
            CHROME_CONTROLLED(1),
            DOUBLE_DECKER(2),
            SINGLE_DECKER(3),
            SINGLE_DECKER_WITH_RIGHT_BUTTONS(4);

            public static final int NO_VARIANT_VALUE = 0;
            public static final int CHROME_CONTROLLED_VALUE = 1;
            public static final int DOUBLE_DECKER_VALUE = 2;
            public static final int SINGLE_DECKER_VALUE = 3;
            public static final int SINGLE_DECKER_WITH_RIGHT_BUTTONS_VALUE = 4;
            public static final Internal.EnumLiteMap<VariantLayoutType> internalValueMap =
                    new Internal.EnumLiteMap<VariantLayoutType>() {
                        @Override
                        public VariantLayoutType findValueByNumber(int number) {
                            return VariantLayoutType.forNumber(number);
                        }
                    };
            public final int number;

            @Deprecated
            public static VariantLayoutType valueOf(int value) {
                return forNumber(value);
            }

            VariantLayoutType(int value) {
                this.number = value;
            }

            public static VariantLayoutType forNumber(int i) {
                if (i == 0) {
                    return NO_VARIANT;
                }
                if (i == 1) {
                    return CHROME_CONTROLLED;
                }
                if (i == 2) {
                    return DOUBLE_DECKER;
                }
                if (i == 3) {
                    return SINGLE_DECKER;
                }
                if (i != 4) {
                    return null;
                }
                return SINGLE_DECKER_WITH_RIGHT_BUTTONS;
            }

            public static Internal.EnumLiteMap<VariantLayoutType> internalGetValueMap() {
                return internalValueMap;
            }

            public final int getNumber() {
                return this.number;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return VariantLayoutTypeVerifier.VERIFIER;
            }

            public static final class VariantLayoutTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier VERIFIER = new VariantLayoutTypeVerifier();

                public boolean isInRange(int number) {
                    return VariantLayoutType.forNumber(number) != null;
                }
            }
        }

        public final void ensureValuesIsMutable() {
            Internal.IntList list = this.values_;
            if (!((Internal.ProtobufList) list).isModifiable()) {
                this.values_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        @Override
        public boolean hasVariant() {
            return (this.bitField & 1) != 0;
        }

        @Override
        public VariantLayoutType getVariant() {
            VariantLayoutType forNumber = VariantLayoutType.forNumber(this.variant_);
            return forNumber == null ? VariantLayoutType.NO_VARIANT : forNumber;
        }

        @Override
        public boolean hasWidth() {
            return (this.bitField & 2) != 0;
        }

        @Override
        public boolean hasHeight() {
            return (this.bitField & 4) != 0;
        }

        public static final GoogleBottomBarIntentParams DEFAULT_INSTANCE = new GoogleBottomBarIntentParams();
        public int bitField;
        public Internal.IntList values_ = GeneratedMessageLite.emptyIntList();
        public int variant_;
        public int width_;
        public int height_;
        public int memoizedSerializedSize = -1;

        static {
            GeneratedMessageLite.registerDefaultInstance(GoogleBottomBarIntentParams.class, DEFAULT_INSTANCE);
        }

        public final void clearVariant() {
            this.bitField &= -2;
            this.variant_ = 0;
        }

        public final void setVariant(VariantLayoutType variantLayoutType) {
            this.variant_ = variantLayoutType.getNumber();
            this.bitField |= 1;
        }

        public final void setValue(int i, int i2) {
            ensureValuesIsMutable();
            this.values_.setInt(i, i2);
        }

        public final void setWidth(int i) {
            this.bitField |= 2;
            this.width_ = i;
        }

        public final void setHeight(int i) {
            this.bitField |= 4;
            this.height_ = i;
        }

        public static GoogleBottomBarIntentParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Static entry points through which the Builder mutates its message instance.
        public static void addAllValuesTo(GoogleBottomBarIntentParams params, Iterable<? extends Integer> values) {
            params.addAllValues(values);
        }

        public static void addValueTo(GoogleBottomBarIntentParams params, int value) {
            params.addValue(value);
        }

        public static void clearValuesOf(GoogleBottomBarIntentParams params) {
            params.clearValues();
        }

        public static void clearWidthOf(GoogleBottomBarIntentParams params) {
            params.clearWidth();
        }

        public static void clearHeightOf(GoogleBottomBarIntentParams params) {
            params.clearHeight();
        }

        public static void clearVariantOf(GoogleBottomBarIntentParams params) {
            params.clearVariant();
        }

        public static void setValueOf(GoogleBottomBarIntentParams params, int index, int value) {
            params.setValue(index, value);
        }

        public static void setWidthOf(GoogleBottomBarIntentParams params, int value) {
            params.setWidth(value);
        }

        public static void setHeightOf(GoogleBottomBarIntentParams params, int value) {
            params.setHeight(value);
        }

        public static void setVariantOf(GoogleBottomBarIntentParams params, VariantLayoutType variant) {
            params.setVariant(variant);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<GoogleBottomBarIntentParams, GoogleBottomBarIntentParams.Builder>
                implements GoogleBottomBarIntentParamsOrBuilder {

            public Builder() {
                super(GoogleBottomBarIntentParams.getDefaultInstance());
            }

            @Override
            public int getValuesCount() {
                return super.instance.getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return super.instance.getValues(index);
            }

            @Override
            public List<Integer> getValuesList() {
                return Collections.unmodifiableList(super.instance.getValuesList());
            }

            public Builder addAllValues(Iterable<? extends Integer> values) {
                copyOnWrite();
                GoogleBottomBarIntentParams.addAllValuesTo(super.instance, values);
                return this;
            }

            public Builder addValue(int value) {
                copyOnWrite();
                GoogleBottomBarIntentParams.addValueTo(super.instance, value);
                return this;
            }

            public Builder clearValues() {
                copyOnWrite();
                GoogleBottomBarIntentParams.clearValuesOf(super.instance);
                return this;
            }

            @Override
            public boolean hasVariant() {
                return super.instance.hasVariant();
            }

            @Override
            public VariantLayoutType getVariant() {
                return super.instance.getVariant();
            }

            public Builder setVariant(VariantLayoutType variant) {
                copyOnWrite();
                GoogleBottomBarIntentParams.setVariantOf(super.instance, variant);
                return this;
            }

            public Builder clearVariant() {
                copyOnWrite();
                GoogleBottomBarIntentParams.clearVariantOf(super.instance);
                return this;
            }

            @Override
            public boolean hasWidth() {
                return super.instance.hasWidth();
            }

            @Override
            public int getWidth() {
                return super.instance.getWidth();
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                GoogleBottomBarIntentParams.setWidthOf(super.instance, value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                GoogleBottomBarIntentParams.clearWidthOf(super.instance);
                return this;
            }

            @Override
            public boolean hasHeight() {
                return super.instance.hasHeight();
            }

            @Override
            public int getHeight() {
                return super.instance.getHeight();
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                GoogleBottomBarIntentParams.setHeightOf(super.instance, value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                GoogleBottomBarIntentParams.clearHeightOf(super.instance);
                return this;
            }

            public Builder setValue(int index, int value) {
                copyOnWrite();
                GoogleBottomBarIntentParams.setValueOf(super.instance, index, value);
                return this;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GoogleBottomBarIntentParams prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GoogleBottomBarIntentParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GoogleBottomBarIntentParams parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<GoogleBottomBarIntentParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GoogleBottomBarIntentParams();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0016\u0002\u180c\u0000\u0003\u1004\u0001\u0004\u1004\u0002",
                            new Object[]{"bitField", "values_", "variant_", VariantLayoutType.internalGetVerifier(), "width_", "height_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GoogleBottomBarIntentParams> parser = PARSER;
                    if (parser == null) {
                        synchronized (GoogleBottomBarIntentParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static volatile Parser<GoogleBottomBarIntentParams> PARSER;
    }

    public interface GoogleBottomBarIntentParamsOrBuilder extends MessageLiteOrBuilder {
        int getValues(int index);

        int getValuesCount();

        List<Integer> getValuesList();

        boolean hasVariant();

        GoogleBottomBarIntentParams.VariantLayoutType getVariant();

        boolean hasWidth();

        int getWidth();

        boolean hasHeight();

        int getHeight();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
