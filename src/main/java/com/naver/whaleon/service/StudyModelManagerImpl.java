/*
 * Wraps the study service as asynchronous calls. Each request method passes its arguments to the
 * auth client (password check only) or the study client (all other requests), then wraps the reply
 * in an anonymous ApiCallback. Every reply goes through handleCommonError and then checkSuccess.
 * Only when both pass does the caller's optional ResultCallback get a result; an exception from
 * either check, or a failed request, becomes onError with code "UNKNOWN". The listener list is
 * shared state: a NOT_FOUND error code makes handleCommonError call release, which fires every
 * registered listener, while destroy empties the list without notifying anyone.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.naver.whaleon.api.model.PrismInKeyResponse;
import com.naver.whaleon.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whaleon.api.model.WhaleOnDefaultResponse;
import com.naver.whaleon.api.model.WhaleOnStudyDefaultResponse;
import com.naver.whaleon.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.whaleon.api.model.WhaleOnStudyInfoResponse;
import com.naver.whaleon.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.whaleon.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.whaleon.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whaleon.api.model.WhaleOnStudyMemberUpdateResponse;
import com.naver.whaleon.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.whaleon.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.whaleon.api.model.WhaleOnStudyUpdateBreakTimeResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.AuthApiClient;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ParameterFactory;
import unnamed.RawBody;
import unnamed.ResultCallback;
import unnamed.ServerConfig;
import unnamed.StudyApiClient;

/**
 * The ParcelCreator lint check is suppressed because the class declares no CREATOR field.
 */
@SuppressLint("ParcelCreator")
class StudyModelManagerImpl implements StudyModelManager {

    /**
     * Client for the auth server; checkPasswords is the only method here that uses it.
     */
    @NonNull2
    public final AuthApiClient authApi;

    /**
     * Client for the study server, built with the same server type and parameter supplier plus the
     * version string; every request except checkPasswords goes through it.
     */
    @NonNull2
    public final StudyApiClient studyApi;

    /**
     * Listeners fired by release; addListener keeps entries unique, and entries leave only through
     * removeListener or destroy.
     */
    @NonNull2
    public final List<Listener> listeners = new ArrayList<>();

    /**
     * Both clients are built at once; studyServerUrl is marked nullable but is handed straight to
     * StudyApiClient, so the study client exists even without a URL.
     */
    public StudyModelManagerImpl(@NonNull2 String authServerUrl, @Nullable2 String studyServerUrl, @ServerConfig.ServerType int serverType, @NonNull2 String version, @Nullable2 ParameterFactory.ParameterSupplier parameterSupplier) {
        authApi = new AuthApiClient(authServerUrl, serverType, parameterSupplier);
        studyApi = new StudyApiClient(studyServerUrl, serverType, version, parameterSupplier);
    }

