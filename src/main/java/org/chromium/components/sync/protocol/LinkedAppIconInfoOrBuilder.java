package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LinkedAppIconInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the url field is set.
   */
  boolean hasUrl();
  /**
   * @return The url.
   */
  String getUrl();
  /**
   * @return The bytes for url.
   */
  ByteString
      getUrlBytes();

  /**
   * @return Whether the size field is set.
   */
  boolean hasSize();
  /**
   * @return The size.
   */
  int getSize();
}
