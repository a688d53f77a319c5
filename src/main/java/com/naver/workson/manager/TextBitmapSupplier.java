package com.naver.workson.manager;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * Draws a name's initials bitmap off the main thread for WhaleOnProfileManager.getCroppedTextBitmap.
 */
public final class TextBitmapSupplier implements Callable<Bitmap> {
    public final Context context;
    public final String name;
    public final int width;
    public final int height;

    public TextBitmapSupplier(Context context, String name, int width, int height) {
        this.context = context;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap call() {
        return WhaleOnProfileManager.createTextBitmap(context, name, width, height);
    }
}
