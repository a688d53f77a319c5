/*
 * Base decoration for a RecyclerView. By default it gives every item zero offsets and its drawing
 * hooks do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LegacyItemDecoration {
   @Deprecated
   public void getItemOffsets(Rect rect, int i, RecyclerView recyclerView) {
      rect.set(0, 0, 0, 0);
   }

   public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
   }

   public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
   }

   /**
    * Finds the item's layout position through its layout params and forwards to the deprecated
    * overload, so a subclass overriding either form takes effect. The params must be
    * ExtendedLayoutParams, or the cast throws.
    */
   public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState layoutState) {
      this.getItemOffsets(rect, ((ExtendedLayoutParams) view.getLayoutParams()).insetsHolder.getLayoutPosition(), recyclerView);
   }

   @Deprecated
   public final void onDraw(Canvas c, RecyclerView parent) {
   }

   @Deprecated
   public final void onDrawOver(Canvas c, RecyclerView parent) {
   }
}
