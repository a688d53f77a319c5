/*
 * Glide transformation that ignores the bitmap Glide loaded and instead scales its own bitmap
 * field to fit inside the requested size, then blurs the whole scaled copy. The caller must set
 * key, context and bitmap before use. Only key feeds the disk cache key, equals and hashCode, so
 * two instances with equal keys count as the same transformation even if their bitmaps differ.
 */
package com.naver.workson.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BlurredBitmapTransform extends BitmapTransformation {

    public static final byte[] idBytes =
            "com.naver.whale.whaleon.TransformBlurredBitmap".getBytes(Key.CHARSET);

    public String key;
    public Context context;
    public Bitmap bitmap;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigester) {
        // The class-wide id bytes keep these cache keys apart from other transformations, and the
        // key separates members; key must not be null.
        messageDigester.update(idBytes);
        messageDigester.update(key.getBytes(Key.CHARSET));
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        float minRatio = (float) outWidth / bitmap.getWidth();
        float maxRatio = (float) outHeight / bitmap.getHeight();

        // fit center
        float ratio = Math.min(minRatio, maxRatio);
        // Example: a 200x100 bitmap with a 100x100 target gives ratios 0.5 and 1.0, and the
        // smaller one, 0.5, yields 100x50, keeping the aspect ratio inside the target. Math.max
        // keeps each side at least 1 pixel.
        int width = Math.max(1, Math.round(ratio * bitmap.getWidth()));
        int height = Math.max(1, Math.round(ratio * bitmap.getHeight()));
        int offsetX = 0;
        int offsetY = 0;

        final Bitmap result;
        // When the size is unchanged, a copy is blurred rather than the field's bitmap itself.
        if (width != bitmap.getWidth() || height != bitmap.getHeight()) {
            result = Bitmap.createScaledBitmap(bitmap, width, height, true);
        } else {
            result = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
        }

        // Both offsets stay 0, so the blur region is the entire result bitmap.
        Rect updateRect = new Rect(offsetX, offsetY, (offsetX + result.getWidth()), (offsetY + result.getHeight()));
        return WhaleOnBlurHelper.blurBitmapPartial(context, result, updateRect, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BlurredBitmapTransform) {
            BlurredBitmapTransform other = (BlurredBitmapTransform) obj;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(-2074564957, key.hashCode());

    }
}
