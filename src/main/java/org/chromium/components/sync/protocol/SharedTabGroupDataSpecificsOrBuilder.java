/*
 * Read-only accessors shared by the message and its Builder, which forwards each call to its
 * message.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharedTabGroupDataSpecificsOrBuilder extends MessageLiteOrBuilder {

    SharedTabGroupDataSpecifics.EntityCase getEntityCase();

    String getName();

    ByteString getNameBytes();

    SharedTab getTab();

    SharedTabGroup getTabGroup();

    long getTimestamp();

    int getVersion();

    boolean hasName();

    /**
     * Only one of tab or tab group can be set at once.
     */
    boolean hasTab();

    boolean hasTabGroup();

    boolean hasTimestamp();

    boolean hasVersion();
}
