package org.chromium.components.optimization_guide.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultConstructorMarker5;

public final class PushNotificationProto {
    public static final class HintNotificationPayload extends GeneratedMessageLite<HintNotificationPayload, HintNotificationPayload.Builder> implements HintNotificationPayloadOrBuilder {
        public static final int ANY_FIELD_NUMBER = 4;
        public static final HintNotificationPayload DEFAULT_INSTANCE;
        public static final int KEY_REPRESENTATION_FIELD_NUMBER = 2;
        public static final int OPTIMIZATION_TYPE_FIELD_NUMBER = 1;
        public static volatile Parser<HintNotificationPayload> PARSER = null;
        public static final int STRING_VALUE_FIELD_NUMBER = 3;
        public CommonTypesProto.Any any_;
        public int bitField0_;
        public int keyRepresentation_;
        public int optimizationType_;
        public String stringValue_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<HintNotificationPayload, HintNotificationPayload.Builder> implements HintNotificationPayloadOrBuilder {
            public Builder(DefaultConstructorMarker5 $constructor_marker) {
                this();
            }

            public Builder() {
                super(HintNotificationPayload.getDefaultInstanceRef());
            }

            @Override
            public boolean hasOptimizationType() {
                return ((HintNotificationPayload) this.e).hasOptimizationType();
            }

            @Override
            public boolean hasKeyRepresentation() {
                return ((HintNotificationPayload) this.e).hasKeyRepresentation();
            }

            public Builder clearStringValue() {
                Rz0();
                HintNotificationPayload.clearStringValueOf((HintNotificationPayload) this.e);
                return this;
            }

            public Builder clearAny() {
                Rz0();
                HintNotificationPayload.clearAnyOf((HintNotificationPayload) this.e);
                return this;
            }

            public Builder mergeAny(CommonTypesProto.Any value) {
                Rz0();
                HintNotificationPayload.mergeAnyOf((HintNotificationPayload) this.e, value);
                return this;
            }

            @Override
            public ByteString getStringValueBytes() {
                return ((HintNotificationPayload) this.e).getStringValueBytes();
            }

            public Builder setStringValue(String value) {
                Rz0();
                HintNotificationPayload.setStringValueOf((HintNotificationPayload) this.e, value);
                return this;
            }

            public Builder setStringValueBytes(ByteString value) {
                Rz0();
                HintNotificationPayload.setStringValueBytesOf((HintNotificationPayload) this.e, value);
                return this;
            }

            public Builder setKeyRepresentation(HintsProto.KeyRepresentation value) {
                Rz0();
                HintNotificationPayload.setKeyRepresentationOf((HintNotificationPayload) this.e, value);
                return this;
            }

            @Override
            public boolean hasAny() {
                return ((HintNotificationPayload) this.e).hasAny();
            }

            public Builder setAny(CommonTypesProto.Any.Builder builderForValue) {
                Rz0();
                HintNotificationPayload.setAnyOf((HintNotificationPayload) this.e, (CommonTypesProto.Any) builderForValue.Nz0());
                return this;
            }

            @Override
            public boolean hasStringValue() {
                return ((HintNotificationPayload) this.e).hasStringValue();
            }

            @Override
            public HintsProto.KeyRepresentation getKeyRepresentation() {
                return ((HintNotificationPayload) this.e).getKeyRepresentation();
            }

            public Builder setAny(CommonTypesProto.Any value) {
                Rz0();
                HintNotificationPayload.setAnyOf((HintNotificationPayload) this.e, value);
                return this;
            }

            public Builder setOptimizationType(HintsProto.OptimizationType value) {
                Rz0();
                HintNotificationPayload.setOptimizationTypeOf((HintNotificationPayload) this.e, value);
                return this;
            }

            public Builder clearKeyRepresentation() {
                Rz0();
                HintNotificationPayload.clearKeyRepresentationOf((HintNotificationPayload) this.e);
                return this;
            }

            public Builder clearOptimizationType() {
                Rz0();
                HintNotificationPayload.clearOptimizationTypeOf((HintNotificationPayload) this.e);
                return this;
            }

            @Override
            public String getStringValue() {
                return ((HintNotificationPayload) this.e).getStringValue();
            }

            @Override
            public CommonTypesProto.Any getAny() {
                return ((HintNotificationPayload) this.e).getAny();
            }

            @Override
            public HintsProto.OptimizationType getOptimizationType() {
                return ((HintNotificationPayload) this.e).getOptimizationType();
            }
        }

