/*
 * Protobuf-lite message types for Cast logs. A top-level log message holds device info, connection
 * records and a list of events. Each message keeps its scalar and string fields as plain fields,
 * plus an int of presence bits that its has-methods read. Its private setters and clearers change
 * that state. Builders hold one message instance and reach these mutators through static access
 * methods. Before each change the builder calls copyOnWrite, so a message already handed out is
 * not changed. The static parse methods all pass the shared default instance to
 * GeneratedMessageLite, which builds a fresh message from the input.
 */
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

/**
 * Outer holder with no state of its own; it only nests the log message types and their read-side
 * interfaces.
 */
public final class CastLogsProtos {

    /**
     * Read side of the top-level log message: singular fields come in has/get pairs, and the
     * repeated connection and event fields can be read as a list, a count, or one element by
     * index.
     */
    public interface CastLogsProtoOrBuilder extends MessageLiteOrBuilder {
        int getConnectionInfoCount();

        CastLogsProto.CastDeviceInfo getDeviceInfo();

        int getProtocolVersion();

        boolean hasDeviceInfo();

        boolean hasDeviceMutableInfo();

        boolean hasProtocolVersion();

        List<CastLogsProto.CastConnectionInfo> getConnectionInfoList();

        boolean hasSessionStartTime();

        int getEventCount();

        int getDroppedEventCount();

        boolean hasSessionEndTime();

        CastLogsProto.CastConnectionInfo getConnectionInfo(int index);

        long getSessionStartTime();

        CastLogsProto.CastDeviceMutableInfo getDeviceMutableInfo();

        boolean hasDroppedEventCount();

        List<CastLogsProto.CastEventProto> getEventList();

        long getSessionEndTime();

        CastLogsProto.CastEventProto getEvent(int index);
    }

