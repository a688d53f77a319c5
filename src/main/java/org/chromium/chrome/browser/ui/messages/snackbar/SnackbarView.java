/*
 * Builds, binds and animates the views of one snackbar. The constructors inflate the floating or
 * standard layout and bind the first Snackbar through bindSnackbar, which sets text, thumbnail,
 * description, action button, margins, alert styling and accessibility; the full constructor also
 * adds a delegate, a delegateWhale and a horizontal swipe listener. Showing attaches containerView
 * to parentView, starts observing the anchor view, and then either springs animatedView in or
 * shows it directly. Swipes translate and fade animatedView and report dismissal past thresholds,
 * while animateOut slides or fades it out before finishDismiss detaches the container, resets the
 * target and runs the caller's cleanup.
 */
package org.chromium.chrome.browser.ui.messages.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.naver.whale.annotations.Whale;
import com.naver.whale.interaction.SpringAnimator;
import com.naver.whale.widget.SwipeDetectingLayout;

import gen.base_module.R;

import me.cyandev.springanimator.AbsSpringAnimator;

import org.chromium.base.ContextUtils;
import org.chromium.build.NullUtil;
import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeController;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeControllerFactory;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgePadAdjuster;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeSupplier;
import org.chromium.components.browser_ui.styles.SemanticColorUtils;
import org.chromium.components.browser_ui.widget.text.TemplatePreservingTextView;
import org.chromium.ui.InsetObserver;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.interpolators.Interpolators;

/**
 * A manager for the snackbar component.  This class is responsible for creating, managing and
 * animating the view held by the snackbar.
 */
@NullMarked
public class SnackbarView implements InsetObserver.WindowInsetObserver {

    // Content view.
    public final ViewGroup containerView;

    /** The parent {@link ViewGroup} for the snackbar. */
    public ViewGroup parentView;

    // Views inside.
    public final ViewGroup innerView;
    public final TemplatePreservingTextView messageView;
    public final TextView actionButton;
    public final ImageView iconView;
    @Whale public ImageView actionImageButton;
    @Whale public ImageView thumbnailView;
    @Whale public TextView descriptionView;

    /** The currently displayed snackbar. */
    public Snackbar snackbar;

    @ColorInt public int color;

    /**
     * Final step of every exit, with or without animation; it undoes attachView by dropping the
     * anchor listener and removing containerView from parentView.
     */
    public final void finishDismiss(final Runnable onFinishedRunnable) {
        anchorView.removeOnLayoutChangeListener(layoutChangeListener);
        parentView.removeView(containerView);

        // animatedView may be parentView, which outlives the snackbar, so its alpha and horizontal
        // offset are reset to rest values instead of being left faded or shifted.
        animatedView.setAlpha(1f);
        animatedView.setTranslationX(0);
        // Reports zero translation to the delegate, the same call translateContainer makes while
        // swiping.
        delegate.shouldConsumeTranslation(0f);

        // A null runnable is allowed and simply skipped.
        if (onFinishedRunnable != null) {
            onFinishedRunnable.run();
        }
    }

    public final Rect tempRectA = new Rect();
    public final Rect tempRectB = new Rect();
    public final boolean isTablet;

    /**
     * When true, animations and swipes move parentView instead of containerView; setParent and
     * setUseParentAsTarget recompute animatedView from this flag.
     */
    @Whale
    public boolean useParentAsTarget;
    /**
     * Target of every translation and alpha change. Only the full constructor, setParent and
     * setUseParentAsTarget assign it.
     */
    @Whale
    public ViewGroup animatedView;
    /**
     * When true, the snackbar stays visible even while delegateWhale reports an alert overlay; see
     * show and updateVisibility.
     */
    @Whale
    public boolean parentOmnibox;

    /**
     * The activity's content view; layoutChangeListener is added to it on attach and removed on
     * detach or reparenting.
     */
    public final View anchorView;

    /**
     * Set once a drag passes the slop and cleared on each down or on a dismissing move; animateOut
     * reads it to choose a slide direction.
     */
    @Whale
    public boolean swiping;
    /**
     * On-screen X of animatedView recorded while a swipe is being tested; the spring-back and
     * animateOut measure drift from it.
     */
    @Whale
    public int swipeStartX;

    /**
     * bindSnackbar sets this before calling updateAlertStyle, so that method keeps a supplied
     * thumbnail visible instead of hiding it.
     */
    @Whale
    // Updated when the snackbar supplies a thumbnail
    public boolean hasThumbnail;
    /**
     * Last text announced by updateContentDescription, so the same text is not announced twice in
     * a row.
     */
    @Whale
    public CharSequence lastAnnouncement;

    /** Listener invoked when swiping the snackbar. */
    @Whale
    public SwipeDetectingLayout.SwipeTouchEventListener swipeListener;

    /** Delegate */
    @Whale
    public Delegate delegate;

    /** Whale delegate */
    @Whale
    @NonNull
    public SnackbarDelegateWhale delegateWhale = new EmptySnackbarDelegateWhale();

    /** Spring animator used when showing the snackbar and when a swipe is released. */
    @Whale
    public SpringAnimator spring;
    /** The animation time used to slide the snackbar in. */
    public final int animTime;

    /**
     * Used by setParent when it is given null.
     */
    public final ViewGroup defaultParent;
    public final EdgeToEdgeController edgeToEdgeController;
    /**
     * Null when no controller was passed, and also null in floating mode.
     */
    public final EdgeToEdgePadAdjuster padAdjuster;
    /**
     * When non-null, startAnimation runs animators through it instead of starting them directly.
     */
    public final WindowAndroid windowAndroid;

    /**
     * The maximum number of displayed lines of the message. Any text exceeding this limit will be
     * truncated.
     */
    public static final int MAX_MESSAGE_LINES = 5;

    /**
     * Creates the snackbar's view.
     * @param activity The activity that SnackbarManager is associated with.
     * @param actionClick Listener clicked on action.
     * @param snackbar The snackbar object to be shown.
     * @param defaultParent The {@link ViewGroup} used to attach the snackbar's container view.
     * @param windowAndroid WindowAndroid.
     */
    public SnackbarView(Activity activity, View.OnClickListener actionClick, Snackbar snackbar,
            ViewGroup defaultParent, WindowAndroid windowAndroid, boolean isTablet) {
        // Passes a null controller, so no pad adjuster is made and no bottom inset is added.
        this(activity, actionClick, snackbar, defaultParent, windowAndroid, null, isTablet);
    }

