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

public final class GetUpdatesCallerInfo
        extends GeneratedMessageLite<GetUpdatesCallerInfo, GetUpdatesCallerInfo.Builder>
        implements GetUpdatesCallerInfoOrBuilder {
    // Bit 0 records whether enabled_ has been set.
    public int bitField0_;
    public static final int ENABLED_FIELD_NUMBER = 2;
    public boolean enabled_;

    @Override
    public boolean hasEnabled() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public final void clearEnabled() {
        bitField0_ = (bitField0_ & ~0x00000001);
        enabled_ = false;
    }

    @Override
    public boolean getEnabled() {
        return enabled_;
    }

    public final void setEnabled(boolean value) {
        bitField0_ |= 0x00000001;
        enabled_ = value;
    }

    public static GetUpdatesCallerInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesCallerInfo parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesCallerInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesCallerInfo parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesCallerInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesCallerInfo parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesCallerInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesCallerInfo parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUpdatesCallerInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesCallerInfo parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUpdatesCallerInfo parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesCallerInfo parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUpdatesCallerInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetUpdatesCallerInfo, Builder>
            implements
            org.chromium.components.sync.protocol.GetUpdatesCallerInfoOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasEnabled() {
            return instance.hasEnabled();
        }

        public Builder clearEnabled() {
            copyOnWrite();
            instance.clearEnabled();
            return this;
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
    }

    // Answers the protobuf runtime's requests for instances, builders, message info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUpdatesCallerInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "enabled_"};
                String info = "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1007\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetUpdatesCallerInfo> PARSER = parser;
                if (PARSER == null) {
                    synchronized (GetUpdatesCallerInfo.class) {
                        PARSER = parser;
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<GetUpdatesCallerInfo>(DEFAULT_INSTANCE);
                            parser = PARSER;
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final GetUpdatesCallerInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetUpdatesCallerInfo();
        GeneratedMessageLite.registerDefaultInstance(
                GetUpdatesCallerInfo.class, DEFAULT_INSTANCE);
    }

    public static GetUpdatesCallerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<GetUpdatesCallerInfo> parser;

    public static Parser<GetUpdatesCallerInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
