/*
 * PendingJob that stops the local member's YouTube sharing when that member's clientId equals the
 * controller's sharingClientId. If there is no local member, or someone else is sharing, nothing
 * is stopped, but the notifier is still completed so the job queue can move on.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

public final class StopYoutubeShareJob implements PendingJob {
  public final VideoPartyControllerImpl videoPartyController;

  public StopYoutubeShareJob(final VideoPartyControllerImpl videoPartyController) {
    this.videoPartyController = videoPartyController;
  }

  @Override
  public final void run(CompleteNotifier notifier) {
    WhaleOnMember me = ((MemberBridge) videoPartyController.memberSupplier.get()).getMe();

    if (null != me) {
      if (TextUtils.equals(((WhaleOnMemberImpl) me).clientId, videoPartyController.sharingClientId)) {
        // The null argument is passed straight to stopMyYoutubeSharing.
        videoPartyController.stopMyYoutubeSharing(null);
      }
    }

    notifier.complete();
  }
}
