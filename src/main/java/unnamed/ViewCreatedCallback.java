/*
 * Fragment lifecycle callback that waits for one given fragment's view to be created. Then it
 * calls j0 on the fragment manager with itself and hands the view to
 * FragmentPageAdapter.addViewToContainer with the stored frame layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.n;
import androidx.fragment.app.w;

public final class ViewCreatedCallback extends FragmentLifecycleCallbackBase {
	public final n				fragment;
	public final FrameLayout	container;

	public ViewCreatedCallback(FragmentPageAdapter adapter, n fragment, FrameLayout frameLayout) {
		this.fragment = fragment;
		this.container = frameLayout;
	}

	@Override
	public final void onFragmentViewCreated(w fragmentManager, n fragment, View view) {
		// Identity check: views created by any other fragment are ignored.
		if (fragment == this.fragment) {
			fragmentManager.j0(this);
			FragmentPageAdapter.addViewToContainer(view, container);
		}
	}
}
