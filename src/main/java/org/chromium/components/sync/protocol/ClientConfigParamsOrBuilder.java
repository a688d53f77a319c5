/*
 * Read-only accessors shared by ClientConfigParams and its Builder, so callers can read the three
 * repeated lists and five optional flags from either one.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ClientConfigParamsOrBuilder extends MessageLiteOrBuilder {
    String getOtherString(int index);

    List<String> getStringValueList();

    @Deprecated boolean getFlagOne();

    ByteString getStringValueBytes(int index);

    List<Integer> getIntValueList();

    int getOtherStringCount();

    boolean getFlagTwo();

    boolean getFlagThree();

    boolean getFlagFive();

    int getIntValueCount();

    List<String> getOtherStringList();

    ByteString getOtherStringBytes(int index);

    int getStringValueCount();

    boolean getFlagFour();

    int getIntValue(int index);

    String getStringValue(int index);

    /**
     * Each has method reports whether its flag was explicitly set, which a false result from the
     * matching getter cannot tell apart from an unset flag.
     */
    boolean hasFlagThree();

    @Deprecated boolean hasFlagOne();

    boolean hasFlagFive();

    boolean hasFlagTwo();

    boolean hasFlagFour();
}
