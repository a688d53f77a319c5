/*
 * Contract for a per-tab thumbnail store keyed by tab ID. Bitmaps are put, read, evicted and
 * loaded into image views by ID, and updated tab IDs are published as an observable stream.
 */
package com.naver.whale.tab.thumbnail;

import android.graphics.Bitmap;
import android.widget.ImageView;

import io.reactivex.Observable;

/**
 * TabThumbnail을 저장하는 interface.
 */
public interface ThumbnailCache {
	Observable<Integer> getThumbnailUpdates();
	
	void putThumbnail(int tabId, Bitmap thumbnail);
	Bitmap getThumbnail(int tabId);
	void evictThumbnail(int tabId);
	
	void loadThumbnail(int tabId, String thumbnailPath, ImageView imageView,
			boolean updateThumbnail);
	void updateThumbnailParams(int tabId, boolean isNativePage,
			boolean isTabletMultiWindowEnabled, float scaledThumbnailRatio);
	void cacheThumbnail(int tabId);
	void onUrlUpdated(int tabId, String url);
}
