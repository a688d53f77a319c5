/*
 * Forwards a single string to one of three member-info events on the dispatcher's listener, chosen
 * by kind. It is a Runnable so the event can be posted to another thread. Kind 0 reports host info
 * and kind 1 a changed profile URL. Kind 2 and any other value report a changed overlay frame.
 */
package com.naver.workson.pure.service;

public final class MemberInfoNotifier implements Runnable {
    public final int kind;
    public final MemberUpdateDispatcher notifier;
    /**
     * Passed to the listener unchanged as the event's only argument.
     */
    public final String value;

    public MemberInfoNotifier(MemberUpdateDispatcher dispatcher, String value, int kind) {
        this.kind = kind;
        this.notifier = dispatcher;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MemberUpdateDispatcher dispatcher = this.notifier;
                String info = this.value;
                dispatcher.listener.onHostInfoReceived(info);
                return;
            case 1:
                dispatcher = this.notifier;
                info = this.value;
                dispatcher.listener.onMemberProfileUrlChanged(info);
                return;
            default:
                dispatcher = this.notifier;
                info = this.value;
                dispatcher.listener.onMemberOverlayFrameChanged(info);
                return;
        }
    }
}
