/*
 * Two sets of int codes, checked only at compile time through IntDef, describe conference state:
 * Status gives the stage or failure, and StatusDetails gives a cause. Both arrive together in
 * ConferenceServiceListener.onConferenceStatusChanged. The sets overlap numerically; for example,
 * 19 is both Status.CONNECTED_TO_SESSION_IO and StatusDetails.START_ERROR_WHEN_GETTING_RTC_INFO. A
 * value therefore has meaning only together with the parameter it arrived in.
 */
package com.naver.workson.pure.sdk;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ConferenceStatus {

    @IntDef({Status.IDLE, Status.STAND_BY,
        Status.JOINING, Status.JOINED,
        Status.STARTING, Status.STARTED, Status.IN_CONFERENCE,
        Status.STARTING_MAIN_ROOM, Status.STARTED_MAIN_ROOM,
        Status.SESSION_IO_ERROR,
        Status.FAILED_START, Status.FAILED_START,
        Status.FAILED_JOIN,
        Status.FAILED_STARTING_MAIN_ROOM,
        Status.CONNECTED_TO_SESSION_IO, Status.DISCONNECTED_SESSION_IO,
        Status.RECONNECTING_SESSION_IO, Status.RECONNECTED_SESSION_IO,
        Status.EXITING_MAIN_ROOM, Status.EXITED_MAIN_ROOM,
        Status.ENTERING_MAIN_ROOM, Status.ENTERED_MAIN_ROOM,
        Status.FAILED_ENTERING_MAIN_ROOM, Status.FAILED_EXITING_MAIN_ROOM,
        Status.LEAVING, Status.LEFT,
        Status.CLOSING, Status.CLOSED,
        Status.UNKNOWN
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Status {

        // Progress stages take 0 to 10, with the main-room steps from 7 to 10.
        int IDLE = 0;
        int STAND_BY = 1;
        int JOINING = 2;
        int JOINED = 3;
        int STARTING = 4;
        int STARTED = 5;
        int IN_CONFERENCE = 6;
        int ENTERING_MAIN_ROOM = 7;
        int ENTERED_MAIN_ROOM = 8;
        int STARTING_MAIN_ROOM = 9;
        int STARTED_MAIN_ROOM = 10;
        // Failure codes occupy 31 to 38 here and 48 to 52 further down; 32 is declared in the
        // later group.
        int SESSION_IO_ERROR = 31;
        int FAILED_START = 33;
        int FAILED_JOIN = 34;
        int FAILED_ENTERING_MAIN_ROOM = 35;
        int FAILED_ALREADY_ENTERED_MAIN_ROOM = 36;
        int FAILED_STARTING_MAIN_ROOM = 37;
        int FAILED_EXITING_MAIN_ROOM = 38;

        // Session IO codes 19 to 22 and the exit, leave and close codes 25 to 30 lie between the
        // progress and failure ranges. The values 11 to 18, 23, 24 and 39 to 47 are unassigned.
        int CONNECTED_TO_SESSION_IO = 19;
        int DISCONNECTED_SESSION_IO = 20;
        int RECONNECTING_SESSION_IO = 21;
        int RECONNECTED_SESSION_IO = 22;
        int EXITING_MAIN_ROOM = 25;
        int EXITED_MAIN_ROOM = 26;
        int LEAVING = 27;
        int LEFT = 28;
        int CLOSING = 29;
        int CLOSED = 30;

        int FAILED_VERIFY = 32;
        int FAILED_RECONNECT = 48;
        int FAILED_LEAVE = 49;
        int FAILED_CLOSE = 50;
        int FAILED_CREATING_SESSION = 51;
        int NOT_FOUND = 52;
        // Set apart at 99, above every other code.
        int UNKNOWN = 99;
    }

    /**
     * Every StatusDetails constant appears in this list.
     */
    @IntDef({StatusDetails.NONE, StatusDetails.JOIN_FAILED,
        StatusDetails.SESSION_IO_FAILED, StatusDetails.SESSION_IO_DISCONNECTED, StatusDetails.SESSION_IO_ERROR,
        StatusDetails.ALREADY_STARTED, StatusDetails.START_ERROR,
        StatusDetails.START_INIT_CONFERENCE_ERROR,
        StatusDetails.INIT_GETTING_CONFERENCE_INFO_ERROR,
        StatusDetails.INIT_GETTING_MY_USER_INFO_ERROR,
        StatusDetails.INIT_GETTING_STUDY_INFO_INFO_ERROR,
        StatusDetails.INIT_GETTING_BREAKOUT_ROOMS_INFO_ERROR,
        StatusDetails.CREATE_SESSION_TOKEN,
        StatusDetails.VERIFY_ERROR_FROM_PASSWORD,
        StatusDetails.VERIFY_ERROR_FROM_INVITE_CODE,
        StatusDetails.NOT_JOINED, StatusDetails.ROOM_ID_IS_EMPTY, StatusDetails.CLIENT_ID_IS_EMPTY,
        StatusDetails.PENDING_JOB,
        StatusDetails.START_ERROR_WHEN_GETTING_RTC_INFO})
    @Retention(RetentionPolicy.SOURCE)
    @interface StatusDetails {

        // The values run consecutively from 0 to 19, with NONE at 0.
        // StatusDetails.SESSION_IO_ERROR is 4 while Status.SESSION_IO_ERROR is 31, so the outer
        // type must be written out wherever both are in scope.
        int NONE = 0, JOIN_FAILED = 1,
            SESSION_IO_FAILED = 2, SESSION_IO_DISCONNECTED = 3, SESSION_IO_ERROR = 4,
            ALREADY_STARTED = 5, START_ERROR = 6,
            START_INIT_CONFERENCE_ERROR = 7,
            INIT_GETTING_CONFERENCE_INFO_ERROR = 8,
            INIT_GETTING_MY_USER_INFO_ERROR = 9,
            INIT_GETTING_STUDY_INFO_INFO_ERROR = 10,
            INIT_GETTING_BREAKOUT_ROOMS_INFO_ERROR = 11,
            CREATE_SESSION_TOKEN = 12,
            VERIFY_ERROR_FROM_PASSWORD = 13,
            VERIFY_ERROR_FROM_INVITE_CODE = 14,
            NOT_JOINED = 15, ROOM_ID_IS_EMPTY = 16, CLIENT_ID_IS_EMPTY = 17,
            PENDING_JOB = 18,
            START_ERROR_WHEN_GETTING_RTC_INFO = 19;
    }
}
