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

import unnamed.NigoriKeyBuilderMarker;

public final class NigoriKey extends GeneratedMessageLite<NigoriKey, NigoriKey.Builder> implements NigoriKeyOrBuilder {
    public int bitField;
    public static final int IV_FIELD_NUMBER = 4;
    public ByteString iv_ = ByteString.EMPTY;
    public static final int NAME_FIELD_NUMBER = 1;
    public String name_ = "";
    public static final int SALT_FIELD_NUMBER = 3;
    public ByteString salt_ = ByteString.EMPTY;
    public static final int SECRET_FIELD_NUMBER = 2;
    public ByteString secret_;
    public static final NigoriKey DEFAULT_INSTANCE;
    public static volatile Parser<NigoriKey> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<NigoriKey, Builder> implements NigoriKeyOrBuilder {
        public Builder(NigoriKeyBuilderMarker marker) {
            this();
        }

        public Builder() {
            super(NigoriKey.DEFAULT_INSTANCE);
        }

        @Override
        @Deprecated
        public boolean hasSecret() {
            return this.instance.hasSecret();
        }

        @Override
        @Deprecated
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override
        @Deprecated
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public boolean hasSalt() {
            return this.instance.hasSalt();
        }

        @Deprecated
        public Builder clearName() {
            copyOnWrite();
            this.instance.clearName();
            return this;
        }

        @Deprecated
        public Builder clearSecret() {
            copyOnWrite();
            this.instance.clearSecret();
            return this;
        }

        public Builder clearSalt() {
            copyOnWrite();
            this.instance.clearSalt();
            return this;
        }

        @Override
        public ByteString getSalt() {
            return this.instance.getSalt();
        }

        public Builder clearIv() {
            copyOnWrite();
            this.instance.clearIv();
            return this;
        }

        @Deprecated
        public Builder setName(String value) {
            copyOnWrite();
            this.instance.setName(value);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasName() {
            return this.instance.hasName();
        }

        @Deprecated
        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            this.instance.setNameBytes(value);
            return this;
        }

        @Deprecated
        public Builder setSecret(ByteString value) {
            copyOnWrite();
            this.instance.setSecret(value);
            return this;
        }

        @Override
        @Deprecated
        public ByteString getSecret() {
            return this.instance.getSecret();
        }

        @Override
        public boolean hasIv() {
            return this.instance.hasIv();
        }

        public Builder setSalt(ByteString value) {
            copyOnWrite();
            this.instance.setSalt(value);
            return this;
        }

        public Builder setIv(ByteString value) {
            copyOnWrite();
            this.instance.setIv(value);
            return this;
        }

        @Override
        public ByteString getIv() {
            return this.instance.getIv();
        }
    }

    static {
        DEFAULT_INSTANCE = new NigoriKey();
        GeneratedMessageLite.registerDefaultInstance(NigoriKey.class, DEFAULT_INSTANCE);
    }

    public NigoriKey() {
        ByteString byteString = ByteString.EMPTY;
        this.secret_ = byteString;
        this.salt_ = byteString;
        this.iv_ = byteString;
    }

    public static NigoriKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NigoriKey defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NigoriKey prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NigoriKey parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriKey parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NigoriKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NigoriKey parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriKey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NigoriKey parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriKey parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NigoriKey parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriKey parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NigoriKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<NigoriKey> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static forwarders to the instance mutators.
    public static void accessClearName(NigoriKey key) {
        key.clearName();
    }

    public static void accessClearSecret(NigoriKey key) {
        key.clearSecret();
    }

    public static void accessClearSalt(NigoriKey key) {
        key.clearSalt();
    }

    public static void accessClearIv(NigoriKey key) {
        key.clearIv();
    }

    public static void accessSetName(NigoriKey key, String value) {
        key.setName(value);
    }

    public static void accessSetNameBytes(NigoriKey key, ByteString value) {
        key.setNameBytes(value);
    }

    public static void accessSetSecret(NigoriKey key, ByteString value) {
        key.setSecret(value);
    }

    public static void accessSetSalt(NigoriKey key, ByteString value) {
        key.setSalt(value);
    }

    public static void accessSetIv(NigoriKey key, ByteString value) {
        key.setIv(value);
    }

    public final void clearName() {
        this.bitField &= -2;
        this.name_ = defaultInstance().getName();
    }

    @Override
    @Deprecated
    public boolean hasSecret() {
        return (this.bitField & 2) != 0;
    }

    public final void clearSecret() {
        this.bitField &= -3;
        this.secret_ = defaultInstance().getSecret();
    }

    public final void clearSalt() {
        this.bitField &= -5;
        this.salt_ = defaultInstance().getSalt();
    }

    @Override
    @Deprecated
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public final void clearIv() {
        this.bitField &= -9;
        this.iv_ = defaultInstance().getIv();
    }

    @Override
    @Deprecated
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getSalt() {
        return this.salt_;
    }

    public final void setName(String value) {
        value.getClass();
        this.bitField |= 1;
        this.name_ = value;
    }

    public final void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField |= 1;
    }

    public final void setSecret(ByteString value) {
        value.getClass();
        this.bitField |= 2;
        this.secret_ = value;
    }

    public final void setSalt(ByteString value) {
        value.getClass();
        this.bitField |= 4;
        this.salt_ = value;
    }

    public final void setIv(ByteString value) {
        value.getClass();
        this.bitField |= 8;
        this.iv_ = value;
    }

    @Override
    public boolean hasIv() {
        return (this.bitField & 8) != 0;
    }

    @Override
    @Deprecated
    public ByteString getSecret() {
        return this.secret_;
    }

    @Override
    public boolean hasSalt() {
        return (this.bitField & 4) != 0;
    }

    @Override
    @Deprecated
    public boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NigoriKey();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u100a\u0003", new Object[]{"bitField", "name_", "secret_", "salt_", "iv_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NigoriKey> parser = PARSER;
                if (parser == null) {
                    synchronized (NigoriKey.class) {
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

    @Override
    public ByteString getIv() {
        return this.iv_;
    }
}
