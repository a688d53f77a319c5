/*
 * Runnable that reports a member list to one of MemberUpdateJob's two listeners, chosen by kind
 * and read at run time. Kind 0 tells the member listener these members were updated, with empty
 * joined and removed lists; any other kind passes them to the server listener. If the chosen
 * listener is missing, the run does nothing.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Collections;

public final class MemberNotifyRunnable implements Runnable {

  /**
   * 0 selects the member-update notice; every other value selects the server-member notice.
   */
  public final int kind;
  public final MemberUpdateJob owner;
  public final ArrayList members;

  public MemberNotifyRunnable(
      MemberUpdateJob owner,
      ArrayList members,
      int kind
  ) {
    this.kind = kind;
    this.owner = owner;
    this.members = members;
  }

  @SuppressWarnings("unchecked")
  @Override public void run() {
    switch (kind) {
      case 0: {
        MemberBridge.OnMemberUpdateListener memberListener = owner.memberListener;
        if (memberListener != null) {
          memberListener.onMemberUpdated(
              Collections.EMPTY_LIST,
              members,
              Collections.EMPTY_LIST
          );
        }
        return;
      }
      default: {
        MemberBridge.OnServerUpdateListener serverListener = owner.serverListener;
        if (serverListener != null) {
          serverListener.onServerMemberUpdated(members);
        }
        return;
      }
    }
  }
}
