/*
 * Builds a popup that presents one FeaturedItem with a title, an optional description, either a
 * looping Lottie animation or a static image, a close button and a confirm button, and offers
 * itself to a popup dialog through WhalePopupDialogContentView. The constructor inflates the
 * layout into this view and binds the item. Clicks on close, confirm or the tablet-only outside
 * area are reported to the optional ActionListener and then dismiss the dialog through the
 * DialogDelegate, once one has been set. Night mode changes reapply theme-dependent drawables and
 * colors. On phones, an orientation change hides the media in landscape and restores it in
 * portrait.
 */
package com.naver.whale.notice.tutorial;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.naver.whale.notice.featured_item.FeaturedItem;
import com.naver.whale.widget.WhalePopupDialogContentView;

import gen.base_module.R;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

public class TutorialPopupLayout extends FrameLayout
        implements WhaleThemeManager.NightModeListener, View.OnClickListener, WhalePopupDialogContentView {

    /**
     * Callbacks for the user's choices. Only onConfirm must be implemented; the others default to
     * doing nothing, and onBackPressed is never called from this class.
     */
    public interface ActionListener {
        default void onOutsideTouch() {}
        default void onCloseClicked() {}
        default void onBackPressed() {}
        void onConfirm();
    }

    /**
     * Inflating with this layout as an attached root returns the root itself, so this is this
     * view; it is used to observe the first global layout.
     */
    public View contentView;
    public View outsideTouchArea;
    public ViewGroup innerContainer;
    public View contentsContainer;
    public LottieAnimationView lottieView;
    public ImageView imageView;
    public ImageView closeButton;
    public TextView titleView;
    public TextView descriptionView;
    public Button confirmButton;

    /**
     * Fixed at construction; decides whether lottieView or imageView carries the media, and
     * onConfigurationChanged relies on the same choice.
     */
    public final boolean useLottie;
    /**
     * Tablets get the tablet background and a clickable outside area, and never hide the media on
     * rotation.
     */
    public final boolean isTablet;
    /**
     * Null until setDialogDelegate is called; clicks before that only reach the listener and do
     * not dismiss anything.
     */
    public WhalePopupDialogContentView.DialogDelegate delegate;
    @Nullable public final ActionListener actionListener;

    public TutorialPopupLayout(Context context, FeaturedItem item, boolean isTablet, @Nullable ActionListener listener) {
        super(context);
        this.isTablet = isTablet;
        this.actionListener = listener;
        this.useLottie = item.hasLottieAnimation();

        // Must run before bindFeaturedItem, which finds every child view by id in the inflated
        // layout.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.tutorial_popup_small_layout, this);
        bindFeaturedItem(item);
        // Registered here and removed in onDetachedFromWindow, so a layout that is never attached
        // stays registered.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public void onNightModeChanged(boolean isNightMode) {
        // Fetching the same resource ids again lets them resolve against the current
        // configuration; the background choice must stay in step with bindFeaturedItem.
        innerContainer.setBackground(ContextCompat.getDrawable(getContext(),
                isTablet ? R.drawable.featured_item_container_tablet : R.drawable.featured_item_container_small_view));
        closeButton.setImageResource(R.drawable.close_oval);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.featured_item_popup_title_color));
        descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.featured_item_popup_description_color));
        confirmButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_primary_button_bg));
    }

    @Override
    public View getContentView() {
        // Returns the inner card rather than this whole layout, which also holds the outside touch
        // area.
        return innerContainer;
    }

    @Override
    public void setDialogDelegate(WhalePopupDialogContentView.DialogDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Finds all child views, then fills them from the item. A resource id of -1 means absent: a
     * missing description hides its view, and a missing action falls back to the default try-now
     * label. The inner container also gets the small-view margin above and below.
     */
    public final void bindFeaturedItem(FeaturedItem item) {
        innerContainer = findViewById(R.id.inner_container);
        closeButton = findViewById(R.id.close);
        outsideTouchArea = findViewById(R.id.outside_touch_area);
        contentsContainer = findViewById(R.id.contents_container);
        lottieView = findViewById(R.id.lottie_view);
        imageView = findViewById(R.id.image_view);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        confirmButton = findViewById(R.id.confirm_button);

        titleView.setText(item.getTitleResId());

        if (item.getDescriptionResId() != -1) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(item.getDescriptionResId());
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        if (item.getActionResId() != -1) {
            confirmButton.setText(item.getActionResId());
        } else {
            confirmButton.setText(R.string.featured_item_try_now_button);
        }

        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // For example, a phone in landscape gives false, so the media view keeps its inflated
        // visibility; a tablet in landscape gives true.
        boolean isContentsVisible = isTablet || !isLandscape;
        if (useLottie) {
            if (isContentsVisible) {
                lottieView.setVisibility(VISIBLE);
            }
            // The animation is loaded and looped even when its view is not made visible, so it can
            // appear later without reloading.
            lottieView.setImageAssetsFolder("images/");
            lottieView.setAnimation(item.getLottieName());
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
            lottieView.playAnimation();
            // Schedules a one-time size check once measured heights exist.
            resizeLottieOnLayout();
        } else {
            if (isContentsVisible) {
                imageView.setVisibility(VISIBLE);
            }
            imageView.setImageResource(item.getTutorialImageResId());
            imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.new_feature_image_bg));
            // Clipping to the outline makes the image follow the shape of the background drawable.
            imageView.setClipToOutline(true);
        }

        confirmButton.setOnClickListener(this);
        closeButton.setVisibility(VISIBLE);
        // The outside area is shown and clickable only on tablets; on phones only the close and
        // confirm buttons dismiss.
        if (isTablet) {
            outsideTouchArea.setVisibility(VISIBLE);
            outsideTouchArea.setOnClickListener(this);
        }

        innerContainer.setBackground(ContextCompat.getDrawable(getContext(),
                isTablet ? R.drawable.featured_item_container_tablet : R.drawable.featured_item_container_small_view));

        closeButton.setOnClickListener(this);

        ((MarginLayoutParams) innerContainer.getLayoutParams()).topMargin =
                getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_small_view_margin);
        ((MarginLayoutParams) innerContainer.getLayoutParams()).bottomMargin =
                getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_small_view_margin);
    }

    /**
     * Overrides the label chosen in bindFeaturedItem.
     */
    public void setActionButtonText(@StringRes int textResId) {
        confirmButton.setText(textResId);
    }

    /**
     * Removes the listener on its first call, so the check runs after the first layout only.
     */
    public final void resizeLottieOnLayout() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int innerContainerHeight = innerContainer.getMeasuredHeight();
                int lottieViewHeight = lottieView.getMeasuredHeight();

                // Shrink the animation when it takes more than half of the container.
                if (innerContainerHeight / 2 < lottieViewHeight) {
                    ViewGroup.LayoutParams layoutParams = lottieView.getLayoutParams();
                    // Example: a 600 px container with a 350 px animation exceeds half (300 px),
                    // so the animation becomes a 240 by 240 square; at 250 px it is left alone.
                    layoutParams.height = layoutParams.width = (int) (innerContainerHeight * 0.4);
                    lottieView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The listener is told before the dialog is dismissed, and close and outside touches lead
        // to the same dismissal.
        if (view == outsideTouchArea || view == closeButton) {
            if (actionListener != null) {
                if (view == closeButton) {
                    actionListener.onCloseClicked();
                } else {
                    actionListener.onOutsideTouch();
                }
            }
            if (delegate != null) {
                delegate.dismiss();
            }
        } else if (view == confirmButton) {
            if (actionListener != null) {
                actionListener.onConfirm();
            }
            if (delegate != null) {
                delegate.dismiss();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the current resources rather than from newConfig.
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // Example on a phone: rotating to landscape hides the container and both media views;
        // rotating back shows the container and only the view that matches useLottie.
        if (!isTablet) {
            if (isLandscape) {
                contentsContainer.setVisibility(GONE);
                lottieView.setVisibility(GONE);
                imageView.setVisibility(GONE);
            } else {
                if (useLottie) {
                    contentsContainer.setVisibility(VISIBLE);
                    if (lottieView.getVisibility() == GONE) {
                        lottieView.setVisibility(VISIBLE);
                    }
                } else {
                    contentsContainer.setVisibility(VISIBLE);
                    if (imageView.getVisibility() == GONE) {
                        imageView.setVisibility(VISIBLE);
                    }
                }
            }
            ((MarginLayoutParams) confirmButton.getLayoutParams()).topMargin =
                    getResources().getDimensionPixelSize(isLandscape ?
                            R.dimen.tutorial_popup_action_button_top_margin_landscape : R.dimen.tutorial_popup_action_button_top_margin_origin);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the constructor's registration so the theme manager no longer holds this view.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }
}
