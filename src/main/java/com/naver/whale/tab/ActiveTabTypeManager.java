/*
 * Singleton that tracks which of four active-tab types is current and notifies listeners. A raw
 * tab code, passed in directly or taken from a Tab by onTabActivated, is mapped in
 * setActiveTabType. Every recognised code first fires onTabTouched on all listeners.
 * onActiveTabChanged fires only when the mapped type differs from the stored one, and the stored
 * type is updated before those calls.
 */
package com.naver.whale.tab;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.tab.Tab;

public class ActiveTabTypeManager {
	
	/**
	 * SOURCE retention means the annotation only serves compile-time checks and is absent at
	 * runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ActiveTab {
		int ACTIVE_TAB_1 = 1;
		int ACTIVE_TAB_2 = 2;
		int ACTIVE_TAB_3 = 3;
		int ACTIVE_TAB_4 = 4;
	}
	
	public interface OnTabActivatedListener {
		void onActiveTabChanged(@ActiveTab int tabType);
		
		/**
		 * A default no-op, so listeners need only implement onActiveTabChanged.
		 */
		default void onTabTouched(@ActiveTab int touchedTabType) {}
	}
	
	public static ActiveTabTypeManager getInstance() {
		return ActiveTabTypeManager.LazyHolder.getInstance();
	}

	public ObserverList<OnTabActivatedListener> listeners = new ObserverList<>();
	
	/**
	 * Starts at ACTIVE_TAB_1, so a first raw code of 0 fires onTabTouched but not
	 * onActiveTabChanged.
	 */
	@ActiveTab
	public int currentTabType = ActiveTab.ACTIVE_TAB_1;
	
	public void setActiveTabType(int tabType) {
		@ActiveTab int activeTabType;
		// Raw codes 0, 1, 2 and 5 map to types 1 to 4, so 5 gives ACTIVE_TAB_4. Codes such as 3, 4
		// or -1 return early with no callbacks at all.
		switch (tabType) {
			case 0:
				activeTabType = ActiveTab.ACTIVE_TAB_1;
				break;
			case 1:
				activeTabType = ActiveTab.ACTIVE_TAB_2;
				break;
			case 2:
				activeTabType = ActiveTab.ACTIVE_TAB_3;
				break;
			case 5:
				activeTabType = ActiveTab.ACTIVE_TAB_4;
				break;
			default:
				return;
		}

		for (OnTabActivatedListener listener: listeners) {
			listener.onTabTouched(activeTabType);
		}
		// Example: current type 2 and raw code 2 give type 3, so listeners see onTabTouched(3),
		// then onActiveTabChanged(3).
		if (currentTabType != activeTabType) {
			currentTabType = activeTabType;
			for (OnTabActivatedListener listener: listeners) {
				listener.onActiveTabChanged(activeTabType);
			}
		}
	}
	
	public void onTabActivated(@NonNull Tab tab) {
		// Forwards the tab's V1 value unchanged as the raw code.
		setActiveTabType(tab.V1());
	}
	
	@ActiveTab
	public int getActiveTabType() {
		return currentTabType;
	}
	
	public void addOnTabActivatedListener(@NonNull OnTabActivatedListener listener) {
		listeners.addObserver(listener);
	}
	
	public void removeOnTabActivatedListener(@NonNull OnTabActivatedListener listener) {
		listeners.removeObserver(listener);
	}
	
	public ActiveTabTypeManager() {}
	
	public static class LazyHolder {
		public static final ActiveTabTypeManager INSTANCE = new ActiveTabTypeManager();
		
		public static ActiveTabTypeManager getInstance() {
			return INSTANCE;
		}
	}
}
