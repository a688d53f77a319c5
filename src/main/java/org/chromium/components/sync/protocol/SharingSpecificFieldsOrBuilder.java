package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SharingSpecificFieldsOrBuilder extends MessageLiteOrBuilder {
    @Deprecated
    ByteString getDeprecatedField1Bytes();

    @Deprecated
    String getDeprecatedField2();

    @Deprecated
    ByteString getDeprecatedField2Bytes();

    @Deprecated
    String getDeprecatedField3();

    @Deprecated
    ByteString getDeprecatedField3Bytes();

    @Deprecated
    ByteString getDeprecatedField4Bytes();

    @Deprecated
    ByteString getDeprecatedField5Bytes();

    @Deprecated
    ByteString getDeprecatedField6Bytes();

    SharingSpecificFields.EnabledFeatures getEnabledFeatures(int i);

    int getEnabledFeaturesCount();

    List<SharingSpecificFields.EnabledFeatures> getEnabledFeaturesList();

    ByteString getSenderId();

    ByteString getSenderKey();

    String getSenderName();

    ByteString getSenderNameBytes();

    String getVapidFcmToken();

    ByteString getVapidFcmTokenBytes();

    @Deprecated
    boolean hasDeprecatedField1();

    @Deprecated
    boolean hasDeprecatedField2();

    @Deprecated
    boolean hasDeprecatedField3();

    @Deprecated
    boolean hasDeprecatedField4();

    @Deprecated
    boolean hasDeprecatedField5();

    @Deprecated
    boolean hasDeprecatedField6();

    boolean hasSenderId();

    boolean hasSenderKey();

    boolean hasSenderName();

    boolean hasVapidFcmToken();
}
