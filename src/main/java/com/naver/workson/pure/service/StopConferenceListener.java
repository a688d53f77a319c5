/*
 * Observes the stream manager while a conference stop is in progress and completes the caller's
 * result. On error it logs the details and reports failure. On leaving it tears down the
 * conference services and reports success. Both paths first remove this listener from the stream
 * manager.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.sdk.model.StopConferenceResult;

public final class StopConferenceListener implements ConferenceStateListener {
	public final StopConferenceResult result;
	public final ConferenceServiceImpl service;

	@Override
	public final void onError(Exception exception) {
		// The log carries class and method pairs naming stopConference. getMessage can be null,
		// and that null goes both to the log and to onFail.
		ConferenceConstants.sendLogToNelo(service.conferenceState.getConferenceInfo(), null,
				new Pair("class", "ConferenceServiceImpl"), new Pair("method", "stopConference"),
				new Pair("message", exception.getMessage()));
		service.streamManager.removeConferenceStateObserver(this);
		StopConferenceResult result = this.result;
		if (result != null) {
			result.onFail(exception.getMessage());
		}

	}

	public StopConferenceListener(ConferenceServiceImpl service, StopConferenceResult result) {
		this.result = result;
		this.service = service;
	}

	@Override
	public final void onLeft(String conferenceId, DisconnectReason reason) {
		ConferenceServiceImpl service = this.service;
		service.streamManager.removeConferenceStateObserver(this);
		// Teardown runs only when there is no waiting room info. Otherwise the services stay in
		// place and success is still reported.
		if (service.conferenceState.waitingRoomInfo == null) {
			service.conferenceState.waitingRoomInfo = null;
			service.conferenceState.standByRoomInfo = null;
			if (service.inConferenceService != null) {
				service.inConferenceService.destroy();
				service.inConferenceService.getClass();
				// The static conference registry is cleared together with destroying the
				// in-conference service. The field is then nulled, so a later stop skips this
				// block.
				InConferenceServiceImpl.conferenceRegistry.clear();
				service.inConferenceService = null;
			}

			if (service.conferenceRoom != null) {
				// Other members and pending search retries are dropped; the local member stays.
				service.conferenceRoom.clearMembersExceptMe();
				service.conferenceRoom.clearSearchState();
			}

			service.streamManager.destroy();
		}

		// A null result is allowed, and the teardown above still happens.
		StopConferenceResult result = this.result;
		if (result != null) {
			result.onSuccess();
		}

	}
}
