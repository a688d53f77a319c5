/*
 * Passes the outcome of session creation to an optional initialize listener. On error it first
 * logs the failure through ConferenceConstants, tagged with class, method and code plus message.
 * It then records an error status on the service before calling onFailed. On success the response
 * body is ignored and only onSuccess is signalled.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v2.response.SessionApiResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceService;

public final class CreateSessionCallback implements ModelApiResult<SessionApiResponse> {
   public final ConferenceService.OnInitializeListener listener;
   public final ConferenceServiceImpl service;

   public CreateSessionCallback(ConferenceServiceImpl service, ConferenceService.OnInitializeListener listener) {
      this.listener = listener;
      this.service = service;
   }

   @Override
   public final void onError(String errorCode, String errorMessage) {
      ConferenceConstants.sendLogToNelo(this.service.conferenceState.getConferenceInfo(), null, new Pair[]{new Pair("class", "ConferenceServiceImpl"), new Pair("method", "createSession"), new Pair("message", errorCode + " " + errorMessage)});
      this.service.setStatusWithError(51, 12, LogFormatter.formatTagged(errorCode, errorMessage));
      // The listener may be null, so both paths check it and only skip the notification.
      if (this.listener != null) {
         this.listener.onFailed(errorCode, errorMessage);
      }

   }

   @Override
   public final void onResult(SessionApiResponse sessionApiResponse) {
      ConferenceService.OnInitializeListener listener = this.listener;
      if (listener != null) {
         listener.onSuccess();
      }

   }
}
