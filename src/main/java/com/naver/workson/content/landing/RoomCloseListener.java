/*
 * Finishes a room close request sent by WhaleOnLandingPresenter.exitAlreadyRoom(String). On
 * success it removes the closed room from the presenter's created-room cache and tells the view,
 * passing the stored title. On failure it only prints the error. The presenter passes the
 * requested room id as that title.
 */
package com.naver.workson.content.landing;

import androidx.annotation.NonNull;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CloseResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.Iterator;

/**
 * {@link CompleteListener} for the room close request made by {@link WhaleOnLandingPresenter}.
 */
public final class RoomCloseListener implements CompleteListener {
    @NonNull
    public final WhaleOnLandingPresenter presenter;

    @NonNull
    public final WhaleOnGetUserResponse.CreatedGroupCall call;

    @NonNull
    public final String roomTitle;

    /**
     * Create an instance of {@link RoomCloseListener}.
     *
     * @param roomTitle passed to {@link WhaleOnLandingContract.View#onRoomCloseFinished(String)} when the room is closed.
     */
    public RoomCloseListener(@NonNull WhaleOnLandingPresenter presenter,
                             @NonNull WhaleOnGetUserResponse.CreatedGroupCall call,
                             @NonNull String roomTitle) {
        this.presenter = presenter;
        this.call = call;
        this.roomTitle = roomTitle;
    }

    @Override
    public final void onResult(Task task) {
        @NonNull WhaleOnGetUserResponse.CreatedGroupCall call = this.call;
        @NonNull WhaleOnLandingPresenter presenter = this.presenter;

        @NonNull WhaleOnLandingContract.View view = presenter.fragment;

        final @NonNull String roomTitle = this.roomTitle;

        try {
            // The cast value is not read; only the outcome of getResult matters, since a failed
            // close throws here and skips the cache update and the view call.
            CloseResponse response = (CloseResponse) task.getResult();

            String roomId = call.getRoomId();
            // createdRooms may be null by now, because exitAlreadyRoom() and some invitation
            // errors clear it while the close request is pending.
            if (presenter.createdRooms != null) {
                for (Iterator<WhaleOnGetUserResponse.CreatedGroupCall> iter = presenter.createdRooms.iterator();
                     iter.hasNext(); ) {
                    WhaleOnGetUserResponse.CreatedGroupCall item = iter.next();
                    // Ids are matched ignoring case, as the presenter does when it picks the room,
                    // and only the first match is removed.
                    if (roomId.equalsIgnoreCase(item.getRoomId())) {
                        iter.remove();
                        break;
                    }
                }
            }
            // Runs after the cache update, so the view sees the room already gone.
            view.onRoomCloseFinished(roomTitle);
        } catch (WhaleOnException e) {
            e.printStackTrace();
            //ignore
        }
    }

}
