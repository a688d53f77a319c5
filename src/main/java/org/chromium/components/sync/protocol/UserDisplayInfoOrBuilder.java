/*
 * Read-only accessors that both UserDisplayInfo and its Builder implement, so code can read either
 * one the same way.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserDisplayInfoOrBuilder extends MessageLiteOrBuilder {
    String getEmail();

    ByteString getEmailBytes();

    String getFullName();

    ByteString getFullNameBytes();

    String getProfileImageUrl();

    ByteString getProfileImageUrlBytes();

    /**
     * The string getters return an empty string when a field is unset, so only these checks tell
     * an explicitly set empty value from an absent one.
     */
    boolean hasEmail();

    boolean hasFullName();

    boolean hasProfileImageUrl();
}
