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

import unnamed.ResultBuilderMarker;

public final class LookupGaiaIdByEmailResult extends GeneratedMessageLite<LookupGaiaIdByEmailResult,LookupGaiaIdByEmailResult.Builder> implements LookupGaiaIdByEmailResultOrBuilder{
    public int bitField0_;
    public static final int GAIA_ID_FIELD_NUMBER=1;
    public String gaiaId_="";
    public LookupGaiaIdByEmailResult() {
    }
    @Override
    public boolean hasGaiaId() {
        return (this.bitField0_&1)!=0;
    }
    @Override
    public String getGaiaId() {
        return this.gaiaId_;
    }
    @Override
    public ByteString getGaiaIdBytes() {
        return ByteString.copyFromUtf8(this.gaiaId_);
    }
    public final void setGaiaId(String value) {
        value.getClass();
        this.bitField0_|=1;
        this.gaiaId_=value;
    }
    public final void setGaiaIdBytes(ByteString value) {
        this.gaiaId_=value.toStringUtf8();
        this.bitField0_|=1;
    }
    public final void clearGaiaId() {
        this.bitField0_&=-2;
        this.gaiaId_=getDefaultInstance().getGaiaId();
    }
    public static LookupGaiaIdByEmailResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LookupGaiaIdByEmailResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LookupGaiaIdByEmailResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LookupGaiaIdByEmailResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LookupGaiaIdByEmailResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LookupGaiaIdByEmailResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LookupGaiaIdByEmailResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LookupGaiaIdByEmailResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LookupGaiaIdByEmailResult parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LookupGaiaIdByEmailResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LookupGaiaIdByEmailResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LookupGaiaIdByEmailResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,extensionRegistry);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LookupGaiaIdByEmailResult prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends GeneratedMessageLite.Builder<LookupGaiaIdByEmailResult,Builder> implements LookupGaiaIdByEmailResultOrBuilder {
        public Builder() {
            super(LookupGaiaIdByEmailResult.builderDefaultInstance());
        }
        public Builder(ResultBuilderMarker marker) {
            this();
        }
        @Override
        public boolean hasGaiaId() {
            return this.instance.hasGaiaId();
        }
        @Override
        public String getGaiaId() {
            return this.instance.getGaiaId();
        }
        @Override
        public ByteString getGaiaIdBytes() {
            return this.instance.getGaiaIdBytes();
        }
        public Builder setGaiaId(String value) {
            copyOnWrite();
            LookupGaiaIdByEmailResult.setGaiaId(super.instance, value);
            return this;
        }
        public Builder clearGaiaId() {
            copyOnWrite();
            LookupGaiaIdByEmailResult.clearGaiaId(super.instance);
            return this;
        }
        public Builder setGaiaIdBytes(ByteString value) {
            copyOnWrite();
            LookupGaiaIdByEmailResult.setGaiaIdBytes(super.instance, value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arguments, Object values) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "gaiaId_"});
            case NEW_MUTABLE_INSTANCE:
                return new LookupGaiaIdByEmailResult();
            case NEW_BUILDER:
                return new Builder((ResultBuilderMarker) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LookupGaiaIdByEmailResult> parser=PARSER;
                if (parser==null) {
                    synchronized (LookupGaiaIdByEmailResult.class) {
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
    public static final LookupGaiaIdByEmailResult DEFAULT_INSTANCE;
    public static volatile Parser<LookupGaiaIdByEmailResult> PARSER;
    public static LookupGaiaIdByEmailResult builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static LookupGaiaIdByEmailResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<LookupGaiaIdByEmailResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    static {
        LookupGaiaIdByEmailResult defaultInstance=new LookupGaiaIdByEmailResult();
        DEFAULT_INSTANCE=defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LookupGaiaIdByEmailResult.class, defaultInstance);
    }
    // Accessors through which the Builder changes the wrapped message.
    public static void setGaiaId(LookupGaiaIdByEmailResult l, String s) {
        l.setGaiaId(s);
    }
    public static void clearGaiaId(LookupGaiaIdByEmailResult l) {
        l.clearGaiaId();
    }
    public static void setGaiaIdBytes(LookupGaiaIdByEmailResult l, ByteString b) {
        l.setGaiaIdBytes(b);
    }
}
