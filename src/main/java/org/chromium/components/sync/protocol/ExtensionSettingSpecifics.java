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

import unnamed.DefaultConstructorMarker4;

public final class ExtensionSettingSpecifics extends GeneratedMessageLite<ExtensionSettingSpecifics, ExtensionSettingSpecifics.Builder> implements ExtensionSettingSpecificsOrBuilder {
    public static final ExtensionSettingSpecifics DEFAULT_INSTANCE = new ExtensionSettingSpecifics();
    public static volatile Parser<ExtensionSettingSpecifics> PARSER = null;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 3;
    public int bitField0_;
    public String key_ = "";
    public String name_ = "";
    public String value_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtensionSettingSpecifics.class, DEFAULT_INSTANCE);
    }

    private void clearKey() {
        this.bitField0_ &= -3;
        this.key_ = getDefaultInstance().getKey();
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearValue() {
        this.bitField0_ &= -5;
        this.value_ = getDefaultInstance().getValue();
    }

    // Used by the builder's constructor.
    public static ExtensionSettingSpecifics builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExtensionSettingSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ExtensionSettingSpecifics extensionSettingSpecifics) {
        return DEFAULT_INSTANCE.createBuilder(extensionSettingSpecifics);
    }

    public static ExtensionSettingSpecifics parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExtensionSettingSpecifics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ExtensionSettingSpecifics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExtensionSettingSpecifics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ExtensionSettingSpecifics parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExtensionSettingSpecifics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ExtensionSettingSpecifics parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExtensionSettingSpecifics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ExtensionSettingSpecifics parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ExtensionSettingSpecifics parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ExtensionSettingSpecifics parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ExtensionSettingSpecifics parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<ExtensionSettingSpecifics> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    private void setKey(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.key_ = str;
    }

    private void setKeyBytes(ByteString byteString) {
        this.key_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setName(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        this.name_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setValue(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.value_ = str;
    }

    private void setValueBytes(ByteString byteString) {
        this.value_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    // Static entry points used by the builder to mutate the wrapped message.
    public static void clearName(ExtensionSettingSpecifics specifics) {
        specifics.clearName();
    }

    public static void clearKey(ExtensionSettingSpecifics specifics) {
        specifics.clearKey();
    }

    public static void clearValue(ExtensionSettingSpecifics specifics) {
        specifics.clearValue();
    }

    public static void setName(ExtensionSettingSpecifics specifics, String str) {
        specifics.setName(str);
    }

    public static void setNameBytes(ExtensionSettingSpecifics specifics, ByteString byteString) {
        specifics.setNameBytes(byteString);
    }

    public static void setKey(ExtensionSettingSpecifics specifics, String str) {
        specifics.setKey(str);
    }

    public static void setKeyBytes(ExtensionSettingSpecifics specifics, ByteString byteString) {
        specifics.setKeyBytes(byteString);
    }

    public static void setValue(ExtensionSettingSpecifics specifics, String str) {
        specifics.setValue(str);
    }

    public static void setValueBytes(ExtensionSettingSpecifics specifics, ByteString byteString) {
        specifics.setValueBytes(byteString);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExtensionSettingSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "name_", "key_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExtensionSettingSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionSettingSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override
    public String getKey() {
        return this.key_;
    }

    @Override
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public String getValue() {
        return this.value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    @Override
    public boolean hasKey() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExtensionSettingSpecifics, Builder> implements ExtensionSettingSpecificsOrBuilder {
        public Builder(DefaultConstructorMarker4 marker) {
            this();
        }

        public Builder clearKey() {
            copyOnWrite();
            ExtensionSettingSpecifics.clearKey(this.instance);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ExtensionSettingSpecifics.clearName(this.instance);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ExtensionSettingSpecifics.clearValue(this.instance);
            return this;
        }

        @Override
        public String getKey() {
            return this.instance.getKey();
        }

        @Override
        public ByteString getKeyBytes() {
            return this.instance.getKeyBytes();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override
        public String getValue() {
            return this.instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return this.instance.getValueBytes();
        }

        @Override
        public boolean hasKey() {
            return this.instance.hasKey();
        }

        @Override
        public boolean hasName() {
            return this.instance.hasName();
        }

        @Override
        public boolean hasValue() {
            return this.instance.hasValue();
        }

        public Builder setKey(String str) {
            copyOnWrite();
            ExtensionSettingSpecifics.setKey(this.instance, str);
            return this;
        }

        public Builder setKeyBytes(ByteString byteString) {
            copyOnWrite();
            ExtensionSettingSpecifics.setKeyBytes(this.instance, byteString);
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            ExtensionSettingSpecifics.setName(this.instance, str);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ExtensionSettingSpecifics.setNameBytes(this.instance, byteString);
            return this;
        }

        public Builder setValue(String str) {
            copyOnWrite();
            ExtensionSettingSpecifics.setValue(this.instance, str);
            return this;
        }

        public Builder setValueBytes(ByteString byteString) {
            copyOnWrite();
            ExtensionSettingSpecifics.setValueBytes(this.instance, byteString);
            return this;
        }

        public Builder() {
            super(ExtensionSettingSpecifics.builderDefaultInstance());
        }
    }
}
