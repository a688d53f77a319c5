/*
 * Filter whose native counterpart is created from an optional renderer instance. On GL creation
 * the optional Java listener runs first and the native renderer is told second. On destruction the
 * order is reversed, so native teardown happens before the listener hears of it.
 */
package com.linecorp.planetkit.andromeda.render.egl;

import androidx.annotation.Keep;

import unnamed.GLFilter;
import unnamed.GLFilterCallbacks;
import unnamed.NativeInstance;
import unnamed.NativeRuntime;
import unnamed.Nullable;

/*
 * Filter that runs in the native renderer.
 *
 * When the GL context is created or destroyed, the optional callback is notified
 * and the native renderer is told through JNI.
 */
public final class GLNativeFilter extends GLFilter {

    @Nullable
    public final GLFilterCallbacks.NativeFilterCallback listener;
    @Nullable
    @Keep
    private final NativeInstance rendererNativeInstance;

    public GLNativeFilter(@Nullable NativeInstance rendererNativeInstance,
            @Nullable GLFilterCallbacks.NativeFilterCallback listener) {
        // Passes the renderer's handle, or 0 when no renderer instance is given. The instance
        // itself is kept in a @Keep field.
        super(NativeRuntime.getInstance().getFactory()
                .create(GLNativeFilter.class, rendererNativeInstance != null ? rendererNativeInstance.handle : 0));
        this.rendererNativeInstance = rendererNativeInstance;
        this.listener = listener;
    }

    @Override
    public void onGLCreated() {
        if (listener != null) {
            listener.onGLCreated();
        }

        nativeContext.getJni().rendererOnGLCreated(getNativeInstance().handle);
    }

    @Override
    public void onGLDestroyed() {
        // Native is notified before the listener here, which mirrors the order in onGLCreated.
        nativeContext.getJni().rendererOnGLDestroyed(getNativeInstance().handle);

        if (listener != null) {
            listener.onGLDestroyed();
        }
    }

    @Nullable
    public NativeInstance getRendererNativeInstance() {
        return rendererNativeInstance;
    }
}
