package org.chromium.components.sync.protocol;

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

public final class CardIssuer extends GeneratedMessageLite<CardIssuer, CardIssuer.Builder> implements CardIssuerOrBuilder {
    public static final CardIssuer DEFAULT_INSTANCE;
    public static final int ISSUER_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static volatile Parser<CardIssuer> PARSER;
    public int bitField0_;
    public int issuer_;
    public String name_ = "";

    public enum Issuer implements Internal.EnumLite {
        ISSUER_UNKNOWN(0),
        GOOGLE(1),
        EXTERNAL_ISSUER(2);

        public static final int EXTERNAL_ISSUER_VALUE = 2;
        public static final int GOOGLE_VALUE = 1;
        public static final Internal.EnumLiteMap<Issuer> internalValueMap = new Internal.EnumLiteMap<Issuer>() {
            @Override
            public Issuer findValueByNumber(int number) {
                return Issuer.forNumber(number);
            }
        };
        public static final int ISSUER_UNKNOWN_VALUE = 0;
        public final int value;

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static Issuer valueOfNumber(int value) {
            return forNumber(value);
        }

        public static Issuer forNumber(int value) {
            switch (value) {
                case 0:
                    return ISSUER_UNKNOWN;
                case 1:
                    return GOOGLE;
                case 2:
                    return EXTERNAL_ISSUER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Issuer> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return IssuerVerifier.INSTANCE;
        }

        private Issuer(int value) {
            this.value = value;
        }

        public static final class IssuerVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new IssuerVerifier();

            public boolean isInRange(int number) {
                return Issuer.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CardIssuer, Builder> implements CardIssuerOrBuilder {
        @Override
        public boolean hasName() {
            return this.instance.hasName();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override
        public boolean hasIssuer() {
            return this.instance.hasIssuer();
        }

        @Override
        public Issuer getIssuer() {
            return this.instance.getIssuer();
        }

        public Builder() {
            super(CardIssuer.getDefaultInstanceForBuilder());
        }

        public Builder setName(String value) {
            copyOnWrite();
            CardIssuer.setNameOf(this.instance, value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            CardIssuer.clearNameOf(this.instance);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            CardIssuer.setNameBytesOf(this.instance, value);
            return this;
        }

        public Builder clearIssuer() {
            copyOnWrite();
            CardIssuer.clearIssuerOf(this.instance);
            return this;
        }

        public Builder setIssuer(Issuer value) {
            copyOnWrite();
            CardIssuer.setIssuerOf(this.instance, value);
            return this;
        }
    }

    // Mutators used by the builder.
    public static void clearNameOf(CardIssuer message) {
        message.clearName();
    }

    public static void setNameOf(CardIssuer message, String value) {
        message.setName(value);
    }

    public static void setNameBytesOf(CardIssuer message, ByteString value) {
        message.setNameBytes(value);
    }

    public static void clearIssuerOf(CardIssuer message) {
        message.clearIssuer();
    }

    public static void setIssuerOf(CardIssuer message, Issuer value) {
        message.setIssuer(value);
    }

    static {
        DEFAULT_INSTANCE = new CardIssuer();
        GeneratedMessageLite.registerDefaultInstance(CardIssuer.class, DEFAULT_INSTANCE);
    }

    public static CardIssuer getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static CardIssuer getDefaultInstanceForClear() {
        return DEFAULT_INSTANCE;
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -3;
        this.name_ = getDefaultInstanceForClear().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public final void setIssuer(Issuer value) {
        this.issuer_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    public final void clearIssuer() {
        this.bitField0_ &= -2;
        this.issuer_ = 0;
    }

    @Override
    public boolean hasIssuer() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public Issuer getIssuer() {
        Issuer result = Issuer.forNumber(this.issuer_);
        return result == null ? Issuer.ISSUER_UNKNOWN : result;
    }

    public static CardIssuer parseFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardIssuer parseFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardIssuer parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardIssuer parseFromByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardIssuer parseFromCodedStream(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardIssuer parseFromCodedStreamWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardIssuer parseDelimitedFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CardIssuer parseDelimitedFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardIssuer parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardIssuer parseFromByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardIssuer parseFromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardIssuer parseFromByteArrayWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CardIssuer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CardIssuer prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CardIssuer();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "issuer_", Issuer.internalGetVerifier(), "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CardIssuer> parser = PARSER;
                if (parser == null) {
                    synchronized (CardIssuer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}
