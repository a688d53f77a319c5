/*
 * Declares no members of its own; it only presents the study base response as an UpdateResponse.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.UpdateResponse;

@Keep
public class WhaleOnStudyMemberUpdateResponse extends WhaleOnStudyDefaultResponse
        implements UpdateResponse {
}
