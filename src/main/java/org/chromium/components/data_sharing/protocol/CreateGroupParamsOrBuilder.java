/*
 * Read-only accessors implemented by both CreateGroupParams and its Builder.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import org.chromium.components.sync.protocol.CollaborationGroupMetadata;

public interface CreateGroupParamsOrBuilder extends
    MessageLiteOrBuilder {

  String getGroupId();
  ByteString getGroupIdBytes();

  boolean hasMetadata();
  /**
   * Returns the default metadata instance rather than null when none is set, so use hasMetadata to
   * tell unset from empty.
   */
  CollaborationGroupMetadata getMetadata();

  boolean hasGroupId();
}
