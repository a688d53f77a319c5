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
            AbstractMessageLite.a(iterable, this.values_);
        }

        public final void addValue(int i) {
            ensureValuesIsMutable();
            this.values_.addInt(i);
        }

        public final void clearValues() {
            this.values_ = GeneratedMessageLite.uz0();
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
                this.values_ = GeneratedMessageLite.Oz0(list);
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
        public Internal.IntList values_ = GeneratedMessageLite.uz0();
        public int variant_;
        public int width_;
        public int height_;
        public int memoizedSerializedSize = -1;

        static {
            GeneratedMessageLite.oA0(GoogleBottomBarIntentParams.class, DEFAULT_INSTANCE);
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
                return ((GoogleBottomBarIntentParams) super.e).getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return ((GoogleBottomBarIntentParams) super.e).getValues(index);
            }

            @Override
            public List<Integer> getValuesList() {
                return Collections.unmodifiableList(((GoogleBottomBarIntentParams) super.e).getValuesList());
            }

            public Builder addAllValues(Iterable<? extends Integer> values) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.addAllValuesTo((GoogleBottomBarIntentParams) super.e, values);
                return this;
            }

            public Builder addValue(int value) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.addValueTo((GoogleBottomBarIntentParams) super.e, value);
                return this;
            }

            public Builder clearValues() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.clearValuesOf((GoogleBottomBarIntentParams) super.e);
                return this;
            }

            @Override
            public boolean hasVariant() {
                return ((GoogleBottomBarIntentParams) super.e).hasVariant();
            }

            @Override
            public VariantLayoutType getVariant() {
                return ((GoogleBottomBarIntentParams) super.e).getVariant();
            }

            public Builder setVariant(VariantLayoutType variant) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.setVariantOf((GoogleBottomBarIntentParams) super.e, variant);
                return this;
            }

            public Builder clearVariant() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.clearVariantOf((GoogleBottomBarIntentParams) super.e);
                return this;
            }

            @Override
            public boolean hasWidth() {
                return ((GoogleBottomBarIntentParams) super.e).hasWidth();
            }

            @Override
            public int getWidth() {
                return ((GoogleBottomBarIntentParams) super.e).getWidth();
            }

            public Builder setWidth(int value) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.setWidthOf((GoogleBottomBarIntentParams) super.e, value);
                return this;
            }

            public Builder clearWidth() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.clearWidthOf((GoogleBottomBarIntentParams) super.e);
                return this;
            }

            @Override
            public boolean hasHeight() {
                return ((GoogleBottomBarIntentParams) super.e).hasHeight();
            }

            @Override
            public int getHeight() {
                return ((GoogleBottomBarIntentParams) super.e).getHeight();
            }

            public Builder setHeight(int value) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.setHeightOf((GoogleBottomBarIntentParams) super.e, value);
                return this;
            }

            public Builder clearHeight() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.clearHeightOf((GoogleBottomBarIntentParams) super.e);
                return this;
            }

            public Builder setValue(int index, int value) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                GoogleBottomBarIntentParams.setValueOf((GoogleBottomBarIntentParams) super.e, index, value);
                return this;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.GK();
        }

        public static Builder newBuilder(GoogleBottomBarIntentParams prototype) {
            return (Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static GoogleBottomBarIntentParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseFrom(InputStream input) throws IOException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseDelimitedFrom(InputStream input) throws IOException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static GoogleBottomBarIntentParams parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseFrom(CodedInputStream input) throws IOException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GoogleBottomBarIntentParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static GoogleBottomBarIntentParams parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GoogleBottomBarIntentParams) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<GoogleBottomBarIntentParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new GoogleBottomBarIntentParams();
                case k:
                    return new Builder();
                case f:
                    return GeneratedMessageLite.Sz0(
                            DEFAULT_INSTANCE,
                            "",
                            new Object[] {"", "", "", VariantLayoutType.internalGetVerifier(), "", ""});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
