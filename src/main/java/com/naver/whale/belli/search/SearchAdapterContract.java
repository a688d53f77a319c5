/*
 * Splits the history list adapter into two roles: AdapterView carries RecyclerView change notices
 * and row listeners, and AdapterModel holds the BellyHistoryItem rows. SearchHistoryListAdapter
 * implements both, so one object serves as the presenter's view and model.
 */
package com.naver.whale.belli.search;

import android.view.View;

import java.util.List;

public interface SearchAdapterContract {
    interface AdapterView {
        void notifyDataChanged();
        void notifyItemRangeRemoved(int positionStart, int itemCount);
        void notifyItemRemoved(int position);
        void notifyItemRangeInserted(int positionStart, int itemCount);
        void notifyItemInserted(int position);
        void notifyItemChanged(int position);
        void notifyItemChanged(int position, Object payload);
        void setClickListener(View.OnClickListener listener);
        void setDeleteListener(View.OnClickListener listener);
    }

    interface AdapterModel {

        /**
         * Reserves room before a run of addItem calls and does not change the contents.
         */
        void ensureCapacity3(int minCapacity);

        int size();

        boolean isEmpty();

        SearchHistoryListAdapter.BellyHistoryItem get(int index);

        void setItems(List<SearchHistoryListAdapter.BellyHistoryItem> items);

        void addItem(SearchHistoryListAdapter.BellyHistoryItem item);

        void remove(int position);

        void clear();

        void setItemAt(int index, SearchHistoryListAdapter.BellyHistoryItem item);
    }
}
