/*
 * Getters shared by FeatureSpecificFields and its Builder, each paired with a has* presence check.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FeatureSpecificFieldsOrBuilder extends MessageLiteOrBuilder {
    boolean getEnabled();

    /**
     * FeatureSpecificFields returns the unspecified value when the stored number matches no enum
     * constant.
     */
    SyncEnums.SendTabReceivingType getReceivingType();

    long getTimestamp();

    boolean hasEnabled();

    boolean hasReceivingType();

    boolean hasTimestamp();
}
