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

public final class PersistedEntityData extends GeneratedMessageLite<PersistedEntityData, PersistedEntityData.Builder> implements PersistedEntityDataOrBuilder {
    public static final PersistedEntityData DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 21;
    public static volatile Parser<PersistedEntityData> PARSER;
    public static final int SPECIFICS_FIELD_NUMBER = 8;
    public int bitField0_;
    public String name_ = "";
    public EntitySpecifics specifics_;

    public static final class Builder extends GeneratedMessageLite.Builder<PersistedEntityData, PersistedEntityData.Builder> implements PersistedEntityDataOrBuilder {
        public Builder(ConstructorMarker x0) {
            this();
        }

        public Builder() {
            super(PersistedEntityData.getDefaultInstanceForBuilder());
        }

        @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
        public boolean hasSpecifics() {
            return this.instance.hasSpecifics();
        }

        @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
        public EntitySpecifics getSpecifics() {
            return this.instance.getSpecifics();
        }

        public Builder setSpecifics(EntitySpecifics value) {
            copyOnWrite();
            PersistedEntityData.setSpecificsOf(this.instance, value);
            return this;
        }

        public Builder setSpecifics(EntitySpecifics.Builder builderForValue) {
            copyOnWrite();
            PersistedEntityData.setSpecificsOf(this.instance, (EntitySpecifics) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder mergeSpecifics(EntitySpecifics value) {
            copyOnWrite();
            PersistedEntityData.mergeSpecificsOf(this.instance, value);
            return this;
        }

        public Builder clearSpecifics() {
            copyOnWrite();
            PersistedEntityData.clearSpecificsOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
        public String getName() {
            return this.instance.getName();
        }

        @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            PersistedEntityData.setNameOf(this.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
        public boolean hasName() {
            return this.instance.hasName();
        }

        public Builder clearName() {
            copyOnWrite();
            PersistedEntityData.clearNameOf(this.instance);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            PersistedEntityData.setNameBytesOf(this.instance, value);
            return this;
        }
    }

    static {
        PersistedEntityData persistedEntityData = new PersistedEntityData();
        DEFAULT_INSTANCE = persistedEntityData;
        GeneratedMessageLite.registerDefaultInstance(PersistedEntityData.class, persistedEntityData);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final void setSpecifics(EntitySpecifics value) {
        value.getClass();
        this.specifics_ = value;
        this.bitField0_ |= 2;
    }

    public final void mergeSpecifics(EntitySpecifics value) {
        value.getClass();
        EntitySpecifics entitySpecifics = this.specifics_;
        if (entitySpecifics == null || entitySpecifics == EntitySpecifics.getDefaultInstance()) {
            this.specifics_ = value;
        } else {
            this.specifics_ = ((EntitySpecifics.Builder) ((GeneratedMessageLite.Builder) EntitySpecifics.newBuilder(this.specifics_)).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public final void clearSpecifics() {
        this.specifics_ = null;
        this.bitField0_ &= -3;
    }

    public static PersistedEntityData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PersistedEntityData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PersistedEntityData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PersistedEntityData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PersistedEntityData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PersistedEntityData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PersistedEntityData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PersistedEntityData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PersistedEntityData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PersistedEntityData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PersistedEntityData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PersistedEntityData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PersistedEntityData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PersistedEntityData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0008\u0015\u0002\u0000\u0000\u0000\u0008\u1009\u0001\u0015\u1008\u0000", new Object[]{"bitField0_", "specifics_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PersistedEntityData> parser = PARSER;
                if (parser == null) {
                    synchronized (PersistedEntityData.class) {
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

    public static PersistedEntityData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the Builder's constructor.
    public static PersistedEntityData getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PersistedEntityData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
    public boolean hasSpecifics() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
    public EntitySpecifics getSpecifics() {
        EntitySpecifics entitySpecifics = this.specifics_;
        return entitySpecifics == null ? EntitySpecifics.getDefaultInstance() : entitySpecifics;
    }

    @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // org.chromium.components.sync.protocol.PersistedEntityDataOrBuilder
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void setNameOf(PersistedEntityData $this, String v) {
        $this.setName(v);
    }

    public static void clearNameOf(PersistedEntityData $this) {
        $this.clearName();
    }

    public static void setNameBytesOf(PersistedEntityData $this, ByteString v) {
        $this.setNameBytes(v);
    }

    public static void setSpecificsOf(PersistedEntityData $this, EntitySpecifics v) {
        $this.setSpecifics(v);
    }

    public static void mergeSpecificsOf(PersistedEntityData $this, EntitySpecifics v) {
        $this.mergeSpecifics(v);
    }

    public static void clearSpecificsOf(PersistedEntityData $this) {
        $this.clearSpecifics();
    }
}
