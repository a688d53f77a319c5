/*
 * Binds the ids from a SidebarController's list to RecyclerView rows, picking vertical or bottom
 * rows by the controller's type. Item data is looked up by id in the SidebarItemManager singleton,
 * and rows whose id it doesn't know are left unbound. Both holder types read the adapter's shared
 * state: the selected id, the bottom-row width, the incognito flag and an optional icon loader.
 * Clicks on a bound icon go to the registered SidebarItemObservers. Width, theme and secret-mode
 * changes reach existing rows as partial-bind payloads instead of full rebinds.
 */
package com.naver.whale.sidebar.item;

import static com.naver.whale.sidebar.item.SidebarItemId.GREEN_DOT;
import static com.naver.whale.sidebar.item.SidebarItemId.HWP_VIEWER;
import static com.naver.whale.sidebar.item.SidebarItemId.INVALID_ID;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.iconloader.IconLoaderFactory;
import com.naver.whale.log.WLog;
import com.naver.whale.sidebar.BottomSidebarController;
import com.naver.whale.sidebar.SidebarController;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.chromium.base.ObserverList;

public class SidebarItemAdapter extends RecyclerView.Adapter<SidebarItemAdapter.SidebarItemBaseViewHolder> {
	/**
	 * Payload markers for notifyItemRangeChanged; onBindViewHolder matches them by boxed Integer
	 * equality to choose a partial update.
	 */
	public static final int PAYLOAD_WIDTH = 1;
	public static final int PAYLOAD_SECRET_MODE = 2;
	public static final int PAYLOAD_THEME = 3;

	@Retention(RetentionPolicy.SOURCE)
	public @interface ItemType {
		int VERTICAL = 0;
		int BOTTOM = 1;
	}
	/**
	 * Starts as INVALID_ID, so no row counts as selected until setSelectedItemId runs.
	 */
	public String selectedItemId = INVALID_ID;

	public ObserverList<SidebarItemObserver> observers = new ObserverList<>();
	/**
	 * The green dot row sits outside the list and is created by createGreenDotHolder; it shows
	 * selection through setSelectedState rather than a rebind.
	 */
	public VerticalSidebarItemViewHolder greenDotHolder;

	/**
	 * This is the controller's own list, not a copy, so rebuildPositions must run after its
	 * contents change or getPosition returns stale indices.
	 */
	public final List<String> itemIds;
	public Map<String, Integer> itemPositions = new HashMap<>();

	public int itemLayout;
	/**
	 * -1 means no width override; bottom rows apply a width only when it is positive.
	 */
	public int itemWidth = -1;

	@Nullable
	public Supplier<Boolean> incognitoSupplier;
	/**
	 * Mirrors controller.isHwpVisible() and decides whether vertical rows show the HWP row; it
	 * changes only through the controller's callback, without rebinding any rows.
	 */
	public boolean incognito;

	public IconLoader iconLoader;

	public interface SidebarItemObserver {
		void onItemClicked(String itemId);
	}

	public SidebarItemAdapter(SidebarController controller) {
		// The callback only updates the flag; rows that are already bound keep their HWP
		// visibility until they are bound again.
		controller.setHwpVisibilityObserver(
				() -> SidebarItemAdapter.this.updateIncognito(controller));
		incognito = controller.isHwpVisible();
		observers.addObserver(controller);
		itemIds = controller.getSidebarItemIds();
		// Must follow the itemIds assignment, since it indexes that list.
		rebuildPositions();

		// The controller type fixes the row type for the adapter's lifetime; onCreateViewHolder
		// reads only this and ignores viewType.
		itemLayout = controller instanceof BottomSidebarController ?
				ItemType.BOTTOM :
				ItemType.VERTICAL;
	}

