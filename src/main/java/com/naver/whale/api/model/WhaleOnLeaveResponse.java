/*
 * Adds nothing to the default response; it only types a leave reply as LeaveResult.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.LeaveResult;

@Keep
public class WhaleOnLeaveResponse extends WhaleOnDefaultResponse implements LeaveResult {
}
