/*
 * Runnable that carries one share-state change, chosen by mode, and applies it to a
 * ShareControllerImpl. Mode 0 treats the payload as the member who started a screen share and
 * clears the pending whiteboard kick id. Mode 1 treats it as the member who started a whiteboard
 * share and clears the pending whiteboard starter id. Any other mode treats the payload as a
 * sharer id string and notifies every registered listener.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.pure.service.WhaleOnMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShareStateTask implements Runnable {
  public final ShareControllerImpl shareController;
  /**
   * Its type depends on mode: a WhaleOnMember for modes 0 and 1, and a String client id otherwise,
   * so a mismatched pair fails at the cast.
   */
  public final Object payload;
  public final int mode;

  public ShareStateTask(ShareControllerImpl shareController, Object payload, int mode) {
    this.mode = mode;
    this.shareController = shareController;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        WhaleOnMember sender = (WhaleOnMember) this.payload;
        List eventNames = ShareControllerImpl.EVENT_NAMES;
        shareController.handlePeerScreenShareStarted(sender);
        // The static field is cleared only after the controller has handled the start.
        ShareControllerImpl.pendingWhiteBoardKickId = "";
        break;
      case 1:
        sender = (WhaleOnMember) this.payload;
        eventNames = ShareControllerImpl.EVENT_NAMES;
        shareController.handlePeerWhiteBoardShareStarted(sender);
        ShareControllerImpl.pendingWhiteBoardStarterId = "";
        break;
      default:
        String sharerId = (String) this.payload;
        // The listeners are notified one after another, in iteration order.
        for (ShareControllerListener listener : this.shareController.listeners) {
          listener.onPeerScreenSharingStarted(sharerId);
        }
        break;
    }
  }
}
