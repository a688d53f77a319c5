/*
 * Delivers sendMessage results (kind 0) or sendMessageToHost results (any other kind) to an
 * optional CompleteListener. Both error paths log to sendLogToNelo with the roomId given at
 * construction, then report an ErrorTaskImpl wrapping a WhaleOnException. Both success paths pass
 * the WhaleOnMessageResponse through in a TaskImpl. A null listener leaves errors logged only and
 * drops successes.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnMessageResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class InConferenceMessageCallback implements ModelApiResult {

  public final int kind;
  public final CompleteListener listener;
  /**
   * The room id written to error logs comes from the caller, not from the service's conference
   * info.
   */
  public final String roomId;
  public final InConferenceServiceImpl service;

  public InConferenceMessageCallback(
      InConferenceServiceImpl service, CompleteListener listener, String roomId, int kind
  ) {
    this.kind = kind;
    this.listener = listener;
    this.roomId = roomId;
    this.service = service;
  }

  @Override public void onError(String code, String message) {
    // The two kinds differ only in the method name written to the log.
    switch (kind) {
      case 0:
        ConferenceConstants.sendLogToNelo(
                service.getConferenceInfo(), null,
                new Pair<>("class", "InConferenceServiceImpl"),
                new Pair<>("roomId", roomId),
                new Pair<>("method", "sendMessage"),
                new Pair<>("message", code + " " + message)
        );
        // A null listener is skipped.
        if (listener != null) {
          listener.onResult(new ErrorTaskImpl<WhaleOnMessageResponse>(
                  new WhaleOnException(code, message)
          ));
        }
        return;
      default:
        ConferenceConstants.sendLogToNelo(
                service.getConferenceInfo(), null,
                new Pair<>("class", "InConferenceServiceImpl"),
                new Pair<>("roomId", roomId),
                new Pair<>("method", "sendMessageToHost"),
                new Pair<>("message", code + " " + message)
        );
        if (listener != null) {
          listener.onResult(new ErrorTaskImpl<WhaleOnMessageResponse>(
                  new WhaleOnException(code, message)
          ));
        }
        return;
    }
  }

  @Override public void onResult(Object response) {
    // Both kinds handle success the same way; a response that is not a WhaleOnMessageResponse
    // throws ClassCastException.
    switch (kind) {
      case 0:
        WhaleOnMessageResponse originResponse = (WhaleOnMessageResponse) response;
        if (listener != null) {
          listener.onResult(new TaskImpl<WhaleOnMessageResponse>(
                  originResponse
          ));
        }
        return;
      default:
        WhaleOnMessageResponse resp = (WhaleOnMessageResponse) response;
        if (listener != null) {
          listener.onResult(new TaskImpl<WhaleOnMessageResponse>(
                  resp
          ));
        }
        return;
    }
  }

}
