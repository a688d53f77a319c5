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

import unnamed.OsPreferenceSpecificsBuilderTag;

public final class OsPreferenceSpecifics extends GeneratedMessageLite<OsPreferenceSpecifics, OsPreferenceSpecifics.Builder> implements OsPreferenceSpecificsOrBuilder {
    public static final OsPreferenceSpecifics DEFAULT_INSTANCE;
    public static volatile Parser<OsPreferenceSpecifics> PARSER = null;
    public static final int PREFERENCE_FIELD_NUMBER = 1;
    public int presenceBits;
    public PreferenceSpecifics preference_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<OsPreferenceSpecifics, Builder> implements OsPreferenceSpecificsOrBuilder {
        // The tag argument only selects this constructor; it is always null.
        public Builder(OsPreferenceSpecificsBuilderTag tag) {
            this();
        }

        public Builder() {
            super(OsPreferenceSpecifics.getDefaultInstanceForBuilder());
        }

        @Override
        public PreferenceSpecifics getPreference() {
            return this.instance.getPreference();
        }

        @Override
        public boolean hasPreference() {
            return this.instance.hasPreference();
        }

        public Builder setPreference(PreferenceSpecifics value) {
            copyOnWrite();
            OsPreferenceSpecifics.setPreferenceOn(this.instance, value);
            return this;
        }

        public Builder setPreference(org.chromium.components.sync.protocol.PreferenceSpecifics.Builder builderForValue) {
            copyOnWrite();
            OsPreferenceSpecifics.setPreferenceOn(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergePreference(PreferenceSpecifics value) {
            copyOnWrite();
            OsPreferenceSpecifics.mergePreferenceOn(this.instance, value);
            return this;
        }

        public Builder clearPreference() {
            copyOnWrite();
            OsPreferenceSpecifics.clearPreferenceOn(this.instance);
            return this;
        }
    }

    static {
        OsPreferenceSpecifics osPreferenceSpecifics = new OsPreferenceSpecifics();
        DEFAULT_INSTANCE = osPreferenceSpecifics;
        GeneratedMessageLite.registerDefaultInstance(OsPreferenceSpecifics.class, osPreferenceSpecifics);
    }

    public static OsPreferenceSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OsPreferenceSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OsPreferenceSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OsPreferenceSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OsPreferenceSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OsPreferenceSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OsPreferenceSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OsPreferenceSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OsPreferenceSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OsPreferenceSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OsPreferenceSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OsPreferenceSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OsPreferenceSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public boolean hasPreference() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public PreferenceSpecifics getPreference() {
        return this.preference_ == null ? PreferenceSpecifics.getDefaultInstance() : this.preference_;
    }

    private void setPreference(PreferenceSpecifics value) {
        value.getClass();
        this.preference_ = value;
        this.presenceBits |= 1;
    }

    private void mergePreference(PreferenceSpecifics value) {
        value.getClass();
        if (this.preference_ == null || this.preference_ == PreferenceSpecifics.getDefaultInstance()) {
            this.preference_ = value;
        } else {
            this.preference_ = PreferenceSpecifics.newBuilder(this.preference_).mergeFrom(value).buildPartial();
        }
        this.presenceBits |= 1;
    }

    private void clearPreference() {
        this.preference_ = null;
        this.presenceBits &= -2;
    }

    public static OsPreferenceSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OsPreferenceSpecifics getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OsPreferenceSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"presenceBits", "preference_"});
            case NEW_MUTABLE_INSTANCE:
                return new OsPreferenceSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OsPreferenceSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (OsPreferenceSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setPreferenceOn(OsPreferenceSpecifics specifics, PreferenceSpecifics value) {
        specifics.setPreference(value);
    }

    public static void mergePreferenceOn(OsPreferenceSpecifics specifics, PreferenceSpecifics value) {
        specifics.mergePreference(value);
    }

    public static void clearPreferenceOn(OsPreferenceSpecifics specifics) {
        specifics.clearPreference();
    }
}
