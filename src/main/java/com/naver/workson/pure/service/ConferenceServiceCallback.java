/*
 * Routes the outcome of one of four conference API calls to a CompleteListener, with kind choosing
 * the call: 0 is getUser, 1 is getConferenceInfoInner, 2 is getScheduledConferences and any other
 * value is updateConferenceInfo. Each error is logged through sendLogToNelo with the service's
 * current conference info and the method name. It is then delivered as an ErrorTaskImpl wrapping a
 * WhaleOnException built from the code and message. Each success is wrapped in a TaskImpl. Kind 1
 * and the default first write the response into service.conferenceState, and kind 1 also pushes
 * the refreshed info to every observer returned by collectObservers.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.ArrayList;

public final class ConferenceServiceCallback implements ModelApiResult {

  /**
   * Values other than 0, 1 and 2 all fall to the updateConferenceInfo branch.
   */
  public final int kind;
  public final CompleteListener listener;
  public final ConferenceServiceImpl service;

  public ConferenceServiceCallback(
      ConferenceServiceImpl service,
      CompleteListener listener,
      int kind
  ) {
    this.kind = kind;
    this.listener = listener;
    this.service = service;
  }

  @SuppressWarnings("unchecked")
  @Override public void onError(String code, String message) {
    // Every branch logs before it notifies the listener, so the failure is recorded even if the
    // listener throws.
    switch (kind) {
      case 0:
        ConferenceConstants.sendLogToNelo(
            service.conferenceState.getConferenceInfo(), null,
            new Pair<>("class", "ConferenceServiceImpl"),
            new Pair<>("method", "getUser"),
            new Pair<>("message", code + " " + message)
        );
        // The listener is not null-checked in any branch, so a listener must be supplied.
        listener.onResult(new ErrorTaskImpl<WhaleOnGetUserResponse>(
            new WhaleOnException(code, message)
        ));
        return;
      case 1:
        ConferenceConstants.sendLogToNelo(
            service.conferenceState.getConferenceInfo(), null,
            new Pair<>("class", "ConferenceServiceImpl"),
            new Pair<>("method", "getConferenceInfoInner"),
            new Pair<>("message", code + " " + message)
        );
        listener.onResult(new ErrorTaskImpl<ConferenceInfo>(
            new WhaleOnException(code, message)
        ));
        return;
      case 2:
        ConferenceConstants.sendLogToNelo(
            service.conferenceState.getConferenceInfo(), null,
            new Pair<>("class", "ConferenceServiceImpl"),
            new Pair<>("method", "getScheduledConferences"),
            new Pair<>("message", code + " " + message)
        );
        // Kind 2 reports its error typed as WhaleOnGetUserResponse, the same type its success
        // branch delivers.
        listener.onResult(new ErrorTaskImpl<WhaleOnGetUserResponse>(
            new WhaleOnException(code, message)
        ));
        return;
      default:
        // The default kind needs the listener to be a CreateUpdateListenerWrapper, since it is
        // cast to that type to deliver the result.
        ConferenceConstants.sendLogToNelo(
            service.conferenceState.getConferenceInfo(), null,
            new Pair<>("class", "ConferenceServiceImpl"),
            new Pair<>("method", "updateConferenceInfo"),
            new Pair<>("message", code + " " + message)
        );
        ((CreateUpdateListenerWrapper) listener).onResult(new ErrorTaskImpl<Boolean>(
            new WhaleOnException(code, message)
        ));
    }
  }

  @SuppressWarnings("unchecked")
  @Override public void onResult(Object response) {
    // The response is cast to the type the kind implies; a response of another type throws
    // ClassCastException before the listener is told.
    switch (kind) {
      case 0:
        WhaleOnGetUserResponse getUser = (WhaleOnGetUserResponse) response;
        listener.onResult(new TaskImpl<WhaleOnGetUserResponse>(
            getUser
        ));
        return;
      case 1:
        WhaleOnGetConferenceResponse conferenceResponse = (WhaleOnGetConferenceResponse) response;
        // The state is updated first, so the ConferenceInfo handed to the listener and to the
        // observers below reflects this response.
        service.conferenceState.updateConferenceInfo(conferenceResponse);

        listener.onResult(new TaskImpl<ConferenceInfo>(
            service.conferenceState.getConferenceInfo()
        ));

        // Notify refreshed information.
        ArrayList<ConferenceServiceListener> observers =
            service.collectObservers();
        // Observers are notified only after the requesting listener, and each receives the same
        // refreshed info.
        for (ConferenceServiceListener obs : observers) {
          obs.onConferenceInfoUpdated(service.conferenceState.getConferenceInfo());
        }
        return;
      case 2:
        WhaleOnGetUserResponse scheduledUser = (WhaleOnGetUserResponse) response;
        listener.onResult(new TaskImpl<WhaleOnGetUserResponse>(
            scheduledUser
        ));
        return;
      default:
        WhaleOnUpdateConferenceResponse response2 = (WhaleOnUpdateConferenceResponse) response;
        // The update response is merged into conferenceState, but success is reported as a bare
        // Boolean true, not as the response.
        service.conferenceState.updateConferenceInfo(response2);
        ((CreateUpdateListenerWrapper) listener).onResult(new TaskImpl<Boolean>(true));
    }
  }

}
