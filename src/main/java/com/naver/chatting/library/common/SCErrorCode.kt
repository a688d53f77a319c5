/*
 * Lists the error codes of the chat library, each pairing a numeric code with a message text, and
 * carries one across Android Parcels. Negative codes are program-internal failures, 1xx to 5xx
 * common failures, 1000s and 2000s business-rule failures, 10001 exhausted connection retries, and
 * 0 a fallback. shouldDisconnect singles out six of the constants. writeToParcel and CREATOR move
 * a constant by its name.
 */
package com.naver.chatting.library.common

import android.os.Parcel
import android.os.Parcelable
import unnamed.SCErrorCodeCreator

/**
 * code and message are exposed as plain Java fields, and the constructor is private, so the set of
 * constants is fixed here.
 */
enum class SCErrorCode private constructor(@JvmField val code: Int, @JvmField val message: String) :
        Parcelable {
    // 프로그램 내부적인 오류
    ERR_INVALID_PARAMETER_SIZE(-2, "ERR_INVALID_PARAMETER_SIZE"),
    ERR_NETWORK_ERROR(-1, "NETWORK_ERROR"),

    // 공통오류
    ERR_GENERAL_FAIL(101, "ERR_GENERAL_FAIL"),
    ERR_INTERNAL_ERROR(102, "An error occurred on the internal server"),
    ERR_NOT_DEFINED_PROTOCOL_VERSION(103, "ERR_NOT_DEFINED_PROTOCOL_VERSION"),
    ERR_NOT_DEFINED_COMMAND(104, "An unspecified command"),
    ERR_INVALID_PARAMETER(105, "Incorrect parameter"),
    ERR_AUTHENTICATION_FAIL(106, "Authentication failure"),
    ERR_INVALID_SESSION(201, "ERR_INVALID_SESSION"),
    ERR_INVALID_SESSION_ID(302, "Invalid session ID"),
    ERR_DUPLICATED_SESSION(303, "Duplicate session ID"),
    ERR_EXPIRED_SESSION(304, "Expired session ID"),
    ERR_DB_OPERATION_FAIL(401, "FAIL_DB_OPERATION"),
    ERR_EXTERNAL_API_CALL(501, "ERR_EXTERNAL_API_CALL"),

    // 비지니스로직 오류
    ERR_BZ_NOT_ROOM_MEMBER(1002, "This is not a member of the room"),
    ERR_BZ_AUTHORIZATION_FAIL(1033, "You don't have permission"),
    ERR_BZ_CLOSED_LIVE_FAIL(1034, "This broadcast has already ended"),
    ERR_BZ_INVALID_CHANNEL(1044, "Not a valid channel"),
    ERR_BZ_EXCESS_MEMBER_COUNT(1055, "member count of the room has been exceeded"),
    ERR_BZ_EXCESSED_ALLOWED_LIMIT(1056, "allowed limit has been exceeded"),
    ERR_BZ_MESSAGE_NOT_EXIST(1060, "Message does not exist"),
    ERR_BZ_ENCRYPTED_KEY_NOT_EXIST(1070, "Encrypted key does not exist"),
    ERR_FREQUENT_LINK_TRANSFERS(1080, "Frequent link transfers"),
    ERR_BZ_CONNECTING_ANOTHER_ADMIN(1090, "Another operator is connecting"),

    //비지니스 등록 오류
    ERR_BZ_NOT_ONE_TO_ONE_CHANNEL(2001, "This channel is not a 1:1 channel"),
    ERR_BZ_BANNED_USER(2002, "This user is banned user."),
    ERR_BZ_MUTED_USER(2003, "This user is muted user."),
    // sdk 에러
    ERR_RETRY_CONNECTION_FAIL(10001, "connection retry count exceed"),

    // SDK error
    ERR_NOT_DEFINED(0, "Error not defined in chat sdk");

    /**
     * True for the failures that another connection attempt cannot mend: the user may not be
     * there (authentication, permission, membership, a full room) or the channel is gone.
     */
    fun shouldDisconnect(): Boolean = this == ERR_AUTHENTICATION_FAIL || this == ERR_BZ_AUTHORIZATION_FAIL ||
            this == ERR_BZ_NOT_ROOM_MEMBER || this == ERR_BZ_EXCESS_MEMBER_COUNT ||
            this == ERR_BZ_CLOSED_LIVE_FAIL || this == ERR_BZ_INVALID_CHANNEL

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name goes into the Parcel, not its code or message, so the reading
        // side has to restore the constant from that single string. Renaming a constant changes
        // what is written.
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCErrorCode?> = SCErrorCodeCreator()
    }
}
