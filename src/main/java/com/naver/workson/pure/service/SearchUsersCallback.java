/*
 * Handles a user-search response. The found participants are flattened from their map into a list
 * and merged into the ConferenceMemberManager through updateMembers, and the full response then
 * goes to the optional listener. Errors skip the member update, are not logged, and only reach the
 * listener when one is set.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchUsersCallback implements ModelApiResult {

  public final CompleteListener listener;
  public final ConferenceMemberManager owner;

  public SearchUsersCallback(ConferenceMemberManager owner, CompleteListener listener) {
    this.listener = listener;
    this.owner = owner;
  }

  @Override public void onError(String code, String message) {
    if (listener != null) {
      listener.onResult(new ErrorTaskImpl<WhaleOnSearchUsersResponse>(
          new WhaleOnException(code, message)
      ));
    }
  }

  @SuppressWarnings("unchecked")
  @Override public void onResult(Object response) {
    WhaleOnSearchUsersResponse searchUsersResponse = (WhaleOnSearchUsersResponse) response;

    // The participant map must be a HashMap for this cast, and the list built from it follows
    // HashMap iteration order, not any order from the search.
    HashMap<String, WhaleOnParticipantsResponse> userMap =
        (HashMap<String, WhaleOnParticipantsResponse>) searchUsersResponse.getFoundParticipantsAsInternal();
    ArrayList<WhaleOnParticipantsResponse> userList = new ArrayList<>(userMap.size());
    // An empty map still leads to updateMembers being called, with an empty list.
    for (String key : userMap.keySet()) {
      userList.add(userMap.get(key));
    }
    // Members are updated before the listener is told, so by the time the listener runs the
    // manager already holds the found users.
    owner.updateMembers(userList);

    if (listener != null) {
      listener.onResult(new TaskImpl<WhaleOnSearchUsersResponse>(
          searchUsersResponse
      ));
    }
  }

}
