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

public final class EventRequest extends GeneratedMessageLite<EventRequest, EventRequest.Builder> implements EventRequestOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 1;
    public static final EventRequest DEFAULT_INSTANCE;
    public static volatile Parser<EventRequest> PARSER;
    public int bitField0;
    public SyncDisabledEvent event;

    static {
        EventRequest eventRequest = new EventRequest();
        DEFAULT_INSTANCE = eventRequest;
        GeneratedMessageLite.registerDefaultInstance(EventRequest.class, eventRequest);
    }

    public static EventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventRequest.Builder newBuilder() {
        return ((EventRequest.Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static EventRequest.Builder newBuilder(EventRequest eventRequest) {
        return DEFAULT_INSTANCE.createBuilder(eventRequest);
    }

    public static EventRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EventRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EventRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EventRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EventRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EventRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EventRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EventRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EventRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<EventRequest> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static EventRequest getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    // Static helpers used by the Builder to mutate the wrapped instance.
    public static void clearEvent(EventRequest eventRequest) {
        eventRequest.clearEvent();
    }

    public static void setEvent(EventRequest eventRequest, SyncDisabledEvent syncDisabledEvent) {
        eventRequest.setEvent(syncDisabledEvent);
    }

    public final void clearEvent() {
        this.event = null;
        this.bitField0 &= -2;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventRequest();
            }
            case NEW_BUILDER: {
                return new EventRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0", "event"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates the shared parser.
                Parser<EventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EventRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    @Override
    public SyncDisabledEvent getEvent() {
        SyncDisabledEvent event = this.event;
        if (event == null) {
            event = SyncDisabledEvent.getDefaultInstance();
        }

        return event;
    }

    @Override
    public boolean hasEvent() {
        return (this.bitField0 & 1) != 0 ? true : false;
    }

    public final void setEvent(SyncDisabledEvent syncDisabledEvent) {
        syncDisabledEvent.getClass();
        this.event = syncDisabledEvent;
        this.bitField0 |= 1;
    }

    public static void mergeEvent(EventRequest eventRequest, SyncDisabledEvent syncDisabledEvent) {
        eventRequest.mergeEvent(syncDisabledEvent);
    }

    public final void mergeEvent(SyncDisabledEvent syncDisabledEvent) {
        syncDisabledEvent.getClass();
        SyncDisabledEvent current = this.event;
        if (current != null && (current != SyncDisabledEvent.getDefaultInstance())) {
            this.event = SyncDisabledEvent.newBuilder(this.event).mergeFrom(syncDisabledEvent).buildPartial();
        }
        else {
            this.event = syncDisabledEvent;
        }

        this.bitField0 |= 1;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventRequest, EventRequest.Builder> implements EventRequestOrBuilder {
        public Builder() {
            super(EventRequest.getDefaultInstanceRef());
        }

        @Override
        public boolean hasEvent() {
            return instance.hasEvent();
        }

        public EventRequest.Builder clearEvent() {
            copyOnWrite();
            EventRequest.clearEvent(instance);
            return this;
        }

        public EventRequest.Builder mergeEvent(SyncDisabledEvent value) {
            copyOnWrite();
            EventRequest.mergeEvent(instance, value);
            return this;
        }

        public EventRequest.Builder setEvent(SyncDisabledEvent.Builder builderForValue) {
            copyOnWrite();
            EventRequest.setEvent(instance, builderForValue.build());
            return this;
        }

        @Override
        public SyncDisabledEvent getEvent() {
            return instance.getEvent();
        }

        public EventRequest.Builder setEvent(SyncDisabledEvent value) {
            copyOnWrite();
            EventRequest.setEvent(instance, value);
            return this;
        }
    }
}
