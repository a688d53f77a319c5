/*
 * Close result that adds nothing to the default response's success flag and error details.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.CloseResult;

@Keep
public class WhaleOnCloseResponse extends WhaleOnDefaultResponse implements CloseResult {
}
