package com.naver.workson.pure.session_io;

import unnamed.EmitterListener;

/**
 * Socket listener that reports a socket error as an "error" event to the connector's emitterEvent.
 */
public final class ErrorEventHandler implements EmitterListener {
	public final SessionIoConnector connector;

	public ErrorEventHandler(SessionIoConnector connector) {
		this.connector = connector;
	}

	@Override
	public final void call(Object... objects) {
		this.connector.emitterEvent.onEmitEvent("error", objects);
	}
}
