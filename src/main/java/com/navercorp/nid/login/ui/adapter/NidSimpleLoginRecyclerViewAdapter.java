/*
 * Feeds NidSimpleLoginId items into a RecyclerView of view-binding rows. Binding hands each item
 * and the shared menu callback to the view holder and tags the row with its item. It also sets a
 * click listener that sends an NClicks code for the row and then reports the item through
 * Callback.
 */
package com.navercorp.nid.login.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.navercorp.nid.login.databinding.NidSimpleLoginIdItemViewBinding;
import com.navercorp.nid.login.domain.vo.NidSimpleLoginId;
import com.navercorp.nid.login.ui.popup.NidSimpleMenuPopupWindow;
import com.navercorp.nid.login.ui.viewholder.NidSimpleLoginIdViewHolder;
import com.navercorp.nid.nclicks.NidNClicks;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NidSimpleLoginRecyclerViewAdapter extends RecyclerView.Adapter<NidSimpleLoginIdViewHolder> {
    /**
     * Raw list, read back as NidSimpleLoginId in onBindViewHolder; its size is the item count.
     */
    public final List items;
    public final Callback callback;
    public final NidSimpleMenuPopupWindow.Callback menuCallback;

    public NidSimpleLoginRecyclerViewAdapter(@NotNull List<NidSimpleLoginId> items, @NotNull Callback callback, @NotNull NidSimpleMenuPopupWindow.Callback menuCallback) {
        this.items = items;
        this.callback = callback;
        this.menuCallback = menuCallback;
    }

    public interface Callback {
        void onLoginIdSelected(@NotNull NidSimpleLoginId loginId);
    }

    @Override
    @NotNull
    public NidSimpleLoginIdViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        NidSimpleLoginIdItemViewBinding binding = NidSimpleLoginIdItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NidSimpleLoginIdViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull NidSimpleLoginIdViewHolder holder, int position) {
        NidSimpleLoginId item = (NidSimpleLoginId) items.get(position);
        holder.bind(item, menuCallback);
        holder.itemView.setTag(item);
        // The listener captures the position and item from this bind, e.g. the row at position 1
        // sends "modalsso.ID2".
        holder.getBinding().getRoot().setOnClickListener(view -> {
            // only the first three positions are reported to NClicks
            switch (position) {
                case 0:
                    NidNClicks.send("modalsso.ID1");
                    break;
                case 1:
                    NidNClicks.send("modalsso.ID2");
                    break;
                case 2:
                    NidNClicks.send("modalsso.ID3");
                    break;
            }

            // Runs for every row, including those at position 3 and beyond that send no NClicks
            // code.
            callback.onLoginIdSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
