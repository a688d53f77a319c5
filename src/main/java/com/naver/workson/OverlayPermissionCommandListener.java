/*
 * Once overlay permission is granted, hands a command to the background service and closes the
 * activity. The command string selects the intent command code. If a conference fragment is
 * showing, its service listener is removed before the service starts. Denial does nothing.
 */
package com.naver.workson;

import android.content.Intent;
import android.text.TextUtils;

import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnIntentUtils;
import com.naver.workson.utils.WhaleOnOverlayPermission;

public final class OverlayPermissionCommandListener implements WhaleOnOverlayPermission.Listener {

    public final String command;
    public final WhaleOnMainActivity activity;

    public OverlayPermissionCommandListener(WhaleOnMainActivity activity, String command) {
        this.command = command;
        this.activity = activity;
    }

    @Override
    public final void onAllowed() {
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        Intent intent = new Intent(whaleOnMainActivity, WhaleOnService.class);
        String command = this.command;
        // "WITH_ME" maps to command code 12 and "GROUP" to 10; any other string, including null,
        // starts the service without this method adding a command.
        if (TextUtils.equals(command, "WITH_ME")) {
            WhaleOnIntentUtils.putCommand(intent, 12);
        } else if (TextUtils.equals(command, "GROUP")) {
            WhaleOnIntentUtils.putCommand(intent, 10);
        }
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        WhaleOnContentFragment whaleOnContentFragment = null;
        if (whaleOnMainActivity.getMainFragment() != null) {
            whaleOnContentFragment = whaleOnMainActivity.getMainFragment().getWhaleOnContentFragment();
        }
        // instanceof is false for null, so this check also covers a missing main fragment or a
        // missing content fragment.
        if (whaleOnContentFragment instanceof WhaleOnConferenceFragment) {
            ((WhaleOnConferenceFragment) whaleOnContentFragment).removeConferenceServiceListener();
        }
        whaleOnMainActivity.startService(intent);
        whaleOnMainActivity.finish();
    }

    /**
     * Denial is ignored: the activity stays open and no command is sent to the service.
     */
    @Override
    public final void onDenied() {
    }

}
