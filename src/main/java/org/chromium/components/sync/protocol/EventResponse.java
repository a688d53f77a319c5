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

public final class EventResponse extends GeneratedMessageLite<EventResponse, EventResponse.Builder> implements EventResponseOrBuilder {
    public static final EventResponse DEFAULT_INSTANCE;
    public static volatile Parser<EventResponse> PARSER;

    static {
        EventResponse eventResponse = new EventResponse();
        DEFAULT_INSTANCE = eventResponse;
        GeneratedMessageLite.registerDefaultInstance(EventResponse.class, eventResponse);
    }

    public static EventResponse getDefaultInstance() {
        return EventResponse.DEFAULT_INSTANCE;
    }

    public static EventResponse getDefaultInstanceRef() {
        return EventResponse.DEFAULT_INSTANCE;
    }

    public static EventResponse.Builder newBuilder() {
        return ((EventResponse.Builder)EventResponse.DEFAULT_INSTANCE.createBuilder());
    }

    public static EventResponse.Builder newBuilder(EventResponse eventResponse) {
        return EventResponse.DEFAULT_INSTANCE.createBuilder(eventResponse);
    }

    public static EventResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, inputStream);
    }

    public static EventResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EventResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, byteBuffer);
    }

    public static EventResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EventResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, byteString);
    }

    public static EventResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EventResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, codedInputStream);
    }

    public static EventResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EventResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(EventResponse.DEFAULT_INSTANCE, inputStream);
    }

    public static EventResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(EventResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, data);
    }

    public static EventResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventResponse.DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<EventResponse> parser() {
        return (Parser)EventResponse.DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventResponse();
            }
            case NEW_BUILDER: {
                return new EventResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(EventResponse.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case GET_DEFAULT_INSTANCE: {
                return EventResponse.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates the shared parser.
                Parser<EventResponse> parser = EventResponse.PARSER;
                if(parser == null) {
                    synchronized(EventResponse.class) {
                        parser = EventResponse.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EventResponse>(EventResponse.DEFAULT_INSTANCE);
                            EventResponse.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventResponse, EventResponse.Builder> implements EventResponseOrBuilder {
        public Builder() {
            super(EventResponse.getDefaultInstanceRef());
        }
    }
}
