/*
 * Turns the response to a close request into a CloseCallback result. A network failure and any
 * exception thrown while the model manager inspects the response both become onError("UNKNOWN",
 * "") with an empty message. Otherwise the body goes to onResult, and only after both
 * model-manager checks have run without throwing.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCloseResponse;

import retrofit2.Response;

public final class CloseResponseCallback implements Callback<WhaleOnCloseResponse> {
   public final CloseCallback callback;
   public final ModelManagerImpl modelManager;

   /**
    * The extra implementation is kept as its ModelManagerImpl supertype, which is all the static
    * check helpers need.
    */
   public CloseResponseCallback(ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtra, CloseCallback callback) {
      this.callback = callback;
      this.modelManager = modelManagerExtra;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      this.callback.onError("UNKNOWN", "");
   }

   @Override
   public final void onResponse(Response<WhaleOnCloseResponse> response) {
      CloseCallback callback = this.callback;
      ModelManagerImpl modelManager = this.modelManager;

      try {
         ModelManagerImpl.notifyNotFoundListeners(modelManager, response);
         ModelManagerImpl.checkResponse(modelManager, response);
         callback.onResult(response.body());
      } catch (Exception e) {
         e.printStackTrace();
         callback.onError("UNKNOWN", "");
      }
   }
}
