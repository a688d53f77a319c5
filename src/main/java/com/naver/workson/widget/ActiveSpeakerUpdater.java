/*
 * Runs one of two jobs chosen by kind. Any value other than 0 treats target as a
 * WhaleOnFloatingView and runs a polling loop on its mainHandler every 1500 ms that decides which
 * member the main video shows. The choice goes in a fixed priority: current screen share, sole
 * member, pinned member, lecturer in lecture mode, moving off the local user, then the first loud
 * active speaker. Each switch is detachMember followed by attachMember. Kind 0 treats target as a
 * FloatingScaleListener and clears the view's dragging and moveLocked flags after a pinch.
 */
package com.naver.workson.widget;

import android.os.Handler;
import android.text.TextUtils;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.pure.sdk.AudioVolumes;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.List;

public final class ActiveSpeakerUpdater implements Runnable {
    /**
     * Chooses the branch in run: 0 ends a scale gesture, and every other value runs the speaker
     * loop.
     */
    public final int kind;
    /**
     * Must be a WhaleOnFloatingView for the speaker loop and a FloatingScaleListener for kind 0,
     * or the cast in run throws ClassCastException.
     */
    public final Object target;

    public ActiveSpeakerUpdater(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        WhaleOnFloatingView floatingView;

        // default is written first, but Java still sends 0 to case 0, so default only runs for
        // other values.
        switch (kind) {
            default:
                // Periodically picks the member shown in the floating view and reschedules itself.
                floatingView = (WhaleOnFloatingView) target;

                Handler active_speaker_handler = floatingView.mainHandler;
                WhaleOnMemberWrapper videoMember = floatingView.mainVideo.member;
                // While the view is detached, the conference hasn't started or the main video has
                // no member, nothing is switched, but the loop still reposts so it picks up again
                // once these change.
                if (!floatingView.isAttachedToWindow() || !floatingView.conferenceService.isStarted() || videoMember == null) {
                    active_speaker_handler.postDelayed(this, 1500);
                    return;
                }

                WhaleOnMemberWrapper screenShareMember = floatingView.screenShareMember;
                // The empty branch leaves the shown member alone while the shown screen share
                // belongs to the current sharer or this device is sharing.
                if (((screenShareMember != null && TextUtils.equals(screenShareMember.member.getClientId(),
                        floatingView.shareController.getScreenShareMemberId())) || floatingView.shareController.isMyScreenSharing()));
                else if (floatingView.getInConferenceService().getMembers().size() == 1) {
                    // With one member in the conference, meMember is shown unless it already is.
                    if (floatingView.meMember != null && !floatingView.meMember.isSameMember(videoMember)) {
                        floatingView.detachMember();
                        floatingView.attachMember(floatingView.meMember, false);
                    }
                }
                else if (floatingView.pinnedMember != null) {
                    // A pinned member outranks the lecturer and any active speaker.
                    if (!videoMember.isSameMember(floatingView.pinnedMember)) {
                        floatingView.detachMember();
                        floatingView.attachMember(floatingView.pinnedMember, false);
                    }
                }
                else if (floatingView.getInConferenceService().isInLectureMode() && !TextUtils.isEmpty(floatingView.getInConferenceService().getLecturerId())) {
                    String lecturerId = floatingView.getInConferenceService().getLecturerId();
                    // The lecturer is looked up by user id; if ViewMemberManager has no such
                    // member, the view keeps what it shows.
                    WhaleOnMemberWrapper lecturer = ViewMemberManager.instance.getMemberByUserId(lecturerId);
                    if (lecturer != null && !videoMember.isSameMember(lecturer)) {
                        floatingView.detachMember();
                        floatingView.attachMember(lecturer, false);
                    }
                }
                else if (videoMember.member.isMe() && floatingView.getInConferenceService().getMembers().size() > 1) {
                    // Detaching happens before the lookup, so if findDefaultMember returns null
                    // the view is left with no member until a later run.
                    floatingView.detachMember();
                    WhaleOnMemberWrapper nextMember = WhaleOnFloatingView.findDefaultMember();
                    if (nextMember != null) {
                        floatingView.attachMember(nextMember, false);
                    }
                }
                else {
                    // Becomes true only if the shown member is still in ViewMemberManager.members;
                    // otherwise the fallback below replaces it.
                    boolean videoMemberListed = false;
                    for (WhaleOnMemberWrapper member : ViewMemberManager.instance.members) {
                        if (member.isSameMember(videoMember)) {
                            videoMemberListed = true;
                            AudioVolumes volumes = floatingView.getInConferenceService().getAudioController().getMemberVolumes();
                            if (volumes != null) {
                                List<AudioVolume> activeVolumes = volumes.activeVolumes;
                                if (activeVolumes != null && !activeVolumes.isEmpty()) {
                                    // Switch to the first member speaking above the level threshold.
                                    for (AudioVolume volume : activeVolumes) {
                                        // Only the first entry above 20 counts, and break ends the
                                        // scan even when that speaker is already shown or is the
                                        // local user. For levels A 5, B 30, C 50, B is picked and
                                        // C is never checked.
                                        if (volume.averageLevel > 20) {
                                            String activeUserId = volume.userId;
                                            // The shown member is compared by client id, while the
                                            // local user is compared by user id.
                                            if (!TextUtils.equals(videoMember.member.getClientId(), activeUserId)
                                                    && (floatingView.meMember == null || !TextUtils.equals(floatingView.meMember.getUserId(), activeUserId))) {
                                                floatingView.detachMember();
                                                WhaleOnMemberWrapper nextMember = ViewMemberManager.instance.getMemberByUserId(activeUserId);
                                                if (nextMember != null) {
                                                    // Only this speaker switch passes true to
                                                    // attachMember; every other branch passes false.
                                                    floatingView.attachMember(nextMember, true);
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }

                            break;
                        }
                    }

                    if (!videoMemberListed) {
                        floatingView.detachMember();
                        WhaleOnMemberWrapper nextMember = WhaleOnFloatingView.findDefaultMember();
                        if (nextMember != null) {
                            floatingView.attachMember(nextMember, false);
                        }
                    }
                }

                // This path always reposts, so one initial post keeps the loop running every 1500
                // ms.
                active_speaker_handler.postDelayed(this, 1500);
                return;

            case 0:
                // Clears the scaling flags shortly after a pinch gesture ends.
                FloatingScaleListener listener = (FloatingScaleListener) target;
                floatingView = listener.floatingView;
                // Clearing dragging here ends the 100 ms window set in onScaleEnd, and clearing
                // moveLocked lets the view move again.
                floatingView.dragging = false;
                floatingView.moveLocked = false;
        }
    }
}
