/*
 * Turns an API outcome into a task for the CompleteListener, and `kind` decides how the raw result
 * is cast and which side effects run first. On success, kinds 2 and 3 first notify every
 * ConferenceResponseListener the service collects and then call initializeServices. The default
 * kind stores the response in the service's conferenceState and returns the stored info. On error,
 * each kind logs to Nelo with the room id and its own method label, then completes with an
 * ErrorTaskImpl. Every branch ends by calling callback.onResult once, so success and failure reach
 * the caller through the same method.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckSessionResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnPrepareResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceResponseListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.PrepareResponse;

import java.util.ArrayList;

/**
 * {@link ModelApiResult} 결과를 {@link CompleteListener} 로 전달합니다.
 */
public final class ApiResultCallback implements ModelApiResult {

    /**
     * 요청 종류: 0 비밀번호 세션 확인, 1 초대 코드 세션 확인, 2·3 회의 준비, 그 외 회의 정보 조회.
     */
    public final int kind;
    /**
     * Receives one task per onResult or onError call, whether TaskImpl on success or ErrorTaskImpl
     * on failure.
     */
    public final CompleteListener callback;
    /**
     * Used only as a field in the error logs.
     */
    public final String roomId;
    /**
     * Supplies the response observers, initializeServices and the conferenceState that the
     * branches read and update.
     */
    public final ConferenceServiceImpl service;

    /**
     * `kind` must match the type the API delivers, because onResult casts without checking and a
     * result of another type fails at the cast with ClassCastException.
     */
    public ApiResultCallback(ConferenceServiceImpl service, CompleteListener callback, String roomId, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.roomId = roomId;
        this.service = service;
    }

    @Override
    public final void onResult(Object result) {
        // Kinds 0 and 1 take the same path on success. Any value outside 0–3, such as 4 or -1,
        // falls to the default branch.
        switch (kind) {
            case 0: { // checkSessionWithPassword
                WhaleOnCheckSessionResponse resultCheckSession = (WhaleOnCheckSessionResponse) result;
                TaskImpl taskCheckSession = new TaskImpl(resultCheckSession);
                callback.onResult(taskCheckSession);
                break;
            }
            case 1: { // checkSessionWithInviteCode
                WhaleOnCheckSessionResponse resultCheckSession = (WhaleOnCheckSessionResponse) result;
                TaskImpl taskCheckSession = new TaskImpl(resultCheckSession);
                callback.onResult(taskCheckSession);
                break;
            }
            case 2: { // prepareConference
                WhaleOnPrepareResponse response = (WhaleOnPrepareResponse) result;
                // Observers are notified before initializeServices and before the caller's
                // callback, so they see the prepared response before completion is reported.
                ConferenceServiceImpl svc2 = service;
                // prepareConference API 응답을 모든 ConferenceResponseListener에 전달.
                for (ConferenceResponseListener l : svc2.collectResponseObservers()) {
                    l.onPrepared(response);
                }
                // Runs only after every observer has received onPrepared.
                svc2.initializeServices();
                TaskImpl preparedTask = new TaskImpl(response);
                callback.onResult(preparedTask);
                break;
            }
            case 3: { // prepareConference
                // Same sequence as kind 2, but the result is cast to PrepareResponse instead of
                // WhaleOnPrepareResponse.
                PrepareResponse response = (PrepareResponse) result;
                ConferenceServiceImpl svc3 = service;
                // prepareConference API 응답을 모든 ConferenceResponseListener에 전달.
                for (ConferenceResponseListener l : svc3.collectResponseObservers()) {
                    l.onPrepared(response);
                }
                svc3.initializeServices();
                TaskImpl preparedTaskSdk = new TaskImpl(response);
                callback.onResult(preparedTaskSdk);
                break;
            }
            default: { // getConferenceInfo
                WhaleOnGetConferenceResponse r = (WhaleOnGetConferenceResponse) result;
                ConferenceServiceImpl svc = service;
                // Writes into shared state first. The task then wraps getConferenceInfo(), so the
                // caller gets the state's stored info, not the raw response.
                svc.conferenceState.updateConferenceInfo(r);
                TaskImpl taskGetConference = new TaskImpl(svc.conferenceState.getConferenceInfo());
                callback.onResult(taskGetConference);
                break;
            }
        }
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        // Mirrors the onResult switch; only the method label in the log changes, and kinds 2 and 3
        // both log "prepareConference".
        switch (kind) {
            case 0: { // checkSessionWithPassword
                // Logs the current conference info with no exception; the message joins code and
                // text with one space, so code "401" and message "denied" gives "401 denied".
                ConferenceConstants.sendLogToNelo(service.conferenceState.getConferenceInfo(),
                    null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", roomId),
                    new Pair<>("method", "checkSessionWithPassword"),
                    new Pair<>("message", errorCode + " " + errorMessage));
                // Wraps the code and message in a WhaleOnException so the failure travels through
                // the same onResult channel as a success.
                ErrorTaskImpl errorTask = new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage));
                callback.onResult(errorTask);
                break;
            }
            case 1: { // checkSessionWithInviteCode
                ConferenceConstants.sendLogToNelo(service.conferenceState.getConferenceInfo(),
                    null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", roomId),
                    new Pair<>("method", "checkSessionWithInviteCode"),
                    new Pair<>("message", errorCode + " " + errorMessage));
                ErrorTaskImpl errorTask = new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage));
                callback.onResult(errorTask);
                break;
            }
            case 2: { // prepareConference
                ConferenceConstants.sendLogToNelo(service.conferenceState.getConferenceInfo(),
                    null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", roomId),
                    new Pair<>("method", "prepareConference"),
                    new Pair<>("message", errorCode + " " + errorMessage));
                ErrorTaskImpl errorTask = new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage));
                callback.onResult(errorTask);
                break;
            }
            case 3: { // prepareConference
                ConferenceConstants.sendLogToNelo(service.conferenceState.getConferenceInfo(),
                    null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", roomId),
                    new Pair<>("method", "prepareConference"),
                    new Pair<>("message", errorCode + " " + errorMessage));
                ErrorTaskImpl errorTaskSdk = new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage));
                callback.onResult(errorTaskSdk);
                break;
            }
            default: { // getConferenceInfo
                // Any unrecognized kind is logged under getConferenceInfo.
                ConferenceConstants.sendLogToNelo(service.conferenceState.getConferenceInfo(),
                    null,
                    new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("roomId", roomId),
                    new Pair<>("method", "getConferenceInfo"),
                    new Pair<>("message", errorCode + " " + errorMessage));
                ErrorTaskImpl errorTask = new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage));
                callback.onResult(errorTask);
                break;
            }
        }
    }

}
