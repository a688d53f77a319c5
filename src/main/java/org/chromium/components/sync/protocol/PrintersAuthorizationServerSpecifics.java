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

import unnamed.PrintersAuthorizationServerSpecificsConstructorMarker;

public final class PrintersAuthorizationServerSpecifics extends GeneratedMessageLite<PrintersAuthorizationServerSpecifics, PrintersAuthorizationServerSpecifics.Builder> implements PrintersAuthorizationServerSpecificsOrBuilder {
    public static final PrintersAuthorizationServerSpecifics DEFAULT_INSTANCE;
    public static final int VALUE_FIELD_NUMBER = 1;
    public int bitField0;
    public static volatile Parser<PrintersAuthorizationServerSpecifics> parser = null;
    public String server_ = "";

    @Override // org.chromium.components.sync.protocol.PrintersAuthorizationServerSpecificsOrBuilder
    public boolean hasServer() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PrintersAuthorizationServerSpecificsOrBuilder
    public String getServer() {
        return this.server_;
    }

    @Override // org.chromium.components.sync.protocol.PrintersAuthorizationServerSpecificsOrBuilder
    public ByteString getServerBytes() {
        return ByteString.copyFromUtf8(this.server_);
    }

    private void setServer(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.server_ = value;
    }

    private void clearServer() {
        this.bitField0 &= -2;
        this.server_ = getDefaultInstance().getServer();
    }

    private void setServerBytes(ByteString value) {
        this.server_ = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    public static PrintersAuthorizationServerSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrintersAuthorizationServerSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrintersAuthorizationServerSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrintersAuthorizationServerSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PrintersAuthorizationServerSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrintersAuthorizationServerSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrintersAuthorizationServerSpecifics, Builder> implements PrintersAuthorizationServerSpecificsOrBuilder {
        // Reached from dynamicMethod with a null marker.
        public Builder(PrintersAuthorizationServerSpecificsConstructorMarker marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.PrintersAuthorizationServerSpecificsOrBuilder
        public boolean hasServer() {
            return this.instance.hasServer();
        }

        @Override // org.chromium.components.sync.protocol.PrintersAuthorizationServerSpecificsOrBuilder
        public String getServer() {
            return this.instance.getServer();
        }

        @Override // org.chromium.components.sync.protocol.PrintersAuthorizationServerSpecificsOrBuilder
        public ByteString getServerBytes() {
            return this.instance.getServerBytes();
        }

        public Builder setServer(String value) {
            copyOnWrite();
            PrintersAuthorizationServerSpecifics.callSetServer(this.instance, value);
            return this;
        }

        public Builder clearServer() {
            copyOnWrite();
            PrintersAuthorizationServerSpecifics.callClearServer(this.instance);
            return this;
        }

        public Builder setServerBytes(ByteString value) {
            copyOnWrite();
            PrintersAuthorizationServerSpecifics.callSetServerBytes(this.instance, value);
            return this;
        }

        public Builder() {
            super(PrintersAuthorizationServerSpecifics.accessDefaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrintersAuthorizationServerSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0", "server_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrintersAuthorizationServerSpecifics> parser2 = parser;
                if (parser2 == null) {
                    synchronized (PrintersAuthorizationServerSpecifics.class) {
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
        PrintersAuthorizationServerSpecifics printersAuthorizationServerSpecifics = new PrintersAuthorizationServerSpecifics();
        DEFAULT_INSTANCE = printersAuthorizationServerSpecifics;
        GeneratedMessageLite.registerDefaultInstance(PrintersAuthorizationServerSpecifics.class, printersAuthorizationServerSpecifics);
    }

    // Static entry points through which the Builder reaches the private mutators.
    public static void callSetServer(PrintersAuthorizationServerSpecifics specifics, String value) {
        specifics.setServer(value);
    }

    public static void callSetServerBytes(PrintersAuthorizationServerSpecifics specifics, ByteString value) {
        specifics.setServerBytes(value);
    }

    public static void callClearServer(PrintersAuthorizationServerSpecifics specifics) {
        specifics.clearServer();
    }

    public static PrintersAuthorizationServerSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
