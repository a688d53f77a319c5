package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ParamsBuilderMarker;

public final class LookupGaiaIdByEmailParams extends GeneratedMessageLite<LookupGaiaIdByEmailParams,LookupGaiaIdByEmailParams.Builder> implements LookupGaiaIdByEmailParamsOrBuilder{
    public int bitField0_;
    public static final int EMAIL_FIELD_NUMBER=1;
    public String email_="";
    public LookupGaiaIdByEmailParams() {
    }
    @Override
    public boolean hasEmail() {
        return (this.bitField0_&1)!=0;
    }
    @Override
    public String getEmail() {
        return this.email_;
    }
    @Override
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }
    private void setEmail(String value) {
        value.getClass();
        this.bitField0_|=1;
        this.email_=value;
    }
    private void setEmailBytes(ByteString value) {
        this.email_=value.toStringUtf8();
        this.bitField0_|=1;
    }
    private void clearEmail() {
        this.bitField0_&=-2;
        this.email_=getDefaultInstance().getEmail();
    }
    public static LookupGaiaIdByEmailParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LookupGaiaIdByEmailParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LookupGaiaIdByEmailParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LookupGaiaIdByEmailParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LookupGaiaIdByEmailParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LookupGaiaIdByEmailParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LookupGaiaIdByEmailParams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LookupGaiaIdByEmailParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LookupGaiaIdByEmailParams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LookupGaiaIdByEmailParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LookupGaiaIdByEmailParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LookupGaiaIdByEmailParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,extensionRegistry);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LookupGaiaIdByEmailParams prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends GeneratedMessageLite.Builder<LookupGaiaIdByEmailParams,Builder> implements LookupGaiaIdByEmailParamsOrBuilder {
        public Builder() {
            super(LookupGaiaIdByEmailParams.builderDefaultInstance());
        }
        public Builder(ParamsBuilderMarker marker) {
            this();
        }
        @Override
        public boolean hasEmail() {
            return this.instance.hasEmail();
        }
        @Override
        public String getEmail() {
            return this.instance.getEmail();
        }
        @Override
        public ByteString getEmailBytes() {
            return this.instance.getEmailBytes();
        }
        public Builder setEmail(String value) {
            copyOnWrite();
            LookupGaiaIdByEmailParams.setEmail(super.instance, value);
            return this;
        }
        public Builder clearEmail() {
            copyOnWrite();
            LookupGaiaIdByEmailParams.clearEmail(super.instance);
            return this;
        }
        public Builder setEmailBytes(ByteString value) {
            copyOnWrite();
            LookupGaiaIdByEmailParams.setEmailBytes(super.instance, value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "email_"});
            case NEW_MUTABLE_INSTANCE:
                return new LookupGaiaIdByEmailParams();
            case NEW_BUILDER:
                return new Builder((ParamsBuilderMarker) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LookupGaiaIdByEmailParams> parser=PARSER;
                if (parser==null) {
                    synchronized (LookupGaiaIdByEmailParams.class) {
                        parser=PARSER;
                        if (parser==null) {
                            parser=new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER=parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    public static final LookupGaiaIdByEmailParams DEFAULT_INSTANCE;
    public static volatile Parser<LookupGaiaIdByEmailParams> PARSER;
    public static LookupGaiaIdByEmailParams builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static LookupGaiaIdByEmailParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<LookupGaiaIdByEmailParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    static {
        LookupGaiaIdByEmailParams defaultInstance=new LookupGaiaIdByEmailParams();
        DEFAULT_INSTANCE=defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LookupGaiaIdByEmailParams.class, defaultInstance);
    }
    // Accessors through which the Builder changes the wrapped message.
    public static void setEmail(LookupGaiaIdByEmailParams l, String s) {
        l.setEmail(s);
    }
    public static void clearEmail(LookupGaiaIdByEmailParams l) {
        l.clearEmail();
    }
    public static void setEmailBytes(LookupGaiaIdByEmailParams l, ByteString b) {
        l.setEmailBytes(b);
    }
}
