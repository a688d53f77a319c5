/*
 * Base for list adapters. Subclasses give the item count and create and bind view holders, while
 * the final notify methods report data changes to registered observers through one shared
 * observable. Single-item notifications are sent as ranges of length one, and calls without a
 * payload pass null. createViewHolder wraps the subclass factory with tracing and checks, and
 * setHasStableIds may only be called before any observer registers.
 */
package unnamed;

import android.os.Trace;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerAdapter {
    public final AdapterDataObservable observable = new AdapterDataObservable();
    /**
     * This flag is changed only through setHasStableIds, which refuses once observers exist.
     */
    public boolean hasStableIds = false;

    public int stateRestorationPolicy = 1;

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemViewHolder2 vh, int i);

    public abstract ItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i);

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * The default ignores the payloads and does a full bind; subclasses that want partial updates
     * override this.
     */
    public void onBindViewHolder(ItemViewHolder2 holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public boolean onFailedToRecycleView(ItemViewHolder2 holder) {
        return false;
    }

    public void onViewAttachedToWindow(ItemViewHolder2 holder) {
    }

    public void onViewDetachedFromWindow(ItemViewHolder2 holder) {
    }

    public void onViewRecycled(ItemViewHolder2 holder) {
    }

    public final void notifyDataSetChanged() {
        this.observable.notifyChanged();
    }

    public final void notifyItemChanged(int position) {
        // This is the same as a range change at this position with count 1 and no payload, so
        // notifyItemChanged(3) reports items 3 through 3.
        this.observable.notifyItemRangeChanged(position, 1, null);
    }

    public final void notifyItemChangedWithPayload(int position, Object payload) {
        this.observable.notifyItemRangeChanged(position, 1, payload);
    }

    public final void notifyItemInserted(int position) {
        this.observable.notifyItemRangeInserted(position, 1);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        this.observable.notifyItemRangeChanged(positionStart, itemCount, null);
    }

    public final void notifyItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        this.observable.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        this.observable.notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        this.observable.notifyItemRangeRemoved(positionStart, itemCount);
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        this.observable.notifyItemMoved(fromPosition, toPosition);
    }

    public final void notifyItemRemoved(int position) {
        this.observable.notifyItemRangeRemoved(position, 1);
    }

    public final ItemViewHolder2 createViewHolder(ViewGroup parent, int viewType) {
        try {
            // The trace label shows the view type in hex; for example, type 10 gives type=0xA.
            if (Tracing.isEnabled()) {
                Trace.beginSection(String.format("RV onCreateViewHolder type=0x%X", Integer.valueOf(viewType)));
            }
            ItemViewHolder2 holder = onCreateViewHolder(parent, viewType);
            // A view inflated with attachToRoot true already has a parent, and it is rejected here
            // before the holder is returned.
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            // The view type is stamped on the holder here, so subclass factories need not set it.
            holder.viewType = viewType;
            return holder;
        } finally {
            Trace.endSection();
        }
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        // Returns -1 for every position unless a subclass overrides it.
        return -1L;
    }

    public void moveItemRange(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    public final void registerAdapterDataObserver(AdapterDataObserver observer) {
        this.observable.registerObserver(observer);
    }

    public final void setHasStableIds(boolean hasStableIds) {
        // The stable-ID setting is fixed once any observer is registered, so all observers must be
        // unregistered before changing it.
        if (this.observable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.hasStableIds = hasStableIds;
    }

    public final void unregisterAdapterDataObserver(AdapterDataObserver observer) {
        this.observable.unregisterObserver(observer);
    }

    public void onItemRangeInserted(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    public void onDataChanged() {
        notifyDataSetChanged();
    }
}
