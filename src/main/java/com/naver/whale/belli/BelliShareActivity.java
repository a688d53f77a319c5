/*
 * Entry activity for content shared into the scrapbook: it accepts image, URL and text share
 * intents, makes sure the user is logged in, then hands the intent to a WorkManager job and
 * reports the outcome. Control runs from onCreate to requireLoginThenShare, which either starts
 * ScrapbookLoginActivity through activityResultLauncher (answered in handleLoginResult) or runs an
 * SSO login. A successful login on either route leads to enqueueShareWork. That method observes
 * the job's WorkInfo, and handleWorkInfo shows a snackbar on a resumed host activity, or a toast
 * otherwise, then finishes once the job reaches a finished state.
 */
package com.naver.whale.belli;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.naver.whale.log.WLog;
import com.naver.whale.user.LoginInterface;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.UUID;
import org.chromium.base.ActivityState;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.SynchronousInitializationActivity;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

public class BelliShareActivity extends SynchronousInitializationActivity {

    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; each result goes to handleLoginResult.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleLoginResult(result));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The checks run in this order, so an image share that also carries a URL extra still
        // takes the image path and its account-type check.
        if (BelliUtils.isImageIntent(intent)) {
            // Login type 7 may not share images: the user sees a toast and the activity closes
            // without starting any work.
            if (LoginManager.getInstance().getLoginType() == 7) {
                Toast.makeText(this, R.string.scrapbook_file_share_blocked_on_space_account,
                        Toast.LENGTH_SHORT).show();
                finish();
            } else {
                requireLoginThenShare(intent);
            }
        } else if (BelliUtils.hasUrlExtra(intent)) {
            requireLoginThenShare(intent);
        } else if (BelliUtils.isTextIntent(intent)) {
            requireLoginThenShare(intent);
        } else {
            // Any intent with no URL extra and neither an image nor a text MIME type closes at
            // once.
            finish();
        }
        // Logged after the branch, so it fires for every intent reaching onCreate, including
        // rejected ones that have already called finish.
        WLog.logEvent("share", "addedInScrapbook", "tap");
    }

    /**
     * Handles the result of ScrapbookLoginActivity. The share goes ahead only if the login screen
     * returned RESULT_OK and the login manager now reports a session; a cancelled or failed login
     * just closes the activity. It reads getIntent(), the same intent onCreate passed to
     * requireLoginThenShare.
     */
    private void handleLoginResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && LoginManager.getInstance().isLoggedIn()) {
            enqueueShareWork(getIntent());
        } else {
            finish();
        }
    }

    public final void enqueueShareWork(Intent shareIntent) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(
                ScrapbookShareWorker.class)
                .setInputData(ScrapbookShareWorker.buildInputData(shareIntent))
                .build();
        // The id is read before enqueueing so the same request can be observed. The LiveData
        // observer is bound to this activity's lifecycle and delivers each state change to
        // handleWorkInfo.
        UUID workRequestId = request.getId();
        WorkManager.getInstance(this).enqueue(request);

        WorkManager.getInstance(this).getWorkInfoByIdLiveData(workRequestId).observe(this,
                workInfo -> handleWorkInfo(workInfo));
    }

    public final void requireLoginThenShare(final Intent shareIntent) {
        LoginManager.getInstance().ensureInitialized();
        // With no session, the login screen opens and the flow continues in handleLoginResult.
        if (!LoginManager.getInstance().isLoggedIn()) {
            Intent createScrapbookPage = new Intent(this, ScrapbookLoginActivity.class);
            createScrapbookPage.putExtra("owner", 3);
            activityResultLauncher.launch(createScrapbookPage);
            return;
        }

        // With a session, an SSO login is still attempted. Its success flag is ignored: the
        // decision rests on isLoggedIn afterwards, and the code falls back to the login screen
        // when the session is gone.
        LoginManager.getInstance().ssoLogin(this, new LoginInterface.LoginListener() {
            @Override
            public void onResult(boolean success) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    enqueueShareWork(shareIntent);
                    return;
                }
                Intent createScrapbookPage =
                        new Intent(BelliShareActivity.this, ScrapbookLoginActivity.class);
                createScrapbookPage.putExtra("owner", 3);
                activityResultLauncher.launch(createScrapbookPage);
            }
        });
    }

    /**
     * Called on each WorkInfo change; the activity stays open while the job is enqueued or
     * running.
     */
    public final void handleWorkInfo(WorkInfo workInfo) {
        if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            // -1 is the fallback when the worker's output lacks the key, so a missing or negative
            // code closes the activity without any message.
            int resultCode = workInfo.getOutputData().getInt(
                    "external_add_result_code", -1);
            if (resultCode < 0) {
                finish();
                return;
            }
            // The snackbar text splits on 0 versus any other code, while the toast fallback covers
            // only codes 0 to 4. A code such as 5 shows a snackbar if a host is resumed, and
            // nothing otherwise.
            if (!showSnackbarOnHostActivity(resultCode == 0
                    ? R.string.scrapbook_already_added_noti
                    : R.string.scrapbook_added_noti)) {
                switch (resultCode) {
                    case 0:
                        Toast.makeText(this, R.string.scrapbook_already_added_noti,
                                Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        Toast.makeText(this, R.string.scrapbook_added_noti,
                                Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
        // isFinished covers SUCCEEDED, FAILED and CANCELLED, so a failed or cancelled job closes
        // the activity silently.
        if (workInfo != null && workInfo.getState().isFinished()) {
            finish();
        }
    }

    /**
     * Show a Snackbar on a resumed host Activity, returning true if found.
     */
    @AnyThread
    public final boolean showSnackbarOnHostActivity(@StringRes int toastStringResourceId) {
        // The first running activity that manages snackbars, is resumed and has a SnackbarManager
        // is used; later ones are not tried.
        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (!(activity instanceof SnackbarManager.SnackbarManageable)) continue;
            if (ApplicationStatus.getStateForActivity(activity) != ActivityState.RESUMED) continue;
            SnackbarManager snackbarManager = ((SnackbarManager.SnackbarManageable) activity).getSnackbarManager();
            if (snackbarManager != null) {
                // Posting to the main looper lets this be called off the UI thread. True is
                // returned as soon as the post is queued, before the snackbar appears.
                new Handler(Looper.getMainLooper()).post(() ->
                        snackbarManager.showSnackbar(Snackbar.make(activity.getText(
                                toastStringResourceId), null)));
                return true;
            }
        }
        return false;
    }
}
