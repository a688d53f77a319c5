/*
 * Builds the data behind the recent-content view: at most one group of recently closed tabs,
 * followed by one group for each other-device session that still has tabs after filtering.
 * RecentItemListImpl registers as the tabs manager's update callback. On each update it rebuilds
 * the whole list and pushes it into a BehaviorSubject, so getItems returns the latest snapshot and
 * new observers get it at once. Each row carries a favicon Observable that starts with a default
 * bitmap and may later emit a better one when LargeIconBridge answers. The shrunk flag on each
 * group is the only mutable field, and the adapter writes it.
 */
package com.naver.whale.recentcontent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.naver.whale.taboverview.ForeignSessionData;
import com.naver.whale.taboverview.ForeignSessionTabData;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.ntp.RecentTabsManager;
import org.chromium.chrome.browser.ntp.RecentlyClosedEntry;
import org.chromium.chrome.browser.ntp.RecentlyClosedGroup;
import org.chromium.chrome.browser.ntp.RecentlyClosedTab;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.dom_distiller.core.DomDistillerUrlUtils;
import org.chromium.components.favicon.LargeIconBridge;

public class RecentContentModel {
  /**
   * Abstract; the only concrete subclass here is DeviceItemImpl, created in buildDeviceItems.
   */
  public abstract static class DeviceItem extends RecentItemBase {
    public final String deviceId;
    @DrawableRes
    public final int iconResId;
    public final String deviceName;

    public DeviceItem(String deviceId, @DrawableRes int iconResId, String deviceName,
                      String description, List<RowItem> items) {
      super(description, items);
      this.deviceId = deviceId;
      this.iconResId = iconResId;
      this.deviceName = deviceName;
    }
  }

  public static class RecentClosedItem extends RecentItemBase {
    public RecentClosedItem(String description, List<RowItem> items) {
      super(description, items);
    }
  }

  /**
   * Immutable apart from the favicon stream, which may emit several bitmaps over time.
   */
  public static final class RowItem {
    public final Observable<Bitmap> favicon;
    public final String title;
    public final String url;

    public RowItem(Observable<Bitmap> faviconRx, String title, String url) {
      this.favicon = faviconRx;
      this.title = title;
      this.url = url;
    }
  }

  public static class RecentItemBase {
    public final String description;
    public final List<RowItem> items;

    /**
     * View state written by the adapter; it starts false (expanded). Since refresh builds new item
     * objects, every rebuild resets it.
     */
    public boolean shrunk;

    public RecentItemBase(String description, List<RowItem> items) {
      this.description = description;
      this.items = items;
      shrunk = false;
    }
  }

  public interface RecentItemList {
    void refresh();

    /**
     * A no-op by default; RecentItemListImpl does not override it.
     */
    default void setEnabled(boolean enabled) {
    }

    Observable<List<RecentItemBase>> observeItems();

    List<RecentItemBase> getItems();
  }

  public static class RecentItemListImpl implements RecentItemList, RecentTabsManager.UpdatedCallback {
    public final RecentTabsManager tabsManager;
    public final BehaviorSubject<List<RecentItemBase>> itemsSubject;
    public final LargeIconBridge faviconBridge;
    public final Bitmap defaultFavicon;

    /**
     * defaultFavicon and faviconBridge are assigned before buildItems runs, because the favicon
     * loaders it calls use both.
     */
    public RecentItemListImpl(Context context, RecentTabsManager tabsManager) {
      this.defaultFavicon = BitmapFactory.decodeResource(context.getResources(),
              R.drawable.default_favicon);

      this.faviconBridge = new LargeIconBridge(ProfileManager.getLastUsedRegularProfile().getOriginalProfile());
      this.tabsManager = tabsManager;
      tabsManager.setUpdatedCallback(this);
      // createDefault means getItems returns a built list from construction on, and each new
      // subscriber gets it straight away.
      this.itemsSubject = BehaviorSubject.createDefault(buildItems(context));
    }

    @Override
    public void refresh() {
      // The rebuild resolves strings and dimensions with the application context, not the context
      // passed to the constructor.
      itemsSubject.onNext(buildItems(ContextUtils.getApplicationContext()));
    }

    @Override
    public Observable<List<RecentItemBase>> observeItems() {
      return itemsSubject;
    }

    @Override
    public List<RecentItemBase> getItems() {
      return itemsSubject.getValue();
    }

    public final List<RecentItemBase> buildItems(Context context) {
      List<RecentItemBase> items = new ArrayList<>();

      // The closed-tabs group, when present, always comes first, and device groups follow in
      // session order.
      RecentItemBase closedItem = buildClosedItem(context);
      if (closedItem != null) {
        items.add(closedItem);
      }

      items.addAll(buildDeviceItems(context));
      return items;
    }

