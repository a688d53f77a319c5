/*
 * Deferred delivery of one named socket event to SessionIoManager's OnEmitEvent listener, posted
 * to the manager's notifyHandler by onEmitEvent.
 */
package com.naver.workson.pure.session_io;

public final class EmitEventDispatchRunnable implements Runnable {
	public final SessionIoManager manager;
	public final String eventName;
	public final Object[] args;

	public EmitEventDispatchRunnable(SessionIoManager manager, String eventName, Object[] args) {
		this.manager = manager;
		this.eventName = eventName;
		this.args = args;
	}

	@Override
	public final void run() {
		// The listener is read when the task runs, so if setOnEmitEvent(null) is called after
		// posting, the event is dropped.
		SessionIoManager.OnEmitEvent listener = this.manager.emitEventListener;
		if (listener == null) {
			return;
		}

		listener.onEmitEvent(this.eventName, this.args);
	}
}
