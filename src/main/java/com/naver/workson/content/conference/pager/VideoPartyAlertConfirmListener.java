/*
 * Confirm handler for the video party notice dialog. It saves whether the notice should appear
 * again, starts the video party for the chosen video id, then closes the dialog.
 */
package com.naver.workson.content.conference.pager;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.naver.workson.manager.WhaleOnViewPreferenceManager;

public final class VideoPartyAlertConfirmListener implements DialogInterface.OnClickListener {

    public final CheckBox checkBox;

    public final String videoId;

    public final WhaleOnConferencePagerView pagerView;

    public VideoPartyAlertConfirmListener(WhaleOnConferencePagerView pagerView, CheckBox checkBox, String videoId) {
        this.checkBox = checkBox;
        this.videoId = videoId;
        this.pagerView = pagerView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The saved flag is the inverse of the checkbox. A ticked box stores false, and
        // YoutubeUrlConfirmListener then skips the notice next time.
        WhaleOnViewPreferenceManager.setHasToShowWhaleOnVideoPartyAlert(this.pagerView.getContext(), !this.checkBox.isChecked());
        this.pagerView.showVideoParty(3, this.videoId);
        dialogInterface.dismiss();
    }
}
