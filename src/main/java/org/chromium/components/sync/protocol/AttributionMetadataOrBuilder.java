/*
 * Read-only view, implemented by both AttributionMetadata and its Builder, of two optional
 * Attribution fields and their presence checks.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AttributionMetadataOrBuilder extends MessageLiteOrBuilder {
    /**
     * Returns the default Attribution when unset; use hasFirstAttribution to tell absence apart.
     */
    AttributionMetadata.Attribution getFirstAttribution();

    AttributionMetadata.Attribution getSecondAttribution();

    boolean hasFirstAttribution();

    boolean hasSecondAttribution();
}
