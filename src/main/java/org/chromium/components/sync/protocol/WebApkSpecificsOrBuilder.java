/*
 * Read-only accessors shared by the message and its Builder, which answers each call from its
 * wrapped message but returns the icon list unmodifiable.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WebApkSpecificsOrBuilder extends MessageLiteOrBuilder {
    WebApkIconInfo getIcons(int i);

    int getIconsCount();

    List<WebApkIconInfo> getIconsList();

    int getIconType();

    String getIconUrl();

    ByteString getIconUrlBytes();

    String getName();

    ByteString getNameBytes();

    String getScope();

    ByteString getScopeBytes();

    String getShortName();

    ByteString getShortNameBytes();

    long getTimestamp();

    /**
     * Each has method reads a presence bit, so a field set to its default still reports true.
     */
    boolean hasIconType();

    boolean hasIconUrl();

    boolean hasName();

    boolean hasScope();

    boolean hasShortName();

    boolean hasTimestamp();
}
