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

import unnamed.PrivateKeyConstructorMarker;

public final class CrossUserSharingPrivateKey extends GeneratedMessageLite<CrossUserSharingPrivateKey, CrossUserSharingPrivateKey.Builder> implements CrossUserSharingPrivateKeyOrBuilder {
    public static final CrossUserSharingPrivateKey DEFAULT_INSTANCE;
    public static final int PRIVATE_KEY_FIELD_NUMBER = 2;
    public static volatile Parser<CrossUserSharingPrivateKey> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int bitField0_;
    public int version_;
    public ByteString privateKey_ = ByteString.EMPTY;

    public CrossUserSharingPrivateKey() {
    }

    public final void clearPrivateKey() {
        this.bitField0_ &= -3;
        this.privateKey_ = getDefault().getPrivateKey();
    }

    private void clearVersion() {
        this.bitField0_ &= -2;
        this.version_ = 0;
    }

    public static CrossUserSharingPrivateKey getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static CrossUserSharingPrivateKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
        return DEFAULT_INSTANCE.createBuilder(crossUserSharingPrivateKey);
    }

    public static CrossUserSharingPrivateKey parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CrossUserSharingPrivateKey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CrossUserSharingPrivateKey parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CrossUserSharingPrivateKey parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CrossUserSharingPrivateKey parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CrossUserSharingPrivateKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CrossUserSharingPrivateKey parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CrossUserSharingPrivateKey parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CrossUserSharingPrivateKey parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CrossUserSharingPrivateKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CrossUserSharingPrivateKey parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CrossUserSharingPrivateKey parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<CrossUserSharingPrivateKey> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public final void setPrivateKey(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 2;
        this.privateKey_ = byteString;
    }

    public final void setVersion(int i) {
        this.bitField0_ |= 1;
        this.version_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100a\u0001", new Object[]{"bitField0_", "version_", "privateKey_"});
            case NEW_MUTABLE_INSTANCE:
                return new CrossUserSharingPrivateKey();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CrossUserSharingPrivateKey> parser = PARSER;
                if (parser == null) {
                    synchronized (CrossUserSharingPrivateKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingPrivateKeyOrBuilder
    public ByteString getPrivateKey() {
        return this.privateKey_;
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingPrivateKeyOrBuilder
    public int getVersion() {
        return this.version_;
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingPrivateKeyOrBuilder
    public boolean hasPrivateKey() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingPrivateKeyOrBuilder
    public boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        CrossUserSharingPrivateKey crossUserSharingPrivateKey = new CrossUserSharingPrivateKey();
        DEFAULT_INSTANCE = crossUserSharingPrivateKey;
        GeneratedMessageLite.registerDefaultInstance(CrossUserSharingPrivateKey.class, crossUserSharingPrivateKey);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CrossUserSharingPrivateKey, Builder> implements CrossUserSharingPrivateKeyOrBuilder {
        public Builder(PrivateKeyConstructorMarker constructorMarker) {
            this();
        }

        public Builder clearPrivateKey() {
            copyOnWrite();
            CrossUserSharingPrivateKey.clearPrivateKeyFor(this.instance);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            CrossUserSharingPrivateKey.clearVersionFor(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingPrivateKeyOrBuilder
        public ByteString getPrivateKey() {
            return this.instance.getPrivateKey();
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingPrivateKeyOrBuilder
        public int getVersion() {
            return this.instance.getVersion();
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingPrivateKeyOrBuilder
        public boolean hasPrivateKey() {
            return this.instance.hasPrivateKey();
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingPrivateKeyOrBuilder
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        public Builder setPrivateKey(ByteString byteString) {
            copyOnWrite();
            CrossUserSharingPrivateKey.setPrivateKeyFor(this.instance, byteString);
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            CrossUserSharingPrivateKey.setVersionFor(this.instance, i);
            return this;
        }

        public Builder() {
            super(CrossUserSharingPrivateKey.getDefaultInstance());
        }
    }

    public static void clearVersionFor(CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
        crossUserSharingPrivateKey.clearVersion();
    }

    public static void setVersionFor(CrossUserSharingPrivateKey crossUserSharingPrivateKey, int i) {
        crossUserSharingPrivateKey.setVersion(i);
    }

    public static void clearPrivateKeyFor(CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
        crossUserSharingPrivateKey.clearPrivateKey();
    }

    public static void setPrivateKeyFor(CrossUserSharingPrivateKey crossUserSharingPrivateKey, ByteString byteString) {
        crossUserSharingPrivateKey.setPrivateKey(byteString);
    }
}
