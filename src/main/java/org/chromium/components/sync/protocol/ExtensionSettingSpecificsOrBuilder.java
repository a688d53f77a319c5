/*
 * Lets ExtensionSettingSpecifics and its Builder be read alike: name, key and value strings, each
 * with a presence check and a UTF-8 ByteString form.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ExtensionSettingSpecificsOrBuilder extends MessageLiteOrBuilder {
    String getKey();

    ByteString getKeyBytes();

    String getName();

    ByteString getNameBytes();

    String getValue();

    ByteString getValueBytes();

    boolean hasKey();

    boolean hasName();

    boolean hasValue();
}
