/*
 * Close response that carries only the inherited success and error fields.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.CloseResponse;

@Keep
public class WhaleOnCloseResponse extends WhaleOnDefaultResponse implements CloseResponse {
}
