/*
 * Forwards LiveData changes from the conference view models to the participants fragment, with one
 * class serving every event through the int given at construction. Each event type casts the value
 * to its own model, then re-sorts the fragment's joined or waiting list, rebinds rows or calls a
 * fragment handler. Many branches act only while the fragment is added, because they mutate the
 * lists its adapters read and send notify calls that must match those changes one for one.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public final class ParticipantsEventListener implements Observer {

    public final int eventType;
    public final WhaleOnConferenceParticipantsFragment fragment;

    public ParticipantsEventListener(WhaleOnConferenceParticipantsFragment participantsFragment, int eventType) {
        this.eventType = eventType;
        fragment = participantsFragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (eventType) {
            case 0: {
                ShareStateViewModel.LectureModeStateModel reset = (ShareStateViewModel.LectureModeStateModel) o;
                if (fragment.isAdded()) {
                    // The lecture mode value itself is not read; the joined list is re-sorted and
                    // redrawn in full, since any row may have moved.
                    fragment.sortJoinedMembers();
                    fragment.joinedAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 1: {
                MemberStateViewModel.WaitingMemberListUpdateModel model = (MemberStateViewModel.WaitingMemberListUpdateModel) o;
                // Waiting room update: additions are handled before removals.
                ArrayList<WhaleOnMemberWrapper> waitingMembers = fragment.waitingMembers;
                List<WhaleOnMemberWrapper> addedMembers = model.joinedMembers;
                List<WhaleOnMemberWrapper> removedMembers = model.leftMembers;
                if (!addedMembers.isEmpty() && fragment.isAdded()) {
                    fragment.updateUI();
                    for (WhaleOnMemberWrapper memberWrapper : addedMembers) {
                        waitingMembers.add(memberWrapper);
                        // The list is re-sorted after each single add, so the index found next is
                        // that member's place in the list as it stands, which is what
                        // notifyItemInserted expects before the following add. sortingType 1 picks
                        // sortByJoinedTime, anything else sortByName.
                        fragment.waitingMembers.sort(fragment.sortingType != 1
                                ? WhaleOnConferenceParticipantsFragment.sortByName
                                : WhaleOnConferenceParticipantsFragment.sortByJoinedTime);
                        int index = fragment.getIndexInWaitingMembers(memberWrapper.member.getClientId());
                        // A member not found after the sort is skipped rather than notified.
                        if (index == -1) {
                            continue;
                        }
                        fragment.waitingAdapter.notifyItemInserted(index);
                    }
                }
                if (!removedMembers.isEmpty() && fragment.isAdded()) {
                    fragment.updateUI();
                    for (WhaleOnMemberWrapper memberWrapper : removedMembers) {
                        // Removal goes by client id, so a wrapper object other than the stored one
                        // still removes the right row; ids not in the list are ignored.
                        int index = fragment.getIndexInWaitingMembers(memberWrapper.member.getClientId());
                        if (index == -1) {
                            continue;
                        }
                        waitingMembers.remove(index);
                        fragment.waitingAdapter.notifyItemRemoved(index);
                        // The rows after the removed one shift up, so they are rebound from index
                        // to the end of the list.
                        fragment.waitingAdapter.notifyItemRangeChanged(index,
                                fragment.waitingAdapter.getItemCount() - index);
                    }
                }
                break;
            }
            case 2: {
                Boolean audioMute = (Boolean) o;
                // Local mic toggle: the Boolean is not read; the row of getMe is refreshed.
                fragment.updateJoinedMemberMic(ViewMemberManager.instance.getMe());
                break;
            }
            case 3: {
                AudioControlViewModel.MemberMicState memberMicState = (AudioControlViewModel.MemberMicState) o;
                // Another member's mic changed: the wrapper is looked up by user id and an unknown
                // id is dropped.
                WhaleOnMemberWrapper memberWrapper = ViewMemberManager.instance.getMemberByUserId(memberMicState.memberId);
                if (memberWrapper != null) {
                    fragment.updateJoinedMemberMic(memberWrapper);
                }
                break;
            }
            case 4: {
                VideoControlViewModel.MemberVideoState memberVideoState = (VideoControlViewModel.MemberVideoState) o;
                // Same lookup for a member's video state; unknown ids are dropped.
                WhaleOnMemberWrapper memberWrapper = ViewMemberManager.instance.getMemberByUserId(memberVideoState.memberId);
                if (memberWrapper != null) {
                    fragment.updateJoinedMemberVideo(memberWrapper);
                }
                break;
            }
            case 5: {
                Boolean videoMute = (Boolean) o;
                // Local camera toggle refreshes the local user's row.
                fragment.updateJoinedMemberVideo(ViewMemberManager.instance.getMe());
                break;
            }
            case 6: {
                ShareStateViewModel.LecturerModel lecturerModel = (ShareStateViewModel.LecturerModel) o;
                if (fragment.isAdded()) {
                    fragment.sortJoinedMembers();
                    fragment.joinedAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 7: {
                Boolean isJoined = (Boolean) o;
                // Every joined row is rebound with no payload; the joined flag itself is not read.
                fragment.joinedAdapter.notifyItemRangeChanged(0, fragment.joinedAdapter.getItemCount());
                break;
            }
            case 8: {
                Boolean isRaisingHand = (Boolean) o;
                // Both the local hand-raise flag (event 8) and a member's on/off state (event 9)
                // go to the same fragment handler.
                fragment.onRaisingHandStateUpdated();
                break;
            }
            case 9: {
                MemberStateViewModel.MemberOnOffState raiseHandOnModel = (MemberStateViewModel.MemberOnOffState) o;
                fragment.onRaisingHandStateUpdated();
                break;
            }
            case 10: {
                MemberStateViewModel.HostChange hostChange = (MemberStateViewModel.HostChange) o;
                ViewMemberManager manager = ViewMemberManager.instance;
                ArrayList<WhaleOnMemberWrapper> members = manager.members;
                // Without a host position change the order is kept and rows are simply rebound. Otherwise the list
                // is re-sorted first, then rebound with payload 0.
                if (!hostChange.hostPositionChanged) {
                    if (fragment.isAdded()) {
                        fragment.joinedAdapter.notifyItemRangeChanged(0, fragment.joinedMembers.size());
                    }
                }
                else if (fragment.isAdded()) {
                    fragment.sortJoinedMembers();
                    // The rebind count here is taken from the manager's member list rather than
                    // from joinedMembers.
                    fragment.joinedAdapter.notifyItemRangeChanged(0, members.size(), 0);
                }
                // The new host is looked up whether or not the fragment is added, so onHostUpdated
                // can run while it is detached.
                WhaleOnMemberWrapper memberWrapper = manager.getMemberByUserId(hostChange.newHostId);
                if (memberWrapper != null) {
                    fragment.onHostUpdated(members, memberWrapper);
                }
                break;
            }
            case 11: {
                MemberStateViewModel.HostChange hostChange = (MemberStateViewModel.HostChange) o;
                if (fragment.isAdded()) {
                    // Event 11 only rebinds every joined row, without re-sorting.
                    fragment.joinedAdapter.notifyItemRangeChanged(0, fragment.joinedMembers.size());
                }
                break;
            }
            case 12: {
                MemberStateViewModel.MemberNameChange nameChangeModel = (MemberStateViewModel.MemberNameChange) o;
                WhaleOnMemberWrapper memberWrapper = ViewMemberManager.instance.getMemberByUserId(nameChangeModel.memberId);
                if (memberWrapper != null) {
                    if (fragment.isAdded()) {
                        // The index is taken before sorting because re-sorting can move a renamed
                        // member; e.g. old 3 and new 3 updates row 3 with payload 0, while old 3
                        // and new 1 redraws the whole list.
                        int oldIndex = fragment.getIndexInJoinedMembers(memberWrapper.member.getClientId());
                        fragment.sortJoinedMembers();
                        int newIndex = fragment.getIndexInJoinedMembers(memberWrapper.member.getClientId());
                        // position unchanged: refresh the single row, otherwise the whole list
                        if (oldIndex != -1 && newIndex != -1 && oldIndex == newIndex) {
                            fragment.joinedAdapter.notifyItemChanged(newIndex, 0);
                        }
                        else {
                            fragment.joinedAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 13: {
                WhaleOnMemberWrapper memberWrapper = (WhaleOnMemberWrapper) o;
                // Payload 1 asks for a partial update of this one member's row.
                Integer payload = 1;
                if (fragment.isAdded() && memberWrapper != null) {
                    // The member's waiting-room flag picks which list and adapter hold its row; a
                    // member absent from that list is ignored.
                    if (memberWrapper.member.isInWaitingRoom()) {
                        int index = fragment.getIndexInWaitingMembers(memberWrapper.getClientId());
                        if (index != -1) {
                            fragment.waitingAdapter.notifyItemChanged(index, payload);
                        }
                    }
                    else {
                        int index = fragment.getIndexInJoinedMembers(memberWrapper.getClientId());
                        if (index != -1) {
                            fragment.joinedAdapter.notifyItemChanged(index, payload);
                        }
                    }
                }
                break;
            }
            default: {
                // Joined member list update; unlike the waiting branch, updateUI runs here even
                // when a change list is empty.
                MemberStateViewModel.MemberListUpdateModel model = (MemberStateViewModel.MemberListUpdateModel) o;
                ArrayList<WhaleOnMemberWrapper> joinedMembers = fragment.joinedMembers;
                List<WhaleOnMemberWrapper> addedMembers = model.joinedMembers;
                List<WhaleOnMemberWrapper> removedMembers = model.leftMembers;
                if (fragment.isAdded()) {
                    fragment.updateUI();
                    for (WhaleOnMemberWrapper memberWrapper : addedMembers) {
                        joinedMembers.add(memberWrapper);
                        // As in the waiting branch, re-sorting after each add keeps each insert
                        // index consistent with the list at notify time.
                        fragment.sortJoinedMembers();
                        int index = fragment.getIndexInJoinedMembers(memberWrapper.member.getClientId());
                        if (index == -1) {
                            continue;
                        }
                        fragment.joinedAdapter.notifyItemInserted(index);
                    }
                }
                if (fragment.isAdded()) {
                    fragment.updateUI();
                    for (WhaleOnMemberWrapper memberWrapper : removedMembers) {
                        int index = fragment.getIndexInJoinedMembers(memberWrapper.member.getClientId());
                        if (index == -1) {
                            continue;
                        }
                        joinedMembers.remove(index);
                        fragment.joinedAdapter.notifyItemRemoved(index);
                        // Example: with 5 rows, removing index 1 leaves 4, so 4 - 1 = 3 rows from
                        // position 1 to 3 are rebound as their positions changed.
                        fragment.joinedAdapter.notifyItemRangeChanged(index,
                                fragment.joinedAdapter.getItemCount() - index);
                    }
                }
                ArrayList<WhaleOnMemberWrapper> members = ViewMemberManager.instance.members;
                if (fragment.isAdded()) {
                    // A last re-sort and payload-0 rebind over the manager's member count
                    // refreshes rows after all adds and removes.
                    fragment.sortJoinedMembers();
                    fragment.joinedAdapter.notifyItemRangeChanged(0, members.size(), 0);
                }
                break;
            }
        }
    }
}
