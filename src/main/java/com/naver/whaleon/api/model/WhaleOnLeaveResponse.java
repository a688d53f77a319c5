/*
 * Adds nothing to the default response except typing it as a LeaveResult.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.LeaveResult;

@Keep
public class WhaleOnLeaveResponse extends WhaleOnDefaultResponse implements LeaveResult {

}
