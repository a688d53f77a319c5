package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CollaborationGroupMetadataOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the version field is set.
   */
  boolean hasVersion();
  /**
   * @return The version.
   */
  long getVersion();
}
