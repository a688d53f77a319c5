/*
 * Read-only accessors for a session header, implemented by both SessionHeader and its Builder, so
 * code can read windows, name, device enums and timestamp from either a built message or one under
 * construction.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SessionHeaderOrBuilder extends MessageLiteOrBuilder {

  String getName();

  List<SessionWindow> getWindowsList();

  int getWindowsCount();

  SessionWindow getWindows(int index);

  boolean hasName();

  boolean hasDeviceFormFactor();

  ByteString getNameBytes();

  boolean hasTimestamp();

  long getTimestamp();

  @Deprecated boolean hasDeviceType();

  SyncEnums.DeviceFormFactor getDeviceFormFactor();

  /**
   * SessionHeader returns TYPE_UNSET when the stored number matches no DeviceType constant.
   */
  @Deprecated SyncEnums.DeviceType getDeviceType();

  boolean hasDeviceExtraType();

  SyncEnums.DeviceExtraType getDeviceExtraType();

}
