/*
 * Resizes the room history dialog's card container to the alert width and height dimension
 * resources; as a Runnable it can be posted to run later rather than at once.
 */
package com.naver.workson.widget.dialog;

import android.view.ViewGroup;

import unnamed.DimenResourceIds;

public final class AlertSizeUpdater implements Runnable {
    public final WhaleOnRoomHistoryDialog dialog;

    public AlertSizeUpdater(WhaleOnRoomHistoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = this.dialog.cardContainer.getLayoutParams();
        layoutParams.width = this.dialog.getContext()
                .getResources()
                .getDimensionPixelSize(DimenResourceIds.works_on_history_alert_width);
        layoutParams.height = this.dialog.getContext()
                .getResources()
                .getDimensionPixelSize(DimenResourceIds.works_on_history_alert_height);
        // Reassigning the params makes the view request a new layout, while changing the fields
        // alone would not resize it on screen.
        this.dialog.cardContainer.setLayoutParams(layoutParams);
    }
}
