package com.naver.whale.exam_mode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ExamModeListener;
import unnamed.ExamModeSettings;

/**
 * Bridge between the native exam mode manager and the Java side of exam mode.
 */
public final class ExamModeManagerAndroid {

    /**
     * Each call builds a new settings object around this manager and replaces both the static
     * instance and the holder's value, so the latest manager wins.
     */
    @NonNull
    public static ExamModeManagerAndroid create(long nativeExamModeManagerAndroid) {
        ExamModeManagerAndroid manager = new ExamModeManagerAndroid(nativeExamModeManagerAndroid);

        ExamModeSettings.instance = new ExamModeSettings(manager);
        ExamModeSettings.holder.set(ExamModeSettings.instance);

        return manager;
    }

    public final long nativeExamModeEvaluatorAndroid;
    @Nullable
    public ExamModeListener listener;

    public ExamModeManagerAndroid(long nativeExamModeEvaluatorAndroid) {
        this.nativeExamModeEvaluatorAndroid = nativeExamModeEvaluatorAndroid;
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
}
