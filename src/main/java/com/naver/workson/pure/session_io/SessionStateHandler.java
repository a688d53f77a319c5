/*
 * Relays session connection state changes to listeners on the Looper's thread. The message's what
 * selects the event. Its Bundle supplies the session URL under "session_url", the listener list
 * under "state_listeners" and extras for some events. Each listener in the list is called in
 * order. The reconnection start, finish and failure events and the error event also send an error
 * log through WorksOn's event receiver, and unknown what values are dropped.
 */
package com.naver.workson.pure.session_io;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.naver.workson.pure.WorksOn;

import java.util.List;

/**
 * 세션 연결 및 재연결 동작 핸들러
 */
public final class SessionStateHandler extends Handler {
    public SessionStateHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        List<SessionIoManager.OnConnectStateListener> list;
        switch (msg.what) {
            // what 2 reports a completed connection and passes the URL to each listener.
            case 2: {
                String url = msg.getData().getString("session_url");
                list = msg.getData().getParcelableArrayList("state_listeners");
                for (SessionIoManager.OnConnectStateListener listener : list) {
                    listener.onConnected(url);
                }
                break;
            }
            // what 3 reports a disconnection; if the "requested_disconnection" flag is absent it
            // reads as false, so listeners receive false, as if the disconnection was not
            // requested.
            case 3: {
                String url = msg.getData().getString("session_url");
                list = msg.getData().getParcelableArrayList("state_listeners");
                boolean isRequested = msg.getData().getBoolean("requested_disconnection", false);
                for (SessionIoManager.OnConnectStateListener listener : list) {
                    listener.onDisconnected(url, isRequested);
                }
                break;
            }
            // what 7 reports that reconnection failed; listeners get no URL, but the URL goes into
            // the logged message.
            case 7: {
                String url = msg.getData().getString("session_url");
                list = msg.getData().getParcelableArrayList("state_listeners");
                for (SessionIoManager.OnConnectStateListener listener : list) {
                    listener.onFailedReconnecting();
                }
                WorksOn.getEventReceiver().wLogSendErrorLog("works_on", "[session_io] failed reconnection, url : " + url, null);
                break;
            }
            // what 6 ends a reconnection run, passing the URL to listeners and logging it.
            case 6: {
                String url = msg.getData().getString("session_url");
                list = msg.getData().getParcelableArrayList("state_listeners");
                for (SessionIoManager.OnConnectStateListener listener : list) {
                    listener.onFinishedReconnecting(url);
                }
                WorksOn.getEventReceiver().wLogSendErrorLog("works_on", "[session_io] finished reconnection, url : " + url, null);
                break;
            }
            // what 4 begins a reconnection run; the listener callback takes no arguments, while
            // the log records the URL.
            case 4: {
                String url = msg.getData().getString("session_url");
                list = msg.getData().getParcelableArrayList("state_listeners");
                for (SessionIoManager.OnConnectStateListener listener : list) {
                    listener.onStartedReconnecting();
                }
                WorksOn.getEventReceiver().wLogSendErrorLog("works_on", "[session_io] started reconnection, url : " + url, null);
                break;
            }
            // what 5 reports progress with the current attempt count; an absent
            // "reconnection_count" reads as 0, and nothing is logged for this event.
            case 5: {
                String url = msg.getData().getString("session_url");
                list = msg.getData().getParcelableArrayList("state_listeners");
                int count = msg.getData().getInt("reconnection_count");
                for (SessionIoManager.OnConnectStateListener listener : list) {
                    listener.onProgressReconnecting(count);
                }
                break;
            }
            // what 8 forwards an error code and text together with the URL; an absent code reads
            // as 0, and the log line joins the code, text and URL.
            case 8: {
                String url = msg.getData().getString("session_url");
                list = msg.getData().getParcelableArrayList("state_listeners");
                int code = msg.getData().getInt("error_code");
                String text = msg.getData().getString("error_text");
                for (SessionIoManager.OnConnectStateListener listener : list) {
                    listener.onError(url, code, text);
                }
                WorksOn.getEventReceiver().wLogSendErrorLog("works_on", "[session_io] error, code : " + code + ", text : " + text + ", url : " + url, null);
                break;
            }
        }
    }
}