    /**
     * Top-level log message: one device info, one mutable device info, repeated connection infos
     * and events, session start and end times, a protocol version and a dropped-event count.
     */
    public static final class CastLogsProto extends GeneratedMessageLite<CastLogsProto, CastLogsProto.Builder>
            implements CastLogsProtoOrBuilder {
        /**
         * Field numbers are the tags used on the wire and need not follow declaration order; event
         * is 3 while session start time is 6, so a number must not be changed once data has been
         * written with it.
         */
        public static final int DEVICE_INFO_FIELD_NUMBER = 1;
        public static final int CONNECTION_INFO_FIELD_NUMBER = 2;
        public static final int SESSION_START_TIME_FIELD_NUMBER = 6;
        public static final int EVENT_FIELD_NUMBER = 3;
        public static final int SESSION_END_TIME_FIELD_NUMBER = 7;
        public static final int PROTOCOL_VERSION_FIELD_NUMBER = 4;
        public static final int DROPPED_EVENT_COUNT_FIELD_NUMBER = 8;
        /**
         * Shared empty message that the parse methods and builders start from; it must never be
         * mutated, since every caller that asks for the default gets this same object.
         */
        public static final CastLogsProto DEFAULT_INSTANCE = new CastLogsProto();
        public int protocolVersion;
        public long sessionStartTime;
        public int droppedEventCount;
        /**
         * Presence bits for the singular fields; each has-method tests one bit, because a getter
         * alone cannot tell an unset field from one set to 0.
         */
        public int bitField0;
        public CastDeviceInfo deviceInfo;
        /**
         * Starts as the library's shared empty list, so code that adds events must first swap in a
         * modifiable copy.
         */
        public Internal.ProtobufList<CastEventProto> event = GeneratedMessageLite.emptyProtobufList();

        /**
         * One connection record: a connection id, a status and a nested sender-info message, each
         * with its own has-method.
         */
        public static final class CastConnectionInfo
                extends GeneratedMessageLite<CastConnectionInfo, CastConnectionInfo.Builder>
                implements CastConnectionInfoOrBuilder {
            public static final int CONNECTION_ID_FIELD_NUMBER = 1;

            /**
             * Mutable front for a connection record: each setter or clearer calls copyOnWrite
             * before passing the held instance to a static access method, and each getter reads
             * that instance directly.
             */
            public static final class Builder
                    extends GeneratedMessageLite.Builder<CastConnectionInfo, CastConnectionInfo.Builder>
                    implements CastConnectionInfoOrBuilder {
                @Override
                public boolean hasConnectionId() {
                    return instance.hasConnectionId();
                }

                @Override
                public boolean hasSenderInfo() {
                    return instance.hasSenderInfo();
                }

                @Override
                public boolean hasStatus() {
                    return instance.hasStatus();
                }

                /**
                 * The clearers follow the same two steps as the setters, so clearing a field on a
                 * builder whose message was already built does not touch that built message.
                 */
                public CastConnectionInfo.Builder clearConnectionId() {
                    copyOnWrite();
                    CastConnectionInfo.accessClearConnectionId(instance);
                    return this;
                }

                public CastConnectionInfo.Builder clearSenderInfo() {
                    copyOnWrite();
                    CastConnectionInfo.accessClearSenderInfo(instance);
                    return this;
                }

                public CastConnectionInfo.Builder clearStatus() {
                    copyOnWrite();
                    CastConnectionInfo.accessClearStatus(instance);
                    return this;
                }

                @Override
                public int getConnectionId() {
                    return instance.getConnectionId();
                }

                /**
                 * Merges value into any sender info already present instead of replacing it, so
                 * fields set in value override and fields it leaves unset keep their earlier
                 * contents.
                 */
                public CastConnectionInfo.Builder mergeSenderInfo(SenderInfo value) {
                    copyOnWrite();
                    CastConnectionInfo.accessMergeSenderInfo(instance, value);
                    return this;
                }

                /**
                 * Calls build() on the given builder before storing, so the stored sender info is
                 * the one that exists at this call.
                 */
                public CastConnectionInfo.Builder setSenderInfo(SenderInfo.Builder builderForValue) {
                    copyOnWrite();
                    CastConnectionInfo.accessSetSenderInfo(instance, builderForValue.build());
                    return this;
                }

                /**
                 * Replaces the whole sender info; unlike mergeSenderInfo, nothing from the
                 * previous value is kept.
                 */
                public CastConnectionInfo.Builder setSenderInfo(SenderInfo value) {
                    copyOnWrite();
                    CastConnectionInfo.accessSetSenderInfo(instance, value);
                    return this;
                }

                /**
                 * Stores the id and marks it present through the access method, so hasConnectionId
                 * reports true even when value is 0.
                 */
                public CastConnectionInfo.Builder setConnectionId(int value) {
                    copyOnWrite();
                    CastConnectionInfo.accessSetConnectionId(instance, value);
                    return this;
                }

                public CastConnectionInfo.Builder setStatus(int value) {
                    copyOnWrite();
                    CastConnectionInfo.accessSetStatus(instance, value);
                    return this;
                }

                @Override
                public int getStatus() {
                    return instance.getStatus();
                }

                @Override
                public SenderInfo getSenderInfo() {
                    return instance.getSenderInfo();
                }

                /**
                 * Every new builder starts from the shared default connection record; copyOnWrite
                 * gives it its own instance before the first change.
                 */
                public Builder() {
                    super(CastConnectionInfo.accessDefaultInstance());
                }
            }

            /**
             * Read side of the sender info: each string field has a String getter and a ByteString
             * getter, and the SDK type, platform and connection type are read as enums.
             */
            public interface SenderInfoOrBuilder extends MessageLiteOrBuilder {
                ByteString getVersionBytes();

                String getDeviceModel();

                boolean hasDeviceModel();

                boolean hasPackageName();

                String getPackageName();

                int getBuildNumber();

                boolean hasSystemVersion();

                long getSenderDeviceId();

                ByteString getDeviceModelBytes();

                SenderInfo.SDKType getSdkType();

                boolean hasVersion();

                ByteString getPackageNameBytes();

                SenderInfo.ConnectionType getConnectionType();

                String getVersion();

                boolean hasSdkType();

                ByteString getSystemVersionBytes();

                boolean hasConnectionType();

                boolean hasPlatform();

                boolean hasBuildNumber();

                SenderInfo.Platform getPlatform();

                boolean hasSenderDeviceId();

                String getSystemVersion();
            }
        }

        /**
         * Shared read side of the connection record, implemented by both the message and its
         * builder so code can read either one the same way.
         */
        public interface CastConnectionInfoOrBuilder extends MessageLiteOrBuilder {
            boolean hasConnectionId();

            boolean hasSenderInfo();

            boolean hasStatus();

            int getConnectionId();

            int getStatus();

            CastConnectionInfo.SenderInfo getSenderInfo();
        }

        /**
         * One logged event: ids and timestamps, app and session identifiers, version strings, an
         * error code, and repeated metadata, float and string values.
         */
        public static final class CastEventProto extends GeneratedMessageLite<CastEventProto, CastEventProto.Builder>
                implements CastEventProtoOrBuilder {

            /**
             * Read side of one metadata entry: a long key and a long value, each with its own
             * presence check.
             */
            public interface MetadataOrBuilder extends MessageLiteOrBuilder {
                boolean hasKey();

                long getKey();

                long getValue();

                boolean hasValue();
            }
            /**
             * Tags run from 1 to 28 but are declared out of order; the presence bit of a field
             * follows its tag, not its place in this list.
             */
            public static final int SOURCE_NAME_FIELD_NUMBER = 26;
            public static final int PRIORITY_FIELD_NUMBER = 27;
            /**
             * Volatile, so a parser stored by one thread is seen by others without extra locking.
             */
            public static volatile Parser<CastEventProto> PARSER;
            public static final int GROUP_ID_FIELD_NUMBER = 7;
            public static final int REMOTE_APP_ID_FIELD_NUMBER = 4;
            public static final int SESSION_ID_FIELD_NUMBER = 5;
            public static final int STATUS_FIELD_NUMBER = 8;
            public static final int DURATION_MILLIS_FIELD_NUMBER = 10;
            public static final int DEVICE_ID_FIELD_NUMBER = 11;
            public static final int RECEIVER_VERSION_FIELD_NUMBER = 12;
            public static final int LAUNCH_FROM_FIELD_NUMBER = 13;
            public static final int END_TIME_MILLIS_FIELD_NUMBER = 16;
            public static final int TIME_MILLIS_FIELD_NUMBER = 2;
            public static final int EVENT_NAME_FIELD_NUMBER = 18;
            public static final int EVENT_ID_FIELD_NUMBER = 1;
            public static final int APP_ID_FIELD_NUMBER = 3;
            public static final int ERROR_CODE_FIELD_NUMBER = 9;
            public static final int TIMEZONE_FIELD_NUMBER = 21;
            public static final int RUNTIME_TYPE_FIELD_NUMBER = 28;
            public static final int METADATA_FIELD_NUMBER = 19;
            public static final int REQUEST_ID_FIELD_NUMBER = 6;
            public static final int APP_NAME_FIELD_NUMBER = 14;
            public static final int SENDER_VERSION_FIELD_NUMBER = 15;
            public static final int SESSION_KEY_FIELD_NUMBER = 17;
            public static final int FLOAT_VALUES_FIELD_NUMBER = 20;
            public static final int UI_VERSION_FIELD_NUMBER = 22;
            public static final int LOCALE_FIELD_NUMBER = 23;
            public static final int STRING_VALUES_FIELD_NUMBER = 24;
            public static final int AGENT_ID_FIELD_NUMBER = 25;
            /**
             * Shared empty event; getDefaultInstance, newBuilder and every parse method start from
             * this object.
             */
            public static final CastEventProto DEFAULT_INSTANCE = new CastEventProto();
            public int remoteAppId;
            public long sessionId;
            public int errorCode;
            public int launchFrom;
            public long requestId;
            public long groupId;
            public int status;
            public long durationMillis;
            public int runtimeType;
            public long deviceId;
            public long agentId;
            public int priority;
            /**
             * Singular fields take presence bits in tag order and list fields take none: eventId
             * (tag 1) is 0x1, status (tag 8) is 0x80, and timezone (tag 21) is 0x40000 because the
             * lists at tags 19 and 20 are skipped.
             */
            public int bitField0;
            public long endTimeMillis;
            public long eventId;
            public long timeMillis;
            public int appId;
            /**
             * String fields start at the empty string, so a getter never returns null; the
             * matching presence bit is what says whether a value was set.
             */
            public String receiverVersion = "";
            public String appName = "";
            public String senderVersion = "";
            public String sessionKey = "";
            public String eventName = "";
            /**
             * The three repeated fields start as the library's shared empty lists; each is copied
             * into a modifiable list before its first add or remove.
             */
            public Internal.ProtobufList<Metadata> metadata = GeneratedMessageLite.emptyProtobufList();
            public Internal.FloatList floatValues = GeneratedMessageLite.emptyFloatList();
            public String timezone = "";
            public String uiVersion = "";
            public String locale = "";
            public Internal.ProtobufList<String> stringValues = GeneratedMessageLite.emptyProtobufList();
            public String sourceName = "";

            static {
                // Registers the default instance under this class, so the library can find it from
                // the class alone.
                GeneratedMessageLite.registerDefaultInstance(CastEventProto.class, DEFAULT_INSTANCE);
            }

            // The static access methods let the builder reach the message's mutators.
            public static void accessClearEndTimeMillis(CastEventProto proto) {
                proto.clearEndTimeMillis();
            }

            public static void accessSetRemoteAppId(CastEventProto proto, int i) {
                proto.setRemoteAppId(i);
            }

            // Copies the metadata list before the first change if it is still shared.
            private void ensureMetadataIsMutable() {
                Internal.ProtobufList<Metadata> metadata = this.metadata;
                // A shared or frozen list reports that it cannot be changed; copying it here means
                // later adds and removes never reach the shared empty list or another message's
                // list.
                if (!metadata.isModifiable()) {
                    this.metadata = GeneratedMessageLite.mutableCopy(metadata);
                }
            }

            /**
             * Sets bit 0x80 together with the value, so setStatus(0) still makes hasStatus true;
             * only clearStatus clears that bit.
             */
            private void setStatus(int value) {
                bitField0 |= 0x80;
                status = value;
            }

            public static void accessClearTimeMillis(CastEventProto proto) {
                proto.clearTimeMillis();
            }

            public static void accessSetPriority(CastEventProto proto, int i) {
                proto.setPriority(i);
            }

            /**
             * Returns the shared instance itself, not a copy; clearTimezone and clearSessionKey
             * read their reset values from it.
             */
            public static CastEventProto getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void accessClearAppId(CastEventProto proto) {
                proto.clearAppId();
            }

            /**
             * Takes the enum rather than an int, so only numbers the RuntimeType enum defines can
             * be stored through this path.
             */
            public static void accessSetRuntimeType(CastEventProto proto, RuntimeType type) {
                proto.setRuntimeType(type);
            }

            public static void accessClearRemoteAppId(CastEventProto proto) {
                proto.clearRemoteAppId();
            }

            public static void accessSetSourceName(CastEventProto proto, String s) {
                proto.setSourceName(s);
            }

            private void setDurationMillis(long value) {
                bitField0 |= 0x200;
                durationMillis = value;
            }

            public static void accessClearSessionId(CastEventProto proto) {
                proto.clearSessionId();
            }

            /**
             * Sets the source name from UTF-8 bytes instead of a String.
             */
            public static void accessSetSourceNameBytes(CastEventProto proto, ByteString string) {
                proto.setSourceNameBytes(string);
            }

            /**
             * Each call returns a new builder over the empty default event.
             */
            public static CastEventProto.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            private void setErrorCode(int value) {
                bitField0 |= 0x100;
                errorCode = value;
            }

            public static void accessClearRequestId(CastEventProto proto) {
                proto.clearRequestId();
            }

            public static void accessSetAgentId(CastEventProto proto, long l) {
                proto.setAgentId(l);
            }

            /**
             * Starts the builder from prototype's field values; building and then changing the
             * builder does not alter prototype.
             */
            public static CastEventProto.Builder newBuilder(CastEventProto prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static void accessClearGroupId(CastEventProto proto) {
                proto.clearGroupId();
            }

            public static void accessSetTimezone(CastEventProto proto, String s) {
                proto.setTimezone(s);
            }

            /**
             * Reads a varint length prefix and then that many bytes as one event, so several
             * events can be written one after another on a stream.
             */
            public static CastEventProto parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static void accessClearDeviceId(CastEventProto proto) {
                proto.clearDeviceId();
            }

            public static void accessSetTimezoneBytes(CastEventProto proto, ByteString string) {
                proto.setTimezoneBytes(string);
            }

            public static CastEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void accessClearReceiverVersion(CastEventProto proto) {
                proto.clearReceiverVersion();
            }

            public static void accessSetStatus(CastEventProto proto, int i) {
                proto.setStatus(i);
            }

            /**
             * Parses one whole event from data; malformed input raises
             * InvalidProtocolBufferException.
             */
            public static CastEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static void accessClearLaunchFrom(CastEventProto proto) {
                proto.clearLaunchFrom();
            }

            public static void accessSetUiVersion(CastEventProto proto, String s) {
                proto.setUiVersion(s);
            }

            public static CastEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static void accessClearAppName(CastEventProto proto) {
                proto.clearAppName();
            }

            public static void accessSetUiVersionBytes(CastEventProto proto, ByteString string) {
                proto.setUiVersionBytes(string);
            }

            /**
             * Reads from a stream the caller already wrapped, so the caller controls its limits
             * and position.
             */
            public static CastEventProto parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static void accessClearSenderVersion(CastEventProto proto) {
                proto.clearSenderVersion();
            }

            public static void accessSetDurationMillis(CastEventProto proto, long l) {
                proto.setDurationMillis(l);
            }

            public static CastEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void accessClearEventName(CastEventProto proto) {
                proto.clearEventName();
            }

            public static void accessSetErrorCode(CastEventProto proto, int i) {
                proto.setErrorCode(i);
            }

            /**
             * Reads the stream to its end as a single event; use parseDelimitedFrom when more data
             * follows on the same stream.
             */
            public static CastEventProto parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static void accessClearFloatValues(CastEventProto proto) {
                proto.clearFloatValues();
            }

            public static CastEventProto accessDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static CastEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void accessClearUiVersion(CastEventProto proto) {
                proto.clearUiVersion();
            }

            /**
             * Parses from the remaining bytes of the buffer.
             */
            public static CastEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static void accessClearMetadata(CastEventProto proto) {
                proto.clearMetadata();
            }

            public static CastEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static void accessClearEventId(CastEventProto proto) {
                proto.clearEventId();
            }

            /**
             * Makes the metadata list modifiable before the bulk add, so elements are appended to
             * this message's own list.
             */
            private void addAllMetadata(Iterable<? extends Metadata> values) {
                ensureMetadataIsMutable();
                AbstractMessageLite.addAll(values, metadata);
            }

            /**
             * Byte-array form; like the other overloads it builds a new event and leaves
             * DEFAULT_INSTANCE untouched.
             */
            public static CastEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static void accessClearLocale(CastEventProto proto) {
                proto.clearLocale();
            }

            public static CastEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static void accessClearStringValues(CastEventProto proto) {
                proto.clearStringValues();
            }

            /**
             * Returns the parser that belongs to this type; callers can hold it instead of calling
             * the static parseFrom methods.
             */
            public static Parser<CastEventProto> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static void accessClearAgentId(CastEventProto proto) {
                proto.clearAgentId();
            }

            /**
             * Makes the list modifiable and then removes by position; an index outside 0 to size
             * minus 1 is rejected by the list itself.
             */
            private void removeMetadata(int index) {
                ensureMetadataIsMutable();
                metadata.remove(index);
            }

            public static void accessClearSourceName(CastEventProto proto) {
                proto.clearSourceName();
            }

            public static void accessClearPriority(CastEventProto proto) {
                proto.clearPriority();
            }

            public static void accessClearTimezone(CastEventProto proto) {
                proto.clearTimezone();
            }

            public static void accessClearStatus(CastEventProto proto) {
                proto.clearStatus();
            }

            public static void accessClearRuntimeType(CastEventProto proto) {
                proto.clearRuntimeType();
            }

            public static void accessClearDurationMillis(CastEventProto proto) {
                proto.clearDurationMillis();
            }

            public static void accessClearErrorCode(CastEventProto proto) {
                proto.clearErrorCode();
            }

            public static void accessRemoveMetadata(CastEventProto proto, int i) {
                proto.removeMetadata(i);
            }

            public static void accessSetSessionKey(CastEventProto proto, String s) {
                proto.setSessionKey(s);
            }

            public static void accessSetSessionKeyBytes(CastEventProto proto, ByteString string) {
                proto.setSessionKeyBytes(string);
            }

            public static void accessSetEndTimeMillis(CastEventProto proto, long l) {
                proto.setEndTimeMillis(l);
            }

            public static void accessSetSenderVersion(CastEventProto proto, String s) {
                proto.setSenderVersion(s);
            }

            public static void accessSetSenderVersionBytes(CastEventProto proto, ByteString string) {
                proto.setSenderVersionBytes(string);
            }

            public static void accessSetReceiverVersion(CastEventProto proto, String s) {
                proto.setReceiverVersion(s);
            }

            public static void accessSetReceiverVersionBytes(CastEventProto proto, ByteString string) {
                proto.setReceiverVersionBytes(string);
            }

            public static void accessSetAppId(CastEventProto proto, int i) {
                proto.setAppId(i);
            }

            public static void accessSetTimeMillis(CastEventProto proto, long l) {
                proto.setTimeMillis(l);
            }

            public static void accessSetSessionId(CastEventProto proto, long l) {
                proto.setSessionId(l);
            }

            public static void accessSetRequestId(CastEventProto proto, long l) {
                proto.setRequestId(l);
            }

            /**
             * Swaps in the shared empty list instead of clearing the current one, so a list
             * returned earlier by getMetadataList keeps its old entries.
             */
            private void clearMetadata() {
                metadata = GeneratedMessageLite.emptyProtobufList();
            }

            public static void accessSetAppName(CastEventProto proto, String s) {
                proto.setAppName(s);
            }

            /**
             * Clears presence bit 0x1 and resets the value, so hasEventId turns false and
             * getEventId returns 0.
             */
            private void clearEventId() {
                bitField0 &= ~1;
                eventId = 0L;
            }

            public static void accessSetAppNameBytes(CastEventProto proto, ByteString string) {
                proto.setAppNameBytes(string);
            }

            public static void accessSetGroupId(CastEventProto proto, long l) {
                proto.setGroupId(l);
            }

            public static void accessSetEventName(CastEventProto proto, String s) {
                proto.setEventName(s);
            }

            /**
             * Raw Iterable in the signature; the elements are passed on unchecked to
             * addAllStringValues.
             */
            public static void accessAddAllStringValues(CastEventProto proto, Iterable iterable) {
                proto.addAllStringValues(iterable);
            }

            public static void accessSetEventNameBytes(CastEventProto proto, ByteString string) {
                proto.setEventNameBytes(string);
            }

            /**
             * Bit 0x1 belongs to event id, tag 1; it is set together with the value, so an id of 0
             * still counts as present.
             */
            private void setEventId(long value) {
                bitField0 |= 1;
                eventId = value;
            }

            public static void accessAddAllFloatValues(CastEventProto proto, Iterable iterable) {
                proto.addAllFloatValues(iterable);
            }

            public static void accessSetStringValues(CastEventProto proto, int i, String s) {
                proto.setStringValues(i, s);
            }

            public static void accessAddAllMetadata(CastEventProto proto, Iterable iterable) {
                proto.addAllMetadata(iterable);
            }

            public static void accessSetFloatValues(CastEventProto proto, int i, float f) {
                proto.setFloatValues(i, f);
            }

            /**
             * Drops bit 0x40000 and takes the reset value from the default instance, so the field
             * ends up equal to the default instance's timezone.
             */
            private void clearTimezone() {
                bitField0 &= ~0x40000;
                timezone = getDefaultInstance().getTimezone();
            }

            public static void accessAddStringValues(CastEventProto proto, String s) {
                proto.addStringValues(s);
            }

            public static void accessSetDeviceId(CastEventProto proto, long l) {
                proto.setDeviceId(l);
            }

            private void clearStatus() {
                bitField0 &= ~0x80;
                status = 0;
            }

            public static void accessAddStringValuesBytes(CastEventProto proto, ByteString string) {
                proto.addStringValuesBytes(string);
            }

            public static void accessSetLocale(CastEventProto proto, String s) {
                proto.setLocale(s);
            }

            public static void accessAddFloatValues(CastEventProto proto, float f) {
                proto.addFloatValues(f);
            }

            public static void accessSetLocaleBytes(CastEventProto proto, ByteString string) {
                proto.setLocaleBytes(string);
            }

            private void clearDurationMillis() {
                bitField0 &= ~0x200;
                durationMillis = 0L;
            }

            public static void accessAddMetadata(CastEventProto proto, int i, Metadata metadata) {
                proto.addMetadata(i, metadata);
            }

            public static void accessSetLaunchFrom(CastEventProto proto, LaunchFrom from) {
                proto.setLaunchFrom(from);
            }

            private void clearErrorCode() {
                bitField0 &= ~0x100;
                errorCode = 0;
            }

            public static void accessAddMetadata(CastEventProto proto, Metadata metadata) {
                proto.addMetadata(metadata);
            }

            public static void accessSetMetadata(CastEventProto proto, int i, Metadata metadata) {
                proto.setMetadata(i, metadata);
            }

            private void setTimezone(String value) {
                // Throws NullPointerException for a null value before the presence bit or the
                // field is touched.
                value.getClass();
                bitField0 |= 0x40000;
                timezone = value;
            }

            public static void accessClearSessionKey(CastEventProto proto) {
                proto.clearSessionKey();
            }

            public static void accessSetEventId(CastEventProto proto, long l) {
                proto.setEventId(l);
            }

            /**
             * Decodes the bytes before setting bit 0x40000, so a failed decode leaves both the
             * field and its bit as they were.
             */
            private void setTimezoneBytes(ByteString value) {
                timezone = value.toStringUtf8();
                bitField0 |= 0x40000;
            }

            @Override
            public Metadata getMetadata(int index) {
                // Index must be from 0 to count minus 1; anything else is rejected by the list.
                return metadata.get(index);
            }

            @Override
            public List<Metadata> getMetadataList() {
                // Returns the message's own list, not a copy; once a mutator has replaced it with
                // a modifiable list, callers see later changes through it.
                return metadata;
            }

            @Override
            public String getUiVersion() {
                return uiVersion;
            }

            public final void setUiVersion(String value) {
                value.getClass();
                bitField0 |= 0x80000;
                uiVersion = value;
            }

            /**
             * Returns the same element as getMetadata, typed as the read-only interface.
             */
            public MetadataOrBuilder getMetadataOrBuilder(int index) {
                return metadata.get(index);
            }

            public final void setUiVersionBytes(ByteString value) {
                uiVersion = value.toStringUtf8();
                bitField0 |= 0x80000;
            }

            public List<? extends MetadataOrBuilder> getMetadataOrBuilderList() {
                return metadata;
            }

            @Override
            public long getEndTimeMillis() {
                return endTimeMillis;
            }

            @Override
            public long getRequestId() {
                return requestId;
            }

            @Override
            public List<Float> getFloatValuesList() {
                // Returns the primitive float list itself through the boxed List<Float> view.
                return floatValues;
            }

            @Override
            public boolean hasRequestId() {
                // Bit 0x20 matches tag 6 under the tag-order rule: 1 << (6 - 1) = 0x20.
                return (bitField0 & 0x20) != 0;
            }

            @Override
            public boolean hasUiVersion() {
                return (bitField0 & 0x80000) != 0;
            }

            @Override
            public ByteString getReceiverVersionBytes() {
                // Encodes the stored String as UTF-8 on each call, so each call builds a new
                // ByteString.
                return ByteString.copyFromUtf8(receiverVersion);
            }

            @Override
            public boolean hasReceiverVersion() {
                return (bitField0 & 0x800) != 0;
            }

            @Override
            public ByteString getUiVersionBytes() {
                return ByteString.copyFromUtf8(uiVersion);
            }

            @Override
            public boolean hasErrorCode() {
                return (bitField0 & 0x100) != 0;
            }

            @Override
            public ByteString getLocaleBytes() {
                return ByteString.copyFromUtf8(locale);
            }

            @Override
            public boolean hasGroupId() {
                return (bitField0 & 0x40) != 0;
            }

            @Override
            public String getStringValues(int index) {
                return stringValues.get(index);
            }

            /**
             * Calls ensureStringValuesIsMutable before the bulk add, as ensureMetadataIsMutable is
             * called in addAllMetadata.
             */
            public final void addAllStringValues(Iterable<String> values) {
                ensureStringValuesIsMutable();
                AbstractMessageLite.addAll(values, stringValues);
            }

            @Override
            public long getDeviceId() {
                return deviceId;
            }

            @Override
            public RuntimeType getRuntimeType() {
                // forNumber returns null for a stored number the enum does not define, and that
                // case is reported as RUNTIME_TYPE_UNKNOWN, so this getter never returns null.
                RuntimeType type = RuntimeType.forNumber(runtimeType);
                return type == null ? RuntimeType.RUNTIME_TYPE_UNKNOWN : type;
            }

            @Override
            public boolean hasAppId() {
                return (bitField0 & 4) != 0;
            }

            /**
             * Calls ensureFloatValuesIsMutable before appending every float from values, in that
             * order.
             */
            public final void addAllFloatValues(Iterable<? extends Float> values) {
                ensureFloatValuesIsMutable();
                AbstractMessageLite.addAll(values, floatValues);
            }

            @Override
            public ByteString getTimezoneBytes() {
                return ByteString.copyFromUtf8(timezone);
            }

            @Override
            public String getTimezone() {
                return timezone;
            }

            /**
             * Rejects null with getClass() before touching the list, so a failed add leaves
             * stringValues unchanged.
             */
            public final void addStringValues(String value) {
                value.getClass();
                ensureStringValuesIsMutable();
                stringValues.add(value);
            }

            @Override
            public int getAppId() {
                return appId;
            }

            /**
             * Stores the bytes decoded as UTF-8, so the list holds only Strings whether values
             * come in as text or as bytes.
             */
            public final void addStringValuesBytes(ByteString value) {
                ensureStringValuesIsMutable();
                stringValues.add(value.toStringUtf8());
            }

            /**
             * addFloat appends the primitive without boxing it.
             */
            public final void addFloatValues(float value) {
                ensureFloatValuesIsMutable();
                floatValues.addFloat(value);
            }

            @Override
            public boolean hasEventId() {
                return (bitField0 & 1) != 0;
            }

            /**
             * Inserts at index and shifts later entries up by one; the index may equal the size,
             * which appends.
             */
            public final void addMetadata(int index, Metadata value) {
                value.getClass();
                ensureMetadataIsMutable();
                metadata.add(index, value);
            }

            public final void setSessionKey(String value) {
                value.getClass();
                bitField0 |= 0x10000;
                sessionKey = value;
            }

            @Override
            public boolean hasDeviceId() {
                return (bitField0 & 0x400) != 0;
            }

            @Override
            public long getEventId() {
                return eventId;
            }

            @Override
            public boolean hasStatus() {
                return (bitField0 & 0x80) != 0;
            }

            /**
             * Checks for null before changing the list, then appends at the end.
             */
            public final void addMetadata(Metadata value) {
                value.getClass();
                ensureMetadataIsMutable();
                metadata.add(value);
            }

            /**
             * Decodes first and then sets bit 0x10000, so hasSessionKey turns true only after a
             * value is stored.
             */
            public final void setSessionKeyBytes(ByteString value) {
                sessionKey = value.toStringUtf8();
                bitField0 |= 0x10000;
            }

            @Override
            public boolean hasTimeMillis() {
                return (bitField0 & 2) != 0;
            }

            /**
             * Clears bit 0x10000 and restores the default instance's session key, so both has and
             * get read as unset afterwards.
             */
            public final void clearSessionKey() {
                bitField0 &= ~0x10000;
                sessionKey = getDefaultInstance().getSessionKey();
            }

            /**
             * Bit 0x8000 follows from tag 16: 1 << 15 = 0x8000; a value of 0 still marks the field
             * present.
             */
            public final void setEndTimeMillis(long value) {
                bitField0 |= 0x8000;
                endTimeMillis = value;
            }

            @Override
            public boolean hasAppName() {
                return (bitField0 & 0x2000) != 0;
            }

            /**
             * Clearing both the bit and the value makes getEndTimeMillis return 0 as well as
             * reporting the field unset.
             */
            public final void clearEndTimeMillis() {
                bitField0 &= ~0x8000;
                endTimeMillis = 0L;
            }

            public final void setSenderVersion(String value) {
                value.getClass();
                bitField0 |= 0x4000;
                senderVersion = value;
            }

            @Override
            public String getAppName() {
                return appName;
            }

            @Override
            public int getFloatValuesCount() {
                // Count of entries in the float list, the upper bound for index-based reads.
                return floatValues.size();
            }
        }
    }
}
