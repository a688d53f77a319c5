/*
 * On an app's first run, this connects to the Play Install Referrer service and reads the install
 * referrer string and its click and install-begin timestamps. It packs them into JSON, logs it,
 * sends it to Nelo on a background thread and records it as a WLog event. initOnFirstRun uses the
 * shared-preference gate in runOnFirstRun, so at most one manager is created per first launch. The
 * constructor starts the connection at once, and the OK callback reads the details before it ends
 * the connection.
 */
package com.naver.whale.install;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.naver.whale.log.WLog;
import com.navercorp.nelo2.android.NeloLog;

import org.chromium.base.ContextUtils;
import org.chromium.base.Log;
import org.json.JSONObject;

public final class InstallReferrerManager {
    /**
     * When this preference is absent it reads as true, so a fresh install counts as a first run.
     */
    public static final String FIRST_RUN_KEY = "whale_first_run";

    public static final String LOG_TAG = "InstallReferrerManager";

    /**
     * Static reference that keeps the first-run manager, and so its client, reachable while the
     * connection callback is pending.
     */
    public static InstallReferrerManager instance;

    public static void initOnFirstRun() {
        runOnFirstRun(() -> {
            if (instance == null) {
                instance = new InstallReferrerManager(ContextUtils.getApplicationContext());
            }
        });
    }

    /**
     * The flag is written false only after the runnable returns, so if the runnable throws, the
     * next launch tries again; apply() saves it asynchronously.
     */
    public static void runOnFirstRun(Runnable runnable) {
        SharedPreferences prefs = ContextUtils.getAppSharedPreferences();

        if (prefs.getBoolean(FIRST_RUN_KEY, true)) {
            runnable.run();

            prefs.edit().putBoolean(FIRST_RUN_KEY, false).apply();
        }
    }

    public static void reportToNelo(String json) {
        // A new thread is started for each report so the caller never waits on Nelo; nothing is
        // sent when NeloLog.w1() returns false.
        new Thread() {
            @Override
            public void run() {
                if (NeloLog.w1()) {
                    NeloLog.h1(LOG_TAG, json);
                }
            }
        }.start();
    }


    public final InstallReferrerClient referrerClient;

    public InstallReferrerManager(Context context) {
        // Built from the application context supplied by initOnFirstRun, so the client does not
        // hold an activity.
        referrerClient = InstallReferrerClient.newBuilder(context).build();

        try {
            // startConnection returns at once; the outcome arrives later through this listener.
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // Connection established
                            Log.t(LOG_TAG, "Connection established");

                            // The details must be read while the connection is still open, so
                            // endConnection comes only after this call.
                            readReferrerDetails(referrerClient);
                            referrerClient.endConnection();
                            break;

                        // Unsupported and unavailable results are only logged, with no retry; any
                        // other response code matches no case and is ignored.
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            // API not available on the current Play Store app
                            Log.L(LOG_TAG, "API not available on the current Play Store app");
                            break;

                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // Connection couldn't be established
                            Log.L(LOG_TAG, "Connection couldn't be established");
                            break;
                    }
                }

                // A later disconnect is ignored and no reconnection is attempted.
                @Override
                public void onInstallReferrerServiceDisconnected() {}
            });
        } catch (Throwable throwable) {
            // Any failure while starting the connection is logged and swallowed, so a first launch
            // never crashes here.
            throwable.printStackTrace();
            Log.L(LOG_TAG, throwable + "");
        }
    }

    /**
     * Produces JSON shaped like {"referrer": "...", "clickTimeSec": n, "installTimeSec": m}, with
     * both times in seconds.
     */
    public final void readReferrerDetails(InstallReferrerClient referrerClient) {
        try {
            ReferrerDetails response = referrerClient.getInstallReferrer();

            String uri = response.getInstallReferrer();
            long referrerClickTime = response.getReferrerClickTimestampSeconds();
            long appInstallTime = response.getInstallBeginTimestampSeconds();

            JSONObject json = new JSONObject();
            json.put("referrer", uri);
            json.put("clickTimeSec", referrerClickTime);
            json.put("installTimeSec", appInstallTime);

            String jsonString = json.toString();

            Log.u(LOG_TAG, "Referrer = %s", jsonString);

            reportToNelo(jsonString);
            WLog.logEvent("app", "install", "referrer", jsonString);
        } catch (Throwable throwable) {
            // A failure here, such as a remote call error or a JSON error, means nothing is
            // reported, and because the first-run flag is already cleared it is not retried.
            throwable.printStackTrace();
            Log.L(LOG_TAG, throwable + "");
        }
    }
}
