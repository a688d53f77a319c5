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

import unnamed.ConstructorMarker;

public final class EncryptedData extends GeneratedMessageLite<EncryptedData, EncryptedData.Builder>
        implements EncryptedDataOrBuilder {
    public static final int BLOB_FIELD_NUMBER = 2;
    public static final EncryptedData DEFAULT_INSTANCE;
    public static final int KEY_NAME_FIELD_NUMBER = 1;
    public static volatile Parser<EncryptedData> PARSER;
    public int bitField0_;
    public String keyName_ = "";
    public String blob_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<EncryptedData, EncryptedData.Builder>
            implements EncryptedDataOrBuilder {
        // Reached from gf0 with a null marker argument.
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(EncryptedData.defaultInstance());
        }

        @Override
        public boolean hasKeyName() {
            return this.instance.hasKeyName();
        }

        @Override
        public String getKeyName() {
            return this.instance.getKeyName();
        }

        @Override
        public ByteString getKeyNameBytes() {
            return this.instance.getKeyNameBytes();
        }

        public Builder setKeyName(String str) {
            this.copyOnWrite();
            EncryptedData.setKeyName(this.instance, str);
            return this;
        }

        public Builder setKeyNameBytes(ByteString byteString) {
            this.copyOnWrite();
            EncryptedData.setKeyName(this.instance, byteString);
            return this;
        }

        public Builder clearKeyName() {
            this.copyOnWrite();
            EncryptedData.clearKeyName(this.instance);
            return this;
        }

        @Override
        public boolean hasBlob() {
            return this.instance.hasBlob();
        }

        @Override
        public String getBlob() {
            return this.instance.getBlob();
        }

        @Override
        public ByteString getBlobBytes() {
            return this.instance.getBlobBytes();
        }

        public Builder setBlob(String str) {
            this.copyOnWrite();
            EncryptedData.setBlob(this.instance, str);
            return this;
        }

        public Builder setBlobBytes(ByteString byteString) {
            this.copyOnWrite();
            EncryptedData.setBlob(this.instance, byteString);
            return this;
        }

        public Builder clearBlob() {
            this.copyOnWrite();
            EncryptedData.clearBlob(this.instance);
            return this;
        }
    }

    static {
        EncryptedData encryptedData = new EncryptedData();
        DEFAULT_INSTANCE = encryptedData;
        GeneratedMessageLite.registerDefaultInstance(EncryptedData.class, encryptedData);
    }

    public static EncryptedData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EncryptedData encryptedData) {
        return DEFAULT_INSTANCE.createBuilder(encryptedData);
    }

    public static EncryptedData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EncryptedData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EncryptedData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EncryptedData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EncryptedData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EncryptedData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EncryptedData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EncryptedData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EncryptedData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EncryptedData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EncryptedData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EncryptedData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<EncryptedData> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EncryptedData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "keyName_", "blob_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EncryptedData> parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptedData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static void setKeyName(EncryptedData encryptedData, String str) {
        encryptedData.setKeyName(str);
    }

    public final void setKeyName(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.keyName_ = str;
    }

    public static void setKeyName(EncryptedData encryptedData, ByteString byteString) {
        encryptedData.setKeyName(byteString);
    }

    public final void setKeyName(ByteString byteString) {
        this.keyName_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static void clearKeyName(EncryptedData encryptedData) {
        encryptedData.clearKeyName();
    }

    public final void clearKeyName() {
        this.bitField0_ &= -2;
        this.keyName_ = getDefaultInstance().getKeyName();
    }

    public static void setBlob(EncryptedData encryptedData, String str) {
        encryptedData.setBlob(str);
    }

    public final void setBlob(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.blob_ = str;
    }

    public static void setBlob(EncryptedData encryptedData, ByteString byteString) {
        encryptedData.setBlob(byteString);
    }

    public final void setBlob(ByteString byteString) {
        this.blob_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static void clearBlob(EncryptedData encryptedData) {
        encryptedData.clearBlob();
    }

    public final void clearBlob() {
        this.bitField0_ &= -3;
        this.blob_ = getDefaultInstance().getBlob();
    }

    @Override
    public boolean hasKeyName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getKeyName() {
        return this.keyName_;
    }

    @Override
    public ByteString getKeyNameBytes() {
        return ByteString.copyFromUtf8(this.keyName_);
    }

    @Override
    public boolean hasBlob() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getBlob() {
        return this.blob_;
    }

    @Override
    public ByteString getBlobBytes() {
        return ByteString.copyFromUtf8(this.blob_);
    }

    public static EncryptedData defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
