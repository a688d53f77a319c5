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

import unnamed.DefaultConstructorMarker;

public final class SharedTabGroupAccountDataSpecifics extends GeneratedMessageLite<SharedTabGroupAccountDataSpecifics, SharedTabGroupAccountDataSpecifics.Builder> implements SharedTabGroupAccountDataSpecificsOrBuilder {
    public static final int GUID_FIELD_NUMBER = 1;
    public static final int SHARED_TAB_DETAILS_FIELD_NUMBER = 3;
    public static final int SHARED_TAB_GROUP_DETAILS_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 6;
    public int entityCase_ = 0;
    public Object entity_;
    public String guid_ = "";
    public int presenceBits_;
    public long timestamp_;
    public String title_ = "";
    public int version_;
    public static final SharedTabGroupAccountDataSpecifics DEFAULT_INSTANCE = new SharedTabGroupAccountDataSpecifics();
    public static volatile Parser<SharedTabGroupAccountDataSpecifics> PARSER = null;

    static {
        GeneratedMessageLite.registerDefaultInstance(SharedTabGroupAccountDataSpecifics.class, DEFAULT_INSTANCE);
    }

    public enum EntityCase {
        SHARED_TAB_DETAILS(3),
        SHARED_TAB_GROUP_DETAILS(4),
        ENTITY_NOT_SET(0);
        
        public final int value;

        EntityCase(int i) {
            this.value = i;
        }

        public static EntityCase[] allCases() {
            return new EntityCase[]{SHARED_TAB_DETAILS, SHARED_TAB_GROUP_DETAILS, ENTITY_NOT_SET};
        }

        @Deprecated
        public static EntityCase valueOf(int i) {
            return forNumber(i);
        }

        public static EntityCase forNumber(int i) {
            if (i == 0) {
                return ENTITY_NOT_SET;
            }
            if (i == 3) {
                return SHARED_TAB_DETAILS;
            }
            if (i != 4) {
                return null;
            }
            return SHARED_TAB_GROUP_DETAILS;
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public EntityCase getEntityCase() {
        return EntityCase.forNumber(this.entityCase_);
    }

    private void clearEntity() {
        this.entityCase_ = 0;
        this.entity_ = null;
    }

    @Override
    public String getGuid() {
        return this.guid_;
    }

    @Override
    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    private void setGuid(String str) {
        str.getClass();
        this.presenceBits_ |= 1;
        this.guid_ = str;
    }

    private void setGuidBytes(ByteString byteString) {
        this.guid_ = byteString.toStringUtf8();
        this.presenceBits_ = 1 | this.presenceBits_;
    }

    private void clearGuid() {
        this.presenceBits_ &= -2;
        this.guid_ = getDefaultInstance().getGuid();
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String str) {
        str.getClass();
        this.presenceBits_ |= 2;
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        this.title_ = byteString.toStringUtf8();
        this.presenceBits_ |= 2;
    }

    private void clearTitle() {
        this.presenceBits_ &= -3;
        this.title_ = getDefaultInstance().getTitle();
    }

    @Override
    public SharedTabDetails getSharedTabDetails() {
        if (this.entityCase_ == 3) {
            return (SharedTabDetails) this.entity_;
        }
        return SharedTabDetails.defaultInstance();
    }

    public final void setSharedTabDetails(SharedTabDetails sharedTabDetails) {
        sharedTabDetails.getClass();
        this.entity_ = sharedTabDetails;
        this.entityCase_ = 3;
    }

    public final void mergeSharedTabDetails(SharedTabDetails sharedTabDetails) {
        sharedTabDetails.getClass();
        if (this.entityCase_ != 3 || this.entity_ == SharedTabDetails.defaultInstance()) {
            this.entity_ = sharedTabDetails;
        } else {
            this.entity_ = SharedTabDetails.newBuilder((SharedTabDetails) this.entity_).mergeFrom(sharedTabDetails).buildPartial();
        }
        this.entityCase_ = 3;
    }

    public final void clearSharedTabDetails() {
        if (this.entityCase_ == 3) {
            this.entityCase_ = 0;
            this.entity_ = null;
        }
    }

    @Override
    public SharedTabGroupDetails getSharedTabGroupDetails() {
        if (this.entityCase_ == 4) {
            return (SharedTabGroupDetails) this.entity_;
        }
        return SharedTabGroupDetails.defaultInstance();
    }

    public final void setSharedTabGroupDetails(SharedTabGroupDetails sharedTabGroupDetails) {
        sharedTabGroupDetails.getClass();
        this.entity_ = sharedTabGroupDetails;
        this.entityCase_ = 4;
    }

    public final void mergeSharedTabGroupDetails(SharedTabGroupDetails sharedTabGroupDetails) {
        sharedTabGroupDetails.getClass();
        if (this.entityCase_ != 4 || this.entity_ == SharedTabGroupDetails.defaultInstance()) {
            this.entity_ = sharedTabGroupDetails;
        } else {
            this.entity_ = SharedTabGroupDetails.newBuilder((SharedTabGroupDetails) this.entity_).mergeFrom(sharedTabGroupDetails).buildPartial();
        }
        this.entityCase_ = 4;
    }

    public final void clearSharedTabGroupDetails() {
        if (this.entityCase_ == 4) {
            this.entityCase_ = 0;
            this.entity_ = null;
        }
    }

    @Override
    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long j) {
        this.presenceBits_ |= 4;
        this.timestamp_ = j;
    }

