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

import unnamed.ClearServerDataMessageBuilderTag;

public final class ClearServerDataMessage extends
        GeneratedMessageLite<ClearServerDataMessage, ClearServerDataMessage.Builder> implements
        ClearServerDataMessageOrBuilder {
    public static final ClearServerDataMessage DEFAULT_INSTANCE;
    public static volatile Parser<ClearServerDataMessage> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClearServerDataMessage.class, DEFAULT_INSTANCE = new ClearServerDataMessage());
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case e: {
                return null;
            }
            case f: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            }
            case b: {
                return (byte)1;
            }
            case m: {
                return DEFAULT_INSTANCE;
            }
            case n: {
                Parser<ClearServerDataMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ClearServerDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return parser;
                    }
                }
                return parser;
            }
            case k: {
                return new Builder(null);
            }
            case j: 
        }
        return new ClearServerDataMessage();
    }

    public static ClearServerDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClearServerDataMessage accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClearServerDataMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ClearServerDataMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ClearServerDataMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ClearServerDataMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ClearServerDataMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClearServerDataMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClearServerDataMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClearServerDataMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ClearServerDataMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ClearServerDataMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ClearServerDataMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClearServerDataMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(ClearServerDataMessage clearServerDataMessage) {
        return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder(clearServerDataMessage));
    }

    public static Parser<ClearServerDataMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<ClearServerDataMessage, Builder>
    implements ClearServerDataMessageOrBuilder {
        // Tag-parameter constructor used when the message creates its own builder.
        public Builder(ClearServerDataMessageBuilderTag tag) {
            this();
        }

        public Builder() {
            super(ClearServerDataMessage.accessDefaultInstance());
        }
    }

}
