package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ConstructorMarker;

public final class AutofillWalletUsageSpecifics extends GeneratedMessageLite<AutofillWalletUsageSpecifics, AutofillWalletUsageSpecifics.Builder> implements AutofillWalletUsageSpecificsOrBuilder {
    public static final int GUID_FIELD_NUMBER = 1;
    public static final AutofillWalletUsageSpecifics DEFAULT_INSTANCE;
    public static volatile Parser<AutofillWalletUsageSpecifics> PARSER = null;
    public static final int VIRTUAL_CARD_USAGE_DATA_FIELD_NUMBER = 2;
    public int bitField0;
    public String guid_ = "";
    public Object usageData_;
    public int usageDataTypeCase_ = 0;

    public interface VirtualCardUsageDataOrBuilder extends MessageLiteOrBuilder {
        String getInstrumentId();

        ByteString getInstrumentIdBytes();

        String getMerchantDomain();

        ByteString getMerchantDomainBytes();

        String getMerchantName();

        ByteString getMerchantNameBytes();

        long getTimestamp();

        boolean hasInstrumentId();

        boolean hasMerchantDomain();

        boolean hasMerchantName();

        boolean hasTimestamp();
    }

    public AutofillWalletUsageSpecifics() {
    }

    private void clearGuid() {
        this.bitField0 &= -2;
        this.guid_ = getDefaultInstance().getGuid();
    }

    public final void clearUsageDataType() {
        this.usageDataTypeCase_ = 0;
        this.usageData_ = null;
    }

    public final void clearVirtualCardUsageData() {
        if (this.usageDataTypeCase_ == 2) {
            this.usageDataTypeCase_ = 0;
            this.usageData_ = null;
        }
    }

    public final void mergeVirtualCardUsageData(VirtualCardUsageData value) {
        value.getClass();
        if (this.usageDataTypeCase_ == 2 && this.usageData_ != VirtualCardUsageData.getDefaultInstance()) {
            this.usageData_ = VirtualCardUsageData.newBuilder((VirtualCardUsageData) this.usageData_).mergeFrom(value).buildPartial();
        } else {
            this.usageData_ = value;
        }
        this.usageDataTypeCase_ = 2;
    }

    private void setGuid(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.guid_ = value;
    }

