/*
 * Completes an updateMyUserName request for a room. On success it announces the new name by
 * sending a "cmd.renamed" message through service.sendMessage, then hands the profile response to
 * the listener. On failure it logs to sendLogToNelo with the roomId and reports an ErrorTaskImpl
 * wrapping a WhaleOnException.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.Collections;

public final class UserNameCallback implements ModelApiResult {

  /**
   * The new name sent in the rename message; it is kept from the request because the response is
   * not read for it.
   */
  public final String userName;
  public final CompleteListener listener;
  public final String roomId;
  public final InConferenceServiceImpl service;

  public UserNameCallback(
      InConferenceServiceImpl service, String userName, CompleteListener listener, String roomId
  ) {
    this.userName = userName;
    this.listener = listener;
    this.roomId = roomId;
    this.service = service;
  }

  @Override public void onError(String code, String message) {
    ConferenceConstants.sendLogToNelo(
        service.getConferenceInfo(), null,
        new Pair<>("class", "InConferenceServiceImpl"),
        new Pair<>("roomId", roomId),
        new Pair<>("method", "updateMyUserName"),
        new Pair<>("message", code + " " + message)
    );
    // The listener is used without a null check on both paths, so one must be supplied.
    listener.onResult(new ErrorTaskImpl<WhaleOnUpdateProfileResponse>(
        new WhaleOnException(code, message)
    ));
  }

  @SuppressWarnings("unchecked")
  @Override public void onResult(Object response) {
    WhaleOnUpdateProfileResponse updateResponse = (WhaleOnUpdateProfileResponse) response;

    // The rename is announced before the listener learns of success, with an empty list and two
    // null arguments passed to sendMessage.
    service.sendMessage(
        "cmd.renamed",
        userName,
        Collections.EMPTY_LIST,
        null, null
    );

    listener.onResult(new TaskImpl<WhaleOnUpdateProfileResponse>(
        updateResponse
    ));
  }

}
