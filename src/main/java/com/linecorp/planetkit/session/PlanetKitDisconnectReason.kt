package com.linecorp.planetkit.session

import androidx.annotation.Keep

/**
 * The reason for terminating the call.
 *
 * See [com.linecorp.planetkit.PlanetKitSessionEventListener.onTerminated].
 *
 * @see [com.linecorp.planetkit.PlanetKitSessionEventListener.onTerminated]
 * @suppress
 */
@Keep
enum class PlanetKitDisconnectReason(val reasonCode: Int) {
    /**
     * Normal.
     */
    NORMAL(1001),
    /**
     * Call decline.
     */
    DECLINE(1002),
    /*
     * Call by cellular.
     */
    CELL_CALL(1003),

    /*
     * Local no microphone source.
     */
    LOCAL_MIC_NO_SRC(1101),
    /*
     * Remote no microphone source.
     */
    REMOTE_MIC_NO_SRC(1102),
    /*
     * Local internal error.
     */
    LOCAL_INTERNAL_ERROR(1103),
    /*
     * Remote internal error.
     */
    REMOTE_INTERNAL_ERROR(1104),
    /*
     * Local user error.
     */
    LOCAL_USER_ERROR(1105),
    /*
     * Remote user error.
     */
    REMOTE_USER_ERROR(1106),
    /*
     * Call cancel
     */
    CANCEL(1201),
    /*
     * Call busy.
     */
    BUSY(1202),
    /*
     * No answer.
     */
    NO_ANSWER(1203),
    /*
     * Already got a call.
     */
    ALREADY_GOT_A_CALL(1204),
    /*
     * Multidevice call continue in another device.
     */
    MULTIDEV_IN_USE(1205),
    /*
     * Multidevice call answer in another device.
     */
    MULTIDEV_ANSWER(1206),
    /*
     * Multidevice call decline in another device.
     */
    MULTIDEV_DECLINE(1207),
    /*
     * Network unavailable
     */
    NETWORK_UNAVAILABLE(1301),
    /*
     * APNS or GCM have some problems.
     */
    PUSH_ERROR(1302),
    /*
     * Authentication error.
     */
    AUTH_ERROR(1303),
    /*
     * The call is already released.
     */
    RELEASED_CALL(1304),
    /*
     * Internal server error.
     */
    SERVER_INTERNAL_ERROR(1305),
    /*
     * Call room is full.
     */
    ROOM_IS_FULL(1401),
    /*
     * Group call is removed because other users are gone.
     */
    ALONE_KICK_OUT(1402),
    /*
     * Service internal error.
     */
    SERVICE_SLAKEY_ERROR(1501),
    /*
     * Invalid serviceId or not registered serviceId.
     */
    SERVICE_INVALID_ID(1502),
    /*
     * Channel server is maintenancing.
     */
    SERVICE_MAINTENANCE(1503),
    /*
     * Too many traffic for channel server.
     */
    SERVICE_BUSY(1504),
    /*
     * Too many traffic for mobile web server.
     */
    SERVICE_INTERNAL_ERROR(1505),
    /*
     * Mobile web server error.
     */
    SERVICE_HTTP_ERROR(1506),
    /*
     * Unknown error on local device.
     */
    LOCAL_UNKNOWN(-1),
    /*
     * Unknown error on remote device.
     */
    REMOTE_UNKNOWN(-1),
    /*
     * Unknown error.
     */
    UNKNOWN(-1);

    /**
     * LOCAL_UNKNOWN, REMOTE_UNKNOWN and UNKNOWN all carry reasonCode -1, so that code alone cannot
     * tell the three apart, and any lookup by reasonCode finds several entries for -1. The other
     * codes are grouped by hundreds: 10xx, 11xx, 12xx, 13xx, 14xx and 15xx. The empty companion
     * lets extensions be declared on PlanetKitDisconnectReason.Companion and called on the type
     * name.
     */
    companion object
}
