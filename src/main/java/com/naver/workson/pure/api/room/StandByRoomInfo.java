/*
 * Parcelable contract for stand-by room data: id, name, schedule and the API polling interval are
 * settable, while invite code, host-busy flag and password are read-only.
 */
package com.naver.workson.pure.api.room;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StandByRoomInfo extends Parcelable {

  String getId();

  void setId(String id);

  @NonNull
  String getName();

  void setName(String name);

  @Nullable
  String getInviteCode();

  boolean isHostBusy();

  String getScheduledAt();

  void setScheduledAt(String scheduledAt);

  @NonNull
  String getPassword();

  int getApiPollingIntervalMillis();

  void setApiPollingIntervalSecsToMills(int apiPollingIntervalSecs);
}
