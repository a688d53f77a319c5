package com.naver.whale.tab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.chrome.browser.tab.Tab;

/**
 * Tab을 생성할 수 있는 Creator
 */

public interface EmptyTabCreator {
	/**
	 * Tab을 생성하는 메서드
	 */
	@Nullable
	Tab createEmptyTab(@NonNull Tab parentTab);
}
