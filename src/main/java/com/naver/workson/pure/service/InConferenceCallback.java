/*
 * Delivers the outcome of an in-conference API call to a CompleteListener, with kind 0 for
 * getParticipants and any other value for sendMessage. Failures are logged through sendLogToNelo
 * and then passed on as an ErrorTaskImpl around a WhaleOnException. Successes are wrapped in a
 * TaskImpl. Only the sendMessage branches allow a null listener; getParticipants dereferences it
 * in both paths.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnMessageResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class InConferenceCallback implements ModelApiResult {

  /**
   * 0 stands for getParticipants; every other value stands for sendMessage.
   */
  public final int kind;
  public final CompleteListener listener;
  public final InConferenceServiceImpl service;

  public InConferenceCallback(InConferenceServiceImpl service, CompleteListener listener, int kind) {
    this.kind = kind;
    this.listener = listener;
    this.service = service;
  }

  @Override public void onError(String code, String message) {
    switch (kind) {
      case 0:
        ConferenceConstants.sendLogToNelo(
            service.getConferenceInfo(), null,
            new Pair<>("class", "InConferenceServiceImpl"),
            new Pair<>("method", "getParticipants"),
            new Pair<>("message", code + " " + message)
        );
        listener.onResult(new ErrorTaskImpl<List<WhaleOnParticipantsResponse>>(
                new WhaleOnException(code, message)
        ));
        return;
      default:
        // service.getConferenceInfo() must be non-null here, because its conference id is read for
        // the roomId log entry.
        ConferenceConstants.sendLogToNelo(
            service.getConferenceInfo(), null,
            new Pair<>("class", "InConferenceServiceImpl"),
            new Pair<>("roomId", service.getConferenceInfo().getConferenceId()),
            new Pair<>("method", "sendMessage"),
            new Pair<>("message", code + " " + message)
        );
        // For sendMessage a null listener is allowed, in which case the error is only logged.
        if (listener != null) {
          listener.onResult(new ErrorTaskImpl<WhaleOnMessageResponse>(
              new WhaleOnException(code, message)
          ));
        }
        return;
    }
  }

  @SuppressWarnings("unchecked")
  @Override public void onResult(Object response) {
    switch (kind) {
      case 0:
        // An unchecked cast, so the response must be a List of participant responses for kind 0.
        List<WhaleOnParticipantsResponse> participants =
            (List<WhaleOnParticipantsResponse>) response;
        // Defensive copy.
        listener.onResult(new TaskImpl<List<WhaleOnParticipantsResponse>>(
            new ArrayList<>(participants)
        ));
        return;
      default:
        // The message response is forwarded unchanged; with no listener, the success goes nowhere.
        WhaleOnMessageResponse originResponse = (WhaleOnMessageResponse) response;
        if (listener != null) {
          listener.onResult(new TaskImpl<WhaleOnMessageResponse>(
              originResponse
          ));
        }
        return;
    }
  }
}
