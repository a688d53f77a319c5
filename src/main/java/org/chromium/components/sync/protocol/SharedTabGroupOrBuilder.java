/*
 * Read-only view of a shared tab group's guid, title and color fields.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharedTabGroupOrBuilder extends MessageLiteOrBuilder {
    SharedTabGroup.Color getColor();

    String getGuid();

    /**
     * The String and ByteString getters expose the same field in two forms.
     */
    ByteString getGuidBytes();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasColor();

    boolean hasGuid();

    boolean hasTitle();
}
