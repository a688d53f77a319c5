/*
 * Source-only what code for the EVENT messages that SessionIoReceiver sends to its handler.
 */
package com.naver.workson.pure.session_io;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({SessionIoReceiver$NotifyHandler$NOTIFY_TYPE.EVENT})
public @interface SessionIoReceiver$NotifyHandler$NOTIFY_TYPE {
	int EVENT = 1;
}