	public SidebarItemAdapter(SidebarController controller,
			final SidebarItemObserver observerForGreenDot,
			int itemWidth, @Nullable Supplier<Boolean> incognitoSupplier) {
		// Runs the base setup first, then adds a second click observer, the bottom-row width and
		// the incognito supplier.
		this(controller);
		observers.addObserver(observerForGreenDot);
		this.itemWidth = itemWidth;
		this.incognitoSupplier = incognitoSupplier;
	}

	public void clearObservers() {
		if (observers != null) {
			observers.clear();
		}
	}

	public void initIconLoader() {
		// Until this is called, vertical rows never load icons by URL; items without an icon
		// resource show the default drawable from getIconRes.
		iconLoader = IconLoaderFactory.createLoader(5);
	}

	/**
	 * Returns RecyclerView.NO_POSITION for an id that was absent from itemIds at the last
	 * rebuildPositions.
	 */
	public int getPosition(String itemId) {
		if (itemPositions.containsKey(itemId)) {
			return itemPositions.get(itemId);
		}
		return RecyclerView.NO_POSITION;
	}

	/**
	 * Maps each id to its index; with duplicate ids the later index wins because put overwrites,
	 * so [a, b, a] gives a→2, b→1.
	 */
	public void rebuildPositions() {
		itemPositions.clear();

		for (int i = 0; i < itemIds.size(); i++) {
			itemPositions.put(itemIds.get(i), i);
		}
	}

	public final void refreshItem(String itemId) {
		// The green dot is not an adapter row, so it is updated through greenDotHolder instead.
		if (GREEN_DOT.equals(itemId)) {
			return;
		}
		int pos = getPosition(itemId);
		notifyItemChanged(pos);
	}

	public final void updateIncognito(SidebarController controller) {
		incognito = controller.isHwpVisible();
	}

	@Override
	public void onBindViewHolder(@NonNull SidebarItemBaseViewHolder holder, int position) {
		holder.bind(itemIds.get(position));
	}

	/**
	 * One call can carry several partial updates; only an empty payload list, as on a first bind
	 * or a notify without payload, leads to a full bind. Example: setItemWidth(120) sends [1], so
	 * bottom rows take width 120 in updateLayout while vertical rows do nothing.
	 */
	@Override
	public void onBindViewHolder(@NonNull SidebarItemBaseViewHolder holder, int position,
			@NonNull List<Object> payloads) {
		String itemId = itemIds.get(position);
		if (payloads.contains(PAYLOAD_WIDTH)) {
			holder.updateLayout();
		}
		if (payloads.contains(PAYLOAD_SECRET_MODE) ||
				payloads.contains(PAYLOAD_THEME)) {
			holder.updateTheme();
		}
		if (payloads.isEmpty()) {
			holder.bind(itemId);
		}
	}

