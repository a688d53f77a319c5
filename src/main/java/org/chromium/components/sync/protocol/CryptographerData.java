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

import unnamed.CryptographerDataBuilderTag;

public final class CryptographerData extends GeneratedMessageLite<CryptographerData, CryptographerData.Builder>
        implements CryptographerDataOrBuilder {
    public static final int LOCAL_NIGORI_KEY_BAG_FIELD_NUMBER = 1;
    public static final int KEY_NAME_FIELD_NUMBER = 2;
    public static final int CROSS_USER_SHARING_KEYS_FIELD_NUMBER = 3;
    public static final CryptographerData DEFAULT_INSTANCE;
    public static volatile Parser<CryptographerData> PARSER;
    public int bitField0_;
    public CrossUserSharingKeys crossUserSharingKeys_;
    public LocalNigoriKeyBag localNigoriKeyBag_;
    public String keyName_ = "";

    static {
        CryptographerData cryptographerData = new CryptographerData();
        DEFAULT_INSTANCE = cryptographerData;
        GeneratedMessageLite.registerDefaultInstance(CryptographerData.class, cryptographerData);
    }

    @Override
    // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
    public boolean hasLocalNigoriKeyBag() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
    public LocalNigoriKeyBag getLocalNigoriKeyBag() {
        LocalNigoriKeyBag localNigoriKeyBag = this.localNigoriKeyBag_;
        return localNigoriKeyBag == null ? LocalNigoriKeyBag.getDefaultInstance() : localNigoriKeyBag;
    }

    public final void setLocalNigoriKeyBagInternal(LocalNigoriKeyBag localNigoriKeyBag) {
        localNigoriKeyBag.getClass();
        this.localNigoriKeyBag_ = localNigoriKeyBag;
        this.bitField0_ |= 1;
    }

    public final void mergeLocalNigoriKeyBagInternal(LocalNigoriKeyBag localNigoriKeyBag) {
        localNigoriKeyBag.getClass();
        LocalNigoriKeyBag localNigoriKeyBag_ = this.localNigoriKeyBag_;
        if (localNigoriKeyBag_ != null && localNigoriKeyBag_ != LocalNigoriKeyBag.getDefaultInstance()) {
            this.localNigoriKeyBag_ = ((LocalNigoriKeyBag.Builder) ((GeneratedMessageLite.Builder) LocalNigoriKeyBag.newBuilder(this.localNigoriKeyBag_)).mergeFrom(localNigoriKeyBag)).buildPartial();
        } else {
            this.localNigoriKeyBag_ = localNigoriKeyBag;
        }
        this.bitField0_ |= 1;
    }

    public final void clearLocalNigoriKeyBagInternal() {
        this.localNigoriKeyBag_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
    public boolean hasKeyName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
    public String getKeyName() {
        return this.keyName_;
    }

    @Override
    // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
    public ByteString getKeyNameBytes() {
        return ByteString.copyFromUtf8(this.keyName_);
    }

    public final void setKeyNameInternal(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.keyName_ = str;
    }

    public final void setKeyNameBytesInternal(ByteString byteString) {
        this.keyName_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public final void clearKeyNameInternal() {
        this.bitField0_ &= -3;
        this.keyName_ = getDefaultInstance().getKeyName();
    }

    @Override
    // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
    public boolean hasCrossUserSharingKeys() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
    public CrossUserSharingKeys getCrossUserSharingKeys() {
        CrossUserSharingKeys crossUserSharingKeys = this.crossUserSharingKeys_;
        return crossUserSharingKeys == null ? CrossUserSharingKeys.getDefaultInstance() : crossUserSharingKeys;
    }

    public final void setCrossUserSharingKeysInternal(CrossUserSharingKeys crossUserSharingKeys) {
        crossUserSharingKeys.getClass();
        this.crossUserSharingKeys_ = crossUserSharingKeys;
        this.bitField0_ |= 4;
    }

    public final void mergeCrossUserSharingKeysInternal(CrossUserSharingKeys crossUserSharingKeys) {
        crossUserSharingKeys.getClass();
        CrossUserSharingKeys crossUserSharingKeys_ = this.crossUserSharingKeys_;
        if (crossUserSharingKeys_ != null && crossUserSharingKeys_ != CrossUserSharingKeys.getDefaultInstance()) {
            this.crossUserSharingKeys_ = ((CrossUserSharingKeys.Builder) ((GeneratedMessageLite.Builder) CrossUserSharingKeys.newBuilder(this.crossUserSharingKeys_)).mergeFrom(crossUserSharingKeys)).buildPartial();
        } else {
            this.crossUserSharingKeys_ = crossUserSharingKeys;
        }
        this.bitField0_ |= 4;
    }

    public final void clearCrossUserSharingKeysInternal() {
        this.crossUserSharingKeys_ = null;
        this.bitField0_ &= -5;
    }

    public static CryptographerData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CryptographerData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CryptographerData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CryptographerData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CryptographerData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CryptographerData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CryptographerData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CryptographerData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CryptographerData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CryptographerData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CryptographerData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CryptographerData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CryptographerData cryptographerData) {
        return DEFAULT_INSTANCE.createBuilder(cryptographerData);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CryptographerData, Builder>
            implements CryptographerDataOrBuilder {
        public Builder(CryptographerDataBuilderTag tag) {
            this();
        }

        public Builder() {
            super(CryptographerData.defaultInstanceForBuilder());
        }

        @Override
        // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
        public boolean hasLocalNigoriKeyBag() {
            return this.instance.hasLocalNigoriKeyBag();
        }

        @Override
        // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
        public LocalNigoriKeyBag getLocalNigoriKeyBag() {
            return this.instance.getLocalNigoriKeyBag();
        }

        public Builder setLocalNigoriKeyBag(LocalNigoriKeyBag localNigoriKeyBag) {
            copyOnWrite();
            CryptographerData.setLocalNigoriKeyBag(this.instance, localNigoriKeyBag);
            return this;
        }

        public Builder setLocalNigoriKeyBag(LocalNigoriKeyBag.Builder builderForValue) {
            copyOnWrite();
            CryptographerData.setLocalNigoriKeyBag(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeLocalNigoriKeyBag(LocalNigoriKeyBag localNigoriKeyBag) {
            copyOnWrite();
            CryptographerData.mergeLocalNigoriKeyBag(this.instance, localNigoriKeyBag);
            return this;
        }

        public Builder clearLocalNigoriKeyBag() {
            copyOnWrite();
            CryptographerData.clearLocalNigoriKeyBag(this.instance);
            return this;
        }

        @Override
        // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
        public boolean hasKeyName() {
            return this.instance.hasKeyName();
        }

        @Override
        // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
        public String getKeyName() {
            return this.instance.getKeyName();
        }

        @Override
        // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
        public ByteString getKeyNameBytes() {
            return this.instance.getKeyNameBytes();
        }

        public Builder setKeyName(String str) {
            copyOnWrite();
            CryptographerData.setKeyName(this.instance, str);
            return this;
        }

        public Builder setKeyNameBytes(ByteString byteString) {
            copyOnWrite();
            CryptographerData.setKeyNameBytes(this.instance, byteString);
            return this;
        }

        public Builder clearKeyName() {
            copyOnWrite();
            CryptographerData.clearKeyName(this.instance);
            return this;
        }

        @Override
        // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
        public boolean hasCrossUserSharingKeys() {
            return this.instance.hasCrossUserSharingKeys();
        }

        @Override
        // org.chromium.components.sync.protocol.CryptographerDataOrBuilder
        public CrossUserSharingKeys getCrossUserSharingKeys() {
            return this.instance.getCrossUserSharingKeys();
        }

        public Builder setCrossUserSharingKeys(CrossUserSharingKeys crossUserSharingKeys) {
            copyOnWrite();
            CryptographerData.setCrossUserSharingKeys(this.instance, crossUserSharingKeys);
            return this;
        }

        public Builder setCrossUserSharingKeys(CrossUserSharingKeys.Builder builderForValue) {
            copyOnWrite();
            CryptographerData.setCrossUserSharingKeys(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeCrossUserSharingKeys(CrossUserSharingKeys crossUserSharingKeys) {
            copyOnWrite();
            CryptographerData.mergeCrossUserSharingKeys(this.instance, crossUserSharingKeys);
            return this;
        }

        public Builder clearCrossUserSharingKeys() {
            copyOnWrite();
            CryptographerData.clearCrossUserSharingKeys(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CryptographerData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "localNigoriKeyBag_", "keyName_", "crossUserSharingKeys_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CryptographerData> parser = PARSER;
                if (parser == null) {
                    synchronized (CryptographerData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static CryptographerData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static CryptographerData defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CryptographerData> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public static void clearCrossUserSharingKeys(CryptographerData cryptographerData) {
        cryptographerData.clearCrossUserSharingKeysInternal();
    }

    public static void clearKeyName(CryptographerData cryptographerData) {
        cryptographerData.clearKeyNameInternal();
    }

    public static void clearLocalNigoriKeyBag(CryptographerData cryptographerData) {
        cryptographerData.clearLocalNigoriKeyBagInternal();
    }

    public static void mergeCrossUserSharingKeys(CryptographerData cryptographerData, CrossUserSharingKeys crossUserSharingKeys) {
        cryptographerData.mergeCrossUserSharingKeysInternal(crossUserSharingKeys);
    }

    public static void mergeLocalNigoriKeyBag(CryptographerData cryptographerData, LocalNigoriKeyBag localNigoriKeyBag) {
        cryptographerData.mergeLocalNigoriKeyBagInternal(localNigoriKeyBag);
    }

    public static void setCrossUserSharingKeys(CryptographerData cryptographerData, CrossUserSharingKeys crossUserSharingKeys) {
        cryptographerData.setCrossUserSharingKeysInternal(crossUserSharingKeys);
    }

    public static void setKeyName(CryptographerData cryptographerData, String str) {
        cryptographerData.setKeyNameInternal(str);
    }

    public static void setKeyNameBytes(CryptographerData cryptographerData, ByteString byteString) {
        cryptographerData.setKeyNameBytesInternal(byteString);
    }

    public static void setLocalNigoriKeyBag(CryptographerData cryptographerData, LocalNigoriKeyBag localNigoriKeyBag) {
        cryptographerData.setLocalNigoriKeyBagInternal(localNigoriKeyBag);
    }
}
