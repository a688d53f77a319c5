package org.chromium.components.messages;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.widget.ImageViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whale.annotations.Whale;

import gen.base_module.R;

import java.lang.ref.WeakReference;

import org.chromium.base.SysUtils;
import org.chromium.base.supplier.Supplier;
import org.chromium.build.NullUtil;
import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.chrome.browser.toolbar.download.DownloadProgressView;
import org.chromium.components.browser_ui.widget.BrowserUiListMenuUtils;
import org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider;
import org.chromium.components.browser_ui.widget.gesture.SwipeGestureListener;
import org.chromium.components.browser_ui.widget.text.TextViewWithCompoundDrawables;
import org.chromium.ui.base.ViewUtils;
import org.chromium.ui.listmenu.BasicListMenu;
import org.chromium.ui.listmenu.ListMenu;
import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.listmenu.ListMenuDelegate;
import org.chromium.ui.listmenu.ListMenuHost;
import org.chromium.ui.modelutil.MVCListAdapter;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.util.MotionEventUtils;
import org.chromium.ui.widget.ChromeImageButton;

/** Holds the Android view for a single message. */
@NullMarked
public class MessageBannerView extends RelativeLayout {

    public View banner;
    public TextView titleView;
    public TextViewWithCompoundDrawables descriptionView;
    public TextView primaryButton;
    public View primaryProgressIndicator;

    // download
    @Whale public ViewGroup downloadContainer;
    @Whale public ImageView downloadController;
    @Whale public DownloadProgressView downloadProgressView;
    @Whale public LottieAnimationView downloadLottieView;
    @Whale public boolean indeterminate;

    @Whale public boolean defaultAlertType = true;
    @Whale public boolean defaultIconTint = true;

    /**
     * Which of {@code primaryButton} and {@code primaryProgressIndicator} to show: 0 shows the
     * primary button (if it has text), 1 shows the progress indicator.
     */
    public int primaryWidgetAppearance = 0;

    /**
     * The int corner radius. If non-negative, sets the icon background to a {@link
     * RoundedBitmapDrawable} with this corner radius when {@link #setIcon(Drawable)} is called.
     */
    public int cornerRadius = -1;

    public View dividerView;
    public ListMenuButton secondaryButton;
    public ChromeImageButton closeButton;
    public ImageView iconView;
    public Drawable descriptionIcon;

    // Whether the secondary button's content description may be overridden by the title.
    public boolean descriptionOverridable = true;

    @Whale public ImageView messageImageButton;
    public @Nullable Runnable titleCallback;

    // Data members to handle the secondary menu.
    public @Nullable Runnable menuItemCallback;
    public @Nullable String secondaryMenuTitle;
    public ListMenuHost.@Nullable PopupMenuShownListener popupMenuShownListener;
    public @Nullable ListMenuDelegate secondaryMenuDelegate;

    @Whale public float downloadProgress = 0;
    @Nullable @Whale public MessageBannerDelegateWhale delegate;

    // gesture
    public SwipeGestureListener swipeGestureListener;
    public @Nullable Supplier<Boolean> touchBlockSupplier;

    @Whale public @Nullable View.OnClickListener clickListener;
    public @Nullable String primaryButtonText;

    /** Indicates whether the close button is shown in response to hover events. */
    public boolean hoverEnabled;

