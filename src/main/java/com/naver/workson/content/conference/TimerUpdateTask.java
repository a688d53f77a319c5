/*
 * TimerTask that runs on the timer's thread and only posts a kind-0 DelayedActionRunnable to the
 * fragment's main handler. The timer and popup updates therefore run on that handler's thread.
 */
package com.naver.workson.content.conference;

import java.util.TimerTask;

public final class TimerUpdateTask extends TimerTask {

    public final WhaleOnConferenceFragment fragment;

    public TimerUpdateTask(WhaleOnConferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mainHandler.post(new DelayedActionRunnable(this, 0));
    }
}
