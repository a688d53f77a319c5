/*
 * Margin layout params that carry extra per-child state: a bounds rectangle, visible and expanded
 * flags, and an insets holder. Each constructor only forwards to a platform constructor, so the
 * extra fields always start at their initial values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
   public ExtendedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public ExtendedLayoutParams(ExtendedLayoutParams source) {
      // The cast selects the ViewGroup.LayoutParams constructor, which copies width and height but
      // not the margins or the extra fields.
      super((ViewGroup.LayoutParams) source);
   }

   public ExtendedLayoutParams(int width, int height) {
      super(width, height);
   }

   public final Rect bounds = new Rect();
   public boolean visible = true;
   public boolean expanded = false;
   public ItemHolder insetsHolder;
}
