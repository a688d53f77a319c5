/*
 * Read-only accessors shared by the directive message and its builder, so callers can read either
 * without knowing which.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GarbageCollectionDirectiveOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasVersion();

  long getVersion();

  boolean hasCollaboration();

  /**
   * Returns the default instance when no collaboration is set; check hasCollaboration first.
   */
  GarbageCollectionDirective.CollaborationGarbageCollection getCollaboration();

  @java.lang.Deprecated boolean hasType();

  @java.lang.Deprecated GarbageCollectionDirective.Type getType();
}
