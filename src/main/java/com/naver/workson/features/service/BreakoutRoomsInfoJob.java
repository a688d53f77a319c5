package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.PendingJob;

/**
 * Run before a rejoin is announced: fetches the breakout rooms again, whatever the outcome, and
 * then lets the join go on.
 */
public final class BreakoutRoomsInfoJob implements PendingJob {
    public final BreakoutRoomControllerImpl controller;

    public BreakoutRoomsInfoJob(BreakoutRoomControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public void run(PendingJob.CompleteNotifier notifier) {
        controller.getBreakoutRoomsInfo(task -> notifier.complete());
    }
}
