/*
 * Read-only view shared by PowerEntity and its Builder: the note and which oneof case is set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PowerEntityOrBuilder extends MessageLiteOrBuilder {
    PowerEntity.EntityCase getEntityCase();

    NoteEntity getNote();

    boolean hasNote();
}
