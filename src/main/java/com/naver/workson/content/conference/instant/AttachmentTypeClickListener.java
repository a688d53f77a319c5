/*
 * Handles a choice in an attachment dialog. It starts the upload of the picked file through the
 * chat fragment. It then logs a tap event whose name depends on the URI path and on the study view
 * model's mode, and finally dismisses the dialog.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.naver.workson.pure.WorksOn;

public final class AttachmentTypeClickListener implements DialogInterface.OnClickListener {

    public final WhaleOnConferenceChatFragment fragment;
    public final Uri fileUri;

    public AttachmentTypeClickListener(WhaleOnConferenceChatFragment f, Uri uri) {
        this.fragment = f;
        this.fileUri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The upload starts whichever button was pressed, since which is not read.
        fragment.uploadFile2(this.fileUri);

        final String s = this.fileUri.getPath();

        String eventName = null;
        if (!TextUtils.isEmpty(s)) {
            // Every occurrence of the marker segment is stripped. For example, the path
            // /document/image:42 leaves image:42, and its prefix picks the image event.
            final String property = s.replace("/document/", "");

            // A path without the marker segment logs no event, but the dialog is still dismissed.
            if (s.contains("/document/")) {
                if (!TextUtils.isEmpty(property)) {
                    if (property.startsWith("image")) {
                        if (fragment.studyViewModel.isStudyMode()) {
                            eventName = "in_study.chat_add_img";
                        } else {
                            eventName = "in_channel.chat_add_img";
                        }
                    } else if (property.startsWith("video")) {
                        if (fragment.studyViewModel.isStudyMode()) {
                            eventName = "in_study.chat_add_video";
                        } else {
                            eventName = "in_channel.chat_add_video";
                        }
                    } else {
                        // Any remainder that starts with neither image nor video is logged as a
                        // generic file.
                        if (fragment.studyViewModel.isStudyMode()) {
                            eventName = "in_study.chat_add_file";
                        } else {
                            eventName = "in_channel.chat_add_file";
                        }
                    }
                }
            }
        }

        // The screen name follows the same study-mode check that chose the event name.
        if (!TextUtils.isEmpty(eventName)) {
            String screenName;
            if (fragment.studyViewModel.isStudyMode()) {
                screenName = "whaleOnStudy";
            } else {
                screenName = "whaleOn";
            }
            WorksOn.getEventReceiver().wLogEvent("whale", screenName, eventName, "tap");
        }

        dialog.dismiss();
    }
}
