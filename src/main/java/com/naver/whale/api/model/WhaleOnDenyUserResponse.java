/*
 * Deny-user response with only the inherited success and error fields.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.DenyUserResponse;

@Keep
public class WhaleOnDenyUserResponse extends WhaleOnDefaultResponse implements DenyUserResponse {
}
