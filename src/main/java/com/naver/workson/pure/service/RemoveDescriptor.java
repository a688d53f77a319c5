/*
 * SDP observer tagged "Ws" and "RmDes" that stores an index; its success callback reads that index
 * and takes no other action.
 */
package com.naver.workson.pure.service;

/** index 를 보관하는 "RmDes" SDP observer. */
public final class RemoveDescriptor extends SdpObserverBase {
    public final int index;

    public RemoveDescriptor(int index) {
        super("Ws", "RmDes");
        this.index = index;
    }

    private void noOpFirst() {}

    private void noOpSecond() {}

    private void noOpThird() {}

    @Override
    public void onSetSuccess() {
        int index = this.index;
    }

}
