/*
 * Runs one of two steps of leaving a breakout room, chosen by mode. Mode 0 asks the breakout
 * controller to stop the room and passes it a BreakoutStopRestartCallback that carries the four
 * allow flags. Every other mode takes the view from such a callback, clears its transitioning flag
 * and restarts picture-in-picture with the same flags.
 */
package com.naver.workson.widget;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.utils.WhaleOnViewUtils;

public final class FloatingViewRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean allowAudio;
    public final boolean allowVideo;
    public final boolean allowScreen;
    public final boolean allowChat;

    public FloatingViewRunnable(int mode, Object target, boolean allowAudio, boolean allowVideo,
                                boolean allowScreen, boolean allowChat) {
        this.mode = mode;
        this.target = target;
        this.allowAudio = allowAudio;
        this.allowVideo = allowVideo;
        this.allowScreen = allowScreen;
        this.allowChat = allowChat;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                WhaleOnFloatingView floatingView = (WhaleOnFloatingView) target;
                final WorksOnFeatures helper = WorksOnFeatures.instance;
                helper.getBreakoutRoomController().stopBreakoutRoom(
                        new BreakoutStopRestartCallback(floatingView, allowAudio, allowVideo, allowScreen, allowChat)
                );
                return;
            default:
                // Here target must be the BreakoutStopRestartCallback, not the view; the view
                // comes from its view field.
                floatingView = ((BreakoutStopRestartCallback) target).view;
                floatingView.transitioning = false;
                WhaleOnViewUtils.restartPipWithBreakoutRoom(
                        floatingView.getContext(), null, allowAudio, allowVideo, allowScreen, allowChat
                );
        }
    }
}
