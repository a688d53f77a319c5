// Stand-in for Chromium's org.chromium.ui.modelutil.MVCListAdapter: list items (a view type and a
// PropertyModel) and the list that holds them.
package org.chromium.ui.modelutil;

import java.util.ArrayList;
import java.util.List;

public class MVCListAdapter {
    /** One row: its view type and its model. */
    public static class ListItem {
        public final int type;
        public final PropertyModel model;

        public ListItem(int type, PropertyModel model) {
            this.type = type;
            this.model = model;
        }
    }

    /** The rows of a list. */
    public static class ModelList {
        private final List<ListItem> mItems = new ArrayList<>();

        public int size() {
            return mItems.size();
        }

        public ListItem get(int index) {
            return mItems.get(index);
        }

        public void add(ListItem item) {
            mItems.add(item);
        }

        public void add(int index, ListItem item) {
            mItems.add(index, item);
        }

        public void update(int index, ListItem item) {
            mItems.set(index, item);
        }

        public void removeAt(int index) {
            mItems.remove(index);
        }

        public void removeRange(int index, int count) {
            mItems.subList(index, index + count).clear();
        }

        public void move(int from, int to) {
            mItems.add(to, mItems.remove(from));
        }

        public void clear() {
            mItems.clear();
        }
    }
}
