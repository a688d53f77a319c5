/*
 * Defines the read-only view shared by UniquePosition and its Builder: presence checks and getters
 * for the three byte-string fields and the long position.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UniquePositionOrBuilder extends
    MessageLiteOrBuilder {

  @SuppressWarnings("deprecation")
  @Deprecated
  boolean hasValue();
  @SuppressWarnings("deprecation")
  @Deprecated
  ByteString getValue();

  @SuppressWarnings("deprecation")
  @Deprecated
  boolean hasCompressed();
  @SuppressWarnings("deprecation")
  @Deprecated
  ByteString getCompressed();

  /**
   * This is the only field pair here not marked deprecated.
   */
  boolean hasUncompressed();
  ByteString getUncompressed();

  @SuppressWarnings("deprecation")
  @Deprecated
  boolean hasPosition();
  @SuppressWarnings("deprecation")
  @Deprecated
  long getPosition();
}
