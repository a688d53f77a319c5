package com.linecorp.planetkit.andromeda.render.egl;

import androidx.annotation.Keep;

import com.linecorp.planetkit.andromeda.render.common.RenderTextureInfo;

import unnamed.GLFilter;
import unnamed.GLFilterCallbacks;
import unnamed.NativeRuntime;
import unnamed.NonNull;
import unnamed.Rotation;

/*
 * Filter that draws on the Java side.
 *
 * The native renderer calls draw through JNI; the texture is wrapped in a
 * RenderTextureInfo and handed to the callback.
 */
public final class GLJavaFilter extends GLFilter {

    public final GLFilterCallbacks.JavaFilterCallback listener;

    /**
     * The listener is passed to the native factory as well as being stored, so the native object
     * is created already bound to it.
     */
    public GLJavaFilter(@NonNull GLFilterCallbacks.JavaFilterCallback listener) {
        super(NativeRuntime.getInstance()
                .getFactory()
                .create(GLJavaFilter.class, listener));
        this.listener = listener;
    }

    @Override
    public void onGLCreated() {
        listener.onGLCreated();
    }

    @Override
    public void onGLDestroyed() {
        listener.onGLDestroyed();
    }

	@Keep
	private Object draw(int texId, int width, int height, int rotation, boolean mirrored) {
        RenderTextureInfo textureInfo = new RenderTextureInfo(texId, width, height, Rotation.fromValue(rotation),
                mirrored);
        return listener.onDraw(textureInfo);
    }
}
