/*
 * Supplies the SafeBrowsingServiceUtils native bridge: getInstance returns a test replacement when
 * one has been set, and otherwise a new object whose lookupUrl hands the URL straight to the
 * generated JNI entry point.
 */
package com.naver.whale.safebrowsing;

import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
public class SafeBrowsingServiceUtilsJni implements SafeBrowsingServiceUtils.Natives {
    public static SafeBrowsingServiceUtils.Natives getInstance() {
        Object matcher =
                testInstanceHolder == null ? null : testInstanceHolder.a;
        if (matcher != null) {
            return (SafeBrowsingServiceUtils.Natives) matcher;
        }
        return new SafeBrowsingServiceUtilsJni();
    }

    /**
     * The shared holder is created on first use. Passing null clears the replacement, so
     * getInstance goes back to returning new instances.
     */
    public static void setInstance(SafeBrowsingServiceUtils.Natives testInstance) {
        if (testInstanceHolder == null) {
            testInstanceHolder = JniTestInstanceHolder.a();
        }
        testInstanceHolder.a = testInstance;
    }

    public static JniTestInstanceHolder testInstanceHolder;

    @Override
    public void lookupUrl(String url) {
        GEN_JNI.y(url);
    }
}
