/*
 * Sealed event hierarchy for cast device changes. Each subclass fixes its type code and carries
 * its device or error as the payload, so listeners can match either on the class or on the integer
 * type.
 */
package com.naver.zentemex.player.cast

import com.naver.zentemex.player.cast.CastProvider.CastDevice

sealed class CastEvent(val type: Int = 0, val payload: Any? = null) {

    companion object {
        /**
         * None takes the defaults, type 0 and a null payload. The other codes are even numbers:
         * ADDED 2, REMOVED 4, SELECTED 6, UNSELECTED 8, CONNECTED 10, DISCONNECTED 12, FAILED 14.
         */
        const val TYPE_NONE = 0

        /**
         * 장치가 추가됨
         */
        const val TYPE_ADDED = 2

        /**
         * 장치가 제거됨
         */
        const val TYPE_REMOVED = 2 * 2

        /**
         * 장치가 사용자에 의해 선택됨
         */
        const val TYPE_SELECTED = 3 * 2

        /**
         * 장치가 선택이 해제됨
         */
        const val TYPE_UNSELECTED = 4 * 2

        /**
         * 장치가 연결됨
         */
        const val TYPE_CONNECTED = 5 * 2

        /**
         * 장치가 연결이 해제됨
         */
        const val TYPE_DISCONNECTED = 6 * 2

        /**
         * 오류가 발생됨
         */
        const val TYPE_FAILED = 7 * 2
    }

    object None : CastEvent()

    class Removed(val device: CastDevice) : CastEvent(TYPE_REMOVED, device)

    class Added(val device: CastDevice) : CastEvent(TYPE_ADDED, device)

    class Selected(val device: CastDevice) : CastEvent(TYPE_SELECTED, device)

    class Unselected(val device: CastDevice) : CastEvent(TYPE_UNSELECTED, device)

    class Connected(val device: CastDevice) : CastEvent(TYPE_CONNECTED, device)

    class Disconnected(val device: CastDevice) : CastEvent(TYPE_DISCONNECTED, device)

    /**
     * The payload here is the Throwable, not a CastDevice.
     */
    class Failed(val error: Throwable) : CastEvent(TYPE_FAILED, error)

}
