package com.naver.workson.pure.service;

import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

/**
 * In-conference work chosen by {@code mode}:
 *
 * <ul>
 *   <li>0: requests the current conference info through the bridge
 *   <li>otherwise: refreshes all participants and schedules the next refresh
 * </ul>
 */
public final class InConferenceTask implements Runnable {

    /**
     * Mode 0 runs once per call. Any other mode only reschedules itself while conferenceStarted is
     * true.
     */
    public final int mode;
    public final InConferenceServiceImpl service;

    public InConferenceTask(InConferenceServiceImpl service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                InConferenceServiceImpl s = this.service;

                ConferenceBridge conferenceBridge = s.appHolder.service;
                String id = s.getMyUserId();
                String roomId = s.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId();
                // The user and room ids are read when the task runs, not when it is created.
                conferenceBridge.getConferenceInfoInner(id, roomId, new ConferenceRefreshListener(this));
                break;
            }
            default: {
                InConferenceServiceImpl c = this.service;

                // Repeats every 30 seconds while the conference is running.
                if (c.conferenceStarted) {
                    // conferenceStarted is checked on every run, so clearing it ends the cycle
                    // after the current run. The refresh happens before the next run is posted.
                    c.refreshAllParticipants();
                    c.handler.postDelayed(c.pendingTask, 30000L);
                }
                break;
            }
        }
    }

}
