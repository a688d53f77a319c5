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

import unnamed.PreferenceSpecificsBuilderTag;

public final class PreferenceSpecifics extends GeneratedMessageLite<PreferenceSpecifics, PreferenceSpecifics.Builder> implements PreferenceSpecificsOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    public int bitField0_;
    public String name_ = "";
    public String value_ = "";
    public static volatile Parser<PreferenceSpecifics> PARSER;
    public static final PreferenceSpecifics DEFAULT_INSTANCE = new PreferenceSpecifics();

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearValue() {
        this.bitField0_ &= -3;
        this.value_ = getDefaultInstance().getValue();
    }

    public static PreferenceSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setValue(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.value_ = value;
    }

    private void setValueBytes(ByteString value) {
        this.value_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PreferenceSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PreferenceSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreferenceSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreferenceSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreferenceSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreferenceSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreferenceSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreferenceSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreferenceSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreferenceSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PreferenceSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreferenceSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreferenceSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PreferenceSpecifics> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreferenceSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "name_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking.
                Parser<PreferenceSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (PreferenceSpecifics.class) {
                        Parser<PreferenceSpecifics> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    @Override
    public String getName() {
        return this.name_;
    }

    public static PreferenceSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getValue() {
        return this.value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    @Override
    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    // Static accessors used by the Builder.
    public static void accessClearName(PreferenceSpecifics preferenceSpecifics) {
        preferenceSpecifics.clearName();
    }

    public static void accessClearValue(PreferenceSpecifics preferenceSpecifics) {
        preferenceSpecifics.clearValue();
    }

    public static void accessSetName(PreferenceSpecifics preferenceSpecifics, String str) {
        preferenceSpecifics.setName(str);
    }

    public static void accessSetNameBytes(PreferenceSpecifics preferenceSpecifics, ByteString byteString) {
        preferenceSpecifics.setNameBytes(byteString);
    }

    public static void accessSetValue(PreferenceSpecifics preferenceSpecifics, String str) {
        preferenceSpecifics.setValue(str);
    }

    public static void accessSetValueBytes(PreferenceSpecifics preferenceSpecifics, ByteString byteString) {
        preferenceSpecifics.setValueBytes(byteString);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PreferenceSpecifics.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PreferenceSpecifics, Builder> implements PreferenceSpecificsOrBuilder {
        public Builder() {
            super(PreferenceSpecifics.defaultInstance());
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder clearName() {
            this.copyOnWrite();
            PreferenceSpecifics.accessClearName(this.instance);
            return this;
        }

        public Builder clearValue() {
            this.copyOnWrite();
            PreferenceSpecifics.accessClearValue(this.instance);
            return this;
        }

        public Builder setName(String value) {
            this.copyOnWrite();
            PreferenceSpecifics.accessSetName(this.instance, value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            this.copyOnWrite();
            PreferenceSpecifics.accessSetNameBytes(this.instance, value);
            return this;
        }

        public Builder setValue(String value) {
            this.copyOnWrite();
            PreferenceSpecifics.accessSetValue(this.instance, value);
            return this;
        }

        public Builder setValueBytes(ByteString value) {
            this.copyOnWrite();
            PreferenceSpecifics.accessSetValueBytes(this.instance, value);
            return this;
        }

        @Override
        public boolean hasName() {
            return this.instance.hasName();
        }

        @Override
        public String getValue() {
            return this.instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return this.instance.getValueBytes();
        }

        @Override
        public boolean hasValue() {
            return this.instance.hasValue();
        }

        public Builder(PreferenceSpecificsBuilderTag tag) {
            this();
        }
    }
}
