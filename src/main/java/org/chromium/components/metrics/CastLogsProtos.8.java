/*
 * Defines protobuf-lite message types for cast logging: a top-level log record with a device-info
 * submessage, repeated event and connection-info entries, start and end times, a sequence number
 * and a dropped-event count, plus a nested message of device fields that can change. The nested
 * message holds two enums whose constants each map to a fixed wire number, with forNumber lookups,
 * value maps and verifiers that the protobuf runtime uses when it reads enum fields. Its Builder
 * forwards every read to the message it wraps. For every write, it first calls copyOnWrite, then a
 * static helper on the message class, and returns itself so calls can be chained. Reads made
 * through a Builder therefore see the state left by the writes made on it so far.
 */
package org.chromium.components.metrics;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Holds no state of its own; it only groups the message types and their read interfaces under one
 * outer name.
 */
public final class CastLogsProtos {

    /**
     * Read-only view of the log record, shared by the message and its builder so code that only
     * reads can accept either. Scalar fields come in has/get pairs so a caller can tell an unset
     * field from one that holds its default value.
     */
    public interface CastLogsProtoOrBuilder extends MessageLiteOrBuilder {
        CastLogsProto.CastDeviceInfo getDeviceInfo();
        /**
         * Indexed access into the repeated event entries; index is expected to lie in the range
         * zero to getEventCount() minus one.
         */
        CastLogsProto.CastEventProto getEvent(int index);
        /**
         * Indexed access into the repeated connection-info entries, bounded the same way by
         * getConnectionInfoCount().
         */
        CastLogsProto.CastConnectionInfo getConnectionInfo(int index);
        int getEventCount();
        int getConnectionInfoCount();
        /**
         * List forms of the same two repeated fields; element i of getEventList() is the entry
         * getEvent(i) returns.
         */
        List<CastLogsProto.CastEventProto> getEventList();
        List<CastLogsProto.CastConnectionInfo> getConnectionInfoList();
        /**
         * The submessage getters at the start and end of this interface pair with hasDeviceInfo
         * and hasMutableInfo, which report whether each submessage is present.
         */
        boolean hasDeviceInfo();
        boolean hasMutableInfo();
        boolean hasStartTimeMs();
        long getStartTimeMs();
        boolean hasEndTimeMs();
        long getEndTimeMs();
        /**
         * The sequence number and dropped-event count are plain ints, each with its own presence
         * check.
         */
        boolean hasSequenceNumber();
        int getSequenceNumber();
        boolean hasDroppedEventCount();
        int getDroppedEventCount();
        CastLogsProto.CastDeviceMutableInfo getMutableInfo();
    }

