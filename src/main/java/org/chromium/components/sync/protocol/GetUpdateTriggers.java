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
import java.util.Objects;

import unnamed.AccessMarker;

public final class GetUpdateTriggers extends GeneratedMessageLite<GetUpdateTriggers, GetUpdateTriggers.Builder> implements GetUpdateTriggersOrBuilder {
    // Proto field numbers.
    public static final int NOTIFIED_TYPES_FIELD_NUMBER = 1;
    public static final int LOCAL_CHANGE_FIELD_NUMBER = 2;
    public static final int INVALIDATION_FIELD_NUMBER = 3;
    public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 4;
    public static final int MAX_VERSION_FIELD_NUMBER = 5;
    public static final int NOTIFICATIONS_ENABLED_FIELD_NUMBER = 6;
    public static final int RESUBSCRIBE_FIELD_NUMBER = 7;
    public static final int PENDING_INVALIDATION_FIELD_NUMBER = 8;
    public static final GetUpdateTriggers DEFAULT_INSTANCE;
    public static volatile Parser<GetUpdateTriggers> PARSER;
    // Presence bits of the optional fields.
    public int bitField0;
    public long maxVersion_;
    public boolean notificationsEnabled_;
    public boolean resubscribe_;
    public long sequenceNumber_;
    public boolean localChange_;
    public boolean invalidation_;
    public Internal.ProtobufList<String> notifiedTypes_ = GeneratedMessageLite.emptyProtobufList();
    public boolean pendingInvalidation_;

    static {
        GetUpdateTriggers getUpdateTriggers = new GetUpdateTriggers();
        DEFAULT_INSTANCE = getUpdateTriggers;
        GeneratedMessageLite.registerDefaultInstance(GetUpdateTriggers.class, getUpdateTriggers);
    }

    // Static forwarders used by the Builder.

    public static void accessClearNotificationsEnabled(GetUpdateTriggers getUpdateTriggers) {
        getUpdateTriggers.clearNotificationsEnabled();
    }

    public static void accessClearPendingInvalidation(GetUpdateTriggers getUpdateTriggers) {
        getUpdateTriggers.clearPendingInvalidation();
    }

    public static void accessSetLocalChange(GetUpdateTriggers getUpdateTriggers, boolean z) {
        getUpdateTriggers.setLocalChange(z);
    }

    public static void accessSetMaxVersion(GetUpdateTriggers getUpdateTriggers, long j) {
        getUpdateTriggers.setMaxVersion(j);
    }

    public static void accessSetResubscribe(GetUpdateTriggers getUpdateTriggers, boolean z) {
        getUpdateTriggers.setResubscribe(z);
    }

    public static void accessSetInvalidation(GetUpdateTriggers getUpdateTriggers, boolean z) {
        getUpdateTriggers.setInvalidation(z);
    }

    public static void accessSetSequenceNumber(GetUpdateTriggers getUpdateTriggers, long j) {
        getUpdateTriggers.setSequenceNumber(j);
    }

    public static void accessSetNotifiedTypes(GetUpdateTriggers getUpdateTriggers, int i, String str) {
        getUpdateTriggers.setNotifiedTypes(i, str);
    }

    public static void accessSetNotificationsEnabled(GetUpdateTriggers getUpdateTriggers, boolean z) {
        getUpdateTriggers.setNotificationsEnabled(z);
    }

    public static void accessSetPendingInvalidation(GetUpdateTriggers getUpdateTriggers, boolean z) {
        getUpdateTriggers.setPendingInvalidation(z);
    }

    public static GetUpdateTriggers accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessAddAllNotifiedTypes(GetUpdateTriggers getUpdateTriggers, Iterable iterable) {
        getUpdateTriggers.addAllNotifiedTypes(iterable);
    }

    public static void accessAddNotifiedTypes(GetUpdateTriggers getUpdateTriggers, String str) {
        getUpdateTriggers.addNotifiedTypes(str);
    }