    /**
     * Sends the access token, study id and both passwords to the auth server. Unlike the study
     * requests, it has no NOT_INITIALIZED branch before the call.
     */
    @Override
    public void checkPasswords(@NonNull2 String accessToken, @NonNull2 String studyId, @NonNull2 String hostPassword, @NonNull2 String guestPassword, @Nullable2 final ResultCallback<WhaleOnCheckPwordsResponse> callback) {
        authApi.checkPasswords(accessToken, studyId, hostPassword, guestPassword, new ApiCallback<WhaleOnCheckPwordsResponse>() {
            @Override
            public void onResponse(final ApiCall<WhaleOnCheckPwordsResponse> call, final ApiResponse<WhaleOnCheckPwordsResponse> response) {
                try {
                    // Runs before checkSuccess, so a NOT_FOUND error code in the body notifies
                    // listeners even when the HTTP status also failed; the exception it throws
                    // lands in the catch below.
                    handleCommonError(call, response);
                    // Throws when the status is not successful or the body is null, so onResult
                    // below never receives a null body.
                    checkSuccess(response);
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } catch (Exception e) {
                    // Both check failures and an exception thrown by the caller's own onResult end
                    // here. In the second case the same callback gets onError right after
                    // onResult.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            // A request that produced no response skips both checks and reports the throwable's
            // message under the code UNKNOWN.
            @Override
            public void onFailure(final ApiCall<WhaleOnCheckPwordsResponse> call, final Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches a study's info by id. The reply runs through the same checks and error mapping as
     * checkPasswords.
     */
    @Override
    public void getStudyInfo(@NonNull2 String studyId, @Nullable2 final ResultCallback<WhaleOnStudyInfoResponse> callback) {

        if (studyApi == null) {
            if (callback != null) {
                callback.onError("NOT_INITIALIZED", "Study ServerUrl is required");
            }
            return;
        }

        studyApi.getStudyInfo(studyId, new ApiCallback<WhaleOnStudyInfoResponse>() {
            @Override
            public void onResponse(final ApiCall<WhaleOnStudyInfoResponse> call, final ApiResponse<WhaleOnStudyInfoResponse> response) {
                try {
                    handleCommonError(call, response);
                    checkSuccess(response);
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(final ApiCall<WhaleOnStudyInfoResponse> call, final Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }

    /**
     * Membership uses equals, so the same listener added twice is stored once and release calls it
     * once per event.
     */
    @Override
    public void addListener(Listener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Sends only the study id; the response model is passed to the caller unchanged once both
     * checks pass.
     */
    @Override
    public void requestPrismInKey(@NonNull2 String studyId, @Nullable2 final ResultCallback<PrismInKeyResponse> callback) {

        if (studyApi == null) {
            if (callback != null) {
                callback.onError("NOT_INITIALIZED", "Study ServerUrl is required");
            }
            return;
        }

        studyApi.requestPrismInKey(studyId, new ApiCallback<PrismInKeyResponse>() {
            @Override
            public void onResponse(final ApiCall<PrismInKeyResponse> call, final ApiResponse<PrismInKeyResponse> response) {
                try {
                    handleCommonError(call, response);
                    checkSuccess(response);
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(final ApiCall<PrismInKeyResponse> call, final Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }

    /**
     * Sends only the access token; no study id is part of this call.
     */
    @Override
    public void resetStudyTime(@NonNull2 String accessToken, @Nullable2 final ResultCallback<WhaleOnStudyResetStudyTimeResponse> callback) {

        if (studyApi == null) {
            if (callback != null) {
                callback.onError("NOT_INITIALIZED", "Study ServerUrl is required");
            }
            return;
        }

        studyApi.resetStudyTime(accessToken, new ApiCallback<WhaleOnStudyResetStudyTimeResponse>() {
            @Override
            public void onResponse(final ApiCall<WhaleOnStudyResetStudyTimeResponse> call, final ApiResponse<WhaleOnStudyResetStudyTimeResponse> response) {
                try {
                    handleCommonError(call, response);
                    checkSuccess(response);
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(final ApiCall<WhaleOnStudyResetStudyTimeResponse> call, final Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }

    /**
     * Calls onEvent on each listener in the order they were added. handleCommonError triggers this
     * on a NOT_FOUND code, and the list is left intact afterwards.
     */
    @Override
    public void release() {
        for (Listener listener : listeners) {
            listener.onEvent();
        }
    }

    /**
     * Sends the study id with the list of user ids whose study time is wanted, in a single
     * request.
     */
    @Override
    public void fetchStudyTime(@NonNull2 final String studyId, @NonNull2 final List<String> userIds, @Nullable2 final ResultCallback<WhaleOnStudyGetStudyTimeResponse> callback) {

        if (studyApi == null) {
            if (callback != null) {
                callback.onError("NOT_INITIALIZED", "Study ServerUrl is required");
            }
            return;
        }

        studyApi.fetchStudyTime(studyId, userIds, new ApiCallback<WhaleOnStudyGetStudyTimeResponse>() {
            @Override
            public void onResponse(final ApiCall<WhaleOnStudyGetStudyTimeResponse> call, final ApiResponse<WhaleOnStudyGetStudyTimeResponse> response) {
                try {
                    handleCommonError(call, response);
                    checkSuccess(response);
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(final ApiCall<WhaleOnStudyGetStudyTimeResponse> call, final Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }

    @Override
    public void updateMember(@NonNull2 final String studyId, @NonNull2 final WhaleOnStudyMemberUpdateRequest parameter, @Nullable2 final ResultCallback<WhaleOnStudyMemberUpdateResponse> callback) {

        if (studyApi == null) {
            if (callback != null) {
                callback.onError("NOT_INITIALIZED", "Study ServerUrl is required");
            }
            return;
        }

        // The study client answers this call with a RawBody rather than a typed model.
        studyApi.updateMember(studyId, parameter, new ApiCallback<RawBody>() {
            @Override
            public void onResponse(final ApiCall<RawBody> call, final ApiResponse<RawBody> response) {
                try {
                    handleCommonError(call, response);
                    checkSuccess(response);
                    if (callback != null) {
                        // The raw body is discarded; on success the caller gets a new, empty
                        // WhaleOnStudyMemberUpdateResponse instead.
                        callback.onResult(new WhaleOnStudyMemberUpdateResponse());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(final ApiCall<RawBody> call, final Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }

    /**
     * No file descriptors are written, so the content flag mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    /**
     * Drops every listener without notifying any of them; release does the opposite, notifying
     * without dropping.
     */
    public void destroy() {
        listeners.clear();
    }

    /**
     * Throws when either the status is not in the success range or the body is null. For example,
     * a 500 reply with no body yields the message "[error] Response Code : 500, Body null", which
     * the caller then receives through onError.
     */
    public final void checkSuccess(ApiResponse<?> response) throws Exception {
        if (!response.isSuccessful() || response.body() == null) {
            throw new Exception("[error] Response Code : " + response.code() + ", Body " + response.body());
        }
    }

    /**
     * Inspects only the body's type. A WhaleOnDefaultResponse body is checked for the error code
     * NOT_FOUND. A WhaleOnStudyDefaultResponse body, or any other body type including null, passes
     * through untouched.
     */
    public final void handleCommonError(ApiCall<?> call, ApiResponse<?> response) throws Exception {
        if (response.body() instanceof WhaleOnDefaultResponse) {
            WhaleOnDefaultResponse res = (WhaleOnDefaultResponse) response.body();
            // For example, a body whose getErrorCode returns "NOT_FOUND" first fires every
            // listener via release. It then throws, so the request's callback gets
            // onError("UNKNOWN", ...) rather than a result.
            if ("NOT_FOUND".equals(res.getErrorCode())) {
                release();
                throw new Exception("onResponse common error : ERROR_CODE_NOT_FOUND " + response.body());
            }
        } else if (response.body() instanceof WhaleOnStudyDefaultResponse) {
            WhaleOnStudyDefaultResponse res = (WhaleOnStudyDefaultResponse) response.body();

            // Study responses get no common error handling.
        }
    }

    /**
     * Removes the first equal entry; a listener that was never added is silently ignored.
     */
    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends a tag id and the list of session ids in one request and hands the session response to
     * the caller.
     */
    @Override
    public void fetchMemberSessions(@NonNull2 final String tagId, @NonNull2 final List<String> sessionIds, @Nullable2 final ResultCallback<WhaleOnStudyMemberSessionResponse> callback) {

        if (studyApi == null) {
            if (callback != null) {
                callback.onError("NOT_INITIALIZED", "Study ServerUrl is required");
            }
            return;
        }

        studyApi.fetchMemberSessions(tagId, sessionIds, new ApiCallback<WhaleOnStudyMemberSessionResponse>() {
            @Override
            public void onResponse(final ApiCall<WhaleOnStudyMemberSessionResponse> call, final ApiResponse<WhaleOnStudyMemberSessionResponse> response) {
                try {
                    handleCommonError(call, response);
                    checkSuccess(response);
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(final ApiCall<WhaleOnStudyMemberSessionResponse> call, final Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }

    /**
     * Unlike updateMember, this passes the RawBody itself through to the caller once both checks
     * pass.
     */
    @Override
    public void updateStudyInfo(@NonNull2 final String accessToken, @NonNull2 final WhaleOnStudyInfoUpdateRequest parameter, @Nullable2 final ResultCallback<RawBody> callback) {

        if (studyApi == null) {
            if (callback != null) {
                callback.onError("NOT_INITIALIZED", "Study ServerUrl is required");
            }
            return;
        }

        studyApi.updateStudyInfo(accessToken, parameter, new ApiCallback<RawBody>() {
            @Override
            public void onResponse(final ApiCall<RawBody> call, final ApiResponse<RawBody> response) {
                try {
                    handleCommonError(call, response);
                    checkSuccess(response);
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(final ApiCall<RawBody> call, final Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }

    /**
     * Sends the access token, user id and break-time request body; the reply follows the same
     * check order and error mapping as the other requests.
     */
    @Override
    public void updateBreakTime(@NonNull2 String accessToken, @NonNull2 String userId, @NonNull2 WhaleOnStudyUpdateBreakTimeRequest parameter, @Nullable2 ResultCallback<WhaleOnStudyUpdateBreakTimeResponse> callback) {
        if (studyApi == null) {
            if (callback != null) {
                callback.onError("NOT_INITIALIZED", "Study ServerUrl is required");
            }
            return;
        }

        studyApi.updateBreakTime(accessToken, userId, parameter, new ApiCallback<WhaleOnStudyUpdateBreakTimeResponse>() {
            @Override
            public void onResponse(ApiCall<WhaleOnStudyUpdateBreakTimeResponse> call, ApiResponse<WhaleOnStudyUpdateBreakTimeResponse> response) {
                try {
                    handleCommonError(call, response);
                    checkSuccess(response);
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("UNKNOWN", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<WhaleOnStudyUpdateBreakTimeResponse> call, Throwable e) {
                if (callback != null) {
                    callback.onError("UNKNOWN", e.getMessage());
                }
            }
        });
    }
}
