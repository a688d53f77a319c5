package org.chromium.components.metrics;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

import unnamed.DefaultConstructorMarker8;

public final class PerfStat {
    public static void registerExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface PerfStatProtoOrBuilder extends MessageLiteOrBuilder {
        PerfStatProto.PerfStatLine getLines(int i);

        int getLinesCount();

        List<PerfStatProto.PerfStatLine> getLinesList();

        String getName();

        ByteString getNameBytes();

        boolean hasName();
    }

    public static final class PerfStatProto extends GeneratedMessageLite<PerfStatProto, PerfStatProto.Builder> implements PerfStatProtoOrBuilder {
        public static final PerfStatProto DEFAULT_INSTANCE = new PerfStatProto();
        public static final int LINES_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static volatile Parser<PerfStatProto> PARSER = null;
        public int bitField0;
        public Internal.ProtobufList<PerfStatLine> lines_ = GeneratedMessageLite.emptyProtobufList();
        public String name_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PerfStatProto, Builder> implements PerfStatProtoOrBuilder {
            // Overload used by dynamicMethod when a new builder is requested.
            public Builder(DefaultConstructorMarker8 marker) {
                this();
            }

            @Override
            public List<PerfStatLine> getLinesList() {
                return Collections.unmodifiableList(this.instance.getLinesList());
            }

            @Override
            public ByteString getNameBytes() {
                return this.instance.getNameBytes();
            }

            @Override
            public int getLinesCount() {
                return this.instance.getLinesCount();
            }

            @Override
            public String getName() {
                return this.instance.getName();
            }

            public Builder addAllLines(Iterable<? extends PerfStatLine> iterable) {
                copyOnWrite();
                this.instance.addAllLines(iterable);
                return this;
            }

            public Builder addLines(int i, PerfStatLine.Builder builder) {
                copyOnWrite();
                this.instance.addLines(i, builder.build());
                return this;
            }

            public Builder addLines(int i, PerfStatLine perfStatLine) {
                copyOnWrite();
                this.instance.addLines(i, perfStatLine);
                return this;
            }

            public Builder addLines(PerfStatLine.Builder builder) {
                copyOnWrite();
                this.instance.addLines(builder.build());
                return this;
            }

            public Builder addLines(PerfStatLine perfStatLine) {
                copyOnWrite();
                this.instance.addLines(perfStatLine);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                this.instance.clearName();
                return this;
            }

            public Builder clearLines() {
                copyOnWrite();
                this.instance.clearLines();
                return this;
            }

            public Builder removeLines(int i) {
                copyOnWrite();
                this.instance.removeLines(i);
                return this;
            }

            public Builder setName(String str) {
                copyOnWrite();
                this.instance.setName(str);
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setNameBytes(byteString);
                return this;
            }

            public Builder setLines(int i, PerfStatLine.Builder builder) {
                copyOnWrite();
                this.instance.setLines(i, builder.build());
                return this;
            }

            public Builder setLines(int i, PerfStatLine perfStatLine) {
                copyOnWrite();
                this.instance.setLines(i, perfStatLine);
                return this;
            }

            @Override
            public boolean hasName() {
                return this.instance.hasName();
            }

            @Override
            public PerfStatLine getLines(int i) {
                return this.instance.getLines(i);
            }

            public Builder() {
                super(PerfStatProto.sharedDefault());
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PerfStatProto.class, DEFAULT_INSTANCE);
        }

        public final void addAllLines(Iterable<? extends PerfStatLine> iterable) {
            ensureLinesIsMutable();
            AbstractMessageLite.addAll(iterable, this.lines_);
        }

        public final void addLines(PerfStatLine perfStatLine) {
            perfStatLine.getClass();
            ensureLinesIsMutable();
            this.lines_.add(perfStatLine);
        }

        public final void clearName() {
            this.bitField0 &= -2;
            this.name_ = defaultInstance().getName();
        }