    private void setGuidBytes(ByteString value) {
        this.guid_ = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    public final void setVirtualCardUsageData(VirtualCardUsageData value) {
        value.getClass();
        this.usageData_ = value;
        this.usageDataTypeCase_ = 2;
    }

    // Static entry points the builder uses to change the message it wraps.
    public static void clearGuidOf(AutofillWalletUsageSpecifics specifics) {
        specifics.clearGuid();
    }

    public static void clearUsageDataTypeOf(AutofillWalletUsageSpecifics specifics) {
        specifics.clearUsageDataType();
    }

    public static void clearVirtualCardUsageDataOf(AutofillWalletUsageSpecifics specifics) {
        specifics.clearVirtualCardUsageData();
    }

    public static void mergeVirtualCardUsageDataOf(AutofillWalletUsageSpecifics specifics, VirtualCardUsageData data) {
        specifics.mergeVirtualCardUsageData(data);
    }

    public static void setGuidOf(AutofillWalletUsageSpecifics specifics, String s) {
        specifics.setGuid(s);
    }

    public static void setGuidBytesOf(AutofillWalletUsageSpecifics specifics, ByteString string) {
        specifics.setGuidBytes(string);
    }

    public static void setVirtualCardUsageDataOf(AutofillWalletUsageSpecifics specifics, VirtualCardUsageData data) {
        specifics.setVirtualCardUsageData(data);
    }

    public static AutofillWalletUsageSpecifics defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static AutofillWalletUsageSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AutofillWalletUsageSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AutofillWalletUsageSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillWalletUsageSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillWalletUsageSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillWalletUsageSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillWalletUsageSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillWalletUsageSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillWalletUsageSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutofillWalletUsageSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutofillWalletUsageSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillWalletUsageSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutofillWalletUsageSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutofillWalletUsageSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<AutofillWalletUsageSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AutofillWalletUsageSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002<\u0000", new Object[]{"usageData_", "usageDataTypeCase_", "bitField0", "guid_", VirtualCardUsageData.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AutofillWalletUsageSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (AutofillWalletUsageSpecifics.class) {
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

    public enum UsageDataTypeCase {
        VIRTUAL_CARD_USAGE_DATA(2),
        USAGEDATATYPE_NOT_SET(0);
        
        public final int value;

        UsageDataTypeCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static UsageDataTypeCase valueOf(int value) {
            return forNumber(value);
        }

        public static UsageDataTypeCase forNumber(int value) {
            if (value == 0) {
                return USAGEDATATYPE_NOT_SET;
            }
            if (value != 2) {
                return null;
            }
            return VIRTUAL_CARD_USAGE_DATA;
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
    public UsageDataTypeCase getUsageDataTypeCase() {
        return UsageDataTypeCase.forNumber(this.usageDataTypeCase_);
    }

    @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
    public String getGuid() {
        return this.guid_;
    }

    @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
    public boolean hasGuid() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
    public VirtualCardUsageData getVirtualCardUsageData() {
        if (this.usageDataTypeCase_ == 2) {
            return (VirtualCardUsageData) this.usageData_;
        }
        return VirtualCardUsageData.getDefaultInstance();
    }

    @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
    public boolean hasVirtualCardUsageData() {
        return this.usageDataTypeCase_ == 2;
    }

    public static final class VirtualCardUsageData extends GeneratedMessageLite<VirtualCardUsageData, VirtualCardUsageData.Builder> implements VirtualCardUsageDataOrBuilder {
        public static final VirtualCardUsageData DEFAULT_INSTANCE;
        public static final int INSTRUMENT_ID_FIELD_NUMBER = 2;
        public static final int MERCHANT_DOMAIN_FIELD_NUMBER = 3;
        public static final int MERCHANT_NAME_FIELD_NUMBER = 4;
        public static volatile Parser<VirtualCardUsageData> PARSER = null;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public int bitField0;
        public long timestamp_;
        public String instrumentId_ = "";
        public String merchantDomain_ = "";
        public String merchantName_ = "";

        public VirtualCardUsageData() {
        }

        public final void clearInstrumentId() {
            this.bitField0 &= -3;
            this.instrumentId_ = getDefaultInstance().getInstrumentId();
        }

        public final void clearMerchantDomain() {
            this.bitField0 &= -5;
            this.merchantDomain_ = getDefaultInstance().getMerchantDomain();
        }

        private void clearMerchantName() {
            this.bitField0 &= -9;
            this.merchantName_ = getDefaultInstance().getMerchantName();
        }

        private void clearTimestamp() {
            this.bitField0 &= -2;
            this.timestamp_ = 0L;
        }

        public final void setInstrumentId(String value) {
            value.getClass();
            this.bitField0 |= 2;
            this.instrumentId_ = value;
        }

        public final void setInstrumentIdBytes(ByteString value) {
            this.instrumentId_ = value.toStringUtf8();
            this.bitField0 |= 2;
        }

        public final void setMerchantDomain(String value) {
            value.getClass();
            this.bitField0 |= 4;
            this.merchantDomain_ = value;
        }

        public final void setMerchantDomainBytes(ByteString value) {
            this.merchantDomain_ = value.toStringUtf8();
            this.bitField0 |= 4;
        }

        public final void setMerchantName(String value) {
            value.getClass();
            this.bitField0 |= 8;
            this.merchantName_ = value;
        }

        public final void setMerchantNameBytes(ByteString value) {
            this.merchantName_ = value.toStringUtf8();
            this.bitField0 |= 8;
        }

        public final void setTimestamp(long value) {
            this.bitField0 |= 1;
            this.timestamp_ = value;
        }

        // Static entry points the builder uses to change the message it wraps.
        public static void setInstrumentIdOf(VirtualCardUsageData data, String s) {
            data.setInstrumentId(s);
        }

        public static void setInstrumentIdBytesOf(VirtualCardUsageData data, ByteString string) {
            data.setInstrumentIdBytes(string);
        }

        public static VirtualCardUsageData defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static void clearTimestampOf(VirtualCardUsageData data) {
            data.clearTimestamp();
        }

        public static void clearMerchantNameOf(VirtualCardUsageData data) {
            data.clearMerchantName();
        }

        public static void clearMerchantDomainOf(VirtualCardUsageData data) {
            data.clearMerchantDomain();
        }

        public static void clearInstrumentIdOf(VirtualCardUsageData data) {
            data.clearInstrumentId();
        }

        public static void setTimestampOf(VirtualCardUsageData data, long l) {
            data.setTimestamp(l);
        }

        public static void setMerchantNameOf(VirtualCardUsageData data, String s) {
            data.setMerchantName(s);
        }

        public static void setMerchantNameBytesOf(VirtualCardUsageData data, ByteString string) {
            data.setMerchantNameBytes(string);
        }

        public static void setMerchantDomainOf(VirtualCardUsageData data, String s) {
            data.setMerchantDomain(s);
        }

        public static void setMerchantDomainBytesOf(VirtualCardUsageData data, ByteString string) {
            data.setMerchantDomainBytes(string);
        }

        public static VirtualCardUsageData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VirtualCardUsageData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static VirtualCardUsageData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VirtualCardUsageData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VirtualCardUsageData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VirtualCardUsageData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VirtualCardUsageData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VirtualCardUsageData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VirtualCardUsageData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VirtualCardUsageData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VirtualCardUsageData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VirtualCardUsageData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VirtualCardUsageData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VirtualCardUsageData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<VirtualCardUsageData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VirtualCardUsageData();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"bitField0", "timestamp_", "instrumentId_", "merchantDomain_", "merchantName_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<VirtualCardUsageData> parser = PARSER;
                    if (parser == null) {
                        synchronized (VirtualCardUsageData.class) {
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

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public boolean hasTimestamp() {
            return (this.bitField0 & 1) != 0;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public String getInstrumentId() {
            return this.instrumentId_;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public ByteString getInstrumentIdBytes() {
            return ByteString.copyFromUtf8(this.instrumentId_);
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public boolean hasInstrumentId() {
            return (this.bitField0 & 2) != 0;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public String getMerchantDomain() {
            return this.merchantDomain_;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public ByteString getMerchantDomainBytes() {
            return ByteString.copyFromUtf8(this.merchantDomain_);
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public boolean hasMerchantDomain() {
            return (this.bitField0 & 4) != 0;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public String getMerchantName() {
            return this.merchantName_;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public ByteString getMerchantNameBytes() {
            return ByteString.copyFromUtf8(this.merchantName_);
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
        public boolean hasMerchantName() {
            return (this.bitField0 & 8) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VirtualCardUsageData, Builder> implements VirtualCardUsageDataOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public long getTimestamp() {
                return this.instance.getTimestamp();
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                VirtualCardUsageData.clearTimestampOf(this.instance);
                return this;
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public String getInstrumentId() {
                return this.instance.getInstrumentId();
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public ByteString getInstrumentIdBytes() {
                return this.instance.getInstrumentIdBytes();
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public boolean hasInstrumentId() {
                return this.instance.hasInstrumentId();
            }

            public Builder setInstrumentId(String value) {
                copyOnWrite();
                VirtualCardUsageData.setInstrumentIdOf(this.instance, value);
                return this;
            }

            public Builder setInstrumentIdBytes(ByteString value) {
                copyOnWrite();
                VirtualCardUsageData.setInstrumentIdBytesOf(this.instance, value);
                return this;
            }

            public Builder clearInstrumentId() {
                copyOnWrite();
                VirtualCardUsageData.clearInstrumentIdOf(this.instance);
                return this;
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public String getMerchantDomain() {
                return this.instance.getMerchantDomain();
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public ByteString getMerchantDomainBytes() {
                return this.instance.getMerchantDomainBytes();
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public boolean hasMerchantDomain() {
                return this.instance.hasMerchantDomain();
            }

            public Builder setMerchantDomain(String value) {
                copyOnWrite();
                VirtualCardUsageData.setMerchantDomainOf(this.instance, value);
                return this;
            }

            public Builder setMerchantDomainBytes(ByteString value) {
                copyOnWrite();
                VirtualCardUsageData.setMerchantDomainBytesOf(this.instance, value);
                return this;
            }

            public Builder clearMerchantDomain() {
                copyOnWrite();
                VirtualCardUsageData.clearMerchantDomainOf(this.instance);
                return this;
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public String getMerchantName() {
                return this.instance.getMerchantName();
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public ByteString getMerchantNameBytes() {
                return this.instance.getMerchantNameBytes();
            }

            @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecifics.VirtualCardUsageDataOrBuilder
            public boolean hasMerchantName() {
                return this.instance.hasMerchantName();
            }

            public Builder setMerchantName(String value) {
                copyOnWrite();
                VirtualCardUsageData.setMerchantNameOf(this.instance, value);
                return this;
            }

            public Builder setMerchantNameBytes(ByteString value) {
                copyOnWrite();
                VirtualCardUsageData.setMerchantNameBytesOf(this.instance, value);
                return this;
            }

            public Builder clearMerchantName() {
                copyOnWrite();
                VirtualCardUsageData.clearMerchantNameOf(this.instance);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                VirtualCardUsageData.setTimestampOf(this.instance, value);
                return this;
            }

            public Builder() {
                super(VirtualCardUsageData.defaultInstanceForBuilder());
            }
        }

        static {
            VirtualCardUsageData virtualCardUsageData = new VirtualCardUsageData();
            DEFAULT_INSTANCE = virtualCardUsageData;
            GeneratedMessageLite.registerDefaultInstance(VirtualCardUsageData.class, virtualCardUsageData);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AutofillWalletUsageSpecifics, Builder> implements AutofillWalletUsageSpecificsOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
        public String getGuid() {
            return this.instance.getGuid();
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
        public ByteString getGuidBytes() {
            return this.instance.getGuidBytes();
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
        public boolean hasGuid() {
            return this.instance.hasGuid();
        }

        public Builder setGuid(String value) {
            copyOnWrite();
            AutofillWalletUsageSpecifics.setGuidOf(this.instance, value);
            return this;
        }

        public Builder setGuidBytes(ByteString value) {
            copyOnWrite();
            AutofillWalletUsageSpecifics.setGuidBytesOf(this.instance, value);
            return this;
        }

        public Builder clearGuid() {
            copyOnWrite();
            AutofillWalletUsageSpecifics.clearGuidOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
        public UsageDataTypeCase getUsageDataTypeCase() {
            return this.instance.getUsageDataTypeCase();
        }

        public Builder clearUsageDataType() {
            copyOnWrite();
            AutofillWalletUsageSpecifics.clearUsageDataTypeOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
        public VirtualCardUsageData getVirtualCardUsageData() {
            return this.instance.getVirtualCardUsageData();
        }

        @Override // org.chromium.components.sync.protocol.AutofillWalletUsageSpecificsOrBuilder
        public boolean hasVirtualCardUsageData() {
            return this.instance.hasVirtualCardUsageData();
        }

        public Builder setVirtualCardUsageData(VirtualCardUsageData value) {
            copyOnWrite();
            AutofillWalletUsageSpecifics.setVirtualCardUsageDataOf(this.instance, value);
            return this;
        }

        public Builder setVirtualCardUsageData(VirtualCardUsageData.Builder builderForValue) {
            copyOnWrite();
            AutofillWalletUsageSpecifics.setVirtualCardUsageDataOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeVirtualCardUsageData(VirtualCardUsageData value) {
            copyOnWrite();
            AutofillWalletUsageSpecifics.mergeVirtualCardUsageDataOf(this.instance, value);
            return this;
        }

        public Builder clearVirtualCardUsageData() {
            copyOnWrite();
            AutofillWalletUsageSpecifics.clearVirtualCardUsageDataOf(this.instance);
            return this;
        }

        public Builder() {
            super(AutofillWalletUsageSpecifics.defaultInstanceForBuilder());
        }
    }

    static {
        AutofillWalletUsageSpecifics autofillWalletUsageSpecifics = new AutofillWalletUsageSpecifics();
        DEFAULT_INSTANCE = autofillWalletUsageSpecifics;
        GeneratedMessageLite.registerDefaultInstance(AutofillWalletUsageSpecifics.class, autofillWalletUsageSpecifics);
    }
}
