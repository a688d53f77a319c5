/*
 * Shows synced devices' tab groups as cards in a staggered grid. onCreate computes widths and
 * paddings, then builds the adapter and a layout-state subscription from the injected model; with
 * no model set it instead commits a transaction holding a deferred task and skips that setup.
 * onCreateView inflates the layout, subscribes to the model's group list, attaches the adapter and
 * applies the orientation layout. Each card's expanded state lives in expandedStates, keyed by
 * origin creator and shared by all view holders, while each holder's row-icon subscriptions are
 * registered in the adapter's disposable so onDestroy can clear them together.
 */
package com.naver.whale.taboverview;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ActivityStateMonitor;
import unnamed.AppContextHolder;
import unnamed.BaseFragment2;
import unnamed.CardBackground;
import unnamed.CardDelegate;
import unnamed.CardRenderer;
import unnamed.ColorRes;
import unnamed.CompositeDisposable;
import unnamed.DeferredTask;
import unnamed.DeviceGroupsConsumer;
import unnamed.DeviceLongClickListener;
import unnamed.DeviceModelImpl;
import unnamed.DeviceRow;
import unnamed.DeviceRowClickListener;
import unnamed.DimenRes;
import unnamed.DrawableRes;
import unnamed.DrawableUtils;
import unnamed.ExpandClickListener;
import unnamed.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.GridSpanCalculator;
import unnamed.GroupListMapper;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LayoutStateConsumer;
import unnamed.ObservableValue;
import unnamed.RoundCardRenderer;
import unnamed.RxCallbacks;
import unnamed.TabOverviewContract;

public class OverviewDevicesFragment extends BaseFragment2 {
  /**
   * Cleared in onDestroyView, which disposes the view-bound group-list subscription and also the
   * layout-state subscription made in onCreate.
   */
  public final CompositeDisposable subscriptions = new CompositeDisposable();

  /**
   * Read only by updateScrim, which onCreateView applies to the inflated layout.
   */
  public boolean scrimEnabled;
  /**
   * The model, layout-state source and listener must be assigned before onCreate runs; onCreate
   * reads the model and takes the deferred path when it is null.
   */
  public TabOverviewContract.DeviceModel deviceModel;
  public ObservableValue<Pair<Boolean, Integer>> layoutStateObservable;
  public DeviceSelectListener deviceListener;

  public DeviceGroupAdapter adapter;
  public RecyclerView recyclerView;
  public StaggeredGridLayoutManager layoutManager;
  /**
   * Keyed by a group's originCreator; a missing key counts as expanded.
   */
  public HashMap<String, Boolean> expandedStates = new HashMap<>();
  /**
   * Width left after subtracting the minimum side margin on both sides; on phones it also sets the
   * side padding.
   */
  public int contentWidth;
  public boolean isTablet;
  public int bottomToolbarHeight;
  public int recyclerPaddingTop;
  public View overviewBackground;

