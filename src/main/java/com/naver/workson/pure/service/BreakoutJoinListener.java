/*
 * Serves as the completion handler for two conference-service flows, choosing the meaning of its
 * callback field by which interface method is invoked. onComplete finishes a leave: it drops the
 * queued pre-leave jobs, runs the leave task and clears the running flag. onResult finishes a join
 * of a breakout room. It replaces the in-conference service with a fresh one wired to the
 * service's components through BridgeSupplier, switches the room, starts member tracking and
 * reports success or failure to the SwitchConferenceResult.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SwitchConferenceResult;

import java.util.Collections;
import java.util.List;

import unnamed.StringConcat;

public final class BreakoutJoinListener implements CompleteListener, CompletionCallback {
    public final ConferenceServiceImpl service;
    /**
     * Must be a LeaveConferenceTask when the instance is used as a CompletionCallback, or a
     * SwitchConferenceResult when it is used as a CompleteListener; otherwise the cast in that
     * method throws.
     */
    public final Object callback;

    public BreakoutJoinListener(ConferenceServiceImpl service, Object callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        ConferenceServiceImpl serviceImpl = this.service;
        LeaveConferenceTask jobAfterLeave = (LeaveConferenceTask) this.callback;
        // Pending pre-leave jobs are discarded before the leave task runs, and leaveJobsRunning is
        // reset only after the task returns.
        serviceImpl.jobsBeforeLeave.clear();
        jobAfterLeave.run();
        serviceImpl.leaveJobsRunning = false;
    }

    @Override
    public final void onResult(Task task) {
        ConferenceServiceImpl serviceImpl = this.service;
        SwitchConferenceResult switchConferenceResult = (SwitchConferenceResult) this.callback;
        List emptyList = Collections.EMPTY_LIST;
        try {
            // throws when joining the conference failed
            String result = (String) task.getResult();
            // The previous in-conference service is destroyed before its replacement is created,
            // so at most one instance is held at a time.
            if (serviceImpl.inConferenceService != null) {
                serviceImpl.inConferenceService.destroy();
                serviceImpl.inConferenceService = null;
            }
            // Supplier kinds resolve to: 9 the service itself, 2 modelManager, 3 conferenceState,
            // 7 conferenceRoom (or an empty member bridge when it is null), 5 streamManager and 0
            // sessionIoReceiver; each is read at get() time, not now.
            BridgeSupplier bridgeSupplier = new BridgeSupplier(serviceImpl, 9);
            BridgeSupplier bridgeSupplier2 = new BridgeSupplier(serviceImpl, 2);
            BridgeSupplier bridgeSupplier3 = new BridgeSupplier(serviceImpl, 3);
            BridgeSupplier bridgeSupplier4 = new BridgeSupplier(serviceImpl, 7);
            BridgeSupplier bridgeSupplier5 = new BridgeSupplier(serviceImpl, 5);
            BridgeSupplier bridgeSupplier6 = new BridgeSupplier(serviceImpl, 0);
            serviceImpl.inConferenceService = new InConferenceServiceImpl(bridgeSupplier, bridgeSupplier2, bridgeSupplier3, bridgeSupplier4, bridgeSupplier5, bridgeSupplier6);
            serviceImpl.notifyInConferenceServiceChanged(serviceImpl.inConferenceService);
            serviceImpl.inConferenceService.enteredConference = true;
            serviceImpl.conferenceRoom.switchMainRoom();
            // Remote peers are captured before refreshMembers and before onSuccess, and that
            // snapshot decides which reload runs below.
            List<StreamMember> localList = serviceImpl.streamManager.getRemotePeers();
            serviceImpl.inConferenceService.conferenceStarted = true;
            // Schedules the new service's pending task for 30 seconds (30000 ms) after the switch.
            serviceImpl.inConferenceService.handler.postDelayed(serviceImpl.inConferenceService.pendingTask, 30000);
            serviceImpl.conferenceRoom.refreshMembers();
            switchConferenceResult.onSuccess(false);
            serviceImpl.inConferenceService.notifyMemberUpdated();
            // Reloads with the remote peers when there are any, or with an empty list when only
            // waiting members exist; with neither, no reload happens.
            if (!localList.isEmpty()) {
                serviceImpl.inConferenceService.reloadMembers(localList);
            } else if (!serviceImpl.conferenceRoom.getWaitingMembers().isEmpty()) {
                serviceImpl.inConferenceService.reloadMembers(emptyList);
            }
        } catch (WhaleOnException e) {
            // Only WhaleOnException from the join result is caught; it is sent to the remote log
            // with the class, method and "code message" text, and the caller receives just the
            // error message.
            ConferenceConstants.sendLogToNelo(serviceImpl.conferenceState.getConferenceInfo(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("method", "startBreakoutRoom.joinConference"), new Pair("message", StringConcat.concat(e.errorCode, " ", e.errorMessage)));
            e.printStackTrace();
            switchConferenceResult.onFail(e.errorMessage);
        }
    }
}
