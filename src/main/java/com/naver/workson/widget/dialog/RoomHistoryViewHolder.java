/*
 * Holds the name, id and delete views of one room history row, plus the room currently bound to
 * it, which the adapter replaces on each bind.
 */
package com.naver.workson.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.workson.manager.WhaleOnHistoryManager;

import unnamed.ViewIds;

public final class RoomHistoryViewHolder extends RecyclerView.ViewHolder {
    public final WhaleOnRoomHistoryDialog dialog;

    public WhaleOnHistoryManager.RoomInfoForHistory room;

    public final TextView nameText;

    public final TextView idText;

    public final ImageView deleteButton;

    public RoomHistoryViewHolder(WhaleOnRoomHistoryDialog dialog, View view) {
        super(view);
        this.dialog = dialog;
        nameText = view.findViewById(ViewIds.works_on_room_history_name_text);
        idText = view.findViewById(ViewIds.works_on_room_history_id_text);
        deleteButton = view.findViewById(ViewIds.works_on_room_history_delete);
        // Checked once at creation, so a holder made while the dialog has no clickListener never
        // gets click handling, even if one is set later.
        if (dialog.clickListener != null) {
            // Code 0 handles a tap on the whole row, and code 1 a tap on the delete icon.
            view.setOnClickListener(new RoomHistoryItemClickListener(this, 0));
            deleteButton.setOnClickListener(new RoomHistoryItemClickListener(this, 1));
        }
    }
}
