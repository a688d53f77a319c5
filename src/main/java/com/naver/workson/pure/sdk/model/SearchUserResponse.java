/*
 * Search result: the client ids that were not found, plus the found participants in a map keyed by
 * String.
 */
package com.naver.workson.pure.sdk.model;

import java.util.List;
import java.util.Map;

public interface SearchUserResponse {
    List<String> getResponseNotFoundClientIds();

    Map<String, GetParticipantsResponse> getResponseFoundParticipants();
}
