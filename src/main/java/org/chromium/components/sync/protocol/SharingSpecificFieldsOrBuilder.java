/*
 * Read-only view of sharing fields: labels held as strings, keys and a tertiary value held as raw
 * bytes, and a repeated list of enabled features.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SharingSpecificFieldsOrBuilder extends MessageLiteOrBuilder {

    /**
     * Indexes the same list that getEnabledFeaturesList returns; valid indices run from zero to
     * getEnabledFeaturesCount minus one.
     */
    SharingSpecificFields.EnabledFeatures getEnabledFeatures(int i);

    int getEnabledFeaturesCount();

    boolean hasPrimaryLabel();

    String getPrimaryLabel();

    ByteString getPrimaryLabelBytes();

    boolean hasPrimaryKey();

    /**
     * Keys come back only as ByteString with no String form, unlike the labels, which also have a
     * Bytes getter.
     */
    ByteString getPrimaryKey();

    boolean hasSecondaryKey();

    ByteString getSecondaryKey();

    boolean hasSecondaryLabel();

    String getSecondaryLabel();

    ByteString getSecondaryLabelBytes();

    boolean hasTertiaryValue();

    ByteString getTertiaryValue();

    boolean hasTertiaryKey();

    ByteString getTertiaryKey();

    boolean hasTertiaryLabel();

    String getTertiaryLabel();

    ByteString getTertiaryLabelBytes();

    boolean hasQuaternaryKey();

    ByteString getQuaternaryKey();

    boolean hasQuinaryKey();

    ByteString getQuinaryKey();

    boolean hasFinalLabel();

    String getFinalLabel();

    ByteString getFinalLabelBytes();

    List<SharingSpecificFields.EnabledFeatures> getEnabledFeaturesList();
}
