package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GlobalIdDirective
        extends GeneratedMessageLite<GlobalIdDirective, GlobalIdDirective.Builder> implements GlobalIdDirectiveOrBuilder {
    // Bit 0 marks startTimeUsec_ as set, bit 1 marks endTimeUsec_ as set.
    public int bitField0_;
    public static final int START_TIME_USEC_FIELD_NUMBER = 1;
    public long startTimeUsec_;

    @Override
    public boolean hasStartTimeUsec() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public final void clearStartTimeUsec() {
        bitField0_ = (bitField0_ & ~0x00000001);
        startTimeUsec_ = 0L;
    }

    @Override
    public long getStartTimeUsec() {
        return startTimeUsec_;
    }

    public final void setStartTimeUsec(long value) {
        bitField0_ |= 0x00000001;
        startTimeUsec_ = value;
    }

    public static final int END_TIME_USEC_FIELD_NUMBER = 2;
    public long endTimeUsec_;

    @Override
    public boolean hasEndTimeUsec() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public final void clearEndTimeUsec() {
        bitField0_ = (bitField0_ & ~0x00000002);
        endTimeUsec_ = 0L;
    }

    @Override
    public long getEndTimeUsec() {
        return endTimeUsec_;
    }

    public final void setEndTimeUsec(long value) {
        bitField0_ |= 0x00000002;
        endTimeUsec_ = value;
    }

    public static final int GLOBAL_ID_FIELD_NUMBER = 3;
    public Internal.LongList globalIds_ = emptyLongList();

    @Override
    public List<Long>
        getGlobalIdsList() {
        return globalIds_;
    }
    @Override
    public int getGlobalIdsCount() {
        return globalIds_.size();
    }
    @Override
    public long getGlobalIds(int index) {
        return globalIds_.getLong(index);
    }
    // Replaces a shared immutable list with a private copy before it is changed.
    public final void ensureGlobalIdsIsMutable() {
        Internal.LongList tmp = globalIds_;
        if (!tmp.isModifiable()) {
            globalIds_ =
                mutableCopy(tmp);
         }
    }
    public final void setGlobalIds(
        int index, long value) {
        ensureGlobalIdsIsMutable();
        globalIds_.setLong(index, value);
    }
    public final void addGlobalIds(long value) {
        ensureGlobalIdsIsMutable();
        globalIds_.addLong(value);
    }
    public final void addAllGlobalIds(
        Iterable<? extends Long> values) {
        ensureGlobalIdsIsMutable();
        AbstractMessageLite.addAll(
            values, globalIds_);
    }
    public final void clearGlobalIds() {
        globalIds_ = emptyLongList();
    }

    public static GlobalIdDirective parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GlobalIdDirective parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GlobalIdDirective parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GlobalIdDirective parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GlobalIdDirective parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GlobalIdDirective parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GlobalIdDirective parseFrom(InputStream input)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GlobalIdDirective parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GlobalIdDirective parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GlobalIdDirective parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GlobalIdDirective parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GlobalIdDirective parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GlobalIdDirective prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                GlobalIdDirective, Builder> implements
            GlobalIdDirectiveOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasStartTimeUsec() {
            return instance.hasStartTimeUsec();
        }
        @Override
        public long getStartTimeUsec() {
            return instance.getStartTimeUsec();
        }
        public Builder setStartTimeUsec(long value) {
            copyOnWrite();
            instance.setStartTimeUsec(value);
            return this;
        }
        public Builder clearStartTimeUsec() {
            copyOnWrite();
            instance.clearStartTimeUsec();
            return this;
        }

        @Override
        public boolean hasEndTimeUsec() {
            return instance.hasEndTimeUsec();
        }
        @Override
        public long getEndTimeUsec() {
            return instance.getEndTimeUsec();
        }
        public Builder setEndTimeUsec(long value) {
            copyOnWrite();
            instance.setEndTimeUsec(value);
            return this;
        }
        public Builder clearEndTimeUsec() {
            copyOnWrite();
            instance.clearEndTimeUsec();
            return this;
        }

        @Override
        public List<Long>
            getGlobalIdsList() {
            return Collections.unmodifiableList(
                instance.getGlobalIdsList());
        }
        @Override
        public int getGlobalIdsCount() {
            return instance.getGlobalIdsCount();
        }
        @Override
        public long getGlobalIds(int index) {
            return instance.getGlobalIds(index);
        }
        public Builder setGlobalIds(
                int index, long value) {
            copyOnWrite();
            instance.setGlobalIds(index, value);
            return this;
        }
        public Builder addGlobalIds(long value) {
            copyOnWrite();
            instance.addGlobalIds(value);
            return this;
        }
        public Builder addAllGlobalIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllGlobalIds(values);
            return this;
        }
        public Builder clearGlobalIds() {
            copyOnWrite();
            instance.clearGlobalIds();
            return this;
        }
    }
    // Answers the protobuf runtime's requests for instances, builders, message info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GlobalIdDirective();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "startTimeUsec_", "endTimeUsec_", "globalIds_"};
                String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u0014";
                return newMessageInfo(
                    DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GlobalIdDirective> PARSER = parser;
                if (PARSER == null) {
                    synchronized (GlobalIdDirective.class) {
                        PARSER = parser;
                        if (PARSER == null) {
                            PARSER =
                                new DefaultInstanceBasedParser<GlobalIdDirective>(
                                    DEFAULT_INSTANCE);
                            parser = PARSER;
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final GlobalIdDirective DEFAULT_INSTANCE;
    static {
        GlobalIdDirective defaultInstance = new GlobalIdDirective();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          GlobalIdDirective.class, defaultInstance);
    }

    public static GlobalIdDirective getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<GlobalIdDirective> parser;

    public static Parser<GlobalIdDirective> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
