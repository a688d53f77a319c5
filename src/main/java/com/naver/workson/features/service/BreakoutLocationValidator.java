package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetParticipantsResponse;
import com.naver.workson.pure.sdk.model.SearchUserResponse;

/**
 * Whether the server places me (the search of my own client id) in the breakout room I was
 * assigned to.
 */
public final class BreakoutLocationValidator implements CompleteListener {
    public final BreakoutRoomControllerImpl controller;
    public final CompleteListener listener;
    public final String targetRoomId;

    public BreakoutLocationValidator(BreakoutRoomControllerImpl controller, CompleteListener listener, String targetRoomId) {
        this.controller = controller;
        this.listener = listener;
        this.targetRoomId = targetRoomId;
    }

    @Override
    public void onResult(Task task) {
        try {
            GetParticipantsResponse me = ((SearchUserResponse) task.getResult()).getResponseFoundParticipants()
                    .get(controller.initConfiguration.getUserId());
            listener.onResult(new TaskImpl<>(me != null && TextUtils.equals(targetRoomId, me.getResponseLocation())));
        } catch (WhaleOnException e) {
            listener.onResult(new ErrorTaskImpl<>(e));
        }
    }
}
