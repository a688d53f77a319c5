package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceInfoSpecificsOrBuilder extends MessageLiteOrBuilder {
    String getCacheGuid();

    @Deprecated
    String getDeviceNameLegacy();

    SyncEnums.OsType getOsType();

    String getChromeVersion();

    boolean hasCacheGuid();

    int getSyncRevision();

    boolean hasChromeVersion();

    @Deprecated
    boolean hasDeviceNameLegacy();

    @Deprecated
    long getLastUpdatedTimestamp();

    boolean hasOsType();

    boolean hasSyncUserAgent();

    String getSyncUserAgent();

    boolean hasModel();

    boolean hasManufacturer();

    ByteString getCacheGuidBytes();

    boolean hasDeviceName();

    @Deprecated
    boolean hasDeviceType();

    PhoneAsASecurityKeySpecificFields getPhoneAsASecurityKey();

    boolean hasSigninScopedDeviceId();

    boolean hasSyncRevision();

    boolean hasRecordTimestamp();

    ChromeVersionInfo getChromeVersionInfo();

    boolean hasFormFactor();

    @Deprecated
    SyncEnums.DeviceType getDeviceType();

    boolean hasChromeVersionInfo();

    long getRecordTimestamp();

    FeatureSpecificFields getFeatureSpecificFields();

    String getModel();

    boolean hasGooglePlayServicesVersionInfo();

    @Deprecated
    boolean hasLastUpdatedTimestamp();

    String getManufacturer();

    ByteString getChromeVersionBytes();

    ByteString getSyncUserAgentBytes();

    DeviceInfoSpecifics.ClientVersionInfoCase getClientVersionInfoCase();

    InvalidationSpecificFields getInvalidationSpecificFields();

    SharingSpecificFields getSharingSpecificFields();

    ByteString getModelBytes();

    boolean hasInvalidationSpecificFields();

    String getDeviceName();

    ByteString getManufacturerBytes();

    boolean hasFeatureSpecificFields();

    String getSigninScopedDeviceId();

    ByteString getDeviceNameBytes();

    boolean hasSharingSpecificFields();

    @Deprecated
    ByteString getDeviceNameLegacyBytes();

    SyncEnums.DeviceFormFactor getFormFactor();

    ByteString getSigninScopedDeviceIdBytes();

    GooglePlayServicesVersionInfo getGooglePlayServicesVersionInfo();

    boolean hasPhoneAsASecurityKey();
}
