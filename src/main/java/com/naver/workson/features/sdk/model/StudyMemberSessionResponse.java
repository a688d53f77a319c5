/*
 * Exposes two String-to-String maps, one from getMessages and one from getUids.
 */
package com.naver.workson.features.sdk.model;

import java.util.Map;

public interface StudyMemberSessionResponse {

    Map<String, String> getMessages();

    Map<String, String> getUids();

}
