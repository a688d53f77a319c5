package com.naver.workson.content.landing;

/**
 * 로그인 이후 동작하는 액션들입니다.
 * 로그인 후 메인 기능으로 진입시, 해당 액션에 따라 적절한 페이지로 이동합니다.
 */
public enum WhaleOnLandingContract$PendingLoginAction {
    /**
     * Each value is dispatched to exactly one open call in executePendingLoginAction after login
     * succeeds.
     */
    PREPARE_ROOM,
    OWN_ROOM_SETTING,
    SCHEDULE_SETTING,
    STUDY // 스터디 인스턴스 페이지 오픈
}
