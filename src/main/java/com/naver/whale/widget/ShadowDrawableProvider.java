/*
 * Makes a soft drop-shadow background for a view from a rounded rectangle tinted with the shadow
 * colour at 8% of its alpha. The shape gets an outer blur and a shadow layer and is placed in a
 * single-layer LayerDrawable, inset by the view's padding.
 */
package com.naver.whale.widget;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import androidx.annotation.NonNull;

public class ShadowDrawableProvider {

  // Builds a rounded, blurred shadow layer inset by the view's padding.
  public static LayerDrawable createShadowDrawable(@NonNull View drawableView,
      float shadowCorner, int shadowColor) {

    // Example: an opaque colour with alpha 255 becomes alpha (int)(255 * 0.08) = 20, with its RGB
    // unchanged.
    int color = scaleAlpha(shadowColor, 0.08f);

    ShapeDrawable shadowDrawable = new ShapeDrawable();
    shadowDrawable.setTint(color);
    // Example: paddingBottom 20 and shadowCorner 6 give shadowShift 14, so the shadow layer has
    // radius 8 and is offset 6px right and 6px down.
    float shadowShift = (float) drawableView.getPaddingBottom() - shadowCorner;
    shadowDrawable.getPaint().setShadowLayer(shadowShift - shadowCorner,
            shadowCorner, shadowCorner, color);

    // An OUTER blur draws only outside the shape's edge, using the corner radius as the blur
    // radius.
    BlurMaskFilter filter = new BlurMaskFilter(shadowCorner, BlurMaskFilter.Blur.OUTER);
    shadowDrawable.getPaint().setMaskFilter(filter);

    // All eight values are the same radius, which gives four equal circular corners; the null
    // inset arguments make the shape solid.
    float[] outerR =
        new float[]{shadowCorner, shadowCorner, shadowCorner, shadowCorner, shadowCorner,
            shadowCorner, shadowCorner, shadowCorner};

    shadowDrawable.setShape(new RoundRectShape(outerR, null, null));

    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shadowDrawable});
    // The padding becomes the layer inset, so the shadow shape covers the view's content area and
    // the blur spreads out into the padding.
    layerDrawable.setLayerInset(0, drawableView.getPaddingLeft(),
            drawableView.getPaddingTop(),
            drawableView.getPaddingRight(),
            drawableView.getPaddingBottom());
    return layerDrawable;
  }

  /**
   * Scales only the alpha channel and truncates the result toward zero; red, green and blue are
   * copied unchanged.
   */
  public static int scaleAlpha(int baseColor, float scaleFactor) {
    return Color.argb(
        (int) (Color.alpha(baseColor) * scaleFactor),
        Color.red(baseColor),
        Color.green(baseColor),
        Color.blue(baseColor)
    );
  }

}
