/*
 * Read-only accessors shared by the settings message and its builder: an optional name plus one
 * value of three kinds.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PlusAddressSettingSpecificsOrBuilder extends MessageLiteOrBuilder {
    /**
     * Tells which value kind is set, or none.
     */
    PlusAddressSettingSpecifics.ValueCase getValueCase();

    ByteString getNameBytes();

    ByteString getStringValueBytes();

    boolean getBoolValue();

    long getIntValue();

    String getName();

    String getStringValue();

    boolean hasBoolValue();

    boolean hasIntValue();

    boolean hasName();

    boolean hasStringValue();
}
