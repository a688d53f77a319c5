/*
 * Observer contract for conference-service events: only onConferenceStatusChanged must be
 * implemented, while the info, in-conference-service and media callbacks default to no-ops.
 */
package com.naver.workson.pure.sdk;

import com.naver.workson.pure.api.room.ConferenceInfo;

/**
 * Implementors override only the optional callbacks they need.
 */
public interface ConferenceServiceListener {


    // conference status or conference error code
    void onConferenceStatusChanged(@ConferenceStatus.Status final int status, @ConferenceStatus.StatusDetails final int statusDetail, final String remarks);

    default void onConferenceInfoCreated(final ConferenceInfo conferenceInfo) {
    }

    default void onConferenceInfoUpdated(final ConferenceInfo conferenceInfo) {
    }

    default void onInConferenceServiceChanged(final InConferenceService inConferenceService) {
    }

    default void onMediaStreamManagerInitialized() {
    }
}
