/*
 * Collects the string codes that name room-entry and in-conference failures, declared as constants
 * inside a nested annotation type so they can be compared as plain strings. Many conditions come
 * in a general form and an _IN_STUDY form.
 */
package com.naver.workson.pure.model;

public interface WhaleOnRoomModel {

    @interface ErrorCode {


        String NOT_FOUND = "NOT_FOUND";
        String NOT_STARTED = "NOT_STARTED";
        String MEDIA_SERVER_NOT_COMPATIBLE = "MEDIA_SERVER_NOT_COMPATIBLE";
        String FULL = "FULL";
        String FAILED_REQUEST_PEER_SCREEN_SHARE = "FAILED_REQUEST_PEER_SCREEN_SHARE";
        String FAILED_STOP_PEER_SCREEN_SHARE = "FAILED_STOP_PEER_SCREEN_SHARE";
        /**
         * The value differs from the constant name (SWITCHING rather than SWITCH), so code that
         * matches raw strings must use FAILED_SWITCHING_CONFERENCE.
         */
        String FAILED_SWITCH_CONFERENCE = "FAILED_SWITCHING_CONFERENCE";
        String GROUP_CALL_ACCESS_DENIED = "GROUP_CALL_ACCESS_DENIED";
        String GROUP_CALL_ACCESS_DENIED_IN_STUDY = "GROUP_CALL_ACCESS_DENIED_IN_STUDY";
        String LOCKED = "LOCKED";
        String LOCKED_IN_STUDY = "LOCKED_IN_STUDY";
        String HOST_IS_BUSY = "HOST_IS_BUSY";
        String EXPIRED_ROOM_IN_STUDY = "EXPIRED_ROOM_IN_STUDY";
        String FULL_IN_STUDY = "FULL_IN_STUDY";
        String INVALID_PASSWORD_IN_STUDY = "INVALID_PASSWORD_IN_STUDY";
        String LOGIN_REQUIRED = "LOGIN_REQUIRED";
        String ACCESS_DENIED = "ACCESS_DENIED";
        String UPDATE_REQUIRED = "UPDATE_REQUIRED";
        /**
         * Unlike the other codes, the value is lowercase and does not match the constant name's
         * spelling.
         */
        String HMAC_INITIALIZE_FAILED = "hmac_initialize_failed";
        String EXPIRED_ROOM = "EXPIRED_ROOM";
        String BANNED = "BANNED";
        String INVALID_ID = "INVALID_ID";
        String INVALID_PASSWORD = "INVALID_PASSWORD";
        String NOT_EXIST_HOST = "NOT_EXIST_HOST";
        String EXIST_GROUP_CALL = "EXIST_GROUP_CALL";
        String NOT_ALLOWED_CREATE_GROUP_CALL = "NOT_ALLOWED_CREATE_GROUP_CALL";
        String EMPTY_ROOM_ID = "EMPTY_ROOM_ID";
        String BAD_REQUEST = "BAD_REQUEST";
        String MEETING_ONGOING = "MEETING_ONGOING";
        String THEME_STUDY_NOT_SUPPORTED = "THEME_STUDY_NOT_SUPPORTED";
        String NOT_INITIALIZED = "NOT_INITIALIZED";

        /**
         * These three are generic codes rather than specific failures, with UNKNOWN and
         * UNKNOWN_IN_STUDY as the catch-alls for the general and study cases.
         */
        String SERVER_MESSAGE = "SERVER_MESSAGE";
        String UNKNOWN = "UNKNOWN";
        String UNKNOWN_IN_STUDY = "UNKNOWN_IN_STUDY";
    }
}
