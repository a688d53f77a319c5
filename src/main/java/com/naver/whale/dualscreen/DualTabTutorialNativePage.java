/*
 * Shows a dual-tab tutorial page: an inflated layout with a Lottie double-tap animation and two
 * text views, plus a link icon placed on the activity's content view beside the toolbar's linking
 * button. attachToWindow finds the DualTabToolbar and, on the next global layout, adds the icon.
 * The icon grows and fades in while tutorialText tints toward the main color. After a pause it
 * shrinks and fades out and is removed, and then the Lottie animation plays while tutorialText2
 * tints in and back out. The animators and the pending delayed runnable are kept in fields so
 * cancelAnimations, reapplyTheme and destroy can stop them.
 */
package com.naver.whale.dualscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import gen.base_module.R;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.chrome.browser.toolbar.top.DualTabToolbar;
import org.chromium.chrome.browser.toolbar.top.Toolbar;
import org.chromium.chrome.browser.toolbar.top.TopToolbarCoordinator;
import org.chromium.chrome.browser.ui.native_page.BasicNativePage;
import org.chromium.chrome.browser.ui.native_page.NativePageHost;

public class DualTabTutorialNativePage extends BasicNativePage {
    /**
     * Timings in milliseconds: the icon's scale and fade, each text tint, the delay before the
     * icon appears, and the pause before it fades out.
     */
    public static final int ANIMATION_DURATION_MS = 200;
    public static final int TINT_DURATION_MS = 200;
    public static final int SHOW_START_DELAY_MS = 300;
    public static final int HINT_REPEAT_DELAY_MS = 1000;

    /**
     * The icon starts at half opacity and 0.7 scale and grows to full opacity at 1.5 scale; fading
     * out returns it to 0.5 and 0.7.
     */
    public static final float START_ALPHA = 0.5f;
    public static final float SMALL_SCALE = 0.7f;
    public static final float LARGE_SCALE = 1.5f;

    public Activity activity;
    public ToolbarManager toolbarManager;
    /**
     * Set by attachToWindow; it stays null when the toolbar is not a DualTabToolbar, and then no
     * link icon is shown.
     */
    @Nullable
    public DualTabToolbar dualTabToolbar;

    /**
     * Each animator field is set to null when its animation ends or is cancelled, so a non-null
     * value means it may still be running.
     */
    public ViewPropertyAnimator linkAnimator;
    public ValueAnimator colorInAnimator;
    public ValueAnimator colorOutAnimator;

    /**
     * Delayed fade-out posted on contentView after the icon finishes growing; it is held so
     * cancelAnimations can remove it.
     */
    public Runnable repeatRunnable;

    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Resolved once in the constructor; applyTheme does not refresh these two values.
     */
    public Integer textColorStart, textColorEnd;

    public View pageView;
    /**
     * The activity's android.R.id.content view, not pageView. It is null until attachToWindow
     * finds a dual tab toolbar, and null again after destroy.
     */
    public ViewGroup contentView;

    /**
     * Kept so that destroy can unregister the listener if no layout pass has happened yet.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public LottieAnimationView doubleTapAnimation;
    public TextView tutorialText;
    public TextView tutorialText2;

    /**
     * The views must be looked up before applyTheme, which recolors them and loads the Lottie
     * file.
     */
    public DualTabTutorialNativePage(Activity activity, ToolbarManager toolbarManager, NativePageHost nativePageHost) {
        super(nativePageHost);

        this.activity = activity;
        this.toolbarManager = toolbarManager;

        textColorStart = ContextCompat.getColor(activity, R.color.dual_screen_tutorial_text_color);
        textColorEnd = ContextCompat.getColor(activity, R.color.dual_screen_main_color);

        pageView = LayoutInflater.from(activity).inflate(R.layout.dual_screen_feature_guide_layout, null);
        initWithView(pageView);

        doubleTapAnimation = (LottieAnimationView)pageView.findViewById(R.id.dual_tab_tutorial_doubletap_view);
        tutorialText = (TextView)pageView.findViewById(R.id.dual_screen_tutorial_text);
        tutorialText2 = (TextView)pageView.findViewById(R.id.dual_screen_tutorial_text2);

        applyTheme(activity);
    }

    @Nullable
    public final DualTabToolbar findDualTabToolbar(ToolbarManager toolbarManager) {
        // Returns the A() result only when it is a DualTabToolbar; the cast assumes the toolbar is
        // a TopToolbarCoordinator.
        Toolbar toolbar = toolbarManager.F2();

        if (toolbar == null || !(((TopToolbarCoordinator)toolbar).A() instanceof DualTabToolbar)) {
            return null;
        }

        return (DualTabToolbar)((TopToolbarCoordinator)toolbar).A();
    }

