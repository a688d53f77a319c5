/*
 * Builds and holds the sidebar items as a singleton created on first use. The vertical sidebar's
 * items and order come from the fixed enum entries plus managed web panels. The bottom quick bar's
 * items and order come from an id list stored in SharedPreferences. The constructor fills the
 * fixed and bottom sets. initialize adds the web panels and registers a preference observer that
 * calls reload, which rebuilds the vertical set from cached fixed items, appends the web panels
 * again and notifies the change observers. getItem looks in the vertical set first, then the
 * bottom set.
 */
package com.naver.whale.sidebar.item;

import static com.naver.whale.sidebar.item.SidebarItemId.BOOK_MARK;
import static com.naver.whale.sidebar.item.SidebarItemId.CALCULATOR;
import static com.naver.whale.sidebar.item.SidebarItemId.CALENDER;
import static com.naver.whale.sidebar.item.SidebarItemId.EXCHANGE;
import static com.naver.whale.sidebar.item.SidebarItemId.EXTRA_TOOLS;
import static com.naver.whale.sidebar.item.SidebarItemId.GREEN_DOT;
import static com.naver.whale.sidebar.item.SidebarItemId.HWP_VIEWER;
import static com.naver.whale.sidebar.item.SidebarItemId.PAPAGO;
import static com.naver.whale.sidebar.item.SidebarItemId.QUICK_SEARCH;
import static com.naver.whale.sidebar.item.SidebarItemId.SCRAP_BOOK;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.naver.whale.sidebar.BottomSidebarController;
import com.naver.whale.sidebar.SidebarController;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.preferences.PrefServiceUtil;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.user_prefs.UserPrefs;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 사이드바 아이템 클래스를 생성하고 관리한다.
 */
public class SidebarItemManager {
	public static SidebarItemManager instance;
	public static final HashMap<String, SidebarItem.FixedItem> FIXED_ITEMS_BY_ID =
			new HashMap<String,
					SidebarItem.FixedItem>() {
				{
					put(GREEN_DOT, SidebarItem.FixedItem.GREEN_DOT);
					put(BOOK_MARK, SidebarItem.FixedItem.BOOK_MARK);
					put(SCRAP_BOOK, SidebarItem.FixedItem.SCRAP_BOOK);
					put(QUICK_SEARCH, SidebarItem.FixedItem.QUICK_SEARCH);
					put(EXTRA_TOOLS, SidebarItem.FixedItem.EXTRA_TOOLBAR);
					put(PAPAGO, SidebarItem.FixedItem.PAPAGO);
					put(HWP_VIEWER, SidebarItem.FixedItem.HWP_VIEWER);
				}
			};

	/**
	 * Vertical sidebar order. loadFixedItems removes GREEN_DOT from itemOrder but keeps it in
	 * itemsById, so it resolves by id without being a list row.
	 */
	public static final List<String> DEFAULT_ORDER = Arrays.asList(
			GREEN_DOT,
			HWP_VIEWER,
			BOOK_MARK,
			SCRAP_BOOK,
			QUICK_SEARCH,
			EXTRA_TOOLS,
			PAPAGO);

	/**
	 * Catalog for bottom quick-bar items. PAPAGO and QUICK_SEARCH are also in FIXED_ITEMS_BY_ID,
	 * and getItem returns the vertical instance for them.
	 */
	public static final HashMap<String, SidebarItem.FixedItem> EXTRA_ITEMS_BY_ID =
			new HashMap<String,
					SidebarItem.FixedItem>() {
				{
					put(PAPAGO, SidebarItem.FixedItem.PAPAGO);
					put(EXCHANGE, SidebarItem.FixedItem.EXCHANGE);
					put(CALENDER, SidebarItem.FixedItem.CALENDER);
					put(CALCULATOR, SidebarItem.FixedItem.CALCULATOR);
					put(QUICK_SEARCH, SidebarItem.FixedItem.QUICK_SEARCH);
				}
			};

	public static final List<String> EXTRA_ORDER =
			Arrays.asList(PAPAGO, EXCHANGE, CALENDER, CALCULATOR);
	/**
	 * Built once in loadFixedItems and reused on every reload, so the fixed SidebarItem instances
	 * stay the same objects.
	 */
	public HashMap<String, SidebarItem> fixedItems = new HashMap<>();
	public final HashMap<String, SidebarItem> itemsById = new HashMap<>();
	public final List<String> itemOrder = new ArrayList<>();

	public final HashMap<String, SidebarItem> bottomItems = new HashMap<>();
	public final List<String> bottomItemOrder = new ArrayList<>();

	public ObserverList<SidebarItemChangeObserver> changeObservers = new ObserverList<>();
	public PreferenceManager preferenceManager = new PreferenceManager();

	public static class PreferenceManager {
		public static final String PREFS_NAME = "com.naver.whale.sidebar_preferences";
		public static final String KEY_ITEM_ORDER = "bottom_item_order";

		public final SharedPreferences prefs;

		public PreferenceManager() {
			prefs = ContextUtils.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		}

