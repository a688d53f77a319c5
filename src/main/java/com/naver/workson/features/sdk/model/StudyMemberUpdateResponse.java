/*
 * Declares no methods, so any class can implement it without adding members.
 */
package com.naver.workson.features.sdk.model;

public interface StudyMemberUpdateResponse {
}
