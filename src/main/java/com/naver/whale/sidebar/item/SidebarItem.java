package com.naver.whale.sidebar.item;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import gen.base_module.R;

import org.chromium.base.ContextUtils;

public class SidebarItem {
	/**
	 * Marks an item with no icon of its own; iconRes starts with this value.
	 */
	public static final int NO_ICON = -1;

	public final String description;
	public final String url;

	@DrawableRes
	@Nullable
	public int iconRes = NO_ICON;

	@IdRes
	public int menuId;

	public String panelTitle;
	@DrawableRes
	public int panelIconRes;

	@Nullable
	public String wLogCategory;

	/**
	 * Items built from plain strings keep iconRes at NO_ICON, so isUsingDefaultIcon() is true for
	 * them. panelTitle stays null, panelIconRes 0 and wLogCategory null.
	 */
	public SidebarItem(final String desc, final String url, final int menuId) {
		this.description = desc;
		this.url = url;
		this.menuId = menuId;
	}

	/**
	 * 사이드바 아이템 생성자
	 *
	 * @param descRes          사이드바 아이템 설명용 텍스트 String res ID
	 * @param urlRes           사이드바 아이템 URL String res ID
	 * @param iconRes          사이드바 아이템 아이콘 drawable res ID
	 * @param menuId           사이드바 아이템 메뉴 ID
	 * @param title            사이드바 패널 기능에 사용할 타이틀 String res ID
	 * @param panelIconRes     사이드바 패널 기능에 사용할 아이콘 drawable res ID
	 * @param wLogCategory     W로그 전송용 카테고리
	 */
	public SidebarItem(int descRes, int urlRes, @DrawableRes int iconRes,
			@IdRes int menuId, @StringRes int title, @DrawableRes int panelIconRes,
			@Nullable String wLogCategory) {
		// All three strings are looked up once here and stored, so later resource changes do not
		// reach an existing item.
		this.description = ContextUtils.getApplicationResources().getString(descRes);
		this.url = ContextUtils.getApplicationResources().getString(urlRes);
		this.iconRes = iconRes;
		this.menuId = menuId;
		this.panelTitle = ContextUtils.getApplicationResources().getString(title);
		this.panelIconRes = panelIconRes;
		this.wLogCategory = wLogCategory;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}

	@DrawableRes
	public int getIconRes() {
		// Items without their own icon report whale_icon, so callers that need to tell them apart
		// must use isUsingDefaultIcon() rather than this value.
		if (isUsingDefaultIcon()) {
			return R.drawable.whale_icon;
		}
		return iconRes;
	}

	@IdRes
	public int getMenuId() {
		return menuId;
	}

	public String getPanelTitle() {
		return panelTitle;
	}

	public int getPanelIconRes() {
		return panelIconRes;
	}

	@Nullable
	public String getWLogCategory() {
		return wLogCategory;
	}

	public boolean isUsingDefaultIcon() {
		return iconRes == NO_ICON;
	}

