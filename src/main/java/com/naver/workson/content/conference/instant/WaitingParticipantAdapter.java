/*
 * Adapter for the waiting room list that reads the fragment's waitingMembers on every call, so
 * that list must be changed before the adapter is notified. Each row is a
 * WaitingParticipantViewHolder, and the payload bind forwards payloads so that small changes avoid
 * a full redraw.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.List;

import unnamed.LayoutResources;

public final class WaitingParticipantAdapter extends RecyclerView.Adapter {

    public final WhaleOnConferenceParticipantsFragment fragment;

    public WaitingParticipantAdapter(WhaleOnConferenceParticipantsFragment fragment) {
        this.fragment = fragment;
        // item ids are stable
        setHasStableIds(true);
    }

    // item count
    @Override
    public int getItemCount() {
        return fragment.waitingMembers.size();
    }

    // item id
    @Override
    public long getItemId(int position) {
        WhaleOnMemberWrapper member = fragment.waitingMembers.get(position);
        // The id comes from the member's client id, not the position, so a row keeps its id when
        // other members join or leave.
        return member.member.getClientId().hashCode();
    }

    // bind with payloads
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        WaitingParticipantViewHolder viewHolder = (WaitingParticipantViewHolder) holder;
        WhaleOnMemberWrapper member = fragment.waitingMembers.get(position);
        // RecyclerView passes an empty list when no payloads apply, and bind treats that as a full
        // bind.
        viewHolder.bind(payloads, member);
    }

    // full bind
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WaitingParticipantViewHolder viewHolder = (WaitingParticipantViewHolder) holder;
        WhaleOnMemberWrapper member = fragment.waitingMembers.get(position);
        // Passing null makes bind do a full bind.
        viewHolder.bind(null, member);
    }

    // create view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(LayoutResources.works_on_fragment_participants_waiting_item, parent, false);
        return new WaitingParticipantViewHolder(fragment, itemView);
    }
}
