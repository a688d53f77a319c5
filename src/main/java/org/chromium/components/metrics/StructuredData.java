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
import java.util.Collections;
import java.util.List;

import unnamed.ConstructorMarker;

public final class StructuredData {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class StructuredDataProto extends
            GeneratedMessageLite<StructuredDataProto,
                    StructuredDataProto.Builder> implements StructuredDataProtoOrBuilder {
        public StructuredDataProto() {
            events_ = emptyProtobufList();
        }
        public enum DeviceSegment
                implements Internal.EnumLite {
            UNKNOWN(0),
            CONSUMER(1),
            EDUCATION(2),
            ENTERPRISE(3),
            ;

            public static final int UNKNOWN_VALUE = 0;
            public static final int CONSUMER_VALUE = 1;
            public static final int EDUCATION_VALUE = 2;
            public static final int ENTERPRISE_VALUE = 3;


            @java.lang.Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static DeviceSegment valueOf(int value) {
                return forNumber(value);
            }

            public static DeviceSegment forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return CONSUMER;
                    case 2: return EDUCATION;
                    case 3: return ENTERPRISE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<DeviceSegment>
                    internalGetValueMap() {
                return internalValueMap;
            }
            public static final Internal.EnumLiteMap<
                    DeviceSegment> internalValueMap =
                new Internal.EnumLiteMap<DeviceSegment>() {
                    @java.lang.Override
                    public DeviceSegment findValueByNumber(int number) {
                        return DeviceSegment.forNumber(number);
                    }
                };

            public static Internal.EnumVerifier
                    internalGetVerifier() {
                return DeviceSegmentVerifier.INSTANCE;
            }

            public static final class DeviceSegmentVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new DeviceSegmentVerifier();
                @Override
                public boolean isInRange(int number) {
                    return DeviceSegment.forNumber(number) != null;
                }
            }

            public final int value;

            private DeviceSegment(int value) {
                this.value = value;
            }
        }

        public int bitField0_;
        public static final int FLAG_FIELD_NUMBER = 1;
        public boolean flag_;

        public static final int DEVICE_SEGMENT_FIELD_NUMBER = 2;
        public int deviceSegment_;

        public static final int EVENTS_FIELD_NUMBER = 3;
        public Internal.ProtobufList<StructuredEventProto> events_;

        @java.lang.Override
        @Deprecated
        public boolean hasFlag() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @java.lang.Override
        @Deprecated
        public boolean getFlag() {
            return flag_;
        }
        public final void setFlag(boolean value) {
            bitField0_ |= 0x00000001;
            flag_ = value;
        }
        public final void clearFlag() {
            bitField0_ = (bitField0_ & ~0x00000001);
            flag_ = false;
        }

        @java.lang.Override
        public boolean hasDeviceSegment() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @java.lang.Override
        public DeviceSegment getDeviceSegment() {
            DeviceSegment result = DeviceSegment.forNumber(deviceSegment_);
            return result == null ? DeviceSegment.UNKNOWN : result;
        }
        public final void setDeviceSegment(DeviceSegment value) {
            deviceSegment_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }
        public final void clearDeviceSegment() {
            bitField0_ = (bitField0_ & ~0x00000002);
            deviceSegment_ = 0;
        }

