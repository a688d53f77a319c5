/*
 * A view that DecoratedBarcodeView links to a BarcodeView after inflation. Its constructor reads
 * colours from the zxing_finder attributes, falling back to colour resources, and then recycles
 * the TypedArray. onDraw draws nothing.
 */
package com.naver.whale.quicksearch.barcodescanner;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import gen.base_module.R;

import unnamed.ContextMenuColors;

public class ViewfinderView extends View {
  /**
   * Null until DecoratedBarcodeView assigns it after inflation.
   */
  public BarcodeView barcodeView;

  /**
   * Starts with room for 20 points.
   */
  public final ArrayList resultPoints =
      new ArrayList<>(20);

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // initialize our paints
    new Paint(Paint.ANTI_ALIAS_FLAG);
    final Resources resources = getResources();

    // Get setted attributes on view
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.zxing_finder);
    a.getColor(R.styleable.zxing_finder_zxing_viewfinder_mask,
            resources.getColor(ContextMenuColors.zxing_viewfinder_mask));
    a.getColor(R.styleable.zxing_finder_zxing_result_view,
            resources.getColor(ContextMenuColors.zxing_result_view));
    a.getColor(R.styleable.zxing_finder_zxing_viewfinder_laser,
            resources.getColor(ContextMenuColors.zxing_viewfinder_laser));
    a.getColor(R.styleable.zxing_finder_zxing_possible_result_points,
            resources.getColor(ContextMenuColors.zxing_possible_result_points));
    a.recycle();
    new ArrayList<>(20);
  }

  @Override
    public final void onDraw(Canvas canvas) {
    }

}