		public List<String> loadOrder() {
			// With nothing stored, the default five ids are written and returned. Stored JSON that
			// fails to parse yields only the ids read before the error, possibly none.
			String itemJsonString = prefs.getString(KEY_ITEM_ORDER, null);
			if (itemJsonString == null) {
				List<String> defaultList =
						Arrays.asList(PAPAGO, EXCHANGE, CALENDER, CALCULATOR, QUICK_SEARCH);
				saveOrder(defaultList);
				return defaultList;
			}

			ArrayList<String> itemIds = new ArrayList<>();

			try {
				JSONArray jsonArray = new JSONArray(itemJsonString);
				for (int i = 0; i < jsonArray.length(); i++) {
					itemIds.add(jsonArray.getString(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return itemIds;
		}

		public void saveOrder(List<String> itemIds) {
			SharedPreferences.Editor editor = prefs.edit();
			JSONArray jsonArray = new JSONArray();

			for (String itemId : itemIds) {
				jsonArray.put(itemId);
			}

			editor.putString(KEY_ITEM_ORDER, jsonArray.toString());
			// apply writes in the background, but the in-memory preferences are updated at once,
			// so a later loadOrder sees the new value.
			editor.apply();
		}
	}

	public interface SidebarItemChangeObserver {
		void onItemsChanged();
	}

	public SidebarItemManager() {
		loadFixedItems();

		// 빠른 도구바 아이템 로딩
		bottomItemOrder.addAll(preferenceManager.loadOrder());
		// Stored ids without an EXTRA_ITEMS_BY_ID entry stay in bottomItemOrder but get no item,
		// so hasItem is false for them and their rows skip binding.
		for (String itemId : bottomItemOrder) {
			SidebarItem.FixedItem item = EXTRA_ITEMS_BY_ID.get(itemId);
			if (item != null) {
				bottomItems.put(itemId, createItem(item));
			}
		}
	}

	public static SidebarItemManager getInstance() {
		if (instance == null) {
			instance = new SidebarItemManager();
		}

		return instance;
	}

	public void addChangeObserver(SidebarItemChangeObserver observer) {
		changeObservers.addObserver(observer);
	}

	public void removeChangeObserver(SidebarItemChangeObserver observer) {
		changeObservers.removeObserver(observer);
	}

	/**
	 * Persists the live bottomItemOrder, so callers must reorder that list before calling this.
	 */
	public void saveOrder() {
		preferenceManager.saveOrder(bottomItemOrder);
	}

	public void initialize() {
		// The registrar calls reload whenever the managed web panel preference changes.
		PrefServiceUtil.createPrefChangeRegistrar(ProfileManager.getLastUsedRegularProfile()).addObserver(
				"sidebars.managed_webpanels",
				this::reload);

		loadManagedWebpanels();

		notifyChanged();
	}

	public SidebarItem getItem(String itemId) {
		SidebarItem item = itemsById.get(itemId);
		if (item == null) {
			item = bottomItems.get(itemId);
		}
		return item;
	}

	public List<String> getItemOrder(SidebarController controller) {
		// Returns the manager's live list, not a copy, so the adapter sees its later changes.
		return controller instanceof BottomSidebarController ? bottomItemOrder : itemOrder;
	}

	public final SidebarItem createItem(SidebarItem.FixedItem fItem) {
		return new SidebarItem(
				fItem.descriptionRes,
				fItem.urlRes,
				fItem.iconRes,
				fItem.menuId,
				fItem.panelTitleRes,
				fItem.panelIconRes,
				fItem.wLogCategory);
	}

	public final void loadManagedWebpanels() {
		// No web panels are added before the native library is loaded; a later reload adds them.
		if (!LibraryLoader.getInstance().isInitialized()) {
			return;
		}

		for (PrefService.ManagedWebpanel webpanel : UserPrefs.get(ProfileManager.getLastUsedRegularProfile()).h()) {
			// Entries whose a() is empty are skipped. a() is used as the key and order entry, and
			// b() and c() become the item's description and url.
			if (TextUtils.isEmpty(webpanel.a())) {
				continue;
			}
			itemsById.put(webpanel.a(),
					new SidebarItem(webpanel.b(), webpanel.c(),
							R.id.extensions_menu_id));
			itemOrder.add(webpanel.a());
		}
	}

	public final void loadFixedItems() {
		// Fixed items are created only once; later calls just reset itemsById and itemOrder from
		// the cache, which drops earlier web panels until loadManagedWebpanels runs again.
		if (fixedItems.size() == 0) {
			for (String itemId : DEFAULT_ORDER) {
				SidebarItem.FixedItem item = FIXED_ITEMS_BY_ID.get(itemId);
				if (item != null) {
					fixedItems.put(itemId, createItem(item));
				}
			}
		}

		itemsById.clear();
		itemsById.putAll(fixedItems);
		itemOrder.clear();
		itemOrder.addAll(DEFAULT_ORDER);
		itemOrder.remove(GREEN_DOT);
	}

	public boolean isBottomOnlyItem(String id) {
		// True only for the four ids in EXTRA_ORDER; QUICK_SEARCH counts as an extra tool item but
		// not as bottom-only.
		return EXTRA_ORDER.contains(id);
	}

	public boolean isExtraToolItem(String id) {
		return EXTRA_ITEMS_BY_ID.containsKey(id) || EXTRA_TOOLS.equals(id);
	}

	public boolean hasItem(String id) {
		// Checks both the vertical and the bottom items, so GREEN_DOT and web panels count.
		return itemsById.containsKey(id) || bottomItems.containsKey(id);
	}

	public final void reload() {
		// Because loadFixedItems clears the vertical set first, web panels removed from the
		// preference disappear and the remaining ones are not duplicated.
		loadFixedItems();
		loadManagedWebpanels();

		notifyChanged();
	}

	public final void notifyChanged() {
		for (SidebarItemChangeObserver o : changeObservers) {
			o.onItemsChanged();
		}
	}
}
