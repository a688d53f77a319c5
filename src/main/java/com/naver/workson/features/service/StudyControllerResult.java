/*
 * Turns the replies of study requests into tasks for a CompleteListener, updating the controller's
 * cached study and member state along the way. One instance serves a single request, and kind
 * decides both how the reply is cast and what state is written. Transport errors arrive through
 * onError, while replies that carry an error code inside a successful response are converted in
 * onResult. Both constructors store value untyped, so each kind's cast of value must match the
 * constructor that was used.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.api.model.WhaleOnStudyDefaultResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import unnamed.StringConcat;

/**
 * Handles replies for four requests chosen by kind: 0 is checkPwords, 1 is a study mode change,
 * 2 is a status message update set by the second constructor and 3 a picked theme. value holds the roomId, the
 * requested study mode or the update request.
 */
public final class StudyControllerResult
implements ModelApiResult {
    /**
     * Kinds 0 to 3 are as listed above; any kind above 3 falls into the same default branches as
     * kind 2.
     */
    public final int kind;
    public final CompleteListener listener;
    public final Object value;
    public final StudyControllerImpl controller;

    @Override
    public final void onError(String code, String message) {
        CompleteListener completeListener = this.listener;
        switch (this.kind) {
            // Only kind 0 logs the error, tagging it with the room id held in value, and only kind
            // 0 checks the listener for null.
            case 0: {
                ConferenceConstants.sendLogToNelo(this.controller.getConferenceInfo(), null,
                        new Pair<>("class", "StudyControllerImpl"),
                        new Pair<>("roomId", (String) this.value),
                        new Pair<>("method", "checkPwords"),
                        new Pair<>("message", StringConcat.concat(code, " ", message)));
                if (completeListener != null) {
                    completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException(code, message)));
                }
                return;
            }
            case 1: {
                completeListener.onResult(new ErrorTaskImpl<Object>(new WhaleOnException(code, message)));
                return;
            }
            default: {
                // Kinds 2 and 3 end here as well; the branch body matches the one for kind 1.
                completeListener.onResult(new ErrorTaskImpl<Object>(new WhaleOnException(code, message)));
                return;
            }
        }
    }

    @Override
    public final void onResult(Object response) {
        switch (this.kind) {
            case 0: {
                WhaleOnCheckPwordsResponse checkResponse = (WhaleOnCheckPwordsResponse) response;
                CompleteListener completeListener = this.listener;
                if (completeListener != null) {
                    // The whole response is handed over unchanged; any pass or fail inside it is
                    // for the caller to read.
                    completeListener.onResult(new TaskImpl<>(checkResponse));
                }
                return;
            }
            case 1:
            case 3: {
                // The reply is read through its base type, and only the error code and message are
                // used (kind 3, a picked theme, takes the whole reply).
                WhaleOnStudyDefaultResponse infoResponse = (WhaleOnStudyInfoResponse) response;
                StudyControllerImpl controller = this.controller;
                // If the controller has no cached studyInfo, the reply is dropped and the listener
                // is never called.
                if (controller.studyInfo != null) {
                    // An empty or null error code counts as success. For example, errorCode ""
                    // takes the success path, while "E01" becomes an error task whose message is
                    // "" when the reply's message is null.
                    boolean noError = TextUtils.isEmpty(infoResponse.getErrorCode());
                    CompleteListener completeListener = this.listener;
                    if (!noError) {
                        completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException(infoResponse.getErrorCode(),
                                infoResponse.getErrorMessage() != null ? infoResponse.getErrorMessage() : "")));
                    } else {
                        if (this.kind == 3) {
                            // Kind 3 needs the full info reply, so it is cast again to the
                            // concrete type.
                            controller.applyStudyTheme((WhaleOnStudyInfoResponse) response);
                        } else {
                            // Kind 1 trusts the requested mode in value rather than reading a mode
                            // back from the reply.
                            controller.studyInfo.setStudyMode((String) this.value);
                        }
                        completeListener.onResult(new TaskImpl<>(Boolean.TRUE));
                    }
                }
                return;
            }
            default: {
                WhaleOnStudyMemberUpdateResponse updateResponse = (WhaleOnStudyMemberUpdateResponse) response;
                StudyControllerImpl controller = this.controller;
                BridgeSupplier memberHolder = controller.memberHolder;
                WhaleOnStudyMemberUpdateRequest whaleOnStudyMemberUpdateRequest = (WhaleOnStudyMemberUpdateRequest) this.value;
                // An empty or null status message clears my cached status to ""; the member's name
                // field is where the status message is stored.
                if (TextUtils.isEmpty(whaleOnStudyMemberUpdateRequest.getStatusMessage())) {
                    // When getMemberState returns null nothing is cached, yet the listener below
                    // still receives the response.
                    MemberStudyInfo memberState = controller.getMemberState(((MemberBridge) memberHolder.get()).getMe());
                    if (memberState != null) {
                        memberState.name = "";
                    }
                } else {
                    WhaleOnMember me = ((MemberBridge) memberHolder.get()).getMe();
                    String statusMessage = whaleOnStudyMemberUpdateRequest.getStatusMessage();
                    MemberStudyInfo memberState = controller.getMemberState(me);
                    if (memberState != null) {
                        memberState.name = statusMessage;
                    }
                }
                TaskImpl task = new TaskImpl<>(updateResponse);
                // The response goes to the listener as a success task regardless of its content.
                this.listener.onResult(task);
                return;
            }
        }
    }

    public StudyControllerResult(StudyControllerImpl studyControllerImpl, CompleteListener completeListener, String value, int kind) {
        this.kind = kind;
        this.listener = completeListener;
        this.value = value;
        this.controller = studyControllerImpl;
    }

    /**
     * Sets kind 2 and stores the request as value, which the default branch of onResult casts
     * back.
     */
    public StudyControllerResult(StudyControllerImpl studyControllerImpl, WhaleOnStudyMemberUpdateRequest whaleOnStudyMemberUpdateRequest, CompleteListener completeListener) {
        this.kind = 2;
        this.value = whaleOnStudyMemberUpdateRequest;
        this.listener = completeListener;
        this.controller = studyControllerImpl;
    }
}
