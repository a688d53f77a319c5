/*
 * Recycler adapter that lists every member in the member selection dialog's allMembers. Each row
 * is a MemberViewHolder inflated from the participants item layout. Binding hands that holder the
 * member at the position plus any payloads.
 */
package com.naver.workson.widget.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.LayoutResources;

public final class MemberSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final WhaleOnMemberSelectionDialog dialog;

    public MemberSelectionAdapter(WhaleOnMemberSelectionDialog whaleOnMemberSelectionDialog) {
        this.dialog = whaleOnMemberSelectionDialog;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Reads the dialog's list live, so the count and the rows follow whatever allMembers holds
        // when RecyclerView asks.
        return this.dialog.allMembers.size();
    }

    /**
     * A full bind passes null payloads, which makes the holder rebind the profile, the name and
     * the check box.
     */
    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder2, int position) {
        ((MemberViewHolder) itemViewHolder2).bind(null, (WhaleOnMemberWrapper) this.dialog.allMembers.get(position));
    }

    /**
     * A payload list containing 0 refreshes only the check box. Any other non-empty list changes
     * nothing.
     */
    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder2, int position, List list) {
        ((MemberViewHolder) itemViewHolder2).bind(list, (WhaleOnMemberWrapper) this.dialog.allMembers.get(position));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MemberViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.works_on_dialog_participants_item, viewGroup, false));
    }
}
