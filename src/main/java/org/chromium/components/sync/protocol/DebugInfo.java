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

import unnamed.ConstructorMarker;

public final class DebugInfo extends GeneratedMessageLite<DebugInfo, DebugInfo.Builder> implements DebugInfoOrBuilder {
    public static final int EVENT_INFO_FIELD_NUMBER = 1;
    public static final int FIRST_FLAG_FIELD_NUMBER = 2;
    public static volatile Parser<DebugInfo> PARSER = null;
    public static final int SECOND_FLAG_FIELD_NUMBER = 3;
    public static final int THIRD_FLAG_FIELD_NUMBER = 4;
    public static final DebugInfo DEFAULT_INSTANCE = new DebugInfo();
    public int bitField0;
    public boolean firstFlag_;
    public boolean secondFlag_;
    public boolean thirdFlag_;
    public Internal.ProtobufList<DebugEventInfo> eventInfo_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<DebugInfo, Builder> implements DebugInfoOrBuilder {
        // Marker-argument constructor, used when the message creates its own builder.
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(DebugInfo.getDefaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public boolean hasFirstFlag() {
            return this.instance.hasFirstFlag();
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public boolean getFirstFlag() {
            return this.instance.getFirstFlag();
        }

        public Builder setFirstFlag(boolean value) {
            copyOnWrite();
            DebugInfo.setFirstFlag(this.instance, value);
            return this;
        }

        public Builder clearFirstFlag() {
            copyOnWrite();
            DebugInfo.clearFirstFlag(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public boolean hasSecondFlag() {
            return this.instance.hasSecondFlag();
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public boolean getSecondFlag() {
            return this.instance.getSecondFlag();
        }

        public Builder setSecondFlag(boolean value) {
            copyOnWrite();
            DebugInfo.setSecondFlag(this.instance, value);
            return this;
        }

        public Builder clearSecondFlag() {
            copyOnWrite();
            DebugInfo.clearSecondFlag(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public boolean hasThirdFlag() {
            return this.instance.hasThirdFlag();
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public boolean getThirdFlag() {
            return this.instance.getThirdFlag();
        }

        public Builder setThirdFlag(boolean value) {
            copyOnWrite();
            DebugInfo.setThirdFlag(this.instance, value);
            return this;
        }

        public Builder clearThirdFlag() {
            copyOnWrite();
            DebugInfo.clearThirdFlag(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public List<DebugEventInfo> getEventInfoList() {
            return Collections.unmodifiableList(this.instance.getEventInfoList());
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public int getEventInfoCount() {
            return this.instance.getEventInfoCount();
        }

        @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
        public DebugEventInfo getEventInfo(int i) {
            return this.instance.getEventInfo(i);
        }

        public Builder setEventInfo(int i, DebugEventInfo debugEventInfo) {
            copyOnWrite();
            DebugInfo.setEventInfo(this.instance, i, debugEventInfo);
            return this;
        }

        public Builder setEventInfo(int i, DebugEventInfo.Builder builder) {
            copyOnWrite();
            DebugInfo.setEventInfo(this.instance, i, builder.build());
            return this;
        }

        public Builder addEventInfo(DebugEventInfo debugEventInfo) {
            copyOnWrite();
            DebugInfo.addEventInfo(this.instance, debugEventInfo);
            return this;
        }

        public Builder addEventInfo(int i, DebugEventInfo debugEventInfo) {
            copyOnWrite();
            DebugInfo.addEventInfo(this.instance, i, debugEventInfo);
            return this;
        }

        public Builder addEventInfo(DebugEventInfo.Builder builder) {
            copyOnWrite();
            DebugInfo.addEventInfo(this.instance, builder.build());
            return this;
        }

        public Builder addEventInfo(int i, DebugEventInfo.Builder builder) {
            copyOnWrite();
            DebugInfo.addEventInfo(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllEventInfo(Iterable<? extends DebugEventInfo> iterable) {
            copyOnWrite();
            DebugInfo.addAllEventInfo(this.instance, iterable);
            return this;
        }

        public Builder clearEventInfo() {
            copyOnWrite();
            DebugInfo.clearEventInfo(this.instance);
            return this;
        }

        public Builder removeEventInfo(int i) {
            copyOnWrite();
            DebugInfo.removeEventInfo(this.instance, i);
            return this;
        }
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public boolean hasFirstFlag() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public boolean getFirstFlag() {
        return this.firstFlag_;
    }

    public final void setFirstFlag(boolean value) {
        this.bitField0 |= 1;
        this.firstFlag_ = value;
    }

    public final void clearFirstFlag() {
        this.bitField0 &= -2;
        this.firstFlag_ = false;
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public boolean hasSecondFlag() {
        return (this.bitField0 & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public boolean getSecondFlag() {
        return this.secondFlag_;
    }

    public final void setSecondFlag(boolean value) {
        this.bitField0 |= 2;
        this.secondFlag_ = value;
    }

    public final void clearSecondFlag() {
        this.bitField0 &= -3;
        this.secondFlag_ = false;
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public boolean hasThirdFlag() {
        return (this.bitField0 & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public boolean getThirdFlag() {
        return this.thirdFlag_;
    }

    public final void setThirdFlag(boolean value) {
        this.bitField0 |= 4;
        this.thirdFlag_ = value;
    }

    public final void clearThirdFlag() {
        this.bitField0 &= -5;
        this.thirdFlag_ = false;
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public List<DebugEventInfo> getEventInfoList() {
        return this.eventInfo_;
    }

    public List<? extends DebugEventInfoOrBuilder> getEventInfoOrBuilderList() {
        return this.eventInfo_;
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public int getEventInfoCount() {
        return this.eventInfo_.size();
    }

    @Override // org.chromium.components.sync.protocol.DebugInfoOrBuilder
    public DebugEventInfo getEventInfo(int i) {
        return this.eventInfo_.get(i);
    }

    public DebugEventInfoOrBuilder getEventInfoOrBuilder(int i) {
        return this.eventInfo_.get(i);
    }

    private void ensureEventInfoIsMutable() {
        Internal.ProtobufList<DebugEventInfo> eventInfo = this.eventInfo_;
        if (!eventInfo.isModifiable()) {
            this.eventInfo_ = GeneratedMessageLite.mutableCopy(eventInfo);
        }
    }

    public final void setEventInfo(int i, DebugEventInfo debugEventInfo) {
        debugEventInfo.getClass();
        ensureEventInfoIsMutable();
        this.eventInfo_.set(i, debugEventInfo);
    }

    public final void addEventInfo(DebugEventInfo debugEventInfo) {
        debugEventInfo.getClass();
        ensureEventInfoIsMutable();
        this.eventInfo_.add(debugEventInfo);
    }

    public final void addEventInfo(int i, DebugEventInfo debugEventInfo) {
        debugEventInfo.getClass();
        ensureEventInfoIsMutable();
        this.eventInfo_.add(i, debugEventInfo);
    }

    private void addAllEventInfo(Iterable<? extends DebugEventInfo> iterable) {
        ensureEventInfoIsMutable();
        AbstractMessageLite.addAll(iterable, this.eventInfo_);
    }

    private void clearEventInfo() {
        this.eventInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeEventInfo(int i) {
        ensureEventInfoIsMutable();
        this.eventInfo_.remove(i);
    }

    public static void addAllEventInfo(DebugInfo info, Iterable<? extends DebugEventInfo> iterable) {
        info.addAllEventInfo(iterable);
    }

    public static void addEventInfo(DebugInfo info, int i, DebugEventInfo debugEventInfo) {
        info.addEventInfo(i, debugEventInfo);
    }

    public static void addEventInfo(DebugInfo info, DebugEventInfo debugEventInfo) {
        info.addEventInfo(debugEventInfo);
    }

    public static void clearSecondFlag(DebugInfo info) {
        info.clearSecondFlag();
    }

    public static void clearFirstFlag(DebugInfo info) {
        info.clearFirstFlag();
    }

    public static void clearEventInfo(DebugInfo info) {
        info.clearEventInfo();
    }

    public static void clearThirdFlag(DebugInfo info) {
        info.clearThirdFlag();
    }

    public static void removeEventInfo(DebugInfo info, int i) {
        info.removeEventInfo(i);
    }

    public static void setSecondFlag(DebugInfo info, boolean value) {
        info.setSecondFlag(value);
    }

    public static void setFirstFlag(DebugInfo info, boolean value) {
        info.setFirstFlag(value);
    }

    public static void setEventInfo(DebugInfo info, int i, DebugEventInfo debugEventInfo) {
        info.setEventInfo(i, debugEventInfo);
    }

    public static void setThirdFlag(DebugInfo info, boolean value) {
        info.setThirdFlag(value);
    }

    public static DebugInfo accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DebugInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DebugInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DebugInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DebugInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DebugInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DebugInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DebugInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DebugInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DebugInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DebugInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DebugInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DebugInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DebugInfo debugInfo) {
        return DEFAULT_INSTANCE.createBuilder(debugInfo);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DebugInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002\u1007\u0000\u0003\u1007\u0001\u0004\u1007\u0002", new Object[]{"bitField0", "eventInfo_", DebugEventInfo.class, "firstFlag_", "secondFlag_", "thirdFlag_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DebugInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DebugInfo.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DebugInfo.class, DEFAULT_INSTANCE);
    }

    public static DebugInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DebugInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
