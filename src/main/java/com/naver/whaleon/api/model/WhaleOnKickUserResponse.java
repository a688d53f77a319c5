/*
 * Carries only the inherited default response fields, typed as a KickUserResult.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.KickUserResult;

@Keep
public class WhaleOnKickUserResponse extends WhaleOnDefaultResponse implements KickUserResult {
}
