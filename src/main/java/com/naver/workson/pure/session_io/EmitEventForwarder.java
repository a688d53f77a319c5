/*
 * Generic socket listener that forwards any event to an EmitterEvent under the name given at
 * construction, with the arguments unchanged.
 */
package com.naver.workson.pure.session_io;

import io.socket.emitter.Emitter;

public final class EmitEventForwarder implements Emitter.Listener {
	public final String eventName;
	public final SessionIoConnector.EmitterEvent emitter;

	public EmitEventForwarder(String eventName, SessionIoConnector.EmitterEvent emitter) {
		this.eventName = eventName;
		this.emitter = emitter;
	}

	@Override
	public final void call(Object... objects) {
		this.emitter.onEmitEvent(eventName, objects);
	}
}
