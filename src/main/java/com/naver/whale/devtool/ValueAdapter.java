/*
 * Shows every ValueTracker item as a row with its key and an editable value. The adapter keeps its
 * own snapshot of the tracker's items and listens to the tracker. A change to all items reloads
 * the snapshot and redraws everything, while a change to one key redraws only rows with that key.
 * Text committed with Done or Enter is parsed back into the item, and the shown value is restored
 * when parsing or setting fails.
 */
package com.naver.whale.devtool;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.ViewHolder> {

    /**
     * Starts empty and is replaced by a copied snapshot in reloadItems, so positions stay stable
     * until the next full reload.
     */
    public List<ValueTracker.Item> items = Collections.emptyList();

    /**
     * Loads the snapshot before registering, so the first getItemCount already reflects the
     * tracker.
     */
    public ValueAdapter() {
        reloadItems();
        ValueTracker.getInstance().addListener(new ValueTracker.OnChangeListener() {
            @Override
            public void onAllChanged() {
                reloadItems();
                notifyDataSetChanged();
            }

            @Override
            public void onChange(String key) {
                // Every position whose key matches is redrawn. The payload keeps the row's own
                // holder, so a field being edited is not swapped for a fresh one.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).key.equals(key)) {
                        notifyItemChanged(i, key);
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.value_item, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        ValueTracker.Item item = items.get(i);
        viewHolder.nameView.setText(item.key);
        Object value = item.getValue();
        // A writable value that is being edited keeps the typed text.
        if (!item.isWritable() || !viewHolder.valueView.hasFocus()) {
            viewHolder.valueView.setText(value == null ? "null" : value.toString());
        }
    }

    public final void reloadItems() {
        // Copies the tracker's live values view, so later adds or removes there do not shift rows
        // until onAllChanged reloads.
        items = new ArrayList<>(ValueTracker.getInstance().getItems());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).key.hashCode();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final EditText valueView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_item_name);
            valueView = (EditText) itemView.findViewById(R.id.et_item_value);
            // Both the IME Done action and a hardware Enter key-down commit the text, through the
            // same applyValue.
            valueView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        applyValue(valueView, getAdapterPosition());
                        return true;
                    }
                    return false;
                }
            });

            valueView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_DOWN) {
                        applyValue(valueView, getAdapterPosition());
                        return true;
                    }
                    return false;
                }
            });
        }

        /**
         * NO_POSITION means the holder is no longer tied to a row, so nothing is applied.
         * parseAndSet does not notify listeners, so a successful edit stays as typed until some
         * later dispatch rebinds the row.
         */
        public final void applyValue(TextView textView, int pos) {
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            ValueTracker.Item item = items.get(pos);
            if (!item.parseAndSet(textView.getText().toString())) {
                Object value = item.getValue();
                textView.setText(value == null ? "null" : value.toString());
            }
        }
    }
}
