/*
 * Adds nothing to the default response; it only types a message reply as MessageResult.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.MessageResult;

@Keep
public class WhaleOnMessageResponse extends WhaleOnDefaultResponse implements MessageResult {
}
