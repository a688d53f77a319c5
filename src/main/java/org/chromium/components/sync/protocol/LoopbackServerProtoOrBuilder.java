/*
 * Read-only accessors shared by the message and its builder: presence flags and values for
 * version, timestamp and sequence, plus list, count and indexed access for entities and tokens.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface LoopbackServerProtoOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasVersion();
  long getVersion();

  boolean hasTimestamp();
  long getTimestamp();

  /**
   * The builder wraps this list unmodifiable; the message returns its own list.
   */
  List<LoopbackServerEntity> getEntitiesList();
  int getEntitiesCount();
  LoopbackServerEntity getEntities(int index);

  boolean hasSequence();
  long getSequence();

  List<ByteString> getTokensList();
  int getTokensCount();
  ByteString getTokens(int index);
}
