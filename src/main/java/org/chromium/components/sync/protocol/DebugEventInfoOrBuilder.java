/*
 * Read-only accessors shared by the message and its builder, so callers can query the event type,
 * sync cycle info, event count and repeated integer values from either.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DebugEventInfoOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasSingletonDebugEventType();
  org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType getSingletonDebugEventType();

  boolean hasSyncCycleCompletedEventInfo();
  SyncCycleCompletedEventInfo getSyncCycleCompletedEventInfo();

  boolean hasEventCount();
  int getEventCount();

  /**
   * The repeated values have no presence check; an empty list shows as a count of zero.
   */
  List<Integer> getValuesList();
  int getValuesCount();
  int getValues(int index);
}
