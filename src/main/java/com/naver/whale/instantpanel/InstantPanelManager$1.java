/*
 * Forwards a container lifecycle change to each listener held on the feature flags object.
 */
package com.naver.whale.instantpanel;

import unnamed.SpaceFeatureFlags;

public class InstantPanelManager$1 implements InstantPanelContainer.OnLifeCycleChangeListener {
	public final SpaceFeatureFlags featureFlags;

	public InstantPanelManager$1(SpaceFeatureFlags featureFlags) {
		this.featureFlags = featureFlags;
	}

	public void onLifeCycleChanged() {
		// The listener collection is read from the field on every call rather than copied at
		// construction.
		for (SpaceFeatureFlags.Listener listener : featureFlags.listeners) {
			listener.onInstantPanelLifeCycleChanged();
		}
	}
}
