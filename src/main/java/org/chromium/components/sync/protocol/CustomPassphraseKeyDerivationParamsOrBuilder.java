/*
 * Read-only accessors shared by the message and its Builder; the has-methods tell an explicitly
 * set field from one left at its default.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomPassphraseKeyDerivationParamsOrBuilder extends MessageLiteOrBuilder {
    NigoriSpecifics.KeyDerivationMethod getKeyDerivationMethod();

    String getSalt();

    ByteString getSaltBytes();

    boolean hasKeyDerivationMethod();

    boolean hasSalt();
}
