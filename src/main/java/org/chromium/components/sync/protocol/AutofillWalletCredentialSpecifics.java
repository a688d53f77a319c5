package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

public final class AutofillWalletCredentialSpecifics extends GeneratedMessageLite<AutofillWalletCredentialSpecifics, AutofillWalletCredentialSpecifics.Builder> implements AutofillWalletCredentialSpecificsOrBuilder {

    public int bitField0;
    public static final int ID_FIELD_NUMBER = 1;
    public String id_ = "";

    @Override
    public boolean hasId() {
        return ((bitField0 & 1) != 0);
    }
    @Override
    public String getId() {
        return id_;
    }

    public final void setId(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        
        bitField0 |= 0x00000001;
        id_ = value;
    }
    private void clearId() {
        bitField0 &= ~0x00000001;
        id_ = getDefaultInstance().getId();
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    public final void setIdBytes(
            ByteString value) {
        id_ = value.toStringUtf8();
        bitField0 |= 0x00000001;
    }


    public static final int NAME_FIELD_NUMBER = 2;
    public String name_ = "";

    @Override
    public boolean hasName() {
        return ((bitField0 & 2) != 0);
    }
    @Override
    public String getName() {
        return name_;
    }

    public final void setName(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        
        bitField0 |= 0x00000002;
        name_ = value;
    }
    public final void clearName() {
        bitField0 &= ~0x00000002;
        name_ = getDefaultInstance().getName();
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    public final void setNameBytes(
            ByteString value) {
        name_ = value.toStringUtf8();
        bitField0 |= 0x00000002;
    }


    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public long timestamp_;

    @Override
    public boolean hasTimestamp() {
        return ((bitField0 & 4) != 0);
    }
    @Override
    public long getTimestamp() {
        return timestamp_;
    }

    public final void setTimestamp(long value) {
        bitField0 |= 0x00000004;
        timestamp_ = value;
    }
    public final void clearTimestamp() {
        bitField0 &= ~0x00000004;
        timestamp_ = 0L;
    }


    public static AutofillWalletCredentialSpecifics parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutofillWalletCredentialSpecifics parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AutofillWalletCredentialSpecifics parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AutofillWalletCredentialSpecifics parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AutofillWalletCredentialSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AutofillWalletCredentialSpecifics, Builder> implements
            AutofillWalletCredentialSpecificsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasId() {
            return instance.hasId();
        }
        @Override
        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }


        @Override
        public boolean hasName() {
            return instance.hasName();
        }
        @Override
        public String getName() {
            return instance.getName();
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

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        @Override
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }
        @Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AutofillWalletCredentialSpecifics();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0", "id_", "name_", "timestamp_"};
                String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0002";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AutofillWalletCredentialSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (AutofillWalletCredentialSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AutofillWalletCredentialSpecifics>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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


    public static final AutofillWalletCredentialSpecifics DEFAULT_INSTANCE;
    static {
        AutofillWalletCredentialSpecifics defaultInstance = new AutofillWalletCredentialSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AutofillWalletCredentialSpecifics.class, defaultInstance);
    }

    public static AutofillWalletCredentialSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<AutofillWalletCredentialSpecifics> PARSER;

    public static com.google.protobuf.Parser<AutofillWalletCredentialSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
