/*
 * Keeps one JPEG thumbnail per tab in a folder under the app's files directory, and loads these
 * files into ImageViews through Glide. A capture starts in captureWithDelegate, which marks the
 * tab as pending and asks the tab's web contents for a scaled bitmap. onBitmapCaptured then clears
 * that mark and passes the bitmap to a ThumbnailCacheDelegate on the main or IO scheduler. After
 * the save, it emits the tab id on thumbnailChanges from the main thread. cacheKeys holds a
 * "millis|url" Glide signature per tab, so a new key forces a reload; onUrlUpdated and
 * evictThumbnail drop keys and files.
 */
package com.naver.whale.taboverview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ObjectKey;
import com.naver.whale.edge_swipe.TabSwipeable;
import com.naver.whale.edge_swipe.TabThumbnailStack;
import com.naver.whale.edge_swipe.WhaleEdgeSwipeHandler;
import com.naver.whale.tab.thumbnail.TabThumbnailInfo;
import com.naver.whale.tab.thumbnail.ThumbnailCache;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.content_public.browser.ContentBitmapCallback;

public class ThumbnailCacheImpl implements ThumbnailCache {
  public final String thumbnailDirName;
  public final Context context;
  /**
   * Receives a tab id once its thumbnail has been saved; callers reach it through
   * getThumbnailUpdates.
   */
  public final PublishSubject<Integer> thumbnailChanges = PublishSubject.create();
  public final TabModelSelector tabModelSelector;
  /**
   * Per-tab Glide signature in the form "millis|url", created by getCacheKey and compared against
   * new URLs in onUrlUpdated.
   */
  public final Map<Integer, String> cacheKeys = new HashMap<>();
  /**
   * Tabs whose capture is in flight; captureWithDelegate ignores a tab already in this set, and
   * onBitmapCaptured removes it again.
   */
  public final HashSet<Integer> pendingTabIds = new HashSet<>();
  /**
   * When true, captureTabBitmap ignores the scale passed in and computes one from the grid item
   * sizes below.
   */
  public final boolean forTabOverview;
  /**
   * Pixel sizes read from resources; computeCaptureScale uses them as the minimum size a capture
   * must reach.
   */
  public final int gridItemMinWidth;

  public final int gridItemThumbnailHeight;

  public final RequestManager requestManager;
  public ObservableSupplier<TabCreatorManager> tabCreatorSupplier;
  public ObservableSupplier<TabContentManager> tabContentManagerSupplier;

  public ThumbnailCacheImpl(Context context,
      ObservableSupplier<TabCreatorManager> tabCreatorSupplier,
      ObservableSupplier<TabContentManager> tabContentManagerSupplier,
      TabModelSelector tabModelSelector,
      String thumbnailDirName, boolean forTabOverview) {
    this.context = context;
    this.tabCreatorSupplier = tabCreatorSupplier;
    this.tabContentManagerSupplier = tabContentManagerSupplier;
    this.tabModelSelector = tabModelSelector;
    this.thumbnailDirName = thumbnailDirName;
    this.forTabOverview = forTabOverview;

    this.requestManager =
        Glide.with(context);

    Resources resources = context.getResources();
    gridItemMinWidth = resources
        .getDimensionPixelSize(R.dimen.grid_tab_overview_item_min_width);
    gridItemThumbnailHeight = resources
        .getDimensionPixelSize(R.dimen.grid_tab_overview_item_thumbnail_height);
  }

  /**
   * Returns the id so the Rx map step can hand it on to emitThumbnailChange; the bitmap is
   * recycled as soon as saveThumbnail returns, so a delegate must not keep it.
   */
  public static Integer saveAndRecycle(ThumbnailCacheDelegate thumbnailCacheDelegate, Bitmap bitmap, Integer tab) {
    thumbnailCacheDelegate.saveThumbnail(tab, bitmap);
    OverviewModels.logDebug("saveThumbnail(%d)", tab);
    bitmap.recycle();
    return tab;
  }

  public static ObservableSupplier getTabContentManagerSupplier(ThumbnailCacheImpl thumbCacheImpl){
    return thumbCacheImpl.tabContentManagerSupplier;
  }

  /**
   * Saves a capture to this cache's own folder, writing the JPEG on Schedulers.io rather than the
   * main thread.
   */
  @Override
  public void cacheThumbnail(final int tabId) {
    captureThumbnailWith(tabId, new ThumbnailCacheDelegate() {
      @Override
      public boolean shouldSaveOnMainThread() {
        return false;
      }

      @Override
      public void saveThumbnail(int tab, Bitmap bitmap) {
        putThumbnail(tab, bitmap);
      }
    });
  }

