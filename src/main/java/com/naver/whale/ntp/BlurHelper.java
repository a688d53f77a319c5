/*
 * Blurs a bitmap, optionally limited to a crop rectangle, using the RenderScript intrinsic blur at
 * a fixed radius of 25, the largest radius that intrinsic accepts. The pixels go into a GPU
 * allocation, the blur is applied one or more times, and the result is copied back into an
 * ARGB_8888 bitmap.
 */
package com.naver.whale.ntp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

import androidx.annotation.Nullable;

public class BlurHelper {
    public static final float blurRadius = 25f;

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blur(Context context, Bitmap sourceBitmap, @Nullable Rect cropBounds) {
        // Passes a repeat count of 1, which as traced in blurRepeated runs the blur twice.
        return blurRepeated(context, sourceBitmap, cropBounds, 1);
    }

    /**
     * Runs one blur pass, then blurEffectRepeatCount more, each time feeding the previous result
     * back in, so a count of 0 gives one pass and 1 gives two. The result is written into the
     * working bitmap itself when it is already ARGB_8888, otherwise into a mutable copy.
     */
    public static Bitmap blurRepeated(Context context, Bitmap sourceBitmap, @Nullable Rect cropBounds, int blurEffectRepeatCount) {
        int x = cropBounds != null ? cropBounds.left : 0;
        int y = cropBounds != null ? cropBounds.top : 0;
        int width = cropBounds == null ? sourceBitmap.getWidth() : cropBounds.width();
        int height = cropBounds == null ? sourceBitmap.getHeight() : cropBounds.height();

        if (cropBounds != null) {
            // If the source is smaller than the crop in either dimension, the whole source is
            // stretched to the crop size instead of being cut: a 100 by 100 source with a 200 by
            // 150 crop becomes 200 by 150.
            if (sourceBitmap.getWidth() < width || sourceBitmap.getHeight() < height) {
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, false);
            } else {
                sourceBitmap =
                        Bitmap.createBitmap(sourceBitmap, x, y, width, height);
            }
        }

        // The RGBA_8888 allocation can only be copied to and from an ARGB_8888 bitmap.
        Bitmap config = sourceBitmap.getConfig() != Bitmap.Config.ARGB_8888
                ? sourceBitmap.copy(Bitmap.Config.ARGB_8888, true) : sourceBitmap;
        RenderScript rs = RenderScript.create(context);

        // The width and height match the cropped or scaled bitmap, so the allocation and the
        // bitmap have the same size.
        Allocation input = Allocation.createTyped(rs,
                new Type.Builder(rs, Element.RGBA_8888(rs)).setX(width).setY(height).setMipmaps(false).create());
        // prepare script
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(blurRadius);
        // set input and blur
        Allocation output = Allocation.createTyped(rs, input.getType());
        input.copyFrom(config);
        script.setInput(input);
        script.forEach(output);
        for (int i = 0; i < blurEffectRepeatCount; i++) {
            output.copyTo(config);
            input.copyFrom(config);
            script.forEach(output);
        }
        output.copyTo(config);
        // release
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
        // provide bitmap
        return config;
    }
}
