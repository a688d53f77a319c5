/*
 * Handles the two buttons of the room history dialog. They switch between the history list and a
 * delete confirmation view through the dialog's shared deleteInProgress flag, or pass the click on
 * to the dialog's clickListener when no switch applies.
 */
package com.naver.workson.widget.dialog;

import android.view.View;

import unnamed.StringResourceIds;

public final class HistoryEditClickListener implements View.OnClickListener {
    public final int action;

    public final WhaleOnRoomHistoryDialog dialog;

    public HistoryEditClickListener(WhaleOnRoomHistoryDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 enters delete mode or confirms it; any other action leaves delete mode or cancels.
        switch (this.action) {
            case 0:
                // The first press only switches the dialog into delete mode: the title text
                // appears, the list is hidden and the positive button is relabelled to confirm.
                // Only a second press reaches the listener.
                if (!this.dialog.deleteInProgress) {
                    this.dialog.deleteInProgress = true;
                    this.dialog.titleText.setVisibility(View.VISIBLE);
                    this.dialog.recyclerView.setVisibility(View.GONE);
                    this.dialog.historyTitleText.setText(StringResourceIds.works_on_room_history_delete);
                    this.dialog.positiveButton.setText(StringResourceIds.works_on_confirm);
                } else if (this.dialog.clickListener != null) {
                    this.dialog.clickListener.onClickDeleteHistoryConfirm();
                }
                break;
            default:
                // Undoes exactly what action 0 set and restores the history title and the delete
                // label, so cancel in delete mode returns to the list instead of calling
                // onClickCancel.
                if (this.dialog.deleteInProgress) {
                    this.dialog.deleteInProgress = false;
                    this.dialog.titleText.setVisibility(View.GONE);
                    this.dialog.recyclerView.setVisibility(View.VISIBLE);
                    this.dialog.historyTitleText.setText(StringResourceIds.works_on_room_history_title);
                    this.dialog.positiveButton.setText(StringResourceIds.works_on_room_history_delete);
                } else if (this.dialog.clickListener != null) {
                    this.dialog.clickListener.onClickCancel();
                }
                break;
        }
    }
}