	@NonNull
	@Override
	public SidebarItemBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(itemLayout == ItemType.VERTICAL ? R.layout.sidebar_vertical_item :
								R.layout.sidebar_bottom_item,
						parent, false);
		if (itemLayout == ItemType.VERTICAL) {
			return new VerticalSidebarItemViewHolder(v);
		}
		return new BottomSidebarItemViewHolder(v);
	}

	public void notifyThemeChanged() {
		notifyItemRangeChanged(0, getItemCount(), PAYLOAD_THEME);
	}

	public void notifySecretModeChanged() {
		notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SECRET_MODE);
	}

	public void setSelectedItemId(String itemId) {
		// notifyItemChanged only schedules a rebind, which runs on a later layout pass after
		// selectedItemId holds the new id, so the old row binds as unselected. Going from
		// book_mark to green_dot rebinds the book_mark row and then calls
		// greenDotHolder.setSelectedState(true).
		String prev = selectedItemId;

		refreshItem(prev);
		selectedItemId = itemId;
		refreshItem(selectedItemId);

		// Whenever the green dot is the old or new id, createGreenDotHolder must already have run,
		// because greenDotHolder is used here.
		if (GREEN_DOT.equals(prev) || GREEN_DOT.equals(selectedItemId)) {
			greenDotHolder.setSelectedState(selectedItemId.equals(GREEN_DOT));
		}
	}

	public void createGreenDotHolder(View view) {
		// Bound once here; after that its click listener reports GREEN_DOT to the observers like
		// any other row.
		greenDotHolder = new VerticalSidebarItemViewHolder(view);
		greenDotHolder.bind(GREEN_DOT);
	}

	public void setItemWidth(int width) {
		// 너비가 변경된 이후 아이템 할당 시 해당 위치 아이템 width 정상으로 재사용
		itemWidth = width;
		// The payload resizes existing rows in place; bottom rows created later read itemWidth in
		// their constructor.
		notifyItemRangeChanged(0, getItemCount(), PAYLOAD_WIDTH);
	}

	@Override
	public int getItemCount() {
		return itemIds != null ? itemIds.size() : 0;
	}

	public abstract class SidebarItemBaseViewHolder extends RecyclerView.ViewHolder {

		public ImageView imageView;

		public SidebarItemBaseViewHolder(View itemView) {
			super(itemView);
		}

		public abstract void bind(String itemId);

		public void notifyObservers(String itemId) {
			// Clicks on ids the manager no longer knows are dropped, so rows left from an earlier
			// state can't report removed items.
			if (SidebarItemManager.getInstance().hasItem(itemId)) {
				for (SidebarItemObserver observer : observers) {
					observer.onItemClicked(itemId);
				}
			}

		}

		public abstract void setSelectedState(boolean selected);

		public abstract void updateTheme();

		public abstract void updateLayout();
	}

	public class VerticalSidebarItemViewHolder extends SidebarItemBaseViewHolder {
		public View indexBar;
		public View background;

		/**
		 * Captured at creation so that a row recycled from the HWP position can get its inflated
		 * layout params back in bind.
		 */
		private final ViewGroup.LayoutParams defaultLayoutParams;

		public VerticalSidebarItemViewHolder(View itemView) {
			super(itemView);
			defaultLayoutParams = itemView.getLayoutParams();
			indexBar = itemView.findViewById(R.id.sidebar_item_index_bar);
			background = itemView.findViewById(R.id.sidebar_item_background);
			imageView = itemView.findViewById(R.id.sidebar_item_image_view);
			// Which item was clicked is read from the icon's tag, and bind sets that tag only for
			// known ids.
			imageView.setOnClickListener(this::onViewClick);
		}

		private void onViewClick(View view) {
			// A view never bound to an item has no String tag, so its clicks are ignored.
			if (view.getTag() instanceof String) {
				notifyObservers((String) view.getTag());
			}
		}

		@Override
		public void bind(String itemId) {
			if (SidebarItemManager.getInstance().hasItem(itemId)) {
				// The HWP row is collapsed to 0 by 0 and made INVISIBLE while incognito is false,
				// and shown as MATCH_PARENT by WRAP_CONTENT while it is true. Other ids get their
				// original layout params and visibility back.
				if (HWP_VIEWER.equals(itemId)) {
					int width = incognito ?
							ViewGroup.LayoutParams.MATCH_PARENT : 0;
					int height = incognito ?
							ViewGroup.LayoutParams.WRAP_CONTENT : 0;
					itemView.setLayoutParams(new RecyclerView.LayoutParams(width, height));
					itemView.setVisibility(!incognito ? View.INVISIBLE :
							View.VISIBLE);
				} else {
					if (defaultLayoutParams != null &&
							itemView.getLayoutParams() != defaultLayoutParams) {
						itemView.setLayoutParams(defaultLayoutParams);
					}
					itemView.setVisibility(View.VISIBLE);
				}
				// Selection comes from selectedItemId at bind time, which is why setSelectedItemId
				// rebinds both the previous and the new row.
				itemView.setSelected(selectedItemId.equals(itemId));

				SidebarItem item =
						SidebarItemManager.getInstance()
								.getItem(itemId);
				if (item != null) {
					// Items without their own icon load one from their URL when a loader exists;
					// otherwise getIconRes supplies the default drawable.
					if (iconLoader != null &&
							item.isUsingDefaultIcon()) {
						iconLoader.loadIcon(item.getUrl(), imageView);
					} else {
						// If setting the resource throws, the default drawable is used so the row
						// still shows an image.
						try {
							imageView.setImageResource(item.getIconRes());
						} catch (Exception ignored) {
							imageView.setImageResource(R.drawable.whale_icon);
						}
					}
					imageView.setContentDescription(item.getDescription());
					// onViewClick reports this tag, so it has to be the bound id.
					imageView.setTag(itemId);
				}
			}
		}

		@Override
		public void setSelectedState(boolean selected) {
			// In this adapter only greenDotHolder receives this call; list rows show selection
			// through setSelected in bind.
			background.setSelected(selected);
			indexBar.setVisibility(selected ? View.VISIBLE : View.GONE);
		}

		@Override
		public void updateTheme() {
			// do nothing
		}

		@Override
		public void updateLayout() {
			//do nothing
		}
	}

	public class BottomSidebarItemViewHolder extends SidebarItemBaseViewHolder {
		public TextView labelView;

		public BottomSidebarItemViewHolder(View itemView) {
			super(itemView);
			// 사이드바 너비 변경 시점에 보이기 위한 사이드바 아이템 너비 최신화
			if (itemWidth > 0) {
				itemView.getLayoutParams().width = itemWidth;
			}
			imageView = itemView.findViewById(R.id.sidebar_item_image_view);
			labelView = itemView.findViewById(R.id.sidebar_item_text_view);
			imageView.setOnClickListener(this::onViewClick);
		}

		private void onViewClick(View view) {
			if (view.getTag() instanceof String) {
				String tag = (String) view.getTag();
				notifyObservers(tag);
				// Sends a tap event with the item's log category after the observers are notified;
				// the category is null for items created without one.
				WLog.sendEvent("quickBar", SidebarItemManager.getInstance().getItem(tag).getWLogCategory(),
						"tap");

			}
		}

		@Override
		public void bind(String itemId) {
			if (SidebarItemManager.getInstance().hasItem(itemId)) {
				// 사이드바 너비 변경 시점에 보이기 위한 사이드바 아이템 너비 최신화
				if (itemWidth > 0) {
					itemView.getLayoutParams().width = itemWidth;
				}

				SidebarItem item = SidebarItemManager.getInstance().getItem(itemId);
				if (item != null) {
					try {
						imageView.setImageResource(item.getIconRes());
					} catch (Exception ignored) {
						imageView.setImageResource(R.drawable.whale_icon);
					}
					imageView.setContentDescription(item.getDescription());
					imageView.setTag(itemId);
					labelView.setText(item.getDescription());
				}
			}
		}

		@Override
		public void setSelectedState(boolean selected) {
			//do nothing
		}

		@Override
		public void updateTheme() {
			// The secret-mode color is used only when the supplier exists and returns TRUE; a null
			// supplier or a null result keeps the normal text color.
			if (itemLayout == ItemType.BOTTOM &&
					incognitoSupplier != null &&
					Boolean.TRUE.equals(incognitoSupplier.get())) {
				labelView.setTextColor(
						ContextCompat.getColor(labelView.getContext(),
								R.color.quick_bar_text_color_on_secret_mode));
			} else {
				labelView.setTextColor(
						ContextCompat.getColor(labelView.getContext(),
								R.color.text_4));
			}
		}

		@Override
		public void updateLayout() {
			// 사이드바 너비 변경 시점에 보이기 위한 사이드바 아이템 너비 최신화
			if (itemWidth > 0) {
				itemView.getLayoutParams().width = itemWidth;
				// Changing the params object in place does not trigger a layout pass, so
				// requestLayout is needed for the new width to show.
				itemView.requestLayout();
			}
		}
	}
}
