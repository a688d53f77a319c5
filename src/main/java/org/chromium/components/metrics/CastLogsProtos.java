package org.chromium.components.metrics;

import com.google.protobuf.AbstractMessageLite;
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

public final class CastLogsProtos {

    public interface CastLogsProtoOrBuilder extends MessageLiteOrBuilder {
        int getField8();

        CastLogsProto.CastDeviceInfo getDeviceInfo();

        int getField4();

        boolean hasField7();

        boolean hasDeviceInfo();

        boolean hasField8();

        List<CastLogsProto.CastConnectionInfo> getConnectionInfoList();

        boolean hasDeviceMutableInfo();

        int getEventCount();

        int getConnectionInfoCount();

        boolean hasField4();

        CastLogsProto.CastConnectionInfo getConnectionInfo(int index);

        long getField7();

        CastLogsProto.CastDeviceMutableInfo getDeviceMutableInfo();

        boolean hasField6();

        List<CastLogsProto.CastEventProto> getEventList();

        long getField6();

        CastLogsProto.CastEventProto getEvent(int index);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class CastLogsProto extends GeneratedMessageLite<CastLogsProto, CastLogsProto.Builder>
            implements CastLogsProtoOrBuilder {

        public interface CastConnectionInfoOrBuilder extends MessageLiteOrBuilder {
            boolean hasSenderInfo();

            boolean hasField2();

            boolean hasField3();

            int getField2();

            int getField3();

            CastConnectionInfo.SenderInfo getSenderInfo();
        }

        public interface CastDeviceInfoOrBuilder extends MessageLiteOrBuilder {
            boolean hasField3();

            String getField4();

            String getField2();

            boolean hasDeviceEnvironment();

            boolean hasType();

            boolean hasField2();

            boolean hasField4();

            CastDeviceInfo.HardwareInfo getHardwareInfo();

            boolean hasField5();

            boolean hasHardwareInfo();

            String getField5();

            CastDeviceInfo.CastProductType getType();

            ByteString getField2Bytes();

            CastDeviceInfo.DeviceEnvironment getDeviceEnvironment();

            ByteString getField3Bytes();

            ByteString getField4Bytes();

            ByteString getField5Bytes();

            String getField3();
        }
        public static final int DEVICE_INFO_FIELD_NUMBER = 1;
        public static final int DEVICE_MUTABLE_INFO_FIELD_NUMBER = 5;
        public static final int CONNECTION_INFO_FIELD_NUMBER = 2;
        public static final int FIELD6_FIELD_NUMBER = 6;
        public static volatile Parser<CastLogsProto> PARSER;
        public static final int EVENT_FIELD_NUMBER = 3;
        public static final int FIELD7_FIELD_NUMBER = 7;
        public static final int FIELD4_FIELD_NUMBER = 4;
        public static final int FIELD8_FIELD_NUMBER = 8;
        public static final CastLogsProto DEFAULT_INSTANCE = new CastLogsProto();
        public int field4_;
        public CastDeviceMutableInfo deviceMutableInfo_;
        public long field6_;
        public long field7_;
        public int field8_;
        // Presence bits, in field order: device info 0x1, field 4 0x2, mutable info 0x4,
        // field 6 0x8, field 7 0x10, field 8 0x20.
        public int bitField0_;
        public CastDeviceInfo deviceInfo_;
        public Internal.ProtobufList<CastConnectionInfo> connectionInfo_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<CastEventProto> event_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(CastLogsProto.class, DEFAULT_INSTANCE);
        }

        // Static forwarders to the instance mutators, used by the builder.
        public static void accessClearEvent(CastLogsProto proto) {
            proto.clearEvent();
        }

        public static CastLogsProto parseFromByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static void accessClearField7(CastLogsProto proto) {
            proto.clearField7();
        }

        public static CastLogsProto parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static void accessClearField6(CastLogsProto proto) {
            proto.clearField6();
        }

        public static CastLogsProto parseFromBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static void accessClearField8(CastLogsProto proto) {
            proto.clearField8();
        }

        public static Parser<CastLogsProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void accessClearField4(CastLogsProto proto) {
            proto.clearField4();
        }

        public static void accessMergeDeviceInfo(CastLogsProto proto, CastDeviceInfo info) {
            proto.mergeDeviceInfo(info);
        }

