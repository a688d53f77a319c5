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

import unnamed.SyntheticMarker;

public final class AutofillSpecifics extends GeneratedMessageLite<AutofillSpecifics, AutofillSpecifics.Builder> implements AutofillSpecificsOrBuilder {
    public static final AutofillSpecifics DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    public static volatile Parser<AutofillSpecifics> PARSER = null;
    public static final int PROFILE_FIELD_NUMBER = 3;
    public static final int USAGE_TIMESTAMP_FIELD_NUMBER = 4;
    public static final int VALUE_FIELD_NUMBER = 2;
    public int bitField0_;
    public String name_ = "";
    public AutofillProfileSpecifics profile_;
    public Internal.LongList usageTimestamp_ = GeneratedMessageLite.emptyLongList();
    public String value_ = "";

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public String getValue() {
        return this.value_;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    private void setValue(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.value_ = value;
    }

    private void clearValue() {
        this.bitField0_ &= -3;
        this.value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(ByteString value) {
        this.value_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public boolean hasProfile() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public AutofillProfileSpecifics getProfile() {
        AutofillProfileSpecifics autofillProfileSpecifics = this.profile_;
        return autofillProfileSpecifics == null ? AutofillProfileSpecifics.getDefaultInstance() : autofillProfileSpecifics;
    }

    public final void setProfile(AutofillProfileSpecifics value) {
        value.getClass();
        this.profile_ = value;
        this.bitField0_ |= 4;
    }

    public final void mergeProfile(AutofillProfileSpecifics value) {
        value.getClass();
        AutofillProfileSpecifics autofillProfileSpecifics = this.profile_;
        if (autofillProfileSpecifics == null || autofillProfileSpecifics == AutofillProfileSpecifics.getDefaultInstance()) {
            this.profile_ = value;
        } else {
            this.profile_ = AutofillProfileSpecifics.newBuilder(this.profile_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public final void clearProfile() {
        this.profile_ = null;
        this.bitField0_ &= -5;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public List<Long> getUsageTimestampList() {
        return this.usageTimestamp_;
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public int getUsageTimestampCount() {
        return this.usageTimestamp_.size();
    }

    @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
    public long getUsageTimestamp(int index) {
        return this.usageTimestamp_.getLong(index);
    }

    public final void ensureUsageTimestampsIsMutable() {
        Internal.LongList longList = this.usageTimestamp_;
        if (!longList.isModifiable()) {
            this.usageTimestamp_ = GeneratedMessageLite.mutableCopy(longList);
        }
    }

    public final void setUsageTimestamp(int index, long value) {
        ensureUsageTimestampsIsMutable();
        this.usageTimestamp_.setLong(index, value);
    }

    public final void addUsageTimestamp(long value) {
        ensureUsageTimestampsIsMutable();
        this.usageTimestamp_.addLong(value);
    }

    public final void addAllUsageTimestamps(Iterable<? extends Long> values) {
        ensureUsageTimestampsIsMutable();
        AbstractMessageLite.addAll(values, this.usageTimestamp_);
    }

    public final void clearUsageTimestamps() {
        this.usageTimestamp_ = GeneratedMessageLite.emptyLongList();
    }

    public static AutofillSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillSpecifics parseFrom(InputStream input) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillSpecifics parseFrom(CodedInputStream input) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AutofillSpecifics prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AutofillSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u0014", new Object[]{"bitField0_", "name_", "value_", "profile_", "usageTimestamp_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AutofillSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (AutofillSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AutofillSpecifics defaultInstance = new AutofillSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AutofillSpecifics.class, defaultInstance);
    }

    public static AutofillSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AutofillSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AutofillSpecifics, Builder> implements AutofillSpecificsOrBuilder {
        public Builder() {
            super(AutofillSpecifics.defaultInstance());
        }

        public Builder(SyntheticMarker marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public boolean hasName() {
            return ((AutofillSpecifics) this.instance).hasName();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public String getName() {
            return ((AutofillSpecifics) this.instance).getName();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public ByteString getNameBytes() {
            return ((AutofillSpecifics) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            AutofillSpecifics.setNameOf((AutofillSpecifics) this.instance, value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            AutofillSpecifics.clearNameOf((AutofillSpecifics) this.instance);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            AutofillSpecifics.setNameBytesOf((AutofillSpecifics) this.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public boolean hasValue() {
            return ((AutofillSpecifics) this.instance).hasValue();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public String getValue() {
            return ((AutofillSpecifics) this.instance).getValue();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public ByteString getValueBytes() {
            return ((AutofillSpecifics) this.instance).getValueBytes();
        }

        public Builder setValue(String value) {
            copyOnWrite();
            AutofillSpecifics.setValueOf((AutofillSpecifics) this.instance, value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            AutofillSpecifics.clearValueOf((AutofillSpecifics) this.instance);
            return this;
        }

        public Builder setValueBytes(ByteString value) {
            copyOnWrite();
            AutofillSpecifics.setValueBytesOf((AutofillSpecifics) this.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public boolean hasProfile() {
            return ((AutofillSpecifics) this.instance).hasProfile();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public AutofillProfileSpecifics getProfile() {
            return ((AutofillSpecifics) this.instance).getProfile();
        }

        public Builder setProfile(AutofillProfileSpecifics value) {
            copyOnWrite();
            AutofillSpecifics.setProfileOf((AutofillSpecifics) this.instance, value);
            return this;
        }

        public Builder setProfile(AutofillProfileSpecifics.Builder builderForValue) {
            copyOnWrite();
            AutofillSpecifics.setProfileOf((AutofillSpecifics) this.instance, ((AutofillProfileSpecifics.Builder) builderForValue).build());
            return this;
        }

        public Builder mergeProfile(AutofillProfileSpecifics value) {
            copyOnWrite();
            AutofillSpecifics.mergeProfileOf((AutofillSpecifics) this.instance, value);
            return this;
        }

        public Builder clearProfile() {
            copyOnWrite();
            AutofillSpecifics.clearProfileOf((AutofillSpecifics) this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public List<Long> getUsageTimestampList() {
            return Collections.unmodifiableList(((AutofillSpecifics) this.instance).getUsageTimestampList());
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public int getUsageTimestampCount() {
            return ((AutofillSpecifics) this.instance).getUsageTimestampCount();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public long getUsageTimestamp(int index) {
            return ((AutofillSpecifics) this.instance).getUsageTimestamp(index);
        }

        public Builder setUsageTimestamp(int index, long value) {
            copyOnWrite();
            AutofillSpecifics.setUsageTimestampOf((AutofillSpecifics) this.instance, index, value);
            return this;
        }

        public Builder addUsageTimestamp(long value) {
            copyOnWrite();
            AutofillSpecifics.addUsageTimestampOf((AutofillSpecifics) this.instance, value);
            return this;
        }

        public Builder addAllUsageTimestamps(Iterable<? extends Long> values) {
            copyOnWrite();
            AutofillSpecifics.addAllUsageTimestampsOf((AutofillSpecifics) this.instance, values);
            return this;
        }

        public Builder clearUsageTimestamps() {
            copyOnWrite();
            AutofillSpecifics.clearUsageTimestampsOf((AutofillSpecifics) this.instance);
            return this;
        }
    }

    public static AutofillSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNameOf(AutofillSpecifics instance, String value) {
        instance.setName(value);
    }

    public static void clearNameOf(AutofillSpecifics instance) {
        instance.clearName();
    }

    public static void setNameBytesOf(AutofillSpecifics instance, ByteString value) {
        instance.setNameBytes(value);
    }

    public static void setValueOf(AutofillSpecifics instance, String value) {
        instance.setValue(value);
    }

    public static void clearValueOf(AutofillSpecifics instance) {
        instance.clearValue();
    }

    public static void setValueBytesOf(AutofillSpecifics instance, ByteString value) {
        instance.setValueBytes(value);
    }

    public static void setProfileOf(AutofillSpecifics instance, AutofillProfileSpecifics value) {
        instance.setProfile(value);
    }

    public static void mergeProfileOf(AutofillSpecifics instance, AutofillProfileSpecifics value) {
        instance.mergeProfile(value);
    }

    public static void clearProfileOf(AutofillSpecifics instance) {
        instance.clearProfile();
    }

    public static void setUsageTimestampOf(AutofillSpecifics instance, int index, long value) {
        instance.setUsageTimestamp(index, value);
    }

    public static void addUsageTimestampOf(AutofillSpecifics instance, long value) {
        instance.addUsageTimestamp(value);
    }

    public static void addAllUsageTimestampsOf(AutofillSpecifics instance, Iterable<? extends Long> values) {
        instance.addAllUsageTimestamps(values);
    }

    public static void clearUsageTimestampsOf(AutofillSpecifics instance) {
        instance.clearUsageTimestamps();
    }
}
