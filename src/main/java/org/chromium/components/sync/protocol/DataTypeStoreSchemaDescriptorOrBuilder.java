/*
 * Version accessors shared by DataTypeStoreSchemaDescriptor and its Builder; hasVersion reports
 * presence.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataTypeStoreSchemaDescriptorOrBuilder extends MessageLiteOrBuilder {
    long getVersion();

    boolean hasVersion();
}
