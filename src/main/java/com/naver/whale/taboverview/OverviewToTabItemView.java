/*
 * Paints a tab card as a stack of bitmaps, each scaled to the view's width, so it can stand in for
 * a tab while the card grows from the overview grid to full screen. The header's scaled height,
 * less headerCropBottom, sets contentTop, the line below which the page picture, its tint and the
 * new-tab parts are drawn. The header is drawn after the tint, so the tint never covers it. The
 * footer is drawn only after bindToolbar has been called, pinned to the bottom edge.
 */
package com.naver.whale.taboverview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

class OverviewToTabItemView extends View {
  public Bitmap headerBitmap;
  public int headerCropBottom;
  public Bitmap backgroundBitmap;
  public Bitmap contentBitmap;
  public Bitmap footerBitmap;
  public PorterDuffColorFilter tintFilter;
  public boolean showFooter = false;

  public int footerColor;
  public int footerShadowOffset;
  public final Paint paint = new Paint();

  public OverviewToTabItemView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  /** The top toolbar's picture goes in the header, the bottom toolbar's in the footer. */
  public void setToolbarBitmaps(Context context, Bitmap topToolbar, Bitmap bottomToolbar) {
    headerBitmap = topToolbar;
    footerBitmap = bottomToolbar;
    invalidate();
  }

  public boolean needsToolbarBitmap() {
    // True until a header bitmap has been given by either setter.
    return headerBitmap == null;
  }

  public void setToolbarBitmap(Bitmap topToolbar) {
    headerBitmap = topToolbar;
    invalidate();
  }

  /** Shows the footer (the bottom toolbar) once the card has nearly filled the screen. */
  public void bindToolbar() {
    showFooter = true;
    invalidate();
  }

  /** The page's picture (a tab's snapshot, or the new-tab page's background), drawn first. */
  public void setContentBitmap(Bitmap content) {
    backgroundBitmap = content;
    invalidate();
  }

  /** The tint over the page's picture. */
  public void setContentColorFilter(PorterDuffColorFilter filter) {
    tintFilter = filter;
    invalidate();
  }

  /** The new-tab page's own parts, drawn over its background. */
  public void setComponentBitmap(Bitmap component) {
    contentBitmap = component;
    invalidate();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Example: view width 1080, header 540x120, headerCropBottom 20: sx is 2, so contentTop
    // becomes (120 - 20) * 2 = 200.
    float contentTop = 0;
    if (headerBitmap != null) {
      float sx = (float) getWidth() / headerBitmap.getWidth();
      float contentHeight = (headerBitmap.getHeight() - headerCropBottom) * sx;
      contentTop += contentHeight;
    }

    if (backgroundBitmap != null) {
      int width = backgroundBitmap.getWidth();
      int height = backgroundBitmap.getHeight();
      // A zero-sized page bitmap is skipped, which also keeps the scale division off zero.
      if (width > 0 && height > 0) {
        float sx = (float) getWidth() / width;
        float dstWidth = (float) getWidth();
        float dstHeight = (float) height * sx;
        RectF dstRect = new RectF(0, contentTop, dstWidth, contentTop + dstHeight);
        canvas.drawBitmap(backgroundBitmap, null, dstRect, null);
      }
    }

    if (tintFilter != null) {
      // The rect is drawn with a transparent base colour, so what appears is decided by the tint
      // filter applied to that colour.
      paint.setColor(Color.TRANSPARENT);
      paint.setColorFilter(tintFilter);
      canvas.drawRect(0, contentTop, getRight(), getBottom(), paint);
    }

    if (headerBitmap != null) {
      float sx = (float) getWidth() / headerBitmap.getWidth();
      float dstWidth = headerBitmap.getWidth() * sx;
      // The whole header bitmap, crop included, is stretched into the band from 0 down to
      // contentTop.
      RectF dstRect = new RectF(0, 0, dstWidth, contentTop);
      canvas.drawBitmap(headerBitmap, null, dstRect, null);
    }

    if (contentBitmap != null) {
      float sx = (float) getWidth() / contentBitmap.getWidth();
      float dstWidth = contentBitmap.getWidth() * sx;
      float dstHeight = contentBitmap.getHeight() * sx;
      RectF dstRect = new RectF(0, contentTop, dstWidth, contentTop + dstHeight);
      canvas.drawBitmap(contentBitmap, null, dstRect, null);
    }

    if (footerBitmap != null && showFooter) {
      float sx = (float) getWidth() / footerBitmap.getWidth();
      float dstWidth = footerBitmap.getWidth() * sx;
      float dstHeight = footerBitmap.getHeight() * sx;
      // Bottom-aligned: the footer's scaled height is measured up from the view's bottom edge.
      RectF dstRect = new RectF(0, getHeight() - dstHeight, dstWidth, getHeight());
      canvas.drawBitmap(footerBitmap, null, dstRect, null);

      paint.setColor(footerColor);
      // A strip in footerColor sits just above the footer; with footerShadowOffset 5 it runs from
      // 4 px above the footer's top down to that top.
      float top = getHeight() - dstHeight - footerShadowOffset + 1;
      canvas.drawRect(0, top, getRight(), getHeight() - dstHeight, paint);
    }
  }
}
