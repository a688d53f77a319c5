/*
 * Handles the result of verifying an invitation. An error is logged through ConferenceConstants
 * and recorded as an error status on the service, then returned to the listener as an
 * ErrorTaskImpl. A result first stores the study flag on the service and tells every response
 * observer about it. It then either fails with an access-denied error, or sets up the media stream
 * manager and completes. When the meeting has not started or the host is busy, it first saves
 * stand-by room info and sets status 1.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnVerifyInvitationResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceResponseListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class VerifyInvitationCallback implements ModelApiResult<WhaleOnVerifyInvitationResponse> {
   public final String conferenceId;
   public final String inviteCode;
   public final String password;
   public final CompleteListener listener;
   public final ConferenceServiceImpl service;

   public VerifyInvitationCallback(ConferenceServiceImpl service, CompleteListener listener, String conferenceId, String inviteCode, String password) {
      this.listener = listener;
      this.conferenceId = conferenceId;
      this.inviteCode = inviteCode;
      this.password = password;
      this.service = service;
   }

   @Override
   public final void onError(String errorCode, String errorMessage) {
      ConferenceConstants.sendLogToNelo(this.service.conferenceState.getConferenceInfo(), null, new Pair[]{new Pair("class", "ConferenceServiceImpl"), new Pair("message", errorCode + " " + errorMessage)});
      this.service.setStatusWithError(32, 13, LogFormatter.formatTagged(errorCode, errorMessage));
      // Wraps the server's code and message unchanged in the exception handed to the listener.
      this.listener.onResult(new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage)));
   }

   @Override
   public final void onResult(WhaleOnVerifyInvitationResponse response) {
      boolean isGroupCall = response.isStudy();
      // Stored before anything else, so observers and later service calls already see the study
      // mode.
      this.service.serviceStudyMode = isGroupCall;

      for (ConferenceResponseListener listener : this.service.collectResponseObservers()) {
         // Observers are notified before the access check, so they also see responses that end in
         // denial.
         listener.onVerified(response);
      }

      if (response.isGroupAccessDenied()) {
         if (response.isStudy()) {

            // In study mode the server's error code is replaced by a fixed code, while the
            // server's message is kept.
            this.listener.onResult(new ErrorTaskImpl(new WhaleOnException("GROUP_CALL_ACCESS_DENIED_IN_STUDY", response.getErrorMessage())));
         } else {
            this.listener.onResult(new ErrorTaskImpl(new WhaleOnException(response.getErrorCode(), response.getErrorMessage())));
         }

      } else {
         // Runs for both completing branches, before the listener is told the result.
         this.service.initMediaStreamManager();
         if (!response.isNotStarted() && !response.isHostBusy()) {
            this.listener.onResult(new TaskImpl(response));
         } else {
            // Keeps the ids passed into this callback together with the room name, host-busy flag
            // and scheduled time, so a waiting room can be shown.
            this.service.conferenceState.standByRoomInfo = new StandByRoomInfoImpl(this.conferenceId, response.getRoomName(), this.inviteCode, response.isHostBusy(), this.password, response.getScheduledAt());
            this.service.setStatus(1);
            // Completes with the same success task as the normal path; callers tell the waiting
            // case apart through the response or the service status.
            this.listener.onResult(new TaskImpl(response));
         }
      }
   }
}
