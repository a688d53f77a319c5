/*
 * Read-only view shared by the message and its Builder, whose accessors forward to the wrapped
 * instance; each field has a presence check beside its getter, so callers test has before trusting
 * a zero value.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncCycleCompletedEventInfoOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasConflicts();
  int getConflicts();

  @java.lang.Deprecated boolean hasDownloadedUpdates();
  @java.lang.Deprecated int getDownloadedUpdates();

  @java.lang.Deprecated boolean hasAppliedUpdates();
  @java.lang.Deprecated int getAppliedUpdates();

  boolean hasOrigin();
  /**
   * Gives UNKNOWN_ORIGIN when the stored number matches no constant.
   */
  SyncEnums.GetUpdatesOrigin getOrigin();

  boolean hasSimpleConflicts();
  int getSimpleConflicts();

  boolean hasHierarchyConflicts();
  int getHierarchyConflicts();

  @java.lang.Deprecated boolean hasSkippedUpdates();
  @java.lang.Deprecated int getSkippedUpdates();

  boolean hasCallerInfo();
  /**
   * Gives the default instance, never null, when unset.
   */
  GetUpdatesCallerInfo getCallerInfo();

}
