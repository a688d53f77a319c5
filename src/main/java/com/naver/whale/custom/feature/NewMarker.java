/*
 * Draws a feature's icon with a small dot badge into a new bitmap and hands that bitmap back to
 * the Featurable through setIconBitmap. It returns false, leaving the featurable unchanged, when
 * the featurable has no feature or no icon drawable, or when the dot drawable cannot be loaded;
 * otherwise it returns true. The bitmap size comes from the featurable's minimum width and height,
 * falling back to toolbar button dimensions. The icon is centered and the dot sits in the
 * top-right corner.
 */
package com.naver.whale.custom.feature;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

public class NewMarker {

  public static boolean addNewMarker(@NonNull Context context, @NonNull Featurable featurable,
      @Nullable ColorStateList iconTintList) {
    // A dot resource of 0 selects the default orange dot in addNewMarkerWithDot.
    return addNewMarkerWithDot(context, featurable, iconTintList, 0);
  }

  public static boolean addNewMarkerWithDot(@NonNull Context context, @NonNull Featurable featurable,
      @Nullable ColorStateList iconTintList, @DrawableRes int dotResource) {
    if (featurable.getFeature() == null) {
      return false;
    }

    Drawable iconDrawable = featurable.getIconDrawable();
    if (iconDrawable == null) {
      return false;
    }

    Drawable dotDrawable;
    if (dotResource == 0) {
      dotDrawable = ContextCompat.getDrawable(context, R.drawable.orange_dot);
    } else {
      dotDrawable = ContextCompat.getDrawable(context, dotResource);
    }

    if (dotDrawable == null) {
      return false;
    }

    Resources res = context.getResources();
    int bitmapWidth, bitmapHeight;

    // A minimum width or height of 0 or less falls back to the toolbar button container dimension.
    if (featurable.getMinWidth() > 0) {
      bitmapWidth = featurable.getMinWidth();
    } else {
      bitmapWidth = res.getDimensionPixelSize(R.dimen.whale_toolbar_button_container_width);
    }

    if (featurable.getMinHeight() > 0) {
      bitmapHeight = featurable.getMinHeight();
    } else {
      bitmapHeight = res.getDimensionPixelSize(R.dimen.whale_toolbar_button_container_height);
    }
    Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    // Centers the icon: a 48-pixel-wide bitmap with a 24-pixel icon gives an offset of 12. An icon
    // larger than the bitmap gets a negative offset and is clipped on both sides.
    float iconDrawOffsetX = (bitmapWidth - iconDrawable.getIntrinsicWidth()) / 2f;
    float iconDrawOffsetY = (bitmapHeight - iconDrawable.getIntrinsicHeight()) / 2f;

    // A null tint list clears any tint. Otherwise only the list's default color is applied, so the
    // icon does not change color with view state.
    if (iconTintList == null) {
      iconDrawable.setTintList(null);
    } else {
      iconDrawable.setTint(iconTintList.getDefaultColor());
    }

    iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
    dotDrawable.setBounds(0, 0, dotDrawable.getIntrinsicWidth(), dotDrawable.getIntrinsicHeight());

    // Save and restore keep each translate local, so the dot is positioned from the bitmap origin
    // and not from the icon's offset.
    canvas.save();
    canvas.translate(iconDrawOffsetX, iconDrawOffsetY);
    iconDrawable.draw(canvas);
    canvas.restore();

    int dotMarginEnd = res.getDimensionPixelSize(R.dimen.whale_toolbar_new_marker_top_end_margin);
    canvas.save();
    // The dot's x position is the bitmap width minus the dot's intrinsic height minus the margin,
    // and its y position is the margin. For example, a width of 48, a dot of 8 and a margin of 4
    // put the dot at (36, 4).
    canvas.translate(bitmapWidth - dotDrawable.getIntrinsicHeight() - dotMarginEnd, dotMarginEnd);
    dotDrawable.draw(canvas);
    canvas.restore();

    featurable.setIconBitmap(bitmap);

    return true;
  }
}
