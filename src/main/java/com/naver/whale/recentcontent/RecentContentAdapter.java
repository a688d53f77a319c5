/*
 * Renders a two-level list: an outer RecyclerView with one card per recent-content group (recently
 * closed tabs, or one device's tabs), each holding an inner RecyclerView of page rows that never
 * scrolls. A card is either shrunk to one row or expanded to all rows. The flag lives on the model
 * item, so it survives rebinding, and every title tap also pushes it into the shared
 * BehaviorSubject. Inner list height is always row height times the shown row count: it is set
 * directly on bind and animated with a spring on a title tap. A row tap asks the delegate to load
 * its URL, then reports a log event through a per-card callback.
 */
package com.naver.whale.recentcontent;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.interaction.SpringAnimator;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import me.cyandev.springanimator.AbsSpringAnimator;

import org.chromium.components.browser_ui.widget.RoundedCornerImageView;

/**
 * Item count and binding both read itemList.getItems() on every call, so that list must already
 * hold the new contents when any notify call reaches this adapter.
 */
public class RecentContentAdapter extends RecyclerView.Adapter<RecentContentAdapter.RecentTabHolder> {

  public final RecentContentModel.RecentItemList itemList;
  public final RecentContentView.Delegate delegate;
  public final RecentContentColorProvider colorProvider;
  /**
   * One subject is shared by all holders; each title tap emits the tapped card's new shrunk value.
   */
  public final BehaviorSubject<Boolean> shrinkStateSubject;

  public RecentContentAdapter(RecentContentModel.RecentItemList itemList,
                              RecentContentView.Delegate delegate, RecentContentColorProvider colorProvider,
                              BehaviorSubject<Boolean> shrinkStateChanged) {
    this.itemList = itemList;
    this.delegate = delegate;
    this.colorProvider = colorProvider;
    this.shrinkStateSubject = shrinkStateChanged;
  }

  @Override
  public void onBindViewHolder(@NonNull RecentTabHolder holder, int position) {
    // The card position is passed along so the row tap callback built in bind can report it for
    // device cards.
    holder.bind(itemList.getItems().get(position), shrinkStateSubject, position);
  }

