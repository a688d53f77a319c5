/*
 * Read accessors shared by AutofillSpecifics and its Builder: optional name, value and nested
 * profile, plus repeated long usage timestamps.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AutofillSpecificsOrBuilder extends MessageLiteOrBuilder {
    boolean hasName();

    String getName();

    ByteString getNameBytes();

    boolean hasValue();

    String getValue();

    ByteString getValueBytes();

    boolean hasProfile();

    /**
     * Both shown implementations return the profile default instance when none is set, never null.
     */
    AutofillProfileSpecifics getProfile();

    List<Long> getUsageTimestampList();

    int getUsageTimestampCount();

    long getUsageTimestamp(int index);
}
