package com.linecorp.planetkit

import androidx.annotation.Keep

/**
 * nRepresentation holds the native code. Codes 0x0 to 0x0a form a low range, KIT_ codes start at
 * 3000, and 3994 to 3999 are for internal use.
 */
@Keep
enum class PlanetKitStartFailReason(internal val nRepresentation: Int) {
    /**
     * No error.
     */
    NONE(0x0),

    /**
     * Invalid parameter.
     */
    INVALID_PARAM(0x1),

    /**
     * Already exists.
     */
    ALREADY_EXIST(0x2),

    /**
     * Fail to decode call param.
     */
    DECODE_CALL_PARAM(0x3),

    /**
     * Memory error.
     */
    MEM_ERR(0x4),

    /**
     * ID conflict.
     */
    ID_CONFLICT(0x5),

    REUSE(0x6),

    /**
     * Invalid user id.
     */
    INVALID_USER_ID(0x7),

    /**
     * Invalid service id.
     */
    INVALID_SERVICE_ID(0x8),

    /**
     * Invalid PlanetKit API key.
     */
    INVALID_API_KEY(0x9),

    /**
     * Invalid room ID.
     */
    INVALID_ROOM_ID(0x0a),

    /**
     * Application doesn't have the permission to record audio.
     */
    KIT_NO_PERMISSION_RECORD_AUDIO(3000),

    /**
     * Call init data has an invalid size.
     */
    KIT_CALL_INIT_DATA_INVALID_SIZE(3001),

    /**
     * My user ID is blank.
     */
    KIT_MY_USER_ID_BLANK(3002),

    /**
     * My serviceID is blank.
     */
    KIT_MY_SERVICE_ID_BLANK(3003),

    /**
     * Peer user ID is blank.
     */
    KIT_PEER_USER_ID_BLANK(3004),

    /**
     * Peer serviceID is blank.
     */
    KIT_PEER_SERVICE_ID_BLANK(3005),

    /**
     * Invalid state to make a call.
     */
    KIT_INVALID_STATE_TO_MAKE_CALL(3006),

    /**
     * Cannot create new session.
     */
    KIT_CANNOT_CREATE_NEW_SESSION(3007),

    /**
     * Invalid state to join conference.
     */
    KIT_INVALID_STATE_TO_JOIN_CONFERENCE(3008),

    /**
     * Room id is blank.
     */
    KIT_ROOM_ID_BLANK(3009),

    /**
     * Room serviceID is blank.
     */
    KIT_ROOM_SERVICE_ID_BLANK(3010),

    /**
     * Application doesn't have the permission to read phone state.
     */
    KIT_NO_PERMISSION_READ_PHONE_STATE(3011),

    /**
     * For internal use.
     */
    KIT_INTERNAL_UNKNOWN_EXCEPTION_AT_VERIFY_CALL(3994),

    /**
     * For internal use.
     */
    KIT_INTERNAL_JNI_ENV(3995),

    /**
     * For internal use.
     */
    KIT_INTERNAL_JNI_HANDLE_NULLPTR(3996),

    /**
     * For internal use.
     */
    KIT_INTERNAL_JNI_OBJ_NULLPTR(3997),

    /**
     * For internal use.
     */
    KIT_INTERNAL_JNI_CLASS_NULLPTR(3998),

    /**
     * For internal use.
     */
    KIT_INTERNAL_UNDEFINED(3999);

    companion object {
        /**
         * Returns the reason with the given native value, or [KIT_INTERNAL_UNDEFINED] if none matches.
         */
        fun fromNRepresentation(nRepresentation: Int): PlanetKitStartFailReason {
            // values() builds a new array on each call, so every lookup allocates and scans
            // linearly. If two entries shared a code, the first declared would win.
            for (value in PlanetKitStartFailReason.values()) {
                if (value.nRepresentation == nRepresentation) {
                    return value
                }
            }
            // An unknown code such as 12 or 4000 yields this value instead of null or an
            // exception. Its own code, 3999, also maps back to it.
            return KIT_INTERNAL_UNDEFINED
        }
    }
}