    public final List<RecentItemBase> buildDeviceItems(Context context) {
      // Each session from tabsManager.n() becomes at most one device group.
      List<ForeignSessionData> sessions = tabsManager.n();
      List<RecentItemBase> deviceItems = new ArrayList<>();
      for (ForeignSessionData session : sessions) {
        int iconResId = session.getDeviceType().getIconRes();
        String name = session.getDeviceType().toString();
        String id = session.getId();
        String description = session.getDescription();
        List<RowItem> tabItems = new ArrayList<>();
        for (ForeignSessionTabData tabData : session.getTabs()) {
          // New tab page and distilled page URLs are skipped, so they never appear as rows.
          if (NewTabPageWhale.isNewTabUrl(tabData.getUrl().getSpec()) || DomDistillerUrlUtils.isDistilledPage(
                  tabData.getUrl())) {
            continue;
          }
          String title = tabData.getTitle();
          Observable<Bitmap> favicon = loadTabFavicon(context, tabData);
          tabItems.add(new RowItem(favicon, title, tabData.getUrl().getSpec()));
        }

        // A device whose tabs were all filtered out gets no group, so no empty card is shown.
        if (!tabItems.isEmpty()) {
          deviceItems.add(new DeviceItemImpl(id, iconResId, name, description, tabItems));
        }
      }
      return deviceItems;
    }

    public final Observable<Bitmap> loadTabFavicon(Context context, ForeignSessionTabData tabData) {
      // Emission order is the default bitmap, then the synced favicon if the tab has one, then the
      // large icon if the bridge returns a non-null bitmap; subscribers see the latest.
      BehaviorSubject<Bitmap> faviconObservable = BehaviorSubject.createDefault(defaultFavicon);

      if (tabData.getFavicon() != null) {
        faviconObservable.onNext(tabData.getFavicon());
      }

      faviconBridge.getLargeIconForUrl(tabData.getUrl(),
              context.getResources().getDimensionPixelSize(R.dimen.other_device_tab_item_favicon_width),
              (bitmap, fallbackColor, isFallbackColorDefault, iconType) -> {
                if (bitmap != null) {
                  faviconObservable.onNext(bitmap);
                }
              });

      return faviconObservable;
    }

    public final Observable<Bitmap> loadClosedTabFavicon(Context context, RecentlyClosedTab closedTab) {
      // Same as loadTabFavicon but without the synced favicon step, so rows show the default until
      // the bridge answers.
      BehaviorSubject<Bitmap> faviconObservable = BehaviorSubject.createDefault(defaultFavicon);
      faviconBridge.getLargeIconForUrl(
              closedTab.getUrl(),
              context.getResources().getDimensionPixelSize(R.dimen.other_device_tab_item_favicon_width),
              (bitmap, fallbackColor, isFallbackColorDefault, iconType) -> {
                if (bitmap != null) {
                  faviconObservable.onNext(bitmap);
                }
              }
      );
      return faviconObservable;
    }

    @Nullable
    public final RecentItemBase buildClosedItem(Context context) {
      // Tab groups are flattened into their tabs in entry order; entries of any other type are
      // skipped.
      List<RecentlyClosedEntry> closedEntries = tabsManager.getRecentlyClosedEntries();
      List<RecentlyClosedTab> closedTabs = new ArrayList<>();
      for (RecentlyClosedEntry closedEntry : closedEntries) {
        if (closedEntry instanceof RecentlyClosedTab) {
          closedTabs.add((RecentlyClosedTab) closedEntry);
        } else if (closedEntry instanceof RecentlyClosedGroup) {
          closedTabs.addAll(((RecentlyClosedGroup) closedEntry).getTabs());
        }
      }
      final List<RowItem> items = new ArrayList<>();
      for (RecentlyClosedTab tab : closedTabs) {
        Observable<Bitmap> favicon = loadClosedTabFavicon(context, tab);
        items.add(new RowItem(favicon, tab.getTitle(), tab.getUrl().getSpec()));
      }

      // Returning null when there are no closed tabs keeps buildItems from adding an empty card.
      if (items.isEmpty()) {
        return null;
      } else {
        String description = context.getString(R.string.overview_recent_closed_title);
        return new RecentClosedItem(description, items);
      }
    }

    @Override
    public void onUpdated() {
      // Every update from the tabs manager triggers a full rebuild, which also resets every
      // group's shrunk flag.
      refresh();
    }

    /**
     * A non-static inner class, so each instance also keeps a reference to the RecentItemListImpl
     * that created it.
     */
    public class DeviceItemImpl extends DeviceItem {
      public DeviceItemImpl(String deviceId, int iconResId, String deviceName,
                            String description, List<RowItem> items) {
        super(deviceId, iconResId, deviceName, description, items);
      }
    }
  }
}
