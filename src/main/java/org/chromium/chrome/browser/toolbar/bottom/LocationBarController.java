/*
 * Wraps the bottom location bar. After inflation it looks up the container, layout, url bar,
 * cancel button and divider, and gives the url bar the container as its background view.
 * updateColors then restyles those views for the secret or the normal theme, so it relies on
 * onFinishInflate having run.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.naver.whale.omnibox.UrlBarWhale;

import unnamed.BottomLocationBarLayout;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuDrawables;
import unnamed.ContextMenuIds;
import com.naver.whale.util.WhaleAccessibilityUtils;

public class LocationBarController extends FrameLayout {
  public UrlBarWhale locationBar;
  public BottomLocationBarLayout locationBarLayout;
  public View containerView;
  public View urlBarContainer;
  public ImageButton cancelButton;
  public View actionDivider;

  public LocationBarController(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Each color and drawable has a secret and a normal variant, chosen by isInSecretTheme.
   */
  public final void updateColors(boolean isInSecretTheme) {
    int containerBackground = isInSecretTheme
        ? ContextMenuColors.omnibox_bottom_location_bar_bg_secret
        : ContextMenuColors.omnibox_bg;

    int containerId = isInSecretTheme
        ? ContextMenuDrawables.location_bar_bg_new_era_secret_mode
        : ContextMenuDrawables.location_bar_layout_bottom_bg;

    setBackgroundColor(getContext().getColor(containerBackground));
    containerView.setBackground(getContext().getDrawable(containerId));

    if (locationBar != null) {
      // Refreshes the corner radius after the new background has been set.
      locationBar.updateCornerRadius();
    }

    // The outline shadow color setters exist only from API 28, so on older versions neither the
    // elevation nor the shadow color is set here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      int shadowColor = getContext().getColor(
          ContextMenuColors.omnibox_container_shadow_color_bottom
      );

      containerView.setElevation(
          getResources().getDimensionPixelSize(ContextMenuDimens.omnibox_container_elevation_bottom)
      );

      containerView.setOutlineAmbientShadowColor(shadowColor);
      containerView.setOutlineSpotShadowColor(shadowColor);
    }

    // Replaces the cancel icon tint with a single-color list for the theme.
    cancelButton.setImageTintList(ColorStateList.valueOf(
        isInSecretTheme
            ? getContext().getColor(ContextMenuColors.whale_toolbar_cancel_button_color_secret)
            : getContext().getColor(ContextMenuColors.whale_toolbar_cancel_button_color)
    ));

    actionDivider.setBackgroundColor(
        isInSecretTheme
                ? getContext().getColor(ContextMenuColors.whale_toolbar_action_divider_color_secret)
                : getContext().getColor(ContextMenuColors.whale_toolbar_action_divider_color)
        );
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();

    containerView = findViewById(ContextMenuIds.location_bar_layout_container);
    locationBarLayout = findViewById(ContextMenuIds.location_bar_layout);
    urlBarContainer = locationBarLayout.findViewById(ContextMenuIds.url_bar_container);
    cancelButton = findViewById(ContextMenuIds.cancel_location_bar);
    actionDivider = findViewById(ContextMenuIds.url_action_divider);
    locationBar = locationBarLayout.findViewById(ContextMenuIds.url_bar);
    // Makes the container the url bar's background view before its corner radius is first applied.
    locationBar.backgroundView = containerView;
    locationBar.updateCornerRadius();
    int urlBarPadding = getResources().getDimensionPixelSize(ContextMenuDimens.whale_bottom_omnibox_url_bar_padding_start);
    // Relative padding puts the start padding on the right in right-to-left layouts.
    urlBarContainer.setPaddingRelative(urlBarPadding, 0, 0, 0);

    if (cancelButton != null) {
      WhaleAccessibilityUtils.setAsButton(cancelButton);
      // Mode 0 is set only when a cancel button was found.
      locationBarLayout.setMode(0);
    }
  }
}