    /**
     * Constructor for inflating from XML.
     *
     * @param context A {@link Context} object.
     * @param attrs An {@link AttributeSet} object.
     */
    public MessageBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hit-tests taps on the x coordinate only, widening each target by the touch slop on both
     * sides. For example, with a slop of 8 and a target at x=100 that is 48 wide, taps from 92 to
     * 156 match. The download container is checked first and always consumes the tap. After that,
     * only the first matching branch runs. A tap over the visible image button with no click
     * listener returns false without trying the primary or secondary buttons.
     */
    @Whale
    public final boolean handleTap(@NonNull MotionEvent event) {
        float touchSlop =
                getResources().getDimensionPixelOffset(R.dimen.message_banner_touch_slope);
        float x = event.getX();

        float buttonPrimaryX;
        // The primary button's own x is relative to its parent, so the parent's x is added. The
        // other targets use their own x as it stands.
        buttonPrimaryX = ((View) primaryButton.getParent()).getX() + primaryButton.getX();

        if (downloadContainer.getVisibility() == VISIBLE
                && (x >= downloadContainer.getX() - touchSlop)
                && (x <= downloadContainer.getX() + downloadContainer.getMeasuredWidth() + touchSlop)) {
            // The controller's selected state is the paused flag from setDownloadPaused, and it
            // decides which delegate call runs.
            if (downloadController.isSelected()) {
                delegate.resumeDownload();
            } else {
                delegate.pauseDownload();
            }
            return true;
        }

        if (messageImageButton.getVisibility() == VISIBLE
                && (x >= messageImageButton.getX() - touchSlop)
                && (x <= messageImageButton.getX() + messageImageButton.getMeasuredWidth() + touchSlop)) {
            if (clickListener != null) {
                clickListener.onClick(messageImageButton);
                return true;
            }
        } else if (primaryButton.getVisibility() == VISIBLE
                && (x >= buttonPrimaryX - touchSlop
                        && x <= buttonPrimaryX + primaryButton.getMeasuredWidth() + touchSlop)) {
            if (clickListener != null) {
                clickListener.onClick(primaryButton);
                return true;
            }
        } else if (secondaryButton.getVisibility() == VISIBLE
                && (x >= secondaryButton.getX() - touchSlop)
                && (x <= secondaryButton.getX() + secondaryButton.getMeasuredWidth() + touchSlop)) {
            showSecondaryMenu();
            return true;
        }
        return false;
    }

    /** Hides the secondary menu if it's showing. */
    public void dismissSecondaryMenu() {
        secondaryButton.k();
    }

    /**
     * Sets the type of the primary widget and updates the widgets' visibility.
     *
     * @param primaryWidgetAppearance The new type of main widget: 0 for the primary button, 1 for
     *     the progress indicator.
     */
    public void updatePrimaryWidgetAppearance(int primaryWidgetAppearance) {
        this.primaryWidgetAppearance = primaryWidgetAppearance;
        updateVisibility();
    }

