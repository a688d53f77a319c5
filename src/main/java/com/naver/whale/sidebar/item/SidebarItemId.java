/*
 * Defines the string ids that name sidebar items and groups the extra-tool ids, so that switching
 * among them can count as the same item group.
 */
package com.naver.whale.sidebar.item;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SidebarItemId {
	public static final String INVALID_ID = "invalid_id";

	public static final String GREEN_DOT = "green_dot";
	public static final String BOOK_MARK = "book_mark";
	public static final String SCRAP_BOOK = "scrap_book";
	public static final String QUICK_SEARCH = "quick_search";

	public static final String EXTRA_TOOLS = "extra_tools";
	public static final String PAPAGO = "papago";
	public static final String HWP_VIEWER = "hwp_viewer";
	public static final String EXCHANGE = "exchange";
	public static final String CALENDER = "calender";
	public static final String CALCULATOR = "calculator";

	// 같은 그룹으로 취급하는 확장 도구 아이템들
	public static final List<String> EXTRA_TOOL_IDS = new ArrayList<>(Arrays.asList(
			EXTRA_TOOLS,
			PAPAGO,
			EXCHANGE,
			CALENDER,
			CALCULATOR));

	@Retention(RetentionPolicy.SOURCE)
	public @interface ITEM_ID {
	}

	/**
	 * Equal ids, including two nulls, are one group; otherwise both ids must be extra-tool ids.
	 * For papago and calculator the result is true, and for papago and hwp_viewer it is false.
	 */
	public static boolean isSameItemGroup(String itemId1, String itemId2) {
		if (TextUtils.equals(itemId1, itemId2)) {
			return true;
		} else if (EXTRA_TOOL_IDS.contains(itemId1) && EXTRA_TOOL_IDS.contains(itemId2)) {
			return true;
		}

		return false;
	}
}
