/*
 * Shows, styles, positions and dismisses one banner inside a container view on the new tab page;
 * every method shares the activity and container fields. showMatchingBanner filters a server event
 * banner, builds it through NewTabPageBannerFactory and hands it to showBanner. showBanner
 * inflates the layout into the container once, fills texts and icon, wires click handlers and
 * stores the banner as a keyed view tag, which getBannerType and getBannerId later read. Clicking
 * the banner or its close button passes the id to setBannerPermanent in
 * NewTabCommonResourcePreferencesManager and then hides the container.
 */
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.naver.whale.api.model.NewTabEventResponse;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.components.browser_ui.widget.RoundedCornerImageView;
import org.chromium.ui.base.DeviceFormFactor;

class NewTabPageBannerManager {

    /**
     * String ids that LocalBannerFactory switches on when building local banners.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocalBannerId {
        String NONE = "ntp_local_banner_id.none";
        String THEME_UPDATE_VER_3_6 = "ntp_local_banner_id.theme_update_ver_3_6";
    }

    /**
     * onBannerClicked invokes this before the banner is marked and hidden. Event banners get
     * theirs from EventBannerFactory.createClickListener.
     */
    public interface OnClickBannerListener {
        void onClick(@NonNull NewTabPageBanner banner);
    }

    public ChromeActivity activity;
    public ViewGroup container;

    public NewTabPageBannerManager(@NonNull ChromeActivity parentActivity, @NonNull ViewGroup bannerContainer) {
        activity = parentActivity;
        container = bannerContainer;
    }

    /**
     * Lets through any banner whose type is "admin". Otherwise it accepts only the three theme ids
     * that lookupThemeIconRes knows, all compared ignoring case. For example, type "event" with
     * theme "Christmas" passes, while theme "halloween" fails. A null type throws, and so does a
     * null theme id on a non-admin banner.
     */
    public static boolean isEligibleBanner(NewTabEventResponse.NewTabBanner matchedNewTabBanner) {
        return matchedNewTabBanner.getBannerType().equalsIgnoreCase("admin") ||
                matchedNewTabBanner.getThemeId().equalsIgnoreCase("newyear") ||
                matchedNewTabBanner.getThemeId().equalsIgnoreCase("christmas") ||
                matchedNewTabBanner.getThemeId().equalsIgnoreCase("blossom");
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    /**
     * Checks only that the title and description maps have some entry. pickLocalized may still
     * give "" for both in the current locale, and showBanner then skips the banner.
     */
    public final boolean isValidBanner(NewTabEventResponse.NewTabBanner matchedNewTabBanner) {
        return isEligibleBanner(matchedNewTabBanner) && !matchedNewTabBanner.getBannerTitle().isEmpty() && !matchedNewTabBanner.getBannerDesc().isEmpty();
    }

    /**
     * The listener runs first, so the theme page is opened before the id is stored and the
     * container is hidden.
     */
    public final void onBannerClicked(NewTabPageBanner banner, String id, View v) {
        if (banner.getListener() != null) {
            banner.getListener().onClick(banner);
        }
        NewTabCommonResourcePreferencesManager.getInstance().setBannerPermanent(id);
        hide();
    }

    public final void onCloseClicked(String value, View v) {
        NewTabCommonResourcePreferencesManager.getInstance().setBannerPermanent(value);
        hide();
    }

    /**
     * Reapplies the background, text colours and icons from resources, resolved through the
     * container's context. It does nothing while hidden, and it needs showBanner to have inflated
     * the layout first, or the findViewById calls return null.
     */
    public void applyBannerStyle() {
        if (!isVisible()) return;

        Context context = container.getContext();

        container.findViewById(R.id.ntp_event_banner_bg)
                .setBackground(ContextCompat.getDrawable(context, R.drawable.whale_event_banner_background));

        ((TextView) container.findViewById(R.id.ntp_event_banner_title))
                .setTextColor(ContextCompat.getColor(context, R.color.new_tab_banner_title));

        ((TextView) container.findViewById(R.id.ntp_event_banner_desc))
                .setTextColor(ContextCompat.getColor(context, R.color.new_tab_banner_desc));

        ((ImageView) container.findViewById(R.id.ntp_event_banner_close_button))
                .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_ic_close_2));