        // Runtime entry point for building instances, builders, message info and the parser.
        public final Object gf0(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case k:
                    return new Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE, "", new Object[]{"", "", HintsProto.OptimizationType.internalGetVerifier(), "", HintsProto.KeyRepresentation.internalGetVerifier(), "", ""});
                case j:
                    return new HintNotificationPayload();
                case m:
                    return DEFAULT_INSTANCE;
                case b:
                    return Byte.valueOf((byte) 1);
                case e:
                    return null;
                case n:
                    Parser<HintNotificationPayload> parser = PARSER;
                    if (parser == null) {
                        synchronized (HintNotificationPayload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            HintNotificationPayload defaultInstance = new HintNotificationPayload();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.oA0(HintNotificationPayload.class, defaultInstance);
        }

        @Override
        public boolean hasOptimizationType() {
            return (this.bitField0_ & 1) != 0;
        }

        private void clearOptimizationType() {
            this.bitField0_ &= -2;
            this.optimizationType_ = 0;
        }

        @Override
        public boolean hasKeyRepresentation() {
            return (this.bitField0_ & 2) != 0;
        }

        private void clearKeyRepresentation() {
            this.bitField0_ &= -3;
            this.keyRepresentation_ = 0;
        }

        @Override
        public boolean hasStringValue() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public String getStringValue() {
            return this.stringValue_;
        }

        @Override
        public ByteString getStringValueBytes() {
            return ByteString.x(this.stringValue_);
        }

        public final void setStringValue(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.stringValue_ = value;
        }

        public final void clearStringValue() {
            this.bitField0_ &= -5;
            this.stringValue_ = getDefaultInstance().getStringValue();
        }

        public final void setStringValueBytes(ByteString value) {
            this.stringValue_ = value.p0();
            this.bitField0_ |= 4;
        }

        @Override
        public boolean hasAny() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public CommonTypesProto.Any getAny() {
            CommonTypesProto.Any any = this.any_;
            return any == null ? CommonTypesProto.Any.getDefaultValue() : any;
        }

        public final void setAny(CommonTypesProto.Any value) {
            value.getClass();
            this.any_ = value;
            this.bitField0_ |= 8;
        }

        public final void mergeAny(CommonTypesProto.Any value) {
            value.getClass();
            CommonTypesProto.Any any = this.any_;
            if (any == null || any == CommonTypesProto.Any.getDefaultValue()) {
                this.any_ = value;
            } else {
                this.any_ = (CommonTypesProto.Any) ((CommonTypesProto.Any.Builder) CommonTypesProto.Any.newBuilder(this.any_).Wz0(value)).Oz0();
            }
            this.bitField0_ |= 8;
        }

        public final void clearAny() {
            this.any_ = null;
            this.bitField0_ &= -9;
        }

        @Override
        public HintsProto.OptimizationType getOptimizationType() {
            HintsProto.OptimizationType result = HintsProto.OptimizationType.forNumber(this.optimizationType_);
            return result == null ? HintsProto.OptimizationType.TYPE_UNSPECIFIED : result;
        }

        private void setOptimizationType(HintsProto.OptimizationType value) {
            this.optimizationType_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        @Override
        public HintsProto.KeyRepresentation getKeyRepresentation() {
            HintsProto.KeyRepresentation result = HintsProto.KeyRepresentation.forNumber(this.keyRepresentation_);
            return result == null ? HintsProto.KeyRepresentation.REPRESENTATION_UNSPECIFIED : result;
        }

        private void setKeyRepresentation(HintsProto.KeyRepresentation value) {
            this.keyRepresentation_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        public static HintNotificationPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.GK();
        }

        public static Builder newBuilder(HintNotificationPayload prototype) {
            return (Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static HintNotificationPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (HintNotificationPayload) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static HintNotificationPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HintNotificationPayload) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HintNotificationPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (HintNotificationPayload) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static HintNotificationPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HintNotificationPayload) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HintNotificationPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (HintNotificationPayload) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static HintNotificationPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HintNotificationPayload) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HintNotificationPayload parseFrom(InputStream input) throws IOException {
            return (HintNotificationPayload) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static HintNotificationPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HintNotificationPayload) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HintNotificationPayload parseDelimitedFrom(InputStream input) throws IOException {
            return (HintNotificationPayload) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static HintNotificationPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HintNotificationPayload) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HintNotificationPayload parseFrom(CodedInputStream input) throws IOException {
            return (HintNotificationPayload) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static HintNotificationPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HintNotificationPayload) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<HintNotificationPayload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static HintNotificationPayload getDefaultInstanceRef() {
            return DEFAULT_INSTANCE;
        }

        public static void clearOptimizationTypeOf(HintNotificationPayload instance) {
            instance.clearOptimizationType();
        }

        public static void clearKeyRepresentationOf(HintNotificationPayload instance) {
            instance.clearKeyRepresentation();
        }

        public static void clearStringValueOf(HintNotificationPayload instance) {
            instance.clearStringValue();
        }

        public static void clearAnyOf(HintNotificationPayload instance) {
            instance.clearAny();
        }

        public static void mergeAnyOf(HintNotificationPayload instance, CommonTypesProto.Any value) {
            instance.mergeAny(value);
        }

        public static void setOptimizationTypeOf(HintNotificationPayload instance, HintsProto.OptimizationType value) {
            instance.setOptimizationType(value);
        }

        public static void setKeyRepresentationOf(HintNotificationPayload instance, HintsProto.KeyRepresentation value) {
            instance.setKeyRepresentation(value);
        }

        public static void setStringValueOf(HintNotificationPayload instance, String value) {
            instance.setStringValue(value);
        }

        public static void setStringValueBytesOf(HintNotificationPayload instance, ByteString value) {
            instance.setStringValueBytes(value);
        }

        public static void setAnyOf(HintNotificationPayload instance, CommonTypesProto.Any value) {
            instance.setAny(value);
        }
    }

    public interface HintNotificationPayloadOrBuilder extends MessageLiteOrBuilder {
        boolean hasAny();

        boolean hasStringValue();

        ByteString getStringValueBytes();

        boolean hasOptimizationType();

        HintsProto.KeyRepresentation getKeyRepresentation();

        String getStringValue();

        boolean hasKeyRepresentation();

        CommonTypesProto.Any getAny();

        HintsProto.OptimizationType getOptimizationType();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
