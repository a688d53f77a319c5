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

import unnamed.BuilderMarker;

public final class ExtensionSpecifics extends GeneratedMessageLite<ExtensionSpecifics, ExtensionSpecifics.Builder> implements ExtensionSpecificsOrBuilder {
    public static final int AUTO_UPDATE_FIELD_NUMBER = 4;
    public static final int FROM_WEBSTORE_FIELD_NUMBER = 8;
    public static final int INCOGNITO_FIELD_NUMBER = 5;
    public static final int INSTALLED_BY_DEFAULT_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LIST_FIELD_NUMBER = 11;
    public static final int NAME_FIELD_NUMBER = 6;
    public static final int OFFLINE_FIELD_NUMBER = 9;
    public static final int PRIORITY_FIELD_NUMBER = 10;
    public static final int URL_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 2;
    public static final ExtensionSpecifics DEFAULT_INSTANCE;
    public static volatile Parser<ExtensionSpecifics> PARSER;
    public boolean autoUpdate_;
    public int bitField0_;
    public boolean fromWebstore_;
    public String id_ = "";
    public boolean incognito_;
    public boolean installedByDefault_;
    public Internal.IntList list_ = GeneratedMessageLite.emptyIntList();
    public String name_ = "";
    public boolean offline_;
    public int priority_;
    public String updateUrl_ = "";
    public String version_ = "";

    static {
        ExtensionSpecifics extensionSpecifics = new ExtensionSpecifics();
        DEFAULT_INSTANCE = extensionSpecifics;
        GeneratedMessageLite.registerDefaultInstance(ExtensionSpecifics.class, extensionSpecifics);
    }

    public static ExtensionSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    public final void clearIncognito() {
        this.bitField0_ &= -17;
        this.incognito_ = false;
    }

    public final void clearFromWebstore() {
        this.bitField0_ &= -129;
        this.fromWebstore_ = false;
    }

    private void clearName() {
        this.bitField0_ &= -33;
        this.name_ = getDefaultInstance().getName();
    }

    public final void clearInstalledByDefault() {
        this.bitField0_ &= -65;
        this.installedByDefault_ = false;
    }

    public final void clearUpdateUrl() {
        this.bitField0_ &= -5;
        this.updateUrl_ = getDefaultInstance().getUpdateUrl();
    }

    private void clearVersion() {
        this.bitField0_ &= -3;
        this.version_ = getDefaultInstance().getVersion();
    }

    public final void clearAutoUpdate() {
        this.bitField0_ &= -9;
        this.autoUpdate_ = false;
    }

    public final void clearOffline() {
        this.bitField0_ &= -257;
        this.offline_ = false;
    }

    private void clearPriority() {
        this.bitField0_ &= -513;
        this.priority_ = 0;
    }

    public final void clearList() {
        this.list_ = GeneratedMessageLite.emptyIntList();
    }

