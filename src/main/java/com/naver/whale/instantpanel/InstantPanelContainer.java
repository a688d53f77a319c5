package com.naver.whale.instantpanel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.naver.whale.bookmarks.BookmarkContainerFragment;
import com.naver.whale.widget.SwipeDetectingLayout;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityStateListener;
import unnamed.AnimationParams;
import unnamed.AnimatorUpdateHandler;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.BrowserActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.CloseCallback;
import androidx.core.graphics.ColorUtils;
import unnamed.ContainerStateListener;
import unnamed.ContentLayout;
import unnamed.DimenResourceIds;
import unnamed.EmptyPanelController;
import unnamed.FallbackController;
import unnamed.ViewIds;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import unnamed.LifecycleAware;
import unnamed.ListenerList;
import unnamed.ModeHolder;
import unnamed.OpenTypeLayoutListener;
import unnamed.PanelAnimations;
import unnamed.PanelEvent;
import unnamed.PanelFragment;
import unnamed.PanelGestureHandler;
import unnamed.PanelLifecycleObserver;
import unnamed.PanelProvider;
import unnamed.PanelStateController;
import unnamed.Registry;
import unnamed.SettleAnimatorListener;
import unnamed.SettleLayoutListener;
import unnamed.SettleRunnable;
import unnamed.SidebarController;
import unnamed.StatusBarUtils;
import unnamed.SwipeListener;

public abstract class InstantPanelContainer extends Fragment implements View.OnClickListener, BackPressable, LifecycleAware {
    /**
     * The key to retrieve sidebar item id in the arguments.
     */
    private static final String ARGS_SIDEBAR_ITEM_ID = "sidebar_item_id";

    /**
     * The key to retrieve the InstantFragment builder from arguments.
     */
    private static final String ARGS_FRAGMENT_BUILDER = "fragment_builder";

    /**
     * The key to retrieve dimmed area flag from arguments.
     */
    private static final String ARGS_IS_DIMMABLE = "is_dimmedable";

    /**
     * The key to retrieve swipe closable from arguments.
     */
    private static final String ARGS_IS_SWIPE_CLOSABLE = "is_swipe_closable";

    /**
     * The key to retrieve the open type from arguments.
     */
    private static final String ARGS_OPEN_TYPE = "open_type";

    /**
     * Whether a drag settle is pending after the panel was opened.
     */
    public boolean pendingOpen;

    /**
     * Whether the panel is closing.
     */
    public boolean closing;

    public float touchDownY;

    public float openThreshold;

    public float settleThreshold;

    public float expandedOffset;

    public float collapsedOffset;

    public float hiddenOffset;

    public float touchMoveY;

    /**
     * Visible height below which a settling panel is closed instead.
     */
    public float closeThreshold;

    public boolean fullScreenMode;

    public boolean hasHostActivity;

    /**
     * Whether the StatusBar color is temporary overridden.
     */
    public boolean statusBarOverridden;

    /**
     * The status bar color to restore when the panel is closed.
     */
    public int savedStatusBarColor;

    /**
     * The item id of the sidebar.
     */
    public String sidebarItemId;

    /**
     * The position of the sidebar. Sidebar could be on the left or the right.
     */
    public int sidebarPosition;

    public OnLifeCycleChangeListener lifeCycleListener;

    /**
     * Observes the offset of the panel.
     */
    public InstantPanelOffsetObserver offsetObserver;

    public SidebarController sidebar;

    public PanelGestureHandler gestureHandler;

    public SwipeListener swipeListener;

    /**
     * Controls color and translation property.
     */
    public PanelAnimations animatorHolder;

    /**
     * The root view of the panel.
     */
    public FrameLayout panelContainer;

    public SwipeDetectingLayout swipeLayout;

    /**
     * The header view of the panel.
     */
    public View headerView;

    /**
     * Whether the panel dims the area behind it.
     */
    public boolean dimmable;

    public boolean panelState0Placeholder;

    public boolean expandOnLoad;

    public int panelState = 0;

    public final Rect tempRect = new Rect();

    public final PointF tempPoint = new PointF();

