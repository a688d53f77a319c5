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

import unnamed.ListBuilderToken;

public final class CrossUserSharingKeys extends GeneratedMessageLite<CrossUserSharingKeys, CrossUserSharingKeys.Builder>
        implements CrossUserSharingKeysOrBuilder {
    public static volatile Parser<CrossUserSharingKeys> PARSER = null;
    public static final int KEYS_FIELD_NUMBER = 1;
    public static final CrossUserSharingKeys DEFAULT_INSTANCE = new CrossUserSharingKeys();
    public Internal.ProtobufList<CrossUserSharingPrivateKey> keys = GeneratedMessageLite.emptyProtobufList();

    @Override // org.chromium.components.sync.protocol.CrossUserSharingKeysOrBuilder
    public List<CrossUserSharingPrivateKey> getKeysList() {
        return this.keys;
    }

    public List<? extends CrossUserSharingPrivateKeyOrBuilder> getKeysOrBuilderList() {
        return this.keys;
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingKeysOrBuilder
    public int getKeysCount() {
        return this.keys.size();
    }

    @Override // org.chromium.components.sync.protocol.CrossUserSharingKeysOrBuilder
    public CrossUserSharingPrivateKey getKeys(int index) {
        return this.keys.get(index);
    }

    public CrossUserSharingPrivateKeyOrBuilder getKeysOrBuilder(int index) {
        return this.keys.get(index);
    }

    public final void ensureKeysIsMutable() {
        Internal.ProtobufList<CrossUserSharingPrivateKey> tmp = this.keys;
        if (!tmp.isModifiable()) {
            this.keys = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void setKeys(int index, CrossUserSharingPrivateKey value) {
        value.getClass();
        ensureKeysIsMutable();
        this.keys.set(index, value);
    }

    public final void addKeys(CrossUserSharingPrivateKey value) {
        value.getClass();
        ensureKeysIsMutable();
        this.keys.add(value);
    }

    public final void addKeys(int index, CrossUserSharingPrivateKey value) {
        value.getClass();
        ensureKeysIsMutable();
        this.keys.add(index, value);
    }

    public final void addAllKeys(Iterable<? extends CrossUserSharingPrivateKey> values) {
        ensureKeysIsMutable();
        AbstractMessageLite.addAll(values, this.keys);
    }

    public final void clearKeys() {
        this.keys = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removeKeys(int index) {
        ensureKeysIsMutable();
        this.keys.remove(index);
    }

    public static CrossUserSharingKeys getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CrossUserSharingKeys defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static CrossUserSharingKeys parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CrossUserSharingKeys parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CrossUserSharingKeys parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrossUserSharingKeys parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CrossUserSharingKeys parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CrossUserSharingKeys parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CrossUserSharingKeys parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CrossUserSharingKeys parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CrossUserSharingKeys parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrossUserSharingKeys parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CrossUserSharingKeys parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrossUserSharingKeys parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<CrossUserSharingKeys> parser() {
        return (com.google.protobuf.Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CrossUserSharingKeys prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void addAllKeys(CrossUserSharingKeys message, Iterable values) {
        message.addAllKeys(values);
    }

    public static void addKeys(CrossUserSharingKeys message, int index, CrossUserSharingPrivateKey value) {
        message.addKeys(index, value);
    }

    public static void addKeys(CrossUserSharingKeys message, CrossUserSharingPrivateKey value) {
        message.addKeys(value);
    }

    public static void clearKeys(CrossUserSharingKeys message) {
        message.clearKeys();
    }

    public static void removeKeys(CrossUserSharingKeys message, int index) {
        message.removeKeys(index);
    }

    public static void setKeys(CrossUserSharingKeys message, int index, CrossUserSharingPrivateKey value) {
        message.setKeys(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossUserSharingKeys();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"keys", CrossUserSharingPrivateKey.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CrossUserSharingKeys> p = PARSER;
                if (p == null) {
                    synchronized (CrossUserSharingKeys.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CrossUserSharingKeys.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CrossUserSharingKeys, Builder> implements CrossUserSharingKeysOrBuilder {
        public Builder(ListBuilderToken token) {
            this();
        }

        public Builder() {
            super(CrossUserSharingKeys.defaultInstanceForBuilder());
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingKeysOrBuilder
        public List<CrossUserSharingPrivateKey> getKeysList() {
            return Collections.unmodifiableList(super.instance.getKeysList());
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingKeysOrBuilder
        public int getKeysCount() {
            return super.instance.getKeysCount();
        }

        @Override // org.chromium.components.sync.protocol.CrossUserSharingKeysOrBuilder
        public CrossUserSharingPrivateKey getKeys(int index) {
            return super.instance.getKeys(index);
        }

        public Builder setKeys(int index, CrossUserSharingPrivateKey value) {
            copyOnWrite();
            CrossUserSharingKeys.setKeys(super.instance, index, value);
            return this;
        }

        public Builder setKeys(int index, CrossUserSharingPrivateKey.Builder builderForValue) {
            copyOnWrite();
            CrossUserSharingKeys.setKeys(super.instance, index, builderForValue.build());
            return this;
        }

        public Builder addKeys(CrossUserSharingPrivateKey value) {
            copyOnWrite();
            CrossUserSharingKeys.addKeys(super.instance, value);
            return this;
        }

        public Builder addKeys(int index, CrossUserSharingPrivateKey value) {
            copyOnWrite();
            CrossUserSharingKeys.addKeys(super.instance, index, value);
            return this;
        }

        public Builder addKeys(CrossUserSharingPrivateKey.Builder builderForValue) {
            copyOnWrite();
            CrossUserSharingKeys.addKeys(super.instance, builderForValue.build());
            return this;
        }

        public Builder addKeys(int index, CrossUserSharingPrivateKey.Builder builderForValue) {
            copyOnWrite();
            CrossUserSharingKeys.addKeys(super.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllKeys(Iterable<? extends CrossUserSharingPrivateKey> values) {
            copyOnWrite();
            CrossUserSharingKeys.addAllKeys(super.instance, values);
            return this;
        }

        public Builder clearKeys() {
            copyOnWrite();
            CrossUserSharingKeys.clearKeys(super.instance);
            return this;
        }

        public Builder removeKeys(int index) {
            copyOnWrite();
            CrossUserSharingKeys.removeKeys(super.instance, index);
            return this;
        }
    }
}
