/*
 * Delivers parsed Socket IO data to listeners on the Looper's thread. A message with what 1
 * carries the data and its listener list in its Bundle, and each listener in turn receives the
 * data's type and the data itself; other what values are ignored.
 */
package com.naver.workson.pure.session_io;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

/**
 * 세션 Socket IO 수신 데이터 핸들러
 */
public final class SessionEventHandler extends Handler {
    public SessionEventHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                // Both Bundle entries are read with no null check, so a what-1 message must carry
                // "parsed_data" and "listeners".
                SessionIoData data = (SessionIoData) msg.getData().getParcelable("parsed_data");
                List<SessionIoReceiver.OnEventReceiveListener> list = msg.getData().getParcelableArrayList("listeners");
                data.getType();
                list.size();
                for(SessionIoReceiver.OnEventReceiveListener listener : list) {
                    listener.onReceive(data.getType(), data);
                }
                break;
        }
    }
}
