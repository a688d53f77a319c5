package com.naver.workson.widget.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.List;

import unnamed.ItemViewHolder2;
import unnamed.LayoutResources;
import unnamed.RecyclerAdapter;

/**
 * Rows are read live from dialog.allMembers, so the adapter must be notified whenever that list
 * changes.
 */
public final class MemberSelectionAdapter extends RecyclerAdapter {
    public final WhaleOnMemberSelectionDialog dialog;

    public MemberSelectionAdapter(WhaleOnMemberSelectionDialog whaleOnMemberSelectionDialog) {
        this.dialog = whaleOnMemberSelectionDialog;
    }

    @Override // unnamed.RecyclerAdapter
    public final int getItemCount() {
        return this.dialog.allMembers.size();
    }

    @Override // unnamed.RecyclerAdapter
    public final void onBindViewHolder(ItemViewHolder2 itemViewHolder2, int position) {
        ((MemberViewHolder) itemViewHolder2).bind(null, (WhaleOnMemberWrapper) this.dialog.allMembers.get(position));
    }

    @Override // unnamed.RecyclerAdapter
    public final void onBindViewHolderWithPayloads(ItemViewHolder2 itemViewHolder2, int position, List list) {
        ((MemberViewHolder) itemViewHolder2).bind(list, (WhaleOnMemberWrapper) this.dialog.allMembers.get(position));
    }

    @Override // unnamed.RecyclerAdapter
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MemberViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.works_on_dialog_participants_item, viewGroup, false));
    }
}
