/*
 * Read-only accessors shared by the message and its Builder, so code can read the six fields from
 * either one.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PhoneAsASecurityKeySpecificFieldsOrBuilder extends MessageLiteOrBuilder {
    int getId();

    ByteString getHandle();

    ByteString getPublicKey();

    ByteString getSecret();

    int getType();

    ByteString getToken();

    /**
     * Getters return zero or empty when a field is unset, so only a has check tells that apart
     * from an explicitly set default.
     */
    boolean hasHandle();

    boolean hasId();

    boolean hasPublicKey();

    boolean hasSecret();

    boolean hasToken();

    boolean hasType();
}
