/*
 * Installs itself as the default uncaught-exception handler, keeping the handler it replaced, and
 * reports crashes through the NELO sessions returned by NeloLog.getInstanceMap. uncaughtException
 * picks a path by reportMode. Most paths then pass the throwable on to the previous handler, so
 * normal crash handling still happens.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Null when no handler was set before; each chaining call checks for that.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public final CrashReportMode reportMode;

    public final Application application;

    public WeakReference activityRef = new WeakReference(null);

    public CrashReportHandler(Application application, boolean crashControl) {
        this.application = application;
        // The mode is set only here, so every crash takes the SLIENT path: report, then chain.
        this.reportMode = CrashReportMode.SLIENT;
        Objects.toString(reportMode);
        // Activity callbacks are registered only when SdkVersion.get() is at least 14.
        if (SdkVersion.get() >= 14) {
            CrashActivityCallback callbacks = new CrashActivityCallback(this);
            ActivityLifecycleAdapter lifeCycleAdapter = new ActivityLifecycleAdapter();
            lifeCycleAdapter.callback = callbacks;
            application.registerActivityLifecycleCallbacks(lifeCycleAdapter);
        }
        // The old default must be read before this object replaces it; otherwise defaultHandler
        // would be this object and chaining would call itself forever.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Starts a session for each enabled SESSION_BASE config, but sends the crash only for the
     * session named NeloLog.DEFAULT_NAME, compared ignoring case. Null or disabled configs are
     * skipped, and a null policy counts as ALL.
     */
    public static void sendReportToAllSession(Throwable cause) {
        Map<String, NeloConfig> allSessions = NeloLog.getInstanceMap();
        for (Map.Entry<String, NeloConfig> map : allSessions.entrySet()) {
            final String projectName = map.getKey();
            NeloConfig nc = map.getValue();
            if (nc != null && nc.enabled) {
                NetworkPolicy nwPolicy = nc.networkPolicy;
                if (nwPolicy == null) {
                    nwPolicy = NetworkPolicy.ALL;
                }
                if (nwPolicy == NetworkPolicy.SESSION_BASE) {
                    nc.startSession();
                }
                if (projectName.equalsIgnoreCase(NeloLog.DEFAULT_NAME)) {
                    nc.reporter.setNetworkPolicy(NetworkPolicy.ALL);
                    Throwable underlyingCause = cause.getCause();
                    String repstr = cause.getMessage();
                    // With an underlying cause, its toString is joined with the outer message by
                    // StringUtils.join; without one, the outer message is sent alone and may be
                    // null.
                    if (underlyingCause !=null) {
                        repstr = StringUtils.join(underlyingCause.toString(), repstr);
                    }
                    nc.sendCrash(repstr, cause.toString(), cause);
                }
            }
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        Thread.UncaughtExceptionHandler oldDefaultHandler = this.defaultHandler;
        try {
            // DIALOG hands the throwable to CrashDialogTask and does not chain here; the other
            // modes end by calling the previous handler.
            CrashReportMode crashMode = this.reportMode;
            if (crashMode == CrashReportMode.NONE) {
                ex.toString();
                ex.getMessage();
                if (oldDefaultHandler != null) {
                    oldDefaultHandler.uncaughtException(thread, ex);
                }
            } else if (crashMode == CrashReportMode.SLIENT) {
                ex.toString();
                ex.getMessage();
                sendReportToAllSession(ex);
                if (oldDefaultHandler != null) {
                    oldDefaultHandler.uncaughtException(thread, ex);
                }
            } else if (crashMode == CrashReportMode.DIALOG) {
                ex.toString();
                ex.getMessage();
                CrashDialogTask showDlg = new CrashDialogTask(this);
                showDlg.execute(new Throwable[]{ex});
            } else {
                Log.e("[NELO2] CrashHandler", "[uncaughtException] CrashReportMode is unknown");
                Log.e("[NELO2] CrashHandler",
                        "[uncaughtException] error occur : " + ex.toString() + " / message : " + ex.getMessage());
                if (oldDefaultHandler != null) {
                    oldDefaultHandler.uncaughtException(thread, ex);
                }
            }
        } catch (Exception e) {
            // If reporting itself throws, the crash is still logged and chained.
            Log.e("[NELO2] CrashHandler",
                    "[uncaughtException] error occur : " + ex.toString() + " / message : " + ex.getMessage());
            if (oldDefaultHandler != null) {
                oldDefaultHandler.uncaughtException(thread, ex);
            }
        }
    }
}
