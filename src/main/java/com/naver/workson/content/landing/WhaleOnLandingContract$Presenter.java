/*
 * Operations the landing screen calls: joining, preparing and leaving rooms, loading scheduled
 * rooms, reading cached room lists and starting actions that may need a login first. The landing
 * fragment builds a WhaleOnLandingPresenter with itself as the view and calls these from its click
 * and lifecycle handlers.
 */
package com.naver.workson.content.landing;

import android.content.Context;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.List;

public interface WhaleOnLandingContract$Presenter {
    void joinRoom();
    void verifyMyInvitation(WhaleOnGetUserResponse.CreatedGroupCall room);

    void exitAlreadyRoom();
    void exitAlreadyRoom(String roomId);
    void prepareRoom();
    void getScheduledRooms();

    /**
     * The landing fragment passes a listener that ignores the result.
     */
    void changeRequestor(CompleteListener<Boolean> listener);
    boolean isCreatedRoomExist();

    String getRoomInfoStr(Context context, String roomId);
    String getRoomInfoStr(Context context);

    /**
     * The landing fragment refills its rebuilt list from this cache after a configuration change,
     * without issuing a new request.
     */
    List<WhaleOnGetUserResponse.ScheduledGroupCall> getCachedScheduledRooms();
    List<WhaleOnGetUserResponse.CreatedGroupCall> getCachedMyRooms();

    void verifyMyInvitation(WhaleOnGetUserResponse.ScheduledGroupCall scheduledRoom);

    void goOwnRoomSettingAfterLogin();
    void goScheduleSettingAfterLogin();
    void goStudyPage();
}
