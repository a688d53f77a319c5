/*
 * Response type that adds nothing to the inherited study response except the
 * StudyMemberUpdateResult interface.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.StudyMemberUpdateResult;

@Keep
public class WhaleOnStudyMemberUpdateResponse extends WhaleOnStudyDefaultResponse implements StudyMemberUpdateResult {
}
