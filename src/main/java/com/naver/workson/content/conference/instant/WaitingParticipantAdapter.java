package com.naver.workson.content.conference.instant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.List;

import unnamed.LayoutResources;
import unnamed.Px3;
import unnamed.oy3;

/**
 * Every call reads fragment.waitingMembers directly, and positions index straight into that list.
 */
public final class WaitingParticipantAdapter extends Px3 {

    public final WhaleOnConferenceParticipantsFragment fragment;

    public WaitingParticipantAdapter(WhaleOnConferenceParticipantsFragment fragment) {
        this.fragment = fragment;
        // item ids are stable
        f0(true);
    }

    // item count
    @Override
    public int I() {
        return fragment.waitingMembers.size();
    }

    // item id
    @Override
    public long J(int position) {
        WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) fragment.waitingMembers.get(position);
        // The id comes from the client id string, so a member keeps the same item id when its
        // position moves.
        return member.member.getClientId().hashCode();
    }

    // bind with payloads
    @Override
    public void X(oy3 holder, int position, List payloads) {
        WaitingParticipantViewHolder viewHolder = (WaitingParticipantViewHolder) holder;
        WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) fragment.waitingMembers.get(position);
        viewHolder.bind(payloads, member);
    }

    // full bind
    @Override
    public void W(oy3 holder, int position) {
        WaitingParticipantViewHolder viewHolder = (WaitingParticipantViewHolder) holder;
        WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) fragment.waitingMembers.get(position);
        // Null payloads send bind down its full-bind path.
        viewHolder.bind(null, member);
    }

    // create view holder
    @Override
    public oy3 Y(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(LayoutResources.works_on_fragment_participants_waiting_item, parent, false);
        return new WaitingParticipantViewHolder(fragment, itemView);
    }
}
