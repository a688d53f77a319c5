/*
 * Main-thread action whose kind decides both how target is cast and what runs. Kind 0 expects a
 * TimerUpdateTask and pushes one server-clock reading into the study profile popup and the common
 * timer. Any other kind expects the conference fragment itself and closes its menu content.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.service.WhaleOnServerClock;

public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // One reading feeds both updates, so the popup and the timer show the same
                // instant.
                long nowClock = WhaleOnServerClock.now();
                TimerUpdateTask task = (TimerUpdateTask) target;
                // The popup is updated only while it exists and is showing; the common timer is
                // updated every tick.
                if (task.fragment.studyProfilePopup != null && task.fragment.studyProfilePopup.isShowing()) {
                    task.fragment.studyProfilePopup.updateTime(nowClock);
                }
                task.fragment.inConferenceCommonViewModel.updateTimer(nowClock);
                break;
            default:
                ((WhaleOnConferenceFragment) target).closeMenuContent();
        }
    }
}
