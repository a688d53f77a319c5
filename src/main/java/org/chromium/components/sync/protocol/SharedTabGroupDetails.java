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

import unnamed.BuilderMarker18;

public final class SharedTabGroupDetails extends GeneratedMessageLite<SharedTabGroupDetails, SharedTabGroupDetails.Builder> implements SharedTabGroupDetailsOrBuilder {
    public static final SharedTabGroupDetails DEFAULT_INSTANCE;
    public static final int FIELD_NUMBER = 1;
    public static volatile Parser<SharedTabGroupDetails> PARSER;
    public int bitField0;
    public long timestamp;

    public static final class Builder extends GeneratedMessageLite.Builder<SharedTabGroupDetails, Builder> implements SharedTabGroupDetailsOrBuilder {
        public Builder(BuilderMarker18 marker) {
            this();
        }

        public Builder() {
            super(SharedTabGroupDetails.defaultInstance());
        }

        @Override
        public long getTimestamp() {
            return this.instance.getTimestamp();
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            SharedTabGroupDetails.clearTimestamp(this.instance);
            return this;
        }

        public Builder setTimestamp(long j) {
            copyOnWrite();
            SharedTabGroupDetails.setTimestamp(this.instance, j);
            return this;
        }

        @Override
        public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
        }
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    private void setTimestamp(long j) {
        this.bitField0 |= 1;
        this.timestamp = j;
    }

    private void clearTimestamp() {
        this.bitField0 &= -2;
        this.timestamp = 0L;
    }

    public static SharedTabGroupDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SharedTabGroupDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SharedTabGroupDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SharedTabGroupDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SharedTabGroupDetails parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SharedTabGroupDetails parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SharedTabGroupDetails parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabGroupDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SharedTabGroupDetails parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabGroupDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SharedTabGroupDetails parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SharedTabGroupDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SharedTabGroupDetails();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", new Object[]{"bitField0", "timestamp"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SharedTabGroupDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (SharedTabGroupDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static Builder newBuilder(SharedTabGroupDetails sharedTabGroupDetails) {
        return DEFAULT_INSTANCE.createBuilder(sharedTabGroupDetails);
    }

    static {
        SharedTabGroupDetails sharedTabGroupDetails = new SharedTabGroupDetails();
        DEFAULT_INSTANCE = sharedTabGroupDetails;
        GeneratedMessageLite.registerDefaultInstance(SharedTabGroupDetails.class, sharedTabGroupDetails);
    }

    public static SharedTabGroupDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SharedTabGroupDetails> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public static void clearTimestamp(SharedTabGroupDetails sharedTabGroupDetails) {
        sharedTabGroupDetails.clearTimestamp();
    }

    public static void setTimestamp(SharedTabGroupDetails sharedTabGroupDetails, long j) {
        sharedTabGroupDetails.setTimestamp(j);
    }

    public static SharedTabGroupDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
