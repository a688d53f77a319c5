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


import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Property;
import android.view.MotionEvent;

import com.naver.whale.instantpanel.AnimatorManager.SlideIngredient;
import com.naver.whale.sidebar.SidebarController;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import org.chromium.components.browser_ui.widget.gesture.SwipeGestureListener;
import androidx.core.graphics.ColorUtils;
import unnamed.DimenResourceIds;
import unnamed.ViewIds;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import unnamed.LifecycleAware;
import unnamed.PanelEvent;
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

    /**
     * Takes the page's swipes that the manager hands on while a swipe-opened panel follows the
     * finger (see getSwipeHandler).
     */
    public SwipeGestureListener.SwipeHandler gestureHandler;

    /**
     * Drags the panel by its swipe layout when the panel is swipe-closable.
     */
    public SwipeListener swipeListener;

    /**
     * Controls color and translation property.
     */
    public AnimatorManager animatorHolder;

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

    /**
     * The events the panel's fragment sent, in order.
     */
    public final List<PanelEvent> eventDispatcher = new ArrayList<>();

    /**
     * Stands for a content that does not follow the panel's state: it hears nothing.
     */
    public final PanelStateObserver emptyController = new PanelStateObserver() {};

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
            Runnable runnable = () -> container.animateOpen(0.0F, 0.0F);
            // At a translation of exactly 0 the settle runs on the next global layout instead of
            // right away.
            if (container.getPanelView().getTranslationY() == 0) {
                ViewTreeObserver observer = container.getPanelView().getViewTreeObserver();
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        observer.removeOnGlobalLayoutListener(this);
                        runnable.run();
                    }
                });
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

        // Showing cancels a running sidebar animation first, and the panel root is made visible
        // when the sidebar was not already visible.
        if (show) {
            if (sidebar.isAnimating()) {
                sidebar.collapse();
            }
            if (!sidebar.isShown()) {
                panelContainer.setVisibility(View.VISIBLE);
                sidebar.showSidebar(animate);
            }
        } else {
            if (sidebar.isShown()) {
                // The preference defaults to true, so the sidebar is hidden only when it is
                // explicitly turned off.
                if (!WhalePreferenceManager.getInstance().preferences.getBoolean("whale_sidebar_always_show", true)) {
                    sidebar.hideSidebar(animate);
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
     * The panel's way between open and closed, from open to closed (animateClose runs it): a phone's
     * panel slides down out of the screen from where it stands. Tablets slide it sideways.
     */
    public SlideIngredient createOpenAnimation() {
        View panel = getPanelView();
        return new SlideIngredient(panel, panel.getTranslationY(), getPanelHeight());
    }

    /**
     * The panel's way in (animateOpen runs it), from where it stands (closed, or pulled part way
     * by a swipe) to its place.
     */
    public SlideIngredient createSwipeAnimation(float startOffset, float startFlickSpeed) {
        View panel = getPanelView();
        return new SlideIngredient(panel, panel.getTranslationY(), 0.0F);
    }

    /**
     * The panel's settle after a drag (animateSettle runs it): back to its place.
     */
    public SlideIngredient createDragAnimation(float y, float flickSpeed) {
        View panel = getPanelView();
        return new SlideIngredient(panel, panel.getTranslationY(), 0.0F);
    }

    /**
     * The property the panel's slides move: a phone's panel moves up and down.
     */
    public Property<View, Float> getTranslationProperty() {
        return View.TRANSLATION_Y;
    }

    /**
     * The dim's colour while it animates: kept as the current colour, and laid over the status
     * bar.
     */
    public final void onDimColorChanged(int color) {
        animatorHolder.currentColor = color;
        updateStatusBarColor(color);
    }

    /**
     * The first layout of the panel: it stands closed, then slides in, but for a panel opened by a
     * swipe (type 1), which follows the finger (see getSwipeHandler) and settles when it lifts.
     */
    public final void onOpenLayout(int openType) {
        updateThresholds();
        SlideIngredient closed = createOpenAnimation();
        animatorHolder.property.set(closed.getView(), closed.getTo());
        if (openType != 1) {
            animateOpen(0.0F, 0.0F);
        }
    }

    /**
     * The panel is in its place: the manager hears it shown, and a content that follows the panel
     * hears it too.
     */
    public final void onOpened() {
        panelState = 0;
        if (lifeCycleListener != null) {
            lifeCycleListener.onShown();
        }
        getPanelController().onPanelShown();
    }

    /**
     * No-op until animatorHolder exists, which needs fragment arguments in onViewCreated.
     */
    public final void animateOpen(float velocityY, float remainingVelocity) {
        if (animatorHolder != null) {
            // A subclass supplies its own animation values (a tablet's panel slides sideways).
            pendingOpen = false;
            SlideIngredient params = createSwipeAnimation(velocityY, remainingVelocity);

            ObjectAnimator animator = ObjectAnimator.ofFloat(params.getView(), animatorHolder.property, params.getFrom(), params.getTo());
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.setDuration(250L);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onOpened();
                }
            });

            if (offsetObserver != null) {
                animator.addUpdateListener(animation -> notifyOffsetObserver((float) animation.getAnimatedValue()));
            }

            if (dimmable) {
                ValueAnimator dimAnimator;
                // Open mode 2 dims to the half dim colour, all other modes to the full one.
                if (openMode == 2) {
                    dimAnimator = (ValueAnimator) animatorHolder.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.midColor);
                } else {
                    dimAnimator = (ValueAnimator) animatorHolder.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.panelColor);
                }
                dimAnimator.addUpdateListener(animation -> onDimColorChanged((int) animation.getAnimatedValue()));

                // The running set is cancelled before being replaced, so only one panel animation
                // runs at a time.
                animatorHolder.playTogether2(animator, dimAnimator);
            } else {
                animatorHolder.playAnimator(animator);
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

        // From here the manager counts the panel as gone.
        closing = true;

        SlideIngredient params = createOpenAnimation();

        long duration = (long) (params.getVelocity() * 250.0F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(params.getView(), animatorHolder.property, params.getFrom(), params.getTo());
        animator.setInterpolator(new DecelerateInterpolator());

        // Duration is the velocity scale times 250 ms, e.g. 0.6 gives 150; a negative scale is
        // clamped to 0.
        animator.setDuration(duration < 0L ? 0L : duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removed on the next turn, outside the running set's callbacks.
                if (panelContainer != null) {
                    panelContainer.post(() -> closePanel());
                }
            }
        });

        if (offsetObserver != null) {
            animator.addUpdateListener(animation -> notifyOffsetObserver((float) animation.getAnimatedValue()));
        }

        if (dimmable) {
            ValueAnimator dimAnimator;
            // In open mode 2 the dim fades from the half dim colour rather than from the current
            // color.
            if (openMode == 2) {
                dimAnimator = (ValueAnimator) animatorHolder.createColorAnimator(panelContainer, animatorHolder.midColor, animatorHolder.transparentColor);
            } else {
                dimAnimator = (ValueAnimator) animatorHolder.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.transparentColor);
            }
            dimAnimator.addUpdateListener(animation -> onDimColorChanged((int) animation.getAnimatedValue()));

            animatorHolder.playTogether2(animator, dimAnimator);
        } else {
            animatorHolder.playAnimator(animator);
        }

        updateSidebarVisibility(false, true);

        AnimatorSet animatorSet = animatorHolder.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public final void animateSettle(int state, float velocityY, float remainingVelocity) {
        if (animatorHolder != null) {
            SlideIngredient params = createDragAnimation(velocityY, remainingVelocity);

            ObjectAnimator animator = ObjectAnimator.ofFloat(params.getView(), animatorHolder.property, params.getFrom(), params.getTo());
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.setDuration(250L);
            // When settling to state 0 in open mode 2, duration scales with the remaining
            // translation, e.g. 400 of 1000 px gives 100 ms, never below 0.
            if (openMode == 2 && state == 0) {
                animator.setDuration(Math.max(0L,
                        (long) (getPanelView().getTranslationY() * 250.0F / getPanelHeight())));
            }

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The panel has settled in the state asked for: the manager and the content
                    // hear it.
                    panelState = state;
                    if (lifeCycleListener != null) {
                        lifeCycleListener.onStateChanged();
                    }
                    getPanelController().onPanelSettled();
                }
            });

            if (dimmable) {
                ValueAnimator dimAnimator;
                if (openMode == 2) {
                    dimAnimator = (ValueAnimator) animatorHolder.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.midColor);
                } else {
                    dimAnimator = (ValueAnimator) animatorHolder.createColorAnimator(panelContainer, animatorHolder.currentColor, animatorHolder.panelColor);
                }
                dimAnimator.addUpdateListener(animation -> onDimColorChanged((int) animation.getAnimatedValue()));

                animatorHolder.playTogether2(animator, dimAnimator);
            } else {
                animatorHolder.playAnimator(animator);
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

        int color = (Integer) animatorHolder.argbEvaluator.evaluate(ratio, animatorHolder.panelColor, animatorHolder.transparentColor);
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

        getPanelController().onPanelDragged(offset);
    }

    /**
     * Skipped for any activity other than ChromeActivity: the dim is laid over the status bar as
     * its colour controller's scrim.
     */
    public final void updateStatusBarColor(int statusBarBaseColor) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ChromeActivity) {
            ChromeActivity browserActivity = (ChromeActivity) activity;
            StatusBarColorController statusBarUtils = browserActivity.getStatusBarColorController();
            if (statusBarUtils == null) {
                return;
            }
            // On the first call the current status bar color is saved and the scrim shown, so
            // closePanel can restore it.
            if (!statusBarOverridden) {
                savedStatusBarColor = statusBarUtils.getTargetColor();
                statusBarOverridden = true;
                statusBarUtils.f();
            }
            // Blend the dim color over the saved status bar color.
            int color = ColorUtils.compositeColors(statusBarBaseColor, savedStatusBarColor);
            // statusBarColor caches the last applied color so repeated equal colors are not
            // reapplied.
            if (color != statusBarColor) {
                statusBarColor = color;
                statusBarUtils.setScrimColor(statusBarBaseColor);
            }
        }
    }

    public final void closePanel() {
        closing = true;
        // Restores the saved status bar color (the scrim goes) and resets the cache to -1 so a
        // later dim starts by saving the color afresh.
        if (statusBarOverridden) {
            statusBarOverridden = false;
            statusBarColor = -1;

            FragmentActivity activity = getActivity();
            if (activity instanceof ChromeActivity
                    && ((ChromeActivity) activity).getStatusBarColorController() != null) {
                ((ChromeActivity) activity).getStatusBarColorController().i();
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
                // The content moves back to its place.
                offsetObserver.onOffsetReset();
            }
        }
    }

    public final void dismissPanel(boolean animated) {
        // The manager hears the panel start closing, which is skipped while a close is already
        // running.
        OnLifeCycleChangeListener listener = lifeCycleListener;
        if (listener != null && !closing) {
            listener.onStateChanged();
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
     * Content that does not follow the panel's state, or a lookup that throws
     * IllegalStateException, yields emptyController, so callers never get null.
     */
    public final PanelStateObserver getPanelController() {
        try {
            Fragment content = getCurrentFragment();
            if (content instanceof PanelStateObserver) {
                return (PanelStateObserver) content;
            }
            return emptyController;
        } catch (IllegalStateException e) {
            return emptyController;
        }
    }

    public final void notifyOffsetObserver(float to) {
        InstantPanelOffsetObserver observer = offsetObserver;
        if (observer == null) {
            return;
        }
        // The sign of the value is defined by the sidebar position.
        int offset = (int) (sidebarPosition == 0 ? to : -to);
        observer.onOffsetChanged(offset);
    }

    public final void togglePanel() {
        if (animatorHolder != null
                && animatorHolder.animatorSet != null
                && animatorHolder.animatorSet.isRunning()) {
            // ignore toggle if already running
            return;
        }

        // With no content that follows the panel, a header tap closes the panel instead;
        // otherwise the panel goes between its place and expanded.
        if (getPanelController() == emptyController) {
            dismissPanel(true);
            return;
        }
        animateSettle(panelState == 2 ? 0 : 2, 0.0F, 0.0F);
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
                || !(content instanceof BookmarkContainerFragment));
    }

    /**
     * Whether the panel takes the host's back press now: the same conditions as onBackPressed,
     * while the panel is not closing.
     */
    public final boolean canHandleBackPress() {
        return !closing && getCurrentFragment() instanceof BackPressable
                && InstantPanelManager.isPanelVisible() && !isBackBlocked();
    }

    /**
     * The handler of the page's swipes that the manager hands on while a panel opened by a swipe
     * (type 1) follows the finger: the panel comes up with the finger, a fling up opens it and a
     * fling down closes it, and when the finger lifts it settles (or closes when too little of it
     * shows).
     */
    public final SwipeGestureListener.SwipeHandler getSwipeHandler() {
        if (gestureHandler == null) {
            gestureHandler = new SwipeGestureListener.SwipeHandler() {
                @Override
                public void onSwipeUpdated(MotionEvent current, float tx, float ty,
                        float distanceX, float distanceY) {
                    if (closing || getPanelView() == null) return;
                    setPanelOffset(Math.max(0.0F, getPanelHeight() + ty));
                }

                @Override
                public void onFling(int direction, MotionEvent current, float tx, float ty,
                        float velocityX, float velocityY) {
                    if (closing || getPanelView() == null) return;
                    if (velocityY > 0) {
                        pendingOpen = false;
                        animateClose();
                    } else {
                        animateOpen(velocityY, 0.0F);
                    }
                }

                @Override
                public void onSwipeFinished() {
                    if (closing || getPanelView() == null) return;
                    settleDrag(InstantPanelContainer.this, false);
                }
            };
        }
        return gestureHandler;
    }

    /**
     * The swipe layout's handler while the panel is swipe-closable: the panel follows a drag down
     * from where it stood, and when the finger lifts it closes if it was pulled past the settle
     * threshold or flung down, else it settles back.
     */
    public final SwipeListener createSwipeListener() {
        return new SwipeDetectingLayout.SwipeTouchEventListener() {
            @Override
            public boolean interceptTouch(MotionEvent event) {
                touchDownY = event.getRawY();
                dragOffset = getPanelView().getTranslationY();
                return false;
            }

            @Override
            public boolean shouldStartSwipe(MotionEvent event) {
                return !closing && event.getRawY() > touchDownY;
            }

            @Override
            public boolean onSwipeMove(MotionEvent event) {
                touchMoveY = event.getRawY();
                setPanelOffset(Math.max(0.0F, dragOffset + touchMoveY - touchDownY));
                return true;
            }

            @Override
            public void onSwipeEnd(MotionEvent event, float yVelocity) {
                if (getPanelView().getTranslationY() > settleThreshold || yVelocity > 0) {
                    animateClose();
                } else {
                    animateSettle(panelState, yVelocity, 0.0F);
                }
            }
        };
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
    }

    /**
     * The manager hears the panel attached to its host.
     */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (lifeCycleListener != null) {
            lifeCycleListener.onAttached();
        }
    }

    /**
     * The manager hears the panel back in front (its host resumed), or restored from a saved
     * state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (lifeCycleListener != null) {
            lifeCycleListener.onResumed();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null && lifeCycleListener != null) {
            lifeCycleListener.onRestored();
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
        // Manager cleanup runs only when a lifecycle listener was set (it hides its host view and
        // drops its panel state); the theme observer is removed either way.
        if (lifeCycleListener != null) {
            InstantPanelManager.setPanelVisible(false);
            getPanelController().onPanelHidden();
            lifeCycleListener.onHidden();
        }

        WhaleThemeManager.getInstance().removeNightModeListener(this);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
                swipeListener = createSwipeListener();
                swipeLayout.swipeHandler = swipeListener;
                swipeLayout.swipeEnabled = true;
            }

            dimmable = args.getBoolean(ARGS_IS_DIMMABLE);
            // animatorHolder is created only here, so without arguments every animate method does
            // nothing.
            animatorHolder = new AnimatorManager(getTranslationProperty());

            int openType = args.getInt(ARGS_OPEN_TYPE);
            // Type 1 defers a drag settle and expands on load, type 0 opens at once (the manager
            // hears it shown once in place), type 2 selects open mode 2; other values leave
            // openMode at -1.
            switch (openType) {
                case 1:
                    pendingOpen = true;
                    expandOnLoad = true;
                    openMode = 0;
                    break;
                case 0:
                    openMode = 0;
                    break;
                case 2:
                    openMode = 2;
                    break;
            }

            ViewTreeObserver observer = panelContainer.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Once: the first layout gives the panel its size.
                    panelContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    onOpenLayout(openType);
                }
            });

            boolean fullScreen = hasHostActivity && fullScreenMode;
            // A sidebar is used only in full screen with a host activity, hosted by a
            // ChromeActivity, for a HandleInstantPanelContainer.
            if (fullScreen
                    && getContext() instanceof ChromeActivity
                    && this instanceof HandleInstantPanelContainer) {
                ChromeActivity browserActivity = (ChromeActivity) getContext();
                if (browserActivity.getSidebarController() != null) {
                    sidebar = browserActivity.getSidebarController();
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
        public static final Parcelable.Creator<InstantPanelDelegateImpl> CREATOR =
                new Parcelable.Creator<InstantPanelDelegateImpl>() {
                    @Override
                    public InstantPanelDelegateImpl createFromParcel(Parcel in) {
                        return new InstantPanelDelegateImpl();
                    }

                    @Override
                    public InstantPanelDelegateImpl[] newArray(int size) {
                        return new InstantPanelDelegateImpl[size];
                    }
                };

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
