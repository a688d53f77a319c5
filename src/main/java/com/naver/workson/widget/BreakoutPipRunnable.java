/*
 * Runs a three-step sequence, picked by action, that moves the PiP into its breakout-room layout
 * while carrying the title and the four media flags from step to step. Step 0 stops the current
 * room or conference and hands a step-1 instance to the stop callback. Step 1 clears breakout
 * instance state and posts step 2 on mainHandler after 2000 ms, recording it in pendingRunnable.
 * Step 2 clears transitioning and restarts the PiP. Each step is a new instance built with the
 * same arguments except action.
 */
package com.naver.workson.widget;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.utils.WhaleOnViewUtils;

public final class BreakoutPipRunnable implements Runnable {
    public final WhaleOnFloatingView view;
    public final String title;
    public final boolean micMuted, videoPaused, audioSilent, frontCamera;
    /**
     * 0 stops, 1 clears and schedules, and any other value performs the restart.
     */
    public final int action;

    public BreakoutPipRunnable(WhaleOnFloatingView view, String title, boolean micMuted, boolean videoPaused, boolean audioSilent, boolean frontCamera, int action) {
        this.view = view; this.title = title; this.micMuted = micMuted; this.videoPaused = videoPaused;
        this.audioSilent = audioSilent; this.frontCamera = frontCamera; this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                final WhaleOnFloatingView v = view;
                final String title = this.title;
                final boolean micMuted = this.micMuted, videoPaused = this.videoPaused, audioSilent = this.audioSilent, frontCamera = this.frontCamera;
                // The same step-1 instance goes to whichever stop callback is chosen below, so
                // both paths continue identically.
                BreakoutPipRunnable afterStop = new BreakoutPipRunnable(v, title, micMuted, videoPaused, audioSilent, frontCamera, 1);
                WorksOnFeatures features = WorksOnFeatures.instance;
                // Inside a breakout room only that room is stopped, while from the main room the
                // whole conference is stopped. Step 1 runs only from the success callback. On
                // failure the callbacks clear transitioning and show an error.
                if (!features.getBreakoutRoomController().isInMainRoom()) {
                    features.getBreakoutRoomController().stopBreakoutRoom(new BreakoutStopCallback(v, afterStop));
                } else {
                    v.conferenceService.stopConference(new ConferenceStopCallback(v, afterStop));
                }
                break;
            }
            case 1: {
                final WhaleOnFloatingView v = view;
                final String title = this.title;
                final boolean micMuted = this.micMuted, videoPaused = this.videoPaused, audioSilent = this.audioSilent, frontCamera = this.frontCamera;
                // BreakoutStopRestartCallback.onSuccess follows the same clear-then-post pattern,
                // with the same 2000 ms delay and the same pendingRunnable field.
                WhaleOnViewUtils.clearInstanceOnBreakoutRoomChanged();
                Runnable next = new BreakoutPipRunnable(v, title, micMuted, videoPaused, audioSilent, frontCamera, 2);
                // The field now holds the step just posted, replacing any runnable stored earlier.
                v.pendingRunnable = next;
                v.mainHandler.postDelayed(next, 2000);
                break;
            }
            default: {
                final WhaleOnFloatingView v = view;
                final String title = this.title;
                final boolean micMuted = this.micMuted, videoPaused = this.videoPaused, audioSilent = this.audioSilent, frontCamera = this.frontCamera;
                // transitioning is cleared just before the restart, which ends the stop sequence.
                v.transitioning = false;
                // The carried flags are passed in the order micMuted, videoPaused, audioSilent,
                // frontCamera, the same order the constructor takes.
                WhaleOnViewUtils.restartPipWithBreakoutRoom(v.getContext(), title, micMuted, videoPaused, audioSilent, frontCamera);
                break;
            }
        }
    }
}
