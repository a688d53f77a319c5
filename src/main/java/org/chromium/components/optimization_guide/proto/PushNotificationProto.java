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
                return this.instance.hasOptimizationType();
            }

            @Override
            public boolean hasKeyRepresentation() {
                return this.instance.hasKeyRepresentation();
            }

            public Builder clearStringValue() {
                copyOnWrite();
                HintNotificationPayload.clearStringValueOf(this.instance);
                return this;
            }

            public Builder clearAny() {
                copyOnWrite();
                HintNotificationPayload.clearAnyOf(this.instance);
                return this;
            }

            public Builder mergeAny(CommonTypesProto.Any value) {
                copyOnWrite();
                HintNotificationPayload.mergeAnyOf(this.instance, value);
                return this;
            }

            @Override
            public ByteString getStringValueBytes() {
                return this.instance.getStringValueBytes();
            }

            public Builder setStringValue(String value) {
                copyOnWrite();
                HintNotificationPayload.setStringValueOf(this.instance, value);
                return this;
            }

            public Builder setStringValueBytes(ByteString value) {
                copyOnWrite();
                HintNotificationPayload.setStringValueBytesOf(this.instance, value);
                return this;
            }

            public Builder setKeyRepresentation(HintsProto.KeyRepresentation value) {
                copyOnWrite();
                HintNotificationPayload.setKeyRepresentationOf(this.instance, value);
                return this;
            }

            @Override
            public boolean hasAny() {
                return this.instance.hasAny();
            }

            public Builder setAny(CommonTypesProto.Any.Builder builderForValue) {
                copyOnWrite();
                HintNotificationPayload.setAnyOf(this.instance, builderForValue.build());
                return this;
            }

            @Override
            public boolean hasStringValue() {
                return this.instance.hasStringValue();
            }

            @Override
            public HintsProto.KeyRepresentation getKeyRepresentation() {
                return this.instance.getKeyRepresentation();
            }

            public Builder setAny(CommonTypesProto.Any value) {
                copyOnWrite();
                HintNotificationPayload.setAnyOf(this.instance, value);
                return this;
            }

            public Builder setOptimizationType(HintsProto.OptimizationType value) {
                copyOnWrite();
                HintNotificationPayload.setOptimizationTypeOf(this.instance, value);
                return this;
            }

            public Builder clearKeyRepresentation() {
                copyOnWrite();
                HintNotificationPayload.clearKeyRepresentationOf(this.instance);
                return this;
            }

            public Builder clearOptimizationType() {
                copyOnWrite();
                HintNotificationPayload.clearOptimizationTypeOf(this.instance);
                return this;
            }

            @Override
            public String getStringValue() {
                return this.instance.getStringValue();
            }

            @Override
            public CommonTypesProto.Any getAny() {
                return this.instance.getAny();
            }

            @Override
            public HintsProto.OptimizationType getOptimizationType() {
                return this.instance.getOptimizationType();
            }
        }

        // Runtime entry point for building instances, builders, message info and the parser.
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "optimizationType_", "keyRepresentation_", "stringValue_", "any_"});
                case NEW_MUTABLE_INSTANCE:
                    return new HintNotificationPayload();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_PARSER:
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
            GeneratedMessageLite.registerDefaultInstance(HintNotificationPayload.class, defaultInstance);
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
            return ByteString.copyFromUtf8(this.stringValue_);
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
            this.stringValue_ = value.toStringUtf8();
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
                this.any_ = CommonTypesProto.Any.newBuilder(this.any_).mergeFrom(value).buildPartial();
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
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HintNotificationPayload prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static HintNotificationPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HintNotificationPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HintNotificationPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HintNotificationPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HintNotificationPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HintNotificationPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HintNotificationPayload parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HintNotificationPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HintNotificationPayload parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HintNotificationPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HintNotificationPayload parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HintNotificationPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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
