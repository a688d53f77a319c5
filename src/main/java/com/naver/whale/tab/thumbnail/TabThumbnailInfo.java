/*
 * Mutable holder pairing a tab ID with a native-page flag; its fields are public alongside the
 * getters.
 */
package com.naver.whale.tab.thumbnail;

public class TabThumbnailInfo {
	public int thumbnailTabId;
	public boolean isNativePage;
	
	public TabThumbnailInfo(int thumbnailTabId, boolean isNativePage) {
		this.thumbnailTabId = thumbnailTabId;
		this.isNativePage = isNativePage;
	}
	
	public int getThumbnailTabId() {
		return thumbnailTabId;
	}
	
	public boolean isNativePage() {
		return isNativePage;
	}
}
