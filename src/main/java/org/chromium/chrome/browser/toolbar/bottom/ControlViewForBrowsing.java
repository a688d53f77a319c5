/*
 * Builds a bottom toolbar strip of nine button groups and an optional location bar slot, and maps
 * the user's feature list onto those buttons. Inflation collects the groups in order and calls
 * refreshFeatureButtons. That method picks the feature list, hides unused groups, places the
 * location bar container at locationBarIndex and binds each remaining button to a feature.
 * updateButtonWeights then splits the width by layout weight, and setLocationBarView runs the
 * refresh before the weights because the weights depend on group visibility. Clicks and long
 * clicks on a group resolve to its button's feature and go to the activity's feature listener.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureDelegate;
import com.naver.whale.instantpanel.InstantPanelTouchHelper;
import com.naver.whale.widget.FeatureTintedButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.BottomToolbarController;
import unnamed.EventHandler;
import unnamed.BrowsingControl;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.FeatureHolder;
import unnamed.PopupBarManager;
import unnamed.RefreshTask;
import unnamed.TouchInterceptor;
import com.naver.whale.util.WhaleAccessibilityUtils;

public class ControlViewForBrowsing extends LinearLayout implements BrowsingControl, View.OnClickListener, View.OnLongClickListener {
  public int layoutMode = 0;  // 0: 기본   1: 주소창 뷰가 들어있어야 하는 모드
  public int orientation = Configuration.ORIENTATION_UNDEFINED;
  public ColorStateList iconTint;
  public TouchInterceptor touchInterceptor;

  public LinearLayout browsingControlContainer;
  /**
   * The value -1 leaves the location bar container out of browsingControlContainer;
   * refreshFeatureButtons recomputes this only when browsingMode is zero.
   */
  public int locationBarIndex = -1; // browsingControlContainer에서의 index
  public ViewGroup bottomToolbar1;
  public ViewGroup bottomToolbar2;
  public ViewGroup bottomToolbar3;
  public ViewGroup bottomToolbar4;
  public ViewGroup bottomToolbar5;
  public ViewGroup bottomToolbar6;
  public ViewGroup bottomToolbar7;
  public ViewGroup bottomToolbar8;
  public ViewGroup bottomToolbar9;
  public ViewGroup locationBarContainer; // 그 아래 locationBar 뷰가 붙어야 하는 Container.
  /**
   * Groups in visual order: index i of this list receives feature i of the filtered list in
   * refreshFeatureButtons. The list is filled once, in onFinishInflate.
   */
  public final ArrayList<ViewGroup> toolbarGroups = new ArrayList<>();
  /**
   * Holds the button found in each group at inflation; setIconTint tints these.
   */
  public final ArrayList<FeatureTintedButton> featureButtons = new ArrayList<>();
  /**
   * Holds the ids of the features bound by the last refresh that bound at least one button.
   */
  public final HashSet<Integer> enabledFeatureIds = new HashSet<>();
  public BottomToolbarController controller;
  // The bottom toolbar's click handler (BottomToolbarPhoneWhale sets it; the buttons' clicks go to
  // the controller's activity here).
  public EventHandler eventHandler;
  public InstantPanelTouchHelper touchHelper;
  /**
   * Zero uses the customized feature list; any other value uses a fixed list of six ids and leaves
   * locationBarIndex untouched.
   */
  public int browsingMode = 0;

  public static final int DEFAULT_STATE = 0;

  public ControlViewForBrowsing(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Tablets lay the strip out horizontally, other devices vertically.
    if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
      setOrientation(HORIZONTAL);
    } else setOrientation(VERTICAL);
  }

  // will return cloned ArrayList
  // we don't want to modify real list's(getFeaturesList) data.
  public static ArrayList removeHiddenFeatures(List<Feature> srcList) {
    // Keeps the source order and drops each entry with id 31, which refreshFeatureButtons uses
    // only to find the location bar slot.
    ArrayList<Feature> ret = new ArrayList<>(srcList.size());

    for (Feature item : srcList) {
      if (item.getId() != 31) ret.add(item);
    }
    return ret;
  }

  /**
   * Sets layout weights on the groups and the location bar container. It reads group visibility,
   * so it must run after refreshFeatureButtons has hidden the unused groups.
   */
  public final void updateButtonWeights() {
    ArrayList<View> visibleButtons = new ArrayList<>();
    if (layoutMode == 1) {  // 주소창 모드: locationBar와 보이는 버튼들이 weight로 폭을 나눈다.
      for (View v : toolbarGroups) {
        if (v.getVisibility() == GONE) continue;
        visibleButtons.add(v);
      }
      setWeightSum(100.0f);
      float locationBarPart;
      boolean isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());

      // The location bar's share out of 100 shrinks as more groups are visible, and shrinks more
      // slowly on tablets; zero or more than seven visible groups fall to the default.
      switch (visibleButtons.size()) {
        case 1:
          locationBarPart = 90.0f;
          break;
        case 2:
          locationBarPart = isTablet ? 84.0f : 72.0f;
          break;
        case 3:
          locationBarPart = isTablet ? 78.0f : 60.0f;
          break;
        case 4:
          locationBarPart = isTablet ? 72.0f : 48.0f;
          break;
        case 5:
          locationBarPart = isTablet ? 66.0f : 35.0f;
          break;
        case 6:
          locationBarPart = isTablet ? 60.0f : 30.0f;
          break;
        case 7:
          locationBarPart = isTablet ? 54.0f : 30.0f;
          break;
        default:
          locationBarPart = isTablet ? 48.0f : 30.0f;
          break;
      }

      final float locationBarWeight = locationBarPart;
      // Example: a phone with three visible groups gives the location bar 60 and each group (100 -
      // 60) / 3, about 13.33.
      float buttonWeight = (100.0f - locationBarWeight) / (float) visibleButtons.size();
      ((LayoutParams) locationBarContainer.getLayoutParams()).width = 0;
      ((LayoutParams) locationBarContainer.getLayoutParams()).weight = locationBarWeight;
      locationBarContainer.setVisibility(View.VISIBLE);

      for (int i = 0; i < visibleButtons.size(); ++i) {
        View button = visibleButtons.get(i);
        ((LayoutParams) button.getLayoutParams()).width = 0;
        ((LayoutParams) button.getLayoutParams()).weight = buttonWeight;
        // Edge padding is not applied in this mode, unlike the branch below.
        button.setPadding(0, 0, 0, 0);
      }
    } else {
      // Every group is included, gone or not, so the weight sum equals the group count, which is
      // nine after inflation.
      visibleButtons.addAll(toolbarGroups);
      // 주소창 없이 모든 버튼이 같은 weight로 하단 바를 채운다.
      ((LayoutParams) locationBarContainer.getLayoutParams()).width = LayoutParams.WRAP_CONTENT;
      ((LayoutParams) locationBarContainer.getLayoutParams()).weight = 0.0f;
      // The location bar view is detached and the container is collapsed, so it takes no width.
      locationBarContainer.removeAllViews();
      locationBarContainer.setVisibility(View.GONE);
      int edgePadding = getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_start_end_padding);
      setWeightSum(visibleButtons.size());

      for (int i = 0; i < visibleButtons.size(); ++i) {
        View button = visibleButtons.get(i);
        ((LayoutParams) button.getLayoutParams()).width = 0;
        ((LayoutParams) button.getLayoutParams()).weight = 1.0f;
        // Only the first and last groups get the edge padding, at the start and at the end
        // respectively.
        if (i == 0) {
          button.setPadding(edgePadding, 0, 0, 0);
        } else if (i == visibleButtons.size() - 1) {
          button.setPadding(0, 0, edgePadding, 0);
        } else {
          button.setPadding(0, 0, 0, 0);
        }
      }
    }
  }

  /**
   * Matches by identity against toolbarGroups, so only a group itself resolves, as passed by the
   * click listeners. It returns that group's first FeatureTintedButton child, or null for any
   * other view or for a group without one.
   */
  public final FeatureTintedButton findButton(View viewWithFeature) {
    for (ViewGroup group : toolbarGroups) {
      if (group == viewWithFeature) {
        for (int i = 0; i < group.getChildCount(); i++) {
          if (group.getChildAt(i) instanceof FeatureTintedButton) {
            return (FeatureTintedButton) group.getChildAt(i);
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns the first group, in toolbarGroups order, whose button has feature id 20, or null if
   * there is none.
   */
  public final ViewGroup findGroupWithFeature() {
    // locate the group whose button has feature id 20
    for (ViewGroup group : toolbarGroups) {
      for (int i = 0; i < group.getChildCount(); i++) {
        if (group.getChildAt(i) instanceof FeatureTintedButton &&
            ((FeatureTintedButton) group.getChildAt(i)).getFeatureId() == 20) {
          return group;
        }
      }
    }
    return null;
  }

  /**
   * Rebinds buttons to features. It needs onFinishInflate to have filled toolbarGroups and found
   * both containers first.
   */
  public final void refreshFeatureButtons() {
    // Resets every group to visible and removes any leftover badge view, so the hiding below
    // starts from a known state.
    for (View v : toolbarGroups) {
      v.setVisibility(View.VISIBLE);
      if (v instanceof ViewGroup) {
        View badge = ((ViewGroup)v).findViewById(ContextMenuIds.menu_badge_count);
        if (badge != null) {
          ((ViewGroup) v).removeView(badge);
        }
      }
    }

    final ArrayList<Feature> features;
    if (browsingMode != 0) {
      new CustomFeatureManager(getContext());

      // 고정된 기능 목록
      ArrayList<Integer> featureIds = new ArrayList<>();
      featureIds.add(17);
      featureIds.add(18);
      featureIds.add(29);
      featureIds.add(2);
      featureIds.add(32);
      featureIds.add(20);

      // The fixed list is filtered as well, under the same id-31 rule as the customized path.
      features = removeHiddenFeatures(CustomFeatureManager.toFeatures(featureIds));
    } else {
      boolean hasLocationBar = WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar();
      // The one-line toolbar forces the location bar slot on even when the location bar is not
      // embedded in the toolbar.
      if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
        hasLocationBar = true;
      }

      List<Feature> customizedFeatures = new CustomFeatureManager(getContext()).getCurrentFeatures();
      features = removeHiddenFeatures(customizedFeatures);

      // In landscape without an embedded bar, the slot goes in the middle, rounding up: five
      // features give index 3 and four give index 2.
      if (orientation == Configuration.ORIENTATION_LANDSCAPE && !hasLocationBar) {
        locationBarIndex = features.size() % 2 == 0 ? features.size() / 2 : features.size() / 2 + 1;
      } else {
        // location bar index is not used.
        locationBarIndex = -1;
        // Takes the id-31 position in the unfiltered list, so the slot lands where that entry sat
        // among the buttons; without an id-31 entry the index stays -1.
        if (hasLocationBar) {
          // 주소창 항목(type 31)의 위치를 사용한다.
          for (int i = 0; i < customizedFeatures.size(); i++) {
            if (customizedFeatures.get(i).getId() == 31) {
              locationBarIndex = i;
              break;
            }
          }
        }
      }
    }

    // Hides the groups past the feature count; for example, six features hide groups 6 to 8.
    for (int i = features.size(); i < toolbarGroups.size(); i++) {
      toolbarGroups.get(i).setVisibility(GONE);
    }

    // Removing first keeps the container from being added twice, since a view that already has a
    // parent cannot be added again.
    browsingControlContainer.removeView(locationBarContainer);
    if (locationBarIndex >= 0) {
      browsingControlContainer.addView(locationBarContainer, locationBarIndex);
    }

    // Gathers buttons from visible groups in order, so button i lines up with feature i.
    final ArrayList<FeatureTintedButton> buttons = new ArrayList<>();
    for (View v : toolbarGroups) {
      if (v.getVisibility() != VISIBLE) continue;
      FeatureTintedButton btn = findButton(v);
      if (btn == null) continue;
      buttons.add(btn);
    }

    int count = Math.min(buttons.size(), features.size());
    // With nothing to bind, it returns before clearing enabledFeatureIds, registering observers or
    // posting the refresh task.
    if (count == 0) {
      return;
    }

    enabledFeatureIds.clear();
    for (int i = 0; i < count; i++) {
      FeatureTintedButton btn = buttons.get(i);
      // Each bound button takes the feature's icon, its menu id as the view id, the feature itself
      // as tagged data, and its text as the content description.
      btn.setEnabled(true);
      ((TintedImageButton) btn).setImageResource(features.get(i).getIconId());
      btn.setId(features.get(i).getMenuId());
      btn.setTag(ContextMenuIds.setting_feature_data, features.get(i));
      btn.setContentDescription(getResources().getString(features.get(i).getTextId()));
      WhaleAccessibilityUtils.setAsButton(btn);
      enabledFeatureIds.add(features.get(i).getId());
      btn.setVisibility(View.VISIBLE);
    }

    if (controller != null) {
      // Every gathered button is registered on the activity's state registry on each refresh.
      for (final FeatureHolder btnSrc : buttons) {
        ObserverList<FeatureHolder> activityStateRegistry = controller.activity.stateRegistry;
        if (activityStateRegistry != null) {
          activityStateRegistry.addObserver(btnSrc);
        }
      }
    }

    // Queued with post, so RefreshTask runs from the view's message queue after this call returns.
    post(new RefreshTask(this));
  }

  /**
   * Puts locationBar into the container and switches to layout mode 1. It does nothing unless
   * updateConflict is set, the mode is not yet 1, or the configuration orientation differs from
   * the stored one.
   */
  public final void setLocationBarView(View locationBar, boolean updateConflict) {
    if (updateConflict || layoutMode != 1 || orientation != getResources().getConfiguration().orientation) {
      layoutMode = 1;
      // Stored before the refresh because refreshFeatureButtons checks orientation to place the
      // landscape slot.
      orientation = getResources().getConfiguration().orientation;
      // Tablets map to 3 and use the regular dimensions; other devices map to 1 and use the
      // oneline ones.
      int deviceFormFactor = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext()) ? 3 : 1;
      int locationBarHeight = 0;
      int locationBarPaddingVertical = 0;
      int locationBarPaddingHorizontal = 0;

      switch (deviceFormFactor) {
        case 2:
        case 3:
          locationBarHeight = getContext().getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_container_height_with_shadow);
          locationBarPaddingVertical = getContext().getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_vertical_padding);
          locationBarPaddingHorizontal = getContext().getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_horizontal_padding);
          break;
        case 1:
          locationBarHeight = getContext().getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_container_height_with_shadow_oneline);
          locationBarPaddingVertical = getContext().getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_vertical_padding_oneline);
          locationBarPaddingHorizontal = getContext().getResources().getDimensionPixelSize(ContextMenuDimens.whale_toolbar_bottom_location_bar_horizontal_padding_oneline);
          break;
        default:
          break;
      }
      locationBar.getLayoutParams().height = locationBarHeight;
      locationBar.setPadding(locationBarPaddingHorizontal, locationBarPaddingVertical, locationBarPaddingHorizontal, locationBarPaddingVertical);

      locationBarContainer.removeAllViews();
      locationBarContainer.addView(locationBar);

      // The refresh must come first: updateButtonWeights reads the group visibility it sets and
      // branches on the layoutMode set above.
      refreshFeatureButtons();
      updateButtonWeights();
    }
  }

  public final void setIconTint(int theme, ColorStateList colorStateList) {
    // Themes 1 and 2 leave both the buttons and the stored iconTint unchanged.
    if (theme != 2 && theme != 1) {
      for (FeatureTintedButton btn : featureButtons) {
        ((TintedImageButton) btn).setTint(colorStateList);
      }
      this.iconTint = colorStateList;
    }
  }

  @Override
  public final void onClick(View view) {
    PopupBarManager popupBarManager = PopupBarManager.sInstance;
    getContext();
    // Hides an open popup bar for this view before handling the click.
    if (popupBarManager.isShowingFor(this)) {
      PopupBarManager.sInstance.hide(this);
    }
    FeatureTintedButton btn = findButton(view);
    // Ignores views that are not groups, disabled buttons, and clicks that arrive before a
    // controller is set.
    if (btn == null || !btn.isEnabled() || controller == null) return;

    Feature featureItem = btn.getFeatureData();
    if (featureItem == null) return;

    FeatureDelegate extension = controller.activity.featureClickListener;
    if (extension != null) {
      // The feature listener receives the button, its feature and the source value 3.
      extension.onFeatureClick(btn, featureItem, 3);
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // The layout is inflated into this view, so the ids below are found among its children.
    LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.bottom_toolbar_phone_whale_browsing_control, this, true);

    browsingControlContainer = (LinearLayout) findViewById(ContextMenuIds.browsingControlViewContainer);
    bottomToolbar1 = findViewById(ContextMenuIds.bottom_toolbar1);
    bottomToolbar2 = findViewById(ContextMenuIds.bottom_toolbar2);
    bottomToolbar3 = findViewById(ContextMenuIds.bottom_toolbar3);
    bottomToolbar4 = findViewById(ContextMenuIds.bottom_toolbar4);
    locationBarContainer = findViewById(ContextMenuIds.location_bar_container_wrapper);
    bottomToolbar5 = findViewById(ContextMenuIds.bottom_toolbar5);
    bottomToolbar6 = findViewById(ContextMenuIds.bottom_toolbar6);
    bottomToolbar7 = findViewById(ContextMenuIds.bottom_toolbar7);
    bottomToolbar8 = findViewById(ContextMenuIds.bottom_toolbar8);
    bottomToolbar9 = findViewById(ContextMenuIds.bottom_toolbar9);

    // This order fixes which group shows which feature; the location bar container is not one of
    // the groups.
    toolbarGroups.add(bottomToolbar1);
    toolbarGroups.add(bottomToolbar2);
    toolbarGroups.add(bottomToolbar3);
    toolbarGroups.add(bottomToolbar4);
    toolbarGroups.add(bottomToolbar5);
    toolbarGroups.add(bottomToolbar6);
    toolbarGroups.add(bottomToolbar7);
    toolbarGroups.add(bottomToolbar8);
    toolbarGroups.add(bottomToolbar9);

    for (View v : toolbarGroups) {
      // Precondition: every group holds a child with id featureButton, which is used without a
      // null check.
      v.setTag(ContextMenuIds.featureButton, ContextMenuIds.featureButton);
      FeatureTintedButton btn = v.findViewById(ContextMenuIds.featureButton);
      btn.toolbarType = 1;
      featureButtons.add(btn);
      v.setClickable(false);
    }
    // The first binding runs here, once the groups and containers exist.
    refreshFeatureButtons();
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // Without a touch helper, default interception applies; otherwise touchInterceptor decides.
    if (touchHelper == null) {
      return super.onInterceptTouchEvent(event);
    }
    return touchInterceptor.intercept(event);
  }

  @Override
  public final boolean onLongClick(View view) {
    boolean consumed = false;
    FeatureTintedButton btn = findButton(view);
    if (btn == null || controller == null) return consumed;

    Feature featureItem = btn.getFeatureData();
    if (featureItem == null) return false;

    FeatureDelegate clickListener = this.controller.activity.featureClickListener;
    if (clickListener != null) {
      consumed = clickListener.onFeatureLongClick(view, featureItem, 3);
    }
    // A consumed long click asks the parents to stop intercepting, so the gesture stays with this
    // view until ACTION_UP releases it.
    if (consumed) requestDisallowInterceptTouchEvent(true);
    return consumed;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        break;
      case MotionEvent.ACTION_UP:
        // Releases the hold taken in onLongClick when the finger lifts.
        getParent().requestDisallowInterceptTouchEvent(false);
        break;
    }
    // As with interception, touchInterceptor handles the event only when a touch helper is set.
    if (touchHelper == null) {
      return super.onTouchEvent(ev);
    }
    return touchInterceptor.intercept(ev);
  }
}
