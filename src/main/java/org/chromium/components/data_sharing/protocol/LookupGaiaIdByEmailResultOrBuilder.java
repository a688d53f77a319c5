/*
 * Read-only gaia id view shared by the result message and its Builder.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LookupGaiaIdByEmailResultOrBuilder extends MessageLiteOrBuilder {
    ByteString getGaiaIdBytes();

    String getGaiaId();

    /**
     * True after any set of the gaia id, even to an empty string.
     */
    boolean hasGaiaId();
}
