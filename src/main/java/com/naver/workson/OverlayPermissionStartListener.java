/*
 * After overlay permission is granted, sends command code 9 to the background service and then
 * finishes the activity; a denial changes nothing.
 */
package com.naver.workson;

import android.content.Intent;

import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnIntentUtils;
import com.naver.workson.utils.WhaleOnOverlayPermission;

public final class OverlayPermissionStartListener implements WhaleOnOverlayPermission.Listener {

    public final WhaleOnMainActivity activity;

    public OverlayPermissionStartListener(WhaleOnMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAllowed() {
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        Intent intent = new Intent(whaleOnMainActivity, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, 9);
        whaleOnMainActivity.startService(intent);
        // finish runs after startService, so the intent is handed off while the activity is still
        // alive.
        whaleOnMainActivity.finish();
    }

    @Override
    public final void onDenied() {
    }

}
