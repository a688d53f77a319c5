/*
 * Lets a browser activity open its scrapbook dialog from a posted task. openScrapbook never shows
 * the dialog directly: the posted task first checks that the activity exists and is not finishing
 * or destroyed, then shows the dialog if the activity holds one.
 */
package com.naver.whale.belli;

import androidx.annotation.Keep;

import org.chromium.base.task.PostTask;

import unnamed.ActivityBase;
import unnamed.BrowserActivity;
import unnamed.CacheGuidAnnotation;
import unnamed.ScrapbookDialog;

@Keep
class WhaleScrapbookInvitationInjector$ScrapbookPrivateBridge {

    private final BrowserActivity mActivity;

    public WhaleScrapbookInvitationInjector$ScrapbookPrivateBridge(BrowserActivity activity) {
        mActivity = activity;
    }

    // Posts the opening as a task; skipped once the activity is gone.
    @CacheGuidAnnotation
    public void openScrapbook() {
        PostTask.postTask(7, () -> {
            ActivityBase activity = mActivity;
            if (activity == null || activity.isFinishingOrDestroyed()) {
                return;
            }
            ScrapbookDialog dialog = mActivity.scrapbookDialog;
            // With no dialog set on the activity, the task ends without showing anything.
            if (dialog != null) {
                dialog.show();
            }
        });
    }
}