    @Override
    public void destroy() {
        // cancelAnimations reads contentView to remove the posted runnable, so it must run before
        // contentView is set to null below.
        cancelAnimations();
        removeLinkView();

        // Still registered when destroy comes before the first global layout.
        if (layoutListener != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }

        contentView = null;

        activity = null;

        super.destroy();
    }

    /**
     * A tap ends the grow phase early. If the delayed runnable fires later, fadeOutLinkView finds
     * no icon and returns.
     */
    public final void onLinkClicked(View linkView) {
        fadeOutLinkView();
    }

    public final void cancelAnimations() {
        if (repeatRunnable != null) {
            contentView.removeCallbacks(repeatRunnable);
            repeatRunnable = null;
        }
        if (linkAnimator != null) {
            linkAnimator.cancel();
            linkAnimator = null;
        }
        if (colorInAnimator != null) {
            colorInAnimator.cancel();
            colorInAnimator = null;
        }
        if (colorOutAnimator != null) {
            colorOutAnimator.cancel();
            colorOutAnimator = null;
        }
        // The Lottie animation is stopped as well, so a theme change or destroy halts every phase.
        doubleTapAnimation.cancelAnimation();
    }

    /**
     * Fraction 0 gives textColorStart and 1 gives textColorEnd; at 0.5 each ARGB channel is
     * halfway between the two.
     */
    public final void updateLinkTextColor(ValueAnimator valueAnimator) {
        tutorialText.setTextColor((int)argbEvaluator.evaluate(
                valueAnimator.getAnimatedFraction(), textColorStart, textColorEnd));
    }

    /**
     * ofArgb animators yield boxed Integer color values.
     */
    public final void applyColorFromInAnimator(ValueAnimator valueAnimator) {
        tutorialText2.setTextColor((Integer)valueAnimator.getAnimatedValue());
    }

    public final void applyColorFromOutAnimator(ValueAnimator valueAnimator) {
        tutorialText2.setTextColor((Integer)valueAnimator.getAnimatedValue());
    }

