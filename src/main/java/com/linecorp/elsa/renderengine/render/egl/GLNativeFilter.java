/*
 * A GLFilter backed by a native filter object that is built through the native environment's
 * instance factory from the renderer's native handle. onStart and onStop pass the GL created and
 * destroyed events to native code and notify the optional callback: of creation before the native
 * side, of destruction after it.
 */
package com.linecorp.elsa.renderengine.render.egl;

import androidx.annotation.Keep;

import unnamed.FilterLifecycle;
import unnamed.GLFilter;
import unnamed.NativeEnvironment;
import unnamed.NativeInstance;
import unnamed.Nullable;

public final class GLNativeFilter extends GLFilter {

    @Keep
    @Nullable
    private final NativeInstance rendererNativeInstance;
    @Nullable
    public final FilterLifecycle.Callback callback;

    public GLNativeFilter(@Nullable final NativeInstance rendererNativeInstance,
                          @Nullable final FilterLifecycle.Callback callback) {
        // The factory gets a one-element argument array; a null renderer is passed as handle 0L.
        super(NativeEnvironment.get().getInstanceFactory().create(
                GLNativeFilter.class,
                new Object[]{rendererNativeInstance == null ? 0L : rendererNativeInstance.instance}
        ));
        this.rendererNativeInstance = rendererNativeInstance;
        this.callback = callback;
    }

    @Nullable
    public NativeInstance getRendererNativeInstance() {
        return this.rendererNativeInstance;
    }

    @Override
    public void onStart() {
        if (callback != null) {
            callback.onCreated();
        }
        jni.get().rendererOnGLCreated(getNativeInstance().instance);
    }

    @Override
    public void onStop() {
        jni.get().rendererOnGLDestroyed(getNativeInstance().instance);

        if (callback != null) {
            callback.onDestroyed();
        }
    }
}
