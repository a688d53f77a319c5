/*
 * Handles the confirm button of the URL dialog. It reads the typed text and checks that it is a
 * YouTube URL with a video id that can be extracted. It then either rejects the input with a toast
 * or starts the video party. When the stored preference asks for it, a dark-themed notice dialog
 * comes first: its confirm button starts the party and its cancel button only dismisses.
 */
package com.naver.workson.content.conference.pager;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import androidx.appcompat.app.AlertDialog;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;
import unnamed.ViewIds;

public final class YoutubeUrlConfirmListener implements DialogInterface.OnClickListener {

    public final EditText urlInput;

    public final WhaleOnConferencePagerView pagerView;

    public YoutubeUrlConfirmListener(WhaleOnConferencePagerView pagerView, EditText urlInput) {
        this.urlInput = urlInput;
        this.pagerView = pagerView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String url = this.urlInput.getText().toString();
        // Text that is not a YouTube URL and a YouTube URL without a video id both end in the same
        // short toast.
        if (WhaleOnViewStringUtils.isYoutubeUrl(url)) {
            String videoId = WhaleOnViewStringUtils.getYoutubeVideoId(url);
            if (TextUtils.isEmpty(videoId)) {
                Toast.makeText(this.pagerView.getContext(), StringResourceIds.works_on_impossible_video, Toast.LENGTH_SHORT).show();
            } else if (WhaleOnViewPreferenceManager.hasToShowWhaleOnVideoPartyAlert(this.pagerView.getContext())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.pagerView.getContext(), StyleResourceIds.WorksOnAlertDialogTheme_Dark);
                // The layout is inflated with no parent, using the builder's themed context so it
                // picks up the dialog theme.
                View showContent = LayoutInflater.from(builder.getContext()).inflate(LayoutResources.works_on_video_party_option_dialog_layout, null);
                builder.setView(showContent);
                CheckBox checkBox = (CheckBox) showContent.findViewById(ViewIds.works_on_video_party_check_not_show_again);
                builder.setPositiveButton(StringResourceIds.works_on_confirm, new VideoPartyAlertConfirmListener(this.pagerView, checkBox, videoId));
                builder.setNegativeButton(StringResourceIds.works_on_cancel, new DismissOnClickListener(0));
                // Clears the checkbox tint the first time the box is toggled.
                checkBox.setOnCheckedChangeListener(new ButtonTintResetListener());
                builder.show();
            } else {
                // This is the same showVideoParty call, with 3, that the notice's confirm button
                // makes.
                this.pagerView.showVideoParty(3, videoId);
            }
        } else {
            Toast.makeText(this.pagerView.getContext(), StringResourceIds.works_on_impossible_video, Toast.LENGTH_SHORT).show();
        }
    }
}
