/*
 * Read accessors that CardIssuer and its forwarding Builder both implement.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CardIssuerOrBuilder extends MessageLiteOrBuilder {
    /**
     * Unknown stored numbers come back as ISSUER_UNKNOWN, never null.
     */
    CardIssuer.Issuer getIssuer();

    String getName();

    ByteString getNameBytes();

    boolean hasIssuer();

    boolean hasName();
}
