package com.naver.workson.features.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.ModelApiResult;

/**
 * The breakout rooms from the server become the controller's current info (my room found by my
 * client id) and the listener's result.
 */
public final class BreakoutRoomsInfoHandler implements ModelApiResult {
    public final BreakoutRoomControllerImpl controller;
    public final CompleteListener listener;

    public BreakoutRoomsInfoHandler(BreakoutRoomControllerImpl controller, CompleteListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onError(String code, String message) {
        if (listener != null) {
            listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(code, message)));
        }
    }

    @Override
    public void onResult(Object result) {
        WhaleOnBreakoutRoomsGetInfoResponse response = (WhaleOnBreakoutRoomsGetInfoResponse) result;
        BreakoutRoomsInfoImpl info = new BreakoutRoomsInfoImpl(response.getBreakoutRooms(), controller.initConfiguration.getUserId());
        controller.breakoutRoomsInfo = info;
        if (listener != null) {
            listener.onResult(new TaskImpl<>(info));
        }
    }
}
