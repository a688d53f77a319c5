package com.naver.workson.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.OvalShape;

public final class OvalPaintShape extends OvalShape {
  /**
   * Nothing here sets it; assign it before the shape is drawn.
   */
  public Paint paint;

  // Draws with the stored paint, not the one passed in.
  @Override
  public final void draw(Canvas canvas, Paint paint) {
    canvas.drawOval(rect(), this.paint);
  }

}
