package com.naver.whale.exam_mode;

/**
 * Exam Mode Observer
 */
public interface ExamModeListener {
    /** Callback invoked when exam mode is started. */
    void onExamModeStarted(String url);

    /** Callback invoked when exam mode is finished. */
    void onExamModeFinished();

    /** Callback invoked when exam mode url is changed. */
    void onExamModeUrlChanged(String url);

    /** Callback invoked when exam mode is cleared. */
    void onExamModeCleared();

    /** Callback invoked when the native side asks to confirm the start of exam mode on a domain. */
    default void showStartPrompt(String domain) {}

    /** Callback invoked when the native side asks to confirm the end of exam mode. */
    default void showFinishPrompt() {}
}
