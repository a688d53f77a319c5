/*
 * Runnable that acts on a LoadingView by action code. Code 0 makes it visible, opaque and notifies
 * its listeners; any other code starts a fade of alpha to 0 with a LoadingHideListener attached.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

import org.chromium.ui.widget.LoadingView;

public final class LoadingViewTask implements Runnable {
	public final int			action;
	public final LoadingView	loadingView;

	public LoadingViewTask(LoadingView loadingView, int i) {
		this.action = i;
		this.loadingView = loadingView;
	}

	@Override
	public final void run() {
		LoadingView loadingView = this.loadingView;
		switch (this.action) {
		case 0: {
			// Showing applies only while loadingView.w is true; otherwise the task does nothing.
			if (loadingView.w) {
				loadingView.k = SystemClock.elapsedRealtime();
				loadingView.setVisibility(0);
				loadingView.setAlpha(1.0F);
				// Listeners are notified only after the view is visible and fully opaque.
				for (LoadingListener listener : (ArrayList<LoadingListener>) loadingView.u) {
					listener.onLoadingShown();
				}
			}
			return;
		}
		default: {
			int i = LoadingView.y;
			loadingView.animate().alpha(0.0F).setInterpolator(AnimationInterpolators.fadeInterpolator).setListener(new LoadingHideListener(this));
			return;
		}
		}
	}

}
