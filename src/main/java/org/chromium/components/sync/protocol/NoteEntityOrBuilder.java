/*
 * Read-only accessors shared by NoteEntity and its Builder; the Builder forwards each call to the
 * message it is building.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NoteEntityOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    int getPosition();

    /**
     * A stored number outside the enum reads as TARGET_TYPE_UNSPECIFIED.
     */
    NoteEntity.TargetType getTargetType();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasContent();

    boolean hasPosition();

    boolean hasTargetType();

    boolean hasTitle();
}
