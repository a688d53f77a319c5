/*
 * Read access to two optional text fields, shared by SyncDisabledEvent and its Builder: each has a
 * presence check, a String form and a UTF-8 byte form.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncDisabledEventOrBuilder extends MessageLiteOrBuilder {
    String getDetails();

    ByteString getDetailsBytes();

    String getReason();

    ByteString getReasonBytes();

    boolean hasDetails();

    boolean hasReason();
}
