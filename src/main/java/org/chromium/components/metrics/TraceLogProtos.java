package org.chromium.components.metrics;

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

import unnamed.TraceLogBuilderMarker;

public final class TraceLogProtos {
    public interface TraceLogOrBuilder extends MessageLiteOrBuilder {
        boolean hasPayload();
        ByteString getPayload();
        boolean hasCompressionType();
        TraceLog.CompressionType getCompressionType();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
    public static final class TraceLog extends GeneratedMessageLite<TraceLog, TraceLog.Builder>
            implements TraceLogOrBuilder {
        public int bitField0_;
        public static final int PAYLOAD_FIELD_NUMBER = 1;
        public ByteString payload_ = ByteString.EMPTY;
        public static final int COMPRESSION_TYPE_FIELD_NUMBER = 5;
        public int compressionType_;

        @Override
        public boolean hasPayload() {
            return ( (this.bitField0_ & 1) != 0 );
        }

        @Override
        public ByteString getPayload() {
            return this.payload_;
        }

        public final void setPayload(ByteString value) {
            // Null check.
            value.getClass();
            this.bitField0_ |= 1;
            this.payload_ = value;
        }

        public final void clearPayload() {
            this.bitField0_ &= -2;
            this.payload_ = getDefaultInstance().getPayload();
        }

        @Override
        public boolean hasCompressionType() {
            return ((this.bitField0_ & 2) != 0);
        }

        @Override
        public CompressionType getCompressionType() {
            CompressionType result = CompressionType.forNumber(this.compressionType_);
            return (result == null ? CompressionType.COMPRESSION_TYPE_NONE : result);
        }

        public final void setCompressionType(CompressionType value) {
            this.compressionType_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        public final void clearCompressionType() {
            this.bitField0_ &= -3;
            this.compressionType_ = 0;
        }

        public static void clearCompressionTypeFor(TraceLog log) {
            log.clearCompressionType();
        }

        public static void clearPayloadFor(TraceLog log) {
            log.clearPayload();
        }

        public static void setCompressionTypeFor(TraceLog log, CompressionType type) {
            log.setCompressionType(type);
        }

        public static void setPayloadFor(TraceLog log, ByteString value) {
            log.setPayload(value);
        }
        public static TraceLog parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TraceLog parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TraceLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TraceLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TraceLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TraceLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TraceLog parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TraceLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TraceLog parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TraceLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TraceLog parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TraceLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(TraceLog prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TraceLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TraceLog defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TraceLog> parser() {
            return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return ((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0005\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0005\u180c\u0001", new Object[]{"bitField0_", "payload_", "compressionType_", CompressionType.internalGetVerifier()});
                case NEW_MUTABLE_INSTANCE:
                    return new TraceLog();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TraceLog> parser = PARSER;
                    if (parser == null) {
                        synchronized (TraceLog.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
            throw new UnsupportedOperationException();
        }

        public static final TraceLog DEFAULT_INSTANCE = new TraceLog();

        public static volatile Parser<TraceLog> PARSER;

        public static final class Builder
                extends GeneratedMessageLite.Builder<TraceLog, Builder>
                implements TraceLogProtos.TraceLogOrBuilder {

            public Builder() {
                super(TraceLog.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasPayload() {
                return this.instance.hasPayload();
            }

            @Override
            public ByteString getPayload() {
                return this.instance.getPayload();
            }

            public Builder setPayload(ByteString value) {
                copyOnWrite();
                this.instance.setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                copyOnWrite();
                this.instance.clearPayload();
                return this;
            }

            @Override
            public boolean hasCompressionType() {
                return this.instance.hasCompressionType();
            }

            @Override
            public CompressionType getCompressionType() {
                return this.instance.getCompressionType();
            }

            public Builder setCompressionType(CompressionType value) {
                copyOnWrite();
                this.instance.setCompressionType(value);
                return this;
            }

            public Builder clearCompressionType() {
                copyOnWrite();
                this.instance.clearCompressionType();
                return this;
            }

            public Builder(TraceLogBuilderMarker marker) {
                this();
            }
        }

        static {
            registerDefaultInstance(TraceLog.class, DEFAULT_INSTANCE);
        }

        public enum CompressionType
                implements Internal.EnumLite {
            COMPRESSION_TYPE_NONE(0),
            COMPRESSION_TYPE_ZLIB(1);

            public static final int COMPRESSION_TYPE_NONE_VALUE = 0;
            public static final int COMPRESSION_TYPE_ZLIB_VALUE = 1;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static CompressionType valueOf(int value) {
                return forNumber(value);
            }

            public static CompressionType forNumber(int value) {
                switch (value) {
                    case 0:
                        return COMPRESSION_TYPE_NONE;
                    case 1:
                        return COMPRESSION_TYPE_ZLIB;
                }
                return null;
            }

            public static Internal.EnumLiteMap<CompressionType> internalGetValueMap() {
                return internalValueMap;
            }

            public static final Internal.EnumLiteMap<CompressionType> internalValueMap = new Internal.EnumLiteMap<CompressionType>() {
                public TraceLogProtos.TraceLog.CompressionType findValueByNumber(int number) {
                    return TraceLogProtos.TraceLog.CompressionType.forNumber(number);
                }
            };

            public static Internal.EnumVerifier internalGetVerifier() {
                return CompressionTypeVerifier.INSTANCE;
            }

            public static final class CompressionTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new CompressionTypeVerifier();

                @Override
                public boolean isInRange(int number) {
                    return CompressionType.forNumber(number) != null;
                }
            }

            public final int value;

            CompressionType(int value) {
                this.value = value;
            }
        }
    }

}
