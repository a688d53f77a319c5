/*
 * Binds scrapbook items from NewTabScrapbookAdapterModel into a RecyclerView, inflating one row
 * layout for every view type and sharing a single IconLoader across all view holders. A full bind
 * calls the holder's bind. A partial bind carrying the theme-change payload only calls
 * onThemeChanged, so theme switches repaint rows without rebinding their content. Only BelliItem
 * entries are bound; any other ScrapbookItem keeps whatever the recycled holder last showed.
 */
package org.chromium.chrome.browser.ntp.scrapbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.contents.ScrapbookItemClickListener;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.iconloader.IconLoaderFactory;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.ntp.NewTabPageColorProvider;

public class NewTabScrapbookAdapter extends RecyclerView.Adapter<NewTabScrapbookItemViewHolder> {
    public final NewTabScrapbookAdapterModel adapterModel;
    public final NewTabPageColorProvider colorProvider;
    public final ScrapbookItemClickListener clickListener;
    public final IconLoader iconLoader;

    public NewTabScrapbookAdapter(NewTabScrapbookAdapterModel adapterModel,
                                  NewTabPageColorProvider colorProvider,
                                  ScrapbookItemClickListener scrapbookItemClickListener) {
        this.adapterModel = adapterModel;
        this.colorProvider = colorProvider;
        this.clickListener = scrapbookItemClickListener;
        // Created once per adapter and handed to every holder from onCreateViewHolder.
        this.iconLoader = IconLoaderFactory.createLoader(2);
    }

    @NonNull
    @Override
    public NewTabScrapbookItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here; all types use the same row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ntp_scrapbook_item_row, parent, false);

        return new NewTabScrapbookItemViewHolder(view, colorProvider, clickListener, iconLoader);
    }

    @Override
    public void onBindViewHolder(@NonNull NewTabScrapbookItemViewHolder holder, int position) {
        // Tagged before the type check, so the view carries its current adapter position even for
        // items that are not BelliItem.
        holder.itemView.setTag(R.id.scrapbook_item_position, position);
        ScrapbookItem scrapbookItem = adapterModel.getItem(position);
        if (scrapbookItem instanceof BelliItem) {
            holder.bind((BelliItem) scrapbookItem);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NewTabScrapbookItemViewHolder holder,
                                 int position,
                                 @NonNull List<Object> payloads) {
        // No payload means a full rebind, as RecyclerView's partial-bind contract expects.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
            return;
        }

        // Payloads other than the theme one are dropped without any rebind.
        if (payloads.contains(NewTabScrapbookAdapterModel.PAYLOAD_THEME_CHANGED)) {
            bindItem(holder, position);
        }
    }

    /**
     * Theme-only refresh used by the partial bind path; the item's content is not rebound.
     */
    public final void bindItem(@NonNull NewTabScrapbookItemViewHolder holder, int position) {
        final ScrapbookItem gimpleScrapbookItem = adapterModel.getItem(position);

        if (gimpleScrapbookItem instanceof BelliItem) {
            BelliItem belliItem = (BelliItem) gimpleScrapbookItem;
            holder.onThemeChanged(belliItem);
        }
    }

    @Override
    public int getItemCount() {
        return adapterModel.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so getItem must succeed for every position
        // RecyclerView asks about.
        return adapterModel.getItem(position).getViewType();
    }
}
