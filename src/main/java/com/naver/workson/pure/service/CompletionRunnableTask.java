/*
 * Completion callback for one of two job queues on ConferenceServiceImpl: it clears that queue,
 * runs the optional follow-up task, then marks the queue as no longer running.
 */
package com.naver.workson.pure.service;

public final class CompletionRunnableTask implements CompletionCallback {
    // 0: notify-join jobs, otherwise: waiting-room jobs
    public final int mode;
    public final ConferenceServiceImpl service;
    public final Runnable task;

    public CompletionRunnableTask(ConferenceServiceImpl conferenceServiceImpl, Runnable runnable, int i) {
        this.mode = i;
        this.service = conferenceServiceImpl;
        this.task = runnable;
    }

    @Override
    public final void onComplete() {
        int i = this.mode;
        ConferenceServiceImpl conferenceServiceImpl = this.service;
        switch (i) {
            case 0:
                // The queue is cleared before the task runs, so jobs the task adds are kept.
                conferenceServiceImpl.jobsBeforeNotifyJoin.clear();
                Runnable runnable2 = this.task;
                if (runnable2 != null) {
                    runnable2.run();
                }
                // The running flag is reset only after the task returns; if the task throws, the
                // flag stays set.
                conferenceServiceImpl.notifyJoinJobsRunning = false;
                return;
            default:
                conferenceServiceImpl.jobsBeforeMoveToWaitingRoom.clear();
                Runnable runnable3 = this.task;
                if (runnable3 != null) {
                    runnable3.run();
                }
                conferenceServiceImpl.waitingRoomJobsRunning = false;
                return;
        }
    }
}