  public final void updateScrim(View view) {
    if (view == null) {
      return;
    }

    // Black at alpha 200 of 255, about 78 percent opaque.
    final int scrimColor = Color.argb(200, 0, 0, 0);
    if (scrimEnabled) {
      view.setBackgroundColor(scrimColor);
    } else {
      view.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Rebuilds spans and padding. The tablet span count reads orientation from app resources,
    // while this value only decides the bottom inset.
    updateLayoutForOrientation(newConfig.orientation);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isTablet = DeviceFormFactor.c(AppContextHolder.context);
    Pair<Integer, Integer> gridSpan = GridSpanCalculator.measure(getContext());
    // 태블릿은 최대 너비를 갖는다.
    final int width = isTablet ? gridSpan.first : Math.min(gridSpan.first, gridSpan.second);
    // Tablets take the first measured value, phones the smaller of the two. Example: width 1080
    // and a 16 px minimum margin give 1080 - 32 = 1048.
    contentWidth = width
        - AppContextHolder.getResources()
        .getDimensionPixelSize(DimenRes.grid_tab_overview_min_side_margin) * 2;
    recyclerPaddingTop = getPixelDimension(
        DimenRes.grid_tab_overview_recycler_view_padding_top);
    bottomToolbarHeight = getPixelDimension(DimenRes.grid_tab_overview_bottom_toolbar_height);

    // Without a model nothing below runs, so adapter stays null and no layout-state subscription
    // is made.
    if (deviceModel == null) {
      FragmentManager fragmentManager = (FragmentManager) getFragmentManager();
      if (fragmentManager == null) {
        throw null;
      } else {
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        transaction.add(new DeferredTask(3, this));
        transaction.commit();
      }
      return;
    }
    adapter = new DeviceGroupAdapter(deviceModel, deviceListener);
    // Only layout states whose second element is 2 reach LayoutStateConsumer.
    subscriptions.add(
        layoutStateObservable
            .filter(layoutState -> layoutState.second == 2)
            .subscribe(new LayoutStateConsumer(this),
                RxCallbacks.ON_ERROR, RxCallbacks.ON_COMPLETE, RxCallbacks.ON_SUBSCRIBE));
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View layout = inflater.inflate(LayoutRes.grid_tab_devices_overview, container, false);
    overviewBackground = layout.findViewById(IdRes.overview_bg_devices);
    // Assumes the model is DeviceModelImpl; mapped group lists go to DeviceGroupsConsumer until
    // onDestroyView clears this subscription.
    subscriptions.add(((DeviceModelImpl) deviceModel).groupList
        .map(GroupListMapper::map).subscribe(
            new DeviceGroupsConsumer(this),
            RxCallbacks.ON_ERROR, RxCallbacks.ON_COMPLETE, RxCallbacks.ON_SUBSCRIBE));

    recyclerView = layout.findViewById(IdRes.recycler_view);
    recyclerView.b0 = false;
    recyclerView.setAdapter(adapter);

    // Must come after recyclerView is assigned, since the layout update sets its layout manager
    // and padding.
    updateLayoutForOrientation(getResources().getConfiguration().orientation);

    updateScrim(layout);
    return layout;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Clearing the adapter's set also reaches every holder's row subscriptions, which each holder
    // registered there on creation.
    if (adapter != null) {
      adapter.subscriptions.clear();
      adapter = null;
    }
  }

  @Override
  public void onDestroyView() {
    // Drops view references so the destroyed hierarchy is not held, while the adapter survives
    // until onDestroy.
    isViewDestroyed = true;
    subscriptions.clear();
    overviewBackground = null;
    recyclerView = null;
  }

  public final int getPixelDimension(int dimensionId) {
    return getResources().getDimensionPixelSize(dimensionId);
  }

  public final void updateLayoutForOrientation(int orientation) {
    int screenWidth = (Integer) GridSpanCalculator.measure(getContext()).first;
    // Phones center the content. Example: screen 1080 and content 1048 give (1080 - 1048) / 2 = 16
    // px on each side.
    final int margin = isTablet
        ? getPixelDimension(DimenRes.grid_tab_overview_device_item_margin)
        : (screenWidth - contentWidth) / 2;
    // Bottom padding equal to the toolbar height is reserved only in portrait.
    final int bottomInset = orientation == Configuration.ORIENTATION_PORTRAIT
        ? bottomToolbarHeight : 0;

    int spanCount = 1;
    // Tablets use 2 columns in portrait and 3 in landscape, reduced when too narrow. Example:
    // screen 1200, minimum item width 500; 3 × 500 = 1500 exceeds 1200, so spans become (int) 2.4
    // = 2. A zero width skips the reduction.
    if (isTablet) {
      spanCount = AppContextHolder.getResources()
          .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 3;
      int minItemWidth = getPixelDimension(
          DimenRes.grid_tab_overview_device_item_min_width_tablet);
      if (screenWidth != 0 && screenWidth < spanCount * minItemWidth) {
        spanCount = (int) (screenWidth / (float) minItemWidth);
      }
    }
    // Each call installs a new layout manager, replacing the previous one.
    layoutManager =
        new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    // Full measured width with a height of -1 (MATCH_PARENT).
    FrameLayout.LayoutParams defaultParamsLayout = new FrameLayout.LayoutParams(screenWidth, -1);
    recyclerView.setLayoutParams(defaultParamsLayout);
    recyclerView.setPadding(margin, recyclerPaddingTop, margin, bottomInset);
  }

  public interface DeviceSelectListener {

    void onDeviceSelected(String tabId);
  }

  /**
   * One card per group; item count and binding both read getGroups() through a DeviceModelImpl
   * cast, so they stay consistent with the same list.
   */
  public class DeviceGroupAdapter extends RecyclerView.Adapter {
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public final TabOverviewContract.DeviceModel deviceModel;
    public final DeviceSelectListener deviceListener;

    public DeviceGroupAdapter(
        TabOverviewContract.DeviceModel deviceModel,
        DeviceSelectListener deviceListener) {
      this.deviceModel = deviceModel;
      this.deviceListener = deviceListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(LayoutRes.device_group_item, parent, false);
      // Passes the adapter's disposable so the holder can register its own row subscriptions in
      // it.
      return new DeviceGroupViewHolder(view, deviceListener, subscriptions);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderInterface, int position) {
      DeviceGroupViewHolder holder = (DeviceGroupViewHolder) holderInterface;
      TabOverviewContract.DeviceGroup group =
          (TabOverviewContract.DeviceGroup) ((DeviceModelImpl) deviceModel).getGroups()
              .get(position);
      holder.rootView.setOnLongClickListener(new DeviceLongClickListener(holder, group));
      // Tint the card's own rounded background drawable.
      CardView cardView = holder.cardView;
      // Colors are resolved on every bind through the fragment's context.
      int cardColor = holder.resolveColor(ColorRes.overview_card_bg);
      CardRenderer cardRenderer = CardView.O;
      CardDelegate cardDelegate = cardView.M;
      ColorStateList cardColors = ColorStateList.valueOf(cardColor);
      CardBackground cardBackground =
          ((RoundCardRenderer) cardRenderer).getBackground(cardDelegate);
      cardBackground.setColor(cardColors);
      cardBackground.invalidateSelf();
      holder.iconView.setImageResource(group.deviceIconResId);
      holder.nameView.setText(group.rootDeviceName);
      holder.nameView.setTextColor(holder.resolveColor(ColorRes.overview_text));
      holder.descView.setText(group.date);
      holder.descView.setTextColor(holder.resolveColor(ColorRes.overview_text));
      holder.expandButton.setOnClickListener(new ExpandClickListener(holder, group));
      holder.dividerView.setBackgroundColor(holder.resolveColor(ColorRes.overview_divider));
      // Restores the stored state for this group, or expanded when none is stored.
      holder.setExpanded(holder.isExpanded(group));

      // A recycled holder may still show another group's rows, so old row views are removed and
      // row subscriptions reset before rebuilding.
      holder.rowsContainer.removeAllViews();
      holder.rowSubscriptions.reset();
      for (DeviceRow row : group.deviceRowList) {
        ViewGroup parent = holder.rowsContainer;
        View view = LayoutInflater.from(parent.getContext())
            .inflate(LayoutRes.device_row_item, parent, false);
        ImageView icon = view.findViewById(IdRes.iv_device_row_item_icon);
        TextView title = view.findViewById(IdRes.iv_device_row_item_title);
        // Each row's icon stream sets the bitmap on that row's ImageView as values arrive.
        holder.rowSubscriptions.add(
            row.icon.subscribe(icon::setImageBitmap,
                RxCallbacks.ON_ERROR, RxCallbacks.ON_COMPLETE, RxCallbacks.ON_SUBSCRIBE));
        title.setText(row.name);
        // Row taps go to DeviceRowClickListener with the holder and row.
        view.setOnClickListener(new DeviceRowClickListener(holder, row));
        parent.addView(view);
      }
    }

    @Override
    public int getItemCount() {
      return ((DeviceModelImpl) deviceModel).getGroups().size();
    }
  }

  public class DeviceGroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Per-holder set for row icon subscriptions; reset on each bind and nested in the adapter's
     * set.
     */
    public final CompositeDisposable rowSubscriptions = new CompositeDisposable();

    public final View rootView;
    public final DeviceSelectListener deviceListener;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descView;
    public final View contentsView;
    public final ViewGroup rowsContainer;
    public final ImageView expandButton;
    public final View dividerView;

    public DeviceGroupViewHolder(
        View rootView, DeviceSelectListener deviceListener,
        CompositeDisposable subscriptions) {
      super(rootView);
      this.rootView = rootView;
      this.deviceListener = deviceListener;
      subscriptions.add(rowSubscriptions);
      cardView = rootView.findViewById(IdRes.cv_device_item_card);
      iconView = rootView.findViewById(IdRes.tv_device_item_icon);
      nameView = rootView.findViewById(IdRes.tv_device_item_name);
      descView = rootView.findViewById(IdRes.tv_device_item_descs);
      contentsView = rootView.findViewById(IdRes.tv_device_item_contents);
      rowsContainer = rootView.findViewById(IdRes.list_device_item_rows);
      expandButton = rootView.findViewById(IdRes.btn_expand);
      dividerView = rootView.findViewById(IdRes.tv_device_item_divider);
    }

    /**
     * Reads the fragment-wide map, so state follows the group, not the recycled holder. Example: a
     * group never toggled returns true.
     */
    public final boolean isExpanded(TabOverviewContract.DeviceGroup group) {
      return expandedStates.containsKey(group.originCreator)
          ? expandedStates.get(group.originCreator)
          : true;
    }

    /**
     * Wraps the drawable before tinting it white in dark mode and black otherwise.
     */
    public final Drawable getTintedDrawable(int drawableRes, boolean darkMode) {
      Resources resources = AppContextHolder.getResources();
      Drawable drawable = resources.getDrawable(drawableRes, null);
      drawable = DrawableUtils.wrap(drawable);
      drawable.setTint(darkMode ? Color.WHITE : Color.BLACK);
      return drawable;
    }

    /**
     * Expanded shows the contents and an up arrow; collapsed sets GONE, so the contents take no
     * space, and shows a down arrow.
     */
    public final void setExpanded(boolean expand) {
      boolean darkMode = ActivityStateMonitor.getInstance().isDarkMode();
      if (expand) {
        Drawable drawable = getTintedDrawable(DrawableRes.tablist_device_up_1x, darkMode);
        contentsView.setVisibility(View.VISIBLE);
        rowsContainer.requestLayout();
        expandButton.setImageDrawable(drawable);
      } else {
        Drawable drawable = getTintedDrawable(DrawableRes.tablist_device_down_1x, darkMode);
        contentsView.setVisibility(View.GONE);
        expandButton.setImageDrawable(drawable);
      }
    }

    public final int resolveColor(int resId) {
      // Uses the fragment's context, so the fragment must be attached when this runs.
      return OverviewDevicesFragment.this.getContext().getResources().getColor(resId);
    }
  }
}
