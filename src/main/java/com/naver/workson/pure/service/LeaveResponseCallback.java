/*
 * Turns the response to a leave request into a LeaveCallback result, in the same order as the
 * close path: model-manager checks first, then onResult with the body. Unlike the close path,
 * errors carry the exception or throwable message rather than an empty string.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnLeaveResponse;

import retrofit2.Response;

public final class LeaveResponseCallback implements Callback<WhaleOnLeaveResponse> {
   public final LeaveCallback callback;
   public final ModelManagerImpl modelManager;

   public LeaveResponseCallback(ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtra, LeaveCallback callback) {
      this.callback = callback;
      this.modelManager = modelManagerExtra;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      // getMessage() can be null, in which case onError receives null as the message.
      String localizedMessage = throwable.getMessage();
      this.callback.onError("UNKNOWN", localizedMessage);
   }

   @Override
   public final void onResponse(Response<WhaleOnLeaveResponse> response) {
      LeaveCallback callback = this.callback;
      ModelManagerImpl modelManager = this.modelManager;

      try {
         ModelManagerImpl.notifyNotFoundListeners(modelManager, response);
         ModelManagerImpl.checkResponse(modelManager, response);
         callback.onResult(response.body());
      } catch (Exception e) {
         e.printStackTrace();
         // Any exception from the checks or from onResult itself is reported as UNKNOWN with its
         // message.
         callback.onError("UNKNOWN", e.getMessage());
      }
   }
}
