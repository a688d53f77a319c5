/*
 * RecyclerView adapter that lists the container view's displayedMembers as direct-message targets.
 * Each row is inflated from the DM target item layout into a DMTargetViewHolder, and both
 * onBindViewHolder overloads go through bindDmTarget, which does either a full bind or a partial
 * refresh depending on the payloads. Count and items are read from the container list on every
 * call, so changes to that list must be followed by a notify call on this adapter.
 */
package com.naver.workson.widget;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.List;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;

public final class ChatTargetListAdapter extends RecyclerView.Adapter {
    public final WhaleOnChatTargetContainerView containerView;

    public ChatTargetListAdapter(WhaleOnChatTargetContainerView containerView) {
        super();
        this.containerView = containerView;
    }

    @Override
    public final int getItemCount() {
        // The count includes the local member, whose row is bound but hidden.
        return this.containerView.displayedMembers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null payloads lead to a full bind.
        bindDmTarget((DMTargetViewHolder) holder, position, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindDmTarget((DMTargetViewHolder) holder, position, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = LayoutResources.works_on_fragment_instant_chat_dm_target_item;
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        View view = inflater.inflate(layout, parent, false);
        WhaleOnChatTargetContainerView containerView = this.containerView;
        return new DMTargetViewHolder(containerView, view);
    }

    public final void bindDmTarget(DMTargetViewHolder holder, int position, List payloads) {
        // position must lie within displayedMembers; the member is stored on the holder so that
        // its click listener and update methods act on this row's member.
        WhaleOnMemberWrapper member = this.containerView.displayedMembers.get(position);
        holder.member = member;
        int requestedValue = 1;
        // Payload 1 refreshes image and name, payload 2 only the image: [2] updates just the
        // picture, [1, 2] updates both because 1 is checked first.
        boolean refreshEverything = payloads != null && payloads.contains(Integer.valueOf(requestedValue));
        boolean requestedValue2 = payloads != null && payloads.contains(2);
        // Null or empty payloads lead to the full bind below; a non-empty list holding neither 1
        // nor 2 changes nothing.
        if (payloads != null && !payloads.isEmpty()) {
            if (refreshEverything) {
                holder.updateProfileImage();
                holder.updateName();
            } else if (requestedValue2) {
                holder.updateProfileImage();
            }
        } else {
            // The local member's row is hidden but still takes a
            // position in the list.
            holder.itemView.setVisibility(holder.member.member.isMe() ? View.GONE : View.VISIBLE);
            holder.updateName();
            holder.updateProfileImage();
            // The name color is reset on every full bind; it is skipped if the container has no
            // context.
            Context context = holder.containerView.getContext();
            if (context != null) {
                int color = context.getColor(ColorResourceIds.works_on_default_text_color);
                holder.nameText.setTextColor(color);
            }
        }
    }
}
