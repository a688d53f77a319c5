/*
 * Shows a one-time login number with a seconds countdown, and fetches a new number when the
 * current one is missing or has run out. A main-thread Handler runs the cycle: message 0 starts a
 * FetchTask, message 1 starts the once-a-second tick, and the tick sends message 0 again when it
 * reaches zero. FetchTask waits one second and asks the client for a number in the background.
 * Back on the UI thread, it either shows the number and starts ticking or opens a retry, login or
 * close dialog, depending on the number's status. The Handler, the tick and the task share the
 * loginNumber, fetchTask and fetching fields, and onPause cancels both the tick and any running
 * task.
 */
package com.nhn.android.login.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.naver.login.core.cookie.NidCookieManager;
import com.nhn.android.login.data.OneTimeLoginNumber;
import com.nhn.android.login.data.OneTimeLoginNumberClient;

import unnamed.AccountInfo;
import unnamed.AppResources;
import unnamed.DeviceInfo;
import unnamed.IdFormatter;
import unnamed.LoginDialogs;
import unnamed.LoginErrorCode;

@SuppressLint({"LongLogTag"})
public class NLoginGlobalOneTimeLoginNumViewActivity extends LoginBaseActivity {
    // The message code that makes the handler start a FetchTask. handleMessage switches on the
    // literals 0 and 1, so these constants must keep those values.
    public static final int MSG_LOAD_NUMBER = 0;
    public static final int MSG_TICK = 1;
    public Context context;
    public TextView firstHalfView;
    public FetchTask fetchTask;
    // Set true in onPreExecute and false in onPostExecute. A cancelled AsyncTask skips
    // onPostExecute, so this stays true after a cancel, and only the nulled fetchTask lets the
    // next message 0 start a task.
    public boolean fetching;
    public Handler handler;
    public LinearLayout infoLayout;
    // Makes checkLogin run once per screen. It is saved and restored with the instance state, so
    // recreating the activity does not repeat the call.
    public boolean loginActivityStarted;
    // The latest number from the client, or null after a failed request. It is kept across
    // recreation in the saved state, so a still-valid number is reused instead of fetched again.
    public OneTimeLoginNumber loginNumber;
    public OneTimeLoginNumberClient numberManager;
    public ProgressBar progressBar;
    public TextView secondHalfView;
    public TextView secondsView;
    public TextView idView;
    public Runnable tickRunnable;

