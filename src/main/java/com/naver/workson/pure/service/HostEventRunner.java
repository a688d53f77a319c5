package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Notifies the in-conference listeners of a host action, chosen by {@code mode}.
 */
public final class HostEventRunner implements Runnable {

    /**
     * Mode 0 and any value other than 1 do the same thing: notify onHostKickToWaiting, then call
     * the bridge. They differ only in data's type, SessionEventReceiver or MemberUpdateForwarder. Mode
     * 1 notifies onHostAcceptJoin.
     */
    public final int mode;
    public final Object data;

    public HostEventRunner(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public void run() {
        switch (mode) {
            // Kicked to the waiting room by the host
            case 0: {
                InConferenceServiceImpl service = ((SessionEventReceiver) data).service;

                // The cast requires observers to be a CopyOnWriteArrayList. Its iterator walks a
                // snapshot, so listeners may unregister during the callback.
                for (InConferenceServiceListener observer : service.observers) {
                    observer.onHostKickToWaiting();
                }
                ConferenceBridge bridge = service.appHolder.service;
                // The bridge is called only after every observer has been notified.
                bridge.kickedToWaitingRoom();
                break;
            }
            // Host accepted the join request
            case 1: {
                SessionEventReceiver receiver = (SessionEventReceiver) data;

                // Observers are copied first, so listeners can add or remove themselves during
                // onHostAcceptJoin.
                Iterator<InConferenceServiceListener> copy = new ArrayList(receiver.service.observers).iterator();
                while (copy.hasNext()) {
                    InConferenceServiceListener listener = copy.next();
                    listener.onHostAcceptJoin();
                }
                break;
            }
            // Kicked to the waiting room by the host
            default: {
                InConferenceServiceImpl service = ((MemberUpdateForwarder) data).conferenceService;

                for (InConferenceServiceListener observer : service.observers) {
                    observer.onHostKickToWaiting();
                }
                ConferenceBridge bridge = service.appHolder.service;
                bridge.kickedToWaitingRoom();
                break;
            }
        }
    }
}
