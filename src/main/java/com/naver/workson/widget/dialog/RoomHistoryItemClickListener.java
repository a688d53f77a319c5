/*
 * Handles clicks on a room history row. Action 0 reports the row's room to the dialog's listener;
 * any other action deletes the room and removes its row from the list.
 */
package com.naver.workson.widget.dialog;

import android.view.View;

public final class RoomHistoryItemClickListener implements View.OnClickListener {
    public final int action;

    public final RoomHistoryViewHolder holder;

    public RoomHistoryItemClickListener(RoomHistoryViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // clickListener is not null-checked because the view holder attaches this listener
                // only when it is set.
                this.holder.dialog.clickListener.onClickRoomInfo(this.holder.room);
                return;
            default:
                WhaleOnRoomHistoryDialog dialog = this.holder.dialog;
                // The list is shown in reverse order, so the adapter position is mirrored.
                int removePosition = dialog.roomInfos.size() - dialog.roomInfos.indexOf(this.holder.room) - 1;
                dialog.clickListener.onClickDeleteRoomInfo(this.holder.room);
                dialog.roomHistoryAdapter.notifyItemRemoved(removePosition);
                dialog.roomInfoDeleted = true;
                return;
        }
    }
}
