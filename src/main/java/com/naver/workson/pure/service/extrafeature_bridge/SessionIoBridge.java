/*
 * Registers and unregisters a SessionIoReceiver listener for a named event, each call returning a
 * boolean result.
 */
package com.naver.workson.pure.service.extrafeature_bridge;

import com.naver.workson.pure.session_io.SessionIoReceiver;

public interface SessionIoBridge {
    boolean registerEvent(String event, SessionIoReceiver.OnEventReceiveListener listener);

    boolean unregisterEvent(String event, SessionIoReceiver.OnEventReceiveListener listener);
}