        ((ImageView) container.findViewById(R.id.ntp_event_banner_arrow))
                .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tooltip_arrow));
    }

    /**
     * DEFAULT banners use the bundled drawable id, and every other type takes the thumbnail
     * branch. A null id or empty URL sets the icon view to GONE, so it takes no space in the
     * layout.
     */
    public final void loadBannerIcon(RoundedCornerImageView bannerIcon, NewTabPageBanner banner) {
        if (banner.getType() == NewTabPageBanner.Type.DEFAULT) {
            @Nullable @DrawableRes Integer res = banner.getIcon().getResId();
            if (res == null) {
                bannerIcon.setVisibility(View.GONE);
                return;
            }

            bannerIcon.setImageDrawable(ContextCompat.getDrawable(activity, res));
            bannerIcon.setVisibility(View.VISIBLE);


        } else {
            @Nullable String thumbnailUrl = banner.getIcon().getThumbnailUrl();
            if (TextUtils.isEmpty(thumbnailUrl)) {
                bannerIcon.setVisibility(View.GONE);
                return;
            }

            // The same drawable serves as placeholder and as error image, so a failed download
            // still leaves an icon in place.
            Drawable blankDrawable = ContextCompat.getDrawable(activity, gen.base_module.R.drawable.basic_tooltip_thum);
            // Glide.with rejects a destroyed activity with IllegalArgumentException. When that
            // happens the icon keeps whatever visibility it had before.
            try {
                Glide
                        .with(activity)
                        .load(thumbnailUrl)
                        .centerCrop()
                        .placeholder(blankDrawable)
                        .error(blankDrawable)
                        .into(bannerIcon);

                bannerIcon.setVisibility(View.VISIBLE);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
        }
    }


    /**
     * Shifts the whole container vertically; resetPosition sets this back to 0.
     */
    public void setTranslation(float translation) {
        container.setTranslationY(translation);
    }

    public boolean isVisible() {
        return container.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the container only when a DEFAULT banner is shown, leaving ADMIN banners visible, then
     * clears any translation.
     */
    public void resetPosition() {
        hideIfDefaultType();
        container.setTranslationY(0f);
    }

    public void makeVisible() {
        container.setVisibility(View.VISIBLE);
    }

    public void selectNoBanner() {
        getNoBannerId();
    }

    /**
     * Returns without touching views when title and description are both empty, when the id is
     * null, or when isBannerVisible reports false for the id.
     */
    public void showBanner(@NonNull NewTabPageBanner banner) {
        String id = banner.getId();
        String title = banner.getTitle();
        String desc = banner.getDesc();
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(desc)) return;

        if (id == null || !NewTabCommonResourcePreferencesManager.getInstance().isBannerVisible(id)) {
            return;
        }

        // Inflates only into an empty container, so repeated calls reuse the same child views
        // instead of stacking a second banner.
        if (container.getChildCount() == 0) {
            LayoutInflater.from(activity).inflate(R.layout.new_tab_page_event_banner, container);
        }

        TextView titleView = container.findViewById(R.id.ntp_event_banner_title);
        TextView descView = container.findViewById(R.id.ntp_event_banner_desc);
        // On a tablet outside a multi-display context the texts are capped to a fixed width.
        // Elsewhere the cap is set to Integer.MAX_VALUE, which also undoes an earlier cap on
        // reused views.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity)) {
            int maxWidth = ((AppCompatActivity) activity).getResources().getDimensionPixelSize(R.dimen.ntp_banner_text_max_width);
            titleView.setMaxWidth(maxWidth);
            descView.setMaxWidth(maxWidth);
        } else {
            titleView.setMaxWidth(Integer.MAX_VALUE);
            descView.setMaxWidth(Integer.MAX_VALUE);
        }

        // Stored under a tag key so that getBannerType and getBannerId can find the current banner
        // later.
        container.setTag(R.id.ntp_event_banner_id, banner);
        View bannerContainer = container.findViewById(R.id.ntp_event_banner_container);
        View closeBtn = container.findViewById(R.id.ntp_event_banner_close_button);
        RoundedCornerImageView bannerIcon = container.findViewById(R.id.ntp_event_banner_icon);

        // The inner container is pinned to the end edge, and the cast requires its layout params
        // to be FrameLayout params.
        View bannerArrow = container.findViewById(R.id.ntp_event_banner_arrow);
        bannerArrow.setVisibility(View.VISIBLE);
        ((FrameLayout.LayoutParams) bannerContainer.getLayoutParams()).gravity = Gravity.END;

        titleView.setText(banner.getTitle());
        descView.setText(banner.getDesc());

        // The container is made visible before the icon loads, so loadBannerIcon can still hide
        // just the icon view.
        makeVisible();

        loadBannerIcon(bannerIcon, banner);
        // Both handlers capture this banner and id, and the next showBanner call replaces them.
        bannerContainer.setOnClickListener(v -> onBannerClicked(banner, id, v));
        closeBtn.setOnClickListener(v -> onCloseClicked(id, v));

        applyLayoutParams();
        bannerContainer.requestLayout();
    }

    /**
     * A banner that fails isValidBanner leaves the container exactly as it was.
     */
    public void showMatchingBanner(NewTabEventResponse.NewTabBanner matchedNewTabBanner) {
        if (isValidBanner(matchedNewTabBanner)) {
            NewTabPageBanner banner = NewTabPageBannerFactory.createEventBanner(matchedNewTabBanner, activity);
            showBanner(banner);
        }
    }

    /**
     * Sets equal start and end margins from the toolbar horizontal margin, a top margin, no bottom
     * margin and a fixed width. The container's layout params must be MarginLayoutParams.
     */
    public final void applyLayoutParams() {
        if (container == null) return;

        ViewGroup.MarginLayoutParams bannerContainerLayoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        int horizontalMargin = ((AppCompatActivity) activity).getResources().getDimensionPixelOffset(R.dimen.ntp_top_toolbar_margin_horizontal);
        bannerContainerLayoutParams.setMargins(
                horizontalMargin,
                ((AppCompatActivity) activity).getResources().getDimensionPixelSize(R.dimen.ntp_banner_margin_top),
                horizontalMargin,
                0
        );
        bannerContainerLayoutParams.width = ((AppCompatActivity) activity).getResources().getDimensionPixelSize(R.dimen.ntp_top_toolbar_width);
        container.requestLayout();
    }

    public final @Nullable String getNoBannerId() {
        return LocalBannerId.NONE;
    }

    /**
     * Returns null until showBanner has stored a banner tag; getBannerId behaves the same way.
     */
    public @Nullable Integer getBannerType() {
        if (container != null) {
            Object tag = container.getTag(R.id.ntp_event_banner_id);
            if (tag instanceof NewTabPageBanner) {
                return ((NewTabPageBanner) tag).getType();
            }
        }
        return null;
    }

    public @Nullable String getBannerId() {
        if (container != null) {
            Object tag = container.getTag(R.id.ntp_event_banner_id);
            if (tag instanceof NewTabPageBanner) {
                return ((NewTabPageBanner) tag).getId();
            }
        }
        return null;
    }

    /**
     * A null type, meaning no banner was shown yet, leaves the container unchanged.
     */
    public void hideIfDefaultType() {
        if (isVisible()) {
            Integer bannerType = getBannerType();
            if (bannerType != null && bannerType == NewTabPageBanner.Type.DEFAULT) {
                container.setVisibility(View.GONE);
            }
        }
    }

}
