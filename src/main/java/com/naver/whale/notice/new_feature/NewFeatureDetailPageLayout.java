/*
 * Shows the what's-new contents as pages: a ViewPager2 fed by NewFeaturePagerAdapter over
 * NewFeatureManager.contents, plus indicator dots, a back button and a confirm button. Swipes, dot
 * taps and bindContent all go through setCurrentPage, which moves the pager, rebinds the confirm
 * button and repaints the dots. The page callback and night-mode listener are active only while
 * attached. Tapping confirm takes a target from NewFeatureManager's trailingButtonIds or
 * extraButtonIds and passes it to pageListener, while back runs backCallback. Tablets get rounded
 * tinted backgrounds, and phones switch backgrounds by orientation.
 */
package com.naver.whale.notice.new_feature;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.whale.log.WLog;
import com.naver.whale.notice.featured_item.FeaturedItemAction;

import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuDrawables;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.LifecycleAware;
import unnamed.NewFeaturePagerAdapter;

// Paged detail view of the new features.
public class NewFeatureDetailPageLayout extends FrameLayout
        implements View.OnClickListener, LifecycleAware {
    /**
     * Wraps NewFeatureManager.contents at construction. This view cannot modify the list,
     * but changes made through the underlying list stay visible here.
     */
    public final List<WhatsNewData.Content> contents;
    /**
     * Fixed at construction; it selects the tablet backgrounds and makes updateBackground and
     * onConfigurationChanged ignore orientation.
     */
    public final boolean isTablet;

    public final ViewPager2 viewPager;
    public final View bottomContainer;
    public final View contentsContainer;
    public final ImageView backButton;
    public final ViewGroup indicatorContainer;
    public final Button confirmButton;
    /**
     * Set first thing in setCurrentPage, before its range check; onClick indexes contents with it.
     */
    public int currentPage;

    /**
     * Keeps currentPage, the button and the dots in step with swipes, then tells secondaryCallback
     * if one is set.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    setCurrentPage(position);
                    if (secondaryCallback != null) {
                        secondaryCallback.onDetailItemSelected(position);
                    }
                }
            };

    /** Told of each page the user moves to. */
    public NewFeaturePopupLayout.OnDetailPageItemUpdateListener secondaryCallback;
    /** Goes back to the list (the back button). */
    public Runnable backCallback;
    /** Runs the action of a content's button. */
    public FeaturedItemAction pageListener;

    public NewFeatureDetailPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the inflated children become children of this layout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(ContextMenuLayouts.new_feature_detail_page_layout, this, true);

        // Read once; the pager adapter and the dot row are both built from this same list.
        contents = Collections.unmodifiableList(
                NewFeatureManager.contents);
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);

        viewPager = findViewById(ContextMenuIds.view_pager);
        indicatorContainer = findViewById(ContextMenuIds.indicator_container);
        backButton = findViewById(ContextMenuIds.back);
        contentsContainer = findViewById(ContextMenuIds.contents_container);
        bottomContainer = findViewById(ContextMenuIds.bottom_container);
        confirmButton = findViewById(ContextMenuIds.confirm_button);

        // On tablets both backgrounds are tinted with the contents colour: the whole view gets the
        // container shape, and the contents area gets the top shape.
        if (isTablet) {
            Drawable drawable = getContext().getDrawable(ContextMenuDrawables.featured_item_container_tablet);
            drawable.setTint(
                    getContext().getColor(ContextMenuColors.new_feature_page_contents_bg_color));
            setBackground(drawable);

            Drawable bgRoundDrawable = getContext().getDrawable(
                    ContextMenuDrawables.featured_item_container_top_bg);
            bgRoundDrawable.setTint(
                    getContext().getColor(ContextMenuColors.new_feature_page_contents_bg_color));

            contentsContainer.setBackground(bgRoundDrawable);
        }

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Builds the dots for page 0 before the adapter is set, since the indicators only need
        // contents.size().
        updateIndicators(0);

        // The cast requires this view to be inflated in a FragmentActivity; any other context
        // throws ClassCastException here.
        viewPager.setAdapter(
                new NewFeaturePagerAdapter((FragmentActivity) getContext(), contents));
    }

    /**
     * Any of the three may be null, because onClick and the page callback check each one before
     * use.
     */
    public final void initialize(Runnable backCallback, FeaturedItemAction pageListener,
            NewFeaturePopupLayout.OnDetailPageItemUpdateListener secondaryCallback) {
        this.backCallback = backCallback;
        this.pageListener = pageListener;
        this.secondaryCallback = secondaryCallback;
    }

    /** Shows the details of the content at index (an index of NewFeatureManager.contents). */
    public final void bindContent(int index) {
        setCurrentPage(index);
        updateBackground(getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
    }

    /** While a page change animates, the pages can't be swiped. */
    public final void setExpandEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
    }

    public final void bindButton(WhatsNewData.Content content) {
        // A null or empty buttonTitle hides the button. INVISIBLE rather than GONE keeps its space
        // in the layout, and disabling it stops taps.
        boolean isShown = content.buttonTitle != null && !content.buttonTitle.isEmpty();

        if (isShown) {
            final String title = content.buttonTitle.getText();

            confirmButton.setText(title);
            confirmButton.setVisibility(VISIBLE);
            confirmButton.setAlpha(1.0f);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setVisibility(INVISIBLE);
            confirmButton.setAlpha(0.0f);
            confirmButton.setEnabled(false);
        }
    }

    public final void setBackVisible(boolean visible) {
        // GONE, so a hidden back button frees its space.
        backButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * It also update contents view.
     */
    public final void setCurrentPage(int page) {
        currentPage = page;

        // A negative or too-large page still updates currentPage but leaves the pager, button and
        // dots unchanged; for example, with 3 contents, page 3 returns here.
        if (page < 0 || contents == null || page >= contents.size()) return;

        // false jumps straight to the page without the smooth-scroll animation.
        viewPager.setCurrentItem(page, false);

        WhatsNewData.Content currentContent = contents.get(page);
        bindButton(currentContent);
        updateIndicators(page);
    }

    /**
     * Tablets always tint with the image colour list. Phones set a plain colour resource: the
     * contents colour in landscape and the image colour in portrait.
     */
    public final void updateBackground(boolean isLandscape) {
        if (isTablet) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(
                    getContext(), ContextMenuColors.new_feature_page_image_bg_color);
            contentsContainer.setBackgroundTintList(colorStateList);
            return;
        }

        int color = isLandscape ? ContextMenuColors.new_feature_page_contents_bg_color :
                ContextMenuColors.new_feature_page_image_bg_color;
        contentsContainer.setBackgroundResource(color);
    }

    public final void updateIndicators(int index) {
        if (indicatorContainer == null || contents == null) return;

        // The description is 1-based: index 2 of 5 contents passes 3 and 5 to the format string.
        indicatorContainer.setContentDescription(
                getResources().getString(ContextMenuStrings.accessibility_page_indicator, index + 1,
                        contents.size()));

        // When the dot count already matches contents, only the backgrounds are swapped; otherwise
        // the whole row is rebuilt from scratch.
        if (indicatorContainer.getChildCount() == contents.size()) {
            for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
                View v = indicatorContainer.getChildAt(i);
                v.setBackgroundResource(
                        i == index ? ContextMenuDrawables.new_feature_detail_indicator_dot_selected
                                : ContextMenuDrawables.new_feature_detail_indicator_dot_unselected);
            }
        } else {
            indicatorContainer.removeAllViews();

            // Dots are square, sized by one dimension whose float value is truncated to int.
            int width =
                    (int) getResources().getDimension(
                            ContextMenuDimens.new_feature_detail_indicator_dot_size);
            int height = width;
            int margin =
                    (int) getResources().getDimension(
                            ContextMenuDimens.new_feature_detail_indicator_dot_margin);
            for (int i = 0; i < contents.size(); i++) {
                View v = new View(getContext());
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(width, height);
                // Only dots after the first get a start margin, so n dots have n-1 gaps.
                if (i > 0) {
                    params.setMarginStart(margin);
                }
                v.setLayoutParams(params);

                v.setBackgroundResource(
                        i == index ? ContextMenuDrawables.new_feature_detail_indicator_dot_selected
                                : ContextMenuDrawables.new_feature_detail_indicator_dot_unselected);

                final int page = i;
                // i changes with the loop, so the lambda captures the final copy and each dot
                // jumps to its own page.
                v.setOnClickListener(dot -> setCurrentPage(page));
                indicatorContainer.addView(v);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added here and removed in onDetachedFromWindow, so the theme manager and pager stop
        // calling back once the view is detached.
        WhaleThemeManager.getInstance().addNightModeListener(this);

        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final void onClick(View v) {
        // Acts only when a listener is set. The title check reads
        // NewFeatureManager.getContent, while logging uses the entry from contents.
        if (v == confirmButton && pageListener != null) {
            WhatsNewData.Content content = contents.get(currentPage);

            // Stays -1, meaning no action, when the content has no button title or the chosen
            // array is too short or holds null.
            int targetPage = -1;
            WhatsNewData.Content currentContent =
                    NewFeatureManager.getContent(currentPage);
            if (currentContent != null && currentContent.buttonTitle != null && !currentContent.buttonTitle.isEmpty()) {
                final int minorIndex;
                WhatsNewData.VersionItem minorVersion = NewFeatureManager.currentVersion;
                int minorVersionSize = minorVersion != null && minorVersion.contents != null ? minorVersion.contents.size() : 0;
                // Pages below the current version's content count index trailingButtonIds; later
                // pages index extraButtonIds, shifted down by that count. For example, with 4
                // current-version contents, page 5 reads extraButtonIds[1].
                if (currentPage < minorVersionSize) {
                    minorIndex = currentPage;

                    if (minorIndex < NewFeatureManager.trailingButtonIds.length) {
                        Integer pageValue = NewFeatureManager.trailingButtonIds[minorIndex];
                        targetPage = pageValue != null ? pageValue : -1;
                    }
                } else {
                    minorIndex = currentPage - minorVersionSize;

                    if (minorIndex < NewFeatureManager.extraButtonIds.length) {
                        Integer pageValue = NewFeatureManager.extraButtonIds[minorIndex];
                        targetPage = pageValue != null ? pageValue : -1;
                    }
                }
            }
            if (targetPage != -1) {
                pageListener.onActionSelected(targetPage);
            }

            // Logs whether or not an action ran, but only when the content's logging entry has a
            // non-empty button name.
            String name = content.logging != null ? content.logging.button : "";
            if (name != null && !name.isEmpty()) {
                WLog.logEvent("whatsNew", name, "tap");
            }
        } else if (v == backButton) {
            if (backCallback != null) {
                backCallback.run();
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // updateBackground ignores orientation on tablets, so only phones react here.
        if (!isTablet) {
            updateBackground(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WhaleThemeManager.getInstance().removeNightModeListener(this);

        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final void onThemeChanged(boolean isDarkTheme) {
        // Tablets tint the drawable set in the constructor, while phones replace this view's and
        // the bottom container's backgrounds with a flat colour.
        if (isTablet) {
            Context context = getContext();
            ColorStateList colorStateList = AppCompatResources.getColorStateList(
                    context, ContextMenuColors.new_feature_page_contents_bg_color);
            setBackgroundTintList(colorStateList);
        } else {
            int color = getContext().getColor(ContextMenuColors.new_feature_page_contents_bg_color);
            setBackgroundColor(color);
            bottomContainer.setBackgroundColor(color);
        }

        Configuration config = getContext().getResources().getConfiguration();
        boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Reapplies the contents-area background for the current orientation, so its colours are
        // read again after the theme change.
        updateBackground(isLandscape);

        Context context = getContext();
        final ColorStateList tint = AppCompatResources.getColorStateList(
                context, ContextMenuColors.new_feature_page_text_color);
        backButton.setImageTintList(tint);
    }
}
