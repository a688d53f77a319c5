/*
 * Asynchronous server-API contract used by the extra-feature layer. Each method takes request
 * parameters and reports the outcome through a ModelApiResult typed by the matching response
 * model, so callers never get a return value. Breakout-room preparation, update, closing and info
 * lookup all take the room id, while the share-lock calls take type, user id and link URL.
 * Preparing, updating and closing breakout rooms all answer with the same
 * WhaleOnBreakoutRoomsUpdateResponse type.
 */
package com.naver.workson.pure.service.extrafeature_bridge;

import com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest;
import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsUpdateResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.service.ModelApiResult;

import java.util.List;

public interface ApiBridge {

    /**
     * Takes exactly the same parameters and response type as updateBreakoutRooms, so the two
     * differ only in which method is called.
     */
    void prepareBreakoutRooms(String roomId, String action, List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> breakoutRooms, ModelApiResult<WhaleOnBreakoutRoomsUpdateResponse> callback);

    void updateBreakoutRooms(String roomId, String action, List<WhaleOnBreakoutRoomsUpdateRequest.BreakoutRoomsInfoForRequest> breakoutRooms, ModelApiResult<WhaleOnBreakoutRoomsUpdateResponse> callback);

    void closeBreakoutRooms(String roomId, String breakoutRoomId, ModelApiResult<WhaleOnBreakoutRoomsUpdateResponse> callback);

    void checkPwords(String action, String roomId, String linkUrl, String passwords, ModelApiResult<WhaleOnCheckPwordsResponse> callback);

    void getBreakoutRoomsInfo(String roomId, String breakoutRoomId, ModelApiResult<WhaleOnBreakoutRoomsGetInfoResponse> callback);

    void setShareLock(String type, String userId, String linkUrl, String password, ModelApiResult<WhaleOnScreenShareLockResponse> callback);

    void removeShareLock(String type, String userId, String linkUrl, ModelApiResult<WhaleOnScreenShareLockResponse> callback);

}
