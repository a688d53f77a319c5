/*
 * Forwards each ExamModeManagerAndroid.Natives call to the generated JNI entry points, passing the
 * native manager pointer and arguments through unchanged. getInstance returns an instance
 * registered through setTestInstance when one is present, and otherwise a new bridge object on
 * every call.
 */
package com.naver.whale.exam_mode;

import org.chromium.content_public.browser.WebContents;
import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
class ExamModeManagerAndroidJni implements ExamModeManagerAndroid.Natives {
    /** Holds an instance that replaces this bridge when set. */
    public static JniTestInstanceHolder testInstanceHolder;

    public ExamModeManagerAndroidJni() {}

    /**
     * With no registered replacement, each call builds a new, stateless bridge.
     */
    public static ExamModeManagerAndroid.Natives getInstance() {
        Object instance =
                (testInstanceHolder != null) ? testInstanceHolder.a : null;
        if (instance != null) {
            return (ExamModeManagerAndroid.Natives) instance;
        }
        return new ExamModeManagerAndroidJni();
    }

    /**
     * The holder is created on the first call; passing null removes the replacement, so
     * getInstance goes back to new bridges.
     */
    public static void setTestInstance(ExamModeManagerAndroid.Natives instance) {
        if (testInstanceHolder == null) {
            testInstanceHolder = JniTestInstanceHolder.a();
        }
        testInstanceHolder.a = instance;
    }

    @Override
    public void onNativeUrl(long nativeExamModeManagerAndroid, String url) {
        GEN_JNI.d(nativeExamModeManagerAndroid, url);
    }

    @Override
    public void destroyNative(long nativeExamModeManagerAndroid) {
        GEN_JNI.c(nativeExamModeManagerAndroid);
    }

    @Override
    public void attachWebContents(
            long nativeExamModeManagerAndroid, WebContents webContents) {
        GEN_JNI.b(nativeExamModeManagerAndroid, webContents);
    }

    @Override
    public boolean isNativeActive(long nativeExamModeManagerAndroid) {
        // The result comes straight from native, with no caching on this side.
        return GEN_JNI.a(nativeExamModeManagerAndroid);
    }

}