    /**
     * The top-level log record. It implements the read interface above, so code that only reads
     * can take it or its builder interchangeably.
     */
    public static final class CastLogsProto
            extends GeneratedMessageLite<CastLogsProto, CastLogsProto.Builder>
            implements CastLogsProtoOrBuilder {
        public CastDeviceInfo deviceInfo;

        /**
         * Read view of the mutable device message. Binary fields are exposed as ByteString and
         * text fields as String.
         */
        public interface CastDeviceMutableInfoOrBuilder extends MessageLiteOrBuilder {
            /**
             * Certificate, signature, hash, IP address, MAC address and the enabled flag have no
             * has-method in this interface, so a reader gets only their current value, not whether
             * they were set.
             */
            ByteString getCertificate();
            boolean hasPublicKey();
            ByteString getPublicKey();
            ByteString getSignature();
            ByteString getHash();
            boolean hasNonce();
            ByteString getNonce();
            boolean hasSalt();
            ByteString getSalt();
            boolean hasVersionCode();
            int getVersionCode();
            boolean hasFirmwareVersion();
            String getFirmwareVersion();
            boolean hasDeviceName();
            String getDeviceName();
            boolean hasModelName();
            String getModelName();
            String getIpAddress();
            boolean hasIpVersion();
            /**
             * Returns the typed enum constant rather than the raw wire number; hasIpVersion
             * reports whether the field was set.
             */
            CastDeviceMutableInfo.NetifIPVersion getIpVersion();
            boolean hasSerialNumber();
            String getSerialNumber();
            String getMacAddress();
            boolean hasTimestampMillis();
            long getTimestampMillis();
            boolean hasRebootType();
            /**
             * Typed reboot reason; pairs with hasRebootType in the same way that the IP version
             * getters pair.
             */
            CastDeviceMutableInfo.RebootType getRebootType();
            boolean isEnabled();
            boolean hasPort();
            int getPort();
        }

        /**
         * Message holding the changeable device fields. Its nested Builder is the only write path
         * shown for it, and every mutator runs through a static helper on this class.
         */
        public static final class CastDeviceMutableInfo
                extends GeneratedMessageLite<CastDeviceMutableInfo, CastDeviceMutableInfo.Builder>
                implements CastDeviceMutableInfoOrBuilder {
            public int bitFields;

            /**
             * Reboot reason codes. Each constant stores its wire number, and the numbers run
             * without gaps from 0 to 21, so the forNumber switch below covers exactly the declared
             * constants.
             */
            public enum RebootType implements Internal.EnumLite {
                REBOOT_TYPE_UNKNOWN(0),
                REBOOT_TYPE_FORCED(1),
                REBOOT_TYPE_API(2),
                REBOOT_TYPE_NIGHTLY(3),
                REBOOT_TYPE_OTA(4),
                REBOOT_TYPE_WATCHDOG(5),
                REBOOT_TYPE_PROCESS_MANAGER(6),
                REBOOT_TYPE_CRASH_UPLOADER(7),
                REBOOT_TYPE_FDR(8),
                REBOOT_TYPE_HW_WATCHDOG(9),
                REBOOT_TYPE_SW_OTHER(10),
                REBOOT_TYPE_OVERHEAT(11),
                REBOOT_TYPE_REGENERATE_CLOUD_ID(12),
                REBOOT_TYPE_REPEATED_OOM(13),
                REBOOT_TYPE_UTILITY_PROCESS_CRASH(14),
                REBOOT_TYPE_GRACEFUL_RESTART(15),
                REBOOT_TYPE_UNGRACEFUL_RESTART(16),
                MULTI_SERVICE_BUG(17),
                POWER_MANAGER(18),
                EXPERIMENT_CHANGE(19),
                ANOMALY_DETECTION(20),
                KERNEL_PANIC(21);

                /**
                 * Compile-time int copies of the wire numbers. Unlike getNumber(), these can be
                 * used as case labels in a switch statement.
                 */
                public static final int REBOOT_TYPE_UNKNOWN_VALUE = 0;
                public static final int REBOOT_TYPE_FORCED_VALUE = 1;
                public static final int REBOOT_TYPE_API_VALUE = 2;
                public static final int REBOOT_TYPE_NIGHTLY_VALUE = 3;
                public static final int REBOOT_TYPE_OTA_VALUE = 4;
                public static final int REBOOT_TYPE_WATCHDOG_VALUE = 5;
                public static final int REBOOT_TYPE_PROCESS_MANAGER_VALUE = 6;
                public static final int REBOOT_TYPE_CRASH_UPLOADER_VALUE = 7;
                public static final int REBOOT_TYPE_FDR_VALUE = 8;
                public static final int REBOOT_TYPE_HW_WATCHDOG_VALUE = 9;
                public static final int REBOOT_TYPE_SW_OTHER_VALUE = 10;
                public static final int REBOOT_TYPE_OVERHEAT_VALUE = 11;
                public static final int REBOOT_TYPE_REGENERATE_CLOUD_ID_VALUE = 12;
                public static final int REBOOT_TYPE_REPEATED_OOM_VALUE = 13;
                public static final int REBOOT_TYPE_UTILITY_PROCESS_CRASH_VALUE = 14;
                public static final int REBOOT_TYPE_GRACEFUL_RESTART_VALUE = 15;
                public static final int REBOOT_TYPE_UNGRACEFUL_RESTART_VALUE = 16;
                public static final int MULTI_SERVICE_BUG_VALUE = 17;
                public static final int POWER_MANAGER_VALUE = 18;
                public static final int EXPERIMENT_CHANGE_VALUE = 19;
                public static final int ANOMALY_DETECTION_VALUE = 20;
                public static final int KERNEL_PANIC_VALUE = 21;

                /**
                 * Adapter the protobuf runtime calls to turn a number read from the wire into a
                 * constant. It delegates to forNumber, so an unknown number yields null instead of
                 * throwing.
                 */
                public static final Internal.EnumLiteMap<RebootType> internalValueMap =
                        new Internal.EnumLiteMap<RebootType>() {
                            @Override public RebootType findValueByNumber(int number) {
                                return RebootType.forNumber(number);
                            }
                        };

                /**
                 * Maps a wire number to its constant. For example, 4 returns REBOOT_TYPE_OTA and
                 * 21 returns KERNEL_PANIC, while 22 or -1 fall to the default branch and return
                 * null, so callers must handle null.
                 */
                public static RebootType forNumber(int value) {
                    switch (value) {
                        case 0: return REBOOT_TYPE_UNKNOWN;
                        case 1: return REBOOT_TYPE_FORCED;
                        case 2: return REBOOT_TYPE_API;
                        case 3: return REBOOT_TYPE_NIGHTLY;
                        case 4: return REBOOT_TYPE_OTA;
                        case 5: return REBOOT_TYPE_WATCHDOG;
                        case 6: return REBOOT_TYPE_PROCESS_MANAGER;
                        case 7: return REBOOT_TYPE_CRASH_UPLOADER;
                        case 8: return REBOOT_TYPE_FDR;
                        case 9: return REBOOT_TYPE_HW_WATCHDOG;
                        case 10: return REBOOT_TYPE_SW_OTHER;
                        case 11: return REBOOT_TYPE_OVERHEAT;
                        case 12: return REBOOT_TYPE_REGENERATE_CLOUD_ID;
                        case 13: return REBOOT_TYPE_REPEATED_OOM;
                        case 14: return REBOOT_TYPE_UTILITY_PROCESS_CRASH;
                        case 15: return REBOOT_TYPE_GRACEFUL_RESTART;
                        case 16: return REBOOT_TYPE_UNGRACEFUL_RESTART;
                        case 17: return MULTI_SERVICE_BUG;
                        case 18: return POWER_MANAGER;
                        case 19: return EXPERIMENT_CHANGE;
                        case 20: return ANOMALY_DETECTION;
                        case 21: return KERNEL_PANIC;
                        default: return null;
                    }
                }

                /**
                 * Exposes the shared adapter above; every call returns the same instance.
                 */
                public static Internal.EnumLiteMap<RebootType> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Range check for reboot numbers, built on forNumber so the two cannot disagree.
                 * For example, isInRange(13) is true because forNumber(13) returns
                 * REBOOT_TYPE_REPEATED_OOM, and isInRange(22) is false because forNumber(22)
                 * returns null.
                 */
                public static final class RebootTypeVerifier implements Internal.EnumVerifier {
                    public static final Internal.EnumVerifier INSTANCE = new RebootTypeVerifier();
                    @Override public boolean isInRange(int number) {
                        return RebootType.forNumber(number) != null;
                    }
                }

                /**
                 * Returns the single shared verifier instance, not a new object per call.
                 */
                public static Internal.EnumVerifier internalGetVerifier() {
                    return RebootTypeVerifier.INSTANCE;
                }

                /**
                 * Wire number fixed by the private constructor; getNumber() and forNumber are
                 * inverses, so forNumber(c.getNumber()) returns c for every constant c.
                 */
                public final int number;
                private RebootType(int value) { this.number = value; }

                /**
                 * Kept only as an alias; it returns exactly what forNumber returns for the same
                 * input, including null for unknown numbers.
                 */
                @Deprecated
                public static RebootType forNumberLegacy(int value) { return forNumber(value); }

                public final int getNumber() { return this.number; }
            }

            /**
             * IP stack kinds, numbered 0 to 3 without gaps, and handled with the same lookup, map
             * and verifier pattern as the reboot enum.
             */
            public enum NetifIPVersion implements Internal.EnumLite {
                IP_UNKNOWN(0),
                IP_V4(1),
                IP_V6(2),
                IP_DUAL_STACK(3);

                /**
                 * Int copies of the four wire numbers, for use as switch case labels.
                 */
                public static final int IP_UNKNOWN_VALUE = 0;
                public static final int IP_V4_VALUE = 1;
                public static final int IP_V6_VALUE = 2;
                public static final int IP_DUAL_STACK_VALUE = 3;

                /**
                 * Runtime adapter from a wire number to a constant. It returns null for any number
                 * outside 0 to 3 because it defers to forNumber.
                 */
                public static final Internal.EnumLiteMap<NetifIPVersion> internalValueMap =
                        new Internal.EnumLiteMap<NetifIPVersion>() {
                            @Override public NetifIPVersion findValueByNumber(int number) {
                                return NetifIPVersion.forNumber(number);
                            }
                        };

                /**
                 * For example, 2 returns IP_V6 and 3 returns IP_DUAL_STACK, while 4 hits the
                 * default branch and returns null.
                 */
                public static NetifIPVersion forNumber(int value) {
                    switch (value) {
                        case 0: return IP_UNKNOWN;
                        case 1: return IP_V4;
                        case 2: return IP_V6;
                        case 3: return IP_DUAL_STACK;
                        default: return null;
                    }
                }

                public static Internal.EnumLiteMap<NetifIPVersion> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * In range exactly when forNumber finds a constant, so 0 through 3 pass and every
                 * other int fails.
                 */
                public static final class NetifIPVersionVerifier implements Internal.EnumVerifier {
                    public static final Internal.EnumVerifier INSTANCE = new NetifIPVersionVerifier();
                    @Override public boolean isInRange(int number) {
                        return NetifIPVersion.forNumber(number) != null;
                    }
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return NetifIPVersionVerifier.INSTANCE;
                }

                /**
                 * Set once in the private constructor and read back by getNumber().
                 */
                public final int number;
                private NetifIPVersion(int value) { this.number = value; }

                @Deprecated
                public static NetifIPVersion forNumberLegacy(int value) { return forNumber(value); }

                public final int getNumber() { return this.number; }
            }

            /**
             * Mutable front end for building the message. Getters read the wrapped instance
             * directly. Each mutator calls copyOnWrite and then a static helper on the message
             * class, and it returns this so calls can be chained.
             */
            public static final class Builder
                    extends GeneratedMessageLite.Builder<CastDeviceMutableInfo, CastDeviceMutableInfo.Builder>
                    implements CastDeviceMutableInfoOrBuilder {

                /**
                 * Starts from the message's default instance. The copyOnWrite call at the top of
                 * every mutator gives the builder its own copy before the first change, so the
                 * shared default is not modified.
                 */
                public Builder() {
                    super(CastDeviceMutableInfo.getDefaultInstance());
                }

                /**
                 * Pure forwards to the wrapped instance, so each read shows the value left by the
                 * most recent write on this builder.
                 */
                @Override public ByteString getCertificate() { return instance.getCertificate(); }
                @Override public boolean hasPublicKey() { return instance.hasPublicKey(); }
                @Override public ByteString getPublicKey() { return instance.getPublicKey(); }
                @Override public ByteString getSignature() { return instance.getSignature(); }
                @Override public ByteString getHash() { return instance.getHash(); }
                @Override public boolean hasNonce() { return instance.hasNonce(); }
                @Override public ByteString getNonce() { return instance.getNonce(); }
                @Override public boolean hasSalt() { return instance.hasSalt(); }
                @Override public ByteString getSalt() { return instance.getSalt(); }
                @Override public boolean hasVersionCode() { return instance.hasVersionCode(); }
                @Override public int getVersionCode() { return instance.getVersionCode(); }
                @Override public boolean hasFirmwareVersion() { return instance.hasFirmwareVersion(); }
                @Override public String getFirmwareVersion() { return instance.getFirmwareVersion(); }
                @Override public boolean hasDeviceName() { return instance.hasDeviceName(); }
                @Override public String getDeviceName() { return instance.getDeviceName(); }
                @Override public boolean hasModelName() { return instance.hasModelName(); }
                @Override public String getModelName() { return instance.getModelName(); }
                @Override public String getIpAddress() { return instance.getIpAddress(); }
                @Override public boolean hasIpVersion() { return instance.hasIpVersion(); }
                @Override public NetifIPVersion getIpVersion() { return instance.getIpVersion(); }
                @Override public boolean hasSerialNumber() { return instance.hasSerialNumber(); }
                @Override public String getSerialNumber() { return instance.getSerialNumber(); }
                @Override public String getMacAddress() { return instance.getMacAddress(); }
                @Override public boolean hasTimestampMillis() { return instance.hasTimestampMillis(); }
                @Override public long getTimestampMillis() { return instance.getTimestampMillis(); }
                @Override public boolean hasRebootType() { return instance.hasRebootType(); }
                @Override public RebootType getRebootType() { return instance.getRebootType(); }
                /**
                 * The enabled flag is read with isEnabled rather than a get-prefixed name, and it
                 * has no matching has-method.
                 */
                @Override public boolean isEnabled() { return instance.isEnabled(); }
                @Override public boolean hasPort() { return instance.hasPort(); }
                @Override public int getPort() { return instance.getPort(); }

                /**
                 * Clears run in the same order as sets: copyOnWrite first, then the static clear
                 * helper on the message, so the change lands on the builder's own copy.
                 */
                public Builder clearDeviceName() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearDeviceName(instance);
                    return this;
                }

                /**
                 * Same copy-then-clear sequence, applied to the boolean enabled field.
                 */
                public Builder clearEnabled() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearEnabled(instance);
                    return this;
                }

                /**
                 * Clears the firmware version text field through its static helper after
                 * copyOnWrite.
                 */
                public Builder clearFirmwareVersion() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearFirmwareVersion(instance);
                    return this;
                }

