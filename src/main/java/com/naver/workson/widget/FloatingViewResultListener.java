/*
 * Handles task completions for the floating conference view, where mode decides both how target is
 * cast and what the task result means. Modes 0 and 1 read a boolean result and rebind the local
 * member, looking it up first if it is not cached. Mode 3 redraws the views when its boolean is
 * true; otherwise it fetches breakout rooms info with a new mode-2 listener, which either redraws
 * or moves the view into the right room. Any other mode runs target as a Runnable.
 */
package com.naver.workson.widget;

import android.text.TextUtils;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import unnamed.StringResourceIds;

public final class FloatingViewResultListener implements CompleteListener {
    /**
     * mode picks the branch in onResult; target must be a WhaleOnFloatingView for modes 0 to 3 and
     * a Runnable for every other mode, or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public FloatingViewResultListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResult(Task task) {
        switch (mode) {
            case 0:
                WhaleOnFloatingView floatingView = (WhaleOnFloatingView) target;
                try {
                    boolean someoneUseScreen = (boolean) task.getResult();
                    if (floatingView.meMember == null) {
                        // findMeMember may return null, so the check below still guards the
                        // bind.
                        floatingView.meMember = WhaleOnFloatingView.findMeMember();
                    }
                    if (floatingView.meMember != null) {
                        // Mode 0 marks the first bind after the video resumed before rebinding. Mode 1
                        // rebinds without touching the flag.
                        floatingView.meMember.firstBindAfterVideoResumed = true;
                        if (floatingView.meMember.isMe()) {
                            floatingView.bindMember(floatingView.meMember);
                        }
                    }
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                floatingView = (WhaleOnFloatingView) target;
                try {
                    boolean someoneUseScreen = (boolean) task.getResult();
                    if (floatingView.meMember == null) {
                        floatingView.meMember = WhaleOnFloatingView.findMeMember();
                    }
                    if (floatingView.meMember != null) {
                        if (floatingView.meMember.isMe()) {
                            floatingView.bindMember(floatingView.meMember);
                        }
                    }
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                floatingView = (WhaleOnFloatingView) target;
                try {
                    // The result must be a BreakoutRoomsInfo, and getMyBreakoutRoomId decides
                    // which room the view belongs in.
                    BreakoutRoomsInfo roomsInfo = (BreakoutRoomsInfo) task.getResult();
                    String currentRoomId = roomsInfo.getMyBreakoutRoomId();
                    // The "__MAIN_ROOM__" id and a null id both mean the main room. If the
                    // controller already reports the main room, only the views are redrawn;
                    // otherwise the view restarts there with its current mic, video, audio and
                    // camera state.
                    if (TextUtils.equals("__MAIN_ROOM__", currentRoomId) || currentRoomId == null) {
                        if (WorksOnFeatures.instance.getBreakoutRoomController().isInMainRoom()) {
                            floatingView.refreshViews();
                        } else {
                            floatingView.startBreakoutMainRoom(floatingView.micMuted, floatingView.videoPaused,
                                    floatingView.audioSilent, floatingView.frontCamera);
                        }
                    } else {
                        // Only an empty id reaches this return, because null was handled above;
                        // the view is then left unchanged.
                        if (TextUtils.isEmpty(currentRoomId)) {
                            return;
                        }
                        // A room the controller already reports as joined only gets a redraw;
                        // otherwise startBreakout joins it with the same four media flags.
                        if (WorksOnFeatures.instance.getBreakoutRoomController().isInRoom(currentRoomId)) {
                            floatingView.refreshViews();
                        } else {
                            floatingView.startBreakout(currentRoomId, floatingView.micMuted,
                                    floatingView.videoPaused, floatingView.audioSilent, floatingView.frontCamera);
                        }
                    }
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    // A failed rooms lookup leaves the conference and shows the generic error
                    // alert.
                    floatingView.leaveConference(StringResourceIds.works_on_alert_error, null);
                }
                return;
            case 3:
                floatingView = (WhaleOnFloatingView) target;
                try {
                    boolean someoneUseScreen = (boolean) task.getResult();
                    // A true result only redraws the views; false fetches the breakout rooms info,
                    // and mode 2 above handles it.
                    if (someoneUseScreen) {
                        floatingView.refreshViews();
                    } else {
                        WorksOnFeatures.instance.getBreakoutRoomController().getBreakoutRoomsInfo(
                                new FloatingViewResultListener(floatingView, 2)
                        );
                    }
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    floatingView.leaveConference(StringResourceIds.works_on_alert_error, null);
                }
                return;
            default:
                // Every mode other than 0 to 3 treats target as a Runnable and runs it on the
                // thread that delivered the result.
                Runnable runnable = (Runnable) target;
                runnable.run();
        }
    }
}
