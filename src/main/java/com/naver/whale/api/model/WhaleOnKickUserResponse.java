/*
 * Adds nothing to the default response; it only types a kick-user reply as KickUserResult.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.KickUserResult;

@Keep
public class WhaleOnKickUserResponse extends WhaleOnDefaultResponse implements KickUserResult {
}