  @Override
  public void putThumbnail(int tabId, Bitmap thumbnail) {
    String path = getThumbnailPath(tabId);
    // The folder must exist before the stream opens, or FileOutputStream fails for a missing
    // folder.
    ensureThumbnailDir();

    try (FileOutputStream stream = new FileOutputStream(path)) {
      // Quality 85; a failure is printed and swallowed, so any older file at the path may stay in
      // place.
      thumbnail.compress(Bitmap.CompressFormat.JPEG, 85, stream);
      stream.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Clears the pending mark, keeps the file when the stored key already carries this URL, and
   * otherwise evicts the file and key so the next load builds a fresh signature.
   */
  @Override
  public void onUrlUpdated(int tabId, String url) {
    // check changed url
    pendingTabIds.remove(tabId);
    if (!cacheKeys.containsKey(tabId)) return;
    if (extractUrl(cacheKeys.get(tabId)).equals(url)) return;

    // remove old cache if url is changed
    evictThumbnail(tabId);
  }

  public static String extractUrl(String cacheKey) {
    int idx = cacheKey.indexOf("|");
    return cacheKey.substring(idx + 1);
  }

  @Override
  public void evictThumbnail(int tabId) {
    String path = getThumbnailPath(tabId);
    File file = new File(path);
    if (file.exists()) {
      file.delete();
    }
    cacheKeys.remove(tabId);
    pendingTabIds.remove(tabId);
  }

  @Override
  public void updateThumbnailParams(int tabIdToCache, final boolean isBound, final boolean isSavedByNewTabId, float captureScale) {
    // Only tabs that are WhaleEdgeSwipeHandler instances, with a tab creator available, go on to
    // capture.
    Tab tab = tabModelSelector.getTabById(tabIdToCache);
    TabCreatorManager tabCreatorManager = tabCreatorSupplier.get();

    if (tab == null ||
            !(tab instanceof WhaleEdgeSwipeHandler) ||
            tabCreatorManager == null) return;

    TabSwipeable delegate = (TabSwipeable) tab;
    // With isSavedByNewTabId, the bitmap is stored for the tab returned by the tab creator's c,
    // called with this tab's URL, instead of for the captured tab.
    Tab savedTab = isSavedByNewTabId ? tabCreatorManager.getTabCreator(tab.isIncognito()).c(tab.getUrl().getSpec()) : tab;

    captureWithDelegate(tabIdToCache, captureScale, new ThumbnailCacheDelegate() {
      @Override
      public boolean shouldSaveOnMainThread() {
        // This delegate touches the tab content manager and the swipe stack, so the save runs on
        // the main thread.
        return true;
      }

      @Override
      public void saveThumbnail(int tab, Bitmap bitmap) {
        TabContentManager tabContentManager = tabContentManagerSupplier.get();
        // Any missing piece skips the save silently; the bitmap is still recycled afterward by
        // saveAndRecycle.
        if (savedTab == null || bitmap == null || tabContentManager == null) return;

        tabContentManager.l(savedTab, bitmap);
        TabThumbnailStack thumbnailStack = delegate.getThumbnailStack();
        if (thumbnailStack == null) return;
        // The pushed entry names savedTab's id, which differs from the captured tab when a new tab
        // id was used.
        thumbnailStack.push(new TabThumbnailInfo(savedTab.getId(), false),
            isBound);
      }
    });
  }

  public final void captureTabBitmap(boolean forTabOverview, @NonNull Tab tab,
                                float thumbnailScale, @NonNull ContentBitmapCallback callback) {
    // Overview thumbnails are sized for the grid; other callers use the scale they pass in.
    float scale = forTabOverview ? computeCaptureScale(tab) : thumbnailScale;
    tab.getWebContents().ht(scale, callback);
  }

  /**
   * Example: a 1080x1920 tab with 270 and 240 px grid sizes gives scaleX 0.25 and scaleY 0.125,
   * and the larger, 0.25, is returned so both grid sizes are met. The result is capped at 1 so a
   * small tab is never upscaled; a zero width or height makes the division infinite, which the cap
   * turns into 1.0.
   */
  public final float computeCaptureScale(Tab tab) {
    float captureWidth = (float) tab.getWidth();
    float captureHeight = (float) tab.getHeight();
    float scaleX = (float) gridItemMinWidth / captureWidth;
    float scaleY = (float) gridItemThumbnailHeight / captureHeight;
    return Math.min(Math.max(scaleX, scaleY), 1.0f);
  }

  @Override
  public void loadThumbnail(final int tabId, final String url, final ImageView targetView, boolean forceNew) {
    OverviewModels.logDebug("loadThumbnailInto(id: %d, forceNew: %s)", tabId, String.valueOf(forceNew));

    final Tab tabModel = tabModelSelector.getTabById(tabId);

    // An unknown tab id, or a missing file in the branch below, returns without touching the view,
    // so it keeps whatever it showed before.
    if (tabModel == null) {
      return;
    }

    RequestBuilder<Drawable> builder;
    // New-tab pages show a themed drawable, centered, for incognito or normal mode instead of a
    // captured file.
    if (NewTabPageWhale.isNewTabUrl(url)) {
      targetView.setScaleType(ImageView.ScaleType.CENTER);
      Drawable placeholder =
          OverviewTheme.getInstance().getNewTabThumbnail(tabModel.isIncognito());
      builder = requestManager.load(placeholder);
    } else {
      String path = getThumbnailPath(tabId);
      targetView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      if (new File(path).exists()) {
        builder = requestManager.load(path);
      } else {
        return;
      }
    }

    // The path never changes for a tab, so this signature is what makes Glide re-read the file;
    // forceNew stamps a new time and misses Glide's cache.
    String checksum = getCacheKey(tabId, url, forceNew);
    builder
        .signature(new ObjectKey(checksum))
        .into(targetView);
  }

  @Override
  public Bitmap getThumbnail(int tabId) {
    String path = getThumbnailPath(tabId);
    File file = new File(path);
    if (file.exists()) {
      return BitmapFactory.decodeFile(file.getPath());
    }

    return null;
  }

  @Override
  public Observable<Integer> getThumbnailUpdates() {
    return thumbnailChanges;
  }

  public final String getCacheKey(int tabId, String url, boolean forceNew) {
    // Example: the first load of tab 7 stores "T|url"; later loads return that same key even for
    // another URL, until forceNew or an eviction drops it.
    if (forceNew || !cacheKeys.containsKey(tabId)) {
      long time = new Date().getTime();
      String checksum = String.format(Locale.getDefault(), "%d|%s", time, url);
      cacheKeys.put(tabId, checksum);

      return checksum;
    }

    return cacheKeys.get(tabId);
  }

  public final String getThumbnailDir() {
    return String.format(Locale.getDefault(), "%s/%s",
        context.getFilesDir().getAbsolutePath(), thumbnailDirName);
  }

  public final String getThumbnailPath(int tabId) {
    // Ids are zero-padded to five digits: tab 42 becomes "<dir>/00042.jpg", and longer ids print
    // in full.
    return String.format(Locale.getDefault(), "%s/%05d.jpg", getThumbnailDir(), tabId);
  }

  public final void captureWithDelegate(int tabId, float thumbnailScale, ThumbnailCacheDelegate delegate) {
    Tab tab = tabModelSelector.getTabById(tabId);
    // Tabs without web contents, and native pages, are never captured; the pending mark is cleared
    // so a later capture is not blocked.
    if (tab == null || tab.getWebContents() == null ||
        tab.isNativePage()) {
      pendingTabIds.remove(tabId);
      return;
    }

    // A second request while one is pending is dropped, and its delegate never runs.
    if (pendingTabIds.contains(tabId)) {
      OverviewModels.logDebug("ignore caching(%d)", tabId);
      return;
    }

    OverviewModels.logDebug("cacheThumbnail(%d)", tabId);
    // The mark is set before capture starts, so repeat calls until the callback arrives are
    // ignored.
    pendingTabIds.add(tabId);

    captureTabBitmap(forTabOverview, tab, thumbnailScale, (bitmap, err) -> {
      onBitmapCaptured(tabId, delegate, bitmap, err);
    });
  }

  public final void captureThumbnailWith(int tabId, ThumbnailCacheDelegate delegate) {
    // The 1.0f scale only applies when forTabOverview is false.
    captureWithDelegate(tabId, 1.0f, delegate);
  }

  public final void emitThumbnailChange(Integer tab) throws Exception {
    OverviewModels.logDebug("emit thumbnail change(%d)", tab);
    thumbnailChanges.onNext(tab);
  }

  public final void onBitmapCaptured(int tabId, ThumbnailCacheDelegate delegate,
                                Bitmap bitmap, int err) {
    OverviewModels.logDebug("bitmap arrived");
    // Cleared before the null check, so a failed capture still lets a later one start; err is not
    // examined.
    pendingTabIds.remove(tabId);

    if (bitmap == null) return;

    Scheduler scheduler = delegate.shouldSaveOnMainThread() ?
        AndroidSchedulers.mainThread() :
        Schedulers.io();

    // The save runs on the chosen scheduler and the change is emitted on the main thread; an
    // exception while saving hits the empty error handler, so nothing is emitted.
    Observable.just(tabId)
        .map(it -> ThumbnailCacheImpl.saveAndRecycle(delegate, bitmap, it))
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(it -> emitThumbnailChange(it), it -> {});
  }

  public final void ensureThumbnailDir() {
    String path = getThumbnailDir();
    File file = new File(path);
    if (!file.exists()) {
      // The result of mkdirs is not checked; a failure shows up later as a stream error in
      // putThumbnail.
      file.mkdirs();
    }
  }

  /**
   * Lets each caller decide where a capture is stored and on which thread; the bitmap given to
   * saveThumbnail is recycled right after it returns.
   */
  public interface ThumbnailCacheDelegate {
    boolean shouldSaveOnMainThread();

    void saveThumbnail(int tab, Bitmap bitmap);

  }
}
