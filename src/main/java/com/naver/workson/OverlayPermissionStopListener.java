/*
 * Handles a granted overlay permission by tearing down the conference UI and handing off to the
 * service with command code 4. When the main fragment shows a conference fragment, its pages are
 * cleared and its service listener is removed. Then the video-party controller is released, the
 * service is started and the activity finishes. Denial does nothing.
 */
package com.naver.workson;

import android.content.Intent;

import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnIntentUtils;
import com.naver.workson.utils.WhaleOnOverlayPermission;

public final class OverlayPermissionStopListener implements WhaleOnOverlayPermission.Listener {

    public final WhaleOnMainActivity activity;

    public OverlayPermissionStopListener(WhaleOnMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAllowed() {
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        WhaleOnMainFragment whaleOnMainFragment = whaleOnMainActivity.getMainFragment();
        if (whaleOnMainFragment != null) {
            WhaleOnContentFragment whaleOnContentFragment = whaleOnMainFragment.getWhaleOnContentFragment();
            if (whaleOnContentFragment instanceof WhaleOnConferenceFragment) {
                ((WhaleOnConferenceFragment) whaleOnContentFragment).clearPages();
            }
        }
        // getMainFragment is called again here; a null result leaves this variable null, and
        // instanceof then skips the removal.
        WhaleOnContentFragment whaleOnContentFragment2 = null;
        if (whaleOnMainActivity.getMainFragment() != null) {
            whaleOnContentFragment2 = whaleOnMainActivity.getMainFragment().getWhaleOnContentFragment();
        }
        if (whaleOnContentFragment2 instanceof WhaleOnConferenceFragment) {
            ((WhaleOnConferenceFragment) whaleOnContentFragment2).removeConferenceServiceListener();
        }
        Intent intent = new Intent(whaleOnMainActivity, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, 4);
        // The controller is released before startService, so the release has already happened when
        // the service receives command 4.
        WorksOnFeatures.instance.getVideoPartyController().release();
        whaleOnMainActivity.startService(intent);
        whaleOnMainActivity.finish();
    }

    @Override
    public final void onDenied() {
    }
}
