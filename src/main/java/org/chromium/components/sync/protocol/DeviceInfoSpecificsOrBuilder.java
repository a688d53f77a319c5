/*
 * Read-only accessors for a device-info sync message in the protobuf-lite pattern. Each has method
 * reports whether its field was set, and each get method returns the field's value. Each Bytes
 * variant gives the UTF-8 form of the matching string getter. Code can read through this interface
 * without knowing whether it holds a built message or a builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceInfoSpecificsOrBuilder extends MessageLiteOrBuilder {
    String getCacheGuid();

    SyncEnums.OsType getOsType();

    boolean hasCacheGuid();

    /**
     * Deprecated accessor, so any call to it produces a compiler warning.
     */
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

    /**
     * A message-typed getter alone does not show whether the field was set, so check the matching
     * has method before relying on its contents.
     */
    ChromeVersionInfo getChromeVersionInfo();

    @Deprecated
    SyncEnums.DeviceType getDeviceType();

    boolean hasChromeVersionInfo();

    FeatureSpecificFields getFeatureSpecificFields();

    String getModel();

    boolean hasGooglePlayServicesVersionInfo();

    @Deprecated
    boolean hasLastUpdatedTimestamp();

    String getManufacturer();

    ByteString getSyncUserAgentBytes();

    /**
     * Reports which member of the client version info oneof is currently set.
     */
    DeviceInfoSpecifics.ClientVersionInfoCase getClientVersionInfoCase();

    InvalidationSpecificFields getInvalidationSpecificFields();

    SharingSpecificFields getSharingSpecificFields();

    ByteString getModelBytes();

    boolean hasInvalidationSpecificFields();

    String getDeviceName();

    ByteString getManufacturerBytes();

    boolean hasFeatureSpecificFields();

    ByteString getDeviceNameBytes();

    boolean hasSharingSpecificFields();

    GooglePlayServicesVersionInfo getGooglePlayServicesVersionInfo();

    boolean hasClientName();

    String getClientName();

    ByteString getClientNameBytes();

    boolean hasBackupTimestamp();

    long getBackupTimestamp();

    boolean hasAppVersion();

    String getAppVersion();

    ByteString getAppVersionBytes();

    boolean hasSharingVersion();

    int getSharingVersion();

    boolean hasPhoneAsASecurityKeySpecificFields();

    PhoneAsASecurityKeySpecificFields getPhoneAsASecurityKeySpecificFields();

    boolean hasOsVersion();

    String getOsVersion();

    ByteString getOsVersionBytes();

    boolean hasDeviceFormFactor();

    SyncEnums.DeviceFormFactor getDeviceFormFactor();
}
