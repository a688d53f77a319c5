package com.naver.whale.exam_mode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.content_public.browser.WebContents;

/**
 * Bridge between the native exam mode manager and the Java side of exam mode.
 */
public final class ExamModeManagerAndroid {

    /**
     * Each call builds a new coordinator around this manager and replaces both the static
     * instance and the holder's value, so the latest manager wins.
     */
    @NonNull
    public static ExamModeManagerAndroid create(long nativeExamModeManagerAndroid) {
        ExamModeManagerAndroid manager = new ExamModeManagerAndroid(nativeExamModeManagerAndroid);

        ExamModeCoordinator.create(manager);

        return manager;
    }

    public final long nativeExamModeEvaluatorAndroid;
    @Nullable
    public ExamModeListener listener;

    public ExamModeManagerAndroid(long nativeExamModeEvaluatorAndroid) {
        this.nativeExamModeEvaluatorAndroid = nativeExamModeEvaluatorAndroid;
    }

    public void setListener(@Nullable ExamModeListener listener) {
        this.listener = listener;
    }

    /** Asks the native side to start exam mode on the URL; it answers with onExamModeStarted. */
    public void startExamMode(String url) {
        ExamModeManagerAndroidJni.getInstance().onNativeUrl(nativeExamModeEvaluatorAndroid, url);
    }

    /** The exam's tab is going away: exam mode ends. */
    public void finishExamMode() {
        onExamModeFinished();
    }

    /** Whether full screen is allowed: while the native side lives. */
    public boolean isFullscreenAllowed() {
        return ExamModeManagerAndroidJni.getInstance().isNativeActive(nativeExamModeEvaluatorAndroid);
    }

    /** Hands the exam's page to the native side. */
    public void attachWebContents(WebContents webContents) {
        ExamModeManagerAndroidJni.getInstance()
                .attachWebContents(nativeExamModeEvaluatorAndroid, webContents);
    }

    public void setOptions(boolean clearCookies, boolean confirmBeforeExit) {
        // The options are not applied on the Java side.
    }

    /**
     * These callbacks are dropped while no listener is set; nothing is queued for a listener
     * assigned later.
     */
    public void showStartPrompt(String domain) {
        if (listener != null) {
            listener.showStartPrompt(domain);
        }
    }

    public void onExamModeStarted(String domain) {
        if (listener != null) {
            listener.onExamModeStarted(domain);
        }
    }

    public void showFinishPrompt() {
        if (listener != null) {
            listener.showFinishPrompt();
        }
    }

    public void onExamModeFinished() {
        if (listener != null) {
            listener.onExamModeFinished();
        }
    }

    /** The native side of exam mode (ExamModeManagerAndroidJni). */
    interface Natives {
        void onNativeUrl(long nativeExamModeManagerAndroid, String url);

        void destroyNative(long nativeExamModeManagerAndroid);

        void attachWebContents(long nativeExamModeManagerAndroid, WebContents webContents);

        boolean isNativeActive(long nativeExamModeManagerAndroid);
    }
}
