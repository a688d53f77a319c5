/*
 * Fetches remote configuration on an I/O thread and, back on the main thread, passes the in-app
 * review target score from the response to the shared score manager. A call made while the static
 * flag is set returns at once without starting another fetch.
 */
package com.naver.whale.remoteconfig;

import android.annotation.SuppressLint;

import com.naver.whale.api.RequestorWhaleRemoteConfig;
import com.naver.whale.api.model.WhaleRemoteConfigResponse;
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WhaleRemoteConfigHelper {
    // Guards against duplicate requests; cleared only when a request fails
    public static boolean requesting = false;

    @SuppressLint("CheckResult")
    public static void requestConfig() {
        if (requesting) return;
        requesting = true;

        RequestorWhaleRemoteConfig requester = new RequestorWhaleRemoteConfig();
        requester.fetchRemoteConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WhaleRemoteConfigHelper::applyInAppReviewConfig, e -> requesting = false);
    }

    public static void applyInAppReviewConfig(WhaleRemoteConfigResponse response) {
        try {
            // A null anywhere along response.android.inAppReview throws NullPointerException,
            // which is swallowed, so the score manager keeps its previous target score.
            WhaleInAppReviewScoreManager.getInstance().setTargetScore(response.android.inAppReview.targetScore);
        } catch (NullPointerException ignored) {}
    }
}
