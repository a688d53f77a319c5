package org.chromium.components.metrics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.DefaultConstructorMarker2;

public final class CastLogsProtos {

    public interface CastLogsProtoOrBuilder extends MessageLiteOrBuilder {
        int getCastConnectionInfoCount();

        CastLogsProto.CastDeviceInfo getCastDeviceInfo();

        int getCastEventCount();

        boolean hasCastDeviceInfo();

        boolean hasCastDeviceMutableInfo();

        boolean hasPrimaryId();

        List<CastLogsProto.CastConnectionInfo> getCastConnectionInfoList();

        boolean hasSecondaryId();

        int getPrimaryValue();

        int getSecondaryValue();

        boolean hasPrimaryValue();

        CastLogsProto.CastConnectionInfo getCastConnectionInfo(int index);

        long getPrimaryId();

        CastLogsProto.CastDeviceMutableInfo getCastDeviceMutableInfo();

        boolean hasSecondaryValue();

        List<CastLogsProto.CastEventProto> getCastEventList();

        long getSecondaryId();

        CastLogsProto.CastEventProto getCastEvent(int index);
    }

    public static final class CastLogsProto extends GeneratedMessageLite<CastLogsProto, CastLogsProto.Builder>
            implements CastLogsProtoOrBuilder {
        public long primaryId;
        public long secondaryId;
        public int primaryValue;
        public int bitField0;
        public CastDeviceInfo castDeviceInfo;
        public Internal.ProtobufList<CastConnectionInfo> castConnectionInfo = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<CastEventProto> castEvent = GeneratedMessageLite.emptyProtobufList();

        public interface CastConnectionInfoOrBuilder extends MessageLiteOrBuilder {
            boolean hasSenderInfo();

            boolean hasSecondaryValue();

            boolean hasPrimaryValue();

            int getPrimaryValue();

            int getSecondaryValue();

            CastConnectionInfo.SenderInfo getSenderInfo();
        }

        public interface CastDeviceInfoOrBuilder extends MessageLiteOrBuilder {
            boolean hasModelName();

            String getModelName();

            String getManufacturer();

            boolean hasManufacturer();

            boolean hasDeviceName();

            boolean hasSoftwareVersion();

            boolean hasHardwareInfo();

            CastDeviceInfo.HardwareInfo getHardwareInfo();

            boolean hasDeviceEnvironment();

            boolean hasType();

            String getDeviceName();

            CastDeviceInfo.CastProductType getType();

            ByteString getModelNameBytes();

            CastDeviceInfo.DeviceEnvironment getDeviceEnvironment();

            ByteString getManufacturerBytes();

            ByteString getDeviceNameBytes();

            ByteString getSoftwareVersionBytes();

            String getSoftwareVersion();
        }

        public static final class CastDeviceInfo extends GeneratedMessageLite<CastDeviceInfo, CastDeviceInfo.Builder>
                implements CastDeviceInfoOrBuilder {
            public HardwareInfo hardwareInfo;

            public static final class Builder
                    extends GeneratedMessageLite.Builder<CastDeviceInfo, CastDeviceInfo.Builder>
                    implements CastDeviceInfoOrBuilder {
                public Builder(DefaultConstructorMarker2 marker) {
                    this();
                }

                @Override
                public boolean hasModelName() {
                    return instance.hasModelName();
                }

                @Override
                public String getModelName() {
                    return instance.getModelName();
                }

                @Override
                public String getManufacturer() {
                    return instance.getManufacturer();
                }

                @Override
                public boolean hasManufacturer() {
                    return instance.hasManufacturer();
                }

                @Override
                public boolean hasDeviceName() {
                    return instance.hasDeviceName();
                }

                @Override
                public boolean hasSoftwareVersion() {
                    return instance.hasSoftwareVersion();
                }

                @Override
                public boolean hasHardwareInfo() {
                    return instance.hasHardwareInfo();
                }

                @Override
                public HardwareInfo getHardwareInfo() {
                    return instance.getHardwareInfo();
                }

                public CastDeviceInfo.Builder clearHardwareInfo() {
                    copyOnWrite();
                    CastDeviceInfo.invokeClearHardwareInfo(instance);
                    return this;
                }

                public CastDeviceInfo.Builder clearDeviceEnvironment() {
                    copyOnWrite();
                    CastDeviceInfo.invokeClearDeviceEnvironment(instance);
                    return this;
                }

                public CastDeviceInfo.Builder clearManufacturer() {
                    copyOnWrite();
                    CastDeviceInfo.invokeClearManufacturer(instance);
                    return this;
                }

                public CastDeviceInfo.Builder clearModelName() {
                    copyOnWrite();
                    CastDeviceInfo.invokeClearModelName(instance);
                    return this;
                }

                @Override
                public boolean hasDeviceEnvironment() {
                    return instance.hasDeviceEnvironment();
                }

                public CastDeviceInfo.Builder clearDeviceName() {
                    copyOnWrite();
                    CastDeviceInfo.invokeClearDeviceName(instance);
                    return this;
                }

                @Override
                public boolean hasType() {
                    return instance.hasType();
                }

                @Override
                public String getDeviceName() {
                    return instance.getDeviceName();
                }

                public CastDeviceInfo.Builder clearSoftwareVersion() {
                    copyOnWrite();
                    CastDeviceInfo.invokeClearSoftwareVersion(instance);
                    return this;
                }

                @Override
                public CastProductType getType() {
                    return instance.getType();
                }

                public CastDeviceInfo.Builder clearType() {
                    copyOnWrite();
                    CastDeviceInfo.invokeClearType(instance);
                    return this;
                }

                @Override
                public ByteString getModelNameBytes() {
                    return instance.getModelNameBytes();
                }

                public CastDeviceInfo.Builder mergeHardwareInfo(HardwareInfo value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeMergeHardwareInfo(instance, value);
                    return this;
                }

                public CastDeviceInfo.Builder setDeviceEnvironment(DeviceEnvironment value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetDeviceEnvironment(instance, value);
                    return this;
                }

                public CastDeviceInfo.Builder setHardwareInfo(HardwareInfo.Builder builderForValue) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetHardwareInfo(instance, (HardwareInfo) builderForValue.build());
                    return this;
                }

                public CastDeviceInfo.Builder setHardwareInfo(HardwareInfo value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetHardwareInfo(instance, value);
                    return this;
                }

                public CastDeviceInfo.Builder setModelName(String value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetModelName(instance, value);
                    return this;
                }

                @Override
                public DeviceEnvironment getDeviceEnvironment() {
                    return instance.getDeviceEnvironment();
                }

                public CastDeviceInfo.Builder setModelNameBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetModelNameBytes(instance, value);
                    return this;
                }

                public CastDeviceInfo.Builder setManufacturer(String value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetManufacturer(instance, value);
                    return this;
                }

                public CastDeviceInfo.Builder setManufacturerBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetManufacturerBytes(instance, value);
                    return this;
                }