    public SnackbarView(Activity activity, View.OnClickListener actionClick, Snackbar snackbar,
            ViewGroup defaultParent, WindowAndroid windowAndroid,
            EdgeToEdgeController edgeToEdgeSupplier, boolean isTablet) {
        this.isTablet = isTablet;
        this.defaultParent = defaultParent;
        this.windowAndroid = windowAndroid;
        // Looked up once; every attach and detach uses this same view for the layout listener.
        this.anchorView = activity.findViewById(android.R.id.content);

        this.parentView = defaultParent;
        // Inflating against parentView with attachToRoot false gives layout params of the parent's
        // type without attaching; getContainerLayoutParams later casts them to
        // FrameLayout.LayoutParams, and attachView does the actual add.
        this.containerView =
                (ViewGroup)
                        LayoutInflater.from(activity)
                                .inflate(
                                        SnackbarManager.isFloatingSnackbarEnabled()
                                                ? R.layout.floating_snackbar
                                                : R.layout.snackbar,
                                        parentView,
                                        false);
        // A clickable container consumes touches on the snackbar instead of passing them to views
        // behind it.
        containerView.setClickable(true);
        innerView = containerView.findViewById(R.id.snackbar);
        // The platform's medium animation duration in milliseconds, used by the slide-in layout
        // listener.
        animTime = containerView.getResources()
                .getInteger(android.R.integer.config_mediumAnimTime);

        messageView = containerView.findViewById(R.id.snackbar_message);
        actionButton = containerView.findViewById(R.id.snackbar_button);
        actionButton.setOnClickListener(actionClick);
        iconView = containerView.findViewById(R.id.snackbar_profile_image);
        edgeToEdgeController = edgeToEdgeSupplier;

        // When SnackbarManager.isFloatingSnackbarEnabled() is true, the bottom margin grows once
        // here by the controller's V() value and no pad adjuster is created. Otherwise an adjuster
        // for innerView exists only when a controller is given.
        if (SnackbarManager.isFloatingSnackbarEnabled()) {
            FrameLayout.LayoutParams params = getContainerLayoutParams();
            int bottomInset = edgeToEdgeSupplier != null ? edgeToEdgeSupplier.getBottomInset() : 0;
            // For example, a layout margin of 16 px and a bottom inset of 24 px give a bottom
            // margin of 40 px.
            params.bottomMargin = params.bottomMargin + bottomInset;
            containerView.setLayoutParams(params);
            padAdjuster = null;
        } else {
            padAdjuster = edgeToEdgeSupplier != null
                    ? EdgeToEdgeControllerFactory.d(innerView)
                    : null;
        }

        actionImageButton = containerView.findViewById(R.id.snackbar_image_button);
        thumbnailView = containerView.findViewById(R.id.snackbar_thumbnail);
        // All child views must be found before the bind call below, which reads and writes each of
        // them.
        descriptionView = containerView.findViewById(R.id.snackbar_description);

        // Initialize the remaining views.
        bindSnackbar(snackbar, /* animate= */ false);
    }

    /**
     * delegateWhale still holds the empty default while the chained constructor binds the
     * snackbar, and delegate is still null then.
     */
    @Whale
    public SnackbarView(Activity activity, View.OnClickListener actionClick, Snackbar snackbar,
            ViewGroup defaultParent, WindowAndroid windowAndroid,
            EdgeToEdgeController edgeToEdgeSupplier, boolean isTablet,
            @Whale Delegate delegate,
            @Whale SnackbarDelegateWhale delegateWhale) {
        this(activity, actionClick, snackbar, defaultParent, windowAndroid, edgeToEdgeSupplier,
                isTablet);

        // Runs after the chained constructor because it reads parentView's context and display
        // metrics.
        initSwipeListener();
        setSwipeListener(swipeListener);
        this.delegate = delegate;
        this.delegateWhale = delegateWhale;
        // Starts with containerView as the target; setUseParentAsTarget can switch it later.
        this.animatedView = containerView;

        // Redoes the styling now that the real delegateWhale can report night mode and the overlay
        // state.
        updateAlertStyle();
    }

    /* Delegate */
    @Whale
    public interface Delegate {
        /**
         * Called for a tap on the action text or a non-reload image, a tap on the reload image, or
         * an accessibility click.
         */
        void onActionClicked();
        /**
         * Receives each exit AnimatorSet right after animateOut starts it.
         */
        void onAnimatorCreated(AnimatorSet animator);
        /**
         * Called when a swipe passes its threshold; the view only reports this and does not
         * animate out by itself.
         */
        void onDismissed();
        /**
         * Returning true takes over the horizontal offset, and translateContainer then leaves
         * animatedView unmoved.
         */
        boolean shouldConsumeTranslation(float translate);
    }

    @Whale
    public void hide() {
        // Hides without detaching, and runs no dismiss cleanup or listener removal;
        // updateVisibility or show make it visible again.
        containerView.setVisibility(View.GONE);
    }

    @Whale
    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Whale
    public void setParentOmnibox(boolean parentOmnibox) {
        this.parentOmnibox = parentOmnibox;
    }

    /**
     * Set the parent {@link ViewGroup} for the snackbar.
     *
     * @param parent The {@link ViewGroup} used to attach the snackbar's container view or null if
     *         the default parent should be used.
     */
    public void setParent(ViewGroup parent) {
        // Removed first because attachView adds it again, which would otherwise register the
        // listener twice.
        anchorView.removeOnLayoutChangeListener(layoutChangeListener);

        // Null falls back to the parent given at construction.
        parentView = parent == null ? defaultParent : parent;

        // Remove self from old parent.
        if (containerView.getParent() != null) {
            ((ViewGroup) containerView.getParent()).removeView(containerView);
        }
        // Re-adds the container to the new parent and re-registers the anchor listener removed
        // above.
        attachView();

        // parentView has changed, so a parent-targeted animation must follow it.
        animatedView = useParentAsTarget ? parentView : containerView;
        updateGravity();
    }

    /**
     * Use parent or self as animation target.
     */
    @Whale
    public void setUseParentAsTarget(boolean useParentAsTarget) {
        this.useParentAsTarget = useParentAsTarget;
        this.animatedView = useParentAsTarget ? parentView : containerView;
        updateGravity();
    }

