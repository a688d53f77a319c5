/*
 * Adds no fields, so a member update's result is just the inherited success flag and error,
 * exposed under the StudyMemberUpdateResponse type.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

import com.naver.workson.features.sdk.model.StudyMemberUpdateResponse;

@Keep
public class WhaleOnStudyMemberUpdateResponse extends WhaleOnStudyDefaultResponse implements StudyMemberUpdateResponse {

}
