/*
 * Turns responses and failures of the bulk profile update call into ModelApiResult calls. A
 * response goes through ModelManagerImpl's not-found notification and response check before its
 * body is cast and delivered. A transport failure, or any exception on that path including one
 * thrown by onResult itself, is reported as onError with code "UNKNOWN". A null result handler
 * drops both outcomes.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponseBulk;

import retrofit2.Response;

/**
 * The callback for the bulk profile update API
 *
 */
public final class UpdateProfileBulkCallback implements Callback {

	public final ModelApiResult resultHandler;
	public final ModelManagerImpl manager;

	/**
	 * @param manager {@link ModelManagerImpl}
	 * @param resultHandler result handler
	 */
	public UpdateProfileBulkCallback(final ModelManagerImpl manager, final ModelApiResult resultHandler) {
		this.resultHandler = resultHandler;
		this.manager = manager;
	}

	@Override
	public void onFailure(final Throwable t) {
		if (resultHandler != null) {
			resultHandler.onError("UNKNOWN", t.getMessage());
		}
	}

	@Override
	public void onResponse(final Response response) {
		final ModelApiResult modelApiResult = resultHandler;
		final ModelManagerImpl modelManager = manager;
		try {
			// Runs before checkResponse, so it is reached even for responses the check rejects.
			ModelManagerImpl.notifyNotFoundListeners(modelManager, response);
			ModelManagerImpl.checkResponse(modelManager, response);
			if (modelApiResult != null) {
				modelApiResult.onResult((WhaleOnUpdateProfileResponseBulk) response.body());
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (modelApiResult != null) {
				modelApiResult.onError("UNKNOWN", e.getMessage());
			}
		}
	}
}
