/*
 * Tracks one animation run of an ActionBarContextView: start clears the canceled flag, cancel sets
 * it, and end applies the stored visibility only when the run finished uncanceled.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarAnimationListener implements ViewAnimatorListener {
   public final ActionBarContextView actionBarContextView;
   /**
    * Must be set by the caller before the animation ends, since onAnimationEnd passes it on
    * unchanged.
    */
   public int visibility;
   public boolean canceled = false;

   public ActionBarAnimationListener(ActionBarContextView actionBarContextView) {
      this.actionBarContextView = actionBarContextView;
   }

   @Override
   public final void onAnimationCancel() {
      this.canceled = true;
   }

   @Override
   public final void onAnimationStart() {
      ActionBarContextView.a(this.actionBarContextView);
      this.canceled = false;
   }

   @Override
   public final void onAnimationEnd() {
      // A cancel arriving before end leaves the view untouched, and the next onAnimationStart
      // resets the flag.
      if (!this.canceled) {
         ActionBarContextView view = this.actionBarContextView;
         view.y = null;
         ActionBarContextView.b(view, this.visibility);
      }

   }
}
