/*
 * Runnable that calls finishWhaleOn(0) on the make-host fragment's client. MakeHostResultListener
 * runs it after a successful make-host result.
 */
package com.naver.workson.content.conference.instant;

public final class MakeHostFinishTask implements Runnable {
    public final WhaleOnConferenceMakeHostFragment fragment;

    public MakeHostFinishTask(WhaleOnConferenceMakeHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.client.finishWhaleOn(0);
    }
}
