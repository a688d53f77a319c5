/*
 * Receives the result of one conference-service request made by WhaleOnLandingPresenter and
 * applies it to the presenter's cached state and view. The mode given at construction picks the
 * path. An invitation check either opens the camera settings or maps the error code to an alert. A
 * user fetch refreshes the created-room cache, drops expired rooms, filters scheduled calls to
 * today's window and shows them. The invitation path reads presenter.password, which the
 * verifyMyInvitation overloads set before the request is sent.
 */
package com.naver.workson.content.landing;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetUserResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringResourceIds;

public final class RoomCallbackListener implements CompleteListener {
    public final WhaleOnLandingPresenter presenter;
    /** 0 handles an invitation check; any other value handles a user fetch. */
    public final int mode;

    /**
     * One instance serves both the first request and any retry, because the retry click listeners
     * pass this same listener back to the conference service.
     */
    public RoomCallbackListener(@NonNull WhaleOnLandingPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    /**
     * Handles the result of verifying an invitation (mode 0) or of fetching the user (any other mode).
     *
     * @param task the finished task holding the result
     */
    @Override
    public final void onResult(Task task) {
        // Any mode other than 0 takes the default branch; getScheduledRooms uses 1.
        final int VERIFY_INVITATION = 0;

        switch (mode) {
            case VERIFY_INVITATION: {
                @NonNull WhaleOnLandingPresenter presenter = this.presenter;
                @NonNull WhaleOnLandingContract.View view = presenter.fragment;
                try {
                    // Failures reach the catch block as a WhaleOnException from getResult; in mode
                    // 0 a successful result is taken to be a VerifyInvitationResponse.
                    VerifyInvitationResponse response = (VerifyInvitationResponse) task.getResult();

                    // Room id, name, profile URL and display name come from the response, but the
                    // password comes from presenter.password rather than from the response.
                    view.openCameraSettingFragment(
                            response.getResponseRoomId(),
                            response.getResponseRoomName(),
                            presenter.password,
                            false,
                            response.getResponseProfileUrl(),
                            response.getResponseDisplayName()
                    );
                } catch (WhaleOnException e) {
                    e.printStackTrace();

                    // errorCode must be non-null, since a switch on a null String throws
                    // NullPointerException; matching uses equals, so a code differing only in case
                    // falls to default.
                    switch (e.errorCode) {
                        case "NOT_FOUND":
                            // Clearing createdRooms makes getCachedMyRooms return an empty list
                            // and isCreatedRoomExist return false until the next user fetch fills
                            // the cache again.
                            presenter.createdRooms = null;
                            view.alert(StringResourceIds.works_on_alert_invalid_invite_code);
                            break;
                        case "LOCKED":
                            view.alert(StringResourceIds.works_on_alert_locked_room);
                            break;
                        case "LOCKED_IN_STUDY":
                            view.alert(StringResourceIds.whale_on_study_alert_locked_room);
                            break;
                        case "FULL":
                            view.alert(StringResourceIds.works_on_alert_full_room);
                            break;
                        case "FULL_IN_STUDY":
                            view.alert(StringResourceIds.whale_on_study_alert_full_room);
                            break;
                        case "UPDATE_REQUIRED":
                            view.alertUpdateRequired();
                            break;
                        case "SERVER_MESSAGE":
                            // Shows the server's own message text instead of a string resource.
                            view.alert(e.errorMessage);
                            break;
                        case "EXPIRED_ROOM":
                            presenter.createdRooms = null;
                            view.alert(StringResourceIds.works_on_alert_invalid_invite_code);
                            break;
                        case "EXPIRED_ROOM_IN_STUDY":
                            presenter.createdRooms = null;
                            view.alert(StringResourceIds.whale_on_study_alert_invalid_invite_code);
                            break;
                        // Both codes share one alert through case fall-through.
                        case "GROUP_CALL_ACCESS_DENIED":
                        case "BANNED":
                            view.alert(StringResourceIds.works_on_alert_access_denied);
                            break;
                        case "GROUP_CALL_ACCESS_DENIED_IN_STUDY":
                            view.alert(StringResourceIds.whale_on_study_alert_access_denied);
                            break;
                        case "LOGIN_REQUIRED":
                            view.alert(StringResourceIds.whale_on_study_alert_login_required);
                            break;
                        case "UNKNOWN_IN_STUDY":
                            view.alert(StringResourceIds.whale_on_study_alert_join_fail);
                            break;
                        case "MEDIA_SERVER_NOT_COMPATIBLE":
                            view.alert(StringResourceIds.works_on_alert_media_server_not_compatible);
                            break;
                        default:
                            // Any code not listed above is logged with the error and the
                            // conference info, or with null if the service field is null. A
                            // generic join-failure alert is then shown.
                            ConferenceService conferenceService = presenter.conferenceService;

                            // Unable to identify the main cause. -> Nelo
                            WhaleOnViewUtils.sendLogToNelo(conferenceService != null ? conferenceService.getConferenceInfo() : null, e,
                                    new Pair<>("class", "WhaleOnLandingPresenter"),
                                    new Pair<>("method", "verifyMyInvitation"),
                                    new Pair<>("message", "Unknown ErrorCode. ErrorCode: " + e.errorCode + ", ErrorMessage: " + e.errorMessage)
                            );
                            view.alert(StringResourceIds.works_on_alert_join_fail);
                            break;
                    }
                }
                break;
            }
            // Any non-zero mode lands here, and a successful result is taken to be a
            // GetUserResponse.
            default: {
                @NonNull WhaleOnLandingPresenter presenter = this.presenter;
                @NonNull WhaleOnLandingContract.View view = presenter.fragment;
                try {
                    GetUserResponse response = (GetUserResponse) task.getResult();

                    // Results are applied only while the fragment is attached; otherwise the
                    // response is dropped and both caches keep their previous values.
                    if (view.isAdded()) {
                        // refresh my rooms
                        presenter.createdRooms = response.getResponseCreatedGroupCallList();

                        // remove expired group calls
                        for (Iterator<WhaleOnGetUserResponse.CreatedGroupCall> iter = presenter.createdRooms.iterator();
                             iter.hasNext(); ) {
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException during the loop; a room is dropped
                            // when isExpired reports its expiry timestamp as passed.
                            WhaleOnGetUserResponse.CreatedGroupCall item = iter.next();
                            if (WhaleOnViewUtils.isExpired(item.getExpireAtTimestamp())) {
                                iter.remove();
                            }
                        }

                        // Having done the necessary filterings
                        presenter.createdRooms = presenter.createdRooms;

                        // For example, two created rooms that have both expired leave an empty
                        // list, so isCreatedRoomExist returns false and exitAlreadyRoom sets
                        // createdRooms to null. An empty cache is therefore stored as null here.
                        if (!presenter.isCreatedRoomExist()) {
                            presenter.exitAlreadyRoom();
                        }

                        // keep only the scheduled calls of today's window
                        @NonNull List<WhaleOnGetUserResponse.ScheduledGroupCall> nonNullList = response.getResponseScheduledGroupCallList();
                        @NonNull List<WhaleOnGetUserResponse.ScheduledGroupCall> unFilteredList = nonNullList;
                        // Keeps calls starting after one hour ago and before 1 AM tomorrow, with
                        // both bounds exclusive. At 14:30, a 13:45 call is kept and a 13:30 call
                        // is dropped; 00:30 tomorrow is kept and 01:00 tomorrow is dropped.
                        ArrayList<WhaleOnGetUserResponse.ScheduledGroupCall> filteredList = WhaleOnLandingPresenter.filterTodaysScheduledCalls(unFilteredList);
                        presenter.scheduledRooms = filteredList;
                        // The view gets the same filtered list that getCachedScheduledRooms later
                        // returns.
                        view.showMyScheduledRoomList(presenter.scheduledRooms);
                    }
                } catch (WhaleOnException e) {
                    // A failed fetch is only printed; the cached rooms stay as they were and the
                    // view is not updated.
                    e.printStackTrace();
                    // regardless of Failure do nothing
                }
                break;
            }
        }
    }

}
