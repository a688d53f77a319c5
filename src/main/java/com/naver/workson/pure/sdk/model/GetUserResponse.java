package com.naver.workson.pure.sdk.model;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;

import java.util.List;

/**
 * 사용자 정보 조회 결과.
 *
 * <p>회의 생성 정보, 예약 된 회의 정보, 개인 회의 정보 등을 얻을 수 있습니다.</p>
 */
public interface GetUserResponse {

    /**
     * 사용자의 프로필 이미지 주소를 반환합니다.
     */
    String getResponseProfileImageUrl();

    /**
     * 노출 될 사용자의 이름을 반환합니다.
     */
    String getResponseUserDisplayName();

    /**
     * 개인 회의의 식별자를 반환합니다.
     */
    String getResponsePersonalRoomId();

    /**
     * 개인회의 이름을 반환합니다.
     */
    String getResponsePersonalRoomName();

    /**
     * 개인 회의의 비밀번호를 반환합니다.
     */
    String getResponsePersonalRoomPassword();

    /**
     * This getter has no doc of its own; it is a boolean about the personal room, returned as
     * received. Unlike the getters, the two setters below change this object in place rather than
     * the room itself.
     */
    boolean getResponsePersonalRoomJoinAnytime();

    /**
     * 개인 회의의 초대 URL을 반환합니다.
     */
    String getResponsePersonalInviteUrl();

    /**
     * 나에게 잡힌 예정된 회의에 대한 정보를 반환합니다.
     */
    List<WhaleOnGetUserResponse.ScheduledGroupCall> getResponseScheduledGroupCallList();

    /**
     * 내가 생성한 예정된 회의에 대한 정보를 반환합니다.
     */
    List<WhaleOnGetUserResponse.CreatedGroupCall> getResponseCreatedGroupCallList();

    /**
     * 내 개인회의의 비밀번호를 설정합니다.
     */
    void setResponsePersonalPassword(String password);

    /**
     * 내 개인회의의 초대 URL을 설정합니다.
     */
    void setResponsePersonalInviteUrl(String inviteUrl);
}
