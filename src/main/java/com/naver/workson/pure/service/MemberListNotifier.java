/*
 * Runnable that hands one batch of joined, updated and removed member lists to the owning
 * MemberUpdateJob's member listener. The listener is read when the runnable runs, not when it is
 * built, and nothing happens if none is set then.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;

public final class MemberListNotifier implements Runnable {

  public final MemberUpdateJob owner;
  /**
   * The lists are passed to the listener as given, without copying, so changes made to them before
   * the run are visible to it.
   */
  public final ArrayList joined;
  public final ArrayList updated;
  public final ArrayList removed;

  public MemberListNotifier(
      MemberUpdateJob owner,
      ArrayList joined,
      ArrayList updated,
      ArrayList removed
  ) {
    this.owner = owner;
    this.joined = joined;
    this.updated = updated;
    this.removed = removed;
  }

  @SuppressWarnings("unchecked")
  @Override public void run() {
    MemberBridge.OnMemberUpdateListener listener = owner.memberListener;
    if (listener != null) {
      listener.onMemberUpdated(
          joined,
          updated,
          removed
      );
    }
  }
}
