/*
 * Adapter whose items come from itemSource, each entry carrying a view type and its data.
 * registerViewType stores a ViewFactory and an ItemBinder per view type; creating a holder looks
 * up that pair to build the view and give the binder to the holder. Binding sets the entry's data
 * on the holder and recycling clears it. The constructor registers a DataObserver on the source.
 */
package unnamed;

import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class TypedViewAdapter extends RecyclerAdapter {
    public final ItemSource itemSource;
    public final DataObserver dataObserver;
    /**
     * Keyed by view type; each value is a Pair whose first is the factory and second the binder.
     */
    public final SparseArray viewTypeFactories = new SparseArray();

    public TypedViewAdapter(ItemSource itemSource) {
        this.itemSource = itemSource;
        this.dataObserver = new DataObserver(this);
        itemSource.registerObserver(this.dataObserver);
    }

    public void unbind(ItemViewHolder itemViewHolder) {
        itemViewHolder.setData(null);
    }

    public void bind(ItemViewHolder itemViewHolder, int i) {
        itemViewHolder.setData(((ItemEntry) this.itemSource.items.get(i)).data);
    }

    @Override
    public final int getItemCount() {
        return this.itemSource.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return ((ItemEntry) this.itemSource.items.get(i)).viewType;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 itemViewHolder2, int i) {
        bind((ItemViewHolder) itemViewHolder2, i);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type returned by getItemViewType must be registered beforehand, since the
        // pair is read without a null check.
        return new ItemViewHolder(createView(viewGroup, i), (ItemBinder) ((Pair) this.viewTypeFactories.get(i)).second);
    }

    @Override
    public void onViewRecycled(ItemViewHolder2 itemViewHolder2) {
        unbind((ItemViewHolder) itemViewHolder2);
    }

    public View createView(ViewGroup viewGroup, int i) {
        return ((ViewFactory) ((Pair) this.viewTypeFactories.get(i)).first).create(viewGroup);
    }

    public final void registerViewType(int i, ViewFactory viewFactory, ItemBinder itemBinder) {
        this.viewTypeFactories.put(i, new Pair(viewFactory, itemBinder));
    }
}
