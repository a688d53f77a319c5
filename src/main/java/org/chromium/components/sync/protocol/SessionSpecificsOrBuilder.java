/*
 * Read-only view shared by SessionSpecifics and its Builder, which forwards each call to its
 * instance; every field has a presence check.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionSpecificsOrBuilder extends MessageLiteOrBuilder {
    SessionHeader getHeader();

    /**
     * Returns -1 when unset, so check hasTabNodeId to tell it from an explicit -1.
     */
    int getTabNodeId();

    SessionTab getTab();

    String getSessionTag();

    ByteString getSessionTagBytes();

    boolean hasHeader();

    boolean hasTab();

    boolean hasTabNodeId();

    boolean hasSessionTag();
}
