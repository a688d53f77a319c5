package org.chromium.components.sync.protocol;

public interface ClientStatusOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the first field is set.
   */
  @java.lang.Deprecated
  boolean hasFirst();
  /**
   * @return The first.
   */
  @java.lang.Deprecated
  boolean getFirst();

  /**
   * @return Whether the second field is set.
   */
  boolean hasSecond();
  /**
   * @return The second.
   */
  boolean getSecond();
}
