/*
 * Read-only accessors shared by the message and its Builder, which forwards each call to the
 * message it wraps; getters return defaults when the field is unset.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SavedTabGroupSpecificsOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasGuid();
  java.lang.String getGuid();
  ByteString getGuidBytes();

  boolean hasLastModifiedTime();
  long getLastModifiedTime();

  boolean hasPosition();
  long getPosition();

  /**
   * Group and tab share one slot, so at most one of these reports true.
   */
  boolean hasGroup();
  SavedTabGroup getGroup();

  boolean hasTab();
  SavedTabGroupTab getTab();

  boolean hasVersion();
  int getVersion();

  boolean hasAttributionMetadata();
  AttributionMetadata getAttributionMetadata();

  public SavedTabGroupSpecifics.EntityCase getEntityCase();
}
