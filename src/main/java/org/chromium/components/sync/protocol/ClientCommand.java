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

public final class ClientCommand extends GeneratedMessageLite<ClientCommand, ClientCommand.Builder> implements ClientCommandOrBuilder {
    public int bitField;
    public static final int CHECKIN_INTERVAL_SECONDS_FIELD_NUMBER = 6;
    public int checkinIntervalSeconds_;
    public static final int POLL_INTERVAL_SECONDS_FIELD_NUMBER = 1;
    public int pollIntervalSeconds_;
    public static final int SESSIONS_COMMIT_DELAY_SECONDS_FIELD_NUMBER = 2;
    public int sessionsCommitDelaySeconds_;
    public static final int COMMIT_DELAY_SECONDS_FIELD_NUMBER = 9;
    public int commitDelaySeconds_;
    public static final int LONG_POLL_INTERVAL_SECONDS_FIELD_NUMBER = 3;
    public int longPollIntervalSeconds_;
    public static final int MAX_COMMIT_BATCH_SIZE_FIELD_NUMBER = 8;
    public int maxCommitBatchSize_;
    public static final int BUFFER_SIZE_FIELD_NUMBER = 10;
    public int bufferSize_;
    public static final int SEND_RETRY_DELAY_SECONDS_FIELD_NUMBER = 5;
    public int sendRetryDelaySeconds_;
    public static final int CUSTOM_NUDGE_DELAYS_FIELD_NUMBER = 11;
    public Internal.ProtobufList<CustomNudgeDelay> customNudgeDelays_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    public boolean hasPollIntervalSeconds() {
        return (1 & bitField) != 0;
    }

    public final void clearPollIntervalSeconds() {
        int i = bitField & -2;
        bitField = i;
        pollIntervalSeconds_ = 0;
    }

    public final void setPollIntervalSeconds(int i) {
        bitField |= 1;
        pollIntervalSeconds_ = i;
    }

    @Override
    public int getPollIntervalSeconds() {
        return pollIntervalSeconds_;
    }

    @Override
    @Deprecated
    public boolean hasSessionsCommitDelaySeconds() {
        return (2 & bitField) != 0;
    }

    public final void clearSessionsCommitDelaySeconds() {
        int i = bitField & -3;
        bitField = i;
        sessionsCommitDelaySeconds_ = 0;
    }

    public final void setSessionsCommitDelaySeconds(int i) {
        bitField |= 2;
        sessionsCommitDelaySeconds_ = i;
    }

    @Override
    @Deprecated
    public int getSessionsCommitDelaySeconds() {
        return sessionsCommitDelaySeconds_;
    }

    @Override
    public boolean hasCommitDelaySeconds() {
        return (64 & bitField) != 0;
    }

    public final void clearCommitDelaySeconds() {
        int i = bitField & -65;
        bitField = i;
        commitDelaySeconds_ = 0;
    }

    public final void setCommitDelaySeconds(int i) {
        bitField |= 64;
        commitDelaySeconds_ = i;
    }

    @Override
    public int getCommitDelaySeconds() {
        return commitDelaySeconds_;
    }

    @Override
    public boolean hasLongPollIntervalSeconds() {
        return (4 & bitField) != 0;
    }

    public final void clearLongPollIntervalSeconds() {
        int i = bitField & -5;
        bitField = i;
        longPollIntervalSeconds_ = 0;
    }

    public final void setLongPollIntervalSeconds(int i) {
        bitField |= 4;
        longPollIntervalSeconds_ = i;
    }

    @Override
    public int getLongPollIntervalSeconds() {
        return longPollIntervalSeconds_;
    }

    @Override
    public boolean hasMaxCommitBatchSize() {
        return (32 & bitField) != 0;
    }

    public final void clearMaxCommitBatchSize() {
        int i = bitField & -33;
        bitField = i;
        maxCommitBatchSize_ = 0;
    }

