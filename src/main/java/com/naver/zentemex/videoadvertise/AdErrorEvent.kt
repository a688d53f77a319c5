package com.naver.zentemex.videoadvertise

/**
 * [AdErrorEvent]는 Ad 라이브러리에서 에러가 발생한 경우 전달하는 이벤트를 정의합니다.
 *
 */
class AdErrorEvent(
        val adErrorType: AdErrorType,
        val adErrorCode: AdErrorCode,
        errorMessage: String? = "") : Exception(errorMessage) {

    /**
     * Because this event is an Exception, message is empty by default and null only when null is
     * passed explicitly; errorCode reads adErrorCode.code on every access.
     */
    interface AdErrorListener {

        /**
         * [onError]는 에러 발생시 호출됩니다.
         *
         * @param[adErrorEvent] 에러 정보
         */
        fun onError(adErrorEvent: AdErrorEvent)
    }

    /**
     * [errorCode]는 에러 코드를 반환합니다.
     */
    val errorCode: Int
        get() = adErrorCode.code
    /**
     * [message]는 에러 메시지를 반환합니다.
     */
    override val message: String?
        get() = super.message

}
