package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.AccessMarker;

public final class EncryptionKeys extends GeneratedMessageLite<EncryptionKeys, EncryptionKeys.Builder> implements EncryptionKeysOrBuilder {
    public static final int CROSS_USER_SHARING_PRIVATE_KEY_FIELD_NUMBER = 3;
    public static final EncryptionKeys DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 2;
    public static volatile Parser<EncryptionKeys> PARSER;
    public Internal.ProtobufList<CrossUserSharingPrivateKey> crossUserSharingPrivateKey_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<NigoriKey> key_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<EncryptionKeys, Builder> implements EncryptionKeysOrBuilder {
        // Marker constructor; delegates to the no-arg constructor.
        public Builder(AccessMarker marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
        public CrossUserSharingPrivateKey getCrossUserSharingPrivateKey(int i) {
            return this.instance.getCrossUserSharingPrivateKey(i);
        }

        @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
        public int getCrossUserSharingPrivateKeyCount() {
            return this.instance.getCrossUserSharingPrivateKeyCount();
        }

        @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
        public List<CrossUserSharingPrivateKey> getCrossUserSharingPrivateKeyList() {
            return Collections.unmodifiableList(this.instance.getCrossUserSharingPrivateKeyList());
        }

        @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
        public NigoriKey getKey(int i) {
            return this.instance.getKey(i);
        }

        @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
        public int getKeyCount() {
            return this.instance.getKeyCount();
        }

        @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
        public List<NigoriKey> getKeyList() {
            return Collections.unmodifiableList(this.instance.getKeyList());
        }

        public Builder() {
            super(EncryptionKeys.getDefaultInstance());
        }

        public Builder addAllCrossUserSharingPrivateKeys(Iterable<? extends CrossUserSharingPrivateKey> iterable) {
            copyOnWrite();
            this.instance.addAllCrossUserSharingPrivateKeys(iterable);
            return this;
        }

        public Builder addAllKeys(Iterable<? extends NigoriKey> iterable) {
            copyOnWrite();
            this.instance.addAllKeys(iterable);
            return this;
        }

        public Builder addCrossUserSharingPrivateKey(int i, CrossUserSharingPrivateKey.Builder builder) {
            copyOnWrite();
            this.instance.addCrossUserSharingPrivateKey(i, (CrossUserSharingPrivateKey) ((GeneratedMessageLite.Builder) builder).build());
            return this;
        }

        public Builder addCrossUserSharingPrivateKey(int i, CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
            copyOnWrite();
            this.instance.addCrossUserSharingPrivateKey(i, crossUserSharingPrivateKey);
            return this;
        }

        public Builder addKey(int i, NigoriKey.Builder builder) {
            copyOnWrite();
            this.instance.addKey(i, (NigoriKey) ((GeneratedMessageLite.Builder) builder).build());
            return this;
        }

        public Builder addCrossUserSharingPrivateKey(CrossUserSharingPrivateKey.Builder builder) {
            copyOnWrite();
            this.instance.addCrossUserSharingPrivateKey((CrossUserSharingPrivateKey) ((GeneratedMessageLite.Builder) builder).build());
            return this;
        }

        public Builder addKey(int i, NigoriKey nigoriKey) {
            copyOnWrite();
            this.instance.addKey(i, nigoriKey);
            return this;
        }

        public Builder addCrossUserSharingPrivateKey(CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
            copyOnWrite();
            this.instance.addCrossUserSharingPrivateKey(crossUserSharingPrivateKey);
            return this;
        }

        public Builder addKey(NigoriKey.Builder builder) {
            copyOnWrite();
            this.instance.addKey((NigoriKey) ((GeneratedMessageLite.Builder) builder).build());
            return this;
        }

        public Builder clearCrossUserSharingPrivateKeys() {
            copyOnWrite();
            this.instance.clearCrossUserSharingPrivateKeys();
            return this;
        }

        public Builder removeCrossUserSharingPrivateKey(int i) {
            copyOnWrite();
            this.instance.removeCrossUserSharingPrivateKey(i);
            return this;
        }

        public Builder setCrossUserSharingPrivateKey(int i, CrossUserSharingPrivateKey.Builder builder) {
            copyOnWrite();
            this.instance.setCrossUserSharingPrivateKey(i, (CrossUserSharingPrivateKey) ((GeneratedMessageLite.Builder) builder).build());
            return this;
        }

        public Builder addKey(NigoriKey nigoriKey) {
            copyOnWrite();
            this.instance.addKey(nigoriKey);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            this.instance.clearKey();
            return this;
        }

        public Builder removeKey(int i) {
            copyOnWrite();
            this.instance.removeKey(i);
            return this;
        }

        public Builder setCrossUserSharingPrivateKey(int i, CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
            copyOnWrite();
            this.instance.setCrossUserSharingPrivateKey(i, crossUserSharingPrivateKey);
            return this;
        }

        public Builder setKey(int i, NigoriKey.Builder builder) {
            copyOnWrite();
            this.instance.setKey(i, (NigoriKey) ((GeneratedMessageLite.Builder) builder).build());
            return this;
        }

        public Builder setKey(int i, NigoriKey nigoriKey) {
            copyOnWrite();
            this.instance.setKey(i, nigoriKey);
            return this;
        }
    }

    public final void addAllCrossUserSharingPrivateKeys(Iterable<? extends CrossUserSharingPrivateKey> iterable) {
        ensureCrossUserSharingPrivateKeyIsMutable();
        AbstractMessageLite.addAll(iterable, this.crossUserSharingPrivateKey_);
    }

    public final void addAllKeys(Iterable<? extends NigoriKey> iterable) {
        ensureKeyIsMutable();
        AbstractMessageLite.addAll(iterable, this.key_);
    }

    public final void addCrossUserSharingPrivateKey(CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
        crossUserSharingPrivateKey.getClass();
        ensureCrossUserSharingPrivateKeyIsMutable();
        this.crossUserSharingPrivateKey_.add(crossUserSharingPrivateKey);
    }

    public final void addKey(NigoriKey nigoriKey) {
        nigoriKey.getClass();
        ensureKeyIsMutable();
        this.key_.add(nigoriKey);
    }

    public final void clearCrossUserSharingPrivateKeys() {
        this.crossUserSharingPrivateKey_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureCrossUserSharingPrivateKeyIsMutable() {
        Internal.ProtobufList<CrossUserSharingPrivateKey> internal = this.crossUserSharingPrivateKey_;
        if (!internal.isModifiable()) {
            this.crossUserSharingPrivateKey_ = GeneratedMessageLite.mutableCopy(internal);
        }
    }

    public final void ensureKeyIsMutable() {
        Internal.ProtobufList<NigoriKey> internal = this.key_;
        if (!internal.isModifiable()) {
            this.key_ = GeneratedMessageLite.mutableCopy(internal);
        }
    }

    public static EncryptionKeys getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void removeCrossUserSharingPrivateKey(int i) {
        ensureCrossUserSharingPrivateKeyIsMutable();
        this.crossUserSharingPrivateKey_.remove(i);
    }

    public final void setCrossUserSharingPrivateKey(int i, CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
        crossUserSharingPrivateKey.getClass();
        ensureCrossUserSharingPrivateKeyIsMutable();
        this.crossUserSharingPrivateKey_.set(i, crossUserSharingPrivateKey);
    }

    @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
    public CrossUserSharingPrivateKey getCrossUserSharingPrivateKey(int i) {
        return this.crossUserSharingPrivateKey_.get(i);
    }

    @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
    public int getCrossUserSharingPrivateKeyCount() {
        return this.crossUserSharingPrivateKey_.size();
    }

    @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
    public List<CrossUserSharingPrivateKey> getCrossUserSharingPrivateKeyList() {
        return this.crossUserSharingPrivateKey_;
    }

    public CrossUserSharingPrivateKeyOrBuilder getCrossUserSharingPrivateKeyOrBuilder(int i) {
        return this.crossUserSharingPrivateKey_.get(i);
    }

    public List<? extends CrossUserSharingPrivateKeyOrBuilder> getCrossUserSharingPrivateKeyOrBuilderList() {
        return this.crossUserSharingPrivateKey_;
    }

    @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
    public NigoriKey getKey(int i) {
        return this.key_.get(i);
    }

    @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
    public int getKeyCount() {
        return this.key_.size();
    }

    @Override // org.chromium.components.sync.protocol.EncryptionKeysOrBuilder
    public List<NigoriKey> getKeyList() {
        return this.key_;
    }

    public NigoriKeyOrBuilder getKeyOrBuilder(int i) {
        return this.key_.get(i);
    }

    public List<? extends NigoriKeyOrBuilder> getKeyOrBuilderList() {
        return this.key_;
    }

    static {
        EncryptionKeys encryptionKeys = new EncryptionKeys();
        DEFAULT_INSTANCE = encryptionKeys;
        GeneratedMessageLite.registerDefaultInstance(EncryptionKeys.class, encryptionKeys);
    }

    public final void addCrossUserSharingPrivateKey(int i, CrossUserSharingPrivateKey crossUserSharingPrivateKey) {
        crossUserSharingPrivateKey.getClass();
        ensureCrossUserSharingPrivateKeyIsMutable();
        this.crossUserSharingPrivateKey_.add(i, crossUserSharingPrivateKey);
    }

    public final void addKey(int i, NigoriKey nigoriKey) {
        nigoriKey.getClass();
        ensureKeyIsMutable();
        this.key_.add(i, nigoriKey);
    }

    public final void removeKey(int i) {
        ensureKeyIsMutable();
        this.key_.remove(i);
    }

    public final void setKey(int i, NigoriKey nigoriKey) {
        nigoriKey.getClass();
        ensureKeyIsMutable();
        this.key_.set(i, nigoriKey);
    }

    public EncryptionKeys() {
    }

    private void clearKey() {
        this.key_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static EncryptionKeys defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0002\u0000\u0002\u001b\u0003\u001b", new Object[]{"key_", NigoriKey.class, "crossUserSharingPrivateKey_", CrossUserSharingPrivateKey.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EncryptionKeys> parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptionKeys.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case NEW_BUILDER:
                return new Builder(null);
            case NEW_MUTABLE_INSTANCE:
                return new EncryptionKeys();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder(EncryptionKeys encryptionKeys) {
        return DEFAULT_INSTANCE.createBuilder(encryptionKeys);
    }

    public static EncryptionKeys parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EncryptionKeys parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<EncryptionKeys> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EncryptionKeys parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EncryptionKeys parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EncryptionKeys parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EncryptionKeys parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EncryptionKeys parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EncryptionKeys parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EncryptionKeys parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EncryptionKeys parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EncryptionKeys parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EncryptionKeys parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }
}