                /**
                 * Clears the IP address field, which the read interface exposes without a
                 * has-method.
                 */
                public Builder clearIpAddress() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearIpAddress(instance);
                    return this;
                }

                /**
                 * Clears the IP version enum field. Afterward hasIpVersion reports the state the
                 * static helper leaves behind.
                 */
                public Builder clearIpVersion() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearIpVersion(instance);
                    return this;
                }

                public Builder clearMacAddress() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearMacAddress(instance);
                    return this;
                }

                public Builder clearModelName() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearModelName(instance);
                    return this;
                }

                /**
                 * Clears the int port field through its static helper.
                 */
                public Builder clearPort() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearPort(instance);
                    return this;
                }

                /**
                 * Clears the reboot reason enum field through its static helper after copyOnWrite.
                 */
                public Builder clearRebootType() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearRebootType(instance);
                    return this;
                }

                public Builder clearSerialNumber() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearSerialNumber(instance);
                    return this;
                }

                /**
                 * Clears the long timestamp field after copyOnWrite.
                 */
                public Builder clearTimestampMillis() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearTimestampMillis(instance);
                    return this;
                }

                /**
                 * Clears the int version code field after copyOnWrite.
                 */
                public Builder clearVersionCode() {
                    copyOnWrite();
                    CastDeviceMutableInfo.clearVersionCode(instance);
                    return this;
                }

                /**
                 * Sets the device name from a String. The ByteString overload below calls a
                 * separate static helper and is meant for callers that already hold encoded bytes.
                 */
                public Builder setDeviceName(String value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setDeviceName(instance, value);
                    return this;
                }

                /**
                 * Byte form of the device-name setter, passing the ByteString straight to its own
                 * static helper.
                 */
                public Builder setDeviceNameBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setDeviceNameBytes(instance, value);
                    return this;
                }

                /**
                 * String and ByteString setters for firmware version, model name, serial number,
                 * IP address and MAC address all follow this pair pattern, each calling its own
                 * static helper.
                 */
                public Builder setFirmwareVersion(String value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setFirmwareVersion(instance, value);
                    return this;
                }

                public Builder setFirmwareVersionBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setFirmwareVersionBytes(instance, value);
                    return this;
                }

                public Builder setIpAddress(String value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setIpAddress(instance, value);
                    return this;
                }

                public Builder setIpAddressBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setIpAddressBytes(instance, value);
                    return this;
                }

                /**
                 * Passes the int unchanged to the static helper; this method checks no range.
                 */
                public Builder setPort(int value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setPort(instance, value);
                    return this;
                }

                /**
                 * Sets the boolean enabled flag; clearEnabled above is the matching reset.
                 */
                public Builder setEnabled(boolean value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setEnabled(instance, value);
                    return this;
                }

                /**
                 * Takes a typed constant rather than a raw number, so only the 22 declared reboot
                 * reasons can be passed in as non-null values.
                 */
                public Builder setRebootType(RebootType value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setRebootType(instance, value);
                    return this;
                }

                public Builder setMacAddress(String value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setMacAddress(instance, value);
                    return this;
                }

                /**
                 * Byte form of the MAC address setter; like the others, it copies on write before
                 * handing the bytes to its helper.
                 */
                public Builder setMacAddressBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setMacAddressBytes(instance, value);
                    return this;
                }

                /**
                 * Takes a typed IP version constant, which limits non-null input to the four
                 * declared values.
                 */
                public Builder setIpVersion(NetifIPVersion value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setIpVersion(instance, value);
                    return this;
                }

                /**
                 * Passes the int version code unchanged to its static helper after copyOnWrite.
                 */
                public Builder setVersionCode(int value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setVersionCode(instance, value);
                    return this;
                }

                /**
                 * Takes a long and passes it unchanged to its helper; this method performs no unit
                 * conversion or range check.
                 */
                public Builder setTimestampMillis(long value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setTimestampMillis(instance, value);
                    return this;
                }

                /**
                 * Sets the model name from a String; setModelNameBytes below is the ByteString
                 * form.
                 */
                public Builder setModelName(String value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setModelName(instance, value);
                    return this;
                }

                public Builder setModelNameBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setModelNameBytes(instance, value);
                    return this;
                }

                /**
                 * Sets the serial number from a String after copyOnWrite, returning the builder
                 * for chaining.
                 */
                public Builder setSerialNumber(String value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setSerialNumber(instance, value);
                    return this;
                }

                /**
                 * Byte form of the serial number setter, the last of the String/ByteString pairs,
                 * with the same copy-then-delegate order.
                 */
                public Builder setSerialNumberBytes(ByteString value) {
                    copyOnWrite();
                    CastDeviceMutableInfo.setSerialNumberBytes(instance, value);
                    return this;
                }
            }
        }
    }
}
