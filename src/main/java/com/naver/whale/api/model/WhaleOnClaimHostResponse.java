/*
 * Host claim response that adds nothing to the default success and error fields.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.ClaimHostResponse;

@Keep
public class WhaleOnClaimHostResponse extends WhaleOnDefaultResponse implements ClaimHostResponse{

}
