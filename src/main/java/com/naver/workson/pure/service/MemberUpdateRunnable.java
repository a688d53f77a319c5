/*
 * Runnable that signals the owning MemberUpdateJob's member listener. Kind 0 calls
 * onUpdateFinished; any other kind reports owner.currentMembers as joined, with empty updated and
 * removed lists. The listener is read when the runnable runs and is skipped if null.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.Collections;

public final class MemberUpdateRunnable implements Runnable {

  public final int kind;
  public final MemberUpdateJob owner;

  public MemberUpdateRunnable(MemberUpdateJob owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @SuppressWarnings("unchecked")
  @Override public void run() {
    switch (kind) {
      case 0: {
        MemberBridge.OnMemberUpdateListener listener = owner.memberListener;
        if (listener != null) {
          listener.onUpdateFinished();
        }
        return;
      }
      default: {
        MemberBridge.OnMemberUpdateListener listener = owner.memberListener;
        if (listener != null) {
          // currentMembers is read at run time, so the list reflects the owner's state when the
          // runnable executes, not when it was created.
          listener.onMemberUpdated(
              owner.currentMembers,
              Collections.EMPTY_LIST,
              Collections.EMPTY_LIST);
        }
        return;
      }
    }
  }
}
