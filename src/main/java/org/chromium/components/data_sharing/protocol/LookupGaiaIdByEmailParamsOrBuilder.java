/*
 * Read-only email view shared by the params message and its Builder.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LookupGaiaIdByEmailParamsOrBuilder extends MessageLiteOrBuilder {
    ByteString getEmailBytes();

    String getEmail();

    /**
     * True after any set of the email, even to an empty string.
     */
    boolean hasEmail();
}