    private void clearTimestamp() {
        this.presenceBits_ &= -5;
        this.timestamp_ = 0L;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int i) {
        this.presenceBits_ |= 8;
        this.version_ = i;
    }

    private void clearVersion() {
        this.presenceBits_ &= -9;
        this.version_ = 0;
    }

    public static SharedTabGroupAccountDataSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SharedTabGroupAccountDataSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SharedTabGroupAccountDataSpecifics, Builder> implements SharedTabGroupAccountDataSpecificsOrBuilder {
        // The marker argument is unused; this form is what dynamicMethod calls.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public SharedTabDetails getSharedTabDetails() {
            return this.instance.getSharedTabDetails();
        }

        @Override
        public SharedTabGroupDetails getSharedTabGroupDetails() {
            return this.instance.getSharedTabGroupDetails();
        }

        @Override
        public int getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public Builder() {
            super(SharedTabGroupAccountDataSpecifics.accessDefaultInstance());
        }

        public Builder setTitle(String str) {
            copyOnWrite();
            this.instance.setTitle(str);
            return this;
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            this.instance.setTitleBytes(byteString);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            this.instance.clearTitle();
            return this;
        }

        @Override
        public EntityCase getEntityCase() {
            return this.instance.getEntityCase();
        }

        public Builder clearEntity() {
            copyOnWrite();
            this.instance.clearEntity();
            return this;
        }

        @Override
        public String getGuid() {
            return this.instance.getGuid();
        }

        @Override
        public ByteString getGuidBytes() {
            return this.instance.getGuidBytes();
        }

        public Builder setGuid(String str) {
            copyOnWrite();
            this.instance.setGuid(str);
            return this;
        }

        public Builder setGuidBytes(ByteString byteString) {
            copyOnWrite();
            this.instance.setGuidBytes(byteString);
            return this;
        }

        public Builder clearGuid() {
            copyOnWrite();
            this.instance.clearGuid();
            return this;
        }

        @Override
        public boolean hasSharedTabDetails() {
            return this.instance.hasSharedTabDetails();
        }

        public Builder setSharedTabDetails(SharedTabDetails value) {
            copyOnWrite();
            this.instance.setSharedTabDetails(value);
            return this;
        }

        public Builder setSharedTabDetails(SharedTabDetails.Builder builderForValue) {
            copyOnWrite();
            this.instance.setSharedTabDetails(builderForValue.build());
            return this;
        }

        public Builder mergeSharedTabDetails(SharedTabDetails value) {
            copyOnWrite();
            this.instance.mergeSharedTabDetails(value);
            return this;
        }

        public Builder clearSharedTabDetails() {
            copyOnWrite();
            this.instance.clearSharedTabDetails();
            return this;
        }

        @Override
        public boolean hasSharedTabGroupDetails() {
            return this.instance.hasSharedTabGroupDetails();
        }

        public Builder setSharedTabGroupDetails(SharedTabGroupDetails value) {
            copyOnWrite();
            this.instance.setSharedTabGroupDetails(value);
            return this;
        }

        public Builder setSharedTabGroupDetails(SharedTabGroupDetails.Builder builderForValue) {
            copyOnWrite();
            this.instance.setSharedTabGroupDetails(builderForValue.build());
            return this;
        }

        public Builder mergeSharedTabGroupDetails(SharedTabGroupDetails value) {
            copyOnWrite();
            this.instance.mergeSharedTabGroupDetails(value);
            return this;
        }

        public Builder clearSharedTabGroupDetails() {
            copyOnWrite();
            this.instance.clearSharedTabGroupDetails();
            return this;
        }

        @Override
        public long getTimestamp() {
            return this.instance.getTimestamp();
        }

