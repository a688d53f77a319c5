/*
 * RecyclerView adapter for the joined-participants list, reading its rows straight from the
 * fragment's joinedMembers list, so the fragment must change that list and send the matching
 * notify calls together. Each row is a ParticipantViewHolder that receives the member wrapper plus
 * any change payloads.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.List;

import unnamed.LayoutResources;

public final class JoinedParticipantsAdapter extends RecyclerView.Adapter {

    public final WhaleOnConferenceParticipantsFragment fragment;

    public JoinedParticipantsAdapter(WhaleOnConferenceParticipantsFragment participantsFragment) {
        this.fragment = participantsFragment;
        
        // Stable ids let RecyclerView match rows across re-sorts and full refreshes; they come
        // from getItemId below.
        setHasStableIds(true);
    }
    
    @Override
    public final long getItemId(int position) {
        // The id is the hash code of the member's client id, so a member keeps one id wherever
        // sorting moves it.
        return fragment.joinedMembers.get(position).member.getClientId().hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParticipantViewHolder participantHolder = (ParticipantViewHolder) holder;
        WhaleOnMemberWrapper memberWrapper = fragment.joinedMembers.get(position);
        // A null payload list asks the holder for a full bind.
        participantHolder.updateWithPayloads(null, memberWrapper);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payload) {
        ParticipantViewHolder participantHolder = (ParticipantViewHolder) holder;
        WhaleOnMemberWrapper memberWrapper = fragment.joinedMembers.get(position);
        // Payloads from partial notify calls are passed on so the holder can update only the parts
        // they name.
        participantHolder.updateWithPayloads(payload, memberWrapper);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(LayoutResources.works_on_fragment_participants_joined_item, parent, false);
        return new ParticipantViewHolder(fragment, view);
    }

    @Override
    public final int getItemCount() {
        return fragment.joinedMembers.size();
    }

}
