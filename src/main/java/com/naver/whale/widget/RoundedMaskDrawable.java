/*
 * Draws a wrapped drawable clipped by a mask bitmap, with an optional border bitmap on top, and
 * caches the result in an offscreen bitmap at the wrapped drawable's intrinsic size. draw renders
 * the drawable into the cache, then stretches the mask over it with DST_IN so only pixels under
 * the mask's alpha remain, then copies the cache to the target canvas. needsRedraw controls reuse:
 * the mask, border, alpha and colour-filter setters set it and invalidate, and a finished draw
 * clears it.
 */
package com.naver.whale.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable provides some image on top of provided drawable with provided mask.
 * THis drawable uses DST_IN mask.
 *
 * Example)
 * mask        drawable
 * _____     __           _____
 * |   |    |__|         |__ __|
 * |___|    |__|  --->    |__|
 */
public class RoundedMaskDrawable extends Drawable {
  /**
   * The constructor sets its bounds to its intrinsic size, which matches the dimensions of the
   * cache bitmap.
   */
  public final Drawable drawable;
  public Bitmap maskBitmap;
  public Bitmap borderBitmap;
  public Bitmap cachedBitmap;
  public Paint bitmapPaint;
  public Paint maskPaint;
  public Canvas cacheCanvas;
  /**
   * True until a draw fills the cache; while it is false, draw copies cachedBitmap without
   * redrawing the wrapped drawable.
   */
  public boolean needsRedraw = true;

  public RoundedMaskDrawable(Resources resource, Bitmap bitmap, Bitmap mask) {
    this(resource, new BitmapDrawable(resource, bitmap), mask);
  }

  public RoundedMaskDrawable(Resources resource, Drawable drawable, Bitmap mask) {
    this.drawable = drawable;
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    this.maskBitmap = mask;
    initPaints();
  }

  public final void initPaints() {
    bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG |
                            Paint.DITHER_FLAG);
    maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG |
                          Paint.DITHER_FLAG);
    // DST_IN keeps the destination (the drawable already in the cache) only where the mask has
    // alpha, scaling that destination's alpha by the mask's alpha.
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
  }

  public void setBorder(Bitmap bitmap) {
    this.borderBitmap = bitmap;
    needsRedraw = true;
    invalidateSelf();
  }

  public void setMaskBitmap(Bitmap maskBitmap) {
    this.maskBitmap = maskBitmap;
    needsRedraw = true;
    invalidateSelf();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    if (drawable == null) {
      return;
    }

    // A drawable without a positive intrinsic size, such as one that reports -1, is not drawn at
    // all, because the cache cannot be sized for it.
    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      return;
    }

    if (maskBitmap == null) {
      drawable.draw(canvas);
      return;
    }

    // Created on the first masked draw and kept after that; from then on getIntrinsicWidth and
    // getIntrinsicHeight report the cache's size.
    if (cachedBitmap == null) {
      cachedBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
        Bitmap.Config.ARGB_8888);
      cacheCanvas = new Canvas(cachedBitmap);
    }

    if (!needsRedraw) {
      canvas.drawBitmap(cachedBitmap, 0, 0, bitmapPaint);
      return;
    }

    // draw drawable
    // cacheCanvas and canvas size could be different.
    // use IntrinsicWidth and IntrinsicHeight for cacheCanvas
    cachedBitmap.eraseColor(Color.TRANSPARENT);
    drawable.draw(cacheCanvas);

    // draw mask bitmap
    cacheCanvas.save();
    // Stretches the mask to the drawable's size. Example: a 100x50 drawable with a 200x200 mask
    // scales by 0.5 and 0.25; the border is drawn under the same scale, so it is expected at the
    // mask's size.
    float widthScale = (float)drawable.getIntrinsicWidth() / maskBitmap.getWidth();
    float heightScale = (float)drawable.getIntrinsicHeight() / maskBitmap.getHeight();
    cacheCanvas.scale(widthScale, heightScale);
    cacheCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
    if (borderBitmap != null) { // draw bitmap for mask edge if available.
      cacheCanvas.drawBitmap(borderBitmap, 0, 0, bitmapPaint);
    }
    cacheCanvas.restore();

    // The cache is drawn at the target canvas origin, without regard to this drawable's own
    // bounds.
    canvas.drawBitmap(cachedBitmap, 0, 0, bitmapPaint);
    needsRedraw = false;
  }

  @Override
  public int getIntrinsicHeight() {
    return cachedBitmap != null ? cachedBitmap.getHeight() :
        drawable != null ? drawable.getIntrinsicHeight() : super.getIntrinsicHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return cachedBitmap != null ? cachedBitmap.getWidth() :
        drawable != null ? drawable.getIntrinsicWidth() : super.getIntrinsicWidth();
  }

  @Override
  public int getOpacity() {
    return drawable != null && DrawableCompat.getAlpha(drawable) >= 255 &&
        bitmapPaint.getAlpha() >= 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(@IntRange(from = 0L, to = 255L) int alpha) {
    bitmapPaint.setAlpha(alpha);
    needsRedraw = true;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    bitmapPaint.setColorFilter(colorFilter);
    needsRedraw = true;
    invalidateSelf();
  }
}
