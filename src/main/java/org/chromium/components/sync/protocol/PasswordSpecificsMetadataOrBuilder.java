/*
 * Read-only view of password metadata fields, shared by the message and its Builder; each
 * has-method reports explicit presence, apart from the getter's value.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PasswordSpecificsMetadataOrBuilder extends MessageLiteOrBuilder {
    boolean hasUrl();

    boolean hasEnabled();

    boolean hasType();

    ByteString getUrlBytes();

    boolean getEnabled();

    /**
     * An unset issues field yields PasswordIssues' default instance, never null.
     */
    PasswordIssues getIssues();

    long getTimestamp();

    int getType();

    String getUrl();

    boolean hasIssues();

    boolean hasTimestamp();
}
