/*
 * Read accessors implemented by both the persisted entity message and its builder, with presence
 * checks for name and specifics.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PersistedEntityDataOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    EntitySpecifics getSpecifics();

    boolean hasName();

    boolean hasSpecifics();
}