  @NonNull
  @Override
  public RecentTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View itemLayout = layoutInflater.inflate(R.layout.overview_recent_item, parent, false);
    return new RecentTabHolder(itemLayout, delegate, colorProvider);
  }

  @Override
  public int getItemCount() {
    return itemList.getItems().size();
  }

  /**
   * Writes the flag onto every model item, then rebinds the whole range so each holder's bind
   * resets its inner list without animation; with 3 cards this notifies positions 0 to 2.
   */
  public void setAllShrink(boolean shrinkAll) {
    for (RecentContentModel.RecentItemBase recentItemBase : itemList.getItems()) {
      recentItemBase.shrunk = shrinkAll;
    }
    notifyItemRangeChanged(0, getItemCount());
  }

  /**
   * Built per card in bind and handed to RowAdapter; RowViewHolder calls it after asking the
   * delegate to load the URL.
   */
  public static interface WLogDelegate {
    void onRowTap(RecentContentModel.RowItem rowItem, int position);
  }

  public static class RecentTabHolder extends RecyclerView.ViewHolder {

    public final RecyclerView recyclerView;
    public final ImageView shrinkIcon;
    public final RowAdapter rowAdapter;
    public final RecentContentColorProvider colorProvider;
    public final View titleContainer;
    public final TextView closeTitleText;
    public final View deviceTitle;
    public final TextView deviceNameText, deviceTypeText;
    /**
     * Stays null until the first animated toggle; the same holder keeps it across binds so a later
     * bind or toggle can cancel a spring that is still running.
     */
    @Nullable
    public SpringAnimator animator;

    public RecentTabHolder(@NonNull View itemView, RecentContentView.Delegate delegate,
                           RecentContentColorProvider colorProvider) {
      super(itemView);
      this.colorProvider = colorProvider;

      titleContainer = itemView.findViewById(R.id.overview_recent_title_container);
      closeTitleText = itemView.findViewById(R.id.overview_recent_close_title_text);
      deviceTitle = itemView.findViewById(R.id.overview_device_title);
      deviceNameText = itemView.findViewById(R.id.overview_device_name_text);
      deviceTypeText = itemView.findViewById(R.id.overview_device_type_text);
      shrinkIcon = itemView.findViewById(R.id.overview_device_shrink);

      rowAdapter = new RowAdapter(new ArrayList<>(), delegate, colorProvider);

      // Overview list
      recyclerView = itemView.findViewById(R.id.overview_recent_tab_recycler);
      // Both scroll directions are disabled, so the height set by updateRowHeight or the animator
      // alone decides how many rows are visible.
      recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
              LinearLayoutManager.VERTICAL, false) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }

        @Override
        public boolean canScrollHorizontally() {
          return false;
        }
      });
      recyclerView.setAdapter(rowAdapter);

      // Only the corner radius is set here; bind sets the fill color each time so theme changes
      // are picked up.
      GradientDrawable rvBgDrawable = new GradientDrawable();
      int cornerRadius = itemView.getResources()
              .getDimensionPixelSize(R.dimen.overview_recent_view_bg_corner_radius);
      rvBgDrawable.setCornerRadius(cornerRadius);
      recyclerView.setBackground(rvBgDrawable);
    }

    public final void onTitleClick(RecentContentModel.RecentItemBase recentItemBase,
                                   BehaviorSubject<Boolean> shrinkStateSubject, View v) {
      // Taps are ignored while the height spring runs, which keeps the model flag, the row adapter
      // and the list height from diverging mid-animation.
      if (animator != null && animator.isRunning()) return;

      // The model item is updated before the emit, so subscribers and any later rebind see the
      // same value.
      recentItemBase.shrunk = !recentItemBase.shrunk;
      shrinkStateSubject.onNext(recentItemBase.shrunk);

      updateShrinkIcon(recentItemBase.shrunk);
      updateRowHeight(true, recentItemBase.shrunk);
    }

    /**
     * Runs as the callback given to startAnimation in animateHeight. When shrinking (prev greater
     * than next) the row count is cut here; when growing, animateHeight already raised it before
     * starting. The final height is then set either way.
     */
    public final void applyHeight(int prevRvHeight, int nextRvHeight, boolean shrunk) {
      if (prevRvHeight > nextRvHeight) {
        rowAdapter.setShrink(shrunk);
        rowAdapter.notifyDataSetChanged();
      }
      recyclerView.getLayoutParams().height = nextRvHeight;
      recyclerView.requestLayout();
    }

    /**
     * Called with each animator update; the cast drops the fractional part of the spring value.
     */
    public final void updateHeightFromAnimator(AbsSpringAnimator a) {
      recyclerView.getLayoutParams().height = (int) a.getAnimatedValue();
      recyclerView.requestLayout();
    }
    /**
     * A recycled holder may still be animating for its previous card, so the spring is cancelled
     * before the views are refilled.
     */
    public void bind(RecentContentModel.RecentItemBase recentItemBase,
                     BehaviorSubject<Boolean> shrinkStateSubject, int position) {
      if (animator != null && animator.isRunning()) {
        animator.cancel();
      }
      int closeTextColor = colorProvider.getTextColor();
      // Only these two item kinds switch the title views; any other RecentItemBase subtype keeps
      // whatever title state the last bind left.
      if (recentItemBase instanceof RecentContentModel.RecentClosedItem) {
        closeTitleText.setVisibility(View.VISIBLE);
        deviceTitle.setVisibility(View.GONE);
        closeTitleText.setTextColor(closeTextColor);
      } else if (recentItemBase instanceof RecentContentModel.DeviceItem) {
        RecentContentModel.DeviceItem deviceItem = (RecentContentModel.DeviceItem) recentItemBase;
        closeTitleText.setVisibility(View.GONE);
        deviceTitle.setVisibility(View.VISIBLE);

        deviceTypeText.setTextColor(closeTextColor);
        deviceTypeText.setText(deviceItem.deviceName);
        deviceNameText.setTextColor(closeTextColor);
        deviceNameText.setText(deviceItem.description);
      }

      // item click listener
      RecentContentAdapter.WLogDelegate wLogDelegate = (rowItem, itemPosition) -> {
        if (recentItemBase instanceof RecentContentModel.RecentClosedItem) {
          WLog.sendEvent("recentTabs", "recentlyClosed",
                  "tap", String.valueOf(itemPosition));
        } else if (recentItemBase instanceof RecentContentModel.DeviceItem) {
          WLog.sendEvent("recentTabs", "otherDevices",
                  "tap", String.valueOf(position));
        }
      };
      rowAdapter.setItems(recentItemBase.items, recentItemBase.shrunk, wLogDelegate);
      // Re-registered on every bind so the listener refers to the item now shown, not the one from
      // a previous bind.
      titleContainer.setOnClickListener(v -> {
        onTitleClick(recentItemBase, shrinkStateSubject, v);
      });

      // With one row, shrunk and expanded both show one row (countItems gives 1 either way), so
      // the toggle icon is hidden; INVISIBLE keeps its layout space.
      if (recentItemBase.items.size() > 1) {
        shrinkIcon.setVisibility(View.VISIBLE);
      } else {
        shrinkIcon.setVisibility(View.INVISIBLE);
      }
      updateShrinkIcon(recentItemBase.shrunk);
      // No animation here: the height jumps straight to the final value for this item's flag.
      updateRowHeight(false, recentItemBase.shrunk);

      // The cast relies on the constructor having set a GradientDrawable as the background.
      GradientDrawable gradientDrawable = (GradientDrawable) recyclerView.getBackground();
      gradientDrawable.setColor(colorProvider.getItemBgColor());
    }

    /**
     * Cancels any spring still running, then animates the inner list height from prevRvHeight to
     * nextRvHeight.
     */
    public final void animateHeight(int prevRvHeight, int nextRvHeight, boolean newShrunk) {

      if (animator != null && animator.isRunning()) {
        animator.cancel();
      }

      animator = SpringAnimator.Factory.create(recyclerView, R.array.omnibox_url_spring_properties)
              .startAnimation(() -> {
                applyHeight(prevRvHeight, nextRvHeight, newShrunk);
              })
              .setUpdateListener(animation -> {
                updateHeightFromAnimator(animation);
              });

      // When growing, the extra rows are bound before the list gets taller so they are uncovered
      // as it grows; when shrinking, the rows are dropped later in applyHeight.
      if (prevRvHeight <= nextRvHeight) {
        rowAdapter.setShrink(newShrunk);
        rowAdapter.notifyDataSetChanged();
      }
      // Example: with 4 rows of 48 px, expanding runs the range 48 to 192.
      animator.setRange(prevRvHeight, nextRvHeight).start();
    }

    public final void updateShrinkIcon(boolean shrunk) {
      // A shrunk card shows the expand icon and an expanded card the shrink icon; the tint is read
      // from the color provider on each call.
      int drawableResId = shrunk ? R.drawable.common_ic_expand : R.drawable.common_ic_shrink;
      Drawable drawable = ContextCompat.getDrawable(
              super.itemView.getContext(),
              drawableResId);
      drawable.setTint(colorProvider.getShrinkIconColor());

      shrinkIcon.setImageDrawable(drawable);
    }

    /**
     * Both paths leave rowAdapter's shrink flag equal to nextShrunk; only the animated path may
     * change height through a spring.
     */
    public final void updateRowHeight(boolean animation, boolean nextShrunk) {
      Resources res = super.itemView.getResources();
      int rowHeight = res.getDimensionPixelSize(R.dimen.overview_recent_content_item_height);

      if (!animation) {
        rowAdapter.setShrink(nextShrunk);
        rowAdapter.notifyDataSetChanged();
        // Example: 5 rows shrunk gives 1 times rowHeight; expanded gives 5 times rowHeight.
        recyclerView.getLayoutParams().height = rowHeight * rowAdapter.getItemCount();
        recyclerView.requestLayout();
      } else {
        // The row adapter's flag is the state on screen now, which is compared against the
        // requested one.
        boolean currentShrunk = rowAdapter.isShrink();

        // No state change, so rows are rebound and the height is left as it is.
        if (currentShrunk == nextShrunk) {
          rowAdapter.setShrink(nextShrunk);
          rowAdapter.notifyDataSetChanged();
        } else {
          // Example: 3 rows at 48 px going from shrunk to expanded gives rvHeight 48 and
          // nextHeight 144.
          int rvHeight = rowAdapter.countItems(currentShrunk) * rowHeight;
          int nextHeight = rowAdapter.countItems(nextShrunk) * rowHeight;

          animateHeight(rvHeight, nextHeight, nextShrunk);
        }
      }
    }
  }

  /**
   * Shows all rowItems, or only the first SHRUNK_ITEM_COUNT when shrink is set.
   */
  public static class RowAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public static final int SHRUNK_ITEM_COUNT = 1;
    public final List<RecentContentModel.RowItem> rowItems;
    public final RecentContentView.Delegate delegate;
    public final RecentContentColorProvider colorProvider;
    /**
     * Holds one favicon subscription for each bound row holder; each holder swaps its own entry on
     * rebind.
     */
    public final CompositeDisposable disposables;
    @Nullable
    public WLogDelegate tapListener;

    public boolean shrink;

    public RowAdapter(List<RecentContentModel.RowItem> rowItems, RecentContentView.Delegate delegate,
                      RecentContentColorProvider colorProvider) {
      this.disposables = new CompositeDisposable();
      this.tapListener = null;
      this.rowItems = rowItems;
      this.delegate = delegate;
      this.colorProvider = colorProvider;
    }

    public int countItems(boolean shrink) {
      if (shrink) {
        return SHRUNK_ITEM_COUNT;
      } else {
        return rowItems.size();
      }
    }

    public boolean isShrink() {
      return shrink;
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
      // The divider is hidden only under the last entry of the full row list.
      boolean hideDivider = position == rowItems.size() - 1;
      holder.bind(rowItems.get(position), disposables, hideDivider, colorProvider,
              tapListener,
              position);
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      View itemLayout = layoutInflater.inflate(R.layout.device_row_item, parent, false);
      return new RowViewHolder(itemLayout, delegate);
    }

    @Override
    public int getItemCount() {
      return countItems(shrink);
    }

    /**
     * Contents are copied into the adapter's own list, so the final rowItems field keeps the same
     * list instance across binds.
     */
    public void setItems(List<RecentContentModel.RowItem> rowItems, boolean shrink,
                         WLogDelegate listener) {
      this.shrink = shrink;
      this.tapListener = listener;
      this.rowItems.clear();
      this.rowItems.addAll(rowItems);
      notifyDataSetChanged();
    }

    /**
     * Only stores the flag; callers must notify afterwards, as updateRowHeight, applyHeight and
     * animateHeight all do.
     */
    public void setShrink(boolean shrink) {
      this.shrink = shrink;
    }
  }

  public static class RowViewHolder extends RecyclerView.ViewHolder {
    public final RecentContentView.Delegate delegate;
    public final RoundedCornerImageView icon;
    public final TextView titleText;
    public final View divider;
    /**
     * The subscription for the row this holder currently shows, so it can be dropped when the
     * holder is rebound.
     */
    @Nullable
    private Disposable faviconDisposable;

    public RowViewHolder(@NonNull View itemView, RecentContentView.Delegate delegate) {
      super(itemView);
      this.delegate = delegate;

      icon = itemView.findViewById(R.id.iv_device_row_item_icon);
      titleText = itemView.findViewById(R.id.tv_device_row_item_title);
      divider = itemView.findViewById(R.id.device_row_divider);
    }

    /**
     * The URL load is requested first; the log callback is optional and skipped when null.
     */
    public final void onRowClick(RecentContentModel.RowItem rowItem,
                                 RecentContentAdapter.WLogDelegate tapListener, int position, View v) {
      delegate.loadUrl(rowItem.url);
      if (tapListener != null) {
        tapListener.onRowTap(rowItem, position);
      }
    }

    public void bind(RecentContentModel.RowItem rowItem, CompositeDisposable disposables,
                     boolean needsToHideDivider, RecentContentColorProvider colorProvider,
                     RecentContentAdapter.WLogDelegate tapListener, int position) {

      Observable<Bitmap> faviconObservable = rowItem.favicon;
      // CompositeDisposable.remove also disposes, so a recycled holder stops receiving bitmaps
      // meant for its previous row.
      if (faviconDisposable != null) {
        disposables.remove(faviconDisposable);
      }
      // The model builds these observables as BehaviorSubjects, so the latest bitmap arrives at
      // subscribe time and any later, better icon replaces it.
      faviconDisposable = faviconObservable.subscribe(icon::setImageBitmap);
      disposables.add(faviconDisposable);
      titleText.setText(rowItem.title);
      titleText.setTextColor(colorProvider.getTextColor());
      // The lambda captures this bind's row, callback and position, so a recycled holder reports
      // the row it now shows.
      super.itemView.setOnClickListener(v -> onRowClick(rowItem, tapListener, position, v));

      if (needsToHideDivider) {
        divider.setVisibility(View.INVISIBLE);
      } else {
        divider.setVisibility(View.VISIBLE);
        divider.setBackgroundColor(colorProvider.getDividerColor());
      }
    }
  }
}
