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

import unnamed.NigoriKeyBagBuilderMarker;

@Deprecated
public final class NigoriKeyBag extends GeneratedMessageLite<NigoriKeyBag, NigoriKeyBag.Builder> implements NigoriKeyBagOrBuilder {
    public static final int KEYS_FIELD_NUMBER = 2;
    public static final NigoriKeyBag DEFAULT_INSTANCE;
    public static volatile Parser<NigoriKeyBag> PARSER;
    public Internal.ProtobufList<NigoriKey> keys_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<NigoriKeyBag, Builder> implements NigoriKeyBagOrBuilder {
        public Builder(NigoriKeyBagBuilderMarker marker) {
            this();
        }

        public Builder() {
            super(NigoriKeyBag.DEFAULT_INSTANCE);
        }

        public Builder addAllKeys(Iterable<? extends NigoriKey> values) {
            copyOnWrite();
            this.instance.addAllKeys(values);
            return this;
        }

        public Builder addKeys(int index, NigoriKey.Builder builderForValue) {
            copyOnWrite();
            this.instance.addKeys(index, builderForValue.build());
            return this;
        }

        public Builder addKeys(int index, NigoriKey value) {
            copyOnWrite();
            this.instance.addKeys(index, value);
            return this;
        }

        public Builder addKeys(NigoriKey.Builder builderForValue) {
            copyOnWrite();
            this.instance.addKeys(builderForValue.build());
            return this;
        }

        public Builder addKeys(NigoriKey value) {
            copyOnWrite();
            this.instance.addKeys(value);
            return this;
        }

        public Builder clearKeys() {
            copyOnWrite();
            this.instance.clearKeys();
            return this;
        }

        @Override
        public NigoriKey getKey(int index) {
            return this.instance.getKey(index);
        }

        @Override
        public int getKeyCount() {
            return this.instance.getKeyCount();
        }

        @Override
        public List<NigoriKey> getKeyList() {
            return Collections.unmodifiableList(this.instance.getKeyList());
        }

        public Builder removeKeys(int index) {
            copyOnWrite();
            this.instance.removeKeys(index);
            return this;
        }

        public Builder setKeys(int index, NigoriKey.Builder builderForValue) {
            copyOnWrite();
            this.instance.setKeys(index, builderForValue.build());
            return this;
        }

        public Builder setKeys(int index, NigoriKey value) {
            copyOnWrite();
            this.instance.setKeys(index, value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new NigoriKeyBag();
        GeneratedMessageLite.registerDefaultInstance(NigoriKeyBag.class, DEFAULT_INSTANCE);
    }

    public NigoriKeyBag() {
    }

    private void addKeys(NigoriKey value) {
        value.getClass();
        ensureKeysIsMutable();
        this.keys_.add(value);
    }

    private void clearKeys() {
        this.keys_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureKeysIsMutable() {
        Internal.ProtobufList<NigoriKey> tmp = this.keys_;
        if (!tmp.isModifiable()) {
            this.keys_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static NigoriKeyBag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NigoriKeyBag prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NigoriKeyBag parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriKeyBag parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NigoriKeyBag parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriKeyBag parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NigoriKeyBag parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriKeyBag parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NigoriKeyBag parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriKeyBag parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NigoriKeyBag parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriKeyBag parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NigoriKeyBag parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriKeyBag parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<NigoriKeyBag> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeKeys(int index) {
        ensureKeysIsMutable();
        this.keys_.remove(index);
    }

    private void setKeys(int index, NigoriKey value) {
        value.getClass();
        ensureKeysIsMutable();
        this.keys_.set(index, value);
    }

    // Static forwarders to the private mutators.
    public static void accessAddAllKeys(NigoriKeyBag bag, Iterable values) {
        bag.addAllKeys(values);
    }

    public static void accessAddKeys(NigoriKeyBag bag, int index, NigoriKey key) {
        bag.addKeys(index, key);
    }

    public static void accessAddKeys(NigoriKeyBag bag, NigoriKey key) {
        bag.addKeys(key);
    }

    public static void accessClearKeys(NigoriKeyBag bag) {
        bag.clearKeys();
    }

    public static void accessRemoveKeys(NigoriKeyBag bag, int index) {
        bag.removeKeys(index);
    }

    public static void accessSetKeys(NigoriKeyBag bag, int index, NigoriKey key) {
        bag.setKeys(index, key);
    }

    public static NigoriKeyBag defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NigoriKeyBag();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[]{"keys_", NigoriKey.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NigoriKeyBag> parser = PARSER;
                if (parser == null) {
                    synchronized (NigoriKeyBag.class) {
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

    private void addAllKeys(Iterable<? extends NigoriKey> values) {
        ensureKeysIsMutable();
        AbstractMessageLite.addAll(values, this.keys_);
    }

    private void addKeys(int index, NigoriKey value) {
        value.getClass();
        ensureKeysIsMutable();
        this.keys_.add(index, value);
    }

    public NigoriKeyOrBuilder getKeysOrBuilder(int index) {
        return this.keys_.get(index);
    }

    public List<? extends NigoriKeyOrBuilder> getKeysOrBuilderList() {
        return this.keys_;
    }

    @Override
    public NigoriKey getKey(int index) {
        return this.keys_.get(index);
    }

    @Override
    public int getKeyCount() {
        return this.keys_.size();
    }

    @Override
    public List<NigoriKey> getKeyList() {
        return this.keys_;
    }
}
