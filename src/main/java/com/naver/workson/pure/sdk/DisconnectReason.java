package com.naver.workson.pure.sdk;

/**
 * 서비스에서 발생할 수 있는 이벤트 값.
 */
public enum DisconnectReason {
    /* 공통 이벤트(RTC) */
    // 통화 종료 이벤트
    NORMAL,                         // 상대방 혹은 자신이 통화를 종료를 시도함 ( 정상 )
    DECLINE,                        // 통화 수신을 거절 함 ( 정상 )
    CELL_CALL,                      // 일반 전화 수신, 단말이 전화 통화 중 ( 비정상 )
    // RTC 가 감지한 에러
    LOCAL_MIC_NO_SRC,               // 상대방이 감지: 나의 dev_audio_in deactivated
    REMOTE_MIC_NO_SRC,              // 내가 감지: 상대방의 dev_audio_in deactivated
    LOCAL_INTERNAL_ERROR,             // 상대방이 감지: 나의 audio Multimedia 에러
    REMOTE_INTERNAL_ERROR,            // 내가 감지: 상대방의 audio Multimedia 에러
    LOCAL_USER_ERROR,                // 상대방이 감지: WAPP 구현 에러
    REMOTE_USER_ERROR,               // 내가 감지: 상대방의 WAPP 구현 에러
    // 발신에서 발생하는 에러
    CANCEL,                         // 발신 중 수신 측에서 취소 ( 비정상 )
    BUSY,                           // 수신 측이 통화 중 : MULTIDEV_IN_USE 이벤트 ( 비정상 )
    NO_ANSWER,                      // 수신 측이 응답이 없음 ( 비정상 )
    // 기타 동일한 내부 에러에 따라 처리
    ALREADY_GOT_A_CALL,             // inviteCall에서 발신 시도 중, 이미 수신 받은 상태 ( 내부 에러 )
    MULTIDEV_IN_USE,                // inviteCall에서 발생한 에러: 동일 서비스에 Enable 상태인 다른 단말이 있음 (내부 에러)
    MULTIDEV_ANSWER,                // joinCall에서 발생한 에러: 다른 디바이스가 해당 CallId를 Answer한 상태에서 요청 ( 내부 에러 )
    MULTIDEV_DECLINE,               // joinCall에서 발생한 에러: 다른 디바이스가 해당 CallId를 Decline한 상태에서 요청 ( 내부 에러 )
    NETWORK_UNAVAILABLE,            // 연결 가능한 네트웍 없음
    NETWORK_UNSTABLE,               // 네트웍 품질 문제

    /* Conference 이벤트(RTC) */
    PUSH_ERROR,
    AUTH_ERROR,                     // 서비스서버 인증에러
    RELEASED_CALL,                  // 서비스서버에서 release했을 경우
    SERVER_INTERNAL_ERROR,          // 키워드: invalid role param
    BAD_NETWORK_IN_CONFERENCE,      // 통화 중 네트웍 이슈 발생
    UNAVAILABLE_NETWORK_IN_CALL,    // 통화 중 발생한 네트워크 전분 분리 등으로 인해 call을 release

    ROOM_IS_FULL,                   // 최대 입장 수를 넘어서서 더이상 참여할수없을때 뜨는 에러 코드
    ALONE_KICK_OUT,                 // 참여자가 혼자남았을때 서버가 보내는 kick out요청
    WRONG_ROOM_ATTRIBUTE,
    // 수신, 발신에서 발생하는 에러
    REASON_ROOM_NOT_FOUND,          // 방이 생성되지 않음

    // RTC에서 확장된 부분, 여기서 오버라이드 되지 않는 부분은 RTC와 같음
    SERVICE_APIKEY_ERROR,     // service_api_key is not valid in workson server
    SERVICE_INVALID_ID,       // invalid id: client id is not valid in workson server
    SERVICE_MAINTENANCE,      // in maintenance state
    SERVICE_BUSY,             // something is busy
    SERVICE_INTERNAL_ERROR,   // internal error
    SERVICE_HTTP_ERROR,
    SERVICE_HTTP_CONNECTION_TIME_OUT,
    SERVICE_HTTP_INVALID_PEER_CERT,
    SERVICE_HTTP_CONNECT_FAIL,
    SERVICE_HTTP_INVALID_URL,
    SERVICE_INCOMPATIBLE_PLANETKIT_VER,
    UNKNOWN,
    /**
     * Declared after UNKNOWN, so its code is 40, not the last error before UNKNOWN.
     */
    SERVICE_INITIALIZATION_FAILURE;

    /**
     * The code is ordinal(), so it depends on declaration position: NORMAL is 0, DECLINE 1,
     * CELL_CALL 2 and UNKNOWN 39. Inserting, removing or reordering a constant changes every later
     * code, so add new constants only at the end.
     */
    public final int getReasonCode() {
        return ordinal();
    }
}
