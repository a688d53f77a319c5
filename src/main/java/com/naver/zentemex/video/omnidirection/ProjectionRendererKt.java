/*
 * Creates a GL-backed TextureView by reflection, so the class is needed only at run time. Callers
 * get null when the class is not on the classpath, and a RuntimeException for any other failure to
 * build it. The $default variant serves callers that omit attrs.
 */
package com.naver.zentemex.video.omnidirection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.naver.zentemex.logger.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectionRendererKt {
    @NotNull
    public static final String TAG = "ProjectionRenderer";

    @Nullable
    public static final TextureView createGLTextureView(@NotNull Context context, @Nullable AttributeSet attrs) {
        TextureView view = null;
        try {
            // This uses the public (Context, AttributeSet) constructor. A missing constructor, a
            // throwing constructor or a failed cast all go to the generic catch.
            view = (TextureView) Class.forName("com.naver.zentemex.android.apps.muzei.render.GLTextureView")
                    .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            Logger.debug("ProjectionRenderer", "createGLTextureView : Loaded GLTextView");
            return view;
        } catch (ClassNotFoundException e) {
            // the optional GL view is not bundled
            return view;
        } catch (Exception e) {
            throw new RuntimeException("Error instantiating GLTextureView", e);
        }
    }

    public static TextureView createGLTextureView$default(Context context, AttributeSet attrs, int mask, Object marker) {
        // Bit 2 of mask means attrs was omitted and is passed as null.
        return createGLTextureView(context, (mask & 2) != 0 ? null : attrs);
    }
}
