/*
 * Dialog button handler that joins through a web invite link with the stored room id and auto-join
 * flag. It acts only when its request code is still the activity's current request, and the dialog
 * is dismissed in every case.
 */
package com.naver.workson;

import android.content.DialogInterface;

import com.naver.workson.utils.WhaleOnWebInviteLink;

public final class WebInviteLinkClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnMainActivity activity;
    public final int requestCode;
    public final WhaleOnWebInviteLink link;
    public final boolean allowProfileWebInviteAutoJoinEnabled;
    public final String roomId;

    public WebInviteLinkClickListener(WhaleOnMainActivity activity, int requestCode, WhaleOnWebInviteLink link,
            boolean allowProfileWebInviteAutoJoinEnabled, String roomId) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.link = link;
        this.allowProfileWebInviteAutoJoinEnabled = allowProfileWebInviteAutoJoinEnabled;
        this.roomId = roomId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A dialog left open across a newer request therefore does nothing but close.
        if (activity.isCurrentRequest(requestCode)) {
            activity.joinByWebInviteLink(link, allowProfileWebInviteAutoJoinEnabled, roomId);
        }
        dialog.dismiss();
    }
}
