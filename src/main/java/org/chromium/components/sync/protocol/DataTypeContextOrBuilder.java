/*
 * Accessors shared by the message and its Builder; each has-method tells a set field from one left
 * at its default.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataTypeContextOrBuilder extends MessageLiteOrBuilder {
    ByteString getContext();

    int getDataTypeId();

    long getVersion();

    boolean hasContext();

    boolean hasDataTypeId();

    boolean hasVersion();
}
