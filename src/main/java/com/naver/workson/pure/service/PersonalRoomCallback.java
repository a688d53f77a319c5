/*
 * Completes an updatePersonalRoomInfo request. Errors are logged via sendLogToNelo with the
 * service's current conference info, then reported to the listener as an ErrorTaskImpl wrapping a
 * WhaleOnException built from the code and message. A success is cast to WhaleOnSetUserResponse
 * and delivered unchanged in a TaskImpl.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnSetUserResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class PersonalRoomCallback implements ModelApiResult {

  public final CompleteListener listener;
  public final ConferenceServiceImpl service;

  public PersonalRoomCallback(ConferenceServiceImpl service, CompleteListener listener) {
    this.listener = listener;
    this.service = service;
  }

  @SuppressWarnings("unchecked")
  @Override public void onError(String code, String message) {
    ConferenceConstants.sendLogToNelo(
        service.conferenceState.getConferenceInfo(), null,
        new Pair<>("class", "ConferenceServiceImpl"),
        new Pair<>("method", "updatePersonalRoomInfo"),
        new Pair<>("message", code + " " + message)
    );
    // The listener is dereferenced without a null check, so one must always be supplied.
    listener.onResult(new ErrorTaskImpl<WhaleOnSetUserResponse>(
        new WhaleOnException(code, message)
    ));
  }

  @SuppressWarnings("unchecked")
  @Override public void onResult(Object response) {
    // A response of any other type throws ClassCastException before the listener hears anything.
    WhaleOnSetUserResponse setUserResponse = (WhaleOnSetUserResponse) response;
    listener.onResult(new TaskImpl<WhaleOnSetUserResponse>(
        setUserResponse
    ));
  }

}
