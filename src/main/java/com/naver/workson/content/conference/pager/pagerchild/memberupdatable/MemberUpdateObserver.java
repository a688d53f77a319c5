/*
 * Routes values observed from the member, share, video, audio and common view models into
 * refreshes of the main overlay fragment's video view, notice view, pin container and main-member
 * choice. Each instance is bound to one fragment and one fixed branch; onChanged casts the value
 * to that branch's type and calls fragment methods. Member lookups by user id go through the
 * shared ViewMemberManager.instance, and several branches change the fragment's selectedMember
 * before calling selectMainMember, so the new selection is in place when the main member is
 * re-chosen. A return inside a branch ends onChanged just as break does, since nothing follows the
 * switch.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

/**
 * One observer class serves many subscriptions. switchId picks the branch and so fixes the runtime
 * type expected in data; a mismatched id fails with ClassCastException on the cast.
 */
public final class MemberUpdateObserver implements Observer<Object> {

    public final int switchId;
    public final WhaleOnConferenceMainOverlayFragment overlayFragment;

    public MemberUpdateObserver(WhaleOnConferenceMainOverlayFragment fragment, int id) {
        this.switchId = id;
        this.overlayFragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        switch (switchId) {
            // Host change: the main member is re-chosen only when the host's position changed, but
            // names are refreshed from the full member list every time.
            case 0:
                MemberStateViewModel.HostChange change = (MemberStateViewModel.HostChange) data;
                if (change.hostPositionChanged) {
                    overlayFragment.selectMainMember(false);
                }
                overlayFragment.refreshUserNameForMembers(ViewMemberManager.instance.members);
                break;
            // Same payload type as branch 0, but the main member is re-chosen on every host
            // change, whatever hostPositionChanged holds.
            case 1:
                change = (MemberStateViewModel.HostChange) data;
                overlayFragment.selectMainMember(false);
                overlayFragment.refreshUserNameForMembers(ViewMemberManager.instance.members);
                break;
            // Name change: an id with no known member skips both updates. The video view is
            // renamed only when it shows that member, while the overlay notice is re-rendered for
            // any known member, using the current lecture-mode flag.
            case 2:
                MemberStateViewModel.MemberNameChange memberNameChange = (MemberStateViewModel.MemberNameChange) data;
                WhaleOnMemberWrapper member = ViewMemberManager.instance.getMemberByUserId(memberNameChange.memberId);
                if (member != null) {
                    if (overlayFragment.videoView.isSameUser(member)) {
                        overlayFragment.videoView.updateUserName();
                    }
                    overlayFragment.noticeView.updateOverlayNotice(overlayFragment.shareStateViewModel.isInLectureMode());
                }
                break;
            // Pinning a known member makes it the selected member; an unknown id keeps the old
            // selection but still re-chooses the main member and marks the pin as set. Unpinning
            // falls back to the default member. The selection must change before selectMainMember
            // so the new main member reflects it.
            case 3:
                MemberStateViewModel.PinData pinData = (MemberStateViewModel.PinData) data;
                boolean checkedPin = pinData.pinned;
                if (pinData.pinned) {
                    member = ViewMemberManager.instance.getMemberByUserId(pinData.memberId);
                    if (member != null) {
                        overlayFragment.selectedMember = member;
                    }
                } else {
                    overlayFragment.selectDefaultMember();
                }
                overlayFragment.selectMainMember(false);
                overlayFragment.updatePinState(checkedPin);
                break;
            // Profile changes touch the video view only when it shows that same user.
            case 4:
                WhaleOnMemberWrapper updatedMember = (WhaleOnMemberWrapper) data;
                if (overlayFragment.videoView.isSameUser(updatedMember)) {
                    overlayFragment.videoView.updateUserProfile();
                }
                break;
            // A null member is tolerated here, and nothing happens when the video view has no
            // member; otherwise members are compared with isSameMember before the frame is
            // redrawn.
            case 5:
                updatedMember = (WhaleOnMemberWrapper) data;
                if (updatedMember != null) {
                    WhaleOnMemberWrapper target = overlayFragment.videoView.member;
                    if (null != target && updatedMember.isSameMember(target)) {
                        overlayFragment.videoView.updateOverlayFrame();
                    }
                }
                break;
            // Any on/off change re-evaluates the raised-hand display; the payload's fields are not
            // consulted.
            case 6:
                MemberStateViewModel.MemberOnOffState onOffStateData = (MemberStateViewModel.MemberOnOffState) data;
                overlayFragment.updateRaiseHand();
                break;
            // Member list update: client ids of members who left are gathered first. For example,
            // with leavers "a" and "b" and "b" selected, the loop reaches "b", resets to the
            // default member and stops. Main-member choice, names, raised hands and pin visibility
            // are refreshed on every update, even when nobody left.
            case 7:
                MemberStateViewModel.MemberListUpdateModel model = (MemberStateViewModel.MemberListUpdateModel) data;
                List<String> leftMemberIds = new ArrayList<>(model.leftMembers.size());
                for (WhaleOnMemberWrapper leftMember : model.leftMembers) {
                    leftMemberIds.add(leftMember.member.getClientId());
                }
                // Fall back to the default member when the selected one has left
                if (!leftMemberIds.isEmpty() && overlayFragment.selectedMember != null) {
                    for (String leftMemberId : leftMemberIds) {
                        if (TextUtils.equals(leftMemberId, overlayFragment.selectedMember.member.getClientId())) {
                            overlayFragment.selectDefaultMember();
                            break;
                        }
                    }
                }
                overlayFragment.selectMainMember(false);
                overlayFragment.refreshUserNameForMembers(ViewMemberManager.instance.members);
                overlayFragment.updateRaiseHand();
                overlayFragment.updatePinVisibility();
                break;
            case 8:
                // The notice view receives both the current and the target offset of the top menu,
                // while the pin container is placed at the current offset only.
                InConferenceCommonViewModel.TopMenuTranslationY translationInfo = (InConferenceCommonViewModel.TopMenuTranslationY) data;
                float current = translationInfo.currentTranslationY;
                float future = translationInfo.toTranslationY;
                overlayFragment.noticeView.onInfoHeightChanged(current, future);
                overlayFragment.pinContainer.setTranslationY(current);
                break;
            case 9:
                Float translation = (Float) data;
                translation.floatValue();
                break;
            // Lecture-mode change: the notice is re-rendered from the lecture flag read back from
            // shareStateViewModel, not from the payload.
            case 10:
                ShareStateViewModel.LectureModeStateModel lectureModeState = (ShareStateViewModel.LectureModeStateModel) data;
                overlayFragment.selectMainMember(false);
                overlayFragment.updatePinVisibility();
                overlayFragment.noticeView.updateOverlayNotice(overlayFragment.shareStateViewModel.isInLectureMode());
                break;
            // Orientation is refreshed only for the member the video view shows. When the view has
            // no member, its id is taken as null, and TextUtils.equals then matches only a null
            // payload.
            case 11:
                String targetClientId = (String) data;
                WhaleOnMemberWrapper target = overlayFragment.videoView.member;
                if (TextUtils.equals(target == null ? null : target.member.getClientId(), targetClientId)) {
                    overlayFragment.videoView.updateOrientation();
                }
                break;
            // Network change is ignored during video-party sharing or while the fragment is not
            // attached. On reconnect the notice slides in only when the shown member is screen
            // sharing or lecture mode is on; on disconnect it always slides out.
            case 12:
                boolean networkConnected = (Boolean) data;

                if (overlayFragment.shareStateViewModel.isVideoPartySharing() || !overlayFragment.isAdded()) {
                    break;
                }
                if (networkConnected) {
                    boolean isScreenSharing = false;
                    target = overlayFragment.videoView.member;
                    if (target != null && overlayFragment.shareStateViewModel.isScreenSharing(target.member.getClientId())) {
                        isScreenSharing = true;
                    }
                    boolean isLectureMode = overlayFragment.shareStateViewModel.isInLectureMode();
                    if (isScreenSharing || isLectureMode) {
                        overlayFragment.noticeView.startShowingAnimation();
                    }
                } else {
                    overlayFragment.noticeView.startHidingAnimation();
                }
                break;
            case 13:
                Integer margin = (Integer) data;
                margin.intValue();
                // The boxed margin is unboxed into the call, so a null value would throw.
                overlayFragment.videoView.updateReactionBottomMargin(margin);
                break;
            case 14:
                Reaction reaction = (Reaction) data;
                overlayFragment.videoView.showReactionIfIsSender(reaction);
                break;
            case 15:
                boolean capturedAndPaired = (Boolean) data;
                overlayFragment.updateRaiseHand();
                break;
            // Each pair holds a member id and its new status message. Only the first pair whose id
            // matches the video view's member is applied; e.g. [("x","hi"), ("y","yo")] with the
            // view showing "y" yields "yo", and later pairs are not read.
            case 16:
                List<Pair<String, String>> contents = (List<Pair<String, String>>) data;
                for (Pair<String, String> eachContent : contents) {
                    String memberId = eachContent.first;
                    String newStatusMessage = eachContent.second;
                    if (TextUtils.equals(memberId, overlayFragment.videoView.getMemberId())) {
                        overlayFragment.videoView.onStatusMessageUpdated(newStatusMessage);
                        break;
                    }
                }
                break;
            // Screen-share change: pause/resume state is refreshed before the main member is
            // re-chosen (with true, unlike the other branches), then the share view, pin
            // visibility and notice follow.
            case 17:
                ShareStateViewModel.ScreenShareStateModel model2 = (ShareStateViewModel.ScreenShareStateModel) data;
                String value = model2.memberId;
                WhaleOnMemberWrapper member2 = ViewMemberManager.instance.getMemberByUserId(value);

                overlayFragment.videoView.updateVideoPauseResume();
                overlayFragment.selectMainMember(true);

                overlayFragment.videoView.updateScreenShare();
                overlayFragment.updatePinVisibility();
                overlayFragment.noticeView.updateOverlayNotice(overlayFragment.shareStateViewModel.isInLectureMode());
                break;
            case 18:
                ShareStateViewModel.LecturerModel lecturerModel = (ShareStateViewModel.LecturerModel) data;
                overlayFragment.selectMainMember(false);
                break;
            // Venue join: when the local member is not yet known the branch ends; otherwise the
            // local user's video is refreshed if it is the one shown.
            case 19:
                boolean isVenueJoined = (Boolean) data;
                if (ViewMemberManager.instance.getMe() == null) {
                    return;
                }
                WhaleOnMemberWrapper target2 = ViewMemberManager.instance.getMe();
                if (overlayFragment.videoView.isSameUser(target2)) {
                    overlayFragment.videoView.updateVideoPauseResume();
                    overlayFragment.videoView.updateOverlayFrame();
                }
                break;
            // Video on/off for one member: unknown ids end the branch, and only the member
            // currently shown gets its pause state and frame redrawn.
            case 20:
                VideoControlViewModel.MemberVideoState state = (VideoControlViewModel.MemberVideoState) data;
                WhaleOnMemberWrapper secondTarget = ViewMemberManager.instance.getMemberByUserId(state.memberId);
                if (secondTarget == null) {
                    return;
                }
                if (overlayFragment.videoView.isSameUser(secondTarget)) {
                    overlayFragment.videoView.updateVideoPauseResume();
                    overlayFragment.videoView.updateOverlayFrame();
                }
                break;
            // Mic change for one member: unknown ids end the branch; the mic icon is redrawn only
            // when that member is shown.
            case 21:
                AudioControlViewModel.MemberMicState micState = (AudioControlViewModel.MemberMicState) data;
                WhaleOnMemberWrapper finalTarget = ViewMemberManager.instance.getMemberByUserId(micState.memberId);
                if (finalTarget == null) {
                    return;
                }
                if (overlayFragment.videoView.isSameUser(finalTarget)) {
                    overlayFragment.videoView.updateMicState(true);
                }
                break;
            case 22:
                boolean isMicOn = (Boolean) data;
                target2 = ViewMemberManager.instance.getMe();
                if (overlayFragment.videoView.isSameUser(target2)) {
                    overlayFragment.videoView.updateMicState(true);
                }
                break;
            // The fragment must be attached both before and after binding, and the mic state is
            // refreshed only when the video view ends up holding a member. The local user's own
            // wrapper is never bound here.
            case 23:
                WhaleOnMemberWrapper memberWrapper = (WhaleOnMemberWrapper) data;
                if (!overlayFragment.isAdded()) {
                    return;
                }
                if (!memberWrapper.member.isMe()) {
                    overlayFragment.bindMemberToVideo(memberWrapper, false);
                }

                if (!overlayFragment.isAdded()) {
                    return;
                }

                if (overlayFragment.videoView.member == null) {
                    return;
                }
                overlayFragment.videoView.updateMicState(true);
                break;
            // Every id above 23, or below 0, lands here and must carry ReactionData.
            default:
                MemberStateViewModel.ReactionData reactionData = (MemberStateViewModel.ReactionData) data;
                // Reactions sent by this user are not shown again
                if (!overlayFragment.inConferenceService.getMyUserId().equals(reactionData.memberId)) {
                    overlayFragment.videoView.showReactionIfIsSender(reactionData.reaction);
                }
                break;
        }
    }
}
