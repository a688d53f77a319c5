/*
 * PendingJob that ends whichever shares the local member currently owns. If the local member's
 * clientId matches the screen-share owner, their screen share is stopped, and if it matches the
 * whiteboard owner, their whiteboard share is stopped. Both can happen in one run. The notifier is
 * completed after the checks, including when the member bridge returns no local member.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

public final class StopOwnShareJob implements PendingJob {
  public final ShareControllerImpl shareController;

  public StopOwnShareJob(final ShareControllerImpl shareController) {
    this.shareController = shareController;
  }

  @Override
  public final void run(CompleteNotifier notifier) {
    WhaleOnMember me = ((MemberBridge) shareController.memberBridgeProvider.get()).getMe();

    if (null != me) {
      if (TextUtils.equals(((WhaleOnMemberImpl) me).clientId, shareController.screenShareMemberId)) {
        shareController.stopMyScreenShare(null);
      }

      if (TextUtils.equals(((WhaleOnMemberImpl) me).clientId, shareController.whiteBoardShareMemberId)) {
        shareController.stopMyWhiteBoardShare(null);
      }
    }


    // Completing here lets whatever queued this job continue, whether or not anything was stopped.
    notifier.complete();
  }
}
