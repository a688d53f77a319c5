package org.chromium.chrome.browser.usage_stats;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultConstructorMarker3;

public final class WebsiteEventProtos {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Timestamp extends GeneratedMessageLite<Timestamp, Timestamp.Builder> implements TimestampOrBuilder {
        public static final Timestamp DEFAULT_INSTANCE;
        public static final int NANOS_FIELD_NUMBER = 2;
        public static volatile Parser<Timestamp> PARSER;
        public static final int SECONDS_FIELD_NUMBER = 1;
        public int bitField0_;
        public int nanos_;
        public long seconds_;

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TimestampOrBuilder
        public boolean hasSeconds() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TimestampOrBuilder
        public long getSeconds() {
            return this.seconds_;
        }

        public final void setSeconds(long value) {
            this.bitField0_ |= 1;
            this.seconds_ = value;
        }

        public final void clearSeconds() {
            this.bitField0_ &= -2;
            this.seconds_ = 0L;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TimestampOrBuilder
        public boolean hasNanos() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TimestampOrBuilder
        public int getNanos() {
            return this.nanos_;
        }

        public final void setNanos(int value) {
            this.bitField0_ |= 2;
            this.nanos_ = value;
        }

        public final void clearNanos() {
            this.bitField0_ &= -3;
            this.nanos_ = 0;
        }

        public static Timestamp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Timestamp, Builder> implements TimestampOrBuilder {
            public Builder(DefaultConstructorMarker3 marker) {
                this();
            }

            public Builder() {
                super(Timestamp.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TimestampOrBuilder
            public boolean hasSeconds() {
                return this.instance.hasSeconds();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TimestampOrBuilder
            public long getSeconds() {
                return this.instance.getSeconds();
            }

            public Builder setSeconds(long value) {
                copyOnWrite();
                Timestamp.accessSetSeconds(this.instance, value);
                return this;
            }

            public Builder clearSeconds() {
                copyOnWrite();
                Timestamp.accessClearSeconds(this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TimestampOrBuilder
            public boolean hasNanos() {
                return this.instance.hasNanos();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TimestampOrBuilder
            public int getNanos() {
                return this.instance.getNanos();
            }

            public Builder setNanos(int value) {
                copyOnWrite();
                Timestamp.accessSetNanos(this.instance, value);
                return this;
            }

            public Builder clearNanos() {
                copyOnWrite();
                Timestamp.accessClearNanos(this.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Timestamp();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001", new Object[]{"bitField0_", "seconds_", "nanos_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Timestamp> parser = PARSER;
                    if (parser == null) {
                        synchronized (Timestamp.class) {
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

        public static Parser<Timestamp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            Timestamp timestamp = new Timestamp();
            DEFAULT_INSTANCE = timestamp;
            GeneratedMessageLite.registerDefaultInstance(Timestamp.class, timestamp);
        }

        public static Timestamp defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Timestamp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Timestamp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Timestamp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Timestamp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Timestamp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Timestamp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Timestamp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Timestamp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Timestamp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Timestamp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Timestamp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Timestamp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Timestamp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // Static accessors used by the Builder to mutate its message.
        public static void accessSetSeconds(Timestamp message, long value) {
            message.setSeconds(value);
        }

        public static void accessClearSeconds(Timestamp message) {
            message.clearSeconds();
        }

        public static void accessSetNanos(Timestamp message, int value) {
            message.setNanos(value);
        }

        public static void accessClearNanos(Timestamp message) {
            message.clearNanos();
        }
    }

    public interface TimestampOrBuilder extends MessageLiteOrBuilder {
        int getNanos();

        long getSeconds();

        boolean hasNanos();

        boolean hasSeconds();
    }

    public static final class WebsiteEvent extends GeneratedMessageLite<WebsiteEvent, WebsiteEvent.Builder> implements WebsiteEventOrBuilder {
        public static final WebsiteEvent DEFAULT_INSTANCE;
        public static volatile Parser<WebsiteEvent> PARSER;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int URL_FIELD_NUMBER = 1;
        public int bitField0_;
        public Timestamp timestamp_;
        public int type_;
        public String url_ = "";

        public enum EventType implements Internal.EnumLite {
            UNKNOWN(0),
            START_BROWSING(1),
            STOP_BROWSING(2);

            public static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>() {
                @Override
                public EventType findValueByNumber(int number) {
                    return EventType.forNumber(number);
                }
            };
            public static final int START_BROWSING_VALUE = 1;
            public static final int STOP_BROWSING_VALUE = 2;
            public static final int UNKNOWN_VALUE = 0;
            public final int value;

            EventType(int value) {
                this.value = value;
            }

            public static EventType[] allValues() {
                return new EventType[]{UNKNOWN, START_BROWSING, STOP_BROWSING};
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            public static EventType forNumber(int value) {
                if (value == 0) {
                    return UNKNOWN;
                }
                if (value == 1) {
                    return START_BROWSING;
                }
                if (value != 2) {
                    return null;
                }
                return STOP_BROWSING;
            }

            // Deprecated alias of forNumber.
            @Deprecated
            public static EventType fromNumber(int value) {
                return forNumber(value);
            }

            public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EventTypeVerifier.INSTANCE;
            }

            public static final class EventTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return EventType.forNumber(number) != null;
                }
            }
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
        public boolean hasUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
        public String getUrl() {
            return this.url_;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.url_ = value;
        }

        private void clearUrl() {
            this.bitField0_ &= -2;
            this.url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(ByteString value) {
            this.url_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
        public boolean hasTimestamp() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
        public Timestamp getTimestamp() {
            Timestamp timestamp = this.timestamp_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        public final void setTimestamp(Timestamp value) {
            value.getClass();
            this.timestamp_ = value;
            this.bitField0_ |= 2;
        }

        public final void mergeTimestamp(Timestamp value) {
            value.getClass();
            Timestamp timestamp = this.timestamp_;
            if (timestamp != null && timestamp != Timestamp.getDefaultInstance()) {
                this.timestamp_ = ((Timestamp.Builder) ((GeneratedMessageLite.Builder) Timestamp.newBuilder(this.timestamp_)).mergeFrom(value)).buildPartial();
            } else {
                this.timestamp_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void clearTimestamp() {
            this.timestamp_ = null;
            this.bitField0_ &= -3;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
        public EventType getType() {
            EventType result = EventType.forNumber(this.type_);
            return result == null ? EventType.UNKNOWN : result;
        }

        public final void setType(EventType value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 4;
        }

        private void clearType() {
            this.bitField0_ &= -5;
            this.type_ = 0;
        }

        public static WebsiteEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WebsiteEvent, Builder> implements WebsiteEventOrBuilder {
            public Builder(DefaultConstructorMarker3 marker) {
                this();
            }

            public Builder() {
                super(WebsiteEvent.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
            public boolean hasUrl() {
                return this.instance.hasUrl();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                WebsiteEvent.accessSetUrl(this.instance, value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                WebsiteEvent.accessClearUrl(this.instance);
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                WebsiteEvent.accessSetUrlBytes(this.instance, value);
                return this;
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
            public Timestamp getTimestamp() {
                return this.instance.getTimestamp();
            }

            public Builder setTimestamp(Timestamp value) {
                copyOnWrite();
                WebsiteEvent.accessSetTimestamp(this.instance, value);
                return this;
            }

            public Builder setTimestamp(Timestamp.Builder builderForValue) {
                copyOnWrite();
                WebsiteEvent.accessSetTimestamp(this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeTimestamp(Timestamp value) {
                copyOnWrite();
                WebsiteEvent.accessMergeTimestamp(this.instance, value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                WebsiteEvent.accessClearTimestamp(this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.WebsiteEventOrBuilder
            public EventType getType() {
                return this.instance.getType();
            }

            public Builder setType(EventType value) {
                copyOnWrite();
                WebsiteEvent.accessSetType(this.instance, value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                WebsiteEvent.accessClearType(this.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WebsiteEvent();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "url_", "timestamp_", "type_", EventType.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WebsiteEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (WebsiteEvent.class) {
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

        public static Parser<WebsiteEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            WebsiteEvent websiteEvent = new WebsiteEvent();
            DEFAULT_INSTANCE = websiteEvent;
            GeneratedMessageLite.registerDefaultInstance(WebsiteEvent.class, websiteEvent);
        }

        public static WebsiteEvent defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WebsiteEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static WebsiteEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WebsiteEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WebsiteEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WebsiteEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WebsiteEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WebsiteEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WebsiteEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WebsiteEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WebsiteEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WebsiteEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WebsiteEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WebsiteEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // Static accessors used by the Builder to mutate its message.
        public static void accessSetUrl(WebsiteEvent message, String value) {
            message.setUrl(value);
        }

        public static void accessClearUrl(WebsiteEvent message) {
            message.clearUrl();
        }

        public static void accessSetUrlBytes(WebsiteEvent message, ByteString value) {
            message.setUrlBytes(value);
        }

        public static void accessSetTimestamp(WebsiteEvent message, Timestamp value) {
            message.setTimestamp(value);
        }

        public static void accessMergeTimestamp(WebsiteEvent message, Timestamp value) {
            message.mergeTimestamp(value);
        }

        public static void accessClearTimestamp(WebsiteEvent message) {
            message.clearTimestamp();
        }

        public static void accessSetType(WebsiteEvent message, EventType value) {
            message.setType(value);
        }

        public static void accessClearType(WebsiteEvent message) {
            message.clearType();
        }
    }

    public interface WebsiteEventOrBuilder extends MessageLiteOrBuilder {
        Timestamp getTimestamp();

        WebsiteEvent.EventType getType();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasTimestamp();

        boolean hasType();

        boolean hasUrl();
    }

    public static final class TokenMapping extends GeneratedMessageLite<TokenMapping, TokenMapping.Builder> implements TokenMappingOrBuilder {
        public static final TokenMapping DEFAULT_INSTANCE;
        public static volatile Parser<TokenMapping> PARSER;
        public static final int SOURCE_FIELD_NUMBER = 1;
        public static final int TARGET_FIELD_NUMBER = 2;
        public int bitField0_;
        public String source_ = "";
        public String target_ = "";

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
        public boolean hasSource() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
        public String getSource() {
            return this.source_;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(this.source_);
        }

        public final void setSource(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.source_ = value;
        }

        public final void clearSource() {
            this.bitField0_ &= -2;
            this.source_ = getDefaultInstance().getSource();
        }

        public final void setSourceBytes(ByteString value) {
            this.source_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
        public boolean hasTarget() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
        public String getTarget() {
            return this.target_;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
        public ByteString getTargetBytes() {
            return ByteString.copyFromUtf8(this.target_);
        }

        private void setTarget(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.target_ = value;
        }

        private void clearTarget() {
            this.bitField0_ &= -3;
            this.target_ = getDefaultInstance().getTarget();
        }

        private void setTargetBytes(ByteString value) {
            this.target_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public static TokenMapping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TokenMapping, Builder> implements TokenMappingOrBuilder {
            public Builder(DefaultConstructorMarker3 marker) {
                this();
            }

            public Builder() {
                super(TokenMapping.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
            public boolean hasSource() {
                return this.instance.hasSource();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
            public String getSource() {
                return this.instance.getSource();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
            public ByteString getSourceBytes() {
                return this.instance.getSourceBytes();
            }

            public Builder setSource(String value) {
                copyOnWrite();
                TokenMapping.accessSetSource(this.instance, value);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                TokenMapping.accessClearSource(this.instance);
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                copyOnWrite();
                TokenMapping.accessSetSourceBytes(this.instance, value);
                return this;
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
            public boolean hasTarget() {
                return this.instance.hasTarget();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
            public String getTarget() {
                return this.instance.getTarget();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.TokenMappingOrBuilder
            public ByteString getTargetBytes() {
                return this.instance.getTargetBytes();
            }

            public Builder setTarget(String value) {
                copyOnWrite();
                TokenMapping.accessSetTarget(this.instance, value);
                return this;
            }

            public Builder clearTarget() {
                copyOnWrite();
                TokenMapping.accessClearTarget(this.instance);
                return this;
            }

            public Builder setTargetBytes(ByteString value) {
                copyOnWrite();
                TokenMapping.accessSetTargetBytes(this.instance, value);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TokenMapping();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "source_", "target_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TokenMapping> parser = PARSER;
                    if (parser == null) {
                        synchronized (TokenMapping.class) {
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

        public static Parser<TokenMapping> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            TokenMapping tokenMapping = new TokenMapping();
            DEFAULT_INSTANCE = tokenMapping;
            GeneratedMessageLite.registerDefaultInstance(TokenMapping.class, tokenMapping);
        }

        public static TokenMapping defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TokenMapping prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TokenMapping parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenMapping parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenMapping parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenMapping parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenMapping parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenMapping parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenMapping parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenMapping parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenMapping parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenMapping parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenMapping parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenMapping parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // Static accessors used by the Builder to mutate its message.
        public static void accessSetSource(TokenMapping message, String value) {
            message.setSource(value);
        }

        public static void accessClearSource(TokenMapping message) {
            message.clearSource();
        }

        public static void accessSetTarget(TokenMapping message, String value) {
            message.setTarget(value);
        }

        public static void accessClearTarget(TokenMapping message) {
            message.clearTarget();
        }

        public static void accessSetSourceBytes(TokenMapping message, ByteString value) {
            message.setSourceBytes(value);
        }

        public static void accessSetTargetBytes(TokenMapping message, ByteString value) {
            message.setTargetBytes(value);
        }
    }

    public interface TokenMappingOrBuilder extends MessageLiteOrBuilder {
        boolean hasSource();

        String getSource();

        ByteString getSourceBytes();

        boolean hasTarget();

        String getTarget();

        ByteString getTargetBytes();
    }

    public static final class Suspension extends GeneratedMessageLite<Suspension, Suspension.Builder> implements SuspensionOrBuilder {
        public static final Suspension DEFAULT_INSTANCE;
        public static volatile Parser<Suspension> PARSER;
        public static final int URL_FIELD_NUMBER = 1;
        public int bitField0_;
        public String url_ = "";

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.SuspensionOrBuilder
        public boolean hasUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.SuspensionOrBuilder
        public String getUrl() {
            return this.url_;
        }

        public final void setUrl(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.url_ = value;
        }

        public final void clearUrl() {
            this.bitField0_ &= -2;
            this.url_ = getDefaultInstance().getUrl();
        }

        @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.SuspensionOrBuilder
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        public final void setUrlBytes(ByteString value) {
            this.url_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public static Suspension getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Suspension, Builder> implements SuspensionOrBuilder {
            public Builder(DefaultConstructorMarker3 marker) {
                this();
            }

            public Builder() {
                super(Suspension.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.SuspensionOrBuilder
            public boolean hasUrl() {
                return this.instance.hasUrl();
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.SuspensionOrBuilder
            public String getUrl() {
                return this.instance.getUrl();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                Suspension.accessSetUrl(this.instance, value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                Suspension.accessClearUrl(this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.usage_stats.WebsiteEventProtos.SuspensionOrBuilder
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                Suspension.accessSetUrlBytes(this.instance, value);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Suspension();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "url_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Suspension> parser = PARSER;
                    if (parser == null) {
                        synchronized (Suspension.class) {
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

        public static Parser<Suspension> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            Suspension suspension = new Suspension();
            DEFAULT_INSTANCE = suspension;
            GeneratedMessageLite.registerDefaultInstance(Suspension.class, suspension);
        }

        public static Suspension defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Suspension prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Suspension parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Suspension parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Suspension parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Suspension parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Suspension parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Suspension parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Suspension parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Suspension parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Suspension parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Suspension parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Suspension parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Suspension parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // Static accessors used by the Builder to mutate its message.
        public static void accessSetUrl(Suspension message, String value) {
            message.setUrl(value);
        }

        public static void accessClearUrl(Suspension message) {
            message.clearUrl();
        }

        public static void accessSetUrlBytes(Suspension message, ByteString value) {
            message.setUrlBytes(value);
        }
    }

    public interface SuspensionOrBuilder extends MessageLiteOrBuilder {
        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();
    }
}
