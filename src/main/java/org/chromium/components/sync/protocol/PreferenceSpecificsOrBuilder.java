/*
 * Read access shared by PreferenceSpecifics and its Builder to the name and value strings.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PreferenceSpecificsOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getValue();

    ByteString getValueBytes();

    /**
     * True once set, even to an empty string.
     */
    boolean hasName();

    boolean hasValue();
}
