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

public final class ManagedUserSharedSettingSpecifics extends GeneratedMessageLite<
                ManagedUserSharedSettingSpecifics, ManagedUserSharedSettingSpecifics.Builder>
        implements ManagedUserSharedSettingSpecificsOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 3;
    public static final int ENABLED_FIELD_NUMBER = 4;

    public String name_;

    public String key_;

    public String value_;

    public boolean enabled_;

    public ManagedUserSharedSettingSpecifics() {
        name_ = "";
        key_ = "";
        value_ = "";
    }

    @Override
    public boolean hasName() {
        return ((bitField & 0x00000001) != 0);
    }

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    public final void setName(String value) {
        value.getClass();
        bitField |= 0x00000001;
        name_ = value;
    }

    public final void clearName() {
        bitField &= ~0x00000001;
        name_ = getDefaultInstance().getName();
    }

    public final void setNameBytes(ByteString value) {
        name_ = value.toStringUtf8();
        bitField |= 0x00000001;
    }

    @Override
    public boolean hasKey() {
        return ((bitField & 0x00000002) != 0);
    }

    @Override
    public String getKey() {
        return key_;
    }

    @Override
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(key_);
    }

    private void setKey(String value) {
        value.getClass();
        bitField |= 0x00000002;
        key_ = value;
    }

    private void clearKey() {
        bitField &= ~0x00000002;
        key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(ByteString value) {
        key_ = value.toStringUtf8();
        bitField |= 0x00000002;
    }

    @Override
    public boolean hasValue() {
        return ((bitField & 0x00000004) != 0);
    }

    @Override
    public String getValue() {
        return value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    private void setValue(String value) {
        value.getClass();
        bitField |= 0x00000004;
        value_ = value;
    }

    private void clearValue() {
        bitField &= ~0x00000004;
        value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(ByteString value) {
        value_ = value.toStringUtf8();
        bitField |= 0x00000004;
    }

    @Override
    public boolean hasEnabled() {
        return ((bitField & 0x00000008) != 0);
    }

    @Override
    public boolean getEnabled() {
        return enabled_;
    }

    public final void setEnabled(boolean value) {
        bitField |= 0x00000008;
        enabled_ = value;
    }

    public final void clearEnabled() {
        bitField &= ~0x00000008;
        enabled_ = false;
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ManagedUserSharedSettingSpecifics parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ManagedUserSharedSettingSpecifics parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ManagedUserSharedSettingSpecifics parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ManagedUserSharedSettingSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
                    ManagedUserSharedSettingSpecifics, Builder>
            implements ManagedUserSharedSettingSpecificsOrBuilder {
        // Construct using ManagedUserSharedSettingSpecifics.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasName() {
            return instance.hasName();
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        @Override
        public boolean hasKey() {
            return instance.hasKey();
        }

        @Override
        public String getKey() {
            return instance.getKey();
        }

        @Override
        public ByteString getKeyBytes() {
            return instance.getKeyBytes();
        }

        public Builder setKey(String value) {
            copyOnWrite();
            instance.setKey(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            instance.clearKey();
            return this;
        }

        public Builder setKeyBytes(ByteString value) {
            copyOnWrite();
            instance.setKeyBytes(value);
            return this;
        }

        @Override
        public boolean hasValue() {
            return instance.hasValue();
        }

        @Override
        public String getValue() {
            return instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return instance.getValueBytes();
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }

        public Builder setValueBytes(ByteString value) {
            copyOnWrite();
            instance.setValueBytes(value);
            return this;
        }

        @Override
        public boolean hasEnabled() {
            return instance.hasEnabled();
        }

        @Override
        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            instance.clearEnabled();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                {
                    return new ManagedUserSharedSettingSpecifics();
                }
            case NEW_BUILDER:
                {
                    return new Builder();
                }
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects =
                            new Object[]{"bitField", "name_", "key_", "value_", "enabled_"};
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003";
                    return newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    com.google.protobuf.Parser<ManagedUserSharedSettingSpecifics> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (ManagedUserSharedSettingSpecifics.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ManagedUserSharedSettingSpecifics>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                {
                    return (byte) 1;
                }
            case SET_MEMOIZED_IS_INITIALIZED:
                {
                    return null;
                }
        }
        throw new UnsupportedOperationException();
    }

    // Presence bits: 0x1 name, 0x2 key, 0x4 value, 0x8 enabled.
    public int bitField;
    public static final ManagedUserSharedSettingSpecifics DEFAULT_INSTANCE;

    public static volatile Parser<ManagedUserSharedSettingSpecifics> PARSER;

    static {
        ManagedUserSharedSettingSpecifics defaultInstance = new ManagedUserSharedSettingSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ManagedUserSharedSettingSpecifics.class, defaultInstance);
    }

    public static ManagedUserSharedSettingSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ManagedUserSharedSettingSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
