/*
 * Shows one browser tab inside a fragment, with an overlay of three icon buttons that fades in and
 * out above it. onViewCreated reads a SpaceWhale and two delegates from the arguments and wires
 * the buttons. It then calls setupTab, which reuses the tab whose id the SpaceWhale carries or
 * creates one through the tab-model delegate, and writes the tab id back so a recreated fragment
 * can find the same tab. The tab observer moves the tab's content view into the surface holder
 * whenever content changes. Button presses go to the feature delegate, and hideRunnable hides the
 * overlay after each fade-in.
 */
package com.naver.whale.space;

import android.animation.Animator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.naver.whale.space.tabmodel.SpaceTabModelManagerDelegate;
import com.naver.whale.webview.ContentSurfaceViewHolder;

import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.widget.g;
import org.chromium.content_public.browser.LoadUrlParams;

import unnamed.BackPressHandler;
import unnamed.ContextCompat;
import unnamed.DrawableUtils;
import unnamed.MenuItems;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OverflowMenu;
import unnamed.OverflowMenuDelegate;
import unnamed.R;
import unnamed.TabContentView;
import unnamed.TabObserver;

/**
 * Displays a <em>Space</em>
 */
public class SpaceFragment extends Fragment implements BackPressHandler,
        View.OnClickListener, WhaleThemeManager.NightModeListener {
    /** fragment argument key for {@link SpaceWhale} */
    public static final String SPACE_ARG_KEY = "space";
    /** fragment argument key for {@link SpaceTabModelManagerDelegate} */
    public static final String TAB_MODEL_MANAGER_ARG_KEY = "space_tab_model_manager";
    /** delay before hide gesture overlay */
    public static final int HIDE_DELAY_MS = 5000;

    /** Object representing a space whale */
    @NonNull
    public SpaceWhale whale;
    /** {@link SpaceFeatureDelegate} - receives the overlay's actions */
    @NonNull
    public SpaceFeatureDelegate featureDelegate = SpaceFeatureDelegate.EMPTY_DELEGATE;
    /** {@link SpaceTabModelManagerDelegate} - provides tabs for the fragment */
    @NonNull
    public SpaceTabModelManagerDelegate tabModelManagerDelegate;
    /** {@link Tab} object representing this fragment */
    public Tab tab;
    /** Hide gesture overlay for the fragment after a while */
    public Runnable hideRunnable;
    /** Containing {@link Tab} content view */
    @Nullable
    public View tabView;
    /** Overlay view to control and hide/show gesture */
    public View overlayView;
    /** Toggle Button icon */
    public ImageView toggleIcon;
    /** buttons present in the overlay */
    public ImageView[] iconViews;
    /** {@link ContentSurfaceViewHolder} - holds the tab's content */
    public ContentSurfaceViewHolder surfaceHolder;
    /** Popup menu shown */
    @Nullable
    public OverflowMenu popupMenu;
    /** ProgressBar */
    public ProgressBar progressBar;
    /** {@link TabObserver} - observes {@link Tab} */
    public TabObserver tabObserver = new TabObserver() {
        @Override
        public void onTabSelected(Tab tab, int reason) {
            surfaceHolder.setVisibility(View.VISIBLE);
        }

        // Hands the new web contents to the surface holder, then swaps the old content view for
        // the tab's current one. The old view's layout params are carried over so the replacement
        // keeps the same size; if there was no previous view, the new one fills the parent.
        @Override
        public void onContentChanged(Tab tab) {
            super.onContentChanged(tab);
            surfaceHolder.setContent(tab.getWebContents());

            ViewGroup.LayoutParams lp = null;
            if (tabView != null) {
                lp = tabView.getLayoutParams();
                surfaceHolder.removeView(tabView);
            }

            // May be null, in which case the holder is left without a content view until the next
            // content change.
            tabView = tab.d();

            if (tabView != null) {
                if (lp != null) {
                    tabView.setLayoutParams(lp);
                } else {
                    tabView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                surfaceHolder.addView(tabView);
            }
        }
    };

    /** Create SpaceFragment instance with appropriate arguments */
    public static SpaceFragment newInstance(
            @NonNull SpaceWhale whale,
            @NonNull SpaceTabModelManagerDelegate tabModelManagerDelegate,
            @NonNull SpaceFeatureDelegate featureDelegate) {
        // The feature delegate is stored under a literal key, not a constant, and onViewCreated
        // reads it back with the same literal, so the two strings must stay equal.
        Bundle args = new Bundle();
        args.putParcelable(SPACE_ARG_KEY, whale);
        args.putParcelable(TAB_MODEL_MANAGER_ARG_KEY, tabModelManagerDelegate);
        args.putParcelable("space_feature_delegate", featureDelegate);
        SpaceFragment fragment = new SpaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.space_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // A missing SpaceWhale becomes a default one (level 0.5, tabId -1, so setupTab creates a
        // tab), and missing delegates fall back to their EMPTY_DELEGATE.
        if (getArguments() != null) {
            if (getArguments().getParcelable(SPACE_ARG_KEY) != null) {
                whale = getArguments().getParcelable(SPACE_ARG_KEY);
            } else {
                whale = new SpaceWhale();
            }

            SpaceTabModelManagerDelegate modelManagerDelegate =
                    getArguments().getParcelable(TAB_MODEL_MANAGER_ARG_KEY);
            if (modelManagerDelegate == null) {
                modelManagerDelegate = SpaceTabModelManagerDelegate.EMPTY_DELEGATE;
            }
            tabModelManagerDelegate = modelManagerDelegate;

            SpaceFeatureDelegate spaceFeatureDelegate = getArguments()
                    .getParcelable("space_feature_delegate");
            if (spaceFeatureDelegate == null) {
                spaceFeatureDelegate = SpaceFeatureDelegate.EMPTY_DELEGATE;
            }
            featureDelegate = spaceFeatureDelegate;
        }

        overlayView = view.findViewById(R.id.space_overlay);
        toggleIcon = view.findViewById(R.id.space_toggle);
        // onClick tells the buttons apart by view id, so the order of this array does not matter
        // to it.
        iconViews = new ImageView[]{
                toggleIcon,
                view.findViewById(R.id.space_options),
                view.findViewById(R.id.space_create),
        };
        for (ImageView iconView : iconViews) {
            iconView.setOnClickListener(this);
        }

        // tinted toggle drawable
        g drawable = new g(
                getContext(),
                DrawableUtils.getDrawable(getContext(), R.drawable.ic_space_toggle));
        // The same createIconTint list is applied again in onNightModeChanged.
        drawable.d(createIconTint());
        toggleIcon.setImageDrawable(drawable);

        // initialize status
        toggleIcon.setSelected(whale.isSelected());

        // Must run before the next lines, since it assigns this.tab; passing the stored id lets a
        // recreated fragment reuse its tab instead of creating another.
        setupTab(view, whale.getTabId());

        // associate
        whale.setTabId(this.tab.getId());

        TabContentView contentView = tab.d();
        if (contentView != null) {
            contentView.setListener(null);
            contentView.setInteractive(false);
        }

        // This single runnable instance is posted here and in fadeInOverlay;
        // removeCallbacks(hideRunnable) elsewhere only cancels it because the same instance is
        // reused.
        hideRunnable = () -> fadeOutOverlay();
        overlayView.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    /**
     * Releases the tab: turns off the two flags that setupTab and loadUrl set to true, unregisters
     * tabObserver so it no longer touches this fragment's views, and nulls the field so loadUrl
     * and getSpaceWhale skip it. The popup and the pending hide are also dropped so neither acts
     * on a destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (tab != null) {
            tab.N(false);
            tab.R(false);
            tab.H(tabObserver);
            tab.S();
            tab = null;
        }

        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }

        overlayView.removeCallbacks(hideRunnable);

        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when the tab has no history, leaving the back press to the caller.
        if (!tab.canGoBack()) return false;
        tab.goBack();
        return true;
    }

    /**
     * Does nothing once onDestroyView has released the tab.
     */
    public void loadUrl(@NonNull String url) {
        if (tab == null) {
            return;
        }

        tab.loadUrl(new LoadUrlParams(url, 0));
        tab.N(true);
        tab.R(true);
    }

    public float getWhaleLevel() {
        return whale.getLevel();
    }

    public void setWhaleLevel(float level) {
        whale.setLevel(level);
    }

    /**
     * Refreshes the tab id before returning, so callers get a SpaceWhale pointing at the tab
     * currently shown; once the tab is released, the last id is kept.
     */
    public SpaceWhale getSpaceWhale() {
        // update whale info
        if (tab != null) {
            whale.setTabId(tab.getId());
        }

        // and return
        return whale;
    }

    /** initialize Tab & {@link ContentSurfaceViewHolder} */
    public final void setupTab(View root, int tabId) {
        // init surfaceHolder
        surfaceHolder = root.findViewById(R.id.space_surface_holder);
        surfaceHolder.attachActivity(getActivity());

        // try to find a tab in TabModelManager, create if needed
        Tab myTab = null;
        boolean isNew = false;
        // -1 is SpaceWhale's "no tab" value (see clearTabId), so the lookup is skipped; an id the
        // delegate no longer knows also leaves myTab null and leads to a new tab.
        if (tabId != -1) {
            myTab = tabModelManagerDelegate.getTab(tabId);
        }
        if (myTab == null) {
            // Creating a tab needs the hosting activity to be a ChromeActivity; this cast fails
            // for any other activity.
            ChromeActivity act = (ChromeActivity) getActivity();
            myTab = tabModelManagerDelegate.createTab(
                    surfaceHolder.getWindow(),
                    2,
                    act.getTabModelSelector().j());
            // Receives the new tab's id.
            tabModelManagerDelegate.setCurrentTabIndex(myTab.getId());
            isNew = true;
        }
        tab = myTab;

        tabView = tab.d();
        // A reused tab is moved onto this holder's window and shown; a new tab was created with
        // that window, so it skips this.
        if (!isNew) {
            tab.b0(surfaceHolder.getWindow());
            tab.show(3);
        }

        tab.h0(true);
        tab.m0(true);

        // associate surface to tab
        if (tab instanceof TabImpl) {
            ((TabImpl) tab).O0(surfaceHolder);
        }
        // New and reused tabs both end up bound to this window and observed by tabObserver;
        // onDestroyView undoes the observer registration.
        tab.b0(surfaceHolder.getWindow());
        tab.J(tabObserver);
        tab.N(true);
        tab.R(true);

        // Only a newly created tab loads the fixed URL; a reused tab keeps its current page.
        if (isNew) {
            loadUrl("https://m.portal.example");
        }
    }

    public void setSurfaceVisible(boolean visible) {
        if (visible) {
            surfaceHolder.showSurface();
        } else {
            surfaceHolder.hideSurface();
        }
    }

    /**
     * Showing and then hiding leaves the surface hidden; SpaceManager calls this on compositor
     * refresh when no layout animation is running.
     */
    public void resetSurface() {
        // reset surfaceHolder by showing and hiding the surface again
        surfaceHolder.showSurface();
        surfaceHolder.hideSurface();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.space_toggle) {            // handle toggle button
            // The new state is written to the SpaceWhale (through getSpaceWhale, which also
            // refreshes its tab id), reported to the feature delegate, and only then shown on the
            // button.
            boolean selected = !view.isSelected();
            getSpaceWhale().setSelected(selected);
            featureDelegate.onSpaceInteractionChanged(selected);
            view.setSelected(selected);
        } else if (view.getId() == R.id.space_options) {    // handle options
            // Stops the pending hide and any running fade so the overlay stays opaque while the
            // menu is up. The listener is cleared before cancel so a fade-out's onAnimationCancel
            // does not set the overlay GONE.
            overlayView.removeCallbacks(hideRunnable);
            overlayView.animate().setListener(null).cancel();
            overlayView.setAlpha(1);    // keep displaying overlay

            // Only one menu is kept; an open one is dismissed before it is replaced.
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
            popupMenu = new OverflowMenu(
                    getActivity(),
                    new OverflowMenuDelegate() {
                        @Override
                        public void onPrepareItems(List<MenuItems.Item> items) {
                            // With the toggle selected the destroy item is dropped, otherwise the
                            // hide item; only the first item with that id is removed.
                            int removedId = toggleIcon.isSelected()
                                    ? R.id.space_menu_destroy
                                    : R.id.space_menu_hide;
                            Iterator<MenuItems.Item> iterator = items.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getItemId() == removedId) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onItemSelected(int itemId, boolean hasMultiple,
                                boolean hasSubMenu) {
                            if (itemId == R.id.space_menu_hide) {
                                featureDelegate.onSpaceHidden();
                            } else if (itemId == R.id.space_menu_destroy) {
                                featureDelegate.onSpaceDestroyed();
                            } else if (itemId == R.id.space_menu_show) {
                                featureDelegate.onSpaceShown();
                            } else if (itemId == R.id.space_menu_reset) {
                                featureDelegate.onSpaceReset();
                            }

                            // Every choice, even an id matched by none of the branches, dismisses
                            // the menu and clears the field.
                            popupMenu.dismiss();
                            popupMenu = null;
                        }

                        @Override
                        public boolean shouldDismissOnItemClick() {
                            return true;
                        }
                    });
            // The hide timer was cancelled above, so the fadeOutOverlay callback passed here is
            // what is left to hide the overlay again.
            popupMenu.show(
                    getActivity(),
                    getActivity().getWindow(),
                    view,
                    () -> fadeOutOverlay());
        } else if (view.getId() == R.id.space_create) {
            featureDelegate.onSpaceCreated();
        }
    }

    public void showOverlay() {
        fadeInOverlay();
    }

    public void setOverlayVisible(boolean visible) {
        if (visible) {
            fadeInOverlay();
        } else {
            fadeOutOverlay();
        }
    }

    /**
     * Already fully shown means no-op, so repeated calls do not restart the hide timer; a fade-out
     * under way is turned back.
     */
    public final void fadeInOverlay() {
        if (overlayView.getVisibility() == View.VISIBLE && overlayView.getAlpha() == 1f) {
            return;
        }

        // Cancelling a running fade-out fires its onAnimationCancel, which sets GONE; setting
        // VISIBLE right after undoes that.
        overlayView.animate().cancel();
        overlayView.removeCallbacks(hideRunnable);
        overlayView.setVisibility(View.VISIBLE);

        // Animates alpha up to 1 from wherever a cancelled fade-out left it.
        overlayView.animate()
                .alphaBy(0.f)
                .alpha(1f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // empty
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Restarts the HIDE_DELAY_MS (5000 ms) hide timer only after the fade-in
                        // ends, not when it starts.
                        overlayView.postDelayed(hideRunnable, HIDE_DELAY_MS);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // empty
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        // empty
                    }
                });
    }

    public final void fadeOutOverlay() {
        // GONE or INVISIBLE means nothing to do; an overlay in the middle of a fade-in is still
        // VISIBLE and fades out from its current alpha.
        if (overlayView.getVisibility() != View.VISIBLE) {
            return;
        }

        overlayView.removeCallbacks(hideRunnable);
        overlayView.animate().cancel();

        overlayView.animate()
                .alphaBy(1.f)
                .alpha(0f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // empty
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Both end and cancel leave the view GONE, so a later fadeInOverlay does
                        // not treat it as already shown.
                        overlayView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        overlayView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        // empty
                    }
                });
    }

    /**
     * Applies a freshly resolved tint list to the toggle, provided its drawable is still the one
     * set in onViewCreated.
     */
    @Override
    public void onNightModeChanged(boolean isIncognito) {
        Drawable drawable = toggleIcon.getDrawable();
        if (drawable instanceof g) {
            ColorStateList tint = createIconTint();
            ((g) drawable).d(tint);
        }
    }

    /**
     * A ColorStateList uses the first state set that matches: selected gives white, and the empty
     * set matches every other case and gives black, so the empty set must stay last.
     */
    public final ColorStateList createIconTint() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{},
        };
        int[] colors = new int[]{
                ContextCompat.getColor(getContext(), android.R.color.white),
                ContextCompat.getColor(getContext(), android.R.color.black),
        };
        return new ColorStateList(states, colors);
    }
}
