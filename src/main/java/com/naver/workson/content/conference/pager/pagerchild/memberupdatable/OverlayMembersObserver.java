/*
 * Reacts to conference state changes for the overlay members fragment. Each instance is bound to
 * one kind, and onChanged casts the emitted value to the type that kind expects before updating
 * the fragment. Most updates reach list rows through notifyMemberChanged or notifyItemRangeChanged
 * with a payload code, which MemberViewHolder.bindWithPayloads turns into one view refresh.
 * Membership changes are applied directly to the fragment's memberWrappers together with matching
 * adapter notifications, which keeps the list and the adapter in step. In "WITH_ME" mode the
 * creator is shown in the separate profile view, so creator updates go there instead of to the
 * list.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

public final class OverlayMembersObserver implements Observer<Object> {
    /**
     * Selects which branch of onChanged runs. Each kind must be paired with the LiveData whose
     * value type that branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final WhaleOnConferenceOverlayMembersFragment fragment;

    public OverlayMembersObserver(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, int i) {
        this.kind = i;
        this.fragment = whaleOnConferenceOverlayMembersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // A name change is resolved by user ID, and unknown members are ignored. The
                // "WITH_ME" creator's new name goes to the profile view; any other member's row
                // gets payload 6, which refreshes the name.
                MemberStateViewModel.MemberNameChange memberNameChange = (MemberStateViewModel.MemberNameChange) obj;
                WhaleOnMemberWrapper memberByUserId = ViewMemberManager.instance.getMemberByUserId(memberNameChange.memberId);
                if (memberByUserId != null) {
                    WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                    if (whaleOnConferenceOverlayMembersFragment.studyMode.equals("WITH_ME") && memberByUserId.member.isCreator()) {
                        whaleOnConferenceOverlayMembersFragment.profileView.updateName(memberByUserId.member.getUserName());
                    } else {
                        whaleOnConferenceOverlayMembersFragment.notifyMemberChanged(6, memberByUserId.member.getClientId());
                    }
                }
                break;
            }
            case 1: {
                WhaleOnMemberWrapper whaleOnMemberWrapper = (WhaleOnMemberWrapper) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // A profile image change updates only the "WITH_ME" creator's profile view; no
                // list row is notified in this branch.
                if (whaleOnConferenceOverlayMembersFragment.studyMode.equals("WITH_ME") && whaleOnMemberWrapper.member.isCreator()) {
                    whaleOnConferenceOverlayMembersFragment.profileView.updateProfileImage(whaleOnMemberWrapper);
                }
                break;
            }
            case 2: {
                WhaleOnMemberWrapper whaleOnMemberWrapper = (WhaleOnMemberWrapper) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // For the creator in with-me mode, the profile's overlay frame and shadow are
                // redrawn. For anyone else, payload 9 refreshes that row's overlay frame.
                if (whaleOnConferenceOverlayMembersFragment.isWithMeMode() && whaleOnMemberWrapper.member.isCreator()) {
                    whaleOnConferenceOverlayMembersFragment.updateOverlayFrame();
                    whaleOnConferenceOverlayMembersFragment.updateProfileShadow();
                } else {
                    whaleOnConferenceOverlayMembersFragment.notifyMemberChanged(9, whaleOnMemberWrapper.member.getClientId());
                }
                break;
            }
            case 3: {
                MemberStateViewModel.ReactionData reactionData = (MemberStateViewModel.ReactionData) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                String memberId = reactionData.memberId;
                Reaction reaction = reactionData.reaction;
                // Reactions sent by the local user are skipped here, because kind 12 shows the
                // user's own reactions. Members that cannot be found by user ID are also skipped.
                if (!whaleOnConferenceOverlayMembersFragment.inConferenceManager.getMyUserId().equals(memberId)) {
                    WhaleOnMemberWrapper memberByUserId = ViewMemberManager.instance.getMemberByUserId(memberId);
                    if (memberByUserId != null) {
                        whaleOnConferenceOverlayMembersFragment.showReaction(memberByUserId, reaction);
                    }
                }
                break;
            }
            case 4: {
                MemberStateViewModel.MemberListUpdateModel memberListUpdateModel = (MemberStateViewModel.MemberListUpdateModel) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // filteredMembers is the fragment's own list, so every remove, set and addAll
                // below changes what the adapter shows. The three groups are handled in order:
                // left members, then updated members, then joined members.
                ArrayList<WhaleOnMemberWrapper> filteredMembers = whaleOnConferenceOverlayMembersFragment.memberWrappers;
                List<WhaleOnMemberWrapper> joinedMembers = memberListUpdateModel.joinedMembers;
                List<WhaleOnMemberWrapper> leftMembers = memberListUpdateModel.leftMembers;
                List<WhaleOnMemberWrapper> updatedMembers = memberListUpdateModel.updatedMembers;
                if (leftMembers.size() != 0) {
                    // When the host shown in the image video view has left, the host view is
                    // refreshed and that member is removed from leftMembers, so the loop below
                    // does not look for it among the rows. The break comes right after the
                    // removal, so the iterator is not used again on the changed list.
                    if (whaleOnConferenceOverlayMembersFragment.isWithMeMode() && whaleOnConferenceOverlayMembersFragment.imageVideoView.member != null) {
                        Iterator<WhaleOnMemberWrapper> leftIterator = leftMembers.iterator();
                        while (leftIterator.hasNext()) {
                            WhaleOnMemberWrapper next = leftIterator.next();
                            if (next.isSameMember(whaleOnConferenceOverlayMembersFragment.imageVideoView.member)) {
                                whaleOnConferenceOverlayMembersFragment.updateHostView();
                                leftMembers.remove(next);
                                break;
                            }
                        }
                    }
                    for (WhaleOnMemberWrapper leftMember : leftMembers) {
                        // Each departing member removes at most one row, the first match, and the
                        // adapter is given the same index i that is then removed. For example,
                        // with rows [a, b, c] and b leaving, notifyItemRemoved(1) is sent and the
                        // rows become [a, c].
                        for (int i = 0; i < filteredMembers.size(); i++) {
                            if (filteredMembers.get(i).isSameMember(leftMember)) {
                                whaleOnConferenceOverlayMembersFragment.adapter.notifyItemRemoved(i);
                                filteredMembers.remove(i);
                                break;
                            }
                        }
                    }
                    whaleOnConferenceOverlayMembersFragment.updateMemberCountUI();
                    // If the departures mean the list can no longer be toggled, a visible list is
                    // hidden.
                    if (!whaleOnConferenceOverlayMembersFragment.canToggleMemberList() && whaleOnConferenceOverlayMembersFragment.isMemberListVisible) {
                        whaleOnConferenceOverlayMembersFragment.hideMemberList();
                    }
                }
                if (updatedMembers.size() != 0) {
                    for (WhaleOnMemberWrapper updatedMember : updatedMembers) {
                        // One creator among the updated members is enough to refresh the host
                        // view, so the loop stops at the first one.
                        if (updatedMember.member.isCreator()) {
                            whaleOnConferenceOverlayMembersFragment.updateHostView();
                            break;
                        }
                    }
                    whaleOnConferenceOverlayMembersFragment.updateMemberProfileHost();
                    whaleOnConferenceOverlayMembersFragment.updateMemberCountUI();
                    for (WhaleOnMemberWrapper updatedMember : updatedMembers) {
                        for (int i2 = 0; i2 < filteredMembers.size(); i2++) {
                            if (filteredMembers.get(i2).isSameMember(updatedMember)) {
                                // The updated wrapper replaces the stored one at the same index.
                                // notifyItemChanged sends no payload, so the row is bound without
                                // partial update codes.
                                filteredMembers.set(i2, updatedMember);
                                whaleOnConferenceOverlayMembersFragment.adapter.notifyItemChanged(i2);
                                break;
                            }
                        }
                    }
                }
                if (joinedMembers.size() != 0) {
                    // In with-me mode a joining creator refreshes the host view and is then taken
                    // out of joinedMembers before the row list is extended.
                    if (whaleOnConferenceOverlayMembersFragment.isWithMeMode()) {
                        for (WhaleOnMemberWrapper joinedMember : joinedMembers) {
                            if (joinedMember.member.isCreator()) {
                                whaleOnConferenceOverlayMembersFragment.updateHostView();
                                break;
                            }
                        }
                        whaleOnConferenceOverlayMembersFragment.updateMemberProfileHost();
                        // The creator is shown in the profile area, not in the member list.
                        Iterator<WhaleOnMemberWrapper> joinedIterator = joinedMembers.iterator();
                        while (joinedIterator.hasNext()) {
                            WhaleOnMemberWrapper next = joinedIterator.next();
                            if (next.member.isCreator()) {
                                joinedMembers.remove(next);
                                break;
                            }
                        }
                    }
                    // The map holds the client IDs of rows already listed. ClientIdPredicate then
                    // drops any joined member whose client ID is already present, so a repeated
                    // join event adds no duplicate row.
                    HashMap hashMap = new HashMap<>();
                    for (WhaleOnMemberWrapper existing : filteredMembers) {
                        hashMap.put(existing.member.getClientId(), existing);
                    }
                    joinedMembers.removeIf(new ClientIdPredicate(hashMap));
                    // For example, rows [a, b] and joined members [a, c] leave joinedMembers as
                    // [c]. addAll then gives [a, b, c], and the insertion is reported at index 2
                    // with a count of 1.
                    if (!joinedMembers.isEmpty()) {
                        filteredMembers.addAll(joinedMembers);
                        // The new rows start at the old size, where addAll appended them.
                        whaleOnConferenceOverlayMembersFragment.adapter.notifyItemRangeInserted(filteredMembers.size() - joinedMembers.size(), joinedMembers.size());
                        whaleOnConferenceOverlayMembersFragment.updateMemberCountUI();
                        // MemberListLayoutListener sets pendingUpdate when it had to hide the
                        // list. The first join after that shows the list again if toggling is now
                        // possible, and the flag is cleared either way, so this happens only once.
                        if (whaleOnConferenceOverlayMembersFragment.pendingUpdate) {
                            if (whaleOnConferenceOverlayMembersFragment.canToggleMemberList() && !whaleOnConferenceOverlayMembersFragment.isMemberListVisible) {
                                whaleOnConferenceOverlayMembersFragment.showMemberList(false);
                            }
                            whaleOnConferenceOverlayMembersFragment.pendingUpdate = false;
                        }
                    }
                }
                break;
            }
            case 5: {
                // The status message is applied only when the local user is the creator and the
                // mode is "WITH_ME"; it goes to the profile view.
                String statusMessage = (String) obj;
                WhaleOnMemberWrapper me = ViewMemberManager.instance.getMe();
                if (me != null && me.member.isCreator()) {
                    WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                    if (whaleOnConferenceOverlayMembersFragment.studyMode.equals("WITH_ME")) {
                        whaleOnConferenceOverlayMembersFragment.profileView.updateStatusMessage(statusMessage);
                    }
                }
                break;
            }
            case 6: {
                List list = (List) obj;
                // The value is a list of pairs of client ID and status message. Only the creator's
                // pair is used, and the first match ends the search.
                WhaleOnMemberWrapper creatorMember = WhaleOnConferenceOverlayMembersFragment.findCreator();
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                if (whaleOnConferenceOverlayMembersFragment.studyMode.equals("WITH_ME") && creatorMember != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        if (TextUtils.equals((CharSequence) pair.first, creatorMember.member.getClientId())) {
                            whaleOnConferenceOverlayMembersFragment.profileView.updateStatusMessage((String) pair.second);
                            break;
                        }
                    }
                }
                break;
            }
            case 7: {
                // Sends payload 1, the study time state refresh, to the local user's row only.
                WhaleOnMemberWrapper myUser = ViewMemberManager.instance.getMe();
                if (myUser != null) {
                    this.fragment.notifyMemberChanged(1, myUser.member.getClientId());
                }
                break;
            }
            case 8: {
                List list2 = (List) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // Each client ID in the list gets payload 1 on its own row; an empty list does
                // nothing.
                for (String clientId : (List<String>) list2) {
                    whaleOnConferenceOverlayMembersFragment.notifyMemberChanged(1, clientId);
                }
                break;
            }
            case 9: {
                InConferenceCommonViewModel.TopMenuTranslationY topMenuTranslationY = (InConferenceCommonViewModel.TopMenuTranslationY) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // The three views are moved by the same Y translation as the top menu, so they
                // follow it.
                float translationY = topMenuTranslationY.currentTranslationY;
                whaleOnConferenceOverlayMembersFragment.creatorHandsView.setTranslationY(translationY);
                whaleOnConferenceOverlayMembersFragment.profileTopShadow.setTranslationY(translationY);
                whaleOnConferenceOverlayMembersFragment.goToSharePageView.setTranslationY(translationY);
                break;
            }
            case 10: {
                Float offset = (Float) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // The offset is stored on the fragment and also applied at once, using the current
                // orientation.
                whaleOnConferenceOverlayMembersFragment.menuTranslationY = offset;
                boolean isLandscape = whaleOnConferenceOverlayMembersFragment.isLandscape();
                whaleOnConferenceOverlayMembersFragment.updateTranslation(offset, isLandscape);
                break;
            }
            case 11: {
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // Payload 0 refreshes the study time of every row, and it is sent only while the
                // list is visible.
                if (whaleOnConferenceOverlayMembersFragment.isMemberListVisible) {
                    WhaleOnConferenceOverlayMembersFragment adapterFragment = whaleOnConferenceOverlayMembersFragment.adapter.fragment;
                    adapterFragment.adapter.notifyItemRangeChanged(0, adapterFragment.memberWrappers.size(), 0);
                }
                break;
            }
            case 12: {
                Reaction reaction = (Reaction) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                ViewMemberManager viewMemberManager = ViewMemberManager.instance;
                // Shows the reaction as coming from the local user; nothing happens when there is
                // no local member.
                if (viewMemberManager.getMe() != null) {
                    whaleOnConferenceOverlayMembersFragment.showReaction(viewMemberManager.getMe(), reaction);
                }
                break;
            }
            // Kinds 13 to 17 all recompute the visibility of the go-to-share view and do not read
            // the emitted value.
            case 13:
                this.fragment.updateGoToShareVisibility();
                break;
            case 14:
                this.fragment.updateGoToShareVisibility();
                break;
            case 15:
                this.fragment.updateGoToShareVisibility();
                break;
            case 16:
                this.fragment.updateGoToShareVisibility();
                break;
            case 17:
                this.fragment.updateGoToShareVisibility();
                break;
            case 18: {
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // The host's raised-hand UI is refreshed, and payload 5 makes every row update its
                // hand state.
                whaleOnConferenceOverlayMembersFragment.updateHostRaisingUI();
                WhaleOnConferenceOverlayMembersFragment adapterFragment = whaleOnConferenceOverlayMembersFragment.adapter.fragment;
                adapterFragment.adapter.notifyItemRangeChanged(0, adapterFragment.memberWrappers.size(), 5);
                break;
            }
            case 19: {
                ViewMemberManager viewMemberManager = ViewMemberManager.instance;
                // If the image video view shows the local user, its pause state and overlay frame
                // are updated. The local user's row gets payload 2 in either case.
                if (viewMemberManager.getMe() != null) {
                    WhaleOnMemberWrapper me = viewMemberManager.getMe();
                    if (me != null) {
                        WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                        if (whaleOnConferenceOverlayMembersFragment.imageVideoView.isSameUser(me)) {
                            whaleOnConferenceOverlayMembersFragment.imageVideoView.updateVideoPauseResume();
                            whaleOnConferenceOverlayMembersFragment.updateOverlayFrame();
                        }
                        whaleOnConferenceOverlayMembersFragment.notifyMemberChanged(2, me.member.getClientId());
                    }
                }
                break;
            }
            case 20: {
                VideoControlViewModel.MemberVideoState memberVideoState = (VideoControlViewModel.MemberVideoState) obj;
                // This works like the previous kind, but for the member named in the video state;
                // unknown user IDs are ignored.
                WhaleOnMemberWrapper memberByUserId = ViewMemberManager.instance.getMemberByUserId(memberVideoState.memberId);
                if (memberByUserId != null) {
                    WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                    if (whaleOnConferenceOverlayMembersFragment.imageVideoView.isSameUser(memberByUserId)) {
                        whaleOnConferenceOverlayMembersFragment.imageVideoView.updateVideoPauseResume();
                        whaleOnConferenceOverlayMembersFragment.updateOverlayFrame();
                    }
                    whaleOnConferenceOverlayMembersFragment.notifyMemberChanged(2, memberByUserId.member.getClientId());
                }
                break;
            }
            case 21:
                // Passes the local member to updateCreatorMicImage and does not read the emitted
                // value.
                this.fragment.updateCreatorMicImage(ViewMemberManager.instance.getMe());
                break;
            case 22: {
                AudioControlViewModel.MemberMicState memberMicState = (AudioControlViewModel.MemberMicState) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // Looks up the member whose mic state changed and passes that member to
                // updateCreatorMicImage; unknown user IDs are ignored.
                WhaleOnMemberWrapper memberByUserId = ViewMemberManager.instance.getMemberByUserId(memberMicState.memberId);
                if (memberByUserId != null) {
                    whaleOnConferenceOverlayMembersFragment.updateCreatorMicImage(memberByUserId);
                }
                break;
            }
            case 23: {
                WhaleOnMemberWrapper whaleOnMemberWrapper = (WhaleOnMemberWrapper) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // The member becomes the current active-volume member. In with-me mode, a creator
                // also gets its mic image refreshed.
                whaleOnConferenceOverlayMembersFragment.updateActiveVolumeMember(whaleOnMemberWrapper);
                if (whaleOnConferenceOverlayMembersFragment.isWithMeMode() && whaleOnMemberWrapper.member.isCreator()) {
                    whaleOnConferenceOverlayMembersFragment.updateCreatorMicImage(whaleOnMemberWrapper);
                }
                break;
            }
            case 24: {
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                // Passing null clears the active-volume member. In with-me mode the creator's mic
                // image is then refreshed with the result of findCreator, which can be null.
                whaleOnConferenceOverlayMembersFragment.updateActiveVolumeMember(null);
                if (whaleOnConferenceOverlayMembersFragment.isWithMeMode()) {
                    whaleOnConferenceOverlayMembersFragment.updateCreatorMicImage(WhaleOnConferenceOverlayMembersFragment.findCreator());
                }
                break;
            }
            case 25: {
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                whaleOnConferenceOverlayMembersFragment.updateHostView();
                // The host view is refreshed first. memberWrappers is then rebuilt, and
                // notifyDataSetChanged rebinds every row with no per-item animation.
                whaleOnConferenceOverlayMembersFragment.updateMemberWrappers();
                whaleOnConferenceOverlayMembersFragment.adapter.notifyDataSetChanged();
                break;
            }
            case 26:
                this.fragment.updateHostView();
                break;
            default: {
                // Any other kind expects a member on/off state. The host's raised-hand UI is
                // refreshed, and that member's row gets payload 5, the hand state refresh.
                MemberStateViewModel.MemberOnOffState memberOnOffState = (MemberStateViewModel.MemberOnOffState) obj;
                WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = this.fragment;
                whaleOnConferenceOverlayMembersFragment.updateHostRaisingUI();
                whaleOnConferenceOverlayMembersFragment.notifyMemberChanged(5, memberOnOffState.memberId);
                break;
            }
        }
    }
}
