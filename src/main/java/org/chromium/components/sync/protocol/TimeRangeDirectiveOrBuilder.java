/*
 * Read access shared by the time-range message and its builder, with a presence check for each
 * field.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TimeRangeDirectiveOrBuilder extends MessageLiteOrBuilder {

    long getEndTime();

    boolean hasEndTime();

    boolean hasTimeZone();

    String getTimeZone();

    /**
     * Returns getTimeZone() encoded as UTF-8 bytes.
     */
    ByteString getTimeZoneBytes();

    boolean hasStartTime();

    long getStartTime();
}