    public final void setMaxCommitBatchSize(int i) {
        bitField |= 32;
        maxCommitBatchSize_ = i;
    }

    @Override
    public int getMaxCommitBatchSize() {
        return maxCommitBatchSize_;
    }

    @Override
    public boolean hasBufferSize() {
        return (128 & bitField) != 0;
    }

    public final void clearBufferSize() {
        int i = bitField & -129;
        bitField = i;
        bufferSize_ = 0;
    }

    public final void setBufferSize(int i) {
        bitField |= 128;
        bufferSize_ = i;
    }

    @Override
    public int getBufferSize() {
        return bufferSize_;
    }

    @Override
    public boolean hasSendRetryDelaySeconds() {
        return (8 & bitField) != 0;
    }

    public final void clearSendRetryDelaySeconds() {
        int i = bitField & -9;
        bitField = i;
        sendRetryDelaySeconds_ = 0;
    }

    public final void setSendRetryDelaySeconds(int i) {
        bitField |= 8;
        sendRetryDelaySeconds_ = i;
    }

    @Override
    public int getSendRetryDelaySeconds() {
        return sendRetryDelaySeconds_;
    }

    public final void clearCustomNudgeDelays() {
        customNudgeDelays_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void addCustomNudgeDelays(int i, CustomNudgeDelay customNudgeDelay) {
        customNudgeDelay.getClass();
        ensureCustomNudgeDelaysIsMutable();
        customNudgeDelays_.add(i, customNudgeDelay);
    }

    public final void setCustomNudgeDelays(int i, CustomNudgeDelay customNudgeDelay) {
        customNudgeDelay.getClass();
        ensureCustomNudgeDelaysIsMutable();
        customNudgeDelays_.set(i, customNudgeDelay);
    }

    public final void addCustomNudgeDelays(CustomNudgeDelay customNudgeDelay) {
        customNudgeDelay.getClass();
        ensureCustomNudgeDelaysIsMutable();
        customNudgeDelays_.add(customNudgeDelay);
    }

    public final void addAllCustomNudgeDelays(Iterable<? extends CustomNudgeDelay> iterable) {
        ensureCustomNudgeDelaysIsMutable();
        AbstractMessageLite.addAll(iterable, customNudgeDelays_);
    }

    public final void removeCustomNudgeDelays(int i) {
        ensureCustomNudgeDelaysIsMutable();
        customNudgeDelays_.remove(i);
    }

    @Override
    public List<CustomNudgeDelay> getCustomNudgeDelaysList() {
        return customNudgeDelays_;
    }

    public List<? extends CustomNudgeDelayOrBuilder> getCustomNudgeDelaysOrBuilderList() {
        return customNudgeDelays_;
    }

    @Override
    public int getCustomNudgeDelaysCount() {
        return customNudgeDelays_.size();
    }

    @Override
    public CustomNudgeDelay getCustomNudgeDelays(int i) {
        return customNudgeDelays_.get(i);
    }

    public CustomNudgeDelayOrBuilder getCustomNudgeDelaysOrBuilder(int i) {
        return customNudgeDelays_.get(i);
    }

    public final void ensureCustomNudgeDelaysIsMutable() {
        Internal.ProtobufList<CustomNudgeDelay> protobufList = customNudgeDelays_;
        if (!protobufList.isModifiable()) {
            customNudgeDelays_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    @Override
    @Deprecated
    public boolean hasCheckinIntervalSeconds() {
        return (bitField & 16) != 0;
    }

    public final void clearCheckinIntervalSeconds() {
        bitField &= -17;
        checkinIntervalSeconds_ = 0;
    }

    public final void setCheckinIntervalSeconds(int i) {
        bitField |= 16;
        checkinIntervalSeconds_ = i;
    }

    @Override
    @Deprecated
    public int getCheckinIntervalSeconds() {
        return checkinIntervalSeconds_;
    }

    public static ClientCommand parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ClientCommand parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ClientCommand parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ClientCommand parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ClientCommand parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientCommand parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientCommand parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ClientCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientCommand accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(ClientCommand clientCommand) {
        return DEFAULT_INSTANCE.createBuilder(clientCommand);
    }

    public static ClientCommand parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientCommand parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<ClientCommand> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ClientCommand parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ClientCommand parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ClientCommand parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    // Static entry points through which the Builder mutates the message it wraps.
    public static void accessClearSessionsCommitDelaySeconds(ClientCommand command) {
        command.clearSessionsCommitDelaySeconds();
    }

    public static void accessClearPollIntervalSeconds(ClientCommand command) {
        command.clearPollIntervalSeconds();
    }

    public static void accessClearSendRetryDelaySeconds(ClientCommand command) {
        command.clearSendRetryDelaySeconds();
    }

    public static void accessRemoveCustomNudgeDelays(ClientCommand command, int i) {
        command.removeCustomNudgeDelays(i);
    }

    public static void accessSetCheckinIntervalSeconds(ClientCommand command, int i) {
        command.setCheckinIntervalSeconds(i);
    }

    public static void accessSetCustomNudgeDelays(ClientCommand command, int i, CustomNudgeDelay delay) {
        command.setCustomNudgeDelays(i, delay);
    }

    public static void accessSetBufferSize(ClientCommand command, int i) {
        command.setBufferSize(i);
    }

    public static void accessSetMaxCommitBatchSize(ClientCommand command, int i) {
        command.setMaxCommitBatchSize(i);
    }

    public static void accessSetCommitDelaySeconds(ClientCommand command, int i) {
        command.setCommitDelaySeconds(i);
    }

    public static void accessSetLongPollIntervalSeconds(ClientCommand command, int i) {
        command.setLongPollIntervalSeconds(i);
    }

    public static void accessSetSessionsCommitDelaySeconds(ClientCommand command, int i) {
        command.setSessionsCommitDelaySeconds(i);
    }

    public static void accessSetPollIntervalSeconds(ClientCommand command, int i) {
        command.setPollIntervalSeconds(i);
    }

    public static void accessSetSendRetryDelaySeconds(ClientCommand command, int i) {
        command.setSendRetryDelaySeconds(i);
    }

    public static void accessAddAllCustomNudgeDelays(ClientCommand command, Iterable iterable) {
        command.addAllCustomNudgeDelays(iterable);
    }

    public static void accessAddCustomNudgeDelays(ClientCommand command, int i, CustomNudgeDelay delay) {
        command.addCustomNudgeDelays(i, delay);
    }

    public static void accessAddCustomNudgeDelays(ClientCommand command, CustomNudgeDelay delay) {
        command.addCustomNudgeDelays(delay);
    }

    public static void accessClearCheckinIntervalSeconds(ClientCommand command) {
        command.clearCheckinIntervalSeconds();
    }

    public static void accessClearCustomNudgeDelays(ClientCommand command) {
        command.clearCustomNudgeDelays();
    }

    public static void accessClearBufferSize(ClientCommand command) {
        command.clearBufferSize();
    }

    public static void accessClearMaxCommitBatchSize(ClientCommand command) {
        command.clearMaxCommitBatchSize();
    }

    public static void accessClearCommitDelaySeconds(ClientCommand command) {
        command.clearCommitDelaySeconds();
    }

    public static void accessClearLongPollIntervalSeconds(ClientCommand command) {
        command.clearLongPollIntervalSeconds();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientCommand, Builder> implements ClientCommandOrBuilder {
        public Builder() {
            super(ClientCommand.accessDefaultInstance());
        }

        @Override
        public boolean hasPollIntervalSeconds() {
            return super.instance.hasPollIntervalSeconds();
        }

        public Builder clearPollIntervalSeconds() {
            copyOnWrite();
            ClientCommand.accessClearPollIntervalSeconds(super.instance);
            return this;
        }

        @Override
        public int getPollIntervalSeconds() {
            return super.instance.getPollIntervalSeconds();
        }

        public Builder setPollIntervalSeconds(int i) {
            copyOnWrite();
            ClientCommand.accessSetPollIntervalSeconds(super.instance, i);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasSessionsCommitDelaySeconds() {
            return super.instance.hasSessionsCommitDelaySeconds();
        }

        @Deprecated
        public Builder clearSessionsCommitDelaySeconds() {
            copyOnWrite();
            ClientCommand.accessClearSessionsCommitDelaySeconds(super.instance);
            return this;
        }

        @Override
        @Deprecated
        public int getSessionsCommitDelaySeconds() {
            return super.instance.getSessionsCommitDelaySeconds();
        }

        @Deprecated
        public Builder setSessionsCommitDelaySeconds(int i) {
            copyOnWrite();
            ClientCommand.accessSetSessionsCommitDelaySeconds(super.instance, i);
            return this;
        }

        @Override
        public boolean hasCommitDelaySeconds() {
            return super.instance.hasCommitDelaySeconds();
        }

        public Builder clearCommitDelaySeconds() {
            copyOnWrite();
            ClientCommand.accessClearCommitDelaySeconds(super.instance);
            return this;
        }

        @Override
        public int getCommitDelaySeconds() {
            return super.instance.getCommitDelaySeconds();
        }

        public Builder setCommitDelaySeconds(int i) {
            copyOnWrite();
            ClientCommand.accessSetCommitDelaySeconds(super.instance, i);
            return this;
        }

        @Override
        public boolean hasLongPollIntervalSeconds() {
            return super.instance.hasLongPollIntervalSeconds();
        }

        public Builder clearLongPollIntervalSeconds() {
            copyOnWrite();
            ClientCommand.accessClearLongPollIntervalSeconds(super.instance);
            return this;
        }

        @Override
        public int getLongPollIntervalSeconds() {
            return super.instance.getLongPollIntervalSeconds();
        }

        public Builder setLongPollIntervalSeconds(int i) {
            copyOnWrite();
            ClientCommand.accessSetLongPollIntervalSeconds(super.instance, i);
            return this;
        }

        @Override
        public boolean hasMaxCommitBatchSize() {
            return super.instance.hasMaxCommitBatchSize();
        }

        public Builder clearMaxCommitBatchSize() {
            copyOnWrite();
            ClientCommand.accessClearMaxCommitBatchSize(super.instance);
            return this;
        }

        @Override
        public int getMaxCommitBatchSize() {
            return super.instance.getMaxCommitBatchSize();
        }

        public Builder setMaxCommitBatchSize(int i) {
            copyOnWrite();
            ClientCommand.accessSetMaxCommitBatchSize(super.instance, i);
            return this;
        }

        @Override
        public boolean hasBufferSize() {
            return super.instance.hasBufferSize();
        }

        public Builder clearBufferSize() {
            copyOnWrite();
            ClientCommand.accessClearBufferSize(super.instance);
            return this;
        }

        @Override
        public int getBufferSize() {
            return super.instance.getBufferSize();
        }

        public Builder setBufferSize(int i) {
            copyOnWrite();
            ClientCommand.accessSetBufferSize(super.instance, i);
            return this;
        }

        @Override
        public boolean hasSendRetryDelaySeconds() {
            return super.instance.hasSendRetryDelaySeconds();
        }

        public Builder clearSendRetryDelaySeconds() {
            copyOnWrite();
            ClientCommand.accessClearSendRetryDelaySeconds(super.instance);
            return this;
        }

        @Override
        public int getSendRetryDelaySeconds() {
            return super.instance.getSendRetryDelaySeconds();
        }

        public Builder setSendRetryDelaySeconds(int i) {
            copyOnWrite();
            ClientCommand.accessSetSendRetryDelaySeconds(super.instance, i);
            return this;
        }

        public Builder clearCustomNudgeDelays() {
            copyOnWrite();
            ClientCommand.accessClearCustomNudgeDelays(super.instance);
            return this;
        }

        public Builder setCustomNudgeDelays(int i, CustomNudgeDelay customNudgeDelay) {
            copyOnWrite();
            ClientCommand.accessSetCustomNudgeDelays(super.instance, i, customNudgeDelay);
            return this;
        }

        public Builder setCustomNudgeDelays(int i, CustomNudgeDelay.Builder builder) {
            copyOnWrite();
            ClientCommand.accessSetCustomNudgeDelays(super.instance, i, builder.build());
            return this;
        }

        public Builder addCustomNudgeDelays(CustomNudgeDelay customNudgeDelay) {
            copyOnWrite();
            ClientCommand.accessAddCustomNudgeDelays(super.instance, customNudgeDelay);
            return this;
        }

        public Builder addAllCustomNudgeDelays(Iterable<? extends CustomNudgeDelay> iterable) {
            copyOnWrite();
            ClientCommand.accessAddAllCustomNudgeDelays(super.instance, iterable);
            return this;
        }

        public Builder removeCustomNudgeDelays(int i) {
            copyOnWrite();
            ClientCommand.accessRemoveCustomNudgeDelays(super.instance, i);
            return this;
        }

        @Override
        public List<CustomNudgeDelay> getCustomNudgeDelaysList() {
            return Collections.unmodifiableList(super.instance.getCustomNudgeDelaysList());
        }

        @Override
        public int getCustomNudgeDelaysCount() {
            return super.instance.getCustomNudgeDelaysCount();
        }

        @Override
        public CustomNudgeDelay getCustomNudgeDelays(int i) {
            return super.instance.getCustomNudgeDelays(i);
        }

        public Builder addCustomNudgeDelays(int i, CustomNudgeDelay customNudgeDelay) {
            copyOnWrite();
            ClientCommand.accessAddCustomNudgeDelays(super.instance, i, customNudgeDelay);
            return this;
        }

        public Builder addCustomNudgeDelays(CustomNudgeDelay.Builder builder) {
            copyOnWrite();
            ClientCommand.accessAddCustomNudgeDelays(super.instance, builder.build());
            return this;
        }

        public Builder addCustomNudgeDelays(int i, CustomNudgeDelay.Builder builder) {
            copyOnWrite();
            ClientCommand.accessAddCustomNudgeDelays(super.instance, i, builder.build());
            return this;
        }

        @Deprecated
        public Builder setCheckinIntervalSeconds(int i) {
            copyOnWrite();
            ClientCommand.accessSetCheckinIntervalSeconds(super.instance, i);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasCheckinIntervalSeconds() {
            return super.instance.hasCheckinIntervalSeconds();
        }

        @Deprecated
        public Builder clearCheckinIntervalSeconds() {
            copyOnWrite();
            ClientCommand.accessClearCheckinIntervalSeconds(super.instance);
            return this;
        }

        @Override
        @Deprecated
        public int getCheckinIntervalSeconds() {
            return super.instance.getCheckinIntervalSeconds();
        }

        public Builder(ConstructorMarker marker) {
            this();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientCommand();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\u000b\u0009\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0005\u1004\u0003\u0006\u1004\u0004\u0008\u1004\u0005\u0009\u1004\u0006\n\u1004\u0007\u000b\u001b", new Object[]{"bitField", "pollIntervalSeconds_", "sessionsCommitDelaySeconds_", "longPollIntervalSeconds_", "sendRetryDelaySeconds_", "checkinIntervalSeconds_", "maxCommitBatchSize_", "commitDelaySeconds_", "bufferSize_", "customNudgeDelays_", CustomNudgeDelay.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClientCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientCommand.class) {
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

    public static final ClientCommand DEFAULT_INSTANCE = new ClientCommand();

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientCommand.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ClientCommand> PARSER;
}