    public float dragOffset = 0.0F;

    /**
     * The last status bar color applied while the panel dims the screen, or -1.
     */
    public int statusBarColor = -1;

    public final ListenerList eventDispatcher = new ListenerList();

    public final PanelStateController defaultController = new PanelStateController(this);

    public final FallbackController fallbackController = new FallbackController();

    public final EmptyPanelController emptyController = new EmptyPanelController();

    public final InstantPanelDelegateImpl delegate = new InstantPanelDelegateImpl() {
        @Override
        public final void onPanelHidden() {
            onPanelCollapsed();
        }

        @Override
        public final void onPanelEvent(PanelEvent panelEvent) {
            eventDispatcher.add(panelEvent);
        }

        @Override
        public final void onPanelDismissRequested(boolean animated) {
            dismissPanel(animated);
        }
    };

    public int openMode = -1;

    public final ActivityStateListener stateListener = new ContainerStateListener(this);

    /**
     * Does nothing unless a settle is pending; the flag is cleared first so a repeated call is a
     * no-op.
     */
    public static void settleDrag(InstantPanelContainer container, boolean force) {
        if (!container.pendingOpen) {
            return;
        }
        container.pendingOpen = false;

        // Visible height of the panel below its header, e.g. height 1000, header 100, translation
        // 300 gives 600.
        float visibleHeight = container.getPanelHeight() - container.getHeaderHeight() - container.getPanelView().getTranslationY();

        // With force set the panel settles even when less than closeThreshold is visible;
        // otherwise a short visible part closes it.
        if (force || !(visibleHeight < container.closeThreshold)) {
            SettleRunnable runnable = new SettleRunnable(container);
            // At a translation of exactly 0 the settle runs on the next global layout instead of
            // right away.
            if (container.getPanelView().getTranslationY() == 0) {
                ViewTreeObserver observer = container.getPanelView().getViewTreeObserver();
                observer.addOnGlobalLayoutListener(new SettleLayoutListener(container, runnable));
            } else {
                runnable.run();
            }
        } else {
            container.animateClose();
        }
    }

