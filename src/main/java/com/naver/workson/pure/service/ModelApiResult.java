package com.naver.workson.pure.service;

import com.naver.workson.pure.model.WhaleOnRoomModel;

/**
 * The callback interface for APIs
 *
 * @param <T> the type of the API response model
 */
public interface ModelApiResult<T> {

	/**
	 * The API is called successfully.
	 *
	 * @param result the server response model
	 */
	void onResult(final T result);

	/**
	 * The API call returns an error.
	 *
	 * @param code the error code
	 * @param reason the error message
	 * @see WhaleOnRoomModel.ErrorCode
	 */
	void onError(@WhaleOnRoomModel.ErrorCode final String code, final String reason);
}
