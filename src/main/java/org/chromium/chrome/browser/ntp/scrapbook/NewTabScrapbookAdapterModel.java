/*
 * Ordered in-memory list of scrapbook items backing the scrapbook adapter, with bounds-checked
 * insert and replace that return false instead of changing the list, and an id-based lookup.
 * PAYLOAD_THEME_CHANGED is the partial-bind payload that both scrapbook adapters treat as a
 * theme-only refresh.
 */
package org.chromium.chrome.browser.ntp.scrapbook;

import androidx.annotation.Nullable;

import com.naver.whale.belli.contents.model.ScrapbookItem;

import java.util.ArrayList;

public class NewTabScrapbookAdapterModel {
    public static final String PAYLOAD_THEME_CHANGED = "PAYLOAD_THEME_CHANGED";
    public final ArrayList<ScrapbookItem> items;

    public NewTabScrapbookAdapterModel() {
        this.items = new ArrayList<>();
    }

    public void add(ScrapbookItem item) {
        this.items.add(item);
    }

    public void clear() {
        this.items.clear();
    }

    @Nullable
    public Integer indexOf(ScrapbookItem scrapbookItem) {
        long itemId = scrapbookItem.getId();

        for (int index = 0; index < items.size(); index++) {
            ScrapbookItem sbItem = items.get(index);
            if (sbItem.getId() == itemId) {
                return index;
            }
        }

        return null;
    }

    public ScrapbookItem getItem(int position) {
        return items.get(position);
    }

    @Nullable
    public ScrapbookItem getLastItem() {
        if (this.items.isEmpty()) {
            return null;
        }
        return this.items.get(this.items.size() - 1);
    }

    public boolean insertItem(int position, ScrapbookItem item) {
        // Accepts position 0 on an empty list or any position below the current size; appending at
        // the end of a non-empty list is rejected. E.g. with size 3, position 2 inserts and
        // position 3 returns false.
        if (position == 0 && items.isEmpty() || position < items.size()) {
            items.add(position, item);
        } else {
            return false;
        }
        return true;
    }

    public Boolean isEmpty() {
        return items.isEmpty();
    }

    public void removeItem(int position) {
        this.items.remove(position);
    }

    public boolean setItem(int position, ScrapbookItem item) {
        // Positions at or past the end return false and leave the list unchanged.
        if (position >= items.size()) {
            return false;
        } else {
            items.set(position, item);
        }
        return true;
    }

    public int getItemCount() {
        return items.size();
    }
}