	/**
	 * 고정 사이드바 아이템 enum
	 */
	public enum FixedItem {
		/**
		 * Several entries share R.id.extensions_menu_id, so menuId does not identify a single
		 * entry.
		 */
		GREEN_DOT(
				R.string.green_dot_name,
				R.string.sidebar_url_green_dot,
				R.drawable.sidebar_ic_greendot,
				R.id.extensions_menu_id),
		BOOK_MARK(
				R.string.bookmarks,
				R.string.sidebar_url_about_blank,
				R.drawable.sidebar_ic_bookmark,
				R.id.bookmark_list_menu_id),
		SCRAP_BOOK(
				R.string.scrapbook_name,
				R.string.sidebar_url_about_blank,
				R.drawable.sidebar_ic_scrapbook,
				R.id.scrapbook_menu_id),
		EXTRA_TOOLBAR(
				R.string.extra_tools_name,
				R.string.sidebar_url_about_blank,
				R.drawable.sidebar_ic_extratools,
				R.id.extra_tools_menu_id,
				R.string.extra_tools_title,
				R.drawable.toolbar_ic_toolbox,
				null),
		HWP_VIEWER(
				R.string.hwp_viewer_name,
				R.string.sidebar_url_about_blank,
				R.drawable.sb_ic_hwp,
				R.id.hwp_viewer_menu_id),
		PAPAGO(
				R.string.papago_name,
				R.string.sidebar_url_papago,
				R.drawable.sidebar_ic_papago_large,
				R.id.extensions_menu_id,
				R.string.extra_tools_title,
				R.drawable.toolbar_ic_toolbox,
				"papago"),
		EXCHANGE(
				R.string.exchange_name,
				R.string.extra_tools_url_exchange,
				R.drawable.sidebar_ic_exchange_large,
				R.id.extensions_menu_id,
				R.string.extra_tools_title,
				R.drawable.toolbar_ic_toolbox,
				"exchangeRate"),
		CALENDER(
				R.string.calender_name,
				R.string.extra_tools_url_calendar,
				R.drawable.sidebar_ic_calendar_large,
				R.id.extensions_menu_id,
				R.string.extra_tools_title,
				R.drawable.toolbar_ic_toolbox,
				"calendar"),
		CALCULATOR(
				R.string.calculator_name,
				R.string.extra_tools_url_calculator,
				R.drawable.sidebar_ic_calculator_large,
				R.id.extensions_menu_id,
				R.string.extra_tools_title,
				R.drawable.toolbar_ic_toolbox,
				"calculator"),
		QUICK_SEARCH(
				R.string.quick_search_name,
				R.string.sidebar_url_about_blank,
				R.drawable.sidebar_ic_quicksearch_large,
				R.id.quick_search_menu_id,
				R.string.quick_search_name,
				R.drawable.toolbar_ic_quicksearch,
				"quickSearch");
		@StringRes
		public int descriptionRes;
		@StringRes
		public int urlRes;
		@DrawableRes
		public int iconRes;
		@IdRes
		public int menuId;
		@StringRes
		public int panelTitleRes;
		@DrawableRes
		public int panelIconRes;
		@Nullable
		public String wLogCategory;

		/**
		 * 사이드바 아이템 생성자
		 *
		 * @param descRes 사이드바 아이템 설명용 텍스트 String res ID
		 * @param urlRes  사이드바 아이템 URL String res ID
		 * @param iconRes 사이드바 아이템 아이콘 drawable res ID
		 * @param menuId  사이드바 아이템 메뉴 ID
		 */
		FixedItem(@StringRes int descRes, @StringRes int urlRes, @DrawableRes int iconRes,
				@IdRes int menuId) {
			// With four arguments, the panel title and icon fall back to the item's own
			// description and icon, and wLogCategory stays null. For BOOK_MARK that gives
			// R.string.bookmarks and sidebar_ic_bookmark.
			this.descriptionRes = descRes;
			this.urlRes = urlRes;
			this.iconRes = iconRes;
			this.menuId = menuId;
			this.panelTitleRes = descRes;
			this.panelIconRes = iconRes;
		}

		/**
		 * 사이드바 아이템 생성자
		 *
		 * @param descRes          사이드바 아이템 설명용 텍스트 String res ID
		 * @param urlRes           사이드바 아이템 URL String res ID
		 * @param iconRes          사이드바 아이템 아이콘 drawable res ID
		 * @param menuId           사이드바 아이템 메뉴 ID
		 * @param panelTitleRes    사이드바 패널 기능에 사용할 타이틀 String res ID
		 * @param panelIconRes     사이드바 패널 기능에 사용할 아이콘 drawable res ID
		 * @param wLogCategory     W로그 전송용 카테고리
		 */
		FixedItem(@StringRes int descRes, @StringRes int urlRes, @DrawableRes int iconRes,
				@IdRes int menuId, @StringRes int panelTitleRes, @DrawableRes int panelIconRes,
				String wLogCategory) {
			// Runs the four-argument constructor first, then overwrites both panel fields with the
			// explicit values.
			this(descRes, urlRes, iconRes, menuId);
			this.panelTitleRes = panelTitleRes;
			this.panelIconRes = panelIconRes;
			this.wLogCategory = wLogCategory;
		}

		/**
		 * Returns a new array on every call, listed in the same order as the declarations.
		 */
		public static FixedItem[] getAllItems() {
			return new FixedItem[]{GREEN_DOT, BOOK_MARK, SCRAP_BOOK, EXTRA_TOOLBAR, HWP_VIEWER, PAPAGO, EXCHANGE, CALENDER, CALCULATOR, QUICK_SEARCH};
		}
	}

}
