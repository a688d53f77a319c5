/*
 * Hosts a SpaceFragment child in a two-panel layout and positions the layout beside the browser
 * controls. newInstance packs the space, state observer, tab model delegate and feature delegate
 * into the arguments. onViewCreated rebuilds the child from those arguments, and when no arguments
 * are present it passes itself to the parent fragment manager and skips all registration. Progress
 * flows from swipes in SpaceContainerLayout through swipeListener to the child's level, the state
 * observer and applyProgress, which sets the container and panel margins. Night-mode,
 * tabModelSelector and browserControls callbacks keep the colors and margins current until
 * onDestroyView.
 */
package com.naver.whale.space;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.space.tabmodel.SpaceTabModelManagerDelegate;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.Br0;
import unnamed.DM;
import unnamed.KM;
import unnamed.L83;
import unnamed.LM;
import unnamed.Rz;
import unnamed.lb3;
import unnamed.sE1;
import unnamed.tE1;
import unnamed.uE1;
import unnamed.AppResources;

public class SpaceContainer extends Fragment
        implements tE1.a, WhaleThemeManager.NightModeListener, Rz, View.OnClickListener, LM.a {

    /**
     * Parcelable so that it can travel in the arguments Bundle. It is told the starting progress
     * on resume, each progress change, and closing.
     */
    public interface SpaceStateObserver extends Parcelable {

        void onProgressChanged(float progress);
        void setInitialProgress(float progress);
        void onSpaceClose();

        @Override
        int describeContents();

        @Override
        void writeToParcel(Parcel dest, int flags);
    }

    /**
     * Argument keys written by newInstance and read back by createFragmentFromArguments and
     * onViewCreated.
     */
    public static final String ARG_SPACE = "space";
    public static final String ARG_STATE_OBSERVER = "space_state_observer";
    public static final String ARG_TAB_MODEL_MANAGER = "space_tab_model_manager";
    public static final String ARG_FEATURE_DELEGATE = "space_feature_delegate";

    /**
     * Display width in pixels, read in onViewCreated and refreshed in onConfigurationChanged;
     * applyProgress derives the panel margins from it.
     */
    public int screenWidth;
    public View primaryPanel;
    public View secondaryPanel;
    public ImageView shadowImage;

    public SpaceContainerLayout containerLayout;

    public tE1 tabModelSelector;
    public DM browserControls;

    @lb3
    public SpaceStateObserver stateObserver;
    @L83
    public SpaceTabModelManagerDelegate tabModelDelegate;
    @L83
    public SpaceFeatureDelegate featureDelegate = SpaceFeatureDelegate.EMPTY_DELEGATE;

    public static SpaceContainer newInstance(
            @L83 SpaceWhale whale,
            @lb3 SpaceStateObserver stateObserver,
            @L83 SpaceTabModelManagerDelegate tabModelDelegate,
            @L83 SpaceFeatureDelegate featureDelegate) {
        SpaceContainer container = new SpaceContainer();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SPACE, whale);
        // The observer key is left out when there is no observer, so reading it back gives null.
        if (stateObserver != null) {
            args.putParcelable(ARG_STATE_OBSERVER, stateObserver);
        }
        args.putParcelable(ARG_TAB_MODEL_MANAGER, tabModelDelegate);
        args.putParcelable(ARG_FEATURE_DELEGATE, featureDelegate);
        container.setArguments(args);

        return container;
    }

    @lb3
    @Override
    public View onCreateView(@L83 LayoutInflater inflater,
                             @lb3 ViewGroup container, @lb3 Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is not attached here; the fragment machinery attaches the returned view itself.
        return inflater.inflate(AppResources.LayoutIds.space_container, container, false);
    }

    @Override
    public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the root of space_container to be a SpaceContainerLayout.
        containerLayout = (SpaceContainerLayout) view;
        containerLayout.setSwipeListener(swipeListener);

        primaryPanel = containerLayout.findViewById(AppResources.ViewIds.space_primary_panel);
        secondaryPanel = containerLayout.findViewById(AppResources.ViewIds.space_secondary_panel);
        shadowImage = containerLayout.findViewById(AppResources.ViewIds.space_shadow_image);

        SpaceFragment fragment = createFragmentFromArguments();
        // Returns before any listener is registered, so tabModelSelector and browserControls stay
        // null and applyProgress and updateContainerMargins do nothing.
        if (fragment == null) {
            getFragmentManager().u().x(this).n();
            return;
        }

        getChildFragmentManager().u()
                .y(AppResources.ViewIds.space_fragment_container, fragment)
                .n();

        WhaleThemeManager.getInstance().addNightModeListener(this);
        // tabModelSelector and browserControls are only set when the context is a
        // ChromeTabbedActivity; otherwise the margin methods return at once on their null checks.
        if (getContext() instanceof ChromeTabbedActivity) {
            tabModelSelector = ((ChromeActivity) getContext()).getTabModelSelector();
            tabModelSelector.f(this);

            browserControls = ((ChromeActivity) getContext()).W8();
            browserControls.z(this);
        }

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Repairs a null feature delegate left by createFragmentFromArguments, so later calls to
        // SpaceFragment.newInstance get a non-null delegate.
        if (getArguments() != null) {
            SpaceFeatureDelegate delegate = getArguments().getParcelable(ARG_FEATURE_DELEGATE);
            if (delegate == null) {
                featureDelegate = SpaceFeatureDelegate.EMPTY_DELEGATE;
            } else {
                featureDelegate = delegate;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the child's level goes to the observer as the starting progress and is applied
        // to the layout, so the panels match the child after a restart.
        if (getSpaceFragment() != null) {
            float level = getSpaceFragment().getWhaleLevel();
            if (stateObserver != null) {
                stateObserver.setInitialProgress(level);
            }
            applyProgress(level);
        }

        updateContainerMargins();
    }

    @Override
    public void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        // Clearing the field after unregistering makes applyProgress return early once the view is
        // gone.
        if (tabModelSelector != null) {
            tabModelSelector.c(this);
            tabModelSelector = null;
        }

        super.onDestroyView();
    }

    public void sendToFragment(@L83 String url) {
        if (getSpaceFragment() == null) return;

        getSpaceFragment().loadUrl(url);
    }

    /**
     * Returns null before the fragment is added, because the child fragment manager cannot be used
     * until then. The result is cast, so the container view must hold a SpaceFragment.
     */
    public SpaceFragment getSpaceFragment() {
        if (!isAdded()) {
            return null;
        }
        return (SpaceFragment) getChildFragmentManager().r0(AppResources.ViewIds.space_fragment_container);
    }

    public void showSpace(SpaceWhale whale, SpaceTabModelManagerDelegate tabModelDelegate) {
        // The layout and observer are updated only when the level changes. For example, a child at
        // 0.5 shown a space at 0.8 gets applyProgress(0.8); equal levels skip both, but a new
        // child is built either way.
        if (getSpaceFragment() != null && whale.getLevel() != getSpaceFragment().getWhaleLevel()) {
            applyProgress(whale.getLevel());
            if (stateObserver != null) {
                stateObserver.onProgressChanged(whale.getLevel());
            }
        }

        SpaceFragment fragment = SpaceFragment.newInstance(whale, tabModelDelegate, featureDelegate);
        getChildFragmentManager().u()
                .y(AppResources.ViewIds.space_fragment_container, fragment)
                .n();
    }

    public void hideSpace() {
        try {
            // The observer hears of the close before the child fragment is touched.
            if (stateObserver != null) {
                stateObserver.onSpaceClose();
            }

            SpaceFragment fragment = getSpaceFragment();
            if (fragment != null) {
                getChildFragmentManager().u()
                        .x(fragment)
                        .p();
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the transaction is only printed, and the finally block
            // still runs so the layout is hidden.
            e.printStackTrace();
        } finally {
            if (getFragmentManager() != null) {
                getFragmentManager().u().x(this).n();
            }
            // Needs containerLayout, which is set only in onViewCreated.
            containerLayout.setVisibility(View.GONE);
        }
    }

    @lb3
    public final SpaceFragment createFragmentFromArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }

        // Sets stateObserver, tabModelDelegate and featureDelegate as side effects; any of them
        // can be null if its key is missing.
        stateObserver = args.getParcelable(ARG_STATE_OBSERVER);

        tabModelDelegate = args.getParcelable(ARG_TAB_MODEL_MANAGER);
        featureDelegate = args.getParcelable(ARG_FEATURE_DELEGATE);

        SpaceWhale whale = args.getParcelable(ARG_SPACE);
        // A missing space falls back to a default SpaceWhale, so only missing arguments stop the
        // child from being built.
        if (whale == null) {
            whale = new SpaceWhale();
        }
        return SpaceFragment.newInstance(whale, tabModelDelegate, featureDelegate);
    }

    public final void updateContainerMargins() {
        if (browserControls == null) {
            return;
        }

        // The single-line toolbar setting decides which edge gets a margin: the bottom margin when
        // it is on, the top margin otherwise, with the other edge set to 0.
        final boolean isBottomToolbar = WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
        int top = browserControls.v() + browserControls.g();
        int bottom = browserControls.d() - browserControls.f();
        // The shadow offset is added only when top is positive. For example, top 150 with an
        // offset of 8 gives a top margin of 158, while top 0 stays 0.
        int shadow = top > 0
                    ? getResources().getDimensionPixelSize(
                            AppResources.DimenIds.space_top_margin_offset)
                    : 0;

        top += shadow;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        layoutParams.topMargin = isBottomToolbar ? 0 : top;
        layoutParams.bottomMargin = !isBottomToolbar ? 0 : bottom;
        containerLayout.requestLayout();
    }


    /**
     * Pushes each new progress to the child's level first, then to the observer, then to the
     * layout margins.
     */
    public SpaceContainerLayout.SwipeListener swipeListener = new SpaceContainerLayout.SwipeListener() {
        @Override
        public void onProgressChanged(float progress) {
            if (getSpaceFragment() != null) {
                getSpaceFragment().setWhaleLevel(progress);
            }
            if (stateObserver != null) {
                stateObserver.onProgressChanged(progress);
            }

            applyProgress(progress);
        }
    };

    public final void applyProgress(final float progress) {
        if(tabModelSelector == null) {
            return;
        }

        // A sidebar position of 0 puts the side sheet at the start and the margin on the left. Any other value
        // puts the margin on the right.
        final int sideSheet = WhalePreferenceManager.getInstance().getSidebarPosition();
        final boolean isStartSideSheet = sideSheet == 0;
        // The margin comes from the sum of b0() and a0() when the instant panel is enabled, and
        // from g0() otherwise.
        final int margin = InstantPanelManager.isEnabled()
                ? browserControls.b0() + browserControls.a0()
                : browserControls.g0();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        layoutParams.leftMargin = isStartSideSheet ? margin : 0;
        layoutParams.rightMargin = !isStartSideSheet ? margin : 0;

        // The panels are pushed right by the unfilled share of the width. With screenWidth 1080,
        // margin 80 and progress 0.75, the result is (1080 - 80) * 0.25 = 250; progress 1 gives 0.
        int panelMargin = (int) ((screenWidth - margin) * (1 - progress));

        FrameLayout.LayoutParams primaryParams = (FrameLayout.LayoutParams) primaryPanel.getLayoutParams();
        primaryParams.leftMargin = panelMargin;
        FrameLayout.LayoutParams secondaryParams = (FrameLayout.LayoutParams) secondaryPanel.getLayoutParams();
        secondaryParams.leftMargin = panelMargin;

        // The layout receives the same width, so its computeProgress turns drag pixels into
        // progress against the width used here.
        containerLayout.setLayoutProgress(progress, screenWidth - margin);
        containerLayout.requestLayout();
    }

    @Override
    public boolean b() {
        SpaceFragment fragment = getSpaceFragment();
        if (fragment == null) return false;

        boolean isPageBack = fragment.b();
        // With a child present the result is true whatever fragment.b() returns: false turns into
        // true, and true is returned as is.
        return !isPageBack ? true : isPageBack;
    }

    @Override
    public void onNightModeChanged(boolean incognito) {
        // The color lookups need a context, so the update is skipped while detached.
        if (getContext() == null) return;

        primaryPanel.setBackgroundColor(Br0.f(getContext(), AppResources.ColorIds.space_primary_panel_background));
        secondaryPanel.setBackgroundColor(Br0.f(getContext(), AppResources.ColorIds.space_secondary_panel_background));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The width is refreshed before applyProgress reads it, so margins follow a rotation.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        if (getSpaceFragment() != null) {
            applyProgress(getSpaceFragment().getWhaleLevel());
        }
    }

    @Override
    public void Z(int width, int height, int oldTop, int topControlsMin, boolean isVisibilityChange) {
        // Recomputes the margins whatever arguments arrive.
        updateContainerMargins();
    }

    @Override
    public void r3(boolean isOpenPanel) {
        // Acts only when the instant panel is enabled, since only then does applyProgress take the
        // branch whose margin comes from b0() and a0().
        if (!InstantPanelManager.isEnabled()) {
            return;
        }
        if (getSpaceFragment() != null) {
            applyProgress(getSpaceFragment().getWhaleLevel());
        }
    }

    @Override
    public void O1(boolean hidden) {
        // Hides or shows the whole container to follow the hidden flag.
        containerLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public void reloadSpace() {
        SpaceFragment spaceFragment = getSpaceFragment();
        if (spaceFragment == null) return;

        spaceFragment.showOverlay();
    }

    public void setSpaceInteractive(boolean interactive) {
        SpaceFragment spaceFragment = getSpaceFragment();
        if (spaceFragment == null) return;

        spaceFragment.setOverlayVisible(interactive);
    }

    @Override
    public void K(int scrollOffset, int topBarOffset) {
        // no-op.
    }

    /**
     * This and the later single-line callbacks pass this container and their arguments to static
     * helpers in sE1 and KM.
     */
    @Override
    public void M(Tab tab, uE1 update) {
        sE1.a(this, tab, update);
    }

    @Override
    public void W2() {
        KM.g(this);
    }

    @Override
    public void onClick(View view) {
        // no-op.
    }

    @Override
    public void c1(int index) {
        KM.a(this, index);
    }

    @Override
    public void g2(int index) {
        KM.c(this, index);
    }

    @Override
    public void l2(int index, int newIndex) {
        KM.h(this, index, newIndex);
    }

    @Override
    public void q0(Tab tab) {
        sE1.b(this, tab);
    }
}
