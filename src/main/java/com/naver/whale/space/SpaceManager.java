/*
 * Hosts a SpaceContainer fragment in a given container view and relays outside events to it.
 * show() builds and commits a new container only when none is attached; otherwise it reuses the
 * current one. Every other method looks the container up again by id through getContainer and
 * returns early if it is absent. The layout listener, compositor callback and tab-registry
 * callback forward hidden-state, refresh and tab events to the container or its SpaceFragment,
 * while stateObserver feeds container progress into the layout manager and notifies SpaceListeners
 * on close.
 */
package com.naver.whale.space;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.space.tabmodel.SpaceTabModelManagerDelegate;

import org.chromium.base.f;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.tab.Tab;

import unnamed.CompositorSupplier;
import androidx.annotation.IdRes;
import unnamed.LayoutEvents;
import unnamed.LayoutManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.TabObserverRegistry;

/**
 * Manages Space
 * @see SpaceContainer
 */
public class SpaceManager {

    /** {@link Context} */
    @NonNull
    public final Context context;
    /** {@link FragmentManager} */
    public final FragmentManager fragmentManager;
    /** Container View Holder */
    public final View containerView;
    /** Container View ID in {@link #containerView} */
    @IdRes
    public final int containerId;
    /** {@link LayoutManager} */
    public LayoutManager layoutManager;
    /** {@link SpaceTabModelManagerDelegate} - provides tabs for the fragment */
    public SpaceTabModelManagerDelegate tabModelDelegate;
    /** {@link SpaceFeatureDelegate} */
    public SpaceFeatureDelegate featureDelegate;
    /** {@link CompositorSupplier} */
    public CompositorSupplier<CompositorViewHolder> compositorHolderSupplier;
    /** {@link TabObserverRegistry} */
    public TabObserverRegistry tabObserverRegistry;
    /** Observers for Container state change */
    public f<SpaceListener> observers = new f<>();

    /** Listener for {@link SpaceContainer} state change */
    public SpaceContainer.SpaceStateObserver stateObserver = new SpaceContainer.SpaceStateObserver() {
        @Override
        public void setInitialProgress(float progress) {
            layoutManager.setProgress(progress);
        }

        @Override
        public void onProgressChanged(float progress) {
            layoutManager.setProgress(progress);
        }

        @Override
        public void onSpaceClose() {
            // Progress is reset to 0 before listeners run; once destroy() has nulled the list,
            // listeners are skipped.
            layoutManager.setProgress(0);

            if (observers == null) {
                return;
            }
            for (SpaceListener spaceListener : observers) {
                spaceListener.onSpaceClose();
            }
        }
    };
    /** {@link LayoutManager} listener */
    public LayoutEvents.Listener layoutListener;
    /**
     * Kept so destroy() can unregister the same instance; stays null when no compositor holder was
     * available at construction.
     */
    public CompositorViewHolder.k compositorCallback;

    public SpaceManager(
            @NonNull Context context,
            @NonNull FragmentManager fragmentManager,
            @NonNull View space,
            @IdRes int containerId,
            @NonNull LayoutManager layoutManager,
            @NonNull SpaceTabModelManagerDelegate tabModelManagerDelegate,
            @NonNull SpaceFeatureDelegate featureDelegate,
            @NonNull CompositorSupplier<CompositorViewHolder> supplier,
            @Nullable TabObserverRegistry tabObserverRegistry) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerView = space;
        this.containerId = containerId;

        this.layoutManager = layoutManager;
        this.tabModelDelegate = tabModelManagerDelegate;
        this.featureDelegate = featureDelegate;

        this.compositorHolderSupplier = supplier;
        this.tabObserverRegistry = tabObserverRegistry;

        // observe {@link LayoutManager}
        this.layoutListener = new LayoutEvents.Listener() {
            @Override
            public void onHiddenStateChanged(boolean hidden) {
                SpaceFragment fragment = getFragment();
                if (fragment == null) {
                    return;
                }
                // Passes the flag straight through: the surface is shown while the layout is
                // hidden and hidden while it is shown.
                fragment.setSurfaceVisible(hidden);
            }
        };
        this.layoutManager.addListener(layoutListener);

        // observe compositor refresh
        if (compositorHolderSupplier.isAvailable()) {
            // Registered only if the holder is available now; a holder that becomes available
            // later never gets this callback.
            compositorCallback = () -> refreshFragmentSurface();
            compositorHolderSupplier.get().a0(compositorCallback);
        }

