/*
 * Handles the result of the reconnect URL fetch that SessionIoManager.startReconnect begins. Kind
 * 0 gets the URL: a non-empty one goes to connect, and an empty one counts as a failed fetch. Any
 * other kind gets the error. A failed fetch clears reconnecting, raises backoffAttempts and posts
 * reconnectTask after the growing backoff delay.
 */
package com.naver.workson.pure.session_io;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

public final class UrlResultConsumer implements Consumer {
	public final int kind;
	public final SessionIoManager manager;

	public UrlResultConsumer(SessionIoManager manager, int kind) {
		this.kind = kind;
		this.manager = manager;
	}

	@Override
	public final void accept(Object object) {
		switch (this.kind) {
			case 0: {
				String sessionUrl = (String) object;

				if (TextUtils.isEmpty(sessionUrl)) {
					// reconnecting is cleared before posting so the delayed startReconnect is not
					// refused as an overlapping attempt.
					this.manager.reconnecting = false;
					this.manager.backoffAttempts++;

					this.manager.reconnectHandler.postDelayed(
							this.manager.reconnectTask, this.manager.computeBackoffDelay());
				} else {
					this.manager.connect(sessionUrl);
				}
				break;
			}
			default: {
				Throwable error = (Throwable) object;
				new StringBuilder("Failure getting url for retry, message ")
						.append(error);
				this.manager.reconnecting = false;
				this.manager.backoffAttempts++;
				this.manager.reconnectHandler.postDelayed(this.manager.reconnectTask, manager.computeBackoffDelay());
				break;
			}
		}
	}
}
