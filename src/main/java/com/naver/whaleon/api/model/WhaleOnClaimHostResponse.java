/*
 * Claim-host result with no fields of its own; success and error details come from the default
 * response.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.ClaimHostResult;

@Keep
public class WhaleOnClaimHostResponse extends WhaleOnDefaultResponse implements ClaimHostResult {
}
