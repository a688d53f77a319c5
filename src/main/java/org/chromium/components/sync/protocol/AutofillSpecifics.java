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
    public Internal.LongList usageTimestamp_ = GeneratedMessageLite.vz0();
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
        this.name_ = value.p0();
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
        this.value_ = value.p0();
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
            this.profile_ = AutofillProfileSpecifics.newBuilder(this.profile_).mergeFrom(value).Oz0();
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
        this.usageTimestamp_ = GeneratedMessageLite.vz0();
    }

    public static AutofillSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
    }

    public static AutofillSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
    }

    public static AutofillSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
    }

    public static AutofillSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AutofillSpecifics) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillSpecifics parseFrom(InputStream input) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
    }

    public static AutofillSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
    }

    public static AutofillSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillSpecifics parseFrom(CodedInputStream input) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
    }

    public static AutofillSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AutofillSpecifics) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.GK();
    }

    public static Builder newBuilder(AutofillSpecifics prototype) {
        return (Builder) DEFAULT_INSTANCE.F80(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case j:
                return new AutofillSpecifics();
            case k:
                return new Builder(null);
            case f:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case b:
                return (byte) 1;
            case e:
                return null;
            case m:
                return DEFAULT_INSTANCE;
            case n:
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
            return ((AutofillSpecifics) this.e).hasName();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public String getName() {
            return ((AutofillSpecifics) this.e).getName();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public ByteString getNameBytes() {
            return ((AutofillSpecifics) this.e).getNameBytes();
        }

        public Builder setName(String value) {
            Rz0();
            AutofillSpecifics.setNameOf((AutofillSpecifics) this.e, value);
            return this;
        }

        public Builder clearName() {
            Rz0();
            AutofillSpecifics.clearNameOf((AutofillSpecifics) this.e);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            Rz0();
            AutofillSpecifics.setNameBytesOf((AutofillSpecifics) this.e, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public boolean hasValue() {
            return ((AutofillSpecifics) this.e).hasValue();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public String getValue() {
            return ((AutofillSpecifics) this.e).getValue();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public ByteString getValueBytes() {
            return ((AutofillSpecifics) this.e).getValueBytes();
        }

        public Builder setValue(String value) {
            Rz0();
            AutofillSpecifics.setValueOf((AutofillSpecifics) this.e, value);
            return this;
        }

        public Builder clearValue() {
            Rz0();
            AutofillSpecifics.clearValueOf((AutofillSpecifics) this.e);
            return this;
        }

        public Builder setValueBytes(ByteString value) {
            Rz0();
            AutofillSpecifics.setValueBytesOf((AutofillSpecifics) this.e, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public boolean hasProfile() {
            return ((AutofillSpecifics) this.e).hasProfile();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public AutofillProfileSpecifics getProfile() {
            return ((AutofillSpecifics) this.e).getProfile();
        }

        public Builder setProfile(AutofillProfileSpecifics value) {
            Rz0();
            AutofillSpecifics.setProfileOf((AutofillSpecifics) this.e, value);
            return this;
        }

        public Builder setProfile(AutofillProfileSpecifics.Builder builderForValue) {
            Rz0();
            AutofillSpecifics.setProfileOf((AutofillSpecifics) this.e, ((AutofillProfileSpecifics.Builder) builderForValue).Nz0());
            return this;
        }

        public Builder mergeProfile(AutofillProfileSpecifics value) {
            Rz0();
            AutofillSpecifics.mergeProfileOf((AutofillSpecifics) this.e, value);
            return this;
        }

        public Builder clearProfile() {
            Rz0();
            AutofillSpecifics.clearProfileOf((AutofillSpecifics) this.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public List<Long> getUsageTimestampList() {
            return Collections.unmodifiableList(((AutofillSpecifics) this.e).getUsageTimestampList());
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public int getUsageTimestampCount() {
            return ((AutofillSpecifics) this.e).getUsageTimestampCount();
        }

        @Override // org.chromium.components.sync.protocol.AutofillSpecificsOrBuilder
        public long getUsageTimestamp(int index) {
            return ((AutofillSpecifics) this.e).getUsageTimestamp(index);
        }

        public Builder setUsageTimestamp(int index, long value) {
            Rz0();
            AutofillSpecifics.setUsageTimestampOf((AutofillSpecifics) this.e, index, value);
            return this;
        }

        public Builder addUsageTimestamp(long value) {
            Rz0();
            AutofillSpecifics.addUsageTimestampOf((AutofillSpecifics) this.e, value);
            return this;
        }

        public Builder addAllUsageTimestamps(Iterable<? extends Long> values) {
            Rz0();
            AutofillSpecifics.addAllUsageTimestampsOf((AutofillSpecifics) this.e, values);
            return this;
        }

        public Builder clearUsageTimestamps() {
            Rz0();
            AutofillSpecifics.clearUsageTimestampsOf((AutofillSpecifics) this.e);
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
