/*
 * Glide transformation that throws away the incoming bitmap and draws the first letter of its text
 * at the requested output size. The text must be set, and not null, before use. It alone drives
 * the disk cache key, equals and hashCode, so the same name reuses cached results.
 */
package com.naver.workson.manager;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class TextBitmapTransform extends BitmapTransformation {

    public static final byte[] idBytes =
            "com.naver.whale.whaleon.TransformTextBitmap".getBytes(Key.CHARSET);

    public String text;
    public Context context;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigester) {
        messageDigester.update(idBytes);
        messageDigester.update(text.getBytes(Key.CHARSET));
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool,
                                  Bitmap toTransform, int outWidth, int outHeight) {
        // The incoming bitmap, a 1x1 placeholder in the profile manager's use, is discarded; only
        // outWidth and outHeight matter.
        return WhaleOnProfileManager.createTextBitmap(context, text, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextBitmapTransform) {
            TextBitmapTransform other = (TextBitmapTransform) obj;
            return text.equals(other.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(1124690674, text.hashCode());
    }
}
