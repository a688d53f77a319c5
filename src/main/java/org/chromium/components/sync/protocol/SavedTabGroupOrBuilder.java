package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SavedTabGroupOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the position field is set.
     */
    boolean hasPosition();
    /**
     * @return The position.
     */
    long getPosition();

    /**
     * @return Whether the title field is set.
     */
    boolean hasTitle();
    /**
     * @return The title.
     */
    String getTitle();
    /**
     * @return The bytes for title.
     */
    ByteString
        getTitleBytes();

    /**
     * @return Whether the color field is set.
     */
    boolean hasColor();
    /**
     * @return The color.
     */
    SavedTabGroup.SavedTabGroupColor getColor();

    /**
     * @return Whether the creationTime field is set.
     */
    boolean hasCreationTime();
    /**
     * @return The creationTime.
     */
    long getCreationTime();
}
