package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Layer drawable that keeps its base layer aligned to the bottom of its bounds.
 */
public final class InsetLayerDrawable extends LayerDrawable {
  public static final int BASE_LAYER_INDEX = 0;

  public InsetLayerDrawable(Drawable[] layers) {
    super(layers);
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    final int baseLayerHeight = getDrawable(BASE_LAYER_INDEX).getIntrinsicHeight();
    // For example, with bounds 100 high and an intrinsic height of 40, the top inset is 60, so the
    // base layer fills the bottom 40. A shorter bounds gives a negative inset.
    final int verticalInset = bounds.height() - baseLayerHeight;
    setLayerInset(BASE_LAYER_INDEX, 0, /* top= */ verticalInset, 0, 0);

    // The inset is set first so that the layer bounds super computes already use it.
    super.onBoundsChange(bounds);
  }
}
