/*
 * Runnable that delivers one server update to the holder's listener, unpacking an untyped Pair
 * according to kind.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

/** 서버 업데이트(호스트 변경, 멤버 이름 변경)를 listener 로 전달하는 Runnable. */
public final class ServerUpdateTask implements Runnable {
    public final ServerUpdateHolder holder;
    public final int kind;
    public final Pair payload;

    public ServerUpdateTask(ServerUpdateHolder holder,
                            Pair payload,
                            int kind) {
        this.holder = holder;
        this.payload = payload;
        this.kind = kind;
    }

    @Override public void run() {
        // kind 0 expects a Pair of two Strings for a host change. Any other kind expects a String
        // first and a Pair of two Strings second, for a name change. A payload of another shape
        // throws ClassCastException when run.
        switch (kind) {
            case 0: {
                holder.listener.onServerHostChanged((String) payload.first, (String) payload.second);
                break;
            }
            default: {
                Pair p = payload;
                Pair newName = (Pair) p.second;
                holder.listener.onServerMemberNameChanged((String) p.first, (String) newName.first, (String) newName.second);
                break;
            }
        }
    }

}
