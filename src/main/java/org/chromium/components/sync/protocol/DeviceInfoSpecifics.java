package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.SyntheticConstructorMarker4;

// Represents information related to a Chrome sync client device.
public final class DeviceInfoSpecifics
        extends GeneratedMessageLite<DeviceInfoSpecifics, DeviceInfoSpecifics.Builder>
        implements DeviceInfoSpecificsOrBuilder {
    public static final int CACHE_GUID_FIELD_NUMBER = 1;
    public static final int CLIENT_NAME_FIELD_NUMBER = 2;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 3;
    public static final int SYNC_USER_AGENT_FIELD_NUMBER = 4;
    public static final int MANUFACTURER_FIELD_NUMBER = 5;
    public static final int BACKUP_TIMESTAMP_FIELD_NUMBER = 6;
    public static final int MODEL_FIELD_NUMBER = 7;
    public static final int LAST_UPDATED_TIMESTAMP_FIELD_NUMBER = 8;
    public static final int FEATURE_SPECIFIC_FIELDS_FIELD_NUMBER = 9;
    public static final int SHARING_SPECIFIC_FIELDS_FIELD_NUMBER = 10;
    public static final int APP_VERSION_FIELD_NUMBER = 11;
    public static final int DEVICE_NAME_FIELD_NUMBER = 12;
    public static final int SHARING_VERSION_FIELD_NUMBER = 13;
    public static final int INVALIDATION_SPECIFIC_FIELDS_FIELD_NUMBER = 14;
    public static final int PHONE_AS_A_SECURITY_KEY_SPECIFIC_FIELDS_FIELD_NUMBER = 15;
    public static final int OS_VERSION_FIELD_NUMBER = 16;
    public static final int CHROME_VERSION_INFO_FIELD_NUMBER = 17;
    public static final int GOOGLE_PLAY_SERVICES_VERSION_INFO_FIELD_NUMBER = 18;
    public static final int OS_TYPE_FIELD_NUMBER = 19;
    public static final int DEVICE_FORM_FACTOR_FIELD_NUMBER = 20;
    public static volatile Parser<DeviceInfoSpecifics> PARSER;
    public static final DeviceInfoSpecifics DEFAULT_INSTANCE = new DeviceInfoSpecifics();
    public int bitField0_;
    public int deviceType_;
    public PhoneAsASecurityKeySpecificFields phoneAsASecurityKeySpecificFields_;
    public long backupTimestamp_;
    public long lastUpdatedTimestamp_;
    public int deviceFormFactor_;
    public FeatureSpecificFields featureSpecificFields_;
    public int sharingVersion_;
    public int osType_;
    public SharingSpecificFields sharingSpecificFields_;
    public InvalidationSpecificFields invalidationSpecificFields_;
    public Object clientVersionInfo_;
    public int clientVersionInfoCase_ = 0;
    public String cacheGuid_ = "";
    public String clientName_ = "";
    public String syncUserAgent_ = "";
    public String manufacturer_ = "";
    public String model_ = "";
    public String appVersion_ = "";
    public String deviceName_ = "";
    public String osVersion_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoSpecifics.class, DEFAULT_INSTANCE);
    }

    // Static accessors through which the Builder mutates its instance.
    public static void accessClearOsVersion(DeviceInfoSpecifics specifics) {
        specifics.clearOsVersion();
    }

    public static void accessClearGooglePlayServicesVersionInfo(DeviceInfoSpecifics specifics) {
        specifics.clearGooglePlayServicesVersionInfo();
    }

    public static void accessClearInvalidationSpecificFields(DeviceInfoSpecifics specifics) {
        specifics.clearInvalidationSpecificFields();
    }

    public static void accessClearLastUpdatedTimestamp(DeviceInfoSpecifics specifics) {
        specifics.clearLastUpdatedTimestamp();
    }

    public static void accessClearDeviceName(DeviceInfoSpecifics specifics) {
        specifics.clearDeviceName();
    }

    public static void accessClearAppVersion(DeviceInfoSpecifics specifics) {
        specifics.clearAppVersion();
    }

    public static void accessClearOsType(DeviceInfoSpecifics specifics) {
        specifics.clearOsType();
    }

    public static void accessClearPhoneAsASecurityKeySpecificFields(DeviceInfoSpecifics specifics) {
        specifics.clearPhoneAsASecurityKeySpecificFields();
    }

    public static void accessClearSharingVersion(DeviceInfoSpecifics specifics) {
        specifics.clearSharingVersion();
    }

    public static void accessClearSharingSpecificFields(DeviceInfoSpecifics specifics) {
        specifics.clearSharingSpecificFields();
    }

    public static void accessClearModel(DeviceInfoSpecifics specifics) {
        specifics.clearModel();
    }

    public static void accessClearSyncUserAgent(DeviceInfoSpecifics specifics) {
        specifics.clearSyncUserAgent();
    }

    public static void accessMergeChromeVersionInfo(DeviceInfoSpecifics specifics, ChromeVersionInfo info) {
        specifics.mergeChromeVersionInfo(info);
    }

    public static void accessMergeFeatureSpecificFields(DeviceInfoSpecifics specifics, FeatureSpecificFields fields) {
        specifics.mergeFeatureSpecificFields(fields);
    }

    public static void accessMergeGooglePlayServicesVersionInfo(DeviceInfoSpecifics specifics,
            GooglePlayServicesVersionInfo info) {
        specifics.mergeGooglePlayServicesVersionInfo(info);
    }

    public static void accessMergeInvalidationSpecificFields(DeviceInfoSpecifics specifics,
            InvalidationSpecificFields fields) {
        specifics.mergeInvalidationSpecificFields(fields);
    }

    public static void accessMergePhoneAsASecurityKeySpecificFields(DeviceInfoSpecifics specifics,
            PhoneAsASecurityKeySpecificFields fields) {
        specifics.mergePhoneAsASecurityKeySpecificFields(fields);
    }

    public static void accessMergeSharingSpecificFields(DeviceInfoSpecifics specifics, SharingSpecificFields fields) {
        specifics.mergeSharingSpecificFields(fields);
    }

    public static void accessSetCacheGuid(DeviceInfoSpecifics specifics, String s) {
        specifics.setCacheGuid(s);
    }

    public static void accessSetCacheGuidBytes(DeviceInfoSpecifics specifics, ByteString string) {
        specifics.setCacheGuidBytes(string);
    }

    public static void accessSetManufacturer(DeviceInfoSpecifics specifics, String s) {
        specifics.setManufacturer(s);
    }

    public static void accessSetManufacturerBytes(DeviceInfoSpecifics specifics, ByteString string) {
        specifics.setManufacturerBytes(string);
    }

    public static void accessSetChromeVersionInfo(DeviceInfoSpecifics specifics, ChromeVersionInfo info) {
        specifics.setChromeVersionInfo(info);
    }

    public static void accessSetClientName(DeviceInfoSpecifics specifics, String s) {
        specifics.setClientName(s);
    }

    public static void accessSetClientNameBytes(DeviceInfoSpecifics specifics, ByteString string) {
        specifics.setClientNameBytes(string);
    }

    public static void accessSetBackupTimestamp(DeviceInfoSpecifics specifics, long l) {
        specifics.setBackupTimestamp(l);
    }

    public static void accessSetDeviceFormFactor(DeviceInfoSpecifics specifics, SyncEnums.DeviceFormFactor factor) {
        specifics.setDeviceFormFactor(factor);
    }

    public static void accessSetDeviceType(DeviceInfoSpecifics specifics, SyncEnums.DeviceType type) {
        specifics.setDeviceType(type);
    }

    public static void accessSetFeatureSpecificFields(DeviceInfoSpecifics specifics, FeatureSpecificFields fields) {
        specifics.setFeatureSpecificFields(fields);
    }

    public static void accessSetOsVersion(DeviceInfoSpecifics specifics, String s) {
        specifics.setOsVersion(s);
    }

    public static void accessSetOsVersionBytes(DeviceInfoSpecifics specifics, ByteString string) {
        specifics.setOsVersionBytes(string);
    }

    public static void accessSetGooglePlayServicesVersionInfo(DeviceInfoSpecifics specifics,
            GooglePlayServicesVersionInfo info) {
        specifics.setGooglePlayServicesVersionInfo(info);
    }

    public static void accessSetInvalidationSpecificFields(DeviceInfoSpecifics specifics,
            InvalidationSpecificFields fields) {
        specifics.setInvalidationSpecificFields(fields);
    }

    public static void accessSetLastUpdatedTimestamp(DeviceInfoSpecifics specifics, long l) {
        specifics.setLastUpdatedTimestamp(l);
    }

    public static void accessSetDeviceName(DeviceInfoSpecifics specifics, String s) {
        specifics.setDeviceName(s);
    }

    public static void accessSetDeviceNameBytes(DeviceInfoSpecifics specifics, ByteString string) {
        specifics.setDeviceNameBytes(string);
    }

    public static void accessSetAppVersion(DeviceInfoSpecifics specifics, String s) {
        specifics.setAppVersion(s);
    }

    public static void accessSetAppVersionBytes(DeviceInfoSpecifics specifics, ByteString string) {
        specifics.setAppVersionBytes(string);
    }

    public static void accessSetOsType(DeviceInfoSpecifics specifics, SyncEnums.OsType type) {
        specifics.setOsType(type);
    }

    public static void accessSetPhoneAsASecurityKeySpecificFields(DeviceInfoSpecifics specifics,
            PhoneAsASecurityKeySpecificFields fields) {
        specifics.setPhoneAsASecurityKeySpecificFields(fields);
    }

    public static void accessSetSharingVersion(DeviceInfoSpecifics specifics, int i) {
        specifics.setSharingVersion(i);
    }

    public static void accessSetSharingSpecificFields(DeviceInfoSpecifics specifics, SharingSpecificFields fields) {
        specifics.setSharingSpecificFields(fields);
    }

    public static void accessSetModel(DeviceInfoSpecifics specifics, String s) {
        specifics.setModel(s);
    }

    public static void accessSetModelBytes(DeviceInfoSpecifics specifics, ByteString string) {
        specifics.setModelBytes(string);
    }

    public static void accessSetSyncUserAgent(DeviceInfoSpecifics specifics, String s) {
        specifics.setSyncUserAgent(s);
    }

    public static void accessSetSyncUserAgentBytes(DeviceInfoSpecifics specifics, ByteString string) {
        specifics.setSyncUserAgentBytes(string);
    }

    public static void accessClearCacheGuid(DeviceInfoSpecifics specifics) {
        specifics.clearCacheGuid();
    }

    public static void accessClearManufacturer(DeviceInfoSpecifics specifics) {
        specifics.clearManufacturer();
    }

    public static void accessClearChromeVersionInfo(DeviceInfoSpecifics specifics) {
        specifics.clearChromeVersionInfo();
    }

    public static void accessClearClientName(DeviceInfoSpecifics specifics) {
        specifics.clearClientName();
    }

    public static void accessClearClientVersionInfo(DeviceInfoSpecifics specifics) {
        specifics.clearClientVersionInfo();
    }

    public static void accessClearBackupTimestamp(DeviceInfoSpecifics specifics) {
        specifics.clearBackupTimestamp();
    }

    public static void accessClearDeviceFormFactor(DeviceInfoSpecifics specifics) {
        specifics.clearDeviceFormFactor();
    }

    public static void accessClearDeviceType(DeviceInfoSpecifics specifics) {
        specifics.clearDeviceType();
    }

    public static void accessClearFeatureSpecificFields(DeviceInfoSpecifics specifics) {
        specifics.clearFeatureSpecificFields();
    }

    public static DeviceInfoSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceInfoSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceInfoSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfoSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfoSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfoSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfoSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfoSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfoSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfoSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfoSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfoSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfoSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfoSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DeviceInfoSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // client_version_info oneof: 17 = Chrome version info, 18 = Google Play services version info.
    @Override
    public ClientVersionInfoCase getClientVersionInfoCase() {
        return ClientVersionInfoCase.forNumber(clientVersionInfoCase_);
    }

    public final void clearClientVersionInfo() {
        clientVersionInfoCase_ = 0;
        clientVersionInfo_ = null;
    }

    @Override
    public boolean hasCacheGuid() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getCacheGuid() {
        return cacheGuid_;
    }

    @Override
    public ByteString getCacheGuidBytes() {
        return ByteString.copyFromUtf8(cacheGuid_);
    }

    private void setCacheGuid(String value) {
        value.getClass();
        bitField0_ |= 1;
        cacheGuid_ = value;
    }

    private void setCacheGuidBytes(ByteString value) {
        cacheGuid_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    private void clearCacheGuid() {
        bitField0_ &= ~1;
        cacheGuid_ = getDefaultInstance().getCacheGuid();
    }

    @Override
    public boolean hasClientName() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public String getClientName() {
        return clientName_;
    }

    @Override
    public ByteString getClientNameBytes() {
        return ByteString.copyFromUtf8(clientName_);
    }

    private void setClientName(String value) {
        value.getClass();
        bitField0_ |= 2;
        clientName_ = value;
    }

    private void setClientNameBytes(ByteString value) {
        clientName_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    private void clearClientName() {
        bitField0_ &= ~2;
        clientName_ = getDefaultInstance().getClientName();
    }

    @Override
    @Deprecated
    public boolean hasDeviceType() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    @Deprecated
    public SyncEnums.DeviceType getDeviceType() {
        SyncEnums.DeviceType type = SyncEnums.DeviceType.forNumber(deviceType_);
        return type == null ? SyncEnums.DeviceType.TYPE_UNSET : type;
    }

    public final void setDeviceType(SyncEnums.DeviceType value) {
        deviceType_ = value.getNumber();
        bitField0_ |= 4;
    }

    public final void clearDeviceType() {
        bitField0_ &= ~4;
        deviceType_ = 0;
    }

    @Override
    public boolean hasSyncUserAgent() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public String getSyncUserAgent() {
        return syncUserAgent_;
    }

    @Override
    public ByteString getSyncUserAgentBytes() {
        return ByteString.copyFromUtf8(syncUserAgent_);
    }

    public final void setSyncUserAgent(String value) {
        value.getClass();
        bitField0_ |= 8;
        syncUserAgent_ = value;
    }

    public final void setSyncUserAgentBytes(ByteString value) {
        syncUserAgent_ = value.toStringUtf8();
        bitField0_ |= 8;
    }

    public final void clearSyncUserAgent() {
        bitField0_ &= ~8;
        syncUserAgent_ = getDefaultInstance().getSyncUserAgent();
    }

    @Override
    @Deprecated
    public boolean hasManufacturer() {
        return (bitField0_ & 0x10) != 0;
    }

    @Override
    @Deprecated
    public String getManufacturer() {
        return manufacturer_;
    }

    @Override
    @Deprecated
    public ByteString getManufacturerBytes() {
        return ByteString.copyFromUtf8(manufacturer_);
    }

    public final void setManufacturer(String value) {
        value.getClass();
        bitField0_ |= 0x10;
        manufacturer_ = value;
    }

    public final void setManufacturerBytes(ByteString value) {
        manufacturer_ = value.toStringUtf8();
        bitField0_ |= 0x10;
    }

    public final void clearManufacturer() {
        bitField0_ &= ~0x10;
        manufacturer_ = getDefaultInstance().getManufacturer();
    }

    @Override
    @Deprecated
    public boolean hasBackupTimestamp() {
        return (bitField0_ & 0x20) != 0;
    }

    @Override
    @Deprecated
    public long getBackupTimestamp() {
        return backupTimestamp_;
    }

    public final void setBackupTimestamp(long value) {
        bitField0_ |= 0x20;
        backupTimestamp_ = value;
    }

    public final void clearBackupTimestamp() {
        bitField0_ &= ~0x20;
        backupTimestamp_ = 0L;
    }

    @Override
    public boolean hasModel() {
        return (bitField0_ & 0x40) != 0;
    }

    @Override
    public String getModel() {
        return model_;
    }

    @Override
    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }

    public final void setModel(String value) {
        value.getClass();
        bitField0_ |= 0x40;
        model_ = value;
    }

    public final void setModelBytes(ByteString value) {
        model_ = value.toStringUtf8();
        bitField0_ |= 0x40;
    }

    public final void clearModel() {
        bitField0_ &= ~0x40;
        model_ = getDefaultInstance().getModel();
    }

    @Override
    public boolean hasLastUpdatedTimestamp() {
        return (bitField0_ & 0x80) != 0;
    }

    @Override
    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp_;
    }

    public final void setLastUpdatedTimestamp(long value) {
        bitField0_ |= 0x80;
        lastUpdatedTimestamp_ = value;
    }

    public final void clearLastUpdatedTimestamp() {
        bitField0_ &= ~0x80;
        lastUpdatedTimestamp_ = 0L;
    }

    @Override
    public boolean hasFeatureSpecificFields() {
        return (bitField0_ & 0x100) != 0;
    }

    @Override
    public FeatureSpecificFields getFeatureSpecificFields() {
        FeatureSpecificFields fields = featureSpecificFields_;
        return fields == null ? FeatureSpecificFields.getDefaultInstance() : fields;
    }

    public final void setFeatureSpecificFields(FeatureSpecificFields value) {
        value.getClass();
        featureSpecificFields_ = value;
        bitField0_ |= 0x100;
    }

    public final void mergeFeatureSpecificFields(FeatureSpecificFields value) {
        value.getClass();
        FeatureSpecificFields fields = featureSpecificFields_;
        if (fields != null && fields != FeatureSpecificFields.getDefaultInstance()) {
            featureSpecificFields_ = FeatureSpecificFields.newBuilder(featureSpecificFields_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            featureSpecificFields_ = value;
        }
        bitField0_ |= 0x100;
    }

    public final void clearFeatureSpecificFields() {
        featureSpecificFields_ = null;
        bitField0_ &= ~0x100;
    }

    @Override
    public boolean hasSharingSpecificFields() {
        return (bitField0_ & 0x200) != 0;
    }

    @Override
    public SharingSpecificFields getSharingSpecificFields() {
        SharingSpecificFields fields = sharingSpecificFields_;
        return fields == null ? SharingSpecificFields.getDefaultInstance() : fields;
    }

    public final void setSharingSpecificFields(SharingSpecificFields value) {
        value.getClass();
        sharingSpecificFields_ = value;
        bitField0_ |= 0x200;
    }

    public final void mergeSharingSpecificFields(SharingSpecificFields value) {
        value.getClass();
        SharingSpecificFields fields = sharingSpecificFields_;
        if (fields != null && fields != SharingSpecificFields.getDefaultInstance()) {
            sharingSpecificFields_ = SharingSpecificFields.newBuilder(sharingSpecificFields_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            sharingSpecificFields_ = value;
        }
        bitField0_ |= 0x200;
    }

    public final void clearSharingSpecificFields() {
        sharingSpecificFields_ = null;
        bitField0_ &= ~0x200;
    }

    @Override
    public boolean hasAppVersion() {
        return (bitField0_ & 0x400) != 0;
    }

    @Override
    public String getAppVersion() {
        return appVersion_;
    }

    @Override
    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(appVersion_);
    }

    private void setAppVersion(String value) {
        value.getClass();
        bitField0_ |= 0x400;
        appVersion_ = value;
    }

    private void setAppVersionBytes(ByteString value) {
        appVersion_ = value.toStringUtf8();
        bitField0_ |= 0x400;
    }

    private void clearAppVersion() {
        bitField0_ &= ~0x400;
        appVersion_ = getDefaultInstance().getAppVersion();
    }

    @Override
    public boolean hasDeviceName() {
        return (bitField0_ & 0x800) != 0;
    }

    @Override
    public String getDeviceName() {
        return deviceName_;
    }

    @Override
    public ByteString getDeviceNameBytes() {
        return ByteString.copyFromUtf8(deviceName_);
    }

    private void setDeviceName(String value) {
        value.getClass();
        bitField0_ |= 0x800;
        deviceName_ = value;
    }

    private void setDeviceNameBytes(ByteString value) {
        deviceName_ = value.toStringUtf8();
        bitField0_ |= 0x800;
    }

    private void clearDeviceName() {
        bitField0_ &= ~0x800;
        deviceName_ = getDefaultInstance().getDeviceName();
    }

    @Override
    public boolean hasSharingVersion() {
        return (bitField0_ & 0x1000) != 0;
    }

    @Override
    public int getSharingVersion() {
        return sharingVersion_;
    }

    public final void setSharingVersion(int value) {
        bitField0_ |= 0x1000;
        sharingVersion_ = value;
    }

    public final void clearSharingVersion() {
        bitField0_ &= ~0x1000;
        sharingVersion_ = 0;
    }

    @Override
    public boolean hasInvalidationSpecificFields() {
        return (bitField0_ & 0x2000) != 0;
    }

    @Override
    public InvalidationSpecificFields getInvalidationSpecificFields() {
        InvalidationSpecificFields fields = invalidationSpecificFields_;
        return fields == null ? InvalidationSpecificFields.getDefaultInstance() : fields;
    }

    public final void setInvalidationSpecificFields(InvalidationSpecificFields value) {
        value.getClass();
        invalidationSpecificFields_ = value;
        bitField0_ |= 0x2000;
    }

    public final void mergeInvalidationSpecificFields(InvalidationSpecificFields value) {
        value.getClass();
        InvalidationSpecificFields fields = invalidationSpecificFields_;
        if (fields != null && fields != InvalidationSpecificFields.getDefaultInstance()) {
            invalidationSpecificFields_ = InvalidationSpecificFields.newBuilder(invalidationSpecificFields_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            invalidationSpecificFields_ = value;
        }
        bitField0_ |= 0x2000;
    }

    public final void clearInvalidationSpecificFields() {
        invalidationSpecificFields_ = null;
        bitField0_ &= ~0x2000;
    }

    @Override
    public boolean hasPhoneAsASecurityKeySpecificFields() {
        return (bitField0_ & 0x4000) != 0;
    }

    @Override
    public PhoneAsASecurityKeySpecificFields getPhoneAsASecurityKeySpecificFields() {
        PhoneAsASecurityKeySpecificFields fields = phoneAsASecurityKeySpecificFields_;
        return fields == null ? PhoneAsASecurityKeySpecificFields.getDefaultInstance() : fields;
    }

    public final void setPhoneAsASecurityKeySpecificFields(PhoneAsASecurityKeySpecificFields value) {
        value.getClass();
        phoneAsASecurityKeySpecificFields_ = value;
        bitField0_ |= 0x4000;
    }

    public final void mergePhoneAsASecurityKeySpecificFields(PhoneAsASecurityKeySpecificFields value) {
        value.getClass();
        PhoneAsASecurityKeySpecificFields fields = phoneAsASecurityKeySpecificFields_;
        if (fields != null && fields != PhoneAsASecurityKeySpecificFields.getDefaultInstance()) {
            phoneAsASecurityKeySpecificFields_ = PhoneAsASecurityKeySpecificFields
                    .newBuilder(phoneAsASecurityKeySpecificFields_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            phoneAsASecurityKeySpecificFields_ = value;
        }
        bitField0_ |= 0x4000;
    }

    public final void clearPhoneAsASecurityKeySpecificFields() {
        phoneAsASecurityKeySpecificFields_ = null;
        bitField0_ &= ~0x4000;
    }

    @Override
    public boolean hasOsVersion() {
        return (bitField0_ & 0x8000) != 0;
    }

    @Override
    public String getOsVersion() {
        return osVersion_;
    }

    @Override
    public ByteString getOsVersionBytes() {
        return ByteString.copyFromUtf8(osVersion_);
    }

    private void setOsVersion(String value) {
        value.getClass();
        bitField0_ |= 0x8000;
        osVersion_ = value;
    }

    private void setOsVersionBytes(ByteString value) {
        osVersion_ = value.toStringUtf8();
        bitField0_ |= 0x8000;
    }

    private void clearOsVersion() {
        bitField0_ &= ~0x8000;
        osVersion_ = getDefaultInstance().getOsVersion();
    }

    @Override
    public boolean hasChromeVersionInfo() {
        return clientVersionInfoCase_ == 17;
    }

    @Override
    public ChromeVersionInfo getChromeVersionInfo() {
        if (clientVersionInfoCase_ == 17) {
            return (ChromeVersionInfo) clientVersionInfo_;
        }
        return ChromeVersionInfo.getDefaultInstanceForBuilder();
    }

    public final void setChromeVersionInfo(ChromeVersionInfo value) {
        value.getClass();
        clientVersionInfo_ = value;
        clientVersionInfoCase_ = 17;
    }

    public final void mergeChromeVersionInfo(ChromeVersionInfo value) {
        value.getClass();
        if (clientVersionInfoCase_ == 17 && clientVersionInfo_ != ChromeVersionInfo.getDefaultInstanceForBuilder()) {
            clientVersionInfo_ = ChromeVersionInfo.newBuilder((ChromeVersionInfo) clientVersionInfo_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            clientVersionInfo_ = value;
        }
        clientVersionInfoCase_ = 17;
    }

    public final void clearChromeVersionInfo() {
        if (clientVersionInfoCase_ == 17) {
            clientVersionInfoCase_ = 0;
            clientVersionInfo_ = null;
        }
    }

    @Override
    public boolean hasGooglePlayServicesVersionInfo() {
        return clientVersionInfoCase_ == 18;
    }

    @Override
    public GooglePlayServicesVersionInfo getGooglePlayServicesVersionInfo() {
        if (clientVersionInfoCase_ == 18) {
            return (GooglePlayServicesVersionInfo) clientVersionInfo_;
        }
        return GooglePlayServicesVersionInfo.getDefaultInstance();
    }

    public final void setGooglePlayServicesVersionInfo(GooglePlayServicesVersionInfo value) {
        value.getClass();
        clientVersionInfo_ = value;
        clientVersionInfoCase_ = 18;
    }

    public final void mergeGooglePlayServicesVersionInfo(GooglePlayServicesVersionInfo value) {
        value.getClass();
        if (clientVersionInfoCase_ == 18
                && clientVersionInfo_ != GooglePlayServicesVersionInfo.getDefaultInstance()) {
            clientVersionInfo_ = GooglePlayServicesVersionInfo
                    .newBuilder((GooglePlayServicesVersionInfo) clientVersionInfo_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            clientVersionInfo_ = value;
        }
        clientVersionInfoCase_ = 18;
    }

    public final void clearGooglePlayServicesVersionInfo() {
        if (clientVersionInfoCase_ == 18) {
            clientVersionInfoCase_ = 0;
            clientVersionInfo_ = null;
        }
    }

    @Override
    public boolean hasOsType() {
        return (bitField0_ & 0x10000) != 0;
    }

    @Override
    public SyncEnums.OsType getOsType() {
        SyncEnums.OsType type = SyncEnums.OsType.forNumber(osType_);
        return type == null ? SyncEnums.OsType.OS_TYPE_UNSPECIFIED : type;
    }

    public final void setOsType(SyncEnums.OsType value) {
        osType_ = value.getNumber();
        bitField0_ |= 0x10000;
    }

    public final void clearOsType() {
        bitField0_ &= ~0x10000;
        osType_ = 0;
    }

    @Override
    public boolean hasDeviceFormFactor() {
        return (bitField0_ & 0x20000) != 0;
    }

    @Override
    public SyncEnums.DeviceFormFactor getDeviceFormFactor() {
        SyncEnums.DeviceFormFactor factor = SyncEnums.DeviceFormFactor.forNumber(deviceFormFactor_);
        return factor == null ? SyncEnums.DeviceFormFactor.DEVICE_FORM_FACTOR_UNSPECIFIED : factor;
    }

    public final void setDeviceFormFactor(SyncEnums.DeviceFormFactor value) {
        deviceFormFactor_ = value.getNumber();
        bitField0_ |= 0x20000;
    }

    public final void clearDeviceFormFactor() {
        bitField0_ &= ~0x20000;
        deviceFormFactor_ = 0;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfoSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0014\u0001\u0001\u0001\u0014\u0014\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1008\u0006\u0008\u1002\u0007\u0009\u1009\u0008\n\u1009\u0009\u000b\u1008\n\u000c\u1008\u000b\r\u1004\u000c\u000e\u1009\r\u000f\u1009\u000e\u0010\u1008\u000f\u0011<\u0000\u0012<\u0000\u0013\u1004\u0010\u0014\u1004\u0011",
                        new Object[]{"clientVersionInfo_", "clientVersionInfoCase_", "bitField0_", "cacheGuid_", "clientName_", "deviceType_", "syncUserAgent_", "manufacturer_", "backupTimestamp_", "model_", "lastUpdatedTimestamp_", "featureSpecificFields_", "sharingSpecificFields_", "appVersion_", "deviceName_", "sharingVersion_", "invalidationSpecificFields_", "phoneAsASecurityKeySpecificFields_", "osVersion_", ChromeVersionInfo.class, GooglePlayServicesVersionInfo.class, "osType_", "deviceFormFactor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<DeviceInfoSpecifics> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceInfoSpecifics.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceInfoSpecifics>(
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

    public enum ClientVersionInfoCase {
        CHROME_VERSION_INFO(17),
        GOOGLE_PLAY_SERVICES_VERSION_INFO(18),
        CLIENTVERSIONINFO_NOT_SET(0);

        public final int value;

        ClientVersionInfoCase(int value) {
            this.value = value;
        }

        public static ClientVersionInfoCase forNumber(int value) {
            switch (value) {
                case 0:
                    return CLIENTVERSIONINFO_NOT_SET;
                case 17:
                    return CHROME_VERSION_INFO;
                case 18:
                    return GOOGLE_PLAY_SERVICES_VERSION_INFO;
                default:
                    return null;
            }
        }

        @Deprecated
        public static ClientVersionInfoCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DeviceInfoSpecifics, Builder>
            implements DeviceInfoSpecificsOrBuilder {
        public Builder(SyntheticConstructorMarker4 marker) {
            this();
        }

        public Builder() {
            super(DeviceInfoSpecifics.accessDefaultInstance());
        }

        @Override
        public ClientVersionInfoCase getClientVersionInfoCase() {
            return instance.getClientVersionInfoCase();
        }

        public Builder clearClientVersionInfo() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearClientVersionInfo(instance);
            return this;
        }

        @Override
        public boolean hasCacheGuid() {
            return instance.hasCacheGuid();
        }

        @Override
        public String getCacheGuid() {
            return instance.getCacheGuid();
        }

        @Override
        public ByteString getCacheGuidBytes() {
            return instance.getCacheGuidBytes();
        }

        public Builder setCacheGuid(String value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetCacheGuid(instance, value);
            return this;
        }

        public Builder setCacheGuidBytes(ByteString value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetCacheGuidBytes(instance, value);
            return this;
        }

        public Builder clearCacheGuid() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearCacheGuid(instance);
            return this;
        }

        @Override
        public boolean hasClientName() {
            return instance.hasClientName();
        }

        @Override
        public String getClientName() {
            return instance.getClientName();
        }

        @Override
        public ByteString getClientNameBytes() {
            return instance.getClientNameBytes();
        }

        public Builder setClientName(String value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetClientName(instance, value);
            return this;
        }

        public Builder setClientNameBytes(ByteString value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetClientNameBytes(instance, value);
            return this;
        }

        public Builder clearClientName() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearClientName(instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasDeviceType() {
            return instance.hasDeviceType();
        }

        @Override
        @Deprecated
        public SyncEnums.DeviceType getDeviceType() {
            return instance.getDeviceType();
        }

        @Deprecated
        public Builder setDeviceType(SyncEnums.DeviceType value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetDeviceType(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearDeviceType() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearDeviceType(instance);
            return this;
        }

        @Override
        public boolean hasSyncUserAgent() {
            return instance.hasSyncUserAgent();
        }

        @Override
        public String getSyncUserAgent() {
            return instance.getSyncUserAgent();
        }

        @Override
        public ByteString getSyncUserAgentBytes() {
            return instance.getSyncUserAgentBytes();
        }

        public Builder setSyncUserAgent(String value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetSyncUserAgent(instance, value);
            return this;
        }

        public Builder setSyncUserAgentBytes(ByteString value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetSyncUserAgentBytes(instance, value);
            return this;
        }

        public Builder clearSyncUserAgent() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearSyncUserAgent(instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasManufacturer() {
            return instance.hasManufacturer();
        }

        @Override
        @Deprecated
        public String getManufacturer() {
            return instance.getManufacturer();
        }

        @Override
        @Deprecated
        public ByteString getManufacturerBytes() {
            return instance.getManufacturerBytes();
        }

        @Deprecated
        public Builder setManufacturer(String value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetManufacturer(instance, value);
            return this;
        }

        @Deprecated
        public Builder setManufacturerBytes(ByteString value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetManufacturerBytes(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearManufacturer() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearManufacturer(instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasBackupTimestamp() {
            return instance.hasBackupTimestamp();
        }

        @Override
        @Deprecated
        public long getBackupTimestamp() {
            return instance.getBackupTimestamp();
        }

        @Deprecated
        public Builder setBackupTimestamp(long value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetBackupTimestamp(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearBackupTimestamp() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearBackupTimestamp(instance);
            return this;
        }

        @Override
        public boolean hasModel() {
            return instance.hasModel();
        }

        @Override
        public String getModel() {
            return instance.getModel();
        }

        @Override
        public ByteString getModelBytes() {
            return instance.getModelBytes();
        }

        public Builder setModel(String value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetModel(instance, value);
            return this;
        }

        public Builder setModelBytes(ByteString value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetModelBytes(instance, value);
            return this;
        }

        public Builder clearModel() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearModel(instance);
            return this;
        }

        @Override
        public boolean hasLastUpdatedTimestamp() {
            return instance.hasLastUpdatedTimestamp();
        }

        @Override
        public long getLastUpdatedTimestamp() {
            return instance.getLastUpdatedTimestamp();
        }

        public Builder setLastUpdatedTimestamp(long value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetLastUpdatedTimestamp(instance, value);
            return this;
        }

        public Builder clearLastUpdatedTimestamp() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearLastUpdatedTimestamp(instance);
            return this;
        }

        @Override
        public boolean hasFeatureSpecificFields() {
            return instance.hasFeatureSpecificFields();
        }

        @Override
        public FeatureSpecificFields getFeatureSpecificFields() {
            return instance.getFeatureSpecificFields();
        }

        public Builder setFeatureSpecificFields(FeatureSpecificFields value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetFeatureSpecificFields(instance, value);
            return this;
        }

        public Builder setFeatureSpecificFields(FeatureSpecificFields.Builder builderForValue) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetFeatureSpecificFields(instance, builderForValue.build());
            return this;
        }

        public Builder mergeFeatureSpecificFields(FeatureSpecificFields value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessMergeFeatureSpecificFields(instance, value);
            return this;
        }

        public Builder clearFeatureSpecificFields() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearFeatureSpecificFields(instance);
            return this;
        }

        @Override
        public boolean hasSharingSpecificFields() {
            return instance.hasSharingSpecificFields();
        }

        @Override
        public SharingSpecificFields getSharingSpecificFields() {
            return instance.getSharingSpecificFields();
        }

        public Builder setSharingSpecificFields(SharingSpecificFields value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetSharingSpecificFields(instance, value);
            return this;
        }

        public Builder setSharingSpecificFields(SharingSpecificFields.Builder builderForValue) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetSharingSpecificFields(instance, builderForValue.build());
            return this;
        }

        public Builder mergeSharingSpecificFields(SharingSpecificFields value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessMergeSharingSpecificFields(instance, value);
            return this;
        }

        public Builder clearSharingSpecificFields() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearSharingSpecificFields(instance);
            return this;
        }

        @Override
        public boolean hasAppVersion() {
            return instance.hasAppVersion();
        }

        @Override
        public String getAppVersion() {
            return instance.getAppVersion();
        }

        @Override
        public ByteString getAppVersionBytes() {
            return instance.getAppVersionBytes();
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetAppVersion(instance, value);
            return this;
        }

        public Builder setAppVersionBytes(ByteString value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetAppVersionBytes(instance, value);
            return this;
        }

        public Builder clearAppVersion() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearAppVersion(instance);
            return this;
        }

        @Override
        public boolean hasDeviceName() {
            return instance.hasDeviceName();
        }

        @Override
        public String getDeviceName() {
            return instance.getDeviceName();
        }

        @Override
        public ByteString getDeviceNameBytes() {
            return instance.getDeviceNameBytes();
        }

        public Builder setDeviceName(String value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetDeviceName(instance, value);
            return this;
        }

        public Builder setDeviceNameBytes(ByteString value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetDeviceNameBytes(instance, value);
            return this;
        }

        public Builder clearDeviceName() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearDeviceName(instance);
            return this;
        }

        @Override
        public boolean hasSharingVersion() {
            return instance.hasSharingVersion();
        }

        @Override
        public int getSharingVersion() {
            return instance.getSharingVersion();
        }

        public Builder setSharingVersion(int value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetSharingVersion(instance, value);
            return this;
        }

        public Builder clearSharingVersion() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearSharingVersion(instance);
            return this;
        }

        @Override
        public boolean hasInvalidationSpecificFields() {
            return instance.hasInvalidationSpecificFields();
        }

        @Override
        public InvalidationSpecificFields getInvalidationSpecificFields() {
            return instance.getInvalidationSpecificFields();
        }

        public Builder setInvalidationSpecificFields(InvalidationSpecificFields value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetInvalidationSpecificFields(instance, value);
            return this;
        }

        public Builder setInvalidationSpecificFields(InvalidationSpecificFields.Builder builderForValue) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetInvalidationSpecificFields(instance, builderForValue.build());
            return this;
        }

        public Builder mergeInvalidationSpecificFields(InvalidationSpecificFields value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessMergeInvalidationSpecificFields(instance, value);
            return this;
        }

        public Builder clearInvalidationSpecificFields() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearInvalidationSpecificFields(instance);
            return this;
        }

        @Override
        public boolean hasPhoneAsASecurityKeySpecificFields() {
            return instance.hasPhoneAsASecurityKeySpecificFields();
        }

        @Override
        public PhoneAsASecurityKeySpecificFields getPhoneAsASecurityKeySpecificFields() {
            return instance.getPhoneAsASecurityKeySpecificFields();
        }

        public Builder setPhoneAsASecurityKeySpecificFields(PhoneAsASecurityKeySpecificFields value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetPhoneAsASecurityKeySpecificFields(instance, value);
            return this;
        }

        public Builder setPhoneAsASecurityKeySpecificFields(
                PhoneAsASecurityKeySpecificFields.Builder builderForValue) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetPhoneAsASecurityKeySpecificFields(instance, builderForValue.build());
            return this;
        }

        public Builder mergePhoneAsASecurityKeySpecificFields(PhoneAsASecurityKeySpecificFields value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessMergePhoneAsASecurityKeySpecificFields(instance, value);
            return this;
        }

        public Builder clearPhoneAsASecurityKeySpecificFields() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearPhoneAsASecurityKeySpecificFields(instance);
            return this;
        }

        @Override
        public boolean hasOsVersion() {
            return instance.hasOsVersion();
        }

        @Override
        public String getOsVersion() {
            return instance.getOsVersion();
        }

        @Override
        public ByteString getOsVersionBytes() {
            return instance.getOsVersionBytes();
        }

        public Builder setOsVersion(String value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetOsVersion(instance, value);
            return this;
        }

        public Builder setOsVersionBytes(ByteString value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetOsVersionBytes(instance, value);
            return this;
        }

        public Builder clearOsVersion() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearOsVersion(instance);
            return this;
        }

        @Override
        public boolean hasChromeVersionInfo() {
            return instance.hasChromeVersionInfo();
        }

        @Override
        public ChromeVersionInfo getChromeVersionInfo() {
            return instance.getChromeVersionInfo();
        }

        public Builder setChromeVersionInfo(ChromeVersionInfo value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetChromeVersionInfo(instance, value);
            return this;
        }

        public Builder setChromeVersionInfo(ChromeVersionInfo.Builder builderForValue) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetChromeVersionInfo(instance, builderForValue.build());
            return this;
        }

        public Builder mergeChromeVersionInfo(ChromeVersionInfo value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessMergeChromeVersionInfo(instance, value);
            return this;
        }

        public Builder clearChromeVersionInfo() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearChromeVersionInfo(instance);
            return this;
        }

        @Override
        public boolean hasGooglePlayServicesVersionInfo() {
            return instance.hasGooglePlayServicesVersionInfo();
        }

        @Override
        public GooglePlayServicesVersionInfo getGooglePlayServicesVersionInfo() {
            return instance.getGooglePlayServicesVersionInfo();
        }

        public Builder setGooglePlayServicesVersionInfo(GooglePlayServicesVersionInfo value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetGooglePlayServicesVersionInfo(instance, value);
            return this;
        }

        public Builder setGooglePlayServicesVersionInfo(GooglePlayServicesVersionInfo.Builder builderForValue) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetGooglePlayServicesVersionInfo(instance, builderForValue.build());
            return this;
        }

        public Builder mergeGooglePlayServicesVersionInfo(GooglePlayServicesVersionInfo value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessMergeGooglePlayServicesVersionInfo(instance, value);
            return this;
        }

        public Builder clearGooglePlayServicesVersionInfo() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearGooglePlayServicesVersionInfo(instance);
            return this;
        }

        @Override
        public boolean hasOsType() {
            return instance.hasOsType();
        }

        @Override
        public SyncEnums.OsType getOsType() {
            return instance.getOsType();
        }

        public Builder setOsType(SyncEnums.OsType value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetOsType(instance, value);
            return this;
        }

        public Builder clearOsType() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearOsType(instance);
            return this;
        }

        @Override
        public boolean hasDeviceFormFactor() {
            return instance.hasDeviceFormFactor();
        }

        @Override
        public SyncEnums.DeviceFormFactor getDeviceFormFactor() {
            return instance.getDeviceFormFactor();
        }

        public Builder setDeviceFormFactor(SyncEnums.DeviceFormFactor value) {
            copyOnWrite();
            DeviceInfoSpecifics.accessSetDeviceFormFactor(instance, value);
            return this;
        }

        public Builder clearDeviceFormFactor() {
            copyOnWrite();
            DeviceInfoSpecifics.accessClearDeviceFormFactor(instance);
            return this;
        }
    }
}