        public final void clearLines() {
            this.lines_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void ensureLinesIsMutable() {
            Internal.ProtobufList protobufList = this.lines_;
            if (!protobufList.isModifiable()) {
                this.lines_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static PerfStatProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PerfStatProto perfStatProto) {
            return DEFAULT_INSTANCE.createBuilder(perfStatProto);
        }

        public static PerfStatProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PerfStatProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PerfStatProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PerfStatProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PerfStatProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PerfStatProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static PerfStatProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PerfStatProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PerfStatProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PerfStatProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PerfStatProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PerfStatProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<PerfStatProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void setName(String str) {
            str.getClass();
            this.bitField0 |= 1;
            this.name_ = str;
        }

        public final void setNameBytes(ByteString byteString) {
            this.name_ = byteString.toStringUtf8();
            this.bitField0 |= 1;
        }

        public static PerfStatProto sharedDefault() {
            return DEFAULT_INSTANCE;
        }

        public final void addLines(int i, PerfStatLine perfStatLine) {
            perfStatLine.getClass();
            ensureLinesIsMutable();
            this.lines_.add(i, perfStatLine);
        }

        public final void removeLines(int i) {
            ensureLinesIsMutable();
            this.lines_.remove(i);
        }

        public final void setLines(int i, PerfStatLine perfStatLine) {
            perfStatLine.getClass();
            ensureLinesIsMutable();
            this.lines_.set(i, perfStatLine);
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        @Override
        public boolean hasName() {
            return (this.bitField0 & 1) != 0;
        }

        @Override
        public List<PerfStatLine> getLinesList() {
            return this.lines_;
        }

        public List<? extends PerfStatLineOrBuilder> getLinesOrBuilderList() {
            return this.lines_;
        }

        @Override
        public int getLinesCount() {
            return this.lines_.size();
        }

        @Override
        public PerfStatLine getLines(int i) {
            return this.lines_.get(i);
        }

        public PerfStatLineOrBuilder getLinesOrBuilder(int i) {
            return (PerfStatLineOrBuilder) this.lines_.get(i);
        }

        // Protobuf-lite dispatch for the runtime's per-message operations.
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PerfStatProto();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1008\u0000", new Object[]{"bitField0", "lines_", PerfStatLine.class, "name_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PerfStatProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (PerfStatProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public interface PerfStatLineOrBuilder extends MessageLiteOrBuilder {
            long getCount();

            String getName();

            ByteString getNameBytes();

            long getTimestamp();

            boolean hasCount();

            boolean hasName();

            boolean hasTimestamp();
        }

        public static final class PerfStatLine extends GeneratedMessageLite<PerfStatLine, PerfStatLine.Builder> implements PerfStatLineOrBuilder {
            public static final int COUNT_FIELD_NUMBER = 2;
            public static final PerfStatLine DEFAULT_INSTANCE = new PerfStatLine();
            public static final int NAME_FIELD_NUMBER = 3;
            public static volatile Parser<PerfStatLine> PARSER = null;
            public static final int TIMESTAMP_FIELD_NUMBER = 1;
            public int bitField0;
            public long count_;
            public String name_ = "";
            public long timestamp_;

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PerfStatLine, Builder> implements PerfStatLineOrBuilder {
                // Overload used by dynamicMethod when a new builder is requested.
                public Builder(DefaultConstructorMarker8 marker) {
                    this();
                }

                @Override
                public boolean hasTimestamp() {
                    return this.instance.hasTimestamp();
                }

                public Builder clearCount() {
                    copyOnWrite();
                    this.instance.clearCount();
                    return this;
                }

                public Builder clearName() {
                    copyOnWrite();
                    this.instance.clearName();
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    this.instance.clearTimestamp();
                    return this;
                }

                public Builder setCount(long j) {
                    copyOnWrite();
                    this.instance.setCount(j);
                    return this;
                }

                public Builder setName(String str) {
                    copyOnWrite();
                    this.instance.setName(str);
                    return this;
                }

                @Override
                public String getName() {
                    return this.instance.getName();
                }

                public Builder setNameBytes(ByteString byteString) {
                    copyOnWrite();
                    this.instance.setNameBytes(byteString);
                    return this;
                }

                @Override
                public long getCount() {
                    return this.instance.getCount();
                }

                public Builder setTimestamp(long j) {
                    copyOnWrite();
                    this.instance.setTimestamp(j);
                    return this;
                }

                @Override
                public boolean hasCount() {
                    return this.instance.hasCount();
                }

                @Override
                public long getTimestamp() {
                    return this.instance.getTimestamp();
                }

                @Override
                public boolean hasName() {
                    return this.instance.hasName();
                }

                @Override
                public ByteString getNameBytes() {
                    return this.instance.getNameBytes();
                }

                public Builder() {
                    super(PerfStatLine.emptyInstance());
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(PerfStatLine.class, DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasTimestamp() {
                return (this.bitField0 & 1) != 0;
            }

            private void clearCount() {
                this.bitField0 &= -3;
                this.count_ = 0;
            }

            public static PerfStatLine defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static PerfStatLine emptyInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(PerfStatLine perfStatLine) {
                return DEFAULT_INSTANCE.createBuilder(perfStatLine);
            }

            public static PerfStatLine parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static PerfStatLine parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static PerfStatLine parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static PerfStatLine parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static PerfStatLine parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static PerfStatLine parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static PerfStatLine parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static PerfStatLine parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static PerfStatLine parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static PerfStatLine parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static PerfStatLine parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
            }

            public static PerfStatLine parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
            }

            public static Parser<PerfStatLine> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public final void clearName() {
                this.bitField0 &= -5;
                this.name_ = defaultInstance().getName();
            }

            public final void clearTimestamp() {
                this.bitField0 &= -2;
                this.timestamp_ = 0;
            }

            public final void setName(String str) {
                str.getClass();
                this.bitField0 |= 4;
                this.name_ = str;
            }

            public final void setNameBytes(ByteString byteString) {
                this.name_ = byteString.toStringUtf8();
                this.bitField0 |= 4;
            }

            private void setCount(long j) {
                this.bitField0 |= 2;
                this.count_ = j;
            }

            public final void setTimestamp(long j) {
                this.bitField0 |= 1;
                this.timestamp_ = j;
            }

            @Override
            public String getName() {
                return this.name_;
            }

            @Override
            public long getCount() {
                return this.count_;
            }

            @Override
            public boolean hasCount() {
                return (this.bitField0 & 2) != 0;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            @Override
            public boolean hasName() {
                return (this.bitField0 & 4) != 0;
            }

            @Override
            public ByteString getNameBytes() {
                return ByteString.copyFromUtf8(this.name_);
            }

            // Protobuf-lite dispatch for the runtime's per-message operations.
            public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new PerfStatLine();
                    case NEW_BUILDER:
                        return new Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002", new Object[]{"bitField0", "timestamp_", "count_", "name_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<PerfStatLine> parser = PARSER;
                        if (parser == null) {
                            synchronized (PerfStatLine.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return Byte.valueOf((byte) 1);
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }
    }
}
