/*
 * Feeds the history dialog's roomInfos list to the RecyclerView in reverse order. The list is read
 * live on every count and bind, so changes to it show after the next notify call. Each bound
 * holder keeps its room so the click listeners can act on it.
 */
package com.naver.workson.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.naver.workson.manager.WhaleOnHistoryManager;

import unnamed.ColorResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;

public final class RoomHistoryAdapter extends RecyclerView.Adapter {
    public final WhaleOnRoomHistoryDialog dialog;

    @Override
    public final int getItemCount() {
        return this.dialog.roomInfos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw-typed, so holders arrive as the base type and must be cast to the
        // type onCreateViewHolder creates.
        RoomHistoryViewHolder viewHolder = (RoomHistoryViewHolder) holder;
        // Newest entries are shown first.
        viewHolder.room = (WhaleOnHistoryManager.RoomInfoForHistory) this.dialog.roomInfos.get(this.dialog.roomInfos.size() - position - 1);
        viewHolder.nameText.setText(viewHolder.room.name);
        viewHolder.idText.setText(viewHolder.room.id);
        Context context = viewHolder.dialog.context;
        // Color and icon are set on every bind, so a recycled row always gets the same styling.
        viewHolder.nameText.setTextColor(context.getColor(ColorResourceIds.works_on_text_5));
        viewHolder.deleteButton.setImageDrawable(context.getDrawable(DrawableIds.works_on_ic_close));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomHistoryViewHolder(this.dialog, LayoutInflater.from(parent.getContext()).inflate(LayoutResources.works_on_room_history_item, parent, false));
    }

    public RoomHistoryAdapter(WhaleOnRoomHistoryDialog dialog) {
        this.dialog = dialog;
    }
}
