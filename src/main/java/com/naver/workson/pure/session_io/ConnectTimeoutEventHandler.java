/*
 * Socket listener for "connect_timeout" that passes the event's arguments unchanged to the
 * connector's emitterEvent under that fixed name.
 */
package com.naver.workson.pure.session_io;

import io.socket.emitter.Emitter;

public final class ConnectTimeoutEventHandler implements Emitter.Listener {
	public final SessionIoConnector connector;

	public ConnectTimeoutEventHandler(SessionIoConnector connector) {
		this.connector = connector;
	}

	@Override
	public final void call(Object... objects) {
		this.connector.emitterEvent.onEmitEvent("connect_timeout", objects);
	}
}
