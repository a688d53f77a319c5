/*
 * Glide transformation that blurs the loaded bitmap in full, at whatever size Glide hands it over.
 * The url field is its only identity, feeding the disk cache key, equals and hashCode. The profile
 * manager fills url with the profile key rather than the image URL. The url and context fields
 * must be set before Glide runs it.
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

public final class BlurredProfileUrlTransform extends BitmapTransformation {
    public static final byte[] idBytes =
            "com.naver.whale.whaleon.TransformBlurredProfileUrlBitmap".getBytes(Key.CHARSET);

    public String url;
    public Context context;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigester) {
        messageDigester.update(idBytes);
        messageDigester.update(url.getBytes(Key.CHARSET));
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool,
                                  Bitmap toTransform, int outWidth, int outHeight) {

        // No scaling happens here, unlike BlurredBitmapTransform; the rectangle spans the full
        // incoming bitmap.
        final Bitmap result = toTransform;
        Rect updateRect = new Rect(0, 0, result.getWidth(), result.getHeight());

        return WhaleOnBlurHelper.blurBitmapPartial(context, result, updateRect, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BlurredProfileUrlTransform) {
            BlurredProfileUrlTransform other = (BlurredProfileUrlTransform) obj;
            return url.equals(other.url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(794258505, url.hashCode());

    }
}
