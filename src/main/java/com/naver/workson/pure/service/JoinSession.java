/*
 * Handles the outcome of a conference join request as a ModelApiResult. On success it tells every
 * response observer gathered from the conference service. It then asks the service's model manager
 * to refresh the messaging URL using the stored credentials. On failure it logs the error, fails
 * the complete listener and sets an error status on the service.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceResponseListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.ArrayList;

/**
 * All fields are final and set once in the constructor, so one instance carries one join attempt's
 * parameters into both callbacks.
 */
public final class JoinSession implements ModelApiResult {
  public final CompleteListener completeListener;
  public final ConferenceServiceImpl conferenceService;
  public final String userId;
  public final String roomId;
  public final String password;
  public final String inviteCode;
  public final boolean allowGuest;
  public final boolean isBreakout;
  public final boolean isMessageRoom;

  public JoinSession(ConferenceServiceImpl conferenceService,
              String userId,
              String roomId,
              String password,
              String inviteCode,
              boolean allowGuest,
              boolean isBreakout,
              boolean isMessageRoom,
              CompleteListener completeListener) {
    this.userId = userId;
    this.roomId = roomId;
    this.password = password;
    this.inviteCode = inviteCode;
    this.allowGuest = allowGuest;
    this.isBreakout = isBreakout;
    this.isMessageRoom = isMessageRoom;
    this.completeListener = completeListener;
    this.conferenceService = conferenceService;
  }

  @Override
  public void onResult(Object result) {
    // A result that is not a WhaleOnJoinResponse throws ClassCastException here, before any
    // observer is told.
    WhaleOnJoinResponse response = (WhaleOnJoinResponse) result;
    ArrayList<ConferenceResponseListener> responseListeners =
        conferenceService.collectResponseObservers();

    // Observers are told before the messaging URL request is issued, so they see the join even if
    // that later request fails.
    for (ConferenceResponseListener responseListener : responseListeners) {
      responseListener.onJoined(response);
    }

    ConferenceServiceImpl.ModelManagerExtraImpl modelManager = conferenceService.modelManager;

    // The fifth argument is true exactly when password is null or empty: "" gives true and "1234"
    // gives false. The callback receives this session and the join response, so it can reach
    // completeListener and the other fields.
    modelManager.invalidateMessagingUrl(
        userId,
        roomId,
        password,
        inviteCode,
        TextUtils.isEmpty(password) ? true : false,
        new JoinMessagingUrlCallback(this, response)
    );
  }

  @Override
  public void onError(String code, String message) {
    ConferenceConstants.sendLogToNelo(
        conferenceService.conferenceState.getConferenceInfo(),
        null,
        new Pair<>("class", "ConferenceServiceImpl"),
        new Pair<>("roomId", roomId),
        new Pair<>("method", "join.onJoinFailure"),
        new Pair<>("message", code + " " + message));
    // completeListener is told before the status changes; if completeListener is null, this throws
    // NullPointerException and setStatusWithError is never reached.
    completeListener.onResult(new ErrorTaskImpl(new WhaleOnException(code, message)));

    conferenceService.setStatusWithError(
        34,
        1,
        LogFormatter.formatTagged(code, message)
    );
  }
}