        // observe tabs (without a registry there are no tab events to observe)
        if (this.tabObserverRegistry == null) {
            return;
        }
        this.tabObserverRegistry.addCallback(new TabObserverRegistry.Callback() {
            @Override
            public void onTabSwitched(@NonNull Tab tab) {
                // Switches where tab.o() is false are ignored; the same value decides
                // interactivity below.
                if (!tab.o()) {
                    return;
                }

                SpaceContainer container = getContainer();
                if (container == null) {
                    return;
                }

                container.reloadSpace();
            }

            @Override
            public void onTabInteractivityChanged(@NonNull Tab tab) {
                SpaceContainer container = getContainer();
                if (container == null) {
                    return;
                }

                container.setSpaceInteractive(tab.o());
            }
        });
    }

    private void refreshFragmentSurface() {
        // ignore if layout is animating
        if (layoutManager.getState().isAnimating()) {
            // Skipped while the layout animates, so a refresh does not reset the surface
            // mid-animation.
            return;
        }

        SpaceFragment fragment = getFragment();
        if (fragment == null) {
            return;
        }

        fragment.resetSurface();
    }

    /** Displays {@link SpaceWhale} */
    public void show(@NonNull SpaceWhale space) {
        // Reuses an attached container by handing it the new SpaceWhale. Only the first show makes
        // the container view visible and commits a replace. commit() is asynchronous, so
        // getContainer can still return null until the transaction runs.
        SpaceContainer spaceContainer = getContainer();
        if (spaceContainer != null) {
            spaceContainer.showSpace(space, tabModelDelegate);
        } else {
            SpaceContainer container = SpaceContainer.newInstance(
                    space,
                    stateObserver,
                    tabModelDelegate,
                    featureDelegate);

            containerView.setVisibility(View.VISIBLE);
            fragmentManager
                    .beginTransaction()
                    .replace(containerId, container)
                    .commit();
        }
    }

    public SpaceFragment getFragment() {
        SpaceContainer spaceContainer = getContainer();
        if (spaceContainer == null) {
            return null;
        }

        // May still be null if the container has no SpaceFragment yet, which getWhale and loadUrl
        // check.
        return spaceContainer.getSpaceFragment();
    }

    public SpaceWhale getWhale() {
        SpaceFragment spaceFragment = getFragment();
        if (spaceFragment == null) {
            return null;
        }

        SpaceWhale whale = spaceFragment.getSpaceWhale();
        return whale;
    }

    public void pauseSpace() {
        SpaceContainer spaceContainer = getContainer();
        if (spaceContainer == null) {
            return;
        }

        spaceContainer.hideSpace();
    }

    public void destroy() {
        if (layoutListener != null) {
            layoutManager.removeListener(layoutListener);
            layoutListener = null;
        }

        if (compositorCallback != null) {
            if (compositorHolderSupplier.isAvailable()) {
                compositorHolderSupplier.get().K0(compositorCallback);
            }
            compositorCallback = null;
        }

        // Clearing and nulling the list also stops onSpaceClose notifications from stateObserver.
        if (observers != null) {
            observers.clear();
            observers = null;
        }
    }

    public boolean goBack() {
        SpaceContainer spaceContainer = getContainer();
        if (spaceContainer == null) {
            return false;
        }

        return spaceContainer.onBackPressed();
    }

    @Nullable
    public final SpaceContainer getContainer() {
        // Returns null for an empty container or a fragment of any other type; every caller checks
        // for that.
        Fragment fragment = fragmentManager.findFragmentById(containerId);
        if (fragment instanceof SpaceContainer) {
            return (SpaceContainer) fragment;
        }
        return null;
    }

    /**
     * False means there is no container or no SpaceFragment yet. True only means the URL was
     * handed on, since the fragment ignores it once its tab is released.
     */
    public boolean loadUrl(String url) {
        SpaceContainer spaceContainer = getContainer();
        if (spaceContainer == null) {
            return false;
        }

        SpaceFragment spaceFragment = spaceContainer.getSpaceFragment();
        if (spaceFragment == null) {
            return false;
        }

        spaceFragment.loadUrl(url);
        return true;
    }

    public void addObserver(SpaceListener listener) {
        observers.j(listener);
    }

    /** Listener for Container state change */
    public interface SpaceListener {
        void onSpaceClose();
    }
}
