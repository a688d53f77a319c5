/*
 * Source-only int constants for the what field of SessionIoManager's state messages. CONNECTION
 * and FINISH_RECONNECTING are sent on connect, DISCONNECTION on disconnect and ERROR for the error
 * events. START_RECONNECTING, PROGRESS_RECONNECTING and FAIL_RECONNECTING come from
 * startReconnect.
 */
package com.naver.workson.pure.session_io;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
		SessionIoManager$NotifyHandler$NOTIFY_TYPE.CONNECTION,
		SessionIoManager$NotifyHandler$NOTIFY_TYPE.START_RECONNECTING,
		SessionIoManager$NotifyHandler$NOTIFY_TYPE.PROGRESS_RECONNECTING,
		SessionIoManager$NotifyHandler$NOTIFY_TYPE.FINISH_RECONNECTING,
		SessionIoManager$NotifyHandler$NOTIFY_TYPE.FAIL_RECONNECTING,
		SessionIoManager$NotifyHandler$NOTIFY_TYPE.DISCONNECTION,
		SessionIoManager$NotifyHandler$NOTIFY_TYPE.ERROR,
})
public @interface SessionIoManager$NotifyHandler$NOTIFY_TYPE {
	int CONNECTION = 2;
	int START_RECONNECTING = 4;
	int PROGRESS_RECONNECTING = 5;
	int FINISH_RECONNECTING = 6;
	int FAIL_RECONNECTING = 7;
	int DISCONNECTION = 3;
	int ERROR = 8;
}
