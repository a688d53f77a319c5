/*
 * Animator listener that cross-fades two views in one of two directions, chosen once by showFirst
 * at construction. A showFirst listener acts only at animation start, the other only at animation
 * end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CrossFadeListener extends AnimatorListenerAdapter {
	public final boolean	showFirst;
	public final View		firstView;
	public final View		secondView;

	public CrossFadeListener(boolean z, View view, View view2) {
		this.showFirst = z;
		this.firstView = view;
		this.secondView = view2;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// Hiding direction: at the end the first view becomes invisible and the second is shown
		// fully opaque.
		if (!this.showFirst) {
			View view = this.firstView;
			view.setVisibility(View.INVISIBLE);
			this.secondView.setAlpha(1.0F);
			View view2 = this.secondView;
			view2.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		// Showing direction: at the start the first view is made visible and the second is hidden
		// with alpha 0, ready to fade.
		if (this.showFirst) {
			View view = this.firstView;
			view.setVisibility(View.VISIBLE);
			this.secondView.setAlpha(0.0F);
			View view2 = this.secondView;
			view2.setVisibility(View.INVISIBLE);
		}
	}
}