        public static void accessMergeDeviceMutableInfo(CastLogsProto proto, CastDeviceMutableInfo info) {
            proto.mergeDeviceMutableInfo(info);
        }

        public static void accessRemoveConnectionInfo(CastLogsProto proto, int index) {
            proto.removeConnectionInfo(index);
        }

        public static void accessRemoveEvent(CastLogsProto proto, int index) {
            proto.removeEvent(index);
        }

        public static void accessSetConnectionInfo(CastLogsProto proto, int index, CastConnectionInfo info) {
            proto.setConnectionInfo(index, info);
        }

        public static void accessSetDeviceInfo(CastLogsProto proto, CastDeviceInfo info) {
            proto.setDeviceInfo(info);
        }

        public static void accessSetDeviceMutableInfo(CastLogsProto proto, CastDeviceMutableInfo info) {
            proto.setDeviceMutableInfo(info);
        }

        public static void accessSetEvent(CastLogsProto proto, int index, CastEventProto event) {
            proto.setEvent(index, event);
        }

        public static void accessSetField7(CastLogsProto proto, long value) {
            proto.setField7(value);
        }

        public static void accessSetField6(CastLogsProto proto, long value) {
            proto.setField6(value);
        }

        public static void accessSetField8(CastLogsProto proto, int value) {
            proto.setField8(value);
        }

        public static void accessSetField4(CastLogsProto proto, int value) {
            proto.setField4(value);
        }

