/*
 * Turns responses and failures of the single profile update call into ModelApiResult calls: the
 * response goes through ModelManagerImpl's not-found notification and response check, and the body
 * is delivered as a WhaleOnUpdateProfileResponse. A failure, or any exception on that path
 * including one thrown by onResult, becomes onError with code "UNKNOWN"; a null result handler
 * drops both.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;

import retrofit2.Response;

public final class UpdateProfileCallback implements Callback {

	public final ModelApiResult resultHandler;
	public final ModelManagerImpl manager;

	public UpdateProfileCallback(ModelManagerImpl modelManagerImpl, ModelApiResult modelApiResult) {
		resultHandler = modelApiResult;
		manager = modelManagerImpl;
	}

	@Override
	public final void onFailure(Throwable th) {
		ModelApiResult modelApiResult = resultHandler;
		if (modelApiResult != null) {
			// getMessage can return null, so the reason passed on may be null.
			modelApiResult.onError("UNKNOWN", th.getMessage());
		}
	}

	@Override
	public final void onResponse(Response apiResponse) {
		ModelApiResult modelApiResult = resultHandler;
		ModelManagerImpl modelManagerImpl = manager;
		try {
			ModelManagerImpl.notifyNotFoundListeners(modelManagerImpl, apiResponse);
			ModelManagerImpl.checkResponse(modelManagerImpl, apiResponse);
			if (modelApiResult != null) {
				modelApiResult.onResult((WhaleOnUpdateProfileResponse) apiResponse.body());
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (modelApiResult != null) {
				modelApiResult.onError("UNKNOWN", e.getMessage());
			}
		}
	}
}
