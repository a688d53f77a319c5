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
import java.util.Objects;

import unnamed.ConstructorMarker;

public final class SharedTabGroupDataSpecifics
        extends GeneratedMessageLite<
                SharedTabGroupDataSpecifics, SharedTabGroupDataSpecifics.Builder>
        implements SharedTabGroupDataSpecificsOrBuilder {

    public static final int NAME_FIELD_NUMBER = 1;
    public static final int TAB_GROUP_FIELD_NUMBER = 3;
    public static final int TAB_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    public static final SharedTabGroupDataSpecifics DEFAULT_INSTANCE =
            new SharedTabGroupDataSpecifics();

    public String name_;
    public int version_;
    public Object entity_;
    public long timestamp_;
    public int entityCase_;
    public int bitField0_;
    public static volatile Parser<SharedTabGroupDataSpecifics> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                SharedTabGroupDataSpecifics.class, DEFAULT_INSTANCE);
    }

    public SharedTabGroupDataSpecifics() {
        entityCase_ = 0;
        name_ = "";
    }

    // Static bridges through which the Builder mutates its message.
    public static void accessClearEntity(SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics) {
        sharedTabGroupDataSpecifics.clearEntity();
    }

    public static void accessClearName(SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics) {
        sharedTabGroupDataSpecifics.clearName();
    }

    public static void accessClearTab(SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics) {
        sharedTabGroupDataSpecifics.clearTab();
    }

    public static void accessClearTabGroup(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics) {
        sharedTabGroupDataSpecifics.clearTabGroup();
    }

    public static void accessClearTimestamp(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics) {
        sharedTabGroupDataSpecifics.clearTimestamp();
    }

    public static void accessClearVersion(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics) {
        sharedTabGroupDataSpecifics.clearVersion();
    }

    public static void accessMergeTab(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics, SharedTab sharedTab) {
        sharedTabGroupDataSpecifics.mergeTab(sharedTab);
    }

    public static void accessMergeTabGroup(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics,
            SharedTabGroup sharedTabGroup) {
        sharedTabGroupDataSpecifics.mergeTabGroup(sharedTabGroup);
    }

    public static void accessSetName(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics, String str) {
        sharedTabGroupDataSpecifics.setName(str);
    }

    public static void accessSetNameBytes(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics, ByteString byteString) {
        sharedTabGroupDataSpecifics.setNameBytes(byteString);
    }

    public static void accessSetTab(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics, SharedTab sharedTab) {
        sharedTabGroupDataSpecifics.setTab(sharedTab);
    }

    public static void accessSetTabGroup(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics,
            SharedTabGroup sharedTabGroup) {
        sharedTabGroupDataSpecifics.setTabGroup(sharedTabGroup);
    }

    public static void accessSetTimestamp(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics, long j) {
        sharedTabGroupDataSpecifics.setTimestamp(j);
    }

    public static void accessSetVersion(
            SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics, int i) {
        sharedTabGroupDataSpecifics.setVersion(i);
    }

    public static SharedTabGroupDataSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearEntity() {
        this.entityCase_ = 0;
        this.entity_ = null;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearTab() {
        if (this.entityCase_ == 4) {
            this.entityCase_ = 0;
            this.entity_ = null;
        }
    }

    public final void clearTabGroup() {
        if (this.entityCase_ == 3) {
            this.entityCase_ = 0;
            this.entity_ = null;
        }
    }

    private void clearTimestamp() {
        this.bitField0_ &= -3;
        this.timestamp_ = 0L;
    }

    private void clearVersion() {
        this.bitField0_ &= -5;
        this.version_ = 0;
    }

    public static SharedTabGroupDataSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void mergeTab(SharedTab sharedTab) {
        Objects.requireNonNull(sharedTab);
        if (this.entityCase_ != 4 || this.entity_ == SharedTab.getDefaultInstance()) {
            this.entity_ = sharedTab;
        } else {
            this.entity_ =
                    ((SharedTab.Builder)
                                    ((GeneratedMessageLite.Builder)
                                                    SharedTab.newBuilder(
                                                            (SharedTab)this.entity_))
                                            .mergeFrom(sharedTab))
                            .buildPartial();
        }
        this.entityCase_ = 4;
    }

    public final void mergeTabGroup(SharedTabGroup sharedTabGroup) {
        Objects.requireNonNull(sharedTabGroup);
        if (this.entityCase_ != 3 || this.entity_ == SharedTabGroup.getDefaultInstance()) {
            this.entity_ = sharedTabGroup;
        } else {
            SharedTabGroup.Builder builder =
                    SharedTabGroup.newBuilder((SharedTabGroup)this.entity_);
            builder.mergeFrom(sharedTabGroup);
            this.entity_ = builder.buildPartial();
        }
        this.entityCase_ = 3;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(SharedTabGroupDataSpecifics sharedTabGroupDataSpecifics) {
        return DEFAULT_INSTANCE.createBuilder(sharedTabGroupDataSpecifics);
    }

    public static SharedTabGroupDataSpecifics parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabGroupDataSpecifics parseDelimitedFromWithRegistry(
            InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SharedTabGroupDataSpecifics parseFromByteString(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SharedTabGroupDataSpecifics parseFromByteStringWithRegistry(
            ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SharedTabGroupDataSpecifics parseFromCodedStream(
            CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SharedTabGroupDataSpecifics parseFromCodedStreamWithRegistry(
            CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SharedTabGroupDataSpecifics parseFromStream(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabGroupDataSpecifics parseFromStreamWithRegistry(
            InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SharedTabGroupDataSpecifics parseFromByteBuffer(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SharedTabGroupDataSpecifics parseFromByteBufferWithRegistry(
            ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SharedTabGroupDataSpecifics parseFromBytes(byte[] bArr)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SharedTabGroupDataSpecifics parseFromBytesWithRegistry(
            byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<SharedTabGroupDataSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        this.name_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final void setTab(SharedTab sharedTab) {
        Objects.requireNonNull(sharedTab);
        this.entity_ = sharedTab;
        this.entityCase_ = 4;
    }

    public final void setTabGroup(SharedTabGroup sharedTabGroup) {
        Objects.requireNonNull(sharedTabGroup);
        this.entity_ = sharedTabGroup;
        this.entityCase_ = 3;
    }

    private void setTimestamp(long j) {
        this.bitField0_ |= 2;
        this.timestamp_ = j;
    }

    private void setVersion(int i) {
        this.bitField0_ |= 4;
        this.version_ = i;
    }

    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0005\u0001\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0003<\u0000\u0004<\u0000\u0005\u1004\u0002\u0006\u1002\u0001",
                        new Object[]{"entity_", "entityCase_", "bitField0_", "name_", SharedTabGroup.class, SharedTab.class, "version_", "timestamp_"});
            case NEW_MUTABLE_INSTANCE:
                return new SharedTabGroupDataSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SharedTabGroupDataSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (SharedTabGroupDataSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public EntityCase getEntityCase() {
        return EntityCase.forNumber(this.entityCase_);
    }

    @Override
    public SharedTab getTab() {
        return this.entityCase_ == 4 ? (SharedTab) this.entity_ : SharedTab.getDefaultInstance();
    }

    @Override
    public SharedTabGroup getTabGroup() {
        return this.entityCase_ == 3
                ? (SharedTabGroup) this.entity_
                : SharedTabGroup.getDefaultInstance();
    }

    @Override
    public long getTimestamp() {
        return this.timestamp_;
    }

    @Override
    public int getVersion() {
        return this.version_;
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
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasTab() {
        return this.entityCase_ == 4;
    }

    @Override
    public boolean hasTabGroup() {
        return this.entityCase_ == 3;
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0_ & 4) != 0;
    }

    public enum EntityCase {
        TAB_GROUP(3),
        TAB(4),
        ENTITY_NOT_SET(0);

        public final int value;

        private EntityCase(int i) {
            this.value = i;
        }

        public static EntityCase forNumber(int i) {
            if (i == 0) {
                return ENTITY_NOT_SET;
            }
            if (i == 3) {
                return TAB_GROUP;
            }
            if (i != 4) {
                return null;
            }
            return TAB;
        }

        @Deprecated
        public static EntityCase valueOf(int i) {
            return forNumber(i);
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<
                    SharedTabGroupDataSpecifics, Builder>
            implements SharedTabGroupDataSpecificsOrBuilder {
        public Builder() {
            super(SharedTabGroupDataSpecifics.accessDefaultInstance());
        }

        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public Builder clearEntity() {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessClearEntity(
                    this.instance);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessClearName(
                    this.instance);
            return this;
        }

        public Builder clearTab() {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessClearTab(
                    this.instance);
            return this;
        }

        public Builder clearTabGroup() {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessClearTabGroup(
                    this.instance);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessClearTimestamp(
                    this.instance);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessClearVersion(
                    this.instance);
            return this;
        }

        @Override
        public EntityCase getEntityCase() {
            return this.instance
                    .getEntityCase();
        }

        @Override
        public SharedTab getTab() {
            return this.instance
                    .getTab();
        }

        @Override
        public SharedTabGroup getTabGroup() {
            return this.instance
                    .getTabGroup();
        }

        @Override
        public long getTimestamp() {
            return this.instance
                    .getTimestamp();
        }

        @Override
        public int getVersion() {
            return this.instance
                    .getVersion();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance
                    .getNameBytes();
        }

        @Override
        public boolean hasName() {
            return this.instance.hasName();
        }

        @Override
        public boolean hasTab() {
            return this.instance.hasTab();
        }

        @Override
        public boolean hasTabGroup() {
            return this.instance.hasTabGroup();
        }

        @Override
        public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
        }

        @Override
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        public Builder mergeTab(SharedTab sharedTab) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessMergeTab(
                    this.instance, sharedTab);
            return this;
        }

        public Builder mergeTabGroup(SharedTabGroup sharedTabGroup) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessMergeTabGroup(
                    this.instance, sharedTabGroup);
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessSetName(
                    this.instance, str);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessSetNameBytes(
                    this.instance, byteString);
            return this;
        }

        public Builder setTab(SharedTab sharedTab) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessSetTab(
                    this.instance, sharedTab);
            return this;
        }

        public Builder setTabGroup(SharedTabGroup sharedTabGroup) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessSetTabGroup(
                    this.instance, sharedTabGroup);
            return this;
        }

        public Builder setTimestamp(long j) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessSetTimestamp(
                    this.instance, j);
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessSetVersion(
                    this.instance, i);
            return this;
        }

        public Builder setTabFromBuilder(SharedTab.Builder builder) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessSetTab(
                    this.instance,
                    builder.build());
            return this;
        }

        public Builder setTabGroupFromBuilder(SharedTabGroup.Builder builder) {
            copyOnWrite();
            SharedTabGroupDataSpecifics.accessSetTabGroup(
                    this.instance,
                    builder.build());
            return this;
        }
    }
}
