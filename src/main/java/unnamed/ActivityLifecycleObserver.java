/*
 * Observer that reacts once: on its first lifecycle state change it makes sure the activity's
 * view-model store exists, then removes itself from the activity's lifecycle.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class ActivityLifecycleObserver implements LifecycleStateObserver {
	public final FragmentActivity activity;

	public ActivityLifecycleObserver(FragmentActivity fragmentActivity) {
		activity = fragmentActivity;
	}

	@Override
	public final void onStateChanged(EventPayload payload, EventKey key) {
		LifecycleActivity activity = this.activity;
		LifecycleActivity._access$ensureViewModelStore(activity);
		activity.getLifecycle().removeObserver(this);
	}
}
