/*
 * Adds nothing to the default response beyond typing it as a MessageResult.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.MessageResult;

@Keep
public class WhaleOnMessageResponse extends WhaleOnDefaultResponse implements MessageResult {

}