        @java.lang.Override
        public List<StructuredEventProto> getEventsList() {
            return events_;
        }
        public List<? extends StructuredEventProtoOrBuilder> getEventsOrBuilderList() {
            return events_;
        }
        @java.lang.Override
        public int getEventsCount() {
            return events_.size();
        }
        @java.lang.Override
        public StructuredEventProto getEvents(int index) {
            return events_.get(index);
        }
        public StructuredEventProtoOrBuilder getEventsOrBuilder(int index) {
            return events_.get(index);
        }
        private void ensureEventsIsMutable() {
            Internal.ProtobufList<StructuredEventProto> tmp = events_;
            if (!tmp.isModifiable()) {
                events_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        public final void setEvents(
                int index, StructuredEventProto value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.set(index, value);
        }
        public final void addEvents(StructuredEventProto value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.add(value);
        }
        public final void addEvents(
                int index, StructuredEventProto value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.add(index, value);
        }
        private void addAllEvents(
                Iterable<? extends StructuredEventProto> values) {
            ensureEventsIsMutable();
            AbstractMessageLite.addAll(
                    values, events_);
        }
        private void clearEvents() {
            events_ = emptyProtobufList();
        }
        private void removeEvents(int index) {
            ensureEventsIsMutable();
            events_.remove(index);
        }

        public static void setFlagFromProto(StructuredDataProto proto, boolean value) {
            proto.setFlag(value);
        }
        public static void clearFlagFromProto(StructuredDataProto proto) {
            proto.clearFlag();
        }
        public static void setDeviceSegmentFromProto(StructuredDataProto proto, DeviceSegment value) {
            proto.setDeviceSegment(value);
        }
        public static void clearDeviceSegmentFromProto(StructuredDataProto proto) {
            proto.clearDeviceSegment();
        }
        public static void setEventsFromProto(StructuredDataProto proto, int index, StructuredEventProto value) {
            proto.setEvents(index, value);
        }
        public static void addEventsFromProto(StructuredDataProto proto, StructuredEventProto value) {
            proto.addEvents(value);
        }
        public static void addEventsFromProto(StructuredDataProto proto, int index, StructuredEventProto value) {
            proto.addEvents(index, value);
        }
        public static void addAllEventsFromProto(StructuredDataProto proto, Iterable values) {
            proto.addAllEvents(values);
        }
        public static void clearEventsFromProto(StructuredDataProto proto) {
            proto.clearEvents();
        }
        public static void removeEventsFromProto(StructuredDataProto proto, int index) {
            proto.removeEvents(index);
        }

        public static StructuredDataProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StructuredDataProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StructuredDataProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StructuredDataProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StructuredDataProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StructuredDataProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StructuredDataProto parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static StructuredDataProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StructuredDataProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StructuredDataProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StructuredDataProto parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StructuredDataProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(StructuredDataProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        StructuredDataProto, Builder> implements
                StructuredDataProtoOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(StructuredDataProto.defaultInstance());
            }


            @java.lang.Override
            @Deprecated
            public boolean hasFlag() {
                return super.instance.hasFlag();
            }
            @java.lang.Override
            @Deprecated
            public boolean getFlag() {
                return super.instance.getFlag();
            }
            @Deprecated
            public Builder setFlag(boolean value) {
                copyOnWrite();
                StructuredDataProto.setFlagFromProto(super.instance, value);
                return this;
            }
            @Deprecated
            public Builder clearFlag() {
                copyOnWrite();
                StructuredDataProto.clearFlagFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public boolean hasDeviceSegment() {
                return super.instance.hasDeviceSegment();
            }
            @java.lang.Override
            public DeviceSegment getDeviceSegment() {
                return super.instance.getDeviceSegment();
            }
            public Builder setDeviceSegment(DeviceSegment value) {
                copyOnWrite();
                StructuredDataProto.setDeviceSegmentFromProto(super.instance, value);
                return this;
            }
            public Builder clearDeviceSegment() {
                copyOnWrite();
                StructuredDataProto.clearDeviceSegmentFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public List<StructuredEventProto> getEventsList() {
                return Collections.unmodifiableList(
                        super.instance.getEventsList());
            }
            @java.lang.Override
            public int getEventsCount() {
                return super.instance.getEventsCount();
            }
            @java.lang.Override
            public StructuredEventProto getEvents(int index) {
                return super.instance.getEvents(index);
            }
            public Builder setEvents(
                    int index, StructuredEventProto value) {
                copyOnWrite();
                StructuredDataProto.setEventsFromProto(
                        super.instance, index, value);
                return this;
            }
            public Builder setEvents(
                    int index, StructuredEventProto.Builder builderForValue) {
                copyOnWrite();
                StructuredDataProto.setEventsFromProto(
                        super.instance, index, builderForValue.build());
                return this;
            }
            public Builder addEvents(StructuredEventProto value) {
                copyOnWrite();
                StructuredDataProto.addEventsFromProto(super.instance, value);
                return this;
            }
            public Builder addEvents(
                    int index, StructuredEventProto value) {
                copyOnWrite();
                StructuredDataProto.addEventsFromProto(
                        super.instance, index, value);
                return this;
            }
            public Builder addEvents(
                    StructuredEventProto.Builder builderForValue) {
                copyOnWrite();
                StructuredDataProto.addEventsFromProto(super.instance, builderForValue.build());
                return this;
            }
            public Builder addEvents(
                    int index, StructuredEventProto.Builder builderForValue) {
                copyOnWrite();
                StructuredDataProto.addEventsFromProto(
                        super.instance, index, builderForValue.build());
                return this;
            }
            public Builder addAllEvents(
                    Iterable<? extends StructuredEventProto> values) {
                copyOnWrite();
                StructuredDataProto.addAllEventsFromProto(
                        super.instance, values);
                return this;
            }
            public Builder clearEvents() {
                copyOnWrite();
                StructuredDataProto.clearEventsFromProto(super.instance);
                return this;
            }
            public Builder removeEvents(int index) {
                copyOnWrite();
                StructuredDataProto.removeEventsFromProto(super.instance, index);
                return this;
            }
        }
        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StructuredDataProto();
                }
                case NEW_BUILDER: {
                    return new Builder(null);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0_", "flag_", "deviceSegment_", DeviceSegment.internalGetVerifier(), "events_", StructuredEventProto.class};
                    String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1007\u0000\u0002\u180c\u0001\u0003\u001b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<StructuredDataProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (StructuredDataProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<StructuredDataProto>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final StructuredDataProto DEFAULT_INSTANCE;
        static {
            StructuredDataProto defaultInstance = new StructuredDataProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    StructuredDataProto.class, defaultInstance);
        }

        public static StructuredDataProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StructuredDataProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<StructuredDataProto> PARSER;

        public static Parser<StructuredDataProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface StructuredDataProtoOrBuilder extends
            MessageLiteOrBuilder {

        @Deprecated
        boolean hasFlag();
        @Deprecated
        boolean getFlag();

        boolean hasDeviceSegment();
        StructuredDataProto.DeviceSegment getDeviceSegment();

        List<StructuredEventProto>
        getEventsList();
        StructuredEventProto getEvents(int index);
        int getEventsCount();
    }

    public static final class StructuredEventProto extends
            GeneratedMessageLite<StructuredEventProto,
                    StructuredEventProto.Builder> implements
            StructuredEventProtoOrBuilder {
        public StructuredEventProto() {
            metrics_ = emptyProtobufList();
        }
        public enum EventType
                implements Internal.EnumLite {
            UNKNOWN(0),
            REGULAR(1),
            RAW_STRING(2),
            SEQUENCE(3),
            ;

            public static final int UNKNOWN_VALUE = 0;
            public static final int REGULAR_VALUE = 1;
            public static final int RAW_STRING_VALUE = 2;
            public static final int SEQUENCE_VALUE = 3;


            @java.lang.Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static EventType valueOf(int value) {
                return forNumber(value);
            }

            public static EventType forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return REGULAR;
                    case 2: return RAW_STRING;
                    case 3: return SEQUENCE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<EventType>
                    internalGetValueMap() {
                return internalValueMap;
            }
            public static final Internal.EnumLiteMap<
                    EventType> internalValueMap =
                    new Internal.EnumLiteMap<EventType>() {
                        @java.lang.Override
                        public EventType findValueByNumber(int number) {
                            return EventType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
                    internalGetVerifier() {
                return EventTypeVerifier.INSTANCE;
            }

            public static final class EventTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return EventType.forNumber(number) != null;
                }
            }

            public final int value;

            private EventType(int value) {
                this.value = value;
            }
        }

        public enum PrimaryUserSegment
                implements Internal.EnumLite {
            UNKNOWN_PRIMARY_USER_TYPE(0),
            UNMANAGED(1),
            K12(2),
            UNIVERSITY(3),
            NON_PROFIT(4),
            ENTERPRISE_ORGANIZATION(5),
            KIOS_APP(6),
            MANAGED_GUEST_SESSION(7),
            DEMO_MODE(8),
            ;

            public static final int UNKNOWN_PRIMARY_USER_TYPE_VALUE = 0;
            public static final int UNMANAGED_VALUE = 1;
            public static final int K12_VALUE = 2;
            public static final int UNIVERSITY_VALUE = 3;
            public static final int NON_PROFIT_VALUE = 4;
            public static final int ENTERPRISE_ORGANIZATION_VALUE = 5;
            public static final int KIOS_APP_VALUE = 6;
            public static final int MANAGED_GUEST_SESSION_VALUE = 7;
            public static final int DEMO_MODE_VALUE = 8;


            @java.lang.Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static PrimaryUserSegment valueOf(int value) {
                return forNumber(value);
            }

            public static PrimaryUserSegment forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN_PRIMARY_USER_TYPE;
                    case 1: return UNMANAGED;
                    case 2: return K12;
                    case 3: return UNIVERSITY;
                    case 4: return NON_PROFIT;
                    case 5: return ENTERPRISE_ORGANIZATION;
                    case 6: return KIOS_APP;
                    case 7: return MANAGED_GUEST_SESSION;
                    case 8: return DEMO_MODE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<PrimaryUserSegment>
                    internalGetValueMap() {
                return internalValueMap;
            }
            public static final Internal.EnumLiteMap<
                    PrimaryUserSegment> internalValueMap =
                new Internal.EnumLiteMap<PrimaryUserSegment>() {
                    @java.lang.Override
                    public PrimaryUserSegment findValueByNumber(int number) {
                        return PrimaryUserSegment.forNumber(number);
                    }
                };

            public static Internal.EnumVerifier
                    internalGetVerifier() {
                return PrimaryUserSegmentVerifier.INSTANCE;
            }

            public static final class PrimaryUserSegmentVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new PrimaryUserSegmentVerifier();
                @Override
                public boolean isInRange(int number) {
                    return PrimaryUserSegment.forNumber(number) != null;
                }
            }

            public final int value;

            private PrimaryUserSegment(int value) {
                this.value = value;
            }
        }

        public static final class EventSequenceMetadata extends
                GeneratedMessageLite<EventSequenceMetadata,
                        EventSequenceMetadata.Builder> implements
                EventSequenceMetadataOrBuilder {
            public EventSequenceMetadata() {
            }

            public int bitField0_;
            public static final int RESET_COUNTER_FIELD_NUMBER = 1;
            public long resetCounter_;
            public static final int SEQUENCE_ID_VALUE_FIELD_NUMBER = 4;
            public long sequenceIdValue_;
            public static final int PREVIOUS_HASH_FIELD_NUMBER = 2;
            public long previousHash_;
            public static final int EVENT_COUNT_FIELD_NUMBER = 3;
            public int eventCount_;
            public static final int SEGMENT_VALUE_FIELD_NUMBER = 5;
            public int segmentValue_;

            @java.lang.Override
            public boolean hasResetCounter() {
                return ((bitField0_ & 0x00000002) != 0);
            }
            @java.lang.Override
            public long getResetCounter() {
                return resetCounter_;
            }
            public final void setResetCounter(long value) {
                bitField0_ |= 0x00000002;
                resetCounter_ = value;
            }
            public final void clearResetCounter() {
                bitField0_ = (bitField0_ & ~0x00000002);
                resetCounter_ = 0L;
            }

            @java.lang.Override
            public boolean hasSequenceIdValue() {
                return ((bitField0_ & 0x00000001) != 0);
            }
            @java.lang.Override
            public long getSequenceIdValue() {
                return sequenceIdValue_;
            }
            public final void setSequenceIdValue(long value) {
                bitField0_ |= 0x00000001;
                sequenceIdValue_ = value;
            }
            public final void clearSequenceIdValue() {
                bitField0_ = (bitField0_ & ~0x00000001);
                sequenceIdValue_ = 0L;
            }

            @java.lang.Override
            public boolean hasPreviousHash() {
                return ((bitField0_ & 0x00000004) != 0);
            }
            @java.lang.Override
            public long getPreviousHash() {
                return previousHash_;
            }
            public final void setPreviousHash(long value) {
                bitField0_ |= 0x00000004;
                previousHash_ = value;
            }
            public final void clearPreviousHash() {
                bitField0_ = (bitField0_ & ~0x00000004);
                previousHash_ = 0L;
            }

            @java.lang.Override
            public boolean hasEventCount() {
                return ((bitField0_ & 0x00000008) != 0);
            }
            @java.lang.Override
            public int getEventCount() {
                return eventCount_;
            }
            public final void setEventCount(int value) {
                bitField0_ |= 0x00000008;
                eventCount_ = value;
            }
            public final void clearEventCount() {
                bitField0_ = (bitField0_ & ~0x00000008);
                eventCount_ = 0;
            }

            @java.lang.Override
            public boolean hasSegmentValue() {
                return ((bitField0_ & 0x00000010) != 0);
            }
            @java.lang.Override
            public PrimaryUserSegment getSegmentValue() {
                PrimaryUserSegment result = PrimaryUserSegment.forNumber(segmentValue_);
                return result == null ? PrimaryUserSegment.UNKNOWN_PRIMARY_USER_TYPE : result;
            }
            public final void setSegmentValue(PrimaryUserSegment value) {
                segmentValue_ = value.getNumber();
                bitField0_ |= 0x00000010;
            }
            public final void clearSegmentValue() {
                bitField0_ = (bitField0_ & ~0x00000010);
                segmentValue_ = 0;
            }

            public static void setResetCounterFromProto(EventSequenceMetadata metadata, long value) {
                metadata.setResetCounter(value);
            }
            public static void clearResetCounterFromProto(EventSequenceMetadata metadata) {
                metadata.clearResetCounter();
            }
            public static void setSequenceIdValueFromProto(EventSequenceMetadata metadata, long value) {
                metadata.setSequenceIdValue(value);
            }
            public static void clearSequenceIdValueFromProto(EventSequenceMetadata metadata) {
                metadata.clearSequenceIdValue();
            }
            public static void setPreviousHashFromProto(EventSequenceMetadata metadata, long value) {
                metadata.setPreviousHash(value);
            }
            public static void clearPreviousHashFromProto(EventSequenceMetadata metadata) {
                metadata.clearPreviousHash();
            }
            public static void setEventCountFromProto(EventSequenceMetadata metadata, int value) {
                metadata.setEventCount(value);
            }
            public static void clearEventCountFromProto(EventSequenceMetadata metadata) {
                metadata.clearEventCount();
            }
            public static void setSegmentValueFromProto(EventSequenceMetadata metadata, PrimaryUserSegment value) {
                metadata.setSegmentValue(value);
            }
            public static void clearSegmentValueFromProto(EventSequenceMetadata metadata) {
                metadata.clearSegmentValue();
            }

            public static EventSequenceMetadata parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static EventSequenceMetadata parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static EventSequenceMetadata parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static EventSequenceMetadata parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static EventSequenceMetadata parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static EventSequenceMetadata parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static EventSequenceMetadata parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static EventSequenceMetadata parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static EventSequenceMetadata parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static EventSequenceMetadata parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static EventSequenceMetadata parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static EventSequenceMetadata parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(EventSequenceMetadata prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            EventSequenceMetadata, Builder> implements
                    EventSequenceMetadataOrBuilder {
                public Builder(ConstructorMarker marker) {
                    this();
                }

                public Builder() {
                    super(EventSequenceMetadata.defaultInstance());
                }


                @java.lang.Override
                public boolean hasResetCounter() {
                    return super.instance.hasResetCounter();
                }
                @java.lang.Override
                public long getResetCounter() {
                    return super.instance.getResetCounter();
                }
                public Builder setResetCounter(long value) {
                    copyOnWrite();
                    EventSequenceMetadata.setResetCounterFromProto(
                            super.instance, value);
                    return this;
                }
                public Builder clearResetCounter() {
                    copyOnWrite();
                    EventSequenceMetadata.clearResetCounterFromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public boolean hasSequenceIdValue() {
                    return super.instance.hasSequenceIdValue();
                }
                @java.lang.Override
                public long getSequenceIdValue() {
                    return super.instance.getSequenceIdValue();
                }
                public Builder setSequenceIdValue(long value) {
                    copyOnWrite();
                    EventSequenceMetadata.setSequenceIdValueFromProto(super.instance, value);
                    return this;
                }
                public Builder clearSequenceIdValue() {
                    copyOnWrite();
                    EventSequenceMetadata.clearSequenceIdValueFromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public boolean hasPreviousHash() {
                    return super.instance.hasPreviousHash();
                }
                @java.lang.Override
                public long getPreviousHash() {
                    return super.instance.getPreviousHash();
                }
                public Builder setPreviousHash(long value) {
                    copyOnWrite();
                    EventSequenceMetadata.setPreviousHashFromProto(super.instance, value);
                    return this;
                }
                public Builder clearPreviousHash() {
                    copyOnWrite();
                    EventSequenceMetadata.clearPreviousHashFromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public boolean hasEventCount() {
                    return super.instance.hasEventCount();
                }
                @java.lang.Override
                public int getEventCount() {
                    return super.instance.getEventCount();
                }
                public Builder setEventCount(int value) {
                    copyOnWrite();
                    EventSequenceMetadata.setEventCountFromProto(super.instance, value);
                    return this;
                }
                public Builder clearEventCount() {
                    copyOnWrite();
                    EventSequenceMetadata.clearEventCountFromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public boolean hasSegmentValue() {
                    return super.instance.hasSegmentValue();
                }
                @java.lang.Override
                public PrimaryUserSegment getSegmentValue() {
                    return super.instance.getSegmentValue();
                }
                public Builder setSegmentValue(PrimaryUserSegment value) {
                    copyOnWrite();
                    EventSequenceMetadata.setSegmentValueFromProto(super.instance, value);
                    return this;
                }
                public Builder clearSegmentValue() {
                    copyOnWrite();
                    EventSequenceMetadata.clearSegmentValueFromProto(super.instance);
                    return this;
                }
            }
            @java.lang.Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new EventSequenceMetadata();
                    }
                    case NEW_BUILDER: {
                        return new Builder(null);
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{"bitField0_", "resetCounter_", "previousHash_", "eventCount_", "sequenceIdValue_", "segmentValue_", PrimaryUserSegment.internalGetVerifier()};
                        String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0001\u0002\u1002\u0002\u0003\u1004\u0003\u0004\u1002\u0000\u0005\u180c\u0004";
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<EventSequenceMetadata> parser = PARSER;
                        if (parser == null) {
                            synchronized (EventSequenceMetadata.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<EventSequenceMetadata>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            public static final EventSequenceMetadata DEFAULT_INSTANCE;
            static {
                EventSequenceMetadata defaultInstance = new EventSequenceMetadata();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        EventSequenceMetadata.class, defaultInstance);
            }

            public static EventSequenceMetadata getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static EventSequenceMetadata defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static volatile Parser<EventSequenceMetadata> PARSER;

            public static Parser<EventSequenceMetadata> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface EventSequenceMetadataOrBuilder extends
                MessageLiteOrBuilder {

            boolean hasResetCounter();
            long getResetCounter();

            boolean hasSequenceIdValue();
            long getSequenceIdValue();

            boolean hasPreviousHash();
            long getPreviousHash();

            boolean hasEventCount();
            int getEventCount();

            boolean hasSegmentValue();
            PrimaryUserSegment getSegmentValue();
        }

        public static final class Metric extends
                GeneratedMessageLite<Metric,
                        Metric.Builder> implements
                MetricOrBuilder {
            public Metric() {
            }

            public int bitField0_;
            public int valueCase_ = 0;
            public Object value_;
            public enum ValueCase {
                VALUE_HMAC(2),
                VALUE_INT64(3),
                VALUE_STRING(4),
                VALUE_DOUBLE(5),
                VALUE_REPEATED_INT64(6),
                VALUE_NOT_SET(0);
                public final int value;
                private ValueCase(int value) {
                    this.value = value;
                }
                /**
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static ValueCase valueOf(int value) {
                    return forNumber(value);
                }

                public static ValueCase forNumber(int value) {
                    switch (value) {
                        case 2: return VALUE_HMAC;
                        case 3: return VALUE_INT64;
                        case 4: return VALUE_STRING;
                        case 5: return VALUE_DOUBLE;
                        case 6: return VALUE_REPEATED_INT64;
                        case 0: return VALUE_NOT_SET;
                        default: return null;
                    }
                }
                public int getNumber() {
                    return this.value;
                }
            }

            @java.lang.Override
            public ValueCase
                    getValueCase() {
                return ValueCase.forNumber(
                        this.valueCase_);
            }

            private void clearValue() {
                valueCase_ = 0;
                value_ = null;
            }

            public static final class RepeatedInt64 extends
                    GeneratedMessageLite<RepeatedInt64,
                            RepeatedInt64.Builder> implements
                    RepeatedInt64OrBuilder {
                public RepeatedInt64() {
                    values_ = emptyLongList();
                }
                public static final int VALUES_FIELD_NUMBER = 1;
                // Cached encoded size of the packed values, -1 until computed.
                public int valuesMemoizedSerializedSize = -1;
                public Internal.LongList values_;
                @java.lang.Override
                public List<Long>
                getValuesList() {
                    return values_;
                }
                @java.lang.Override
                public int getValuesCount() {
                    return values_.size();
                }
                @java.lang.Override
                public long getValues(int index) {
                    return values_.getLong(index);
                }
                public final void setValues(
                        int index, long value) {
                    ensureValuesIsMutable();
                    values_.setLong(index, value);
                }
                public final void addValues(long value) {
                    ensureValuesIsMutable();
                    values_.addLong(value);
                }
                private void addAllValues(
                        Iterable<? extends Long> values) {
                    ensureValuesIsMutable();
                    AbstractMessageLite.addAll(
                            values, values_);
                }
                private void clearValues() {
                    values_ = emptyLongList();
                }
                private void ensureValuesIsMutable() {
                    Internal.LongList tmp = values_;
                    if (!tmp.isModifiable()) {
                        values_ =
                                GeneratedMessageLite.mutableCopy(tmp);
                    }
                }

                public static void addAllValuesFromProto(RepeatedInt64 repeated, Iterable values) {
                    repeated.addAllValues(values);
                }
                public static void addValuesFromProto(RepeatedInt64 repeated, long value) {
                    repeated.addValues(value);
                }
                public static void clearValuesFromProto(RepeatedInt64 repeated) {
                    repeated.clearValues();
                }
                public static void setValuesFromProto(RepeatedInt64 repeated, int index, long value) {
                    repeated.setValues(index, value);
                }

                public static RepeatedInt64 parseFrom(
                        ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static RepeatedInt64 parseFrom(
                        ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static RepeatedInt64 parseFrom(
                        ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static RepeatedInt64 parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static RepeatedInt64 parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static RepeatedInt64 parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static RepeatedInt64 parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }
                public static RepeatedInt64 parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static RepeatedInt64 parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static RepeatedInt64 parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static RepeatedInt64 parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static RepeatedInt64 parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }
                public static Builder newBuilder(RepeatedInt64 prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                RepeatedInt64, Builder> implements
                        RepeatedInt64OrBuilder {
                    public Builder(ConstructorMarker marker) {
                        this();
                    }

                    public Builder() {
                        super(RepeatedInt64.defaultInstance());
                    }


                    @java.lang.Override
                    public List<Long>
                    getValuesList() {
                        return Collections.unmodifiableList(
                                super.instance.getValuesList());
                    }
                    @java.lang.Override
                    public int getValuesCount() {
                        return super.instance.getValuesCount();
                    }
                    @java.lang.Override
                    public long getValues(int index) {
                        return super.instance.getValues(index);
                    }
                    public Builder setValues(
                            int index, long value) {
                        copyOnWrite();
                        RepeatedInt64.setValuesFromProto(
                                super.instance, index, value);
                        return this;
                    }
                    public Builder addValues(long value) {
                        copyOnWrite();
                        RepeatedInt64.addValuesFromProto(super.instance, value);
                        return this;
                    }
                    public Builder addAllValues(
                            Iterable<? extends Long> values) {
                        copyOnWrite();
                        RepeatedInt64.addAllValuesFromProto(
                                super.instance, values);
                        return this;
                    }
                    public Builder clearValues() {
                        copyOnWrite();
                        RepeatedInt64.clearValuesFromProto(super.instance);
                        return this;
                    }
                }
                @java.lang.Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new RepeatedInt64();
                        }
                        case NEW_BUILDER: {
                            return new Builder(null);
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[]{"values_"};
                            String info = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0014";
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<RepeatedInt64> parser = PARSER;
                            if (parser == null) {
                                synchronized (RepeatedInt64.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<RepeatedInt64>(
                                                        DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED: {
                            return (byte) 1;
                        }
                        case SET_MEMOIZED_IS_INITIALIZED: {
                            return null;
                        }
                    }
                    throw new UnsupportedOperationException();
                }


                public static final RepeatedInt64 DEFAULT_INSTANCE;
                static {
                    RepeatedInt64 defaultInstance = new RepeatedInt64();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(
                            RepeatedInt64.class, defaultInstance);
                }

                public static RepeatedInt64 getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static RepeatedInt64 defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static volatile Parser<RepeatedInt64> PARSER;

                public static Parser<RepeatedInt64> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            public interface RepeatedInt64OrBuilder extends
                    MessageLiteOrBuilder {

                List<Long> getValuesList();
                int getValuesCount();
                long getValues(int index);
            }
            public static final int NAME_HASH_FIELD_NUMBER = 1;
            public long nameHash_;

            public static final int HMAC_FIELD_NUMBER = 2;
            @java.lang.Override
            public boolean hasHmac() {
                return valueCase_ == 2;
            }
            @java.lang.Override
            public long getHmac() {
                if (valueCase_ == 2) {
                    return (Long) value_;
                }
                return 0L;
            }
            public final void setHmac(long value) {
                valueCase_ = 2;
                value_ = value;
            }
            public final void clearHmac() {
                if (valueCase_ == 2) {
                    valueCase_ = 0;
                    value_ = null;
                }
            }

            public static final int INT64_FIELD_NUMBER = 3;
            @java.lang.Override
            public boolean hasInt64() {
                return valueCase_ == 3;
            }
            @java.lang.Override
            public long getInt64() {
                if (valueCase_ == 3) {
                    return (Long) value_;
                }
                return 0L;
            }
            public final void setInt64(long value) {
                valueCase_ = 3;
                value_ = value;
            }
            public final void clearInt64() {
                if (valueCase_ == 3) {
                    valueCase_ = 0;
                    value_ = null;
                }
            }

            public static final int STRING_FIELD_NUMBER = 4;
            @java.lang.Override
            public boolean hasString() {
                return valueCase_ == 4;
            }
            @java.lang.Override
            public String getString() {
                String ref = "";
                if (valueCase_ == 4) {
                    ref = (String) value_;
                }
                return ref;
            }
            @java.lang.Override
            public ByteString
            getStringBytes() {
                return ByteString.copyFromUtf8(
                        (String) ((valueCase_ == 4)
                                ? value_ : ""));
            }
            public final void setString(
                    String value) {
                value.getClass();
                valueCase_ = 4;
                value_ = value;
            }
            public final void clearString() {
                if (valueCase_ == 4) {
                    valueCase_ = 0;
                    value_ = null;
                }
            }
            public final void setStringBytes(
                    ByteString value) {
                value_ = value.toStringUtf8();
                valueCase_ = 4;
            }

            public static final int DOUBLE_FIELD_NUMBER = 5;
            @java.lang.Override
            public boolean hasDouble() {
                return valueCase_ == 5;
            }
            @java.lang.Override
            public double getDouble() {
                if (valueCase_ == 5) {
                    return (Double) value_;
                }
                return 0D;
            }
            public final void setDouble(double value) {
                valueCase_ = 5;
                value_ = value;
            }
            public final void clearDouble() {
                if (valueCase_ == 5) {
                    valueCase_ = 0;
                    value_ = null;
                }
            }

            public static final int REPEATED_INT64_FIELD_NUMBER = 6;
            @java.lang.Override
            public boolean hasRepeatedInt64() {
                return valueCase_ == 6;
            }
            @java.lang.Override
            public RepeatedInt64 getRepeatedInt64() {
                if (valueCase_ == 6) {
                    return (RepeatedInt64) value_;
                }
                return RepeatedInt64.getDefaultInstance();
            }
            public final void setRepeatedInt64(
                    RepeatedInt64 value) {
                value.getClass();
                value_ = value;
                valueCase_ = 6;
            }
            public final void mergeRepeatedInt64(RepeatedInt64 value) {
                value.getClass();
                if (valueCase_ == 6 && value_ != RepeatedInt64.getDefaultInstance()) {
                    value_ = RepeatedInt64.newBuilder((RepeatedInt64) value_).mergeFrom(value).buildPartial();
                } else {
                    value_ = value;
                }
                valueCase_ = 6;
            }
            public final void clearRepeatedInt64() {
                if (valueCase_ == 6) {
                    valueCase_ = 0;
                    value_ = null;
                }
            }

            @java.lang.Override
            public boolean hasNameHash() {
                return ((bitField0_ & 0x00000001) != 0);
            }
            @java.lang.Override
            public long getNameHash() {
                return nameHash_;
            }
            private void setNameHash(long value) {
                bitField0_ |= 0x00000001;
                nameHash_ = value;
            }
            private void clearNameHash() {
                bitField0_ = (bitField0_ & ~0x00000001);
                nameHash_ = 0L;
            }

            public static void setDoubleValueFromProto(Metric metric, double value) {
                metric.setDouble(value);
            }
            public static void setHmacValueFromProto(Metric metric, long value) {
                metric.setHmac(value);
            }
            public static void setInt64ValueFromProto(Metric metric, long value) {
                metric.setInt64(value);
            }
            public static void setRepeatedInt64FromProto(Metric metric, RepeatedInt64 value) {
                metric.setRepeatedInt64(value);
            }
            public static void setStringValueFromProto(Metric metric, String value) {
                metric.setString(value);
            }
            public static void setStringBytesFromProto(Metric metric, ByteString value) {
                metric.setStringBytes(value);
            }
            public static void clearNameHashFromProto(Metric metric) {
                metric.clearNameHash();
            }
            public static void clearValueFromProto(Metric metric) {
                metric.clearValue();
            }
            public static void clearDoubleFromProto(Metric metric) {
                metric.clearDouble();
            }
            public static void clearHmacFromProto(Metric metric) {
                metric.clearHmac();
            }
            public static void clearInt64FromProto(Metric metric) {
                metric.clearInt64();
            }
            public static void clearRepeatedInt64FromProto(Metric metric) {
                metric.clearRepeatedInt64();
            }
            public static void clearStringFromProto(Metric metric) {
                metric.clearString();
            }
            public static void mergeRepeatedInt64FromProto(Metric metric, RepeatedInt64 value) {
                metric.mergeRepeatedInt64(value);
            }
            public static void setNameHashFromProto(Metric metric, long value) {
                metric.setNameHash(value);
            }

            public static Metric parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Metric parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Metric parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Metric parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Metric parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Metric parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Metric parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Metric parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Metric parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Metric parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Metric parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Metric parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Metric prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Metric, Builder> implements
                    MetricOrBuilder {
                public Builder(ConstructorMarker marker) {
                    this();
                }

                public Builder() {
                    super(Metric.defaultInstance());
                }


                @java.lang.Override
                public boolean hasNameHash() {
                    return super.instance.hasNameHash();
                }
                @java.lang.Override
                public long getNameHash() {
                    return super.instance.getNameHash();
                }
                public Builder setNameHash(long value) {
                    copyOnWrite();
                    Metric.setNameHashFromProto(super.instance, value);
                    return this;
                }
                public Builder clearNameHash() {
                    copyOnWrite();
                    Metric.clearNameHashFromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public boolean hasHmac() {
                    return super.instance.hasHmac();
                }
                @java.lang.Override
                public long getHmac() {
                    return super.instance.getHmac();
                }
                public Builder setHmac(long value) {
                    copyOnWrite();
                    Metric.setHmacValueFromProto(
                            super.instance, value);
                    return this;
                }
                public Builder clearHmac() {
                    copyOnWrite();
                    Metric.clearHmacFromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public boolean hasInt64() {
                    return super.instance.hasInt64();
                }
                @java.lang.Override
                public long getInt64() {
                    return super.instance.getInt64();
                }
                public Builder setInt64(long value) {
                    copyOnWrite();
                    Metric.setInt64ValueFromProto(
                            super.instance, value);
                    return this;
                }
                public Builder clearInt64() {
                    copyOnWrite();
                    Metric.clearInt64FromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public boolean hasString() {
                    return super.instance.hasString();
                }
                @java.lang.Override
                public String getString() {
                    return super.instance.getString();
                }
                @java.lang.Override
                public ByteString
                getStringBytes() {
                    return super.instance.getStringBytes();
                }
                public Builder setString(
                        String value) {
                    copyOnWrite();
                    Metric.setStringValueFromProto(
                            super.instance, value);
                    return this;
                }
                public Builder clearString() {
                    copyOnWrite();
                    Metric.clearStringFromProto(super.instance);
                    return this;
                }
                public Builder setStringBytes(
                        ByteString value) {
                    copyOnWrite();
                    Metric.setStringBytesFromProto(
                            super.instance, value);
                    return this;
                }

                @java.lang.Override
                public boolean hasDouble() {
                    return super.instance.hasDouble();
                }
                @java.lang.Override
                public double getDouble() {
                    return super.instance.getDouble();
                }
                public Builder setDouble(double value) {
                    copyOnWrite();
                    Metric.setDoubleValueFromProto(
                            super.instance, value);
                    return this;
                }
                public Builder clearDouble() {
                    copyOnWrite();
                    Metric.clearDoubleFromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public boolean hasRepeatedInt64() {
                    return super.instance.hasRepeatedInt64();
                }
                @java.lang.Override
                public RepeatedInt64 getRepeatedInt64() {
                    return super.instance.getRepeatedInt64();
                }
                public Builder setRepeatedInt64(
                        RepeatedInt64 value) {
                    copyOnWrite();
                    Metric.setRepeatedInt64FromProto(
                            super.instance, value);
                    return this;
                }
                public Builder setRepeatedInt64(
                        RepeatedInt64.Builder builderForValue) {
                    copyOnWrite();
                    Metric.setRepeatedInt64FromProto(
                            super.instance, builderForValue.build());
                    return this;
                }
                public Builder mergeRepeatedInt64(
                        RepeatedInt64 value) {
                    copyOnWrite();
                    Metric.mergeRepeatedInt64FromProto(
                            super.instance, value);
                    return this;
                }
                public Builder clearRepeatedInt64() {
                    copyOnWrite();
                    Metric.clearRepeatedInt64FromProto(super.instance);
                    return this;
                }

                @java.lang.Override
                public ValueCase
                getValueCase() {
                    return super.instance.getValueCase();
                }

                public Builder clearValue() {
                    copyOnWrite();
                    Metric.clearValueFromProto(super.instance);
                    return this;
                }
            }
            @java.lang.Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Metric();
                    }
                    case NEW_BUILDER: {
                        return new Builder(null);
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{"value_", "valueCase_", "bitField0_", "nameHash_", RepeatedInt64.class};
                        String info = "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1002\u0000\u00025\u0000\u00035\u0000\u0004;\u0000\u00053\u0000\u0006<\u0000";
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Metric> parser = PARSER;
                        if (parser == null) {
                            synchronized (Metric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<Metric>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            public static final Metric DEFAULT_INSTANCE;
            static {
                Metric defaultInstance = new Metric();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        Metric.class, defaultInstance);
            }

            public static Metric getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Metric defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static volatile Parser<Metric> PARSER;

            public static Parser<Metric> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface MetricOrBuilder extends
                MessageLiteOrBuilder {

            boolean hasNameHash();
            long getNameHash();

            boolean hasHmac();
            long getHmac();

            boolean hasInt64();
            long getInt64();

            boolean hasString();
            String getString();
            ByteString
            getStringBytes();

            boolean hasDouble();
            double getDouble();

            boolean hasRepeatedInt64();
            Metric.RepeatedInt64 getRepeatedInt64();

            public Metric.ValueCase getValueCase();
        }

        public int bitField0_;

        public static final int TIME_FIELD_NUMBER = 1;
        public long timestamp_;

        public static final int EVENT_TYPE_FIELD_NUMBER = 2;
        public int eventtype_;

        public EventSequenceMetadata sequenceMetadata_;
        public static final int NAME_HASH_FIELD_NUMBER = 3;

        public static final int PROJECT_HASH_FIELD_NUMBER = 4;
        public long projectHash_;
        public static final int EVENT_COUNT_FIELD_NUMBER = 7;
        public long eventCount_;

        public long offsetTime_;

        public static final int METRIC_FIELD_NUMBER = 5;
        public Internal.ProtobufList<Metric> metrics_;

        public static final int METRICS_FIELD_NUMBER = 6;
        public long recordedTime_;

        public static final int SEQUENCE_METADATA_FIELD_NUMBER = 8;

        @java.lang.Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @java.lang.Override
        public long getTimestamp() {
            return timestamp_;
        }
        public final void setTimestamp(long value) {
            bitField0_ |= 0x00000001;
            timestamp_ = value;
        }
        public final void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000001);
            timestamp_ = 0L;
        }

        @java.lang.Override
        public boolean hasEventType() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @java.lang.Override
        public EventType getEventType() {
            StructuredEventProto.EventType result =
                    StructuredEventProto.EventType.forNumber(eventtype_);
            return result == null ? StructuredEventProto.EventType.UNKNOWN : result;
        }
        public final void setEventType(EventType value) {
            eventtype_ = value.getNumber();
            bitField0_ |= 0x00000010;
        }
        private void clearEventType() {
            bitField0_ = (bitField0_ & ~0x00000010);
            eventtype_ = 0;
        }

        @java.lang.Override
        public boolean hasSequenceMetadata() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        @java.lang.Override
        public EventSequenceMetadata getSequenceMetadata() {
            return sequenceMetadata_ == null ? EventSequenceMetadata.getDefaultInstance() : sequenceMetadata_;
        }
        public final void setSequenceMetadata(EventSequenceMetadata value) {
            value.getClass();
            sequenceMetadata_ = value;
            bitField0_ |= 0x00000040;
        }
        public final void mergeSequenceMetadata(EventSequenceMetadata value) {
            value.getClass();
            if (sequenceMetadata_ != null &&
                    sequenceMetadata_ != EventSequenceMetadata.getDefaultInstance()) {
                sequenceMetadata_ =
                        EventSequenceMetadata.newBuilder(sequenceMetadata_).mergeFrom(value).buildPartial();
            } else {
                sequenceMetadata_ = value;
            }
            bitField0_ |= 0x00000040;
        }
        public final void clearSequenceMetadata() {
            sequenceMetadata_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        @java.lang.Override
        public boolean hasProjectHash() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @java.lang.Override
        public long getProjectHash() {
            return projectHash_;
        }
        public final void setProjectHash(long value) {
            bitField0_ |= 0x00000002;
            projectHash_ = value;
        }
        public final void clearProjectHash() {
            bitField0_ = (bitField0_ & ~0x00000002);
            projectHash_ = 0L;
        }

        @java.lang.Override
        public boolean hasOffsetTime() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        @java.lang.Override
        public long getOffsetTime() {
            return offsetTime_;
        }
        public final void setOffsetTime(long value) {
            bitField0_ |= 0x00000020;
            offsetTime_ = value;
        }
        public final void clearOffsetTime() {
            bitField0_ = (bitField0_ & ~0x00000020);
            offsetTime_ = 0L;
        }

        @java.lang.Override
        public boolean hasEventCount() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @java.lang.Override
        public long getEventCount() {
            return eventCount_;
        }
        public final void setEventCount(long value) {
            bitField0_ |= 0x00000008;
            eventCount_ = value;
        }
        public final void clearEventCount() {
            bitField0_ = (bitField0_ & ~0x00000008);
            eventCount_ = 0L;
        }

        @java.lang.Override
        public boolean hasRecordedTime() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @java.lang.Override
        public long getRecordedTime() {
            return recordedTime_;
        }
        public final void setRecordedTime(long value) {
            bitField0_ |= 0x00000004;
            recordedTime_ = value;
        }
        public final void clearRecordedTime() {
            bitField0_ = (bitField0_ & ~0x00000004);
            recordedTime_ = 0L;
        }

        @java.lang.Override
        public List<Metric> getMetricsList() {
            return metrics_;
        }
        public List<? extends MetricOrBuilder> getMetricsOrBuilderList() {
            return metrics_;
        }
        @java.lang.Override
        public int getMetricsCount() {
            return metrics_.size();
        }
        @java.lang.Override
        public Metric getMetrics(int index) {
            return metrics_.get(index);
        }
        public MetricOrBuilder getMetricsOrBuilder(int index) {
            return metrics_.get(index);
        }
        private void ensureMetricsIsMutable() {
            Internal.ProtobufList<Metric> tmp = metrics_;
            if (!tmp.isModifiable()) {
                metrics_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        public final void setMetrics(
                int index, Metric value) {
            value.getClass();
            ensureMetricsIsMutable();
            metrics_.set(index, value);
        }
        public final void addMetrics(Metric value) {
            value.getClass();
            ensureMetricsIsMutable();
            metrics_.add(value);
        }
        public final void addMetrics(
                int index, Metric value) {
            value.getClass();
            ensureMetricsIsMutable();
            metrics_.add(index, value);
        }
        private void addAllMetrics(
                Iterable<? extends Metric> values) {
            ensureMetricsIsMutable();
            AbstractMessageLite.addAll(
                    values, metrics_);
        }
        private void clearMetrics() {
            metrics_ = emptyProtobufList();
        }
        private void removeMetrics(int index) {
            ensureMetricsIsMutable();
            metrics_.remove(index);
        }

        public static void clearOffsetTimeFromProto(StructuredEventProto proto) {
            proto.clearOffsetTime();
        }
        public static void clearProjectHashFromProto(StructuredEventProto proto) {
            proto.clearProjectHash();
        }
        public static void mergeSequenceMetadataFromProto(StructuredEventProto proto, EventSequenceMetadata value) {
            proto.mergeSequenceMetadata(value);
        }
        public static void removeMetricsFromProto(StructuredEventProto proto, int index) {
            proto.removeMetrics(index);
        }
        public static void setRecordedTimeFromProto(StructuredEventProto proto, long value) {
            proto.setRecordedTime(value);
        }
        public static void setEventCountFromProto(StructuredEventProto proto, long value) {
            proto.setEventCount(value);
        }
        public static void setSequenceMetadataFromProto(StructuredEventProto proto, EventSequenceMetadata value) {
            proto.setSequenceMetadata(value);
        }
        public static void setEventTypeFromProto(StructuredEventProto proto, EventType value) {
            proto.setEventType(value);
        }
        public static void setMetricsFromProto(StructuredEventProto proto, int index, Metric value) {
            proto.setMetrics(index, value);
        }
        public static void setTimestampFromProto(StructuredEventProto proto, long value) {
            proto.setTimestamp(value);
        }
        public static void setOffsetTimeFromProto(StructuredEventProto proto, long value) {
            proto.setOffsetTime(value);
        }
        public static void setProjectHashFromProto(StructuredEventProto proto, long value) {
            proto.setProjectHash(value);
        }
        public static void addAllMetricsFromProto(StructuredEventProto proto, Iterable values) {
            proto.addAllMetrics(values);
        }
        public static void addMetricsFromProto(StructuredEventProto proto, int index, Metric value) {
            proto.addMetrics(index, value);
        }
        public static void addMetricsFromProto(StructuredEventProto proto, Metric value) {
            proto.addMetrics(value);
        }
        public static void clearRecordedTimeFromProto(StructuredEventProto proto) {
            proto.clearRecordedTime();
        }
        public static void clearEventCountFromProto(StructuredEventProto proto) {
            proto.clearEventCount();
        }
        public static void clearSequenceMetadataFromProto(StructuredEventProto proto) {
            proto.clearSequenceMetadata();
        }
        public static void clearEventTypeFromProto(StructuredEventProto proto) {
            proto.clearEventType();
        }
        public static void clearMetricsFromProto(StructuredEventProto proto) {
            proto.clearMetrics();
        }
        public static void clearTimestampFromProto(StructuredEventProto proto) {
            proto.clearTimestamp();
        }

        public static StructuredEventProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StructuredEventProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StructuredEventProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StructuredEventProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StructuredEventProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StructuredEventProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StructuredEventProto parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static StructuredEventProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StructuredEventProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StructuredEventProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StructuredEventProto parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StructuredEventProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(StructuredEventProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        StructuredEventProto, Builder> implements
                StructuredEventProtoOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(StructuredEventProto.defaultInstance());
            }


            @java.lang.Override
            public boolean hasTimestamp() {
                return super.instance.hasTimestamp();
            }
            @java.lang.Override
            public long getTimestamp() {
                return super.instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                StructuredEventProto.setTimestampFromProto(super.instance, value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                StructuredEventProto.clearTimestampFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public boolean hasEventType() {
                return super.instance.hasEventType();
            }
            @java.lang.Override
            public EventType getEventType() {
                return super.instance.getEventType();
            }
            public Builder setEventType(EventType value) {
                copyOnWrite();
                StructuredEventProto.setEventTypeFromProto(
                        super.instance, value);
                return this;
            }
            public Builder clearEventType() {
                copyOnWrite();
                StructuredEventProto.clearEventTypeFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public boolean hasSequenceMetadata() {
                return super.instance.hasSequenceMetadata();
            }
            @java.lang.Override
            public EventSequenceMetadata getSequenceMetadata() {
                return super.instance.getSequenceMetadata();
            }
            public Builder setSequenceMetadata(EventSequenceMetadata value) {
                copyOnWrite();
                StructuredEventProto.setSequenceMetadataFromProto(
                        super.instance, value);
                return this;
            }
            public Builder setSequenceMetadata(
                    EventSequenceMetadata.Builder builderForValue) {
                copyOnWrite();
                StructuredEventProto.setSequenceMetadataFromProto(
                        super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeSequenceMetadata(EventSequenceMetadata value) {
                copyOnWrite();
                StructuredEventProto.mergeSequenceMetadataFromProto(
                        super.instance, value);
                return this;
            }
            public Builder clearSequenceMetadata() {
                copyOnWrite();
                StructuredEventProto.clearSequenceMetadataFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public boolean hasProjectHash() {
                return super.instance.hasProjectHash();
            }
            @java.lang.Override
            public long getProjectHash() {
                return super.instance.getProjectHash();
            }
            public Builder setProjectHash(long value) {
                copyOnWrite();
                StructuredEventProto.setProjectHashFromProto(super.instance, value);
                return this;
            }
            public Builder clearProjectHash() {
                copyOnWrite();
                StructuredEventProto.clearProjectHashFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public boolean hasOffsetTime() {
                return super.instance.hasOffsetTime();
            }
            @java.lang.Override
            public long getOffsetTime() {
                return super.instance.getOffsetTime();
            }
            public Builder setOffsetTime(long value) {
                copyOnWrite();
                StructuredEventProto.setOffsetTimeFromProto(super.instance, value);
                return this;
            }
            public Builder clearOffsetTime() {
                copyOnWrite();
                StructuredEventProto.clearOffsetTimeFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public boolean hasEventCount() {
                return super.instance.hasEventCount();
            }
            @java.lang.Override
            public long getEventCount() {
                return super.instance.getEventCount();
            }
            public Builder setEventCount(long value) {
                copyOnWrite();
                StructuredEventProto.setEventCountFromProto(super.instance, value);
                return this;
            }
            public Builder clearEventCount() {
                copyOnWrite();
                StructuredEventProto.clearEventCountFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public boolean hasRecordedTime() {
                return super.instance.hasRecordedTime();
            }
            @java.lang.Override
            public long getRecordedTime() {
                return super.instance.getRecordedTime();
            }
            public Builder setRecordedTime(long value) {
                copyOnWrite();
                StructuredEventProto.setRecordedTimeFromProto(super.instance, value);
                return this;
            }
            public Builder clearRecordedTime() {
                copyOnWrite();
                StructuredEventProto.clearRecordedTimeFromProto(super.instance);
                return this;
            }

            @java.lang.Override
            public List<Metric> getMetricsList() {
                return Collections.unmodifiableList(
                        super.instance.getMetricsList());
            }
            @java.lang.Override
            public int getMetricsCount() {
                return super.instance.getMetricsCount();
            }
            @java.lang.Override
            public Metric getMetrics(int index) {
                return super.instance.getMetrics(index);
            }
            public Builder setMetrics(
                    int index, Metric value) {
                copyOnWrite();
                StructuredEventProto.setMetricsFromProto(
                        super.instance, index, value);
                return this;
            }
            public Builder setMetrics(
                    int index, Metric.Builder builderForValue) {
                copyOnWrite();
                StructuredEventProto.setMetricsFromProto(
                        super.instance, index, builderForValue.build());
                return this;
            }
            public Builder addMetrics(Metric value) {
                copyOnWrite();
                StructuredEventProto.addMetricsFromProto(super.instance, value);
                return this;
            }
            public Builder addMetrics(
                    int index, Metric value) {
                copyOnWrite();
                StructuredEventProto.addMetricsFromProto(
                        super.instance, index, value);
                return this;
            }
            public Builder addMetrics(
                    Metric.Builder builderForValue) {
                copyOnWrite();
                StructuredEventProto.addMetricsFromProto(super.instance, builderForValue.build());
                return this;
            }
            public Builder addMetrics(
                    int index, Metric.Builder builderForValue) {
                copyOnWrite();
                StructuredEventProto.addMetricsFromProto(
                        super.instance, index, builderForValue.build());
                return this;
            }
            public Builder addAllMetrics(
                    Iterable<? extends Metric> values) {
                copyOnWrite();
                StructuredEventProto.addAllMetricsFromProto(
                        super.instance, values);
                return this;
            }
            public Builder clearMetrics() {
                copyOnWrite();
                StructuredEventProto.clearMetricsFromProto(super.instance);
                return this;
            }
            public Builder removeMetrics(int index) {
                copyOnWrite();
                StructuredEventProto.removeMetricsFromProto(super.instance, index);
                return this;
            }
        }
        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StructuredEventProto();
                }
                case NEW_BUILDER: {
                    return new Builder(null);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "",
                            "",
                            "",
                            "",
                            Metric.class,
                            "",
                            EventType.internalGetVerifier(),
                            "",
                            "",
                            "",
                            "",
                    };
                    String info = "";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<StructuredEventProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (StructuredEventProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<StructuredEventProto>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }



        public static final StructuredEventProto DEFAULT_INSTANCE;
        static {
            StructuredEventProto defaultInstance = new StructuredEventProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    StructuredEventProto.class, defaultInstance);
        }

        public static StructuredEventProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StructuredEventProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<StructuredEventProto> PARSER;

        public static Parser<StructuredEventProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface StructuredEventProtoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasTimestamp();
        long getTimestamp();

        boolean hasEventType();
        StructuredEventProto.EventType getEventType();

        boolean hasSequenceMetadata();
        StructuredEventProto.EventSequenceMetadata getSequenceMetadata();

        boolean hasProjectHash();
        long getProjectHash();

        boolean hasOffsetTime();
        long getOffsetTime();

        boolean hasEventCount();
        long getEventCount();

        boolean hasRecordedTime();
        long getRecordedTime();

        List<StructuredEventProto.Metric>
        getMetricsList();
        StructuredEventProto.Metric getMetrics(int index);
        int getMetricsCount();
    }

}
