/*
 * Both conference-info callbacks have empty bodies, so with this listener registered, created and
 * updated events cause no action.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceDataManager;

/**
 * {@link ConferenceDataManager.OnConferenceInfoListener} that ignores all events.
 */
public final class EmptyConferenceInfoListener implements ConferenceDataManager.OnConferenceInfoListener {

    @Override
    public void onConferenceInfoCreated(ConferenceInfo conferenceInfo) {
    }

    @Override
    public void onConferenceInfoUpdated(ConferenceInfo conferenceInfo) {
    }
}
