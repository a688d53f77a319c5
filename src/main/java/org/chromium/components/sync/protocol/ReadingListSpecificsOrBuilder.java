/*
 * Read-only accessors implemented by both ReadingListSpecifics and its Builder, whose getters
 * forward to the message being built; each has method tests one presence bit.
 */
package org.chromium.components.sync.protocol;

public interface ReadingListSpecificsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasEntryId();
  java.lang.String getEntryId();
  com.google.protobuf.ByteString
      getEntryIdBytes();

  boolean hasTitle();
  java.lang.String getTitle();
  com.google.protobuf.ByteString
      getTitleBytes();

  boolean hasUrl();
  java.lang.String getUrl();
  com.google.protobuf.ByteString
      getUrlBytes();

  boolean hasStatus();
  /**
   * Unset fields read as defaults, and an unknown stored number makes this return UNREAD.
   */
  org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus getStatus();

  boolean hasFirstReadTime();
  long getFirstReadTime();

  boolean hasPriority();
  int getPriority();

  boolean hasCreationTime();
  long getCreationTime();

  boolean hasReadTime();
  long getReadTime();

  boolean hasLastUpdateTime();
  long getLastUpdateTime();
}
