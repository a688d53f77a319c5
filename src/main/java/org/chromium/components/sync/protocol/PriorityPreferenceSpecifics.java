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

import unnamed.PriorityPreferenceSpecificsConstructorMarker;

public final class PriorityPreferenceSpecifics extends GeneratedMessageLite<PriorityPreferenceSpecifics, PriorityPreferenceSpecifics.Builder> implements PriorityPreferenceSpecificsOrBuilder {
    public static final PriorityPreferenceSpecifics DEFAULT_INSTANCE;
    public static final int PREFERENCE_FIELD_NUMBER = 1;
    public int bitField0;
    public static volatile Parser<PriorityPreferenceSpecifics> parser;
    public PreferenceSpecifics preference_;

    @Override // org.chromium.components.sync.protocol.PriorityPreferenceSpecificsOrBuilder
    public boolean hasPreference() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PriorityPreferenceSpecificsOrBuilder
    public PreferenceSpecifics getPreference() {
        PreferenceSpecifics preferenceSpecifics = this.preference_;
        return preferenceSpecifics == null ? PreferenceSpecifics.getDefaultInstance() : preferenceSpecifics;
    }

    private void setPreference(PreferenceSpecifics value) {
        value.getClass();
        this.preference_ = value;
        this.bitField0 |= 1;
    }

    private void mergePreference(PreferenceSpecifics value) {
        value.getClass();
        PreferenceSpecifics preferenceSpecifics = this.preference_;
        if (preferenceSpecifics == null || preferenceSpecifics == PreferenceSpecifics.getDefaultInstance()) {
            this.preference_ = value;
        } else {
            this.preference_ = PreferenceSpecifics.newBuilder(this.preference_).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 1;
    }

    private void clearPreference() {
        this.preference_ = null;
        this.bitField0 &= -2;
    }

    public static PriorityPreferenceSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PriorityPreferenceSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriorityPreferenceSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriorityPreferenceSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriorityPreferenceSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriorityPreferenceSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriorityPreferenceSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriorityPreferenceSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriorityPreferenceSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriorityPreferenceSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PriorityPreferenceSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriorityPreferenceSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriorityPreferenceSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PriorityPreferenceSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PriorityPreferenceSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PriorityPreferenceSpecifics, Builder> implements PriorityPreferenceSpecificsOrBuilder {
        // Reached from dynamicMethod with a null marker.
        public Builder(PriorityPreferenceSpecificsConstructorMarker marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.PriorityPreferenceSpecificsOrBuilder
        public boolean hasPreference() {
            return this.instance.hasPreference();
        }

        @Override // org.chromium.components.sync.protocol.PriorityPreferenceSpecificsOrBuilder
        public PreferenceSpecifics getPreference() {
            return this.instance.getPreference();
        }

        public Builder setPreference(PreferenceSpecifics value) {
            copyOnWrite();
            PriorityPreferenceSpecifics.callSetPreference(this.instance, value);
            return this;
        }

        public Builder setPreference(PreferenceSpecifics.Builder builderForValue) {
            copyOnWrite();
            PriorityPreferenceSpecifics.callSetPreference(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergePreference(PreferenceSpecifics value) {
            copyOnWrite();
            PriorityPreferenceSpecifics.callMergePreference(this.instance, value);
            return this;
        }

        public Builder clearPreference() {
            copyOnWrite();
            PriorityPreferenceSpecifics.callClearPreference(this.instance);
            return this;
        }

        public Builder() {
            super(PriorityPreferenceSpecifics.accessDefaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PriorityPreferenceSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0", "preference_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PriorityPreferenceSpecifics> parser2 = parser;
                if (parser2 == null) {
                    synchronized (PriorityPreferenceSpecifics.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PriorityPreferenceSpecifics priorityPreferenceSpecifics = new PriorityPreferenceSpecifics();
        DEFAULT_INSTANCE = priorityPreferenceSpecifics;
        GeneratedMessageLite.registerDefaultInstance(PriorityPreferenceSpecifics.class, priorityPreferenceSpecifics);
    }

    // Static entry points through which the Builder reaches the private mutators.
    public static void callSetPreference(PriorityPreferenceSpecifics specifics, PreferenceSpecifics value) {
        specifics.setPreference(value);
    }

    public static void callMergePreference(PriorityPreferenceSpecifics specifics, PreferenceSpecifics value) {
        specifics.mergePreference(value);
    }

    public static void callClearPreference(PriorityPreferenceSpecifics specifics) {
        specifics.clearPreference();
    }

    public static PriorityPreferenceSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
