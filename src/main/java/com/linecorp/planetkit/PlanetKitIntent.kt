package com.linecorp.planetkit

import androidx.annotation.Keep

/**
 * [PlanetKit] extras of intent
 *
 */
object PlanetKitIntent {
    /**
     * 이 이전에 콜인된 사실을 나타내는 것
     *
     * [call] 콜객체
     */
    @Keep
    const val ACTION_CALL_RINGING = "com.linecorp.planetkit.action.ACTION_CALL_RINGING"

    /**
     * 이 Call로 연결하려 한다.
     *
     * [call] 콜객체
     */
    @Keep
    const val ACTION_CALL_CONNECT = "com.linecorp.planetkit.action.ACTION_CALL_CONNECT"

    /**
     * 이 Call은 취소되었다.
     *
     * [endReason] 이 call이 끊어지는 이유
     * [endUserCode] 끊기를 요구한 사용자를 알기 위함
     * */
    @Keep
    const val ACTION_CALL_DISCONNECT = "com.linecorp.planetkit.action.ACTION_CALL_DISCONNECT"

    /**
     * 상대가 이 이전에 콜 포지션 수신을 알림
     *
     * [sid] 콜 식별자.
     * */
    @Keep
    const val ACTION_CALL_RINGBACK = "com.linecorp.planetkit.action.ACTION_CALL_RINGBACK"

    /**
     * 상대가 이미지전화 요청시 Verify 요청을 받고 본인인증을 해야 하는 경우 전달 받는 액션
     *
     * [sid] 콜 식별자
     */
    @Keep
    const val ACTION_CALL_VERIFIED = "com.linecorp.planetkit.action.ACTION_CALL_VERIFIED"

    /**
     * 서버 요청만 수행한 경우 call이 connecting상태임을 알림
     *
     * [sid] 콜 식별자
     */
    @Keep
    const val ACTION_CALL_WAITCONNECT = "com.linecorp.planetkit.action.ACTION_CALL_WAITCONNECT"

    /**
     * Extra: PlanetKitCall 인스턴스
     */
    @Keep
    const val EXTRA_CALL = "com.linecorp.planetkit.extra.EXTRA_CALL"

    /**
     * Extra: call_id
     */
    @Keep
    const val EXTRA_SID = "com.linecorp.planetkit.extra.EXTRA_SID"

    /**
     * Extra: disconnect reason
     */
    @Keep
    const val EXTRA_DISCONNECT_REASON = "com.linecorp.planetkit.extra.EXTRA_DISCONNECT_REASON"

    /**
     * Extra: Call end reason
     */
    @Keep
    const val EXTRA_END_REASON = "com.linecorp.planetkit.extra.EXTRA_END_REASON"

    /**
     * Extra: Call end request user
     */
    @Keep
    const val EXTRA_END_USER_CODE = "com.linecorp.planetkit.extra.EXTRA_END_USER_CODE"

    /**
     * Extra: PlanetKitCallInitData 객체
     */
    @Keep
    const val EXTRA_CALL_INIT_DATA = "com.linecorp.planetkit.extra.EXTRA_CALL_INIT_DATA"
}