    public NLoginGlobalOneTimeLoginNumViewActivity() {
        this.fetching = false;
        this.fetchTask = null;
        this.loginActivityStarted = false;
        // A Handler built with no looper binds to the constructing thread, which is the main
        // thread for an activity, so every message and posted tick runs there.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 0:
                        // Start a new fetch unless one is already running
                        if (NLoginGlobalOneTimeLoginNumViewActivity.this.fetchTask == null || !NLoginGlobalOneTimeLoginNumViewActivity.this.fetching) {
                            NLoginGlobalOneTimeLoginNumViewActivity.this.fetchTask = new FetchTask();
                            NLoginGlobalOneTimeLoginNumViewActivity.this.fetchTask.execute(new String[0]);
                            return;
                        }
                        return;
                    case 1:
                        // The first tick runs 50 ms after the request; after that, the runnable
                        // reschedules itself.
                        NLoginGlobalOneTimeLoginNumViewActivity.this.handler.postDelayed(NLoginGlobalOneTimeLoginNumViewActivity.this.tickRunnable, 50L);
                        return;
                    default:
                        return;
                }
            }
        };
        // Counts down once a second and fetches a new number when the current one expires
        this.tickRunnable = new Runnable() {
            @Override
            public void run() {
                long remaining = NLoginGlobalOneTimeLoginNumViewActivity.this.loginNumber.getRemainingSeconds();
                NLoginGlobalOneTimeLoginNumViewActivity.updateCountdown(NLoginGlobalOneTimeLoginNumViewActivity.this, (int) remaining);
                // Example: with 1 second left, the tick shows 1 and schedules another tick. The
                // next tick reads 0, shows 0 and requests a fresh number instead of rescheduling.
                if (remaining > 0) {
                    NLoginGlobalOneTimeLoginNumViewActivity.this.handler.postDelayed(this, 1000L);
                } else {
                    NLoginGlobalOneTimeLoginNumViewActivity.this.sendFetchMessage();
                }
            }
        };
    }

    // These static accessors let the inner task and listeners reach the activity's fields, and
    // each setter returns the value it stored.
    public static OneTimeLoginNumber setLoginNumber(NLoginGlobalOneTimeLoginNumViewActivity activity, OneTimeLoginNumber oneTimeLoginNumber) {
        activity.loginNumber = oneTimeLoginNumber;
        return oneTimeLoginNumber;
    }

    public static Context getContext(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        return activity.context;
    }

    public static OneTimeLoginNumberClient getNumberClient(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        return activity.numberManager;
    }

    public static void requestFetch(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        activity.sendFetchMessage();
    }

    public static void cancelFetching(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        activity.stopFetching();
    }

    public static boolean setFetching(NLoginGlobalOneTimeLoginNumViewActivity activity, boolean z) {
        activity.fetching = z;
        return z;
    }

    public static FetchTask setFetchTask(NLoginGlobalOneTimeLoginNumViewActivity activity, FetchTask fetchTask) {
        activity.fetchTask = fetchTask;
        return fetchTask;
    }

    public static FetchTask getFetchTask(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        return activity.fetchTask;
    }

    public static boolean isFetching(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        return activity.fetching;
    }

    public static Handler getHandler(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        return activity.handler;
    }

    public static OneTimeLoginNumber getLoginNumber(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        return activity.loginNumber;
    }

    private void showInfoDialog(View view) {
        String format = String.format(this.context.getString(AppResources.Strings.otnInfoMessage), DeviceInfo.getDeviceName(this.context));
        LoginDialogs.showMessage(this.context, format, false);
    }

    // Negative values are clamped to zero, so an overdue number shows 0 on both the bar and the
    // label; for example, -3 displays 0.
    public static void updateCountdown(NLoginGlobalOneTimeLoginNumViewActivity activity, int i) {
        if (i < 0) {
            i = 0;
        }
        activity.progressBar.setProgress(i);
        activity.secondsView.setText(String.valueOf(i));
    }

    // Shows the number as two groups of four digits
    public static void showNumber(NLoginGlobalOneTimeLoginNumViewActivity activity, OneTimeLoginNumber oneTimeLoginNumber) {
        if (oneTimeLoginNumber != null) {
            String number = oneTimeLoginNumber.getNumber();
            String formattedId = IdFormatter.format(oneTimeLoginNumber.getId());
            // The digits are set only when there are at least eight characters. For example,
            // "12345678" shows "1234" and "5678", and characters past the eighth are dropped. The
            // bar maximum also changes from its default of 120 to the number's maximum lifetime.
            if (number != null && number.length() >= 8) {
                activity.progressBar.setMax(oneTimeLoginNumber.getMaxExpiresIn());
                activity.firstHalfView.setText(number.subSequence(0, 4));
                activity.secondHalfView.setText(number.subSequence(4, 8));
            }
            // The id label is updated separately, so it can change even when the number is too
            // short to show.
            if (formattedId != null) {
                activity.idView.setText(formattedId);
            }
        }
    }

    // Sends message 0 instead of starting the task directly, so the already-fetching check in
    // handleMessage always runs on the handler's thread.
    public final synchronized void sendFetchMessage() {
        Message obtainMessage = this.handler.obtainMessage(0, null);
        this.handler.sendMessage(obtainMessage);
    }

    public static void sendTickMessage(NLoginGlobalOneTimeLoginNumViewActivity activity) {
        Message obtainMessage = activity.handler.obtainMessage(1, null);
        activity.handler.sendMessage(obtainMessage);
    }

    // Pending ticks are removed first, so a countdown that reaches zero cannot queue another
    // fetch. cancel(true) interrupts the background sleep, and clearing fetchTask is what allows a
    // later message 0 to start a new task while fetching is still true.
    public final synchronized void stopFetching() {
        this.handler.removeCallbacks(this.tickRunnable);
        if (this.fetchTask != null && !this.fetchTask.isCancelled()) {
            this.fetchTask.cancel(true);
            this.fetchTask = null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(AppResources.LayoutIds.oneTimeLoginNumView);
        this.context = this;
        this.infoLayout = (LinearLayout) findViewById(AppResources.ViewIds.otnInfoLayout);
        this.infoLayout.setOnClickListener(v -> showInfoDialog(v));
        this.firstHalfView = (TextView) findViewById(AppResources.ViewIds.otnFirstHalf);
        this.secondHalfView = (TextView) findViewById(AppResources.ViewIds.otnSecondHalf);
        this.progressBar = (ProgressBar) findViewById(AppResources.ViewIds.otnProgressBar);
        // The default maximum, used until showNumber replaces it with the number's lifetime.
        this.progressBar.setMax(120);
        this.secondsView = (TextView) findViewById(AppResources.ViewIds.otnSeconds);
        this.idView = (TextView) findViewById(AppResources.ViewIds.otnId);
        this.numberManager = new OneTimeLoginNumberClient();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking and fetching while the screen is hidden. onResume sends message 0 again,
        // and the task reuses the held number if it is still valid.
        stopFetching();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        if (bundle != null) {
            this.loginNumber = (OneTimeLoginNumber) bundle.getParcelable("LoginNumber");
            this.loginActivityStarted = bundle.getBoolean("isLoginActivityStarted");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the OG service mode the screen closes at once without fetching anything.
        if ("OG".equals(AccountInfo.getServiceMode())) {
            finish();
            return;
        }
        if (!this.loginActivityStarted) {
            this.loginActivityStarted = true;
            this.numberManager.checkLogin(this.context);
        }
        // Every resume asks for a fetch, and the task decides whether a network request is really
        // needed.
        sendFetchMessage();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("LoginNumber", this.loginNumber);
        bundle.putBoolean("isLoginActivityStarted", this.loginActivityStarted);
    }

    // An AsyncTask can run only once, so a new instance is created for each fetch. Its result is
    // always null; the outcome is passed back through the activity's loginNumber field.
    public class FetchTask extends AsyncTask {
        /**
         * Set in onCancelled; when it is true, onPostExecute shows no number and no dialog.
         */
        public boolean cancelled = false;
        public DialogInterface.OnClickListener retryClickListener = (dialogInterface, i) -> {
            retryFetch(dialogInterface, i);
        };
        public DialogInterface.OnClickListener loginClickListener = (dialogInterface, i) -> {
            startLogin(dialogInterface, i);
        };
        public DialogInterface.OnClickListener finishClickListener = (dialogInterface, i) -> {
            closeActivity(dialogInterface, i);
        };

        public FetchTask() {
        }

        private void onProgressCancel(DialogInterface dialogInterface) {
            NLoginGlobalOneTimeLoginNumViewActivity.this.stopFetching();
        }

        private void retryFetch(DialogInterface dialogInterface, int i) {
            NLoginGlobalOneTimeLoginNumViewActivity.this.sendFetchMessage();
        }

        private void startLogin(DialogInterface dialogInterface, int i) {
            AccountInfo.startLogin(NLoginGlobalOneTimeLoginNumViewActivity.this.context);
        }

        private void closeActivity(DialogInterface dialogInterface, int i) {
            NLoginGlobalOneTimeLoginNumViewActivity.this.finish();
        }

        @Override
        public Object doInBackground(Object... objArr) {
            return fetchNumber();
        }

        public final String fetchNumber() {
            try {
                // The one-second wait runs on the background thread while the progress dialog is
                // up. An interrupt from cancel(true) ends up in the catch below.
                Thread.sleep(1000L);
                // A new number is requested only when none is held or the held one is invalid. On
                // a resume with a valid number, the task simply goes on to display it.
                if (NLoginGlobalOneTimeLoginNumViewActivity.this.loginNumber == null || NLoginGlobalOneTimeLoginNumViewActivity.this.loginNumber.isInvalid()) {
                    OneTimeLoginNumberClient client = NLoginGlobalOneTimeLoginNumViewActivity.getNumberClient(NLoginGlobalOneTimeLoginNumViewActivity.this);
                    NLoginGlobalOneTimeLoginNumViewActivity activity = NLoginGlobalOneTimeLoginNumViewActivity.this;
                    NLoginGlobalOneTimeLoginNumViewActivity.setLoginNumber(activity, client.requestNumber(NLoginGlobalOneTimeLoginNumViewActivity.getContext(activity), NidCookieManager.getInstance().getAllNidCookie(), AccountInfo.getLoginType(), AccountInfo.getLoginId()));
                    return null;
                }
                return null;
            } catch (Exception e) {
                // Any failure, including the interrupt, clears the number, so onPostExecute falls
                // through to the generic fetch-failed dialog.
                NLoginGlobalOneTimeLoginNumViewActivity.setLoginNumber(NLoginGlobalOneTimeLoginNumViewActivity.this, null);
                return null;
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            NLoginGlobalOneTimeLoginNumViewActivity.this.hideProgress();
            this.cancelled = true;
        }

        @Override
        public void onPostExecute(Object obj) {
            // Runs on the UI thread. fetching is cleared before any branch, so a retry from a
            // dialog can start a new task.
            NLoginGlobalOneTimeLoginNumViewActivity.setFetching(NLoginGlobalOneTimeLoginNumViewActivity.this, false);
            NLoginGlobalOneTimeLoginNumViewActivity.this.hideProgress();
            if (!this.cancelled) {
                if (NLoginGlobalOneTimeLoginNumViewActivity.this.loginNumber != null) {
                    OneTimeLoginNumberClient.LoginNumberResult stat = NLoginGlobalOneTimeLoginNumViewActivity.this.loginNumber.getStat();
                    // Any status not listed here leaves the switch and gets the same dialog as a
                    // null number.
                    switch (stat) {
                        case SUCCESS: {
                            // Ticking starts after a 50 ms delay, so the number is drawn before
                            // the first countdown update.
                            NLoginGlobalOneTimeLoginNumViewActivity.sendTickMessage(NLoginGlobalOneTimeLoginNumViewActivity.this);
                            NLoginGlobalOneTimeLoginNumViewActivity activity = NLoginGlobalOneTimeLoginNumViewActivity.this;
                            NLoginGlobalOneTimeLoginNumViewActivity.showNumber(activity, activity.loginNumber);
                            return;
                        }
                        case FAIL: {
                            NLoginGlobalOneTimeLoginNumViewActivity activity = NLoginGlobalOneTimeLoginNumViewActivity.this;
                            activity.showConfirmDialog(NLoginGlobalOneTimeLoginNumViewActivity.getContext(activity), AppResources.Strings.otnFetchFailed, this.retryClickListener, this.finishClickListener);
                            return;
                        }
                        case ERROR:
                        case TIMESTAMP_EXPIRE: {
                            String errorMessage = NLoginGlobalOneTimeLoginNumViewActivity.this.loginNumber.getErrorMessage();
                            NLoginGlobalOneTimeLoginNumViewActivity activity = NLoginGlobalOneTimeLoginNumViewActivity.this;
                            Context context = NLoginGlobalOneTimeLoginNumViewActivity.getContext(activity);
                            int i = AppResources.Strings.otnErrorPrefix;
                            StringBuilder sb = new StringBuilder();
                            sb.append(activity.context.getString(i));
                            sb.append(" ");
                            // A missing message leaves just the prefix followed by a trailing
                            // space.
                            if (errorMessage == null) {
                                errorMessage = "";
                            }
                            sb.append(errorMessage);
                            activity.showMessageDialog(context, null, sb.toString(), AppResources.Strings.retry, this.retryClickListener, AppResources.Strings.close, this.finishClickListener);
                            return;
                        }
                        case WRONG_AUTH:
                            NLoginGlobalOneTimeLoginNumViewActivity.this.handleError(LoginErrorCode.OTNVIEW_WRONG_AUTH);
                            return;
                        case NEEDLOGIN: {
                            // Removes any queued tick, so the countdown cannot start another fetch
                            // while the login dialog is open.
                            NLoginGlobalOneTimeLoginNumViewActivity.cancelFetching(NLoginGlobalOneTimeLoginNumViewActivity.this);
                            NLoginGlobalOneTimeLoginNumViewActivity activity = NLoginGlobalOneTimeLoginNumViewActivity.this;
                            activity.showConfirmDialog(NLoginGlobalOneTimeLoginNumViewActivity.getContext(activity), AppResources.Strings.loginRequired, this.loginClickListener, this.finishClickListener);
                            return;
                        }
                        default:
                            break;
                    }
                }
                // Reached for a null number or an unlisted status; the dialog offers retry or
                // close.
                NLoginGlobalOneTimeLoginNumViewActivity activity = NLoginGlobalOneTimeLoginNumViewActivity.this;
                activity.showConfirmDialog(NLoginGlobalOneTimeLoginNumViewActivity.getContext(activity), AppResources.Strings.otnFetchFailed, this.retryClickListener, this.finishClickListener);
            }
        }

        @Override
        public void onPreExecute() {
            // Marks fetching before the background work begins. Cancelling the progress dialog
            // stops the tick and this task.
            NLoginGlobalOneTimeLoginNumViewActivity.setFetching(NLoginGlobalOneTimeLoginNumViewActivity.this, true);
            NLoginGlobalOneTimeLoginNumViewActivity activity = NLoginGlobalOneTimeLoginNumViewActivity.this;
            activity.showProgress(NLoginGlobalOneTimeLoginNumViewActivity.getContext(activity), AppResources.Strings.otnLoading, dialogInterface -> onProgressCancel(dialogInterface));
        }
    }
}