    private void setId(String value) {
        value.getClass(); // rejects null
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setVersion(String value) {
        value.getClass(); // rejects null
        this.bitField0_ |= 2;
        this.version_ = value;
    }

    private void setVersionBytes(ByteString value) {
        this.version_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public final void setUpdateUrl(String value) {
        value.getClass(); // rejects null
        this.bitField0_ |= 4;
        this.updateUrl_ = value;
    }

    public final void setUpdateUrlBytes(ByteString value) {
        this.updateUrl_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setName(String value) {
        value.getClass(); // rejects null
        this.bitField0_ |= 0x20;
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 0x20;
    }

    public final void setAutoUpdate(boolean value) {
        this.bitField0_ |= 8;
        this.autoUpdate_ = value;
    }

    public final void setIncognitoAllowed(boolean value) {
        this.bitField0_ |= 0x10;
        this.incognito_ = value;
    }

    public final void setInstalledByDefault(boolean value) {
        this.bitField0_ |= 0x40;
        this.installedByDefault_ = value;
    }

    public final void setFromWebstore(boolean value) {
        this.bitField0_ |= 0x80;
        this.fromWebstore_ = value;
    }

    public final void setOfflineEnabled(boolean value) {
        this.bitField0_ |= 0x100;
        this.offline_ = value;
    }

    public final void setPriority(int value) {
        this.bitField0_ |= 0x200;
        this.priority_ = value;
    }

    public final void setList(int index, int value) {
        ensureListIsMutable();
        this.list_.setInt(index, value);
    }

    public final void addList(int value) {
        ensureListIsMutable();
        this.list_.addInt(value);
    }

    public final void addAllList(Iterable<? extends Integer> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(values, this.list_);
    }

    // Replaces a shared, unmodifiable list with a private copy before writing to it.
    public final void ensureListIsMutable() {
        Internal.IntList list = this.list_;
        if (!list.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ExtensionSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExtensionSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExtensionSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtensionSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExtensionSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExtensionSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExtensionSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtensionSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExtensionSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtensionSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExtensionSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExtensionSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExtensionSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ExtensionSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ExtensionSpecifics defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    // Static entry points through which the Builder mutates its message.

    public static void applyClearId(ExtensionSpecifics specifics) {
        specifics.clearId();
    }

    public static void applyClearVersion(ExtensionSpecifics specifics) {
        specifics.clearVersion();
    }

    public static void applyClearUpdateUrl(ExtensionSpecifics specifics) {
        specifics.clearUpdateUrl();
    }

    public static void applyClearName(ExtensionSpecifics specifics) {
        specifics.clearName();
    }

    public static void applyClearAutoUpdate(ExtensionSpecifics specifics) {
        specifics.clearAutoUpdate();
    }

    public static void applyClearIncognito(ExtensionSpecifics specifics) {
        specifics.clearIncognito();
    }

    public static void applyClearInstalledByDefault(ExtensionSpecifics specifics) {
        specifics.clearInstalledByDefault();
    }

    public static void applyClearFromWebstore(ExtensionSpecifics specifics) {
        specifics.clearFromWebstore();
    }

    public static void applyClearOffline(ExtensionSpecifics specifics) {
        specifics.clearOffline();
    }

    public static void applyClearPriority(ExtensionSpecifics specifics) {
        specifics.clearPriority();
    }

    public static void applyClearList(ExtensionSpecifics specifics) {
        specifics.clearList();
    }

    public static void applyId(ExtensionSpecifics specifics, String value) {
        specifics.setId(value);
    }

    public static void applyIdBytes(ExtensionSpecifics specifics, ByteString value) {
        specifics.setIdBytes(value);
    }

    public static void applyVersion(ExtensionSpecifics specifics, String value) {
        specifics.setVersion(value);
    }

    public static void applyVersionBytes(ExtensionSpecifics specifics, ByteString value) {
        specifics.setVersionBytes(value);
    }

    public static void applyUpdateUrl(ExtensionSpecifics specifics, String value) {
        specifics.setUpdateUrl(value);
    }

    public static void applyUpdateUrlBytes(ExtensionSpecifics specifics, ByteString value) {
        specifics.setUpdateUrlBytes(value);
    }

    public static void applyName(ExtensionSpecifics specifics, String value) {
        specifics.setName(value);
    }

    public static void applyNameBytes(ExtensionSpecifics specifics, ByteString value) {
        specifics.setNameBytes(value);
    }

    public static void applyAutoUpdate(ExtensionSpecifics specifics, boolean value) {
        specifics.setAutoUpdate(value);
    }

    public static void applyIncognitoAllowed(ExtensionSpecifics specifics, boolean value) {
        specifics.setIncognitoAllowed(value);
    }

    public static void applyInstalledByDefault(ExtensionSpecifics specifics, boolean value) {
        specifics.setInstalledByDefault(value);
    }

    public static void applyFromWebstore(ExtensionSpecifics specifics, boolean value) {
        specifics.setFromWebstore(value);
    }

    public static void applyOfflineEnabled(ExtensionSpecifics specifics, boolean value) {
        specifics.setOfflineEnabled(value);
    }

    public static void applyPriority(ExtensionSpecifics specifics, int value) {
        specifics.setPriority(value);
    }

    public static void applyList(ExtensionSpecifics specifics, int index, int value) {
        specifics.setList(index, value);
    }

    public static void applyAddList(ExtensionSpecifics specifics, int value) {
        specifics.addList(value);
    }

    public static void applyAddAllList(ExtensionSpecifics specifics, Iterable<? extends Integer> values) {
        specifics.addAllList(values);
    }

    @Override
    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    @Override
    public boolean hasUpdateUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public String getUpdateUrl() {
        return this.updateUrl_;
    }

    @Override
    public ByteString getUpdateUrlBytes() {
        return ByteString.copyFromUtf8(this.updateUrl_);
    }

    @Override
    @Deprecated
    public boolean hasName() {
        return (this.bitField0_ & 0x20) != 0;
    }

    @Override
    @Deprecated
    public String getName() {
        return this.name_;
    }

    @Override
    @Deprecated
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public boolean hasAutoUpdate() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean getAutoUpdate() {
        return this.autoUpdate_;
    }

    @Override
    public boolean hasIncognito() {
        return (this.bitField0_ & 0x10) != 0;
    }

    @Override
    public boolean getIncognito() {
        return this.incognito_;
    }

    @Override
    public boolean hasInstalledByDefault() {
        return (this.bitField0_ & 0x40) != 0;
    }

    @Override
    public boolean getInstalledByDefault() {
        return this.installedByDefault_;
    }

    @Override
    @Deprecated
    public boolean hasFromWebstore() {
        return (this.bitField0_ & 0x80) != 0;
    }

    @Override
    @Deprecated
    public boolean getFromWebstore() {
        return this.fromWebstore_;
    }

    @Override
    @Deprecated
    public boolean hasOffline() {
        return (this.bitField0_ & 0x100) != 0;
    }

    @Override
    @Deprecated
    public boolean getOffline() {
        return this.offline_;
    }

    @Override
    public boolean hasPriority() {
        return (this.bitField0_ & 0x200) != 0;
    }

    @Override
    public int getPriority() {
        return this.priority_;
    }

    @Override
    public List<Integer> getListList() {
        return this.list_;
    }

    @Override
    public int getListCount() {
        return this.list_.size();
    }

    @Override
    public int getList(int index) {
        return this.list_.getInt(index);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExtensionSpecifics, Builder> implements ExtensionSpecificsOrBuilder {
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(ExtensionSpecifics.defaultInstanceForBuilder());
        }

        @Override
        public boolean hasId() {
            return instance.hasId();
        }

        @Override
        public String getId() {
            return instance.getId();
        }

        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ExtensionSpecifics.applyId(instance, value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ExtensionSpecifics.applyIdBytes(instance, value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ExtensionSpecifics.applyClearId(instance);
            return this;
        }

        @Override
        public boolean hasVersion() {
            return instance.hasVersion();
        }

        @Override
        public String getVersion() {
            return instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return instance.getVersionBytes();
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            ExtensionSpecifics.applyVersion(instance, value);
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            ExtensionSpecifics.applyVersionBytes(instance, value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ExtensionSpecifics.applyClearVersion(instance);
            return this;
        }

        @Override
        public boolean hasUpdateUrl() {
            return instance.hasUpdateUrl();
        }

        @Override
        public String getUpdateUrl() {
            return instance.getUpdateUrl();
        }

        @Override
        public ByteString getUpdateUrlBytes() {
            return instance.getUpdateUrlBytes();
        }

        public Builder setUpdateUrl(String value) {
            copyOnWrite();
            ExtensionSpecifics.applyUpdateUrl(instance, value);
            return this;
        }

        public Builder setUpdateUrlBytes(ByteString value) {
            copyOnWrite();
            ExtensionSpecifics.applyUpdateUrlBytes(instance, value);
            return this;
        }

        public Builder clearUpdateUrl() {
            copyOnWrite();
            ExtensionSpecifics.applyClearUpdateUrl(instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasName() {
            return instance.hasName();
        }

        @Override
        @Deprecated
        public String getName() {
            return instance.getName();
        }

        @Override
        @Deprecated
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        @Deprecated
        public Builder setName(String value) {
            copyOnWrite();
            ExtensionSpecifics.applyName(instance, value);
            return this;
        }

        @Deprecated
        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ExtensionSpecifics.applyNameBytes(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearName() {
            copyOnWrite();
            ExtensionSpecifics.applyClearName(instance);
            return this;
        }

        @Override
        public boolean hasAutoUpdate() {
            return instance.hasAutoUpdate();
        }

        @Override
        public boolean getAutoUpdate() {
            return instance.getAutoUpdate();
        }

        public Builder setAutoUpdate(boolean value) {
            copyOnWrite();
            ExtensionSpecifics.applyAutoUpdate(instance, value);
            return this;
        }

        public Builder clearAutoUpdate() {
            copyOnWrite();
            ExtensionSpecifics.applyClearAutoUpdate(instance);
            return this;
        }

        @Override
        public boolean hasIncognito() {
            return instance.hasIncognito();
        }

        @Override
        public boolean getIncognito() {
            return instance.getIncognito();
        }

        public Builder setIncognitoAllowed(boolean value) {
            copyOnWrite();
            ExtensionSpecifics.applyIncognitoAllowed(instance, value);
            return this;
        }

        public Builder clearIncognito() {
            copyOnWrite();
            ExtensionSpecifics.applyClearIncognito(instance);
            return this;
        }

        @Override
        public boolean hasInstalledByDefault() {
            return instance.hasInstalledByDefault();
        }

        @Override
        public boolean getInstalledByDefault() {
            return instance.getInstalledByDefault();
        }

        public Builder setInstalledByDefault(boolean value) {
            copyOnWrite();
            ExtensionSpecifics.applyInstalledByDefault(instance, value);
            return this;
        }

        public Builder clearInstalledByDefault() {
            copyOnWrite();
            ExtensionSpecifics.applyClearInstalledByDefault(instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasFromWebstore() {
            return instance.hasFromWebstore();
        }

        @Override
        @Deprecated
        public boolean getFromWebstore() {
            return instance.getFromWebstore();
        }

        @Deprecated
        public Builder setFromWebstore(boolean value) {
            copyOnWrite();
            ExtensionSpecifics.applyFromWebstore(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearFromWebstore() {
            copyOnWrite();
            ExtensionSpecifics.applyClearFromWebstore(instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasOffline() {
            return instance.hasOffline();
        }

        @Override
        @Deprecated
        public boolean getOffline() {
            return instance.getOffline();
        }

        @Deprecated
        public Builder setOfflineEnabled(boolean value) {
            copyOnWrite();
            ExtensionSpecifics.applyOfflineEnabled(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearOffline() {
            copyOnWrite();
            ExtensionSpecifics.applyClearOffline(instance);
            return this;
        }

        @Override
        public boolean hasPriority() {
            return instance.hasPriority();
        }

        @Override
        public int getPriority() {
            return instance.getPriority();
        }

        public Builder setPriority(int value) {
            copyOnWrite();
            ExtensionSpecifics.applyPriority(instance, value);
            return this;
        }

        public Builder clearPriority() {
            copyOnWrite();
            ExtensionSpecifics.applyClearPriority(instance);
            return this;
        }

        @Override
        public List<Integer> getListList() {
            return Collections.unmodifiableList(instance.getListList());
        }

        @Override
        public int getListCount() {
            return instance.getListCount();
        }

        @Override
        public int getList(int index) {
            return instance.getList(index);
        }

        public Builder setList(int index, int value) {
            copyOnWrite();
            ExtensionSpecifics.applyList(instance, index, value);
            return this;
        }

        public Builder addList(int value) {
            copyOnWrite();
            ExtensionSpecifics.applyAddList(instance, value);
            return this;
        }

        public Builder addAllList(Iterable<? extends Integer> values) {
            copyOnWrite();
            ExtensionSpecifics.applyAddAllList(instance, values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ExtensionSpecifics.applyClearList(instance);
            return this;
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExtensionSpecifics();
            case NEW_BUILDER:
                return new Builder((BuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1008\u0005\u0007\u1007\u0006\u0008\u1007\u0007\u0009\u1007\u0008\n\u1004\u0009\u000b\u0016", new Object[]{"bitField0_", "id_", "version_", "updateUrl_", "autoUpdate_", "incognito_", "name_", "installedByDefault_", "fromWebstore_", "offline_", "priority_", "list_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExtensionSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionSpecifics.class) {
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
}