                public CastDeviceInfo.Builder setDeviceName(String value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetDeviceName(instance, value);
                    return this;
                }

                @Override
                public ByteString getManufacturerBytes() {
                    return instance.getManufacturerBytes();
                }

                public CastDeviceInfo.Builder setDeviceNameBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetDeviceNameBytes(instance, value);
                    return this;
                }

                @Override
                public ByteString getDeviceNameBytes() {
                    return instance.getDeviceNameBytes();
                }

                public CastDeviceInfo.Builder setSoftwareVersion(String value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetSoftwareVersion(instance, value);
                    return this;
                }

                @Override
                public ByteString getSoftwareVersionBytes() {
                    return instance.getSoftwareVersionBytes();
                }

                public CastDeviceInfo.Builder setSoftwareVersionBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetSoftwareVersionBytes(instance, value);
                    return this;
                }

                public CastDeviceInfo.Builder setType(CastProductType value) {
                    copyOnWrite();
                    CastDeviceInfo.invokeSetType(instance, value);
                    return this;
                }

                @Override
                public String getSoftwareVersion() {
                    return instance.getSoftwareVersion();
                }

                public Builder() {
                    super(CastDeviceInfo.invokeGetDefaultInstance());
                }
            }

            public interface HardwareInfoOrBuilder extends MessageLiteOrBuilder {
                boolean hasFingerprint();

                ByteString getFingerprintBytes();

                boolean hasBuildId();

                ByteString getBuildIdBytes();

                boolean hasBrand();

                boolean hasFirmwareVersion();

                boolean hasBootloader();

                String getFingerprint();

                ByteString getBrandBytes();

                ByteString getFirmwareVersionBytes();

                boolean hasBoardName();

                String getBuildId();

                boolean hasChipset();

                String getBrand();

                boolean hasKernelVersion();

                boolean hasCpuAbi();

                ByteString getBootloaderBytes();

                String getFirmwareVersion();

                String getBootloader();

                ByteString getBoardNameBytes();

                ByteString getChipsetBytes();

                boolean hasConfig();

                String getConfig();

                String getDisplay();

                String getBoardName();

                boolean hasDisplay();

                ByteString getKernelVersionBytes();

                String getChipset();

                ByteString getCpuAbiBytes();

                ByteString getConfigBytes();

                String getKernelVersion();

                ByteString getDisplayBytes();

                String getCpuAbi();
            }
        }

        public static final class CastConnectionInfo
                extends GeneratedMessageLite<CastConnectionInfo, CastConnectionInfo.Builder>
                implements CastConnectionInfoOrBuilder {

            public interface SenderInfoOrBuilder extends MessageLiteOrBuilder {
                ByteString getApplicationIdBytes();

                String getApplicationId();

                boolean hasApplicationId();

                boolean hasBuildNumber();

                String getPackageName();

                int getBuildNumber();

                boolean hasConnectionType();

                long getTimestampMs();

                ByteString getPackageNameBytes();

                SenderInfo.SDKType getSdkType();

                boolean hasPackageName();

                ByteString getUserAgentBytes();

                SenderInfo.ConnectionType getConnectionType();

                String getVersion();

                boolean hasPlatform();

                ByteString getVersionBytes();

                boolean hasSdkType();

                boolean hasTimestampMs();

                boolean hasUserAgent();

                SenderInfo.Platform getPlatform();

                boolean hasVersion();

                String getUserAgent();
            }
            public static final int PRIMARY_VALUE_FIELD_NUMBER = 1;
            public static final int SECONDARY_VALUE_FIELD_NUMBER = 2;
            public static final int SENDER_INFO_FIELD_NUMBER = 3;
            public static volatile Parser<CastConnectionInfo> PARSER;
            public static final CastConnectionInfo DEFAULT_INSTANCE = new CastConnectionInfo();
            public int bitField0;
            public int primaryValue;
            public int secondaryValue;
            public SenderInfo senderInfo;

            static {
                GeneratedMessageLite.registerDefaultInstance(CastConnectionInfo.class, DEFAULT_INSTANCE);
            }

            public static CastConnectionInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static CastConnectionInfo.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static CastConnectionInfo.Builder newBuilder(CastConnectionInfo prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static CastConnectionInfo parseDelimitedFrom(InputStream input) throws IOException {
                return (CastConnectionInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CastConnectionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return (CastConnectionInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CastConnectionInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CastConnectionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CastConnectionInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CastConnectionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CastConnectionInfo parseFrom(InputStream input) throws IOException {
                return (CastConnectionInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CastConnectionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return (CastConnectionInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CastConnectionInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CastConnectionInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CastConnectionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CastConnectionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<CastConnectionInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static void invokeClearSenderInfo(CastConnectionInfo info) {
                info.clearSenderInfo();
            }

            public static void invokeClearPrimaryValue(CastConnectionInfo info) {
                info.clearPrimaryValue();
            }

            public static void invokeClearSecondaryValue(CastConnectionInfo info) {
                info.clearSecondaryValue();
            }

            public static void invokeMergeSenderInfo(CastConnectionInfo info, SenderInfo value) {
                info.mergeSenderInfo(value);
            }

            public static void invokeSetSenderInfo(CastConnectionInfo info, SenderInfo value) {
                info.setSenderInfo(value);
            }

            public static void invokeSetPrimaryValue(CastConnectionInfo info, int value) {
                info.setPrimaryValue(value);
            }

            public static void invokeSetSecondaryValue(CastConnectionInfo info, int value) {
                info.setSecondaryValue(value);
            }

            public static CastConnectionInfo invokeGetDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public final void clearPrimaryValue() {
                bitField0 &= ~1;
                primaryValue = 0;
            }

            public final void clearSecondaryValue() {
                bitField0 &= ~2;
                secondaryValue = 0;
            }

            // Merges into an existing non-default sender info, otherwise replaces it.
            public final void mergeSenderInfo(SenderInfo value) {
                value.getClass();
                SenderInfo senderInfo = this.senderInfo;
                if (senderInfo != null && senderInfo != SenderInfo.getDefaultInstance()) {
                    this.senderInfo = SenderInfo.newBuilder(this.senderInfo).mergeFrom(value).buildPartial();
                } else {
                    this.senderInfo = value;
                }
                bitField0 |= 4;
            }

            @Override
            public boolean hasSenderInfo() {
                return (bitField0 & 4) != 0;
            }

            @Override
            public boolean hasSecondaryValue() {
                return (bitField0 & 2) != 0;
            }

            public final void setSenderInfo(SenderInfo value) {
                value.getClass();
                senderInfo = value;
                bitField0 |= 4;
            }

            public final void setPrimaryValue(int value) {
                bitField0 |= 1;
                primaryValue = value;
            }

            @Override
            public boolean hasPrimaryValue() {
                return (bitField0 & 1) != 0;
            }

            public final void setSecondaryValue(int value) {
                bitField0 |= 2;
                secondaryValue = value;
            }

            @Override
            public int getPrimaryValue() {
                return primaryValue;
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CastConnectionInfo();
                    case NEW_BUILDER:
                        return new CastConnectionInfo.Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1009\u0002",
                                new Object[]{"bitField0", "primaryValue", "secondaryValue", "senderInfo"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<CastConnectionInfo> parser = PARSER;
                            if (parser == null) {
                                // Double-checked lazy creation of the shared parser.
                                synchronized (CastConnectionInfo.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CastConnectionInfo>(
                                                DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public int getSecondaryValue() {
                return secondaryValue;
            }

            @Override
            public SenderInfo getSenderInfo() {
                SenderInfo senderInfo = this.senderInfo;
                return senderInfo == null ? SenderInfo.getDefaultInstance() : senderInfo;
            }

            public final void clearSenderInfo() {
                senderInfo = null;
                bitField0 &= ~4;
            }

            public static final class SenderInfo extends GeneratedMessageLite<SenderInfo, SenderInfo.Builder>
                    implements SenderInfoOrBuilder {
                public static final int TIMESTAMP_MS_FIELD_NUMBER = 4;
                public static final int CONNECTION_TYPE_FIELD_NUMBER = 8;
                public static final int PLATFORM_FIELD_NUMBER = 1;
                public static final int APPLICATION_ID_FIELD_NUMBER = 5;
                public static final int VERSION_FIELD_NUMBER = 9;
                public static volatile Parser<SenderInfo> PARSER;
                public static final int SDK_TYPE_FIELD_NUMBER = 2;
                public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
                public static final int BUILD_NUMBER_FIELD_NUMBER = 3;
                public static final int USER_AGENT_FIELD_NUMBER = 7;
                public static final SenderInfo DEFAULT_INSTANCE = new SenderInfo();
                public int platform;
                public int connectionType;
                public int sdkType;
                public int bitField0;
                public long timestampMs;
                public int buildNumber;
                public String version = "";
                public String applicationId = "";
                public String packageName = "";
                public String userAgent = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(SenderInfo.class, DEFAULT_INSTANCE);
                }

                public static void invokeSetApplicationId(SenderInfo info, String value) {
                    info.setApplicationId(value);
                }

                public static void invokeSetApplicationIdBytes(SenderInfo info, ByteString value) {
                    info.setApplicationIdBytes(value);
                }

                public static void invokeSetPackageName(SenderInfo info, String value) {
                    info.setPackageName(value);
                }

                public static void invokeSetPackageNameBytes(SenderInfo info, ByteString value) {
                    info.setPackageNameBytes(value);
                }

                public static void invokeSetPlatform(SenderInfo info, Platform platform) {
                    info.setPlatform(platform);
                }

                public static void invokeSetSdkType(SenderInfo info, SDKType type) {
                    info.setSdkType(type);
                }

                public static void invokeSetTimestampMs(SenderInfo info, long value) {
                    info.setTimestampMs(value);
                }

                public static void invokeSetBuildNumber(SenderInfo info, int value) {
                    info.setBuildNumber(value);
                }

                public static void invokeSetUserAgent(SenderInfo info, String value) {
                    info.setUserAgent(value);
                }

                public static void invokeSetUserAgentBytes(SenderInfo info, ByteString value) {
                    info.setUserAgentBytes(value);
                }

                public static void invokeSetConnectionType(SenderInfo info, ConnectionType type) {
                    info.setConnectionType(type);
                }

                public static void invokeSetVersion(SenderInfo info, String value) {
                    info.setVersion(value);
                }

                public static void invokeSetVersionBytes(SenderInfo info, ByteString value) {
                    info.setVersionBytes(value);
                }

                public static SenderInfo invokeGetDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                private void clearVersion() {
                    bitField0 &= ~4;
                    version = getDefaultInstance().getVersion();
                }

                public static SenderInfo getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static SenderInfo.Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static SenderInfo.Builder newBuilder(SenderInfo prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static SenderInfo parseDelimitedFrom(InputStream input) throws IOException {
                    return (SenderInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static SenderInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return (SenderInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SenderInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SenderInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SenderInfo parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SenderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SenderInfo parseFrom(InputStream input) throws IOException {
                    return (SenderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SenderInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return (SenderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SenderInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SenderInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SenderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SenderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
            }
        }
    }
}
