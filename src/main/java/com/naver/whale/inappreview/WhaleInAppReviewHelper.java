/*
 * Asks the Play review API for a review prompt once the persisted usage score reaches its target.
 * Both maybe methods reset the score before requesting, so another prompt needs the score to build
 * up again. requestReview fetches review info and launches the review flow only when that request
 * succeeds with a non-null result.
 */
package com.naver.whale.inappreview;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.naver.whale.log.WLog;

public class WhaleInAppReviewHelper {
    public static final String TAG = "InAppReview";
    public static final int MIN_VISITS_AFTER_TARGET = 5;

    public static void requestReview(Activity activity) {
        Context context = activity.getApplicationContext();
        ReviewManager manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnFailureListener(e -> {
            WLog.logWithThrowable(TAG, "on fail review info request", e);
        });
        // The complete listener also fires on failure, which is already logged above, so the flow
        // is launched only for a successful task.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                if (reviewInfo != null) {
                    Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnFailureListener(e -> WLog.logWithThrowable(TAG, "on fail review flow", e));
                    if (WhaleInAppReviewScoreManager.getInstance().isToastLogging()) {
                        flow.addOnCompleteListener(f -> Toast.makeText(context, "complete in app review flow", Toast.LENGTH_SHORT).show());
                    }
                }
            }
        });
    }

    /**
     * Needs only the score threshold: with a target of 100, a score of 100 triggers and 99 does
     * not.
     */
    public static void maybeRequestReview(Activity activity) {
        if (activity == null) return;
        if (WhaleInAppReviewScoreManager.getInstance().getScore()
                >= WhaleInAppReviewScoreManager.getInstance().getTargetScore()) {
            WhaleInAppReviewScoreManager.getInstance().resetScore();
            requestReview(activity);
        }
    }

    /**
     * Also needs at least MIN_VISITS_AFTER_TARGET visit reports counted after the score reached
     * its target: with a score of 104 against 100 and four such visits nothing happens, and after
     * the fifth visit the next call prompts.
     */
    public static void maybeRequestReviewWithVisits(Activity activity) {
        if (activity == null) return;
        if (WhaleInAppReviewScoreManager.getInstance().getScore()
                >= WhaleInAppReviewScoreManager.getInstance().getTargetScore()
                && WhaleInAppReviewScoreManager.getInstance().getVisitCountAfterTarget()
                >= MIN_VISITS_AFTER_TARGET) {
            WhaleInAppReviewScoreManager.getInstance().resetScore();
            requestReview(activity);

        }
    }
}