    @Whale
    public final void updateGravity() {
        // Only CoordinatorLayout and FrameLayout params are updated; any other params type keeps
        // its gravity. snackbar must already be bound.
        if (animatedView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            final CoordinatorLayout.LayoutParams lp =
                    (CoordinatorLayout.LayoutParams) animatedView.getLayoutParams();
            // For example, a top snackbar gets CENTER_HORIZONTAL | TOP, and any other gets
            // CENTER_HORIZONTAL | BOTTOM.
            lp.gravity = Gravity.CENTER_HORIZONTAL | (snackbar.getShowAtTop() ? Gravity.TOP : Gravity.BOTTOM);
            animatedView.setLayoutParams(lp);
            animatedView.requestLayout();
        } else if (animatedView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams) animatedView.getLayoutParams();
            lp.gravity = Gravity.CENTER_HORIZONTAL | (snackbar.getShowAtTop() ? Gravity.TOP : Gravity.BOTTOM);
            animatedView.setLayoutParams(lp);
            animatedView.requestLayout();
        }
    }

    /** Hide or show the snackbar based on whether it should be shown in this parent.
    */
    @Whale
    public final void updateVisibility() {
        // Any other case forces VISIBLE, which also undoes an earlier hide().
        containerView.setVisibility(
                !parentOmnibox && delegateWhale.isAlertOverlayShown() ? View.GONE : View.VISIBLE);
    }

    /** Cancels the spring animation and applies the dismiss offset as vertical translation. */
    @Whale
    public final void updateTranslationY() {
        // A running spring would keep writing to the view and overwrite the offset set below.
        if (spring != null) {
            spring.cancel();
        }

        // Zero unless the snackbar sits at the bottom and dismisses downward.
        animatedView.setTranslationY(getDismissOffset());
    }

    /**
     * containerView must have no parent here, because ViewGroup.addView throws for a child that
     * already has one; setParent removes it first.
     */
    public final void attachView() {
        // Attach to a parent view.
        parentView.addView(containerView);

        // Observe anchor view for layout changes.
        anchorView.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Announces the current combined text through updateContentDescription instead of only
     * updating descriptions.
     */
    public void refreshAccessibility() {
        updateContentDescription();
    }

    public boolean showSnackbar(Snackbar snackbar) {
        // Returns false without changing anything when the same Snackbar instance is already
        // bound.
        return bindSnackbar(snackbar, /* animate= */ true);
    }

    public final boolean bindSnackbar(Snackbar snackbar, boolean animate) {
        // The check is by reference, so an equal but distinct Snackbar is still rebound.
        if (this.snackbar == snackbar) return false;
        this.snackbar = snackbar;

        // Set the max number of lines for the header TextView.
        boolean singleLine = snackbar.getSingleLine();
        // For example, a multi-line snackbar is capped at 5 lines and longer text is truncated.
        messageView.setMaxLines(singleLine ? 1 : MAX_MESSAGE_LINES);

        int topMargin = snackbar.getTopMargin();
        messageView.N(topMargin);

        // The text is replaced only when it differs from what is shown.
        setTextIfChanged(messageView, snackbar.getText(), animate);
        messageView.M(this.snackbar.getTemplateText());
        messageView.L(this.snackbar.getTemplateText());

        // Set before updateAlertStyle runs, because that method hides the thumbnail only when no
        // thumbnail is supplied.
        hasThumbnail = snackbar.getProfileImage() != null || snackbar.getThumbnail() != null;
        updateAlertStyle();

        // Handle different thumbnail types
        Bitmap bitmap = snackbar.getProfileImage();
        Drawable drawable = snackbar.getThumbnail();
        // A profile image takes precedence over a drawable thumbnail.
        if (bitmap != null) {
            hasThumbnail = true;
            thumbnailView.setVisibility(View.VISIBLE);
            thumbnailView.setImageBitmap(bitmap);
        } else if (drawable != null) {
            hasThumbnail = true;
            thumbnailView.setVisibility(View.VISIBLE);
            thumbnailView.setImageDrawable(drawable);
        } else {
            // thumbnailView visibility is left as updateAlertStyle set it, so a download-completed
            // image can still be shown.
            hasThumbnail = false;
        }

        String description = snackbar.getDescription();
        // A null or empty description hides the description line.
        if (TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }
        // Child visibilities have changed, so a new layout pass is requested.
        innerView.requestLayout();

        boolean hasButtonText = !TextUtils.isEmpty(snackbar.getActionText());
        // Reads the visibility that updateAlertStyle just set from the action icon type, so the
        // styling call must come first.
        boolean hasImageButton = actionImageButton.getVisibility() == View.VISIBLE;
        actionButton.setVisibility(hasButtonText ? View.VISIBLE : View.GONE);

        // parentView must be non-null here; in the constructor it is defaultParent.
        final Resources res = parentView.getResources();
        // Margins are set even when there is no button text, so a rebind clears margins left by an
        // earlier snackbar.
        updateMarginsForActions(res, hasImageButton, hasButtonText);

        if (hasButtonText) {
            actionButton.setContentDescription(snackbar.getActionText());
            actionButton.setText(snackbar.getActionText());

            // The end gap is used only when the text sits next to an image button; otherwise the
            // end padding is 0.
            int buttonMarginEnd = hasImageButton
                    ? res.getDimensionPixelSize(R.dimen.whale_snackbar_button_text_image_gap)
                    : 0;
            actionButton.setPadding(actionButton.getPaddingStart(), 0, buttonMarginEnd, 0);

            actionButton.setEllipsize(TextUtils.TruncateAt.END);
            actionButton.setMaxLines(1);

            // With both text and image, the text is limited to the width the message leaves free.
            if (hasImageButton) {
                int maxWidth = measureMessageWidth(snackbar, res);
                // A result of 0 or less means no room was measured, and any earlier max width is
                // kept.
                if (maxWidth > 0) {
                    int buttonPadding = actionButton.getPaddingStart() + actionButton.getPaddingEnd();
                    // For example, 120 px of free width and 16 px padding on each side give a max
                    // width of 152 px.
                    actionButton.setMaxWidth(maxWidth + buttonPadding);
                }
            }
        }

        // iconView is filled only when updateAlertStyle left it GONE, so an alert icon is never
        // replaced by the action icon.
        if (iconView.getVisibility() == View.GONE) {
            Drawable icon = snackbar.getActionIcon();
            if (icon != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        // Runs last because it reads the final text and visibilities set above.
        updateAccessibility();
        return true;
    }

    /** Display animation when showing the snackbar. */
    public void showAnimated() {
        // Attaches first so that the offset, spring and visibility below apply to a view in the
        // hierarchy.
        attachView();

        // Starts from the dismiss offset with full alpha and no horizontal shift, clearing any
        // state left by an earlier swipe.
        animatedView.setTranslationY(getDismissOffset());
        animatedView.setTranslationX(0);
        animatedView.setAlpha(1.0f);

        // Each spring frame copies the animated value into animatedView's alpha.
        spring = SpringAnimator.Factory.create(animatedView, R.array.snackbar_spring_properties)
                .setUpdateListener(animator -> applyAnimatorAlpha(animator));
        spring.start();

        // Checked after attaching, so an overlay shown at this moment hides the snackbar at once.
        updateVisibility();

        // These listeners keep the offset, the visibility and the alert colours in step with
        // changes reported by delegateWhale.
        delegateWhale.addTranslationListener(this::updateTranslationY);
        delegateWhale.addVisibilityListener(this::updateVisibility);
        delegateWhale.addNightModeListener(this::refreshAlertStyle);

        // Registration happens only in non-floating mode with a controller, which is the same case
        // in which the constructor created the adjuster; destroyPadAdjuster undoes it.
        if (!SnackbarManager.isFloatingSnackbarEnabled()) {
            if (edgeToEdgeController != null) {
                NullUtil.assumeNonNull(padAdjuster);
                ((EdgeToEdgeSupplier) edgeToEdgeController).registerAdjuster(padAdjuster);
            }
        }
    }

    /**
     * Used as the spring update listener, so alpha follows the spring value every frame.
     */
    public final void applyAnimatorAlpha(AbsSpringAnimator animator) {
        animatedView.setAlpha(animator.getAnimatedValue());
    }

    @Whale
    public void showWithoutAnimation() {
        // Attaches, resets alpha and horizontal offset, and applies the dismiss offset without a
        // spring; show may leave the view hidden when an overlay is up.
        attachView();
        show();
        animatedView.setTranslationY(getDismissOffset());
    }

    @Whale
    public void show() {
        // Under an overlay, and not placed under the omnibox, the view keeps its current alpha,
        // offset and visibility.
        if (!parentOmnibox && delegateWhale.isAlertOverlayShown()) {
            return;
        }

        animatedView.setAlpha(1.0f);
        animatedView.setTranslationX(0);
        containerView.setVisibility(View.VISIBLE);
    }

    @Whale
    private void refreshAlertStyle() {
        updateAlertStyle();
    }

    /** Returns the background color. */
    public static int getBackgroundColor(View view, @NonNull Snackbar snackbar) {
        // Theme 1 always uses a fixed control colour and ignores any colour set on the snackbar.
        if (snackbar.getTheme() == 1) {
            return view.getContext().getColor(R.color.default_control_color_active_baseline);
        } else {
            // 0 means no colour was set, so a fully transparent colour cannot be requested this
            // way.
            if (snackbar.getBackgroundColor() != 0) {
                return snackbar.getBackgroundColor();
            } else {
                // The floating layout and the standard layout take their fallback colours from two
                // different SemanticColorUtils helpers.
                return SnackbarManager.isFloatingSnackbarEnabled()
                        ? SemanticColorUtils.J(view.getContext())
                        : SemanticColorUtils.Q(view.getContext());
            }
        }
    }

    /** Returns the action button's text style. */
    public static int getActionTextStyle(Snackbar snackbar) {
        // Theme 1 gets a filled button style; every other theme gets the text-button style.
        if (snackbar.getTheme() == 1) {
            return R.style.TextAppearance_Button_Text_Filled;
        } else {
            return R.style.TextButton;
        }
    }

    @Whale
    public ImageView getThumbnailView() {
        return thumbnailView;
    }

    /** Returns the message text style. */
    public static int getMessageTextStyle(Snackbar snackbar) {
        if (snackbar.getTheme() == 1) {
            return R.style.TextAppearance_TextMedium_Primary_OnAccent1;
        } else {
            // A text appearance of 0 means none was set, and the default primary style is used.
            if (snackbar.getTextAppearance() != 0) {
                return snackbar.getTextAppearance();
            } else {
                return R.style.TextAppearance_TextMedium_Primary;
            }
        }
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    /**
     * @param builder StringBuilder to hold the text for accessibility.
     */
    public final void appendAccessibilityText(StringBuilder builder) {
        // Appends only the message text, not its content description or the description or action
        // texts.
        builder.append(messageView.getText());
    }

    /*
        * Callbacks
        */

    public final View.OnLayoutChangeListener layoutChangeListener =
            new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Forwards to onLayoutChanged, which does nothing here; it is public and not
                    // final, so a subclass can override it.
                    onLayoutChanged();
                }
            };

    @Whale
    public float getDismissOffset() {
        // Only a bottom snackbar that dismisses downward uses the offset from delegateWhale; top
        // snackbars always rest at 0.
        if (!snackbar.getShowAtTop() && snackbar.getDismissDownward()) {
            return delegateWhale.getDismissOffset();
        }
        return 0;
    }

    /**
     * Picks the background, the status icon, the text colours and the action image from the alert
     * type, the action icon type and night mode.
     */
    @Whale
    private void updateAlertStyle() {
        Context context = innerView.getContext();
        // Guards the first bind, when there may be no bound snackbar or context yet.
        if (snackbar == null || context == null) return;

        // Runs before any drawable or colour below is fetched from this context.
        delegateWhale.updateContextUiMode(context);

        int id = 0;
        int iconId = 0;
        boolean isDark = false;

        // Alert types: 1 success, 2 warning, 3 danger, anything else default.
        if (snackbar.getAlertType() == 1) {
            id = R.drawable.snackbar_alert_bg_success;
            iconId = R.drawable.snackbar_alert_ic_success;
        } else if (snackbar.getAlertType() == 2) {
            id = R.drawable.snackbar_alert_bg_warning;
            iconId = R.drawable.snackbar_alert_ic_warning;
        } else if (snackbar.getAlertType() == 3) {
            id = R.drawable.snackbar_alert_bg_danger;
            iconId = R.drawable.snackbar_alert_ic_danger;
        } else {
            // Only the default type follows night mode; success, warning and danger always use the
            // light component colours.
            isDark = delegateWhale.isNightModeEnabled();
            id = R.drawable.snackbar_alert_bg_default;
        }

        // An alert icon takes precedence; otherwise a completed download shows its image in the
        // thumbnail slot.
        if (iconId != 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(context.getDrawable(iconId));
        } else if (snackbar.getDownloadCompleted()) {
            thumbnailView.setVisibility(View.VISIBLE);
            thumbnailView.setImageDrawable(context.getDrawable(isDark
                            ? R.drawable.download_completed_dark
                            : R.drawable.download_completed));
        } else {
            // A bound thumbnail stays visible; only an empty slot is hidden.
            if (!hasThumbnail) thumbnailView.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
        }

        innerView.setBackground(context.getDrawable(id));

        int textColor = context.getColor(isDark
                ? R.color.snackbar_alert_component_primary_color_dark
                : R.color.snackbar_alert_component_primary_color);
        ((TextView) messageView).setTextColor(textColor);
        actionButton.setTextColor(textColor);

        // Danger snackbars draw the description in the primary colour; the others use the
        // secondary colour, dark or light.
        int descriptionTextColor = (snackbar.getAlertType() == 3)
                ? context.getColor(R.color.snackbar_alert_component_primary_color)
                : context.getColor(isDark
                        ? R.color.snackbar_alert_component_secondary_color_dark
                        : R.color.snackbar_alert_component_secondary_color);
        descriptionView.setTextColor(descriptionTextColor);

        // Update action image style: 0 move, 1 reload, 2 share.
        hasReloadAction = false;
        // hasReloadAction is reset on every call so it reflects only the current icon type; an
        // unlisted type leaves the image button GONE.
        int actionImageResId = 0;
        if (snackbar.getActionIconType() == 0) {
            actionImageResId = isDark
                    ? R.drawable.snackbar_alert_ic_move_dark
                    : R.drawable.snackbar_alert_ic_move;
        } else if (snackbar.getActionIconType() == 1) {
            hasReloadAction = true;
            actionImageResId = isDark
                    ? R.drawable.snackbar_alert_ic_reload_dark
                    : R.drawable.snackbar_alert_ic_reload;
        } else if (snackbar.getActionIconType() == 2) {
            actionImageResId = isDark
                    ? R.drawable.snackbar_alert_ic_share_dark
                    : R.drawable.snackbar_alert_ic_share;
        }

        if (actionImageResId != 0) {
            actionImageButton.setVisibility(View.VISIBLE);
            actionImageButton.setImageDrawable(
                    innerView.getContext().getDrawable(actionImageResId));
        } else {
            actionImageButton.setVisibility(View.GONE);
        }
    }

    public boolean isShown() {
        // View.isShown is true only when the container and all its ancestors are visible and it is
        // attached to a window.
        return containerView.isShown();
    }

    /*
        * Helpers
        */

    /** Set the message text. */
    public final void setTextIfChanged(TextView view, CharSequence text, boolean animate) {
        // String.equals is true only when text is itself an equal String, so any other
        // CharSequence is always set again.
        if (view.getText().toString().equals(text)) return;

        // Cancels any pending property animation on the view before the text changes.
        view.animate().cancel();
        view.setText(text);
    }

    /**
     * Run by dismiss after the exit finishes, this undoes the registration made in showAnimated.
     */
    public final void destroyPadAdjuster() {
        // Both must be present. padAdjuster is null whenever
        // SnackbarManager.isFloatingSnackbarEnabled() was true at construction.
        if (edgeToEdgeController != null && padAdjuster != null) {
            padAdjuster.destroy();
            ((EdgeToEdgeSupplier) edgeToEdgeController).unregisterAdjuster(padAdjuster);
        }
    }

    /** Hook invoked when the anchor view's layout changes. */
    public void onLayoutChanged() {}

    /**
     * Dismiss snackbar.
     */
    public void dismiss() {
        actionButton.setOnClickListener(null);

        // destroyPadAdjuster runs from finishDismiss, after the container has been removed.
        animateOut(/* needAnimation= */ true, this::destroyPadAdjuster);
    }

    /**
     * Duration of both exit animators, the slide and the fade.
     */
    @Whale
    public static final int ANIMATION_DURATION_MS = 300;

    /**
     * Exits the snackbar either immediately or with a fade, plus a sideways slide when a
     * horizontal direction is known; finishDismiss runs when it ends.
     */
    @Whale
    public void animateOut(
            boolean needAnimation, final Runnable onFinishedRunnable) {
        // Stops colour updates during the exit; the other listeners from showAnimated are not
        // removed here.
        delegateWhale.removeNightModeListener();
        // Stop the active spring animation, if any.
        if (spring != null) {
            // A running spring is ended and an idle one cancelled; either way the field is cleared
            // so that later code sees no spring.
            if (spring.isRunning()) {
                spring.end();
            } else {
                spring.cancel();
            }
            spring = null;
        }

        // Input is cut off first so that no click or swipe can act during the exit animation.
        actionButton.setOnClickListener(null);
        actionImageButton.setOnClickListener(null);
        setSwipeListener(null);

        Runnable finishRunnable = () -> finishDismiss(onFinishedRunnable);
        // Without animation the view is detached and reset synchronously.
        if (!needAnimation) {
            finishRunnable.run();
            return;
        }

        // The current horizontal offset decides the direction; for example, a translationX of -30
        // slides to the left.
        boolean nextLeft = animatedView.getTranslationX() < 0;
        boolean nextRight = animatedView.getTranslationX() > 0;

        float nextTranslation = 0.f;
        // While swiping with no offset, for example when the delegate took over the translation,
        // the on-screen drift decides: a location of 150 with swipeStartX 100 gives +50 and a
        // slide to the right.
        if (swiping && !nextLeft && !nextRight) {
            int[] location = new int[2];
            animatedView.getLocationOnScreen(location);
            nextTranslation = location[0] - swipeStartX;
            if (nextTranslation > 0) {
                nextRight = true;
            } else if (nextTranslation < 0) {
                nextLeft = true;
            }
        }
        // A positive drift is kept as the start value; otherwise the slide starts from the current
        // translationX.
        if (!(nextTranslation > 0)) {
            nextTranslation = animatedView.getTranslationX();
        }
        // Any case other than left targets +width, but the slide runs only when a direction was
        // found.
        float translateTo = nextLeft ? -containerView.getWidth() : containerView.getWidth();

        float startAlpha = animatedView.getAlpha();
        // With no direction and no offset, the exit is a fade only.
        boolean runSlideOut = nextLeft || nextRight;
        ObjectAnimator translateAnimator =
                ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_X, nextTranslation, translateTo);
        translateAnimator.setDuration(ANIMATION_DURATION_MS);
        translateAnimator.setInterpolator(Interpolators.f);
        ObjectAnimator alphaAnimator =
                ObjectAnimator.ofFloat(animatedView, View.ALPHA, startAlpha, 0f);
        alphaAnimator.setDuration(ANIMATION_DURATION_MS);
        alphaAnimator.setInterpolator(Interpolators.f);
        // Completion is tied to the fade, which plays in both branches, so finishDismiss runs
        // exactly when the alpha reaches 0.
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishRunnable.run();
            }
        });

        AnimatorSet endAnimator = new AnimatorSet();
        if (runSlideOut) {
            endAnimator.playTogether(translateAnimator, alphaAnimator);
        } else {
            endAnimator.play(alphaAnimator);
        }
        endAnimator.start();
        // delegate must be non-null for an animated exit.
        delegate.onAnimatorCreated(endAnimator);
    }

    /**
     * Distance that places the snackbar fully off its edge; for example, a height of 48 and a
     * bottom margin of 16 give 64, or -64 for a top snackbar.
     */
    public int getHiddenOffset() {
        int viewHeight = containerView.getHeight();
        int bottomMargin = getContainerLayoutParams().bottomMargin;
        int gravityConstant = snackbar.getShowAtTop() ? -1 : 1;
        return gravityConstant * (viewHeight + bottomMargin);
    }

    /**
     * A non-null window runs the animator through its content-overlay path; otherwise the animator
     * starts directly.
     */
    public final void startAnimation(Animator animator) {
        if (windowAndroid != null) {
            windowAndroid.startAnimationOverContent(animator);
        } else {
            animator.start();
        }
    }

    public EdgeToEdgePadAdjuster getPadAdjuster() {
        return padAdjuster;
    }

    /**
     * Throws ClassCastException unless the container's params are FrameLayout params.
     */
    public final FrameLayout.LayoutParams getContainerLayoutParams() {
        return (FrameLayout.LayoutParams) containerView.getLayoutParams();
    }

    /**
     * Updates accessibility state with the expected behavior for a generic snackbar.
     */
    @Whale
    public final void updateAccessibility() {
        // The children are hidden from accessibility so that the container speaks one combined
        // description instead.
        messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        descriptionView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        actionButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        actionImageButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        iconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        thumbnailView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Counts only a visible, non-empty button; an image button alone still makes the snackbar
        // actionable.
        final boolean hasActionText =
                (actionButton.getVisibility() == View.VISIBLE
                        && !TextUtils.isEmpty(actionButton.getText()));
        boolean isActionable =
                hasActionText || actionImageButton.getVisibility() == View.VISIBLE;

        // For example, a message "Saved", a description "2 items" and an action "Undo" give
        // "Saved. 2 items. Undo".
        StringBuilder containerText = new StringBuilder();
        CharSequence primaryText = messageView.getContentDescription();
        if (TextUtils.isEmpty(primaryText)) {
            primaryText = messageView.getText();
        }
        if (!TextUtils.isEmpty(primaryText)) {
            containerText.append(primaryText);
        }
        if (descriptionView.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(descriptionView.getText())) {
            containerText.append(". ");
            containerText.append(descriptionView.getText());
        }
        if (hasActionText) {
            containerText.append(". ");
            containerText.append(actionButton.getText());
        }
        containerView.setContentDescription(containerText.toString());

        // Actionable snackbars are exposed as a Button, and an accessibility click goes to the
        // delegate.
        if (isActionable) {
            ViewCompat.setAccessibilityDelegate(containerView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(
                        View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(Button.class.getName());
                }

                @Override
                public boolean performAccessibilityAction(View host, int action, Bundle args) {
                    // The null check covers snackbars built without a delegate and binds that run
                    // before one is set.
                    if (action == AccessibilityNodeInfoCompat.ACTION_CLICK
                            && getDelegateOf(SnackbarView.this) != null) {
                        getDelegateOf(SnackbarView.this).onActionClicked();
                        return true;
                    }
                    return super.performAccessibilityAction(host, action, args);
                }
            });
        } else {
            // Clears any delegate left from an earlier actionable bind.
            ViewCompat.setAccessibilityDelegate(containerView, null);
        }
    }

    /**
     * Builds the same combined text as updateAccessibility, but announces it instead of setting it
     * as the description.
     */
    @Whale
    public final void updateContentDescription() {
        StringBuilder sb = new StringBuilder();

        CharSequence primaryText = messageView.getContentDescription();
        if (TextUtils.isEmpty(primaryText)) {
            primaryText = messageView.getText();
        }
        if (!TextUtils.isEmpty(primaryText)) {
            sb.append(primaryText);
        }

        if (descriptionView.getVisibility() == View.VISIBLE) {
            CharSequence desc = descriptionView.getText();
            if (!TextUtils.isEmpty(desc)) {
                sb.append(". ");
                sb.append(desc);
            }
        }

        if (actionButton.getVisibility() == View.VISIBLE) {
            CharSequence actionText = actionButton.getText();
            if (!TextUtils.isEmpty(actionText)) {
                sb.append(". ");
                sb.append(actionText);
            }
        }

        CharSequence toAnnounce = sb.toString();
        // Empty text or a repeat of the last announcement is skipped.
        if (!TextUtils.isEmpty(toAnnounce) && !TextUtils.equals(toAnnounce, lastAnnouncement)) {
            lastAnnouncement = toAnnounce;
            // Posting defers the announcement until the container's message queue runs it.
            containerView.post(() -> announce(toAnnounce));
        }
    }

    public final void announce(CharSequence message) {
        containerView.announceForAccessibility(message);
    }

    public ViewGroup getInnerView() {
        return innerView;
    }

    /**
     * Measures the width left for the action button text.
     */
    @Whale
    public final int measureMessageWidth(Snackbar snackbar, Resources res) {
        final String messageText = snackbar.getText().toString();
        final TextPaint paint = ((TextView) messageView).getPaint();
        final float messageWidth = paint.measureText(messageText);
        int containerMargins =
                res.getDimensionPixelSize(R.dimen.whale_snackbar_container_margin) * 2;
        int iconTotalWidth = 0;
        if (iconView.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams iconLayoutParams =
                    (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            iconTotalWidth += res.getDimensionPixelSize(R.dimen.whale_snackbar_image_size)
                    + iconLayoutParams.getMarginStart() + iconLayoutParams.getMarginEnd();
        }
        int messageTotalWidth = iconTotalWidth +
                res.getDimensionPixelSize(R.dimen.whale_snackbar_message_margin_start) +
                actionButton.getPaddingStart()
                + actionButton.getPaddingEnd();

        Drawable actionDrawable =
                actionImageButton.getVisibility() == View.VISIBLE ? actionImageButton.getDrawable()
                        : null;
        int actionImageWidth = actionDrawable != null ? actionDrawable.getIntrinsicWidth() : 0;
        ViewGroup.MarginLayoutParams imageButtonLayoutParams =
                (ViewGroup.MarginLayoutParams) actionImageButton.getLayoutParams();

        messageTotalWidth += actionImageWidth + (actionDrawable != null
                ? imageButtonLayoutParams.getMarginEnd()
                : 0);

        // Defaults to the screen width; a positive snackbar width dimension replaces it.
        int parentWidth = res.getDisplayMetrics().widthPixels;
        int snackbarWidth = res.getDimensionPixelSize(R.dimen.whale_snackbar_width);
        if (snackbarWidth > 0) {
            parentWidth = snackbarWidth;
        }
        // For example, 360 - 32 - 100 - 108 (a text width of 107.3 rounded up) leaves 120 px.
        return parentWidth - containerMargins - messageTotalWidth - (int) Math.ceil(messageWidth);
    }

    @Whale
    public final void updateMarginsForActions(Resources res, boolean hasActionImage, boolean hasActionText) {
        int actionImageMarginEnd = res.getDimensionPixelSize(R.dimen.whale_snackbar_message_margin);
        setEndMargin(actionImageButton, hasActionImage ? actionImageMarginEnd : 0);

        int actionButtonMarginEnd = res.getDimensionPixelSize(R.dimen.whale_snackbar_message_margin);
        setEndMargin(actionButton, (!hasActionImage && hasActionText)
                ? actionButtonMarginEnd : 0);

        int messageMarginEnd = res.getDimensionPixelSize(R.dimen.whale_snackbar_message_margin);
        setEndMargin(messageView, (hasActionImage || hasActionText)
                ? 0 : messageMarginEnd);
    }

    @Whale
    public final void setEndMargin(View view, int endMargin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams marginLayoutParams =
                    (LinearLayout.LayoutParams) layoutParams;
            marginLayoutParams.setMarginEnd(endMargin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Every swipe offset passes through here, so a delegate that consumes it fully replaces the
     * view's own movement.
     */
    @Whale
    private void translateContainer(float translationX) {
        // The delegate may take over the horizontal translation.
        if (!delegate.shouldConsumeTranslation(translationX)) {
            animatedView.setTranslationX(translationX);
        }
    }

    @Whale
    public final void setSwipeListener(SwipeDetectingLayout.SwipeTouchEventListener listener) {
        if (containerView instanceof SwipeDetectingLayout) {
            ((SwipeDetectingLayout) containerView).setSwipeTouchEventListener(listener);
        }
    }

    @Whale
    public boolean hasReloadAction;

    @Whale
    public final void initSwipeListener() {
        // Only one listener is ever built, so repeated calls keep the first one.
        if (swipeListener != null) return;

        Context context = parentView.getContext();
        // Falls back to the application resources when parentView has no context.
        final DisplayMetrics displayMetrics =
                (context == null ? ContextUtils.getApplicationResources() : parentView.getResources())
                        .getDisplayMetrics();

        swipeListener = new SwipeDetectingLayout.SwipeTouchEventListener() {
            public static final float SWIPE_FACTOR = 2.f;
            public static final float ACTION_THRESHOLD_RATIO = 0.1f;
            public static final float DISMISS_THRESHOLD_RATIO = 0.4f;

            public final PointF downPoint = new PointF();
            // Horizontal distance a touch must move before it counts as a swipe; for example, a
            // density of 3 gives 6 px.
            public final float slopPx = SWIPE_FACTOR * displayMetrics.density;
            public float slop;
            public float actionThreshold;
            public float dismissThreshold;
            public float startTranslation = 0;
            // Set after a move-triggered dismiss so that the following swipe end does not dismiss
            // again.
            public boolean ignoreNextSwipe;

            @Override
            public boolean shouldStartSwipe(MotionEvent event) {
                // Records the start offset and on-screen X on every check, even when no swipe
                // starts yet.
                startTranslation = animatedView.getTranslationX();

                int[] location = new int[2];
                animatedView.getLocationOnScreen(location);
                swipeStartX = location[0];

                if (Math.abs(event.getRawX() - downPoint.x) > slopPx) {
                    swiping = true;
                    // The down point moves to where the swipe begins, so the slop distance is not
                    // added to the translation.
                    downPoint.set(event.getRawX(), event.getRawY());
                    return true;
                }

                return false;
            }

            @Override
            public boolean isSwipeEnabled() {
                return true;
            }

            @Override
            public boolean isHorizontal() {
                return true;
            }

            @Override
            public boolean interceptTouch(MotionEvent event) {
                return false;
            }

            @Override
            public void onSwipeEnd(MotionEvent event, float downtime) {
                // A tap without a swipe goes to the thumbnail listener when it lands on the
                // thumbnail, otherwise to the delegate when an action is present.
                if (!swiping) {
                    if (isOnThumbnail()) {
                        Snackbar.ThumbnailClickListener listener = snackbar.getThumbnailClickListener();
                        if (listener != null) {
                            listener.a();
                        }
                    } else if (isOnActionText() || isOnActionImage()) {
                        getDelegateOf(SnackbarView.this).onActionClicked();
                    }
                    return;
                }
                float totalX = event.getRawX() - downPoint.x;
                // The dismiss was already reported during the move, so the flag is consumed and
                // nothing else happens.
                if (ignoreNextSwipe) {
                    ignoreNextSwipe = false;
                } else if (passedActionThreshold(totalX)) {
                    getDelegateOf(SnackbarView.this).onDismissed();
                } else {
                    // A short swipe springs back; any running spring is cancelled so that two
                    // springs never drive the view at once.
                    if (getSpringAnimatorOf(SnackbarView.this) != null) {
                        getSpringAnimatorOf(SnackbarView.this).cancel();
                    }

                    float originalAlpha = animatedView.getAlpha();
                    float alphaDiff = originalAlpha - 1f;

                    int[] location = new int[2];
                    animatedView.getLocationOnScreen(location);
                    // The spring starts from the current drift relative to where the swipe began.
                    int startDelta = location[0] - getSwipeStartXOf(SnackbarView.this);
                    setSpringAnimatorOf(SnackbarView.this, SpringAnimator.Factory.create(animatedView,
                                    R.array.snackbar_spring_properties).setUpdateListener(
                            animator -> applySpringFrame(startDelta, originalAlpha, alphaDiff, animator)));

                    // The new spring is stored so that updateTranslationY and animateOut can stop
                    // it.
                    getSpringAnimatorOf(SnackbarView.this).setRange(1f, 0f).start();
                }
            }

            // The offset is startDelta times the animated value; for example, a drift of 60 gives
            // 60 px at 1 and 30 px at 0.5.
            public final void applySpringFrame(int startDelta,
                    float originalAlpha, float alphaDiff,
                    AbsSpringAnimator animator) {
                float progress = animator.getAnimatedValue();
                // The translation is startDelta scaled by the animator's animated value.
                setContainerTranslationXOf(SnackbarView.this, startDelta * progress);
                float springAlpha = originalAlpha + (alphaDiff *
                        (1.f - animator.getAnimatedValue()));
                animatedView.setAlpha(springAlpha);
            }

            @Override
            public boolean onSwipeMove(MotionEvent event) {
                // Measured from the point where the swipe began, which shouldStartSwipe reset.
                float totalX = event.getRawX() - downPoint.x;
                if (!swiping || ignoreNextSwipe) {
                    return false;
                } else {
                    translateAndFade(totalX);

                    final boolean dismissLeft =
                            totalX < 0 && passedDismissThreshold(totalX);
                    final boolean dismissRight =
                            totalX > 0 && passedDismissThreshold(totalX);
                    // Passing 40% of the width, for example 160 px on 400 px, reports a dismiss
                    // mid-drag and ignores the rest of the gesture.
                    if (dismissLeft || dismissRight) {
                        swiping = false;
                        ignoreNextSwipe = true;
                        getDelegateOf(SnackbarView.this).onDismissed();
                        return false;
                    }

                    return true;
                }
            }

            // Recomputed on every down from the measured width, so the thresholds follow size
            // changes.
            public void updateThresholds() {
                float width = containerView.getMeasuredWidth();
                actionThreshold = width * ACTION_THRESHOLD_RATIO;
                dismissThreshold = width * DISMISS_THRESHOLD_RATIO;
            }

            public boolean passedActionThreshold(float totalX) {
                return Math.abs(totalX) > actionThreshold;
            }

            public boolean passedDismissThreshold(float totalX) {
                return Math.abs(totalX) > dismissThreshold;
            }

            // Only the reload image gets a position test, and only when it is visible.
            public boolean isOnActionImage() {
                if (!hasReloadActionOf(SnackbarView.this)) return false;

                if (getActionImageButtonOf(SnackbarView.this).getVisibility() == View.VISIBLE) {
                    ViewGroup.MarginLayoutParams imageButtonLayoutParams =
                            (ViewGroup.MarginLayoutParams) getActionImageButtonOf(SnackbarView.this)
                                    .getLayoutParams();

                    int[] location = new int[2];
                    getActionImageButtonOf(SnackbarView.this).getLocationOnScreen(location);
                    int buttonLeft = location[0] - imageButtonLayoutParams.leftMargin;
                    int buttonRight = buttonLeft + getActionImageButtonOf(SnackbarView.this).getMeasuredWidth()
                            + imageButtonLayoutParams.rightMargin;

                    // The hit area includes both side margins, with strict bounds; for example,
                    // left 300, margins 8, width 40 give the span 292 to 340, exclusive.
                    return downPoint.x > buttonLeft && downPoint.x < buttonRight;
                }
                return false;
            }

            // Tests the down point against the thumbnail's span, including its side margins.
            public boolean isOnThumbnail() {
                if (getThumbnailViewOf(SnackbarView.this).getVisibility() == View.VISIBLE) {
                    ViewGroup.MarginLayoutParams thumbnailLayoutParams =
                            (ViewGroup.MarginLayoutParams) getThumbnailViewOf(SnackbarView.this)
                                    .getLayoutParams();

                    int[] location = new int[2];
                    getThumbnailViewOf(SnackbarView.this).getLocationOnScreen(location);
                    int thumbnailLeft = location[0] - thumbnailLayoutParams.leftMargin;
                    int thumbnailRight = thumbnailLeft + getThumbnailViewOf(SnackbarView.this).getMeasuredWidth()
                            + thumbnailLayoutParams.rightMargin;

                    return downPoint.x > thumbnailLeft && downPoint.x < thumbnailRight;
                }
                return false;
            }

            // Does not test the touch position, only that the action text or a non-reload image is
            // visible.
            public boolean isOnActionText() {
                return getActionButtonOf(SnackbarView.this).getVisibility() == View.VISIBLE
                        || (getActionImageButtonOf(SnackbarView.this).getVisibility() == View.VISIBLE
                                && !hasReloadActionOf(SnackbarView.this));
            }

            // The offset is the drag plus the offset the swipe started from, and alpha falls
            // linearly with it; for example, an offset of 100 on a 400 px width gives alpha 0.75.
            public void translateAndFade(float totalX) {
                float translationX = totalX + startTranslation;
                float absTotalX = Math.abs(translationX);
                float alpha = 1.0f - (absTotalX / containerView.getWidth());

                setContainerTranslationXOf(SnackbarView.this, translationX);
                animatedView.setAlpha(alpha);
                animatedView.requestLayout();
            }

            @Override
            public boolean onDown(MotionEvent event) {
                swiping = false;
                updateThresholds();
                downPoint.set(event.getRawX(), event.getRawY());
                return true;
            }
        };
    }

    public void bringToFront() {
        containerView.bringToFront();
    }

    /**
     * These static accessors let the listener classes and the swipe listener read and write this
     * view's state through one entry point.
     */
    public static Delegate getDelegateOf(SnackbarView object) {
        return object.delegate;
    }

    public static int getAnimTimeOf(SnackbarView object) {
        return object.animTime;
    }

    public static void startAnimationOf(
            SnackbarView object, Animator anim) {
        object.startAnimation(anim);
    }

    public static void setSpringAnimatorOf(SnackbarView object, SpringAnimator spring) {
        object.spring = spring;
    }

    public static void setContainerTranslationXOf(SnackbarView object, float translationX) {
        object.translateContainer(translationX);
    }

    public static ImageView getThumbnailViewOf(SnackbarView object) {
        return object.thumbnailView;
    }

    public static void setSwipingOf(SnackbarView object, boolean swiping) {
        object.swiping = swiping;
    }

    public static void setSwipeStartXOf(SnackbarView object, int startX) {
        object.swipeStartX = startX;
    }

    public static ViewGroup getAnimatedViewOf(SnackbarView object) {
        return object.animatedView;
    }

    public static boolean isSwipingOf(SnackbarView object) {
        return object.swiping;
    }

    public static SpringAnimator getSpringAnimatorOf(SnackbarView object) {
        return object.spring;
    }

    public static EdgeToEdgePadAdjuster getPadAdjusterOf(SnackbarView object) {
        return object.padAdjuster;
    }

    public static EdgeToEdgeController getEdgeToEdgeControllerOf(SnackbarView object) {
        return object.edgeToEdgeController;
    }

    public static View.OnLayoutChangeListener getLayoutChangeListenerOf(SnackbarView object) {
        return object.layoutChangeListener;
    }

    public static View getAnchorViewOf(SnackbarView object) {
        return object.anchorView;
    }

    public static ImageView getActionImageButtonOf(SnackbarView object) {
        return object.actionImageButton;
    }

    public static boolean hasReloadActionOf(SnackbarView object) {
        return object.hasReloadAction;
    }

    public static int getSwipeStartXOf(SnackbarView object) {
        return object.swipeStartX;
    }

    public static TextView getActionButtonOf(SnackbarView object) {
        return object.actionButton;
    }
}
