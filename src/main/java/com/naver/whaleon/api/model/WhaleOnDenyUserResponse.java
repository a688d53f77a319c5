/*
 * Deny-user result with no fields beyond the default response's success flag and error details.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.DenyUserResult;

@Keep
public class WhaleOnDenyUserResponse extends WhaleOnDefaultResponse implements DenyUserResult {
}
