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

import unnamed.PublicKeyConstructorMarker;

public final class CrossUserSharingPublicKey extends GeneratedMessageLite<CrossUserSharingPublicKey, CrossUserSharingPublicKey.Builder> implements CrossUserSharingPublicKeyOrBuilder {
    public static final CrossUserSharingPublicKey DEFAULT_INSTANCE;
    public static volatile Parser<CrossUserSharingPublicKey> PARSER = null;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int bitField0_;
    public int version_;
    public ByteString publicKey_ = ByteString.EMPTY;

    public CrossUserSharingPublicKey() {
    }

    public final void clearPublicKey() {
        this.bitField0_ &= -3;
        this.publicKey_ = getDefault().getPublicKey();
    }

    private void clearVersion() {
        this.bitField0_ &= -2;
        this.version_ = 0;
    }

    public static CrossUserSharingPublicKey getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static CrossUserSharingPublicKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CrossUserSharingPublicKey crossUserSharingPublicKey) {
        return DEFAULT_INSTANCE.createBuilder(crossUserSharingPublicKey);
    }

    public static CrossUserSharingPublicKey parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CrossUserSharingPublicKey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CrossUserSharingPublicKey parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CrossUserSharingPublicKey parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CrossUserSharingPublicKey parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CrossUserSharingPublicKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CrossUserSharingPublicKey parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CrossUserSharingPublicKey parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CrossUserSharingPublicKey parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CrossUserSharingPublicKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CrossUserSharingPublicKey parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CrossUserSharingPublicKey parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<CrossUserSharingPublicKey> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public final void setPublicKey(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 2;
        this.publicKey_ = byteString;
    }

    private void setVersion(int i) {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100a\u0001", new Object[]{"bitField0_", "version_", "publicKey_"});
            case NEW_MUTABLE_INSTANCE:
                return new CrossUserSharingPublicKey();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CrossUserSharingPublicKey> parser = PARSER;
                if (parser == null) {
                    synchronized (CrossUserSharingPublicKey.class) {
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

    @Override // org.chromium.components.sync.protocol.CrossUserSharingPublicKeyOrBuilder
    public ByteString getPublicKey() {
        return this.publicKey_;
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingPublicKeyOrBuilder
    public int getVersion() {
        return this.version_;
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingPublicKeyOrBuilder
    public boolean hasPublicKey() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingPublicKeyOrBuilder
    public boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        CrossUserSharingPublicKey crossUserSharingPublicKey = new CrossUserSharingPublicKey();
        DEFAULT_INSTANCE = crossUserSharingPublicKey;
        GeneratedMessageLite.registerDefaultInstance(CrossUserSharingPublicKey.class, crossUserSharingPublicKey);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CrossUserSharingPublicKey, Builder> implements CrossUserSharingPublicKeyOrBuilder {
        public Builder(PublicKeyConstructorMarker constructorMarker) {
            this();
        }

        public Builder clearPublicKey() {
            copyOnWrite();
            CrossUserSharingPublicKey.clearPublicKeyFor(this.instance);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            CrossUserSharingPublicKey.clearVersionFor(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingPublicKeyOrBuilder
        public ByteString getPublicKey() {
            return this.instance.getPublicKey();
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingPublicKeyOrBuilder
        public int getVersion() {
            return this.instance.getVersion();
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingPublicKeyOrBuilder
        public boolean hasPublicKey() {
            return this.instance.hasPublicKey();
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingPublicKeyOrBuilder
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        public Builder setPublicKey(ByteString byteString) {
            copyOnWrite();
            CrossUserSharingPublicKey.setPublicKeyFor(this.instance, byteString);
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            CrossUserSharingPublicKey.setVersionFor(this.instance, i);
            return this;
        }

        public Builder() {
            super(CrossUserSharingPublicKey.getDefaultInstance());
        }
    }

    public static void clearVersionFor(CrossUserSharingPublicKey crossUserSharingPublicKey) {
        crossUserSharingPublicKey.clearVersion();
    }

    public static void setVersionFor(CrossUserSharingPublicKey crossUserSharingPublicKey, int i) {
        crossUserSharingPublicKey.setVersion(i);
    }

    public static void clearPublicKeyFor(CrossUserSharingPublicKey crossUserSharingPublicKey) {
        crossUserSharingPublicKey.clearPublicKey();
    }

    public static void setPublicKeyFor(CrossUserSharingPublicKey crossUserSharingPublicKey, ByteString byteString) {
        crossUserSharingPublicKey.setPublicKey(byteString);
    }
}