    /**
     * Creates an arguments bundle.
     *
     * @param builder the builder of the panel
     * @return a bundle that may be set and retrieved from the fragment arguments
     */
    public static Bundle createArguments(InstantFragment.Builder builder) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_FRAGMENT_BUILDER, builder);
        args.putBoolean(ARGS_IS_DIMMABLE, builder.cancelable);
        args.putBoolean(ARGS_IS_SWIPE_CLOSABLE, builder.draggable);
        args.putString(ARGS_SIDEBAR_ITEM_ID, builder.getItemId());
        args.putInt(ARGS_OPEN_TYPE, builder.getType());
        return args;
    }

    /**
     * Does nothing without a sidebar; it is set only in full screen with a host activity.
     */
    public final void updateSidebarVisibility(boolean show, boolean animate) {
        if (sidebar == null) {
            return;
        }

        // Showing cancels a running sidebar animation first, and the panel root is hidden only
        // when the sidebar was not already visible.
        if (show) {
            if (sidebar.isAnimating()) {
                sidebar.cancelAnimation();
            }
            if (!sidebar.isVisible()) {
                panelContainer.setVisibility(View.GONE);
                sidebar.show(animate);
            }
        } else {
            if (sidebar.isVisible()) {
                // The preference defaults to true, so the sidebar is hidden only when it is
                // explicitly turned off.
                if (!WhalePreferenceManager.getInstance().preferences.getBoolean("whale_sidebar_always_show", true)) {
                    sidebar.hide(animate);
                }
            }
        }
    }

    public abstract View getPanelView();

    public abstract int getHeaderHeight();

    public abstract void onPanelOffsetChanged(float offset);

    public abstract void onPanelCollapsed();

    public abstract Fragment getCurrentFragment();

    /**
     * No-op until animatorHolder exists, which needs fragment arguments in onViewCreated.
     */
    public final void animateOpen(float velocityY, float remainingVelocity) {
        if (animatorHolder != null) {
            // A subclass that implements PanelProvider supplies its own animation values;
            // otherwise defaultController does.
            PanelProvider provider = this instanceof PanelProvider ? (PanelProvider) this : defaultController;
            AnimationParams params = provider.createSwipeAnimation(velocityY, remainingVelocity);

            ObjectAnimator animator = ObjectAnimator.ofFloat(params.target, animatorHolder.property, params.from, params.to);
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.setDuration(250L);
            animator.addListener(new OpenAnimatorListener(this, remainingVelocity, params));

            if (offsetObserver != null) {
                animator.addUpdateListener(new AnimatorUpdateHandler(this, 3));
            }

            if (dimmable) {
                ValueAnimator dimAnimator;
                // Open mode 2 dims to secondaryDimColor, all other modes to dimColor.
                if (openMode == 2) {
                    dimAnimator = PanelAnimations.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.secondaryDimColor);
                } else {
                    dimAnimator = PanelAnimations.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.dimColor);
                }
                dimAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 4));

                // The running set is cancelled before being replaced, so only one panel animation
                // runs at a time.
                animatorHolder.cancel();
                (animatorHolder.animatorSet = new AnimatorSet()).playTogether(animator, dimAnimator);
            } else {
                animatorHolder.play(animator);
            }

            // The sidebar is shown before the animation starts.
            updateSidebarVisibility(true, true);
            AnimatorSet animatorSet = animatorHolder.animatorSet;
            if (animatorSet != null) {
                animatorSet.start();
            }
        }
    }

    public final void animateClose() {
        if (animatorHolder == null) {
            return;
        }

        // A close already in progress is not restarted.
        if (closing) {
            return;
        }

        // Set to true only while start() runs synchronously, so the listener can tell callbacks
        // fired from within start() from later ones.
        AtomicBoolean animated = new AtomicBoolean(false);

        PanelProvider provider = this instanceof PanelProvider ? (PanelProvider) this : defaultController;
        AnimationParams params = provider.createOpenAnimation();

        long duration = (long) (params.durationScale * 250.0F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(params.target, animatorHolder.property, params.from, params.to);
        animator.setInterpolator(new DecelerateInterpolator());

        // Duration is durationScale times 250 ms, e.g. 0.6 gives 150; a negative scale is clamped
        // to 0.
        animator.setDuration(duration < 0L ? 0L : duration);
        CloseCallback callback = new CloseCallback(this, params);
        animator.addListener(new CloseAnimatorListener(this, callback, animated));

        if (offsetObserver != null) {
            animator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        }

        if (dimmable) {
            ValueAnimator dimAnimator;
            // In open mode 2 the dim fades from secondaryDimColor rather than from the current
            // color.
            if (openMode == 2) {
                dimAnimator = PanelAnimations.createColorAnimator(panelContainer, animatorHolder.secondaryDimColor, animatorHolder.clearColor);
            } else {
                dimAnimator = PanelAnimations.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.clearColor);
            }
            dimAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 1));

            animatorHolder.cancel();
            (animatorHolder.animatorSet = new AnimatorSet()).playTogether(animator, dimAnimator);
        } else {
            animatorHolder.play(animator);
        }

        updateSidebarVisibility(false, true);

        animated.set(true);
        AnimatorSet animatorSet = animatorHolder.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
        animated.set(false);
    }

    public final void animateSettle(int state, float velocityY, float remainingVelocity) {
        if (animatorHolder != null) {
            PanelProvider provider = this instanceof PanelProvider ? (PanelProvider) this : defaultController;
            AnimationParams params = provider.createDragAnimation(velocityY, remainingVelocity);

            ObjectAnimator animator = ObjectAnimator.ofFloat(params.target, animatorHolder.property, params.from, params.to);
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.setDuration(250L);
            // When settling to state 0 in open mode 2, duration scales with the remaining
            // translation, e.g. 400 of 1000 px gives 100 ms, never below 0.
            if (openMode == 2 && state == 0) {
                animator.setDuration(Math.max(0L,
                        (long) (getPanelView().getTranslationY() * 250.0F / getPanelHeight())));
            }

            animator.addListener(new SettleAnimatorListener(this, remainingVelocity, state));

            if (dimmable) {
                ValueAnimator dimAnimator;
                if (openMode == 2) {
                    dimAnimator = PanelAnimations.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.secondaryDimColor);
                } else {
                    dimAnimator = PanelAnimations.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.dimColor);
                }
                dimAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 2));

                animatorHolder.cancel();
                (animatorHolder.animatorSet = new AnimatorSet()).playTogether(animator, dimAnimator);
            } else {
                animatorHolder.play(animator);
            }
            AnimatorSet animatorSet = animatorHolder.animatorSet;
            if (animatorSet != null) {
                animatorSet.start();
            }
        }
    }

    /**
     * Nothing happens unless the panel dims and animatorHolder exists.
     */
    public final void updateBackgroundColor(float offset) {
        if (!dimmable || animatorHolder == null) {
            return;
        }

        int containerHeight;
        // A negative offset is measured against the header height only; a positive one against the
        // body below the header.
        if (offset < 0) {
            containerHeight = headerView.getHeight();
            offset = Math.abs(offset);
        } else {
            containerHeight = panelContainer.getHeight() - headerView.getHeight();
        }

        // Ratio 0 gives the full dimColor and 1 the clearColor, e.g. offset 450 over a 900 px body
        // gives 0.5, a half blend; larger offsets cap at 1.
        float ratio = offset / containerHeight;
        ratio = Math.min(ratio, 1);

        int color = (Integer) animatorHolder.colorEvaluator.evaluate(ratio, animatorHolder.dimColor, animatorHolder.clearColor);
        animatorHolder.currentColor = color;

        panelContainer.setBackgroundColor(color);
        updateStatusBarColor(color);
    }

    public final void setPanelOffset(float offset) {
        // In state 2 the panel cannot be moved above its resting position.
        if (panelState == 2 && offset <= 0.0F) {
            offset = 0.0F;
        }
        int[] location = new int[2];
        getPanelView().getLocationOnScreen(location);

        // Translation is applied before the offset callback, color update and controller
        // notification, so those see the new position.
        getPanelView().setTranslationY(offset);
        onPanelOffsetChanged(offset);
        updateBackgroundColor(offset);

        getPanelController().onPanelMoved();
    }

    /**
     * Skipped entirely when the light status bar style is used, and for any activity other than
     * BrowserActivity.
     */
    public final void updateStatusBarColor(int statusBarBaseColor) {
        if (StatusBarUtils.useLightStatusBar) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof BrowserActivity) {
            BrowserActivity browserActivity = (BrowserActivity) activity;
            // On the first call the current status bar color is saved, with 0 replaced by the
            // theme default, so closePanel can restore it.
            if (!statusBarOverridden) {
                StatusBarUtils statusBarUtils = browserActivity.browserUi.statusBarController;
                if (statusBarUtils == null) {
                    return;
                }
                int color = statusBarUtils.statusBarColor;
                if (color == 0) {
                    color = StatusBarUtils.getDefaultColor(statusBarUtils.themeState, false);
                }
                savedStatusBarColor = color;
                statusBarOverridden = true;
            }
            // Blend the dim color over the saved status bar color.
            int color = ColorUtils.compositeColors(statusBarBaseColor, savedStatusBarColor);
            // statusBarColor caches the last applied color so repeated equal colors are not
            // reapplied.
            if (color != statusBarColor) {
                statusBarColor = color;
                StatusBarUtils.applyColor(browserActivity.windowState, browserActivity.getWindow(), color);
            }
        }
    }

    public final void closePanel() {
        // Restores the saved status bar color and resets the cache to -1 so a later dim starts by
        // saving the color afresh.
        if (statusBarOverridden) {
            int targetColor = savedStatusBarColor;
            statusBarOverridden = false;
            statusBarColor = -1;

            FragmentActivity activity = getActivity();
            if (activity instanceof BrowserActivity) {
                BrowserActivity browserActivity = (BrowserActivity) activity;
                StatusBarUtils.applyColor(browserActivity.windowState, browserActivity.getWindow(), targetColor);
            }
        }

        panelContainer.setVisibility(View.GONE);
        // A removal of the content that throws IllegalStateException is only printed; the
        // container is still removed in finally.
        try {
            Fragment fragment = getCurrentFragment();
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().remove(fragment).commit();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            // Remove this container and move the content back to its original offset.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (offsetObserver != null) {
                ContentLayout contentLayout = ((InstantPanelManager$2) offsetObserver).manager.contentLayout;
                // Moving by the negated current offset brings contentOffset back to 0.
                contentLayout.moveContent(-contentLayout.contentOffset, false);
            }
        }
    }

    public final void dismissPanel(boolean animated) {
        // The container is detached before observers hear onPanelClosing, which is skipped while a
        // close is already running.
        Registry.instance.detach(panelContainer);
        OnLifeCycleChangeListener listener = lifeCycleListener;
        if (listener != null && !closing) {
            InstantPanelManager manager = ((InstantPanelManager$1) listener).manager;
            Iterator iterator = manager.lifecycleObservers.iterator();
            while (iterator.hasNext()) {
                ((PanelLifecycleObserver) iterator.next()).onPanelClosing();
            }
        }
        // Without animation the sidebar is hidden immediately and the panel is removed at once.
        if (animated) {
            animateClose();
        } else {
            updateSidebarVisibility(false, false);
            closePanel();
        }
    }

    /**
     * Returns 0 before a view exists, which makes every threshold from updateThresholds 0.
     */
    public final int getPanelHeight() {
        if (getView() == null) {
            return 0;
        }
        return getView().getMeasuredHeight();
    }

    public int getPanelWidth() {
        return getResources().getDimensionPixelSize(DimenResourceIds.instant_panel_width);
    }

    public boolean isBackBlocked() {
        return false;
    }

    /**
     * Example for height 1000: open 200, settle 150, expanded 700, collapsed 650, hidden 400;
     * height / 2 is integer division, so 1001 also gives 500.
     */
    public final void updateThresholds() {
        int panelHeight = getPanelHeight();
        openThreshold = panelHeight * 0.2f;
        settleThreshold = panelHeight * 0.15f;
        expandedOffset = openThreshold + panelHeight / 2;
        collapsedOffset = settleThreshold + panelHeight / 2;
        hiddenOffset = panelHeight / 2 - panelHeight * 0.1f;
    }

    /**
     * Returns null when there are no arguments, no builder, or the builder builds nothing; the
     * listener and observer are stored only when a builder exists.
     */
    public final Fragment createContentFragment(OnLifeCycleChangeListener listener,
                                                InstantPanelOffsetObserver offsetObserver) {
        Fragment content = null;
        Bundle args = getArguments();
        if (args != null) {
            InstantFragment.Builder builder = args.getParcelable(ARGS_FRAGMENT_BUILDER);
            if (builder != null) {
                this.lifeCycleListener = listener;
                this.offsetObserver = offsetObserver;
                content = builder.build();
                if (content != null) {
                    Bundle fragmentArgs = content.getArguments();
                    if (fragmentArgs == null) {
                        fragmentArgs = new Bundle();
                        content.setArguments(fragmentArgs);
                    }
                    // The content gets this container's delegate so it can report hide, event and
                    // dismiss requests back.
                    fragmentArgs.putParcelable("instant_panel_delegate", delegate);
                }
            }
        }
        return content;
    }

    /**
     * Content that is not a PanelFragment, or a lookup that throws IllegalStateException, yields
     * emptyController, so callers never get null.
     */
    public final PanelFragment getPanelController() {
        try {
            Fragment content = getCurrentFragment();
            if (content instanceof PanelFragment) {
                return (PanelFragment) content;
            }
            return emptyController;
        } catch (IllegalStateException e) {
            return emptyController;
        }
    }

    public final void notifyOffsetObserver(AnimationParams params) {
        InstantPanelOffsetObserver observer = offsetObserver;
        if (observer == null) {
            return;
        }
        // The sign of the value is defined by the sidebar position.
        int offset = (int) (sidebarPosition == 0 ? params.to : -params.to);
        ((InstantPanelManager$2) observer).manager.contentLayout.moveContent(offset, false);
    }

    public final void togglePanel() {
        if (animatorHolder != null
                && animatorHolder.animatorSet != null
                && animatorHolder.animatorSet.isRunning()) {
            // ignore toggle if already running
            return;
        }

        // With no real panel controller, a header tap closes the panel instead.
        if (getPanelController() instanceof EmptyPanelController) {
            dismissPanel(true);
            return;
        }
        getPanelController().onHeaderClick();
    }

    /**
     * Returns true when back is consumed; false when the content is not BackPressable, the panel
     * is not showing, or back is blocked.
     */
    @Override
    public final boolean onBackPressed() {
        Fragment content = getCurrentFragment();
        if (content instanceof BackPressable && InstantPanelManager.isPanelVisible() && !isBackBlocked()) {
            if (!((BackPressable) content).onBackPressed()) {
                boolean backPressable = true;
                // On large screens the panel stays open after the content declines back.
                if (!InstantPanelManager.isLandscapeTablet(getContext())) {
                    dismissPanel(true);
                }
                // In full screen, quick search outside mode 3 and scrapbook outside mode 4 return
                // false, so back passes on to the host.
                if (fullScreenMode) {
                    if (InstantPanelManager.isPanelFragment(content, InstantPanelManager.QUICK_SEARCH_FRAGMENT) && ModeHolder.instance.mode != 3) {
                        backPressable = false;
                    } else if (InstantPanelManager.isPanelFragment(content, InstantPanelManager.SCRAPBOOK_FRAGMENT) && ModeHolder.instance.mode != 4) {
                        backPressable = false;
                    }
                }
                return backPressable;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same conditions as onBackPressed; on large screens in full screen a bookmark
     * container never swipe-closes.
     */
    public final boolean canSwipeClose() {
        Fragment content = getCurrentFragment();
        return content instanceof BackPressable && InstantPanelManager.isPanelVisible() && !isBackBlocked()
                && (!InstantPanelManager.isLandscapeTablet(getContext())
                || !fullScreenMode
                || (!(InstantPanelManager.isPanelFragment(content, InstantPanelManager.QUICK_SEARCH_FRAGMENT)) || ModeHolder.instance.mode == 3)
                    && (!(InstantPanelManager.isPanelFragment(content, InstantPanelManager.SCRAPBOOK_FRAGMENT)) || ModeHolder.instance.mode == 4)
                    && !(content instanceof BookmarkContainerFragment));
    }

    @Override
    public final void onClick(View v) {
        if (v == headerView || v == panelContainer) {
            togglePanel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state is not passed to the superclass, so child fragments are not restored from
        // it; onViewCreated builds the content anew.
        super.onCreate(null);

        Activity activity = getActivity();
        if (activity != null && activity.findViewById(android.R.id.content) != null) {
            Registry.instance.addListener(stateListener);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape ends open mode 2 outside full screen: the offset resets, height becomes
        // MATCH_PARENT and the mode becomes 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && openMode == 2 && !fullScreenMode) {
            setPanelOffset(0.0F);
            getPanelView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            openMode = 0;
        }
        // Thresholds are recomputed on every configuration change because the panel height may
        // differ.
        updateThresholds();
    }

    @Override
    public void onDestroyView() {
        // Manager cleanup runs only when a lifecycle listener was set; the registry and account
        // observers are removed either way.
        if (lifeCycleListener != null) {
            InstantPanelManager.setPanelVisible(false);
            InstantPanelManager mainContainer = ((InstantPanelManager$1) lifeCycleListener).manager;
            Iterator it = mainContainer.lifecycleObservers.iterator();
            while (it.hasNext()) {
                ((PanelLifecycleObserver) it.next()).onPanelDestroyed();
            }
            mainContainer.onPanelRemoved();
            mainContainer.updateLayout();
            mainContainer.containerView.setVisibility(View.GONE);
        }

        WhaleThemeManager.getInstance().removeNightModeListener(this);
        Registry.instance.removeListener(stateListener);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Activity activity = getActivity();
        if (activity != null && activity.findViewById(android.R.id.content) != null) {
            Registry.instance.addListener(stateListener);
        }

        // panelContainer and swipeLayout must be assigned before this runs, as both are
        // dereferenced below.
        Fragment content = createContentFragment(lifeCycleListener, offsetObserver);
        // Without content the container removes itself and does no further setup.
        if (content == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        this.headerView = this.panelContainer.findViewById(ViewIds.header_view);

        getChildFragmentManager().beginTransaction().add(ViewIds.instant_panel, content, null)
                .commitAllowingStateLoss();

        sidebarPosition = WhalePreferenceManager.getInstance().getSidebarPosition();
        Bundle args = getArguments();
        if (args != null) {
            sidebarItemId = args.getString(ARGS_SIDEBAR_ITEM_ID);
            if (args.getBoolean(ARGS_IS_SWIPE_CLOSABLE)) {
                SwipeDetectingLayout swipeLayout = this.swipeLayout;
                swipeLayout.swipeHandler = swipeListener;
                swipeLayout.swipeEnabled = true;
            }

            dimmable = args.getBoolean(ARGS_IS_DIMMABLE);
            // animatorHolder is created only here, so without arguments every animate method does
            // nothing.
            animatorHolder = new PanelAnimations(
                    (this instanceof PanelProvider ? (PanelProvider) this : defaultController).getTranslationProperty());

            int openType = args.getInt(ARGS_OPEN_TYPE);
            // Type 1 defers a drag settle and expands on load, type 0 notifies observers of the
            // open, type 2 selects open mode 2; other values leave openMode at -1.
            switch (openType) {
                case 1:
                    pendingOpen = true;
                    expandOnLoad = true;
                    openMode = 0;
                    break;
                case 0:
                    if (lifeCycleListener != null) {
                        InstantPanelManager manager = ((InstantPanelManager$1) lifeCycleListener).manager;
                        Iterator it = manager.lifecycleObservers.iterator();
                        while (it.hasNext()) {
                            ((PanelLifecycleObserver) it.next()).onPanelOpened();
                        }
                    }

                    openMode = 0;
                    break;
                case 2:
                    openMode = 2;
                    break;
            }

            panelContainer.getViewTreeObserver().addOnGlobalLayoutListener(new OpenTypeLayoutListener(this, openType));

            boolean fullScreen = hasHostActivity && fullScreenMode;
            // A sidebar is used only in full screen with a host activity, hosted by a
            // BrowserActivity, for a HandleInstantPanelContainer.
            if (fullScreen
                    && getContext() instanceof BrowserActivity
                    && this instanceof HandleInstantPanelContainer) {
                BrowserActivity browserActivity = (BrowserActivity) getContext();
                if (browserActivity.sidebarController != null) {
                    sidebar = browserActivity.sidebarController;
                }
            }
        }

        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    public interface OnLifeCycleChangeListener extends Parcelable {
        void onAttached();

        void onResumed();

        void onShown();

        void onRestored();

        void onHidden();

        void onStateChanged();

        /** A touch went down on the panel; nothing is done by default. */
        default void onTouchDown() {}

        @Override
        default int describeContents() {
            return 0;
        }

        /**
         * Writes no fields, so nothing of an instance's state survives being parceled.
         */
        @Override
        default void writeToParcel(Parcel parcel, int flags) {
        }
    }

    public interface InstantPanelOffsetObserver extends Parcelable {
        void onOffsetChanged(int offset);

        void onOffsetReset();

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel parcel, int flags) {
        }
    }

    /**
     * The base implementation ignores every callback; the container overrides it to forward them.
     */
    public static class InstantPanelDelegateImpl implements InstantPanelDelegate {
        public static final Parcelable.Creator<InstantPanelDelegateImpl> CREATOR = new DelegateCreator();

        public InstantPanelDelegateImpl() {
        }

        @Override
        public void onPanelHidden() {
        }

        @Override
        public void onPanelEvent(PanelEvent panelEvent) {
        }

        @Override
        public void onPanelDismissRequested(boolean animated) {
        }

        public InstantPanelDelegateImpl(int i) {
        }
    }
}
