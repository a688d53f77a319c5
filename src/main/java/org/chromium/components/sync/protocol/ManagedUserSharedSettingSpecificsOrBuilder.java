/*
 * Read-only accessors implemented by both the message and its Builder; the Builder forwards each
 * call to its wrapped instance.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ManagedUserSharedSettingSpecificsOrBuilder extends
        MessageLiteOrBuilder {

    String getName();

    ByteString getNameBytes();

    String getKey();

    ByteString getKeyBytes();

    String getValue();

    ByteString getValueBytes();

    /**
     * Separates an unset field from one explicitly set to false.
     */
    boolean hasEnabled();

    boolean getEnabled();

    boolean hasName();

    boolean hasKey();

    boolean hasValue();
}
