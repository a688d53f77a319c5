/*
 * Keeps a list of settings menu items and mirrors it as inflated rows inside a plain ViewGroup,
 * filling both the model and the view roles of the adapter contract. Data methods change only the
 * list. The container changes only when a view method such as rebindAll, addView or removeView
 * runs, so callers pair the two, as the presenter does with replaceAll followed by rebindAll. Each
 * row stores its view holder as a tag, so a later rebind can refill the row without inflating it
 * again.
 */
package com.naver.whale.belli.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.setting.viewholder.SettingChannelViewHolder;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

public class SettingProviderListAdapter implements SettingProviderListAdapterContract.AdapterView,
        SettingProviderListAdapterContract.AdapterModel {
    public ViewGroup container;
    public List<ScrapbookMenuItemBase> items = new ArrayList<>();
    /**
     * Captured by each holder when its row is created, so it must be set before rows are added.
     * Changing it later does not affect rows that already exist.
     */
    public View.OnClickListener clickListener;

    public SettingProviderListAdapter(@NonNull ViewGroup container) {
        this.container = container;
    }

    @Override
    public void rebindAll() {
        // Removes every row and rebuilds one per item, so the container ends up matching the list
        // exactly.
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            addView(i);
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        rebindView(position, null);
    }

    @Override
    public void removeRange(int positionStart, int itemCount) {
        // Removes at positionStart on every pass, because the later children shift down. For
        // example, start 2 with count 3 removes the children that were at 2, 3 and 4.
        for (int i = positionStart; i < positionStart + itemCount; i++) {
            removeView(positionStart);
        }
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public void replaceAll(@NonNull List<? extends ScrapbookMenuItemBase> items) {
        // Changes only the data. The rows on screen stay as they were until a view method redraws
        // them.
        this.items.clear();
        if (this.items instanceof ArrayList) {
            ((ArrayList<?>) this.items).ensureCapacity(items.size());
        }
        this.items.addAll(items);
    }

    @Override
    public void ensureCapacity(int size) {
        if (this.items instanceof ArrayList) {
            ((ArrayList<?>) this.items).ensureCapacity(size);
        }
    }

    @Override
    public void removeView(int position) {
        container.removeViewAt(position);
    }

    @Override
    public void addRange(int positionStart, int itemCount) {
        // addView always appends to the end of the container and uses the position only to choose
        // the item. Rows line up with items only when positionStart equals the current child
        // count.
        for (int i = positionStart; i < positionStart + itemCount; i++) {
            addView(i);
        }
    }

    @Override
    public ScrapbookMenuItemBase get(int index) {
        return this.items.get(index);
    }

    @Override
    public void addView(int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        // XML view를 생성 함.
        final View view = inflater.inflate(R.layout.scrapbook_setting_provider_item_row, container, false);
        // The holder gets the click listener that is current at this moment.
        SettingChannelViewHolder holder = new SettingChannelViewHolder(view, clickListener);

        // 생성한 view에 아이템 내용을 채운다.
        holder.bind(items.get(position));

        // 마지막으로, container에 아이템 view를 추가한다.
        view.setTag(R.id.scrapbook_setting_item_viewholder, holder);
        container.addView(view);
    }

    @Override
    public void rebindView(int position, Object payload) {
        // Looks up the holder stored by addView. A child without one is skipped rather than
        // rebound.
        Object obj = container.getChildAt(position).getTag(R.id.scrapbook_setting_item_viewholder);
        if (obj == null) {
            return;
        }

        ((SettingChannelViewHolder) obj).bind(items.get(position));
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void insert(int position, ScrapbookMenuItemBase link) {
        // Positions outside 0 to size are ignored without error. Position size appends the item.
        if (position <= items.size() && position >= 0) {
            items.add(position, link);
        }
    }

    @Override
    public void insertAll(int position, List<? extends ScrapbookMenuItemBase> items) {
        this.items.addAll(position, items);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void set(int position, ScrapbookMenuItemBase link) {
        items.set(position, link);
    }

    @Override
    public void addAll(List<? extends ScrapbookMenuItemBase> items) {
        this.items.addAll(items);
    }

    @Override
    public void add(ScrapbookMenuItemBase item) {
        items.add(item);
    }

    @Override
    public void remove(int position) {
        // Positions past the end are ignored, so removing from an empty list does nothing.
        if (items.size() <= position) {
            return;
        }
        items.remove(position);
    }

    @Override
    public int size() {
        return items.size();
    }
}
