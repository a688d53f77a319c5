package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CustomPassphraseKeyDerivationParams extends GeneratedMessageLite<CustomPassphraseKeyDerivationParams, CustomPassphraseKeyDerivationParams.Builder> implements CustomPassphraseKeyDerivationParamsOrBuilder {
    public static final CustomPassphraseKeyDerivationParams DEFAULT_INSTANCE;
    public static final int KEY_DERIVATION_METHOD_FIELD_NUMBER = 1;
    public static final int SALT_FIELD_NUMBER = 2;
    public static volatile Parser<CustomPassphraseKeyDerivationParams> PARSER;
    public int keyDerivationMethod_;
    public int presenceBits_;
    public String salt_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CustomPassphraseKeyDerivationParams, Builder> implements CustomPassphraseKeyDerivationParamsOrBuilder {
        public Builder() {
            super(CustomPassphraseKeyDerivationParams.getDefaultInstanceForBuilder());
        }

        @Override
        public boolean hasKeyDerivationMethod() {
            return this.instance.hasKeyDerivationMethod();
        }

        @Override
        public NigoriSpecifics.KeyDerivationMethod getKeyDerivationMethod() {
            return this.instance.getKeyDerivationMethod();
        }

        public Builder setKeyDerivationMethod(NigoriSpecifics.KeyDerivationMethod value) {
            copyOnWrite();
            CustomPassphraseKeyDerivationParams.setKeyDerivationMethod(this.instance, value);
            return this;
        }

        public Builder clearKeyDerivationMethod() {
            copyOnWrite();
            CustomPassphraseKeyDerivationParams.clearKeyDerivationMethod(this.instance);
            return this;
        }

        @Override
        public boolean hasSalt() {
            return this.instance.hasSalt();
        }

        @Override
        public String getSalt() {
            return this.instance.getSalt();
        }

        @Override
        public ByteString getSaltBytes() {
            return this.instance.getSaltBytes();
        }

        public Builder setSalt(String value) {
            copyOnWrite();
            CustomPassphraseKeyDerivationParams.setSalt(this.instance, value);
            return this;
        }

        public Builder setSaltBytes(ByteString value) {
            copyOnWrite();
            CustomPassphraseKeyDerivationParams.setSaltBytes(this.instance, value);
            return this;
        }

        public Builder clearSalt() {
            copyOnWrite();
            CustomPassphraseKeyDerivationParams.clearSalt(this.instance);
            return this;
        }
    }

    @Override
    public boolean hasKeyDerivationMethod() {
        return (this.presenceBits_ & 1) != 0;
    }

    @Override
    public NigoriSpecifics.KeyDerivationMethod getKeyDerivationMethod() {
        NigoriSpecifics.KeyDerivationMethod result = NigoriSpecifics.KeyDerivationMethod.forNumber(this.keyDerivationMethod_);
        return result == null ? NigoriSpecifics.KeyDerivationMethod.UNSPECIFIED : result;
    }

    public final void setKeyDerivationMethod(NigoriSpecifics.KeyDerivationMethod value) {
        this.keyDerivationMethod_ = value.getNumber();
        this.presenceBits_ |= 1;
    }

    public final void clearKeyDerivationMethod() {
        this.presenceBits_ &= -2;
        this.keyDerivationMethod_ = 0;
    }

    @Override
    public boolean hasSalt() {
        return (this.presenceBits_ & 2) != 0;
    }

    @Override
    public String getSalt() {
        return this.salt_;
    }

    @Override
    public ByteString getSaltBytes() {
        return ByteString.copyFromUtf8(this.salt_);
    }

    public final void setSalt(String value) {
        value.getClass();
        this.presenceBits_ |= 2;
        this.salt_ = value;
    }

    public final void setSaltBytes(ByteString value) {
        this.salt_ = value.toStringUtf8();
        this.presenceBits_ |= 2;
    }

    public final void clearSalt() {
        this.presenceBits_ &= -3;
        this.salt_ = getDefaultInstance().getSalt();
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomPassphraseKeyDerivationParams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomPassphraseKeyDerivationParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomPassphraseKeyDerivationParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CustomPassphraseKeyDerivationParams prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        CustomPassphraseKeyDerivationParams defaultInstance = new CustomPassphraseKeyDerivationParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CustomPassphraseKeyDerivationParams.class, defaultInstance);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomPassphraseKeyDerivationParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001", new Object[]{"presenceBits_", "keyDerivationMethod_", NigoriSpecifics.KeyDerivationMethod.internalGetVerifier(), "salt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CustomPassphraseKeyDerivationParams> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomPassphraseKeyDerivationParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Static entry points through which the Builder mutates its message.
    public static void clearKeyDerivationMethod(CustomPassphraseKeyDerivationParams params) {
        params.clearKeyDerivationMethod();
    }

    public static void clearSalt(CustomPassphraseKeyDerivationParams params) {
        params.clearSalt();
    }

    public static void setKeyDerivationMethod(CustomPassphraseKeyDerivationParams params, NigoriSpecifics.KeyDerivationMethod method) {
        params.setKeyDerivationMethod(method);
    }

    public static void setSalt(CustomPassphraseKeyDerivationParams params, String value) {
        params.setSalt(value);
    }

    public static void setSaltBytes(CustomPassphraseKeyDerivationParams params, ByteString value) {
        params.setSaltBytes(value);
    }

    public static CustomPassphraseKeyDerivationParams getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static CustomPassphraseKeyDerivationParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CustomPassphraseKeyDerivationParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
