/*
 * Keeps the provider linking items and shows each one as an inflated row in a plain ViewGroup,
 * acting as both the adapter model and the adapter view. List changes and row changes are separate
 * calls. The presenter appends an item with add, creates its row with addView, and later uses set
 * plus notifyItemChanged to refresh that row in place. Each row stores its LinkingItemViewHolder
 * as a tag, so a rebind reuses it instead of inflating the row again.
 */
package com.naver.whale.belli.setting.linking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.naver.whale.belli.setting.linking.model.LinkingItem;
import com.naver.whale.belli.setting.linking.viewholder.LinkingItemViewHolder;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

public class ProviderLinkingListAdapter
        implements ProviderLinkingAdapterContract.AdapterView, ProviderLinkingAdapterContract.AdapterModel {
    public ViewGroup container;
    public List<LinkingItem> items = new ArrayList<>();
    /**
     * Read when each row is created, so it must be set before addView or rebindAll to reach those
     * rows.
     */
    public View.OnClickListener clickListener;

    public ProviderLinkingListAdapter(@NonNull ViewGroup container) {
        this.container = container;
    }

    @Override
    public void rebindAll() {
        // Clears all rows and inflates one per item in list order, so row index i shows item i
        // afterwards.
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
        // Removes at the same start index on each pass, because the children after it move down.
        // For example, start 0 with count 2 removes the first two rows.
        for (int i = positionStart; i < positionStart + itemCount; i++) {
            removeView(positionStart);
        }
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public void replaceAll(@NonNull List<LinkingItem> items) {
        // Data only. The rows still show the old items until rebindAll runs.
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
        for (int i = positionStart; i < positionStart + itemCount; i++) {
            // Each addView appends its row at the end, so the range should begin at the current
            // child count for rows to match the items.
            addView(i);
        }
    }

    @Override
    public LinkingItem get(int index) {
        return this.items.get(index);
    }

    @Override
    public void addView(int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        // XML view를 생성 함.
        final View view = inflater.inflate(R.layout.scrapbook_setting_provider_linking_item_row, container, false);
        // Unlike the settings rows, bind also receives the row's position along with the item.
        LinkingItemViewHolder holder = new LinkingItemViewHolder(view, clickListener);

        // 생성한 view에 아이템 내용을 채운다.
        holder.bind(position, items.get(position));

        // 마지막으로, container에 아이템 view를 추가한다.
        view.setTag(R.id.scrapbook_setting_item_viewholder, holder);
        container.addView(view);
    }

    @Override
    public void rebindView(int position, Object payload) {
        // Uses the holder stored by addView. A child without one returns early, so its row keeps
        // its old content.
        Object obj = container.getChildAt(position).getTag(R.id.scrapbook_setting_item_viewholder);
        if (obj == null) {
            return;
        }

        ((LinkingItemViewHolder) obj).bind(position, items.get(position));
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void add(LinkingItem item) {
        items.add(item);
    }

    @Override
    public void insertAll(int position, List<LinkingItem> items) {
        // Has no bounds check, unlike insert, so an invalid position is passed straight to the
        // list.
        this.items.addAll(position, items);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void set(int position, LinkingItem item) {
        items.set(position, item);
    }

    @Override
    public void addAll(List<LinkingItem> items) {
        this.items.addAll(items);
    }

    @Override
    public void insert(int position, LinkingItem item) {
        // Out-of-range positions are ignored. A position equal to size appends.
        if (position <= items.size() && position >= 0) {
            items.add(position, item);
        }
    }

    @Override
    public void remove(int position) {
        // A position at or beyond size is ignored.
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
