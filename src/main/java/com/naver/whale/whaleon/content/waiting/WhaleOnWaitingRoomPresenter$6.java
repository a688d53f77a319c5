/*
 * Reacts to connection-state changes for the waiting room presenter. A connect refreshes it, and a
 * reconnect attempt flags the presenter as reconnecting, then starts reconnection with a callback
 * that wraps this listener.
 */
package com.naver.whale.whaleon.content.waiting;

import com.naver.whale.whaleon.session_io.SessionIoManager;

import unnamed.ReconnectCallback;
import unnamed.WhaleOnWaitingRoomPresenter;

public class WhaleOnWaitingRoomPresenter$6 implements SessionIoManager.OnConnectStateListener {
	public final WhaleOnWaitingRoomPresenter presenter;

	public WhaleOnWaitingRoomPresenter$6(WhaleOnWaitingRoomPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onConnect(String sid) {
		this.presenter.refresh();
	}

	@Override
	public void onReconnecting() {
		WhaleOnWaitingRoomPresenter waitingPresenter = this.presenter;
		// The flag is set before the reconnect call starts.
		waitingPresenter.reconnecting = true;
		WhaleOnWaitingRoomPresenter.reconnect(waitingPresenter, false, new ReconnectCallback(this));
	}

	@Override
	public void onReconnectFailed() {
	}
}