    /**
     * Uses body_dk.json when WhaleThemeManager.getInstance().isNightModeEnabled() is true, and body.json otherwise.
     */
    public final String getAnimationFile() {
        if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
            return "body_dk.json";
        }
        return "body.json";
    }

    /**
     * Stops any running hint and removes the icon before recoloring, so no animator writes old
     * colors afterward. The hint is not restarted.
     */
    public void reapplyTheme(boolean isLightModeEnabled, @NonNull Context context) {
        cancelAnimations();
        removeLinkView();

        applyTheme(context);
    }

    /**
     * Resets both texts to the tutorial color and reloads the Lottie file for the current night
     * mode.
     */
    public final void applyTheme(Context context) {
        pageView.setBackgroundColor(ContextCompat.getColor(context, R.color.dual_screen_background_color));
        tutorialText.setTextColor(ContextCompat.getColor(context, R.color.dual_screen_tutorial_text_color));
        tutorialText2.setTextColor(ContextCompat.getColor(context, R.color.dual_screen_tutorial_text_color));

        doubleTapAnimation.setAnimation(getAnimationFile());
    }

    /**
     * The Lottie clip plays once. tutorialText2 tints in over 200 ms, then tints out so that it
     * ends with the clip.
     */
    public final void startColorAnimations() {
        doubleTapAnimation.setAnimation(getAnimationFile());
        doubleTapAnimation.setImageAssetsFolder("images/");
        doubleTapAnimation.setRepeatCount(0);
        doubleTapAnimation.playAnimation();

        colorInAnimator = ValueAnimator.ofArgb(textColorStart, textColorEnd);
        colorInAnimator.setDuration(TINT_DURATION_MS);
        colorInAnimator.addUpdateListener((v) -> {
            applyColorFromInAnimator(v);
        });
        colorInAnimator.start();

        // Example: a 1500 ms clip gives a start delay of 1300, so the tint-out runs from 1300 to
        // 1500 ms. A clip shorter than 200 ms gives a delay of 0, and both tints then overlap.
        int animationLengthMs = (int)doubleTapAnimation.getDuration();
        colorOutAnimator = ValueAnimator.ofArgb(textColorEnd, textColorStart);
        colorOutAnimator.setDuration(TINT_DURATION_MS);
        colorOutAnimator.setStartDelay(Math.max(0, animationLengthMs - TINT_DURATION_MS));
        colorOutAnimator.addUpdateListener((v) -> {
            applyColorFromOutAnimator(v);
        });
        colorOutAnimator.start();
    }

    /**
     * Does nothing when the page is not attached or the icon is already gone.
     */
    public final void removeLinkView() {
        if (contentView != null) {
            View animationView = contentView.findViewById(R.id.dual_tab_tutorial_linking_animation_view);
            if (animationView != null) {
                contentView.removeView(animationView);
            }
        }
    }

    public final void fadeOutLinkView() {
        // contentView itself carries android.R.id.content, so the first lookup resolves to
        // contentView.
        View animationView = contentView.findViewById(android.R.id.content)
                .findViewById(R.id.dual_tab_tutorial_linking_animation_view);
        if (animationView == null) return;

        // Reverses the grow animation, and tutorialText tints from the main color back to the
        // tutorial color.
        linkAnimator = animationView.animate();
        linkAnimator.alpha(START_ALPHA)
                .scaleX(SMALL_SCALE)
                .scaleY(SMALL_SCALE)
                .setDuration(ANIMATION_DURATION_MS)
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tutorialText.setTextColor((int)argbEvaluator.evaluate(
                                valueAnimator.getAnimatedFraction(), textColorEnd, textColorStart));
                    }
                })
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Only a completed fade starts the Lottie phase. Cancelling just removes
                        // the icon, so cancelAnimations does not start the next phase.
                        removeLinkView();
                        startColorAnimations();
                        linkAnimator = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        removeLinkView();
                        linkAnimator = null;
                    }
                })
                .start();
    }

    public final void addLinkView(DualTabToolbar toolbar) {
        // Returns without adding a second icon if one is already present.
        if (contentView == null) return;

        if (contentView.findViewById(R.id.dual_tab_tutorial_linking_animation_view) != null) {
            return;
        }

        View panelButton = toolbar.linkingButton;

        if (panelButton == null) return;

        Drawable linkIcon = contentView.getResources().getDrawable(
                R.drawable.dual_screen_tutorial_link_icon, null);

        Rect bounds = new Rect();
        panelButton.getGlobalVisibleRect(bounds);

        int screenWidth = contentView.getResources().getDisplayMetrics().widthPixels;
        // The end margin is the distance from the screen's right edge to the button's right edge,
        // plus half the button's end padding. Example: a width of 1080, bounds.right of 1040 and
        // paddingEnd of 24 give 40 + 12 = 52 px.
        int right = screenWidth - bounds.right + panelButton.getPaddingEnd()/2;

        // Centers the icon within the toolbar's measured height; for example, a 168 px toolbar and
        // a 72 px icon give 48. The height is read once layout has run, which is why this method
        // runs from the global layout listener.
        int top = (((View)toolbar).getMeasuredHeight() - linkIcon.getIntrinsicHeight())/2;

        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END);
        params.setMarginEnd(right);

        ImageView linkView = new ImageView(contentView.getContext());
        linkView.setId(R.id.dual_tab_tutorial_linking_animation_view);
        linkView.setLayoutParams(params);
        linkView.setImageDrawable(linkIcon);
        linkView.setY(top);
        linkView.setOnClickListener(this::onLinkClicked);
        // Hidden until the 300 ms start delay ends, so it is not shown early at its start values.
        linkView.setVisibility(View.GONE);

        contentView.addView(linkView);

        linkView.setScaleX(SMALL_SCALE);
        linkView.setScaleY(SMALL_SCALE);
        linkView.setAlpha(START_ALPHA);

        linkAnimator = linkView.animate();

        linkAnimator.alpha(1)
                .scaleX(LARGE_SCALE)
                .scaleY(LARGE_SCALE)
                .setDuration(ANIMATION_DURATION_MS)
                .setStartDelay(SHOW_START_DELAY_MS)
                .setUpdateListener(this::updateLinkTextColor)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        linkView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // After the icon grows, the fade-out is scheduled 1000 ms later.
                        linkAnimator = null;
                        //it is possible this native page is already detached from window.
                        if (contentView == null) return;
                        repeatRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the runnable runs later, and contentView
                                // may have been cleared by then.
                                if (contentView == null) return;
                                fadeOutLinkView();
                            }
                        };
                        contentView.postDelayed(repeatRunnable, HINT_REPEAT_DELAY_MS);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled grow removes the icon and does not schedule the fade-out.
                        removeLinkView();
                        linkAnimator = null;
                    }
                })
                .start();
    }

    @Override
    public String getHost() {
        return "dualtab";
    }

    @Override
    public String getTitle() {
        return "";
    }

    public void attachToWindow() {
        // Needs activity to still be set. Without a dual tab toolbar it returns, and no listener
        // or icon is added.
        dualTabToolbar = findDualTabToolbar(toolbarManager);

        if (dualTabToolbar == null) {
            return;
        }

        contentView = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One-shot: the listener unregisters itself so later layout passes do not call
                // addLinkView again.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutListener = null;
                addLinkView(dualTabToolbar);
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
