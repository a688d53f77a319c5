/*
 * Runnable that forwards one server string to the holder's listener, choosing the callback by
 * kind.
 */
package com.naver.workson.pure.service;

/** 서버 정보(호스트 정보, 프로필 URL, 오버레이 프레임)를 listener 로 전달하는 Runnable. */
public final class ServerInfoTask implements Runnable {
    public final ServerUpdateHolder holder;
    public final int kind;
    public final String value;

    public ServerInfoTask(ServerUpdateHolder holder,
                          String value,
                          int kind) {
        this.holder = holder;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // kind 0 means host info and 1 means profile URL. Any other value, such as 2, reaches
        // default and reports an overlay frame. Listing default before case 1 does not change how
        // cases match.
        switch (kind) {
            case 0: {
                holder.listener.onServerHostInfoReceived(value);
                break;
            }
            default: {
                holder.listener.onServerMemberOverlayFrameChanged(value);
                break;
            }
            case 1: {
                holder.listener.onServerMemberProfileUrlChanged(value);
                break;
            }
        }
    }
}
