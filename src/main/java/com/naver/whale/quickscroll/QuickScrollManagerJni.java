/*
 * Bridges QuickScrollManager.Natives to native code: each interface method passes its arguments
 * unchanged to a static on GEN_JNI and returns that call's result. init returns the long handle
 * that every other method takes as its first argument. getInstance picks the implementation,
 * preferring an object installed through setInstance so tests can substitute the native side, and
 * otherwise creating a new bridge.
 */
package com.naver.whale.quickscroll;

import android.graphics.Bitmap;

import org.chromium.content_public.browser.WebContents;
import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@NullUnmarked
@CheckDiscard("crbug.com/993421")
class QuickScrollManagerJni implements QuickScrollManager.Natives {
    /**
     * Stays null until setInstance first runs; getInstance treats a null holder as having no
     * override.
     */
    public static JniTestInstanceHolder testInstanceHolder;

    public QuickScrollManagerJni() {}

    /**
     * With no stored override, each call allocates a new bridge; the bridge keeps no state, so
     * separate instances behave the same.
     */
    public static QuickScrollManager.Natives getInstance() {
        if (testInstanceHolder != null) {
            Object impl = testInstanceHolder.a;
            if (impl != null) {
                return (QuickScrollManager.Natives) impl;
            }
        }
        return new QuickScrollManagerJni();
    }

    /**
     * Creates the holder lazily on first use; passing null clears the override, so getInstance
     * falls back to a new bridge.
     */
    public static void setInstance(QuickScrollManager.Natives impl) {
        if (testInstanceHolder == null) {
            testInstanceHolder = JniTestInstanceHolder.a();
        }
        testInstanceHolder.a = impl;
    }

    @Override
    public void destroy(long nativeQuickScrollManager) {
        GEN_JNI.n(nativeQuickScrollManager);
    }

    @Override
    public void setNormalScrolling(long nativeQuickScrollManager, boolean is_normal_scrolling) {
        GEN_JNI.u(nativeQuickScrollManager, is_normal_scrolling);
    }

    @Override
    public void setState(long nativeQuickScrollManager, int state) {
        GEN_JNI.x(nativeQuickScrollManager, state);
    }

    @Override
    public long init(QuickScrollManager caller, WebContents webContents, Bitmap bitmap) {
        return GEN_JNI.o(caller, webContents, bitmap);
    }

    @Override
    public void setShowing(long nativeQuickScrollManager, boolean is_showing) {
        GEN_JNI.t(nativeQuickScrollManager, is_showing);
    }

    @Override
    public void updateScroll(long nativeQuickScrollManager, long time, float delta_y) {
        GEN_JNI.q(nativeQuickScrollManager, time, delta_y);
    }

    @Override
    public void setVisible(long nativeQuickScrollManager, boolean visible) {
        GEN_JNI.w(nativeQuickScrollManager, visible);
    }

    @Override
    public void setBitmap(long nativeQuickScrollManager, Bitmap bitmap) {
        GEN_JNI.s(nativeQuickScrollManager, bitmap);
    }

    @Override
    public boolean hitTest(long nativeQuickScrollManager, float x, float y) {
        return GEN_JNI.p(nativeQuickScrollManager, x, y);
    }

    @Override
    public void flingAt(long nativeQuickScrollManager, long time) {
        GEN_JNI.r(nativeQuickScrollManager, time);
    }

    @Override
    public void setLoading(long nativeQuickScrollManager, boolean loading) {
        GEN_JNI.v(nativeQuickScrollManager, loading);
    }
}
