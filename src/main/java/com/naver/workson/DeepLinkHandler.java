/*
 * Serves two callbacks for the main activity. As an RxJava consumer it turns a scheme string into
 * a join flow. As an activity-result callback it stores a picked file Uri and asks the activity to
 * consume it.
 */
package com.naver.workson;

import android.net.Uri;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Consumer;

public final class DeepLinkHandler implements Consumer, ActivityResultCallback {
    public final WhaleOnMainActivity activity;

    public DeepLinkHandler(WhaleOnMainActivity activity) {
        this.activity = activity;
    }
    

    @Override
    public void accept(Object obj) {
        String key = (String) obj;
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        // Room id and invite code are both parsed from the same scheme string; every other join
        // argument stays null or false.
        whaleOnMainActivity.startJoinFlow(null, WhaleOnViewStringUtils.getRoomIdFromWorksOnScheme(key), WhaleOnViewStringUtils.getInviteCodeFromWorksOnScheme(key), null, false, null, false);
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        // PiP suppression is lifted before the null check, so it is cleared even when the picker
        // returns no Uri.
        this.activity.needsToPreventPip = false;
        if (uri == null) {
            return;
        }
        ConferenceManagerHolder.conferenceManagerInstance.pendingFileUri = uri;
        this.activity.tryConsumePendingFile();
    }
}
