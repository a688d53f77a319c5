package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TrustedVaultAutoUpgradeExperimentGroupOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the experimentId field is set.
     */
    boolean hasExperimentId();
    /**
     * @return The experimentId.
     */
    int getExperimentId();

    /**
     * @return Whether the bucket field is set.
     */
    boolean hasBucket();
    /**
     * @return The bucket.
     */
    int getBucket();

    /**
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * @return The type.
     */
    TrustedVaultAutoUpgradeExperimentGroup.Type getType();
}
