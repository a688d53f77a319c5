/*
 * LiveData observer, picked by mode, that keeps the make-host fragment's candidate list, its
 * adapter and its selection in step with member events. Modes 0 and 1 handle host changes, 2 a
 * name change, 3 a single member update, and any other value joins and leaves. Rows are located
 * with findMemberIndex, which searches the fragment's members list by client id and returns -1
 * when the client id is absent.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

public final class MakeHostUpdateObserver implements Observer {

    public final int mode;
    public final WhaleOnConferenceMakeHostFragment fragment;

    public MakeHostUpdateObserver(WhaleOnConferenceMakeHostFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean WhichMember;
        switch (this.mode) {
            case 0:
                MemberStateViewModel.HostChange model = (MemberStateViewModel.HostChange) obj;
                ArrayList<WhaleOnMemberWrapper> currentMembers = this.fragment.members;
                // If only the host's position moved, the existing rows are rebound in place.
                // Otherwise the whole participant list is refreshed.
                if (model.hostPositionChanged) {
                    if (!currentMembers.isEmpty()) {
                        this.fragment.updateHostButton();
                        this.fragment.adapter.notifyItemRangeChanged(0, this.fragment.members.size());
                    }
                } else {
                    this.fragment.refreshParticipants();
                }

                // The previous host is looked up by user id. onHostUpdated runs only if that user
                // is still among the members.
                WhaleOnMemberWrapper oldHost = ViewMemberManager.instance.getMemberByUserId(model.prevHostId);
                if (oldHost != null) {
                    this.fragment.onHostUpdated(currentMembers, oldHost);
                }
                break;
            case 1:
                MemberStateViewModel.HostChange hostChange = (MemberStateViewModel.HostChange) obj;
                // Rebinds every row without checking hostPositionChanged. An empty list skips both
                // the host button update and the notify.
                if (!this.fragment.members.isEmpty()) {
                    this.fragment.updateHostButton();
                    this.fragment.adapter.notifyItemRangeChanged(0, this.fragment.members.size());
                }
                break;
            case 2:
                MemberStateViewModel.MemberNameChange nameModel = (MemberStateViewModel.MemberNameChange) obj;
                // Name events carry a user id, but rows are indexed by client id, so the member is
                // resolved first. A user missing from ViewMemberManager, or a host who is not in
                // the list, changes nothing.
                WhaleOnMemberWrapper whaleOnMember = ViewMemberManager.instance.getMemberByUserId(nameModel.memberId);
                if (whaleOnMember != null) {
                    String clientId = whaleOnMember.member.getClientId();
                    int memberIndex = this.fragment.findMemberIndex(clientId);
                    if (memberIndex != -1) {
                        // The second argument is an adapter payload, so only part of the row is
                        // rebound. This path uses 0, mode 3 uses 1 and the selection update below
                        // uses 2.
                        this.fragment.adapter.notifyItemChanged(memberIndex, 0);
                    }
                }
                break;
            case 3:
                WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) obj;
                if (member != null) {
                    int index = this.fragment.findMemberIndex(member.member.getClientId());
                    if (index != -1) {
                        this.fragment.adapter.notifyItemChanged(index, 1);
                    }

                }
                break;
            default:
                MemberStateViewModel.MemberListUpdateModel updateModel = (MemberStateViewModel.MemberListUpdateModel) obj;
                List<WhaleOnMemberWrapper> joined = updateModel.joinedMembers;
                List<WhaleOnMemberWrapper> left = updateModel.leftMembers;

                String selected;
                // The client ids are copied out first because the steps below match rows by client
                // id.
                ArrayList<String> joinedClients = new ArrayList<>(joined.size());
                ArrayList<String> leftClients = new ArrayList<>(left.size());

                for (WhaleOnMemberWrapper wrapper : joined) {
                    joinedClients.add(wrapper.member.getClientId());
                }

                for (WhaleOnMemberWrapper wrapper : left) {
                    leftClients.add(wrapper.member.getClientId());
                }

                WhichMember = false;
                Iterator<String> iterator = leftClients.iterator();

                // Removals are notified while fragment.members still holds the old list, so each
                // index is a position before the update.
                while (iterator.hasNext()) {
                    selected = iterator.next();
                    // Leaving members are checked against the current selection. For example, if B
                    // is selected and left holds B, the flag is set and the failure message
                    // appears once below.
                    if (this.fragment.selectedMember != null && selected.equals(this.fragment.selectedMember.member.getClientId())) {
                        WhichMember = true;
                    }

                    int index = this.fragment.findMemberIndex(selected);
                    if (index != -1) {
                        this.fragment.adapter.notifyItemRemoved(index);
                    }
                }

                if (WhichMember) {
                    this.fragment.selectedMember = null;
                    this.fragment.showMakeHostFailure();
                    this.fragment.updateHostButton();
                }

                // The list is rebuilt from the shared member list and hosts are dropped with
                // HostMemberPredicate. The insertions below therefore use positions in the new
                // list.
                this.fragment.members = new ArrayList<>(ViewMemberManager.instance.members);
                this.fragment.members.removeIf(new HostMemberPredicate());

                iterator = joinedClients.iterator();

                while (iterator.hasNext()) {
                    selected = iterator.next();
                    int index = this.fragment.findMemberIndex(selected);
                    if (index != -1) {
                        this.fragment.adapter.notifyItemInserted(index);
                    }
                }

                this.fragment.refreshParticipants();
                // After every join or leave update with candidates present, the first candidate
                // becomes the selection, even if the previous choice is still present. For
                // example, a new list [C, D] selects C.
                if (!this.fragment.members.isEmpty()) {
                    this.fragment.selectedMember = this.fragment.members.get(0);
                    this.fragment.adapter.notifyItemChanged(0, 2);
                }

                this.fragment.updateHostButton();
                break;
        }
    }
}
