/*
 * Configures the NeloLog crash reporter for the application. getInstance lazily creates one shared
 * instance, and initialize passes the collector URL, a new HTTPSFactory, APP_ID and a fixed
 * version string to NeloLog.q1.
 */
package com.naver.whale.nelo;

import android.app.Application;

import com.navercorp.nelo2.android.HTTPSFactory;
import com.navercorp.nelo2.android.NeloLog;
import com.navercorp.nelo2.android.NeloSendMode;

import org.chromium.base.version_info.VersionInfo;

public class CrashReportSender {

    public static final String NELO_URL = "https://crash-collector.example/_store";
    public static final String APP_ID = "YOUR_NELO_APP_ID";
    public static final String APP_ID_DEV = "YOUR_NELO_APP_ID_DEV";

    public static CrashReportSender instance;

    /**
     * Creates the instance on the first call; later calls return that same object unless the
     * public instance field is reassigned elsewhere.
     */
    public static CrashReportSender getInstance() {
        if (instance == null) {
            instance = new CrashReportSender();
        }
        return instance;
    }

    public void initialize(Application application) {
        NeloLog.t2(NeloSendMode.f);

        String appId = APP_ID;

        VersionInfo.h();
        NeloLog.Z1(true);

        HTTPSFactory httpsFactory = new HTTPSFactory();
        String version = "3.9.14.9";
        VersionInfo.getProductVersion();

        // The HTTPSFactory is created fresh on each initialize call and handed to NeloLog together
        // with the application.
        NeloLog.q1(application, NELO_URL, httpsFactory, appId, version);
    }
}
