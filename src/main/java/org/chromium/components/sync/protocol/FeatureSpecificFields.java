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

import unnamed.BuilderMarker13;

public final class FeatureSpecificFields extends GeneratedMessageLite<FeatureSpecificFields, FeatureSpecificFields.Builder> implements FeatureSpecificFieldsOrBuilder {
    public static final FeatureSpecificFields DEFAULT_INSTANCE;
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static volatile Parser<FeatureSpecificFields> PARSER;
    public static final int RECEIVING_TYPE_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public boolean enabled_;
    // Presence flags: 1 = enabled, 2 = receiving type, 4 = timestamp.
    public int presenceBits;
    public int receivingType_;
    public long timestamp_;

    static {
        FeatureSpecificFields featureSpecificFields = new FeatureSpecificFields();
        DEFAULT_INSTANCE = featureSpecificFields;
        GeneratedMessageLite.registerDefaultInstance(FeatureSpecificFields.class, featureSpecificFields);
    }

    public static FeatureSpecificFields internalGetDefaultInstance() {
        return getDefaultInstance();
    }

    @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
    public boolean hasEnabled() {
        return (this.presenceBits & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
    public boolean getEnabled() {
        return this.enabled_;
    }

    public final void clearEnabled() {
        this.presenceBits &= -2;
        this.enabled_ = false;
    }

    public final void setEnabled(boolean value) {
        this.presenceBits |= 1;
        this.enabled_ = value;
    }

    @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
    public boolean hasReceivingType() {
        return (this.presenceBits & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
    public SyncEnums.SendTabReceivingType getReceivingType() {
        SyncEnums.SendTabReceivingType result = SyncEnums.SendTabReceivingType.forNumber(this.receivingType_);
        return result == null ? SyncEnums.SendTabReceivingType.SEND_TAB_RECEIVING_TYPE_CHROME_OR_UNSPECIFIED : result;
    }

    public final void setReceivingType(SyncEnums.SendTabReceivingType value) {
        this.receivingType_ = value.getNumber();
        this.presenceBits |= 2;
    }

    public final void clearReceivingType() {
        this.presenceBits &= -3;
        this.receivingType_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
    public boolean hasTimestamp() {
        return (this.presenceBits & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
    public long getTimestamp() {
        return this.timestamp_;
    }

    public final void setTimestamp(long value) {
        this.presenceBits |= 4;
        this.timestamp_ = value;
    }

    public final void clearTimestamp() {
        this.presenceBits &= -5;
        this.timestamp_ = 0L;
    }

    // Static forwarders used by the Builder.
    public static void clearTimestampOn(FeatureSpecificFields fields) {
        fields.clearTimestamp();
    }

    public static void clearEnabledOn(FeatureSpecificFields fields) {
        fields.clearEnabled();
    }

    public static void clearReceivingTypeOn(FeatureSpecificFields fields) {
        fields.clearReceivingType();
    }

    public static void setTimestampOn(FeatureSpecificFields fields, long value) {
        fields.setTimestamp(value);
    }

    public static void setEnabledOn(FeatureSpecificFields fields, boolean value) {
        fields.setEnabled(value);
    }

    public static void setReceivingTypeOn(FeatureSpecificFields fields, SyncEnums.SendTabReceivingType type) {
        fields.setReceivingType(type);
    }

    public static FeatureSpecificFields parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureSpecificFields parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureSpecificFields parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureSpecificFields parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureSpecificFields parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureSpecificFields parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureSpecificFields parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureSpecificFields parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeatureSpecificFields parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureSpecificFields parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeatureSpecificFields parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureSpecificFields parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FeatureSpecificFields prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FeatureSpecificFields, Builder> implements FeatureSpecificFieldsOrBuilder {
        public Builder(BuilderMarker13 marker) {
            this();
        }

        public Builder() {
            super(FeatureSpecificFields.internalGetDefaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
        public SyncEnums.SendTabReceivingType getReceivingType() {
            return instance.getReceivingType();
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            FeatureSpecificFields.clearTimestampOn(instance);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            FeatureSpecificFields.clearEnabledOn(instance);
            return this;
        }

        public Builder clearReceivingType() {
            copyOnWrite();
            FeatureSpecificFields.clearReceivingTypeOn(instance);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            FeatureSpecificFields.setTimestampOn(instance, value);
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            FeatureSpecificFields.setEnabledOn(instance, value);
            return this;
        }

        public Builder setReceivingType(SyncEnums.SendTabReceivingType value) {
            copyOnWrite();
            FeatureSpecificFields.setReceivingTypeOn(instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
        public boolean hasReceivingType() {
            return instance.hasReceivingType();
        }

        @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }

        @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
        public boolean getEnabled() {
            return instance.getEnabled();
        }

        @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
        public long getTimestamp() {
            return instance.getTimestamp();
        }

        @Override // org.chromium.components.sync.protocol.FeatureSpecificFieldsOrBuilder
        public boolean hasEnabled() {
            return instance.hasEnabled();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeatureSpecificFields();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u180c\u0001\u0003\u1002\u0002", new Object[]{"presenceBits", "enabled_", "receivingType_", SyncEnums.SendTabReceivingType.internalGetVerifier(), "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<FeatureSpecificFields> parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureSpecificFields.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FeatureSpecificFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FeatureSpecificFields> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }
}