        public Builder setTimestamp(long j) {
            copyOnWrite();
            this.instance.setTimestamp(j);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            this.instance.clearTimestamp();
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            this.instance.setVersion(i);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            this.instance.clearVersion();
            return this;
        }

        @Override
        public boolean hasTitle() {
            return this.instance.hasTitle();
        }

        @Override
        public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
        }

        @Override
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        @Override
        public boolean hasGuid() {
            return this.instance.hasGuid();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SharedTabGroupAccountDataSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003<\u0000\u0004<\u0000\u0005\u1002\u0002\u0006\u1004\u0003", new Object[]{"entity_", "entityCase_", "presenceBits_", "guid_", "title_", SharedTabDetails.class, SharedTabGroupDetails.class, "timestamp_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SharedTabGroupAccountDataSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (SharedTabGroupAccountDataSpecifics.class) {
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

    public static SharedTabGroupAccountDataSpecifics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SharedTabGroupAccountDataSpecifics parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabGroupAccountDataSpecifics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SharedTabGroupAccountDataSpecifics parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics) {
        return DEFAULT_INSTANCE.createBuilder(sharedTabGroupAccountDataSpecifics);
    }

    public static Parser<SharedTabGroupAccountDataSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static forwarders to the mutators above.
    public static void accessSetTitle(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, String str) {
        sharedTabGroupAccountDataSpecifics.setTitle(str);
    }

    public static void accessSetTitleBytes(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, ByteString byteString) {
        sharedTabGroupAccountDataSpecifics.setTitleBytes(byteString);
    }

    public static void accessSetGuid(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, String str) {
        sharedTabGroupAccountDataSpecifics.setGuid(str);
    }

    public static void accessSetGuidBytes(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, ByteString byteString) {
        sharedTabGroupAccountDataSpecifics.setGuidBytes(byteString);
    }

    public static void accessSetSharedTabDetails(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, SharedTabDetails sharedTabDetails) {
        sharedTabGroupAccountDataSpecifics.setSharedTabDetails(sharedTabDetails);
    }

    public static void accessSetSharedTabGroupDetails(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, SharedTabGroupDetails sharedTabGroupDetails) {
        sharedTabGroupAccountDataSpecifics.setSharedTabGroupDetails(sharedTabGroupDetails);
    }

    public static void accessSetTimestamp(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, long j) {
        sharedTabGroupAccountDataSpecifics.setTimestamp(j);
    }

    public static void accessSetVersion(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, int i) {
        sharedTabGroupAccountDataSpecifics.setVersion(i);
    }

    public static void accessClearTitle(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics) {
        sharedTabGroupAccountDataSpecifics.clearTitle();
    }

    public static void accessClearEntity(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics) {
        sharedTabGroupAccountDataSpecifics.clearEntity();
    }

    public static void accessClearGuid(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics) {
        sharedTabGroupAccountDataSpecifics.clearGuid();
    }

    public static void accessClearSharedTabDetails(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics) {
        sharedTabGroupAccountDataSpecifics.clearSharedTabDetails();
    }

    public static void accessClearSharedTabGroupDetails(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics) {
        sharedTabGroupAccountDataSpecifics.clearSharedTabGroupDetails();
    }

    public static void accessClearTimestamp(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics) {
        sharedTabGroupAccountDataSpecifics.clearTimestamp();
    }

    public static void accessClearVersion(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics) {
        sharedTabGroupAccountDataSpecifics.clearVersion();
    }

    public static void accessMergeSharedTabDetails(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, SharedTabDetails sharedTabDetails) {
        sharedTabGroupAccountDataSpecifics.mergeSharedTabDetails(sharedTabDetails);
    }

    public static void accessMergeSharedTabGroupDetails(SharedTabGroupAccountDataSpecifics sharedTabGroupAccountDataSpecifics, SharedTabGroupDetails sharedTabGroupDetails) {
        sharedTabGroupAccountDataSpecifics.mergeSharedTabGroupDetails(sharedTabGroupDetails);
    }

    @Override
    public boolean hasSharedTabDetails() {
        return this.entityCase_ == 3;
    }

    @Override
    public boolean hasSharedTabGroupDetails() {
        return this.entityCase_ == 4;
    }

    @Override
    public boolean hasTimestamp() {
        return (this.presenceBits_ & 4) != 0;
    }

    @Override
    public boolean hasVersion() {
        return (this.presenceBits_ & 8) != 0;
    }

    @Override
    public boolean hasTitle() {
        return (this.presenceBits_ & 2) != 0;
    }

    @Override
    public boolean hasGuid() {
        return (this.presenceBits_ & 1) != 0;
    }
}
