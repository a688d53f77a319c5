/*
 * Routes androidx Observer callbacks into the grid fragment. One handler instance exists per event
 * kind. onChanged casts the incoming value to the type that kind delivers, then either updates the
 * matching WhaleOnVideoView entries in fragment.videoViews or calls a fragment-wide refresh.
 * Members are looked up through the shared ViewMemberManager.instance, and views are matched to
 * members by user, member or client id. Because the cast depends on kind, a handler must observe
 * only a source emitting the type its kind expects, or onChanged throws ClassCastException.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.video.WhaleOnVideoView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

/**
 * Forwards an observed value to the grid fragment's video views; {@code kind} selects which event is handled.
 */
public final class GridMemberEventHandler implements Observer {
    /**
     * Chooses the branch in onChanged: values 0 to 20 have their own cases, and every other value
     * is handled as a screen-share state change.
     */
    public final int kind;
    /**
     * Owning grid fragment whose videoViews list, services and refresh methods every branch reads
     * or calls.
     */
    public final WhaleOnConferenceGridFragment fragment;

    public GridMemberEventHandler(WhaleOnConferenceGridFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                MemberStateViewModel.ReactionData reactionData = (MemberStateViewModel.ReactionData) obj;
                String memberId = reactionData.memberId;
                Reaction reaction = reactionData.reaction;
                // Reactions whose memberId equals the local user's id are skipped here; kind 19
                // below shows reactions without this check.
                if (!fragment.inConferenceService.getMyUserId().equals(memberId)) {
                    // Views are touched only while the fragment is added to its activity.
                    if (fragment.isAdded()) {
                        for (WhaleOnVideoView videoView : fragment.videoViews) {
                            videoView.showReactionIfIsSender(reaction);
                        }
                    }
                }
                break;
            }
            case 1: {
                MemberStateViewModel.HostChange change = (MemberStateViewModel.HostChange) obj;
                // Members are rebound to views only when the host's position changed; names are
                // refreshed either way, so a change with hostPositionChanged false only refreshes
                // names.
                if (change.hostPositionChanged) {
                    fragment.bindMembersToVideoViews(ViewMemberManager.instance.members);
                }
                fragment.updateVideoUserNames();
                break;
            }
            case 2: {
                MemberStateViewModel.HostChange change = (MemberStateViewModel.HostChange) obj;
                // Unlike kind 1, this always rebinds the full member list before refreshing names.
                fragment.bindMembersToVideoViews(ViewMemberManager.instance.members);
                fragment.updateVideoUserNames();
                break;
            }
            case 3: {
                MemberStateViewModel.MemberNameChange change = (MemberStateViewModel.MemberNameChange) obj;
                // The changed id is resolved to a wrapper first, so an id unknown to the manager
                // updates nothing.
                WhaleOnMemberWrapper memberById = ViewMemberManager.instance.getMemberByUserId(change.memberId);
                if (memberById != null) {
                    for (WhaleOnVideoView videoView : fragment.videoViews) {
                        // Views without a bound member are skipped before comparing, and every
                        // view showing the same user is updated, not just the first.
                        if (videoView.member != null && videoView.isSameUser(memberById)) {
                            videoView.updateUserName();
                        }
                    }
                }
                break;
            }
            case 4: {
                WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) obj;
                for (WhaleOnVideoView videoView : fragment.videoViews) {
                    if (videoView.member != null && videoView.isSameUser(member)) {
                        videoView.updateUserProfile();
                    }
                }
                break;
            }
            case 5: {
                final WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) obj;
                // A null value is ignored here, while kind 4 passes its member straight to
                // isSameUser.
                if (member == null) {
                    break;
                }
                for (WhaleOnVideoView videoView : fragment.videoViews) {
                    if (videoView.member != null && member.isSameMember(videoView.member)) {
                        videoView.updateOverlayFrame();
                    }
                }
                break;
            }
            case 6: {
                MemberStateViewModel.MemberOnOffState memberOnOffState = (MemberStateViewModel.MemberOnOffState) obj;
                // The state object is not read; any on/off change triggers a full raised-hands
                // refresh, as kind 20 also does.
                fragment.updateRaisedHands();
                break;
            }
            case 7: {
                Boolean isOn = (Boolean) obj;
                ViewMemberManager memberManager = ViewMemberManager.instance;
                // Only the local member's video state is refreshed, and only when the manager
                // already knows the local member.
                if (memberManager.getMe() != null) {
                    fragment.updateMemberVideoState(memberManager.getMe());
                }
                break;
            }
            case 8: {
                VideoControlViewModel.MemberVideoState memberVideoState = (VideoControlViewModel.MemberVideoState) obj;
                WhaleOnMemberWrapper member = ViewMemberManager.instance.getMemberByUserId(memberVideoState.memberId);
                if (member != null) {
                    fragment.updateMemberVideoState(member);
                }
                break;
            }
            case 9: {
                AudioControlViewModel.MemberMicState memberMicState = (AudioControlViewModel.MemberMicState) obj;
                WhaleOnMemberWrapper member = ViewMemberManager.instance.getMemberByUserId(memberMicState.memberId);
                if (member != null) {
                    fragment.updateMemberMicState(member);
                }
                break;
            }
            case 10: {
                // Each pair holds a client id and a status message; every view is checked against
                // every pair, so a client id appearing in two pairs receives both messages in list
                // order.
                List<Pair<String, String>> statusMessageList = (List<Pair<String, String>>) obj;
                for (WhaleOnVideoView videoView : fragment.videoViews) {
                    for (Pair<String, String> clientIdAndMessagePair : statusMessageList) {
                        String memberClientId = clientIdAndMessagePair.first;
                        String message = clientIdAndMessagePair.second;

                        if (videoView.member != null) {
                            if (videoView.member.member.getClientId().equals(memberClientId)) {
                                videoView.onStatusMessageUpdated(message);
                            }
                        }
                    }
                }
                break;
            }
            case 11: {
                Boolean isOn = (Boolean) obj;
                // The Boolean is not read; the local member is fetched fresh from the manager each
                // time.
                fragment.updateMemberMicState(ViewMemberManager.instance.getMe());
                break;
            }
            case 12: {
                WhaleOnMemberWrapper wrapper = (WhaleOnMemberWrapper) obj;
                // Kinds 12 and 13 both ignore their payload and refresh mic state across the whole
                // grid.
                fragment.updateAllMicStates();
                break;
            }
            case 13: {
                Boolean on = (Boolean) obj;
                fragment.updateAllMicStates();
                break;
            }
            case 14: {
                Boolean isStudyMode = (Boolean) obj;
                for (WhaleOnVideoView videoView : fragment.videoViews) {
                    if (videoView.member != null) {
                        // Only the first view bound to the local member is updated; the inner
                        // break ends the view loop, and the outer break then leaves the switch.
                        if (videoView.member.member.isMe()) {
                            videoView.updateStudyTimeState(WhaleOnServerClock.now());
                            break;
                        }
                    }
                }
                break;
            }
            case 15: {
                List<String> clientIdList = (List<String>) obj;
                // The ids are copied so matched ones can be removed without altering the caller's
                // list. Removing an id and breaking at once keeps the for-each iterator from being
                // used after the change, and each id updates at most one view. Example: ids [a, b]
                // with views for b then a update b, leaving [a], then update a, leaving [].
                final List<String> list = new ArrayList<>(clientIdList);
                for (WhaleOnVideoView videoView : fragment.videoViews) {
                    if (videoView.member == null) {
                        continue;
                    }
                    for (String clientId : list) {
                        if (TextUtils.equals(videoView.member.member.getClientId(), clientId)) {
                            videoView.updateStudyTimeState(WhaleOnServerClock.now());
                            list.remove(clientId);
                            break;
                        }
                    }
                }
                break;
            }
            case 16: {
                Long studyTimeSec = (Long) obj;
                // The boxed seconds value is unboxed once and passed to every view, whether or not
                // the view has a member.
                long studyTime = studyTimeSec.longValue();
                for (WhaleOnVideoView videoView : fragment.videoViews) {
                    videoView.updateStudyTime(studyTime);
                }
                break;
            }
            case 17: {
                InConferenceCommonViewModel.TopMenuTranslationY topMenuTranslationY = (InConferenceCommonViewModel.TopMenuTranslationY) obj;
                float translationY = topMenuTranslationY.currentTranslationY;
                WhaleOnVideoView view1 = fragment.videoViews.get(0);
                WhaleOnVideoView view2 = fragment.videoViews.get(1);
                break;
            }
            case 18: {
                String memberClientId = (String) obj;
                if (fragment.isAdded()) {
                    for (WhaleOnVideoView videoView : fragment.videoViews) {
                        // Only the first view whose member has this client id changes orientation;
                        // TextUtils.equals also treats two nulls as equal.
                        if (videoView.member != null && TextUtils.equals(videoView.member.member.getClientId(), memberClientId)) {
                            videoView.updateOrientation();
                            break;
                        }
                    }
                }
                break;
            }
            case 19: {
                Reaction reaction = (Reaction) obj;
                if (fragment.isAdded()) {
                    // There is no sender check here; each view decides for itself through
                    // showReactionIfIsSender.
                    for (WhaleOnVideoView videoView : fragment.videoViews) {
                        videoView.showReactionIfIsSender(reaction);
                    }
                }
                break;
            }
            case 20: {
                Boolean hasAnyRaising = (Boolean) obj;
                fragment.updateRaisedHands();
                break;
            }
            default: {
                // Reached for every kind outside 0 to 20. The model is cast but not read, and all
                // views refresh their screen-share state.
                final ShareStateViewModel.ScreenShareStateModel screenShareStateModel =
                        (ShareStateViewModel.ScreenShareStateModel) obj;
                for (WhaleOnVideoView videoView : fragment.videoViews) {
                    videoView.updateScreenShare();
                }
                break;
            }
        }
    }
}
