/*
 * Blurs a whole bitmap, or a rectangle of it, with RenderScript's ScriptIntrinsicBlur at radius
 * 25, running the blur once plus a given number of extra passes. The region is first cut out of
 * the bitmap or scaled to the region's size. It is then converted to ARGB_8888 if needed and
 * blurred through two allocations of that same size. Every RenderScript object is destroyed before
 * the result bitmap is returned.
 */
package com.naver.workson.manager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public class WhaleOnBlurHelper {

    /**
     * Passes one extra pass, so the blur runs twice in total.
     */
    @TargetApi(17)
    @SuppressLint("NewApi")
    public static Bitmap blurBitmapPartial(Context context, Bitmap sentBitmap, Rect blurArea) {
        return blurBitmapPartial(context, sentBitmap, blurArea, 1);
    }

    // Blurs the given area (or the whole bitmap); repeat adds extra blur passes.
    public static Bitmap blurBitmapPartial(Context context, Bitmap sentBitmap, Rect blurArea, int repeat) {
        int startPointX = 0;
        int startPointY = 0;
        if (blurArea != null) {
            startPointX = blurArea.left;
            startPointY = blurArea.top;
        }

        // A null area means the whole bitmap, starting at 0,0.
        int blurWidth = blurArea == null ? sentBitmap.getWidth() : blurArea.width();
        int blurHeight = blurArea == null ? sentBitmap.getHeight() : blurArea.height();

        if (blurArea != null) {
            // If the bitmap is at least as large as the area, the area is cropped starting at its
            // left and top. Otherwise the whole bitmap is stretched, without filtering, to the
            // area's size.
            if (sentBitmap.getWidth() >= blurWidth && sentBitmap.getHeight() >= blurHeight) {
                sentBitmap = Bitmap.createBitmap(
                        sentBitmap, startPointX, startPointY, blurWidth, blurHeight);
            } else {
                sentBitmap = Bitmap.createScaledBitmap(sentBitmap, blurWidth, blurHeight, false);
            }
        }

        Bitmap bitmap;
        // The allocation holds RGBA_8888 elements, so other configs are copied to a mutable
        // ARGB_8888 bitmap. With no area and an ARGB_8888 input, bitmap is the caller's own object
        // and is overwritten.
        if (sentBitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmap = sentBitmap;
        }

        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createTyped(rs,
                new Type.Builder(rs, Element.RGBA_8888(rs)).setX(blurWidth).setY(blurHeight)
                        .setMipmaps(false).create());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 25 is the largest radius ScriptIntrinsicBlur accepts, so a stronger blur comes from the
        // repeat passes instead.
        script.setRadius(25.f);

        Allocation output = Allocation.createTyped(rs, input.getType());
        input.copyFrom(bitmap);
        script.setInput(input);
        script.forEach(output);

        // Each pass feeds the previous output back in as input: repeat 0 gives one blur, repeat 2
        // gives three.
        for (int i = 0; i < repeat; ++i) {
            output.copyTo(bitmap);
            input.copyFrom(bitmap);
            script.forEach(output);
        }

        output.copyTo(bitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
        return bitmap;
    }
}
