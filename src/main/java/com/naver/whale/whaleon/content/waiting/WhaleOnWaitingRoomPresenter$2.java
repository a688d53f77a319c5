/*
 * Reacts to session events received in the waiting room. Events whose targets do not match the
 * local user only refresh the presenter. Matching events are first mapped to an action code, then
 * the code picks room entry, denial handling, or an error toast, and unknown events map to -1 and
 * are ignored.
 */
package com.naver.whale.whaleon.content.waiting;

import com.naver.whale.whaleon.session_io.SessionIoData;
import com.naver.whale.whaleon.session_io.SessionIoManager;

import java.util.List;

import unnamed.ConferenceHolder;
import unnamed.ConferenceState;
import unnamed.StringIds;
import unnamed.WhaleOnWaitingRoomPresenter;

/**
 * 대기 상태 수신 이벤트를 listen하는 비동기 콜백 function
 */
public class WhaleOnWaitingRoomPresenter$2 implements SessionIoManager.OnEventReceiveListener {
	public final WhaleOnWaitingRoomPresenter presenter;

	public WhaleOnWaitingRoomPresenter$2(WhaleOnWaitingRoomPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEventReceived(String event, SessionIoData data) {
		List<String> targets = data.getTargets();
		ConferenceState state = ConferenceHolder.state;
		// Starts at 0, so "host.accept_join" leaves it unchanged and enters the room.
		int action = 0;
		if (!SessionIoManager.matchesTarget(targets, state.getLocalUserId(false))) {
			this.presenter.refresh();
			return;
		}
		switch (event) {
			case "host.accept_join":
				break;
			case "server.close":
				action = 3;
				break;
			case "host.deny_join":
				action = 1;
				break;
			case "host.close":
				action = 2;
				break;
			default:
				action = -1;
				break;
		}
		switch (action) {
			case 0:
				WhaleOnWaitingRoomPresenter.enterRoom(this.presenter);
				return;
			case 1:
				this.presenter.handleDenied(true);
				return;
			case 2:
				this.presenter.view.showErrorToast(StringIds.whale_on_alert_kicked_by_close);
				return;
			case 3:
				this.presenter.view.showErrorToast(StringIds.whale_on_alert_room_expired);
				return;
			// Reached for -1, which is set for unrecognised events.
			default:
				return;
		}
	}
}
