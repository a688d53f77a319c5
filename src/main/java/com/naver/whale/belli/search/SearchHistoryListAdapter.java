/*
 * Backs the search-history RecyclerView and also serves as its data model, keeping rows in an
 * ArrayList. The model methods only change the list, so callers must send the matching notify call
 * themselves. Every row inflates belly_history_row, and each view holder gets the click and delete
 * listeners stored when it is created. setClickListener and setDeleteListener must therefore run
 * before any rows are created.
 */
package com.naver.whale.belli.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.search.model.SearchHistoryViewItem;
import com.naver.whale.belli.search.viewholder.SearchHistoryViewHolder;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SearchAdapterContract.AdapterView, SearchAdapterContract.AdapterModel {

    /**
     * Starts as an ArrayList; the instanceof checks in ensureCapacity3 and setItems resize it only
     * while it is one.
     */
    private List<BellyHistoryItem> items = new ArrayList<>();

    /**
     * Read only in onCreateViewHolder, so holders that already exist keep whichever listener was
     * set when they were made.
     */
    private View.OnClickListener clickListener;
    private View.OnClickListener deleteListener;

    /**
     * onBindViewHolder casts every row to SearchHistoryViewItem, so only that implementation can
     * be bound.
     */
    public interface BellyHistoryItem{
        int getViewType();
    }

    /**
     * SOURCE retention means the constant set is checked at compile time only and is absent at
     * runtime.
     */
    @IntDef({
            BELLY_HISTORY_TYPE.TYPE_HISTORY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface BELLY_HISTORY_TYPE{
        int TYPE_HISTORY = 1;
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void setDeleteListener(View.OnClickListener onDeleteClickListener) {
        this.deleteListener = onDeleteClickListener;
    }

    @Override
    public void ensureCapacity3(int minCapacity) {
        if (this.items instanceof ArrayList) {
            ((ArrayList<BellyHistoryItem>) this.items).ensureCapacity(minCapacity);
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public BellyHistoryItem get(int index) {
        return items.get(index);
    }

    @Override
    public void setItems(List<BellyHistoryItem> items) {
        // Copies the given rows into the adapter's own list, so later changes to the argument do
        // not reach the adapter, and an immutable empty list is accepted.
        this.items.clear();
        if (this.items instanceof ArrayList) {
            ((ArrayList<BellyHistoryItem>) this.items).ensureCapacity(items.size());
        }
        this.items.addAll(items);
    }

    @Override
    public void setItemAt(int index, BellyHistoryItem item) {
        // The index must already exist; List.set throws otherwise.
        this.items.set(index, item);
    }

    @Override
    public void addItem(BellyHistoryItem item) {
        this.items.add(item);

    }

    @Override
    public void remove(int position) {
        this.items.remove(position);
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so every item uses it.
        items.get(position).getViewType();
        return BELLY_HISTORY_TYPE.TYPE_HISTORY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Passes a null payload list; payloads are ignored, so partial updates rebind the whole
        // row.
        onBindViewHolder(holder, position, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        items.get(position).getViewType();
        ((SearchHistoryViewHolder) holder).bind((SearchHistoryViewItem)items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new SearchHistoryViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.belly_history_row,
                        parent, false), clickListener, deleteListener);
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