    /** If the main text layout has changed from its original state, resets it to the original. */
    public void resetTextLayout() {
        LinearLayout.LayoutParams titleLayoutParams =
                (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // The title and the description must sit in a LinearLayout, or the cast fails.
        if (titleLayoutParams.height != LayoutParams.WRAP_CONTENT) {
            titleLayoutParams.height = LayoutParams.WRAP_CONTENT;
            titleView.setLayoutParams(titleLayoutParams);
        }

        LinearLayout.LayoutParams descriptionLayoutParams =
                (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
        if (descriptionLayoutParams.height != LayoutParams.WRAP_CONTENT) {
            descriptionLayoutParams.height = LayoutParams.WRAP_CONTENT;
            descriptionView.setLayoutParams(descriptionLayoutParams);
        }
        // This undoes the line limit and ellipsis set by setTextLayout.
        primaryButton.setMaxLines(Integer.MAX_VALUE);
        primaryButton.setEllipsize(null);
    }

    /**
     * Sets the main text layout to values that make the texts occupy a limited height.
     *
     * @param titleHeight The height of the title.
     * @param descriptionHeight The height of the description.
     * @param messageButtonLines The max number of lines for the primary button.
     */
    public void setTextLayout(int titleHeight, int descriptionHeight, int messageButtonLines) {
        // The layout params are only touched when the height actually differs, which avoids
        // needless relayout requests.
        if (titleHeight != titleView.getMeasuredHeight()) {
            LinearLayout.LayoutParams titleLayoutParams =
                    (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleLayoutParams.height = titleHeight;
            titleView.setLayoutParams(titleLayoutParams);
        }

        if (descriptionHeight != descriptionView.getMeasuredHeight()) {
            LinearLayout.LayoutParams descriptionLayoutParams =
                    (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            descriptionLayoutParams.height = descriptionHeight;
            descriptionView.setLayoutParams(descriptionLayoutParams);
        }
        primaryButton.setMaxLines(messageButtonLines);
        primaryButton.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Sets the image button icon resource.
     *
     * @param actionDrawableResId The resource of the icon drawable.
     */
    @Whale
    public void setImageButtonResource(@DrawableRes int actionDrawableResId) {
        messageImageButton.setImageResource(actionDrawableResId);
    }

    /**
     * Sets whether the image button should be visible or not.
     *
     * @param visibility The desired visibility, could be VISIBLE, INVISIBLE, or GONE. See {@link
     *     android.view.View#setVisibility(int)}.
     */
    @Whale
    public void setImageButtonVisibility(int visibility) {
        messageImageButton.setVisibility(visibility);
    }

    /** Set the banner view background resource. */
    @Whale
    public void setBannerBackgroundResource(@DrawableRes int backgroundRes) {
        banner.setBackgroundResource(backgroundRes);
    }

    /**
     * Sets the listener for when the close button is clicked.
     *
     * @param onClickListener The listener to notify when the close button is clicked.
     */
    public void setCloseButtonListener(OnClickListener onClickListener) {
        closeButton.setOnClickListener(onClickListener);
    }

    @Whale
    public final boolean isDarkTheme() {
        return delegate != null && delegate.isNightModeEnabled();
    }

    @Whale
    public void updateColors() {
        // The dark colours apply only when the default alert type is in use and the delegate
        // reports a dark theme. With no delegate, the light colours are always used.
        boolean dark = defaultAlertType && isDarkTheme();

        int color_primary =
                getResources()
                        .getColor(
                                dark
                                        ? R.color.snackbar_alert_component_primary_color_dark
                                        : R.color.snackbar_alert_component_primary_color);
        int color_secondary =
                getResources()
                        .getColor(
                                dark
                                        ? R.color.snackbar_alert_component_secondary_color_dark
                                        : R.color.snackbar_alert_component_secondary_color);
        int color_divider =
                getResources()
                        .getColor(
                                dark
                                        ? R.color.snackbar_alert_divider_color_dark
                                        : R.color.snackbar_alert_divider_color);
        int secondaryIcon =
                getResources()
                        .getColor(
                                dark
                                        ? R.color.snackbar_alert_secondary_icon_color_dark
                                        : R.color.snackbar_alert_secondary_icon_color);

        titleView.setTextColor(color_primary);
        primaryButton.setTextColor(color_primary);

        // A custom tint from setIconColor clears this flag, so a theme change does not overwrite
        // it.
        if (defaultIconTint) {
            ImageViewCompat.setImageTintList(
                    iconView, ColorStateList.valueOf(color_primary));
        }
        ImageViewCompat.setImageTintList(
                messageImageButton, ColorStateList.valueOf(color_primary));

        dividerView.setBackgroundColor(color_divider);

        ImageViewCompat.setImageTintList(
                secondaryButton,
                ColorStateList.valueOf(secondaryIcon));
        descriptionView.setTextColor(color_secondary);

        // A non-default alert type keeps whatever background was set for it.
        if (defaultAlertType) {
            banner.setBackground(
                    getResources()
                            .getDrawable(R.drawable.message_alert_bg_default));
        }

        downloadProgressView.updateColors();
        downloadLottieView.setAnimation(
                dark ? "download_loading_black.json" : "download_loading_white.json");
        // This matches the image choice in setDownloadProgress, so a completed download keeps its
        // check image across theme changes.
        downloadController.setImageDrawable(
                getResources()
                        .getDrawable(
                                downloadProgress == 1
                                        ? R.drawable.common_ic_check_alert
                                        : R.drawable
                                                .snackbar_alert_download_controller_selector,
                                null));
    }

    @Whale
    public void setDefaultAlertType(boolean defaultAlertType) {
        // Skips recolouring when nothing changed.
        if (this.defaultAlertType == defaultAlertType) return;
        this.defaultAlertType = defaultAlertType;
        updateColors();
    }

    /**
     * Sets the widget's top margin for the layout params.
     *
     * @param topMargin The widget's top margin.
     */
    public void setTopMargin(int topMargin) {
        // The parent must give FrameLayout params, or the cast fails.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.topMargin = topMargin;
        setLayoutParams(layoutParams);
    }

    /**
     * Informs the view what it should do when the message title text has been set.
     *
     * @param cb The target callback. Could be null.
     */
    public void setTitleCallback(@Nullable Runnable cb) {
        titleCallback = cb;
    }

    /** Sets the listener notified when the secondary popup menu is shown. */
    public void setPopupMenuShownListener(ListMenuHost.@Nullable PopupMenuShownListener listener) {
        popupMenuShownListener = listener;
    }

    /** Sets the listener for taps on the image button or the primary button. */
    public void setClickListener(@Nullable View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setPrimaryButtonText(String primaryButtonText) {
        primaryButton.setText(primaryButtonText);
        // The text is kept so that visibility and click gating can check it without reading the
        // view.
        this.primaryButtonText = primaryButtonText;
        updateVisibility();
    }

    public void setPrimaryButtonMaxLines(int maxLines) {
        primaryButton.setMaxLines(maxLines);
        updateVisibility();
    }

    /**
     * Sets the item callback, the secondary button menu with just one item gets converted into a
     * basic menu with just one entry. When the user clicks this entry the provided {@code callback}
     * will be called.
     *
     * @param callback that will be run when the menu item is clicked.
     */
    public void setMenuItemCallback(@Nullable Runnable callback) {
        // Any open menu is closed first so it never keeps showing contents that no longer apply.
        secondaryButton.k();
        menuItemCallback = callback;
    }

    /**
     * Sets the title to be used in the message's popup menu if one is shown.
     *
     * @param title for the popup menu.
     */
    public void setSecondaryMenuTitle(String title) {
        // Any open menu is closed first so a change of title takes effect on the next open.
        secondaryButton.k();
        secondaryMenuTitle = title;
    }

    /**
     * Sets the secondary button's drawable and shows the button.
     *
     * @param resource to be used for the secondary button.
     */
    public void setSecondaryButtonIcon(Drawable resource) {
        secondaryButton.setImageDrawable(resource);
        secondaryButton.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the secondary button's description.
     *
     * @param description of the secondary button.
     * @param overridable A boolean value indicating whether this description can in turn be
     *     overridden by setTitle().
     */
    public void setSecondaryButtonContentDescription(String description, boolean overridable) {
        secondaryButton.setContentDescription(description);
        descriptionOverridable = overridable;
    }

    /**
     * Sets whether the close button will be shown in response to hover events.
     *
     * @param enabled A boolean value indicating whether the close button will be shown on hover.
     */
    public void setHoverEnabled(boolean enabled) {
        hoverEnabled = enabled;
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The close button appears on hover enter. It hides on hover exit only when the button
        // check also passes.
        if (hoverEnabled && MotionEventUtils.e(event)) {
            if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                closeButton.setVisibility(View.VISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT
                    && MotionEventUtils.f(event.getActionButton())) {
                closeButton.setVisibility(View.GONE);
            }
        }
        return super.dispatchHoverEvent(event);
    }

    @Whale
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With a swipe listener set, every touch goes to it and normal dispatch is skipped.
        // Children then get no touches this way, and onInterceptTouchEvent and onTouchEvent are
        // not reached through here. Taps reach the buttons through handleTap instead.
        if (swipeGestureListener != null) {
            return swipeGestureListener.onTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Sets the view menu to show and a popup to show when the secondary action menu button is
     * clicked.
     *
     * @param secondaryMenuDelegate that was built for this view.
     */
    public void setSecondaryMenuDelegate(ListMenuDelegate secondaryMenuDelegate) {
        // Any open menu is closed first so the next open uses the new delegate.
        secondaryButton.k();
        this.secondaryMenuDelegate = secondaryMenuDelegate;
    }

    /**
     * Internal: It builds and returns a {@link ListMenuDelegate} for convenience, when a {@link
     * ListMenuDelegate} is not provided via {@link #setSecondaryMenuDelegate(ListMenuDelegate)}.
     *
     * @return the created delegate.
     */
    public final ListMenuDelegate buildSecondaryMenuDelegate() {
        // Callers must have set a title. showSecondaryMenu only reaches this point when it has
        // one.
        NullUtil.assumeNonNull(secondaryMenuTitle);

        MVCListAdapter.ListItem listItem =
                BrowserUiListMenuUtils.d(
                        secondaryMenuTitle,
                        0,
                        0,
                        true);

        MVCListAdapter.ModelList items = new MVCListAdapter.ModelList();
        items.add(listItem);
        BasicListMenu listMenu =
                BrowserUiListMenuUtils.k(getContext(), items, model -> onMenuItemClick(listItem, model));
        return new ListMenuDelegate() {
            @Override
            public ListMenu b() {
                return listMenu;
            }
        };
    }

    /**
     * Set the max size of the downward popup for the secondary menu.
     *
     * @param size The max size of the secondary menu: 1 for medium, 2 for large, anything else
     *     for small.
     */
    public void setSecondaryMenuMaxSize(int size) {
        int maxMenuSize = R.dimen.message_secondary_menu_max_size_small;
        if (size == 1) {
            maxMenuSize = R.dimen.message_secondary_menu_max_size_medium;
        } else if (size == 2) {
            maxMenuSize = R.dimen.message_secondary_menu_max_size_large;
        }

        secondaryButton.q(getResources().getDimensionPixelSize(maxMenuSize));
    }

    @Whale
    public void setDelegate(MessageBannerDelegateWhale delegate) {
        this.delegate = delegate;
        // Registers for theme changes and for hide and show requests from the delegate. The
        // delegate must not be null.
        delegate.addNightModeListener(this::updateColors);
        delegate.setVisibilityCallbacks(this::hide, this::show);
    }

    /**
     * Informs the view that accessibility is enabled and that the message should be visible in the
     * accessibility tree.
     *
     * @param enabled True if accessibility is enabled, false otherwise.
     */
    public void setAccessibilityEnabled(boolean enabled) {
        setImportantForAccessibility(
                enabled
                        ? IMPORTANT_FOR_ACCESSIBILITY_YES
                        : IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public void setSwipeHandler(SwipeGestureListener.SwipeHandler swipeHandler) {
        // The listener holds the banner weakly, so it does not keep the view alive.
        swipeGestureListener = new MessageSwipeGestureListener(getContext(), swipeHandler, new WeakReference<>(this));
    }

    public void setTouchBlockSupplier(Supplier<Boolean> supplier) {
        touchBlockSupplier = supplier;
    }

    public final void onPrimaryButtonClick(OnClickListener listener, View v) {
        // This uses the same condition as updateVisibility, so clicks are forwarded only while the
        // button would be shown.
        if (primaryWidgetAppearance == 0
                && !TextUtils.isEmpty(primaryButtonText)) {
            listener.onClick(v);
        }
    }

    public final void onSecondaryButtonClicked(View view) {
        showSecondaryMenu();
    }

    public final void hide() {
        setVisibility(GONE);
    }

    public final void show() {
        setVisibility(VISIBLE);
    }

    public void setDescriptionMaxLines(int maxLines) {
        descriptionView.setMaxLines(maxLines);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        descriptionView.setText(description);
    }

    public void setDescriptionIcon(Drawable drawable) {
        // A null drawable hides the whole description, even when it has text, overriding the
        // visibility set by setDescription.
        descriptionView.setVisibility(drawable == null ? GONE : VISIBLE);
        descriptionIcon = drawable;
        descriptionView.N(
                AppCompatResources.getColorStateList(
                        getContext(), R.color.default_icon_color_secondary_tint_list));
        descriptionView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        banner = findViewById(R.id.message_banner);
        titleView = findViewById(R.id.message_title);
        descriptionView = findViewById(R.id.message_description);
        primaryButton = findViewById(R.id.message_primary_button);
        primaryProgressIndicator = findViewById(R.id.message_primary_progress_indicator);
        iconView = findViewById(R.id.message_icon);
        secondaryButton = findViewById(R.id.message_secondary_button);
        closeButton = findViewById(R.id.message_close_button);
        dividerView = findViewById(R.id.message_divider);
        // The secondary button opens its menu on click, the same as a tap routed through
        // handleTap.
        secondaryButton.setOnClickListener(this::onSecondaryButtonClicked);
        LinearLayout messageLayout = findViewById(R.id.message_main_content);
        // Animates size changes of the main content.
        messageLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        if (SysUtils.isLowEndDevice()) {
            banner.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.dialog_bg_baseline));
        }

        // Half the button size gives a round outline, for example 48px to a radius of 24.
        int cornerRadius =
                getResources().getDimensionPixelOffset(R.dimen.message_close_button_size) / 2;
        closeButton.setOutlineProvider(new CloseButtonOutlineProvider(cornerRadius));
        // The button is clipped to the round outline. That outline has zero alpha, so it clips
        // without casting a shadow.
        closeButton.setClipToOutline(true);

        messageImageButton = findViewById(R.id.message_image_button);

        downloadContainer = findViewById(R.id.download_container);
        downloadProgressView = findViewById(R.id.download_progress);
        downloadController = findViewById(R.id.download_controller);
        downloadLottieView = findViewById(R.id.download_lottie);
        downloadLottieView.setImageAssetsFolder("images/");
        // The delegate cannot be set during inflation, so the light-theme file is picked here.
        // updateColors picks again once the theme is known.
        downloadLottieView.setAnimation(
                isDarkTheme() ? "download_loading_black.json" : "download_loading_white.json");
    }

    @Whale
    @Override
    public void onDetachedFromWindow() {
        // The delegate is notified before the view finishes detaching.
        if (delegate != null) delegate.onBannerDetached();
        super.onDetachedFromWindow();
    }

    /**
     * Sets the icon's Drawable.
     *
     * @param drawable The {@link Drawable} object to be set.
     */
    public void setIcon(Drawable drawable) {
        if (iconView.getVisibility() == GONE) {
            iconView.setVisibility(VISIBLE);
            downloadContainer.setVisibility(GONE);
        }
        iconView.setImageDrawable(drawable);

        // A remembered radius is reapplied so each new bitmap icon is rounded as well.
        if (cornerRadius >= 0) setIconCornerRadius(cornerRadius);
    }

    /**
     * Set {@code cornerRadius} of the Bitmap when setting the {@link Drawable} of the icon.
     *
     * @param cornerRadius non-negative integer.
     */
    public void setIconCornerRadius(int cornerRadius) {
        // The radius is stored even when the current icon is not a bitmap, so the next setIcon can
        // apply it.
        this.cornerRadius = cornerRadius;
        Drawable drawable = iconView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

        RoundedBitmapDrawable roundedBitmapDrawable = ViewUtils.b(getResources(), bitmapDrawable.getBitmap(), cornerRadius);
        iconView.setImageDrawable(roundedBitmapDrawable);
    }

    /**
     * Sets the icon's tint.
     *
     * @param color The tint color. 0 for the default tint.
     */
    public void setIconColor(@ColorInt int color) {
        // 0 selects the default tint and lets updateColors manage the tint again.
        if (color == 0) {
            defaultIconTint = true;
            color = getResources().getColor(isDarkTheme()
                    ? R.color.snackbar_alert_component_primary_color_dark
                    : R.color.snackbar_alert_component_primary_color);
            ImageViewCompat.setImageTintList(
                    iconView, ColorStateList.valueOf(color));
        } else {
            defaultIconTint = false;
            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(color));
        }
    }

    public void updateDescriptionIcon(boolean hasIcon) {
        if (descriptionIcon != null) {
            int size =
                    getResources()
                            .getDimensionPixelOffset(R.dimen.message_description_icon_size);
            if (hasIcon) {
                // Keeps the icon's aspect ratio at the fixed height. Multiplying before dividing
                // avoids losing precision in integer maths. For example, a size of 16 with a 30x20
                // icon gives 16*30/20 = 24.
                int scaleWidth =
                        size * descriptionIcon.getIntrinsicWidth() / descriptionIcon.getIntrinsicHeight();
                descriptionView.O(scaleWidth);
            } else {
                descriptionView.O(size);
            }
            descriptionView.setCompoundDrawablesRelative(descriptionIcon, null, null, null);
        }
    }

    public void setTitle(String title) {
        if (delegate != null && delegate.showsOnUpdate()) {
            show();
        }
        titleView.setText(title);
        if (titleCallback != null) {
            titleCallback.run();
        }

        // The title only replaces the secondary button's description when the title has no
        // description of its own. Passing true keeps later titles able to replace it again.
        if (descriptionOverridable && TextUtils.isEmpty(titleView.getContentDescription())) {
            setSecondaryButtonContentDescription(
                    getResources().getString(R.string.message_more_options, title), true);
        }
    }

    public void setIconSize(boolean hetero) {
        int size = getResources().getDimensionPixelSize(R.dimen.message_icon_size);
        int sizeLarge = getResources().getDimensionPixelSize(R.dimen.message_icon_size_large);

        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();

        // A heterogeneous icon gets a large square. Otherwise the height is fixed and the width
        // wraps the drawable.
        if (hetero) {
            layoutParams.height = sizeLarge;
            layoutParams.width = sizeLarge;
        } else {
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            layoutParams.height = size;
        }

        iconView.setLayoutParams(layoutParams);
    }

    @Whale
    public void setIndeterminate(boolean status) {
        // Repeated calls with the same state do nothing.
        if (indeterminate == status) return;
        indeterminate = status;
        // The animation and the progress view with its controller are shown one at a time.
        if (status) {
            downloadLottieView.setVisibility(VISIBLE);
            downloadProgressView.setVisibility(GONE);
            downloadController.setVisibility(GONE);
            downloadLottieView.playAnimation();
        } else {
            downloadLottieView.setVisibility(GONE);
            downloadProgressView.setVisibility(VISIBLE);
            downloadController.setVisibility(VISIBLE);
            downloadLottieView.pauseAnimation();
        }
    }

    @Whale
    public void setDownloadPaused(boolean paused) {
        downloadController.setSelected(paused);
    }

    /**
     * Sets the progress of the download progress view.
     *
     * @param progress New progress.
     */
    @Whale
    public void setDownloadProgress(float progress) {
        // The download container and the icon share one slot. Showing one hides the other, and
        // setIcon does the reverse.
        if (downloadContainer.getVisibility() == GONE) {
            downloadContainer.setVisibility(VISIBLE);
            iconView.setVisibility(GONE);
        }
        // Moving forward and moving backward use different progress-view calls. The comparison
        // uses the previous value, so the field must only be updated at the end.
        if (downloadProgress < progress) {
            downloadProgressView.setProgress(progress);
        } else {
            downloadProgressView.setProgress(progress);
        }
        if (downloadProgress != progress) {
            // Reaching exactly 1 switches the controller to the check image. Leaving 1, for
            // example going from 1 back to 0.2, restores the selector. Other changes, such as 0.3
            // to 0.6, keep the current image.
            if (progress == 1) {
                downloadController.setImageDrawable(
                        getResources().getDrawable(R.drawable.common_ic_check_alert));
            } else if (downloadProgress == 1) {
                downloadController.setImageDrawable(
                        getResources()
                                .getDrawable(
                                        R.drawable
                                                .snackbar_alert_download_controller_selector,
                                        null));
            }
        }
        downloadProgress = progress;
    }

    public void setTitleContentDescription(String titleDescription) {
        titleView.setContentDescription(titleDescription);

        // An explicit title description always replaces an overridable secondary description.
        if (descriptionOverridable) {
            setSecondaryButtonContentDescription(
                    getResources().getString(R.string.message_more_options, titleDescription), true);
        }
    }

    public int getTitleHeight() {
        return titleView.getHeight();
    }

    public int getTitleMeasuredHeight() {
        return titleView.getMeasuredHeight();
    }

    public int getDescriptionHeight() {
        return descriptionView.getHeight();
    }

    public int getDescriptionMeasuredHeight() {
        return descriptionView.getMeasuredHeight();
    }

    public float getBannerElevation() {
        return banner.getElevation();
    }

    /** @return The ListMenuButton that wraps the secondary button, and manages its popup menu. */
    public ListMenuButton getSecondaryButton() {
        return secondaryButton;
    }

    public int getPrimaryButtonLineCount() {
        return primaryButton.getLineCount();
    }

    public View getBannerView() {
        return findViewById(R.id.message_banner);
    }

    public final boolean isTouchBlocked() {
        // A missing supplier, or one that returns null, counts as not blocked.
        return touchBlockSupplier != null && Boolean.TRUE.equals(touchBlockSupplier.get());
    }

    public final void onMenuItemClick(MVCListAdapter.ListItem item, PropertyModel unused1) {
        if (menuItemCallback != null) menuItemCallback.run();
    }

    @Override
    public void setElevation(float elevation) {
        // Elevation applies to the inner banner rather than the root, and getBannerElevation reads
        // it back from the same view.
        banner.setElevation(elevation);
    }

    /**
     * Sets translationX of this view unless the delegate handles it.
     *
     * @param translationX The horizontal translation.
     */
    @Whale
    @Override
    public void setTranslationX(float translationX) {
        // The delegate may take over the translation, and then the view itself is not moved. The
        // value is truncated to an int for the delegate, so 12.7 becomes 12.
        if (delegate != null && delegate.handleTranslationX((int) translationX)) return;

        super.setTranslationX(translationX);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting while blocked keeps child views from seeing the gesture, and onTouchEvent
        // then consumes it.
        return isTouchBlocked() || super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchBlocked()) return true;
        if (swipeGestureListener != null) {
            return swipeGestureListener.onTouchEvent(event) || super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    /** Computes the height of {@code primaryButton} during a measure pass. */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reset minHeight before the first measure pass.
        primaryButton.setMinHeight(0);
        // The first pass sizes everything, including the banner, with the button's minimum height
        // cleared. Its result supplies the banner height and the button width used below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int bannerHeight = banner.getMeasuredHeight();
        int widthSpec =
                MeasureSpec.makeMeasureSpec(
                        primaryButton.getMeasuredWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        primaryButton.measure(widthSpec, heightSpec);
        int buttonHeight = primaryButton.getMeasuredHeight();
        // The button is never shorter than the banner and never shorter than its own text. For
        // example, a 56px banner with 40px of text gives 56, while 72px of text gives 72. The
        // second pass below then lays out with this minimum.
        primaryButton.setMinHeight(Math.max(buttonHeight, bannerHeight));
        // Measure again with the updated minHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * With no delegate and no title, no popup is built and the callback runs directly on the tap.
     * Otherwise a provided delegate wins over one built from the title. The built one relies on
     * the title being non-null, which this branch guarantees when no delegate is set.
     */
    public void showSecondaryMenu() {
        // Delay creating the popup menu until it's needed.
        if (secondaryMenuDelegate == null && secondaryMenuTitle == null) {
            if (menuItemCallback != null) menuItemCallback.run();
        } else {
            ListMenuDelegate delegate = secondaryMenuDelegate;
            if (delegate == null) {
                delegate = buildSecondaryMenuDelegate();
            }
            secondaryButton.o(delegate);
            if (popupMenuShownListener != null) {
                secondaryButton.h(popupMenuShownListener);
            }
            secondaryButton.r();
        }
    }

    /**
     * Updates visibility for {@code primaryProgressIndicator} and {@code primaryButton} based on
     * the current primary widget appearance and button text assigned.
     */
    public final void updateVisibility() {
        // This local shadows the download field of the same name and refers only to the progress
        // indicator. Appearance values other than 0 and 1 hide both widgets.
        boolean indeterminate = primaryWidgetAppearance == 1;
        boolean hasButtonText =
                primaryWidgetAppearance == 0
                        && !TextUtils.isEmpty(primaryButtonText);

        primaryProgressIndicator.setVisibility(indeterminate ? VISIBLE : GONE);
        primaryButton.setVisibility(hasButtonText ? VISIBLE : GONE);
    }

    /** Swipe gesture listener that also passes single taps on to the banner view. */
    public static class MessageSwipeGestureListener extends SwipeGestureListener {
        @Whale
        public WeakReference<MessageBannerView> bannerViewRef;

        @Whale
        public MessageSwipeGestureListener(Context context, SwipeHandler swipeHandler, WeakReference<MessageBannerView> bannerView) {
            super(context, swipeHandler);
            bannerViewRef = bannerView;
        }

        public MessageSwipeGestureListener(Context context, SwipeHandler swipeHandler) {
            super(context, swipeHandler);
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Claiming the down event lets the rest of the gesture, including the tap
            // confirmation, be delivered.
            return true;
        }

        @Whale
        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
            // Listeners built without a banner reference skip handleTap and fall back to the base
            // behaviour.
            MessageBannerView bannerView = bannerViewRef != null ? bannerViewRef.get() : null;
            if (bannerView != null && bannerView.handleTap(event)) {
                return true;
            }
            return super.onSingleTapConfirmed(event);
        }
    }

    /** Simple {@link RoundedCornerOutlineProvider} that sets the outline to 0 alpha. */
    public static class CloseButtonOutlineProvider extends RoundedCornerOutlineProvider {
        public CloseButtonOutlineProvider(int cornerRadius) {
            super(cornerRadius);
        }

        @Override
        public void getOutline(View view, Outline outline) {
            super.getOutline(view, outline);
            // Zero alpha keeps the rounded shape for clipping while the outline draws no shadow.
            outline.setAlpha(0.f);
        }
    }
}