    public static void accessAddNotifiedTypesBytes(GetUpdateTriggers getUpdateTriggers, ByteString byteString) {
        getUpdateTriggers.addNotifiedTypesBytes(byteString);
    }

    public static void accessClearLocalChange(GetUpdateTriggers getUpdateTriggers) {
        getUpdateTriggers.clearLocalChange();
    }

    public static void accessClearMaxVersion(GetUpdateTriggers getUpdateTriggers) {
        getUpdateTriggers.clearMaxVersion();
    }

    public static void accessClearResubscribe(GetUpdateTriggers getUpdateTriggers) {
        getUpdateTriggers.clearResubscribe();
    }

    public static void accessClearInvalidation(GetUpdateTriggers getUpdateTriggers) {
        getUpdateTriggers.clearInvalidation();
    }

    public static void accessClearSequenceNumber(GetUpdateTriggers getUpdateTriggers) {
        getUpdateTriggers.clearSequenceNumber();
    }

    public static void accessClearNotifiedTypes(GetUpdateTriggers getUpdateTriggers) {
        getUpdateTriggers.clearNotifiedTypes();
    }

    public final void addAllNotifiedTypes(Iterable<String> iterable) {
        ensureNotifiedTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.notifiedTypes_);
    }

    public final void addNotifiedTypes(String str) {
        Objects.requireNonNull(str);
        ensureNotifiedTypesIsMutable();
        this.notifiedTypes_.add(str);
    }

    public final void addNotifiedTypesBytes(ByteString byteString) {
        ensureNotifiedTypesIsMutable();
        this.notifiedTypes_.add(byteString.toStringUtf8());
    }

    public final void clearInvalidation() {
        this.bitField0 &= -3;
        this.invalidation_ = false;
    }

    public final void clearLocalChange() {
        this.bitField0 &= -2;
        this.localChange_ = false;
    }

    public final void clearMaxVersion() {
        this.bitField0 &= -9;
        this.maxVersion_ = 0L;
    }

    public final void clearNotificationsEnabled() {
        this.bitField0 &= -17;
        this.notificationsEnabled_ = false;
    }

    public final void clearNotifiedTypes() {
        this.notifiedTypes_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void clearPendingInvalidation() {
        this.bitField0 &= -65;
        this.pendingInvalidation_ = false;
    }

    public final void clearResubscribe() {
        this.bitField0 &= -33;
        this.resubscribe_ = false;
    }

    public final void clearSequenceNumber() {
        this.bitField0 &= -5;
        this.sequenceNumber_ = 0L;
    }

    public final void ensureNotifiedTypesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.notifiedTypes_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.notifiedTypes_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static GetUpdateTriggers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetUpdateTriggers.Builder newBuilder() {
        return (GetUpdateTriggers.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUpdateTriggers.Builder newBuilder(GetUpdateTriggers getUpdateTriggers) {
        return DEFAULT_INSTANCE.createBuilder(getUpdateTriggers);
    }

    public static GetUpdateTriggers parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetUpdateTriggers parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetUpdateTriggers parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetUpdateTriggers parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetUpdateTriggers parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetUpdateTriggers parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetUpdateTriggers parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetUpdateTriggers parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetUpdateTriggers parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetUpdateTriggers parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetUpdateTriggers parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetUpdateTriggers parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<GetUpdateTriggers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setInvalidation(boolean z) {
        this.bitField0 |= 2;
        this.invalidation_ = z;
    }

    public final void setLocalChange(boolean z) {
        this.bitField0 |= 1;
        this.localChange_ = z;
    }

    public final void setMaxVersion(long j) {
        this.bitField0 |= 8;
        this.maxVersion_ = j;
    }

    public final void setNotificationsEnabled(boolean z) {
        this.bitField0 |= 16;
        this.notificationsEnabled_ = z;
    }

    public final void setNotifiedTypes(int i, String str) {
        Objects.requireNonNull(str);
        ensureNotifiedTypesIsMutable();
        this.notifiedTypes_.set(i, str);
    }

    public final void setPendingInvalidation(boolean z) {
        this.bitField0 |= 64;
        this.pendingInvalidation_ = z;
    }

    public final void setResubscribe(boolean z) {
        this.bitField0 |= 32;
        this.resubscribe_ = z;
    }

    public final void setSequenceNumber(long j) {
        this.bitField0 |= 4;
        this.sequenceNumber_ = j;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUpdateTriggers();
            case NEW_BUILDER:
                return new GetUpdateTriggers.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u001a\u0002\u1007\u0000\u0003\u1007\u0001\u0004\u1002\u0002\u0005\u1002\u0003\u0006\u1007\u0004\u0007\u1007\u0005\u0008\u1007\u0006", new Object[]{"bitField0", "notifiedTypes_", "localChange_", "invalidation_", "sequenceNumber_", "maxVersion_", "notificationsEnabled_", "resubscribe_", "pendingInvalidation_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetUpdateTriggers> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUpdateTriggers.class) {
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

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean getInvalidation() {
        return this.invalidation_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean getLocalChange() {
        return this.localChange_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public long getMaxVersion() {
        return this.maxVersion_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean getNotificationsEnabled() {
        return this.notificationsEnabled_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public String getNotifiedTypes(int i) {
        return this.notifiedTypes_.get(i);
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public ByteString getNotifiedTypesBytes(int i) {
        return ByteString.copyFromUtf8(this.notifiedTypes_.get(i));
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public int getNotifiedTypesCount() {
        return this.notifiedTypes_.size();
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public List<String> getNotifiedTypesList() {
        return this.notifiedTypes_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean getPendingInvalidation() {
        return this.pendingInvalidation_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean getResubscribe() {
        return this.resubscribe_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public long getSequenceNumber() {
        return this.sequenceNumber_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean hasInvalidation() {
        return (this.bitField0 & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean hasLocalChange() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean hasMaxVersion() {
        return (this.bitField0 & 8) != 0;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean hasNotificationsEnabled() {
        return (this.bitField0 & 16) != 0;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean hasPendingInvalidation() {
        return (this.bitField0 & 64) != 0;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean hasResubscribe() {
        return (this.bitField0 & 32) != 0;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
    public boolean hasSequenceNumber() {
        return (this.bitField0 & 4) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetUpdateTriggers, GetUpdateTriggers.Builder> implements GetUpdateTriggersOrBuilder {
        // Used by the message itself; the marker argument is ignored.
        public Builder(AccessMarker marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean getInvalidation() {
            return this.instance.getInvalidation();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean getLocalChange() {
            return this.instance.getLocalChange();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public long getMaxVersion() {
            return this.instance.getMaxVersion();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean getNotificationsEnabled() {
            return this.instance.getNotificationsEnabled();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public String getNotifiedTypes(int i) {
            return this.instance.getNotifiedTypes(i);
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public ByteString getNotifiedTypesBytes(int i) {
            return this.instance.getNotifiedTypesBytes(i);
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public int getNotifiedTypesCount() {
            return this.instance.getNotifiedTypesCount();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public List<String> getNotifiedTypesList() {
            return Collections.unmodifiableList(this.instance.getNotifiedTypesList());
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean getPendingInvalidation() {
            return this.instance.getPendingInvalidation();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean getResubscribe() {
            return this.instance.getResubscribe();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public long getSequenceNumber() {
            return this.instance.getSequenceNumber();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean hasInvalidation() {
            return this.instance.hasInvalidation();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean hasLocalChange() {
            return this.instance.hasLocalChange();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean hasMaxVersion() {
            return this.instance.hasMaxVersion();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean hasNotificationsEnabled() {
            return this.instance.hasNotificationsEnabled();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean hasPendingInvalidation() {
            return this.instance.hasPendingInvalidation();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean hasResubscribe() {
            return this.instance.hasResubscribe();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdateTriggersOrBuilder
        public boolean hasSequenceNumber() {
            return this.instance.hasSequenceNumber();
        }

        public GetUpdateTriggers.Builder addAllNotifiedTypes(Iterable<String> iterable) {
            copyOnWrite();
            GetUpdateTriggers.accessAddAllNotifiedTypes(this.instance, iterable);
            return this;
        }

        public GetUpdateTriggers.Builder addNotifiedTypes(String str) {
            copyOnWrite();
            GetUpdateTriggers.accessAddNotifiedTypes(this.instance, str);
            return this;
        }

        public GetUpdateTriggers.Builder addNotifiedTypesBytes(ByteString byteString) {
            copyOnWrite();
            GetUpdateTriggers.accessAddNotifiedTypesBytes(this.instance, byteString);
            return this;
        }

        public GetUpdateTriggers.Builder clearInvalidation() {
            copyOnWrite();
            GetUpdateTriggers.accessClearInvalidation(this.instance);
            return this;
        }

        public GetUpdateTriggers.Builder clearLocalChange() {
            copyOnWrite();
            GetUpdateTriggers.accessClearLocalChange(this.instance);
            return this;
        }

        public GetUpdateTriggers.Builder clearMaxVersion() {
            copyOnWrite();
            GetUpdateTriggers.accessClearMaxVersion(this.instance);
            return this;
        }

        public GetUpdateTriggers.Builder clearNotificationsEnabled() {
            copyOnWrite();
            GetUpdateTriggers.accessClearNotificationsEnabled(this.instance);
            return this;
        }

        public GetUpdateTriggers.Builder clearNotifiedTypes() {
            copyOnWrite();
            GetUpdateTriggers.accessClearNotifiedTypes(this.instance);
            return this;
        }

        public GetUpdateTriggers.Builder clearPendingInvalidation() {
            copyOnWrite();
            GetUpdateTriggers.accessClearPendingInvalidation(this.instance);
            return this;
        }

        public GetUpdateTriggers.Builder clearResubscribe() {
            copyOnWrite();
            GetUpdateTriggers.accessClearResubscribe(this.instance);
            return this;
        }

        public GetUpdateTriggers.Builder clearSequenceNumber() {
            copyOnWrite();
            GetUpdateTriggers.accessClearSequenceNumber(this.instance);
            return this;
        }

        public GetUpdateTriggers.Builder setInvalidation(boolean z) {
            copyOnWrite();
            GetUpdateTriggers.accessSetInvalidation(this.instance, z);
            return this;
        }

        public GetUpdateTriggers.Builder setLocalChange(boolean z) {
            copyOnWrite();
            GetUpdateTriggers.accessSetLocalChange(this.instance, z);
            return this;
        }

        public GetUpdateTriggers.Builder setMaxVersion(long j) {
            copyOnWrite();
            GetUpdateTriggers.accessSetMaxVersion(this.instance, j);
            return this;
        }

        public GetUpdateTriggers.Builder setNotificationsEnabled(boolean z) {
            copyOnWrite();
            GetUpdateTriggers.accessSetNotificationsEnabled(this.instance, z);
            return this;
        }

        public GetUpdateTriggers.Builder setNotifiedTypes(int i, String str) {
            copyOnWrite();
            GetUpdateTriggers.accessSetNotifiedTypes(this.instance, i, str);
            return this;
        }

        public GetUpdateTriggers.Builder setPendingInvalidation(boolean z) {
            copyOnWrite();
            GetUpdateTriggers.accessSetPendingInvalidation(this.instance, z);
            return this;
        }

        public GetUpdateTriggers.Builder setResubscribe(boolean z) {
            copyOnWrite();
            GetUpdateTriggers.accessSetResubscribe(this.instance, z);
            return this;
        }

        public GetUpdateTriggers.Builder setSequenceNumber(long j) {
            copyOnWrite();
            GetUpdateTriggers.accessSetSequenceNumber(this.instance, j);
            return this;
        }

        public Builder() {
            super(GetUpdateTriggers.accessDefaultInstance());
        }
    }
}
