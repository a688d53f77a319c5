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
import java.util.Collections;
import java.util.List;

public final class CastLogsProtos {

    public interface CastLogsProtoOrBuilder extends
            MessageLiteOrBuilder {

        int getConnectionInfoCount();

        CastLogsProto.CastDeviceInfo getDeviceInfo();

        int getEventCount();

        boolean hasDeviceInfo();

        boolean hasDeviceMutableInfo();

        boolean hasDeviceInfoFlags();

        List<CastLogsProto.CastConnectionInfo> getConnectionInfoList();

        boolean hasProtocolVersion();

        int getDeviceInfoFlags();

        int getProtocolVersion();

        boolean hasStartTimeMs();

        CastLogsProto.CastConnectionInfo getConnectionInfo(int index);

        long getStartTimeMs();

        CastLogsProto.CastDeviceMutableInfo getDeviceMutableInfo();

        boolean hasEndTimeMs();

        List<CastLogsProto.CastEventProto> getEventList();

        long getEndTimeMs();

        CastLogsProto.CastEventProto getEvent(int index);
    }

    public static final class CastLogsProto
            extends GeneratedMessageLite<CastLogsProto, CastLogsProto.Builder>
            implements CastLogsProtoOrBuilder {
        public static final int DEVICE_INFO_FIELD_NUMBER = 1;
        public static final int CONNECTION_INFO_FIELD_NUMBER = 2;
        public static final int EVENT_FIELD_NUMBER = 3;
        public static final int DEVICE_MUTABLE_INFO_FIELD_NUMBER = 4;
        public int deviceInfoFlags_;
        public CastDeviceMutableInfo deviceMutableInfo_;
        public long startTimeMs_;
        public long endTimeMs_;
        public int protocolVersion_;
        public int bitField0_;
        public CastDeviceInfo deviceInfo_;
        public Internal.ProtobufList<CastConnectionInfo> connectionInfo_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<CastEventProto> event_ = GeneratedMessageLite.emptyProtobufList();

        public interface CastDeviceMutableInfoOrBuilder extends
                MessageLiteOrBuilder {

            boolean hasVersionCode();

            long getTimestampMillis();

            String getDeviceName();

            boolean hasPort();

            boolean hasIpVersion();

            String getSerialNumber();

            boolean hasModelName();

            String getIpAddress();

            ByteString
                getMacAddressBytes();

            String getMacAddress();

            boolean hasIpAddress();

            boolean hasRebootType();

            int getVersionCode();

            boolean hasEnabled();

            ByteString
                getDeviceNameBytes();

            boolean hasTimestampMillis();

            boolean hasSerialNumber();

            CastDeviceMutableInfo.RebootType getRebootType();

            boolean hasFirmwareVersion();

            String getModelName();

            CastDeviceMutableInfo.NetifIPVersion getIpVersion();

            int getPort();

            boolean getEnabled();

            boolean hasDeviceName();

            String getFirmwareVersion();

            ByteString
                getIpAddressBytes();

            boolean hasMacAddress();

            ByteString
                getModelNameBytes();

            ByteString
                getFirmwareVersionBytes();

            ByteString
                getSerialNumberBytes();
        }

        public static final class CastEventProto
                extends GeneratedMessageLite<CastEventProto, CastEventProto.Builder>
                implements CastEventProtoOrBuilder {

            public static final class Builder extends
                    GeneratedMessageLite.Builder<CastEventProto, CastEventProto.Builder>
                    implements CastEventProtoOrBuilder {

                public CastEventProto.Builder clearHostName() {
                    copyOnWrite();
                    CastEventProto.accessClearHostName(instance);
                    return this;
                }

                public CastEventProto.Builder setAppId(
                        String value) {
                    copyOnWrite();
                    CastEventProto.accessSetAppId(instance, value);
                    return this;
                }

                @Override
                public long getSequenceNumber() {
                    return instance.getSequenceNumber();
                }

                @Override
                public int getVersion() {
                    return instance.getVersion();
                }

                public CastEventProto.Builder clearDeviceModel() {
                    copyOnWrite();
                    CastEventProto.accessClearDeviceModel(instance);
                    return this;
                }

                public CastEventProto.Builder setAppIdBytes(
                        ByteString value) {
                    copyOnWrite();
                    CastEventProto.accessSetAppIdBytes(instance, value);
                    return this;
                }

                public CastEventProto.Builder clearFrame() {
                    copyOnWrite();
                    CastEventProto.accessClearFrame(instance);
                    return this;
                }

                public CastEventProto.Builder setEvent(int value) {
                    copyOnWrite();
                    CastEventProto.accessSetEvent(instance, value);
                    return this;
                }

                @Override
                public float getFloats(int index) {
                    return instance.getFloats(index);
                }

                public CastEventProto.Builder clearPageId() {
                    copyOnWrite();
                    CastEventProto.accessClearPageId(instance);
                    return this;
                }

                public CastEventProto.Builder setSessionId(
                        String value) {
                    copyOnWrite();
                    CastEventProto.accessSetSessionId(instance, value);
                    return this;
                }

                public CastEventProto.Builder clearSdkVersion() {
                    copyOnWrite();
                    CastEventProto.accessClearSdkVersion(instance);
                    return this;
                }

                public CastEventProto.Builder setSessionIdBytes(
                        ByteString value) {
                    copyOnWrite();
                    CastEventProto.accessSetSessionIdBytes(instance, value);
                    return this;
                }

                @Override
                public List<String> getHeadersList() {
                    return Collections.unmodifiableList(
                          instance.getHeadersList());
                }

                @Override
                public String getRequestId() {
                    return instance.getRequestId();
                }

                public CastEventProto.Builder clearDurationMs() {
                    copyOnWrite();
                    CastEventProto.accessClearDurationMs(instance);
                    return this;
                }

                public CastEventProto.Builder setTimestamp(long value) {
                    copyOnWrite();
                    CastEventProto.accessSetTimestamp(instance, value);
                    return this;
                }

                @Override
                public String getEventName() {
                    return instance.getEventName();
                }

                @Override
                public long getSenderId() {
                    return instance.getSenderId();
                }

                @Override
                public boolean hasLaunchFrom() {
                    return instance.hasLaunchFrom();
                }

                public CastEventProto.Builder clearErrorCode() {
                    copyOnWrite();
                    CastEventProto.accessClearErrorCode(instance);
                    return this;
                }

                public CastEventProto.Builder setPriority(int value) {
                    copyOnWrite();
                    CastEventProto.accessSetPriority(instance, value);
                    return this;
                }

                @Override
                public long getReceiverId() {
                    return instance.getReceiverId();
                }

                public Builder() {
                    super(CastEventProto.accessDefaultInstance());
                }
            }
        }

        public interface CastEventProtoOrBuilder extends
                MessageLiteOrBuilder {

            CastEventProto.Metadata getMetadata(int index);

            List<CastEventProto.Metadata> getMetadataList();

            String getAppId();

            long getTimestamp();

            long getTimestampMicros();

            List<Float> getFloatsList();

            boolean hasAppId();

            boolean hasSessionId();

            ByteString
                getAppIdBytes();

            boolean hasHostName();

            ByteString
                getSessionIdBytes();

            boolean hasDeviceModel();

            ByteString
                getHostNameBytes();

            boolean hasFrame();

            String getHeaders(int index);

            long getDurationMs();

            CastEventProto.RuntimeType getRuntimeType();

            boolean hasPageId();

            ByteString
                getDeviceModelBytes();

            String getSessionId();

            int getMetadataCount();

            boolean hasSdkVersion();

            boolean hasRequestId();

            long getStartTimeMs();

            boolean hasEventName();

            boolean hasTimestamp();

            boolean hasTimestampMicros();

            String getHostName();

            int getFloatsCount();

            String getDeviceModel();

            long getEndTimeMs();

            ByteString
                getHeadersBytes(int index);

            String getFrame();

            boolean hasDurationMs();

            ByteString
                getFrameBytes();

            int getHeadersCount();

            ByteString
                getPageIdBytes();

            ByteString
                getSdkVersionBytes();

            boolean hasStartTimeMs();

            ByteString
                getRequestIdBytes();

            long getValue();

            int getEvent();

            String getPageId();

            boolean hasEndTimeMs();

            String getSdkVersion();

            boolean hasValue();

            boolean hasSequenceNumber();

            boolean hasSenderId();

            boolean hasReceiverId();

            boolean hasEvent();

            int getPriority();

            int getErrorCode();

            int getRetryCount();

            boolean hasPriority();

            boolean hasErrorCode();

            boolean hasRetryCount();

            boolean hasVersion();

            boolean hasRuntimeType();

            ByteString
                getEventNameBytes();

            CastEventProto.LaunchFrom getLaunchFrom();

            long getSequenceNumber();

            int getVersion();

            float getFloats(int index);

            List<String> getHeadersList();

            String getRequestId();

            String getEventName();

            long getSenderId();

            boolean hasLaunchFrom();

            long getReceiverId();
        }

        public static final class CastDeviceMutableInfo
                extends GeneratedMessageLite<CastDeviceMutableInfo, CastDeviceMutableInfo.Builder>
                implements CastDeviceMutableInfoOrBuilder {
            public static final int REBOOT_TYPE_FIELD_NUMBER = 1;
            public static final int IP_VERSION_FIELD_NUMBER = 5;
            public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
            public static final int ENABLED_FIELD_NUMBER = 6;
            public static final int IP_ADDRESS_FIELD_NUMBER = 8;
            public static final int MODEL_NAME_FIELD_NUMBER = 10;
            public static final int SERIAL_NUMBER_FIELD_NUMBER = 12;
            public static volatile Parser<CastDeviceMutableInfo> PARSER;
            public static final int DEVICE_NAME_FIELD_NUMBER = 3;
            public static final int MAC_ADDRESS_FIELD_NUMBER = 7;
            public static final int FIRMWARE_VERSION_FIELD_NUMBER = 9;
            public static final int VERSION_CODE_FIELD_NUMBER = 11;
            public static final int PORT_FIELD_NUMBER = 4;
            public static final CastDeviceMutableInfo DEFAULT_INSTANCE = new CastDeviceMutableInfo();
            public int port_;
            public int ipVersion_;
            public boolean enabled_;
            public int versionCode_;
            // Presence bits of the optional fields, one bit per field in field-number order.
            public int bitField0_;
            public int rebootType_;
            public long timestampMillis_;
            public String deviceName_ = "";
            public String macAddress_ = "";
            public String ipAddress_ = "";
            public String firmwareVersion_ = "";
            public String modelName_ = "";
            public String serialNumber_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(CastDeviceMutableInfo.class, DEFAULT_INSTANCE);
            }

            public static void accessClearTimestampMillis(CastDeviceMutableInfo info) {
                info.clearTimestampMillis();
            }

            public static void accessClearSerialNumber(CastDeviceMutableInfo info) {
                info.clearSerialNumber();
            }

            public static void accessClearMacAddress(CastDeviceMutableInfo info) {
                info.clearMacAddress();
            }

            public static void accessSetDeviceName(CastDeviceMutableInfo info, String value) {
                info.setDeviceName(value);
            }

            public static void accessSetDeviceNameBytes(CastDeviceMutableInfo info, ByteString value) {
                info.setDeviceNameBytes(value);
            }

            public static void accessSetFirmwareVersion(CastDeviceMutableInfo info, String value) {
                info.setFirmwareVersion(value);
            }

            public static void accessSetFirmwareVersionBytes(CastDeviceMutableInfo info, ByteString value) {
                info.setFirmwareVersionBytes(value);
            }

            public static void accessSetModelName(CastDeviceMutableInfo info, String value) {
                info.setModelName(value);
            }

            public static void accessSetModelNameBytes(CastDeviceMutableInfo info, ByteString value) {
                info.setModelNameBytes(value);
            }

            public static void accessSetVersionCode(CastDeviceMutableInfo info, int value) {
                info.setVersionCode(value);
            }

            public static void accessSetEnabled(CastDeviceMutableInfo info, boolean value) {
                info.setEnabled(value);
            }

            public static void accessSetRebootType(CastDeviceMutableInfo info, RebootType value) {
                info.setRebootType(value);
            }

            public static void accessSetIpAddress(CastDeviceMutableInfo info, String value) {
                info.setIpAddress(value);
            }

            public static void accessSetIpAddressBytes(CastDeviceMutableInfo info, ByteString value) {
                info.setIpAddressBytes(value);
            }

            public static void accessSetIpVersion(CastDeviceMutableInfo info, NetifIPVersion value) {
                info.setIpVersion(value);
            }

            public static void accessSetPort(CastDeviceMutableInfo info, int value) {
                info.setPort(value);
            }

            public static void accessSetTimestampMillis(CastDeviceMutableInfo info, long value) {
                info.setTimestampMillis(value);
            }

            public static void accessSetSerialNumber(CastDeviceMutableInfo info, String value) {
                info.setSerialNumber(value);
            }

            public static void accessSetSerialNumberBytes(CastDeviceMutableInfo info, ByteString value) {
                info.setSerialNumberBytes(value);
            }

            public static void accessSetMacAddress(CastDeviceMutableInfo info, String value) {
                info.setMacAddress(value);
            }

            public static void accessSetMacAddressBytes(CastDeviceMutableInfo info, ByteString value) {
                info.setMacAddressBytes(value);
            }

            public static CastDeviceMutableInfo accessDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static CastDeviceMutableInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static CastDeviceMutableInfo.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static CastDeviceMutableInfo.Builder newBuilder(CastDeviceMutableInfo prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static CastDeviceMutableInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CastDeviceMutableInfo parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CastDeviceMutableInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CastDeviceMutableInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CastDeviceMutableInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CastDeviceMutableInfo parseFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void accessClearDeviceName(CastDeviceMutableInfo info) {
                info.clearDeviceName();
            }

            public static CastDeviceMutableInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static void accessClearFirmwareVersion(CastDeviceMutableInfo info) {
                info.clearFirmwareVersion();
            }

            public static CastDeviceMutableInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void accessClearModelName(CastDeviceMutableInfo info) {
                info.clearModelName();
            }

            public static CastDeviceMutableInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static void accessClearVersionCode(CastDeviceMutableInfo info) {
                info.clearVersionCode();
            }

            public static CastDeviceMutableInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static void accessClearEnabled(CastDeviceMutableInfo info) {
                info.clearEnabled();
            }

            public static CastDeviceMutableInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static void accessClearRebootType(CastDeviceMutableInfo info) {
                info.clearRebootType();
            }

            public static CastDeviceMutableInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static void accessClearIpAddress(CastDeviceMutableInfo info) {
                info.clearIpAddress();
            }

            public static Parser<CastDeviceMutableInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static void accessClearIpVersion(CastDeviceMutableInfo info) {
                info.clearIpVersion();
            }

            public static void accessClearPort(CastDeviceMutableInfo info) {
                info.clearPort();
            }

            public final void setFirmwareVersion(String value) {
                value.getClass();
                bitField0_ |= 0x100;
                firmwareVersion_ = value;
            }

            public final void setFirmwareVersionBytes(ByteString value) {
                firmwareVersion_ = value.toStringUtf8();
                bitField0_ |= 0x100;
            }

            @Override
            public boolean hasVersionCode() {
                return (bitField0_ & 0x400) != 0;
            }

            public final void setModelName(String value) {
                value.getClass();
                bitField0_ |= 0x200;
                modelName_ = value;
            }

            @Override
            public long getTimestampMillis() {
                return timestampMillis_;
            }

            public final void setModelNameBytes(ByteString value) {
                modelName_ = value.toStringUtf8();
                bitField0_ |= 0x200;
            }

            public final void setVersionCode(int value) {
                bitField0_ |= 0x400;
                versionCode_ = value;
            }

            @Override
            public String getDeviceName() {
                return deviceName_;
            }

            public final void setEnabled(boolean value) {
                bitField0_ |= 0x20;
                enabled_ = value;
            }

            public final void setRebootType(RebootType value) {
                rebootType_ = value.getNumber();
                bitField0_ |= 1;
            }

            @Override
            public boolean hasPort() {
                return (bitField0_ & 8) != 0;
            }

            @Override
            public boolean hasIpVersion() {
                return (bitField0_ & 0x10) != 0;
            }

            public final void setIpAddress(String value) {
                value.getClass();
                bitField0_ |= 0x80;
                ipAddress_ = value;
            }

            public final void setIpAddressBytes(ByteString value) {
                ipAddress_ = value.toStringUtf8();
                bitField0_ |= 0x80;
            }

            public final void setIpVersion(NetifIPVersion value) {
                ipVersion_ = value.getNumber();
                bitField0_ |= 0x10;
            }

            public final void setPort(int value) {
                bitField0_ |= 8;
                port_ = value;
            }

            public final void setTimestampMillis(long value) {
                bitField0_ |= 2;
                timestampMillis_ = value;
            }

            @Override
            public String getSerialNumber() {
                return serialNumber_;
            }

            public final void setSerialNumber(String value) {
                value.getClass();
                bitField0_ |= 0x800;
                serialNumber_ = value;
            }

            public final void setSerialNumberBytes(ByteString value) {
                serialNumber_ = value.toStringUtf8();
                bitField0_ |= 0x800;
            }

            @Override
            public boolean hasModelName() {
                return (bitField0_ & 0x200) != 0;
            }

            public final void setMacAddress(String value) {
                value.getClass();
                bitField0_ |= 0x40;
                macAddress_ = value;
            }

            @Override
            public String getIpAddress() {
                return ipAddress_;
            }

            public final void setMacAddressBytes(ByteString value) {
                macAddress_ = value.toStringUtf8();
                bitField0_ |= 0x40;
            }

            @Override
            public ByteString getMacAddressBytes() {
                return ByteString.copyFromUtf8(macAddress_);
            }

            @Override
            public String getMacAddress() {
                return macAddress_;
            }

            @Override
            public boolean hasIpAddress() {
                return (bitField0_ & 0x80) != 0;
            }

            @Override
            public boolean hasRebootType() {
                return (bitField0_ & 1) != 0;
            }

            @Override
            public int getVersionCode() {
                return versionCode_;
            }

            public final void clearDeviceName() {
                bitField0_ &= ~4;
                deviceName_ = getDefaultInstance().getDeviceName();
            }

            public final void clearFirmwareVersion() {
                bitField0_ &= ~0x100;
                firmwareVersion_ = getDefaultInstance().getFirmwareVersion();
            }

            @Override
            public boolean hasEnabled() {
                return (bitField0_ & 0x20) != 0;
            }

            public final void clearModelName() {
                bitField0_ &= ~0x200;
                modelName_ = getDefaultInstance().getModelName();
            }

            @Override
            public ByteString getDeviceNameBytes() {
                return ByteString.copyFromUtf8(deviceName_);
            }

            @Override
            public boolean hasTimestampMillis() {
                return (bitField0_ & 2) != 0;
            }

            public final void clearVersionCode() {
                bitField0_ &= ~0x400;
                versionCode_ = 0;
            }

            public final void clearEnabled() {
                bitField0_ &= ~0x20;
                enabled_ = false;
            }

            @Override
            public boolean hasSerialNumber() {
                return (bitField0_ & 0x800) != 0;
            }

            public final void clearRebootType() {
                bitField0_ &= ~1;
                rebootType_ = 0;
            }

            public final void clearIpAddress() {
                bitField0_ &= ~0x80;
                ipAddress_ = getDefaultInstance().getIpAddress();
            }

            @Override
            public RebootType getRebootType() {
                RebootType type = RebootType.forNumber(rebootType_);
                return type == null ? RebootType.REBOOT_TYPE_UNKNOWN : type;
            }

            public final void clearIpVersion() {
                bitField0_ &= ~0x10;
                ipVersion_ = 0;
            }

            public final void clearPort() {
                bitField0_ &= ~8;
                port_ = 0;
            }

            @Override
            public boolean hasFirmwareVersion() {
                return (bitField0_ & 0x100) != 0;
            }

            public final void clearTimestampMillis() {
                bitField0_ &= ~2;
                timestampMillis_ = 0L;
            }

            public final void clearSerialNumber() {
                bitField0_ &= ~0x800;
                serialNumber_ = getDefaultInstance().getSerialNumber();
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CastDeviceMutableInfo();
                    case NEW_BUILDER:
                        return new CastDeviceMutableInfo.Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u180c\u0004\u0006\u1007\u0005\u0007\u1008\u0006\u0008\u1008\u0007\u0009\u1008\u0008\n\u1008\u0009\u000b\u1004\n\u000c\u1008\u000b",
                                new Object[]{"bitField0_", "rebootType_", RebootType.internalGetVerifier(), "timestampMillis_", "deviceName_", "port_", "ipVersion_", NetifIPVersion.internalGetVerifier(), "enabled_", "macAddress_", "ipAddress_", "firmwareVersion_", "modelName_", "versionCode_", "serialNumber_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            // Lazily created parser, guarded by double-checked locking.
                            Parser<CastDeviceMutableInfo> parser = CastDeviceMutableInfo.PARSER;
                            if (parser == null) {
                                Parser lockedParser;
                                synchronized (CastDeviceMutableInfo.class) {
                                    lockedParser = CastDeviceMutableInfo.PARSER;
                                    if (lockedParser == null) {
                                        lockedParser = (Parser) new GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                        CastDeviceMutableInfo.PARSER = lockedParser;
                                    }
                                }
                                return lockedParser;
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

            public final void clearMacAddress() {
                bitField0_ &= ~0x40;
                macAddress_ = getDefaultInstance().getMacAddress();
            }

            @Override
            public String getModelName() {
                return modelName_;
            }

            @Override
            public NetifIPVersion getIpVersion() {
                NetifIPVersion version = NetifIPVersion.forNumber(ipVersion_);
                return version == null ? NetifIPVersion.IP_UNKNOWN : version;
            }

            @Override
            public int getPort() {
                return port_;
            }

            @Override
            public boolean getEnabled() {
                return enabled_;
            }

            @Override
            public boolean hasDeviceName() {
                return (bitField0_ & 4) != 0;
            }

            @Override
            public String getFirmwareVersion() {
                return firmwareVersion_;
            }

            @Override
            public ByteString getIpAddressBytes() {
                return ByteString.copyFromUtf8(ipAddress_);
            }

            @Override
            public boolean hasMacAddress() {
                return (bitField0_ & 0x40) != 0;
            }

            @Override
            public ByteString getModelNameBytes() {
                return ByteString.copyFromUtf8(modelName_);
            }

            @Override
            public ByteString getFirmwareVersionBytes() {
                return ByteString.copyFromUtf8(firmwareVersion_);
            }

            @Override
            public ByteString getSerialNumberBytes() {
                return ByteString.copyFromUtf8(serialNumber_);
            }

            public final void setDeviceName(String value) {
                value.getClass();
                bitField0_ |= 4;
                deviceName_ = value;
            }

            public final void setDeviceNameBytes(ByteString value) {
                deviceName_ = value.toStringUtf8();
                bitField0_ |= 4;
            }
        }
    }
}