        public static CastLogsProto accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CastLogsProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CastLogsProto.Builder newBuilder() {
            return (CastLogsProto.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CastLogsProto.Builder newBuilderFrom(CastLogsProto prototype) {
            return (CastLogsProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static void accessAddAllConnectionInfo(CastLogsProto proto, Iterable iterable) {
            proto.addAllConnectionInfo(iterable);
        }

        public static CastLogsProto parseDelimitedFrom(InputStream input) throws IOException {
            return (CastLogsProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static void accessAddAllEvent(CastLogsProto proto, Iterable iterable) {
            proto.addAllEvent(iterable);
        }

        public static CastLogsProto parseDelimitedFromWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CastLogsProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void accessAddConnectionInfoAt(CastLogsProto proto, int index, CastConnectionInfo info) {
            proto.addConnectionInfoAt(index, info);
        }

        public static CastLogsProto parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static void accessAddConnectionInfo(CastLogsProto proto, CastConnectionInfo info) {
            proto.addConnectionInfo(info);
        }

        public static CastLogsProto parseFromByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static void accessAddEventAt(CastLogsProto proto, int index, CastEventProto event) {
            proto.addEventAt(index, event);
        }

        public static CastLogsProto parseFromCodedStream(CodedInputStream input) throws IOException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static void accessAddEvent(CastLogsProto proto, CastEventProto event) {
            proto.addEvent(event);
        }

        public static CastLogsProto parseFromCodedStreamWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void accessClearConnectionInfo(CastLogsProto proto) {
            proto.clearConnectionInfo();
        }

        public static CastLogsProto parseFromStream(InputStream input) throws IOException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static void accessClearDeviceInfo(CastLogsProto proto) {
            proto.clearDeviceInfo();
        }

        public static CastLogsProto parseFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void accessClearDeviceMutableInfo(CastLogsProto proto) {
            proto.clearDeviceMutableInfo();
        }

        public static CastLogsProto parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CastLogsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public final void removeConnectionInfo(int index) {
            ensureConnectionInfoIsMutable();
            connectionInfo_.remove(index);
        }

        public final void removeEvent(int index) {
            ensureEventIsMutable();
            event_.remove(index);
        }

        public final void setConnectionInfo(int index, CastConnectionInfo value) {
            value.getClass();
            ensureConnectionInfoIsMutable();
            connectionInfo_.set(index, value);
        }

        public final void setDeviceInfo(CastDeviceInfo value) {
            value.getClass();
            deviceInfo_ = value;
            bitField0_ |= 1;
        }

        public final void setDeviceMutableInfo(CastDeviceMutableInfo value) {
            value.getClass();
            deviceMutableInfo_ = value;
            bitField0_ |= 4;
        }

        @Override
        public int getField8() {
            return field8_;
        }

        public final void setEvent(int index, CastEventProto value) {
            value.getClass();
            ensureEventIsMutable();
            event_.set(index, value);
        }

        public final void setField7(long value) {
            bitField0_ |= 0x10;
            field7_ = value;
        }

        public final void setField6(long value) {
            bitField0_ |= 8;
            field6_ = value;
        }

        public final void setField8(int value) {
            bitField0_ |= 0x20;
            field8_ = value;
        }

        public final void setField4(int value) {
            bitField0_ |= 2;
            field4_ = value;
        }

        public final void addAllConnectionInfo(Iterable<? extends CastConnectionInfo> values) {
            ensureConnectionInfoIsMutable();
            AbstractMessageLite.addAll(values, connectionInfo_);
        }

        public final void addAllEvent(Iterable<? extends CastEventProto> values) {
            ensureEventIsMutable();
            AbstractMessageLite.addAll(values, event_);
        }

        public final void addConnectionInfoAt(int index, CastConnectionInfo value) {
            value.getClass();
            ensureConnectionInfoIsMutable();
            connectionInfo_.add(index, value);
        }

        public final void addConnectionInfo(CastConnectionInfo value) {
            value.getClass();
            ensureConnectionInfoIsMutable();
            connectionInfo_.add(value);
        }

        @Override
        public CastDeviceInfo getDeviceInfo() {
            CastDeviceInfo deviceInfo = this.deviceInfo_;
            return deviceInfo == null ? CastDeviceInfo.getDefaultInstance() : deviceInfo;
        }

        @Override
        public int getField4() {
            return field4_;
        }

        public final void addEventAt(int index, CastEventProto value) {
            value.getClass();
            ensureEventIsMutable();
            event_.add(index, value);
        }

        public final void addEvent(CastEventProto value) {
            value.getClass();
            ensureEventIsMutable();
            event_.add(value);
        }

        public final void clearConnectionInfo() {
            connectionInfo_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearDeviceInfo() {
            deviceInfo_ = null;
            bitField0_ &= ~1;
        }

        @Override
        public boolean hasField7() {
            return (bitField0_ & 0x10) != 0;
        }

        @Override
        public boolean hasDeviceInfo() {
            return (bitField0_ & 1) != 0;
        }

        public final void clearDeviceMutableInfo() {
            deviceMutableInfo_ = null;
            bitField0_ &= ~4;
        }

        @Override
        public boolean hasField8() {
            return (bitField0_ & 0x20) != 0;
        }

        public final void clearEvent() {
            event_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearField7() {
            bitField0_ &= ~0x10;
            field7_ = 0L;
        }

        public final void clearField6() {
            bitField0_ &= ~8;
            field6_ = 0L;
        }

        @Override
        public List<CastConnectionInfo> getConnectionInfoList() {
            return connectionInfo_;
        }

        @Override
        public boolean hasDeviceMutableInfo() {
            return (bitField0_ & 4) != 0;
        }

        public final void clearField8() {
            bitField0_ &= ~0x20;
            field8_ = 0;
        }

        public final void clearField4() {
            bitField0_ &= ~2;
            field4_ = 0;
        }

        // Replaces a shared immutable list with a private mutable copy before it is changed.
        public final void ensureConnectionInfoIsMutable() {
            Internal.ProtobufList<CastConnectionInfo> connectionInfo = this.connectionInfo_;
            if (!connectionInfo.isModifiable()) {
                this.connectionInfo_ = GeneratedMessageLite.mutableCopy(connectionInfo);
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CastLogsProto();
                case NEW_BUILDER:
                    return new CastLogsProto.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u001b\u0003\u001b\u0004\u1004\u0001\u0005\u1009\u0002\u0006\u1002\u0003\u0007\u1002\u0004\u0008\u1004\u0005",
                            new Object[]{"bitField0_", "deviceInfo_", "connectionInfo_", CastConnectionInfo.class, "event_", CastEventProto.class, "field4_", "deviceMutableInfo_", "field6_", "field7_", "field8_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<CastLogsProto> parser = CastLogsProto.PARSER;
                        if (parser == null) {
                            Parser<CastLogsProto> lockedParser;
                            synchronized (CastLogsProto.class) {
                                lockedParser = CastLogsProto.PARSER;
                                if (lockedParser == null) {
                                    lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<CastLogsProto>(DEFAULT_INSTANCE);
                                    CastLogsProto.PARSER = lockedParser;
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

        // Replaces a shared immutable list with a private mutable copy before it is changed.
        public final void ensureEventIsMutable() {
            Internal.ProtobufList<CastEventProto> event = this.event_;
            if (!event.isModifiable()) {
                this.event_ = GeneratedMessageLite.mutableCopy(event);
            }
        }

        public CastConnectionInfoOrBuilder getConnectionInfoOrBuilder(int index) {
            return connectionInfo_.get(index);
        }

        public List<? extends CastConnectionInfoOrBuilder> getConnectionInfoOrBuilderList() {
            return connectionInfo_;
        }

        public CastEventProtoOrBuilder getEventOrBuilder(int index) {
            return event_.get(index);
        }

        @Override
        public int getEventCount() {
            return event_.size();
        }

        @Override
        public int getConnectionInfoCount() {
            return connectionInfo_.size();
        }

        public List<? extends CastEventProtoOrBuilder> getEventOrBuilderList() {
            return event_;
        }

        public final void mergeDeviceInfo(CastDeviceInfo value) {
            value.getClass();
            CastDeviceInfo deviceInfo = this.deviceInfo_;
            if (deviceInfo != null && deviceInfo != CastDeviceInfo.getDefaultInstance()) {
                this.deviceInfo_ = (CastDeviceInfo) ((CastDeviceInfo.Builder) ((GeneratedMessageLite.Builder) CastDeviceInfo.newBuilderFrom(this.deviceInfo_))
                        .mergeFrom(value)).buildPartial();
            } else {
                this.deviceInfo_ = value;
            }
            bitField0_ |= 1;
        }

        public final void mergeDeviceMutableInfo(CastDeviceMutableInfo value) {
            value.getClass();
            CastDeviceMutableInfo info = deviceMutableInfo_;
            if (info != null && info != CastDeviceMutableInfo.getDefaultInstance()) {
                deviceMutableInfo_ = (CastDeviceMutableInfo) ((CastDeviceMutableInfo.Builder) ((GeneratedMessageLite.Builder) CastDeviceMutableInfo.newBuilderFrom(deviceMutableInfo_))
                        .mergeFrom(value)).buildPartial();
            } else {
                deviceMutableInfo_ = value;
            }
            bitField0_ |= 4;
        }

        @Override
        public boolean hasField4() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public CastConnectionInfo getConnectionInfo(int index) {
            return connectionInfo_.get(index);
        }

        @Override
        public long getField7() {
            return field7_;
        }

        @Override
        public CastDeviceMutableInfo getDeviceMutableInfo() {
            CastDeviceMutableInfo info = deviceMutableInfo_;
            return info == null ? CastDeviceMutableInfo.getDefaultInstance() : info;
        }

        @Override
        public boolean hasField6() {
            return (bitField0_ & 8) != 0;
        }

        @Override
        public List<CastEventProto> getEventList() {
            return event_;
        }

        @Override
        public long getField6() {
            return field6_;
        }

        @Override
        public CastEventProto getEvent(int index) {
            return event_.get(index);
        }

        public static final class CastDeviceInfo extends GeneratedMessageLite<CastDeviceInfo, CastDeviceInfo.Builder>
                implements CastDeviceInfoOrBuilder {
            public static final int FIELD2_FIELD_NUMBER = 2;
            public static final int HARDWARE_INFO_FIELD_NUMBER = 6;
            public static final int TYPE_FIELD_NUMBER = 1;
            public static final int FIELD3_FIELD_NUMBER = 3;
            public static final int DEVICE_ENVIRONMENT_FIELD_NUMBER = 7;
            public static final int FIELD4_FIELD_NUMBER = 4;
            public static final int FIELD5_FIELD_NUMBER = 5;
            public static volatile Parser<CastDeviceInfo> PARSER;
            public static final CastDeviceInfo DEFAULT_INSTANCE = new CastDeviceInfo();
            public HardwareInfo hardwareInfo_;
            public int deviceEnvironment_;
            // Presence bits, in field order: type 0x1, field 2 0x2, field 3 0x4, field 4 0x8,
            // field 5 0x10, hardware info 0x20, device environment 0x40.
            public int bitField0_;
            public int type_;
            public String field2_ = "";
            public String field3_ = "";
            public String field4_ = "";
            public String field5_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(CastDeviceInfo.class, DEFAULT_INSTANCE);
            }

            // Static forwarders to the instance mutators, used by the builder.
            public static void accessSetHardwareInfo(CastDeviceInfo info, HardwareInfo hardwareInfo) {
                info.setHardwareInfo(hardwareInfo);
            }

            public static void accessSetField2(CastDeviceInfo info, String value) {
                info.setField2(value);
            }

            public static void accessSetField2Bytes(CastDeviceInfo info, ByteString value) {
                info.setField2Bytes(value);
            }

            public static void accessSetField3(CastDeviceInfo info, String value) {
                info.setField3(value);
            }

            public static void accessSetField3Bytes(CastDeviceInfo info, ByteString value) {
                info.setField3Bytes(value);
            }

            public static void accessSetField4(CastDeviceInfo info, String value) {
                info.setField4(value);
            }

            public static void accessSetField4Bytes(CastDeviceInfo info, ByteString value) {
                info.setField4Bytes(value);
            }

            public static void accessSetField5(CastDeviceInfo info, String value) {
                info.setField5(value);
            }

            public static void accessSetField5Bytes(CastDeviceInfo info, ByteString value) {
                info.setField5Bytes(value);
            }

            public static void accessSetType(CastDeviceInfo info, CastProductType type) {
                info.setType(type);
            }

            public static CastDeviceInfo accessDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void clearField4() {
                bitField0_ &= ~8;
                field4_ = getDefaultInstance().getField4();
            }

            private void clearType() {
                bitField0_ &= ~1;
                type_ = 0;
            }

            public static CastDeviceInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static CastDeviceInfo.Builder newBuilder() {
                return (CastDeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static CastDeviceInfo.Builder newBuilderFrom(CastDeviceInfo prototype) {
                return (CastDeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static CastDeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
                return (CastDeviceInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CastDeviceInfo parseDelimitedFromWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return (CastDeviceInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CastDeviceInfo parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CastDeviceInfo parseFromByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CastDeviceInfo parseFromCodedStream(CodedInputStream input) throws IOException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CastDeviceInfo parseFromCodedStreamWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CastDeviceInfo parseFromStream(InputStream input) throws IOException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CastDeviceInfo parseFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CastDeviceInfo parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CastDeviceInfo parseFromByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CastDeviceInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CastDeviceInfo parseFromBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return (CastDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<CastDeviceInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setField4(String value) {
                value.getClass();
                bitField0_ |= 8;
                field4_ = value;
            }

            private void setField4Bytes(ByteString value) {
                field4_ = value.toStringUtf8();
                bitField0_ |= 8;
            }

            public static void accessClearDeviceEnvironment(CastDeviceInfo info) {
                info.clearDeviceEnvironment();
            }

            public static void accessClearHardwareInfo(CastDeviceInfo info) {
                info.clearHardwareInfo();
            }

            public static void accessClearField2(CastDeviceInfo info) {
                info.clearField2();
            }

            public static void accessClearField3(CastDeviceInfo info) {
                info.clearField3();
            }

            public static void accessClearField4(CastDeviceInfo info) {
                info.clearField4();
            }

            public static void accessClearField5(CastDeviceInfo info) {
                info.clearField5();
            }

            public static void accessClearType(CastDeviceInfo info) {
                info.clearType();
            }

            public static void accessMergeHardwareInfo(CastDeviceInfo info, HardwareInfo hardwareInfo) {
                info.mergeHardwareInfo(hardwareInfo);
            }

            public static void accessSetDeviceEnvironment(CastDeviceInfo info, DeviceEnvironment environment) {
                info.setDeviceEnvironment(environment);
            }

            @Override
            public boolean hasField3() {
                return (bitField0_ & 4) != 0;
            }

            @Override
            public String getField4() {
                return field4_;
            }

            public final void clearDeviceEnvironment() {
                bitField0_ &= ~0x40;
                deviceEnvironment_ = 0;
            }

            @Override
            public String getField2() {
                return field2_;
            }

            public final void clearHardwareInfo() {
                hardwareInfo_ = null;
                bitField0_ &= ~0x20;
            }

            public final void clearField2() {
                bitField0_ &= ~2;
                field2_ = getDefaultInstance().getField2();
            }

            public final void clearField3() {
                bitField0_ &= ~4;
                field3_ = getDefaultInstance().getField3();
            }

            @Override
            public boolean hasDeviceEnvironment() {
                return (bitField0_ & 0x40) != 0;
            }

            public final void clearField5() {
                bitField0_ &= ~0x10;
                field5_ = getDefaultInstance().getField5();
            }
        }
    }
}
