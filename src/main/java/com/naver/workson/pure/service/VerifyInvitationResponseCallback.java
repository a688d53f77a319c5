/*
 * Turns the verify-invitation HTTP response into either a result or an error code for the
 * callback. Failed verifications are sorted by error code. Some return the body unchanged or with
 * a state flag set; the rest become errors, renamed with an _IN_STUDY suffix when the room is a
 * study room. A successful body with a time limit is also rejected once the server clock reaches
 * its expiry. Any exception along the way ends as UNKNOWN or UNKNOWN_IN_STUDY.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnVerifyInvitationResponse;

import retrofit2.Response;

public final class VerifyInvitationResponseCallback implements Callback {
    public final VerifyInvitationCallback callback;
    public final ModelManagerImpl manager;

    public VerifyInvitationResponseCallback(ModelManagerImpl manager, VerifyInvitationCallback callback) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.callback.onError("UNKNOWN", error.getMessage());
    }

    @Override
    public final void onResponse(Response response) {
        VerifyInvitationCallback callback = this.callback;

        try {
            ModelManagerImpl.checkResponse(this.manager, response);
            WhaleOnVerifyInvitationResponse body = (WhaleOnVerifyInvitationResponse)response.body();
            if (!body.isSuccess()) {
                String errorCode = body.getErrorCode();
                boolean mediaServerNotCompatible = errorCode.equals("MEDIA_SERVER_NOT_COMPATIBLE");
                boolean notStarted = errorCode.equals("NOT_STARTED");
                boolean hostBusy = errorCode.equals("HOST_IS_BUSY");
                boolean accessDenied = errorCode.equals("GROUP_CALL_ACCESS_DENIED") || errorCode.equals("BANNED");
                boolean locked = errorCode.equals("LOCKED");
                boolean full = errorCode.equals("FULL");
                boolean invalidPassword = errorCode.equals("INVALID_PASSWORD");
                boolean loginRequired = errorCode.equals("LOGIN_REQUIRED");
                boolean unknown = errorCode.equals("UNKNOWN");
                boolean study = body.isStudy();
                // An incompatible media server is not treated as an error here; the unchanged body
                // goes to onResult.
                if (mediaServerNotCompatible) {
                    callback.onResult(body);
                    return;
                }

                // Not-started, host-busy and access-denied (which includes BANNED) set a flag on
                // the body and fall through to onResult at the end, so the caller handles them
                // from the result.
                if (notStarted) {
                    body.setIsNotStarted();
                } else if (hostBusy) {
                    body.setIsHostBusy();
                } else {
                    if (!accessDenied) {
                        // In a study room, LOCKED, FULL, INVALID_PASSWORD and UNKNOWN gain the
                        // _IN_STUDY suffix, LOGIN_REQUIRED keeps its name, and any other code
                        // becomes UNKNOWN_IN_STUDY. Outside study rooms the server's code is
                        // passed through unchanged.
                        if (study) {
                            if (locked) {
                                callback.onError("LOCKED_IN_STUDY", body.getErrorMessage());
                            } else if (full) {
                                callback.onError("FULL_IN_STUDY", body.getErrorMessage());
                            } else if (invalidPassword) {
                                callback.onError("INVALID_PASSWORD_IN_STUDY", body.getErrorMessage());
                            } else if (unknown) {
                                callback.onError("UNKNOWN_IN_STUDY", body.getErrorMessage());
                            } else if (loginRequired) {
                                callback.onError("LOGIN_REQUIRED", body.getErrorMessage());
                            } else {
                                callback.onError("UNKNOWN_IN_STUDY", body.getErrorMessage());
                            }
                        } else {
                            callback.onError(body.getErrorCode(), body.getErrorMessage());
                        }

                        return;
                    }

                    body.setIsGroupAccessDenied();
                }
            } else {
                if (!body.isLimitless()) {
                    long expireAt = body.getExpireAtTimestamp();
                    String scheduleTimeFormat = WhaleOnUtils.SCHEDULE_TIME_FORMAT;
                    // The room counts as expired once server-clock time is at or past expiry: with
                    // expireAt 1000 and now 1000 it is already expired.
                    boolean expired = WhaleOnServerClock.now() >= expireAt;
                    if (expired) {
                        if (body.isStudy()) {
                            callback.onError("EXPIRED_ROOM_IN_STUDY", body.getErrorMessage());
                        } else {
                            callback.onError("EXPIRED_ROOM", body.getErrorMessage());
                        }

                        return;
                    }
                }
            }

            callback.onResult(body);
        } catch (Exception e) {
            e.printStackTrace();
            // The body is read again only to choose the study variant of the error; a null body
            // gives plain UNKNOWN.
            WhaleOnVerifyInvitationResponse body = (WhaleOnVerifyInvitationResponse)response.body();
            if (body != null && body.isStudy()) {
                callback.onError("UNKNOWN_IN_STUDY", e.getMessage());
            } else {
                callback.onError("UNKNOWN", e.getMessage());
            }
        }

    }
}
