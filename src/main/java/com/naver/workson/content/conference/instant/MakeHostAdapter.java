/*
 * Adapter for the host-selection list, drawing rows from the fragment's members list. Each bind
 * fills in the profile image and name, and shows the radio mark only on the row whose member is
 * the fragment's selectedMember, so changing that field and rebinding rows moves the mark. Only
 * the full bind is overridden, so notifications that carry a payload also run it.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.ProfileManagerHolder;

import unnamed.LayoutResources;

public final class MakeHostAdapter extends RecyclerView.Adapter {

    public final WhaleOnConferenceMakeHostFragment hostFragment;

    public MakeHostAdapter(WhaleOnConferenceMakeHostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MakeHostViewHolder participantHolder = (MakeHostViewHolder) holder;
        WhaleOnMemberWrapper memberWrapper = hostFragment.members.get(position);
        // The holder keeps the bound member so its click handler knows which member was picked.
        participantHolder.memberWrapper = memberWrapper;

        // Image loading is handed to the shared profile manager, keyed by client id, with the URL
        // and name it needs for the image view.
        ProfileManagerHolder.profileManagerInstance
                            .requestProfile(memberWrapper.member.getClientId(),
                                            participantHolder.memberWrapper.member.getProfileUrl(),
                                            participantHolder.memberWrapper.member.getUserName(),
                                            participantHolder.profileImage);

        // name
        participantHolder.nameText.setText(participantHolder.memberWrapper.member.getUserName());

        // radio
        WhaleOnMemberWrapper selectedMember = participantHolder.hostFragment.selectedMember;
        // Members are matched by client id, not by object identity, so a selection held on an
        // older wrapper still marks the same person.
        if (selectedMember != null
                && selectedMember.member.getClientId().equals(memberWrapper.member.getClientId())) {
            participantHolder.radioSelect.setVisibility(View.VISIBLE);
        }
        else {
            participantHolder.radioSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(LayoutResources.works_on_fragment_make_host_item, parent, false);
        return new MakeHostViewHolder(hostFragment, view);
    }

    @Override
    public final int getItemCount() {
        return hostFragment.members.size();
    }
}
