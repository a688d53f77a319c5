/*
 * Adapts a list of omnibox results to rows whose views must implement UrlListLow, since the holder
 * casts to that interface for all drawing. Each bind passes the position, the owner type fixed at
 * construction, the item, the delegate's current URL bar text, the delegate, the icon loader
 * supplier and a fill-button flag. The fill button is hidden only for OWNER_TYPE_3. View types
 * come from each item's type priority, and item ids are simply positions.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.omnibox.OmniboxResultItem;
import org.chromium.components.omnibox.AutocompleteMatch;

public class WhaleSuggestionUrlListAdapter extends RecyclerView.Adapter<WhaleSuggestionUrlListAdapter.RowViewHolder> {
    public final Context context;

    @Owner
    public final int ownerType;
    /**
     * Only assigned in the constructor here; read on every bind for the URL bar text.
     */
    public Delegate delegate;

    public final OneshotSupplier<IconLoader> iconLoaderSupplier;

    /**
     * Held as given. getItem indexes it directly, so positions must be below its size.
     */
    public List<OmniboxResultItem> items;

    public WhaleSuggestionUrlListAdapter(Context context, @Owner int ownerType, WhaleSuggestionUrlListAdapter.Delegate delegate, List<OmniboxResultItem> items, OneshotSupplier<IconLoader> iconLoaderSupplier) {
        this.context = context;
        this.ownerType = ownerType;
        this.delegate = delegate;
        this.iconLoaderSupplier = iconLoaderSupplier;
        this.items = items;
    }

    public final OmniboxResultItem getItem(int pagerPosition) {
        return items.get(pagerPosition);
    }

    public final boolean shouldShowFillButton() {
        return ownerType != Owner.OWNER_TYPE_3;
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        OmniboxResultItem item = getItem(position);

        // The URL bar text is fetched on every bind, so each row sees what is typed at the moment
        // it binds.
        holder.bindItem(
                position, ownerType, item, delegate.getUrlBarText(), delegate, iconLoaderSupplier, shouldShowFillButton());
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code with null attributes, and viewType is not used, so every view
        // type gets the same row class.
        return new RowViewHolder(new WhaleSuggestionUrlListRow(context, null));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows a position rather than an item when the list
        // changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Items that share a type priority share a view type, so their rows can be recycled for
        // one another.
        return items.get(position).getType().getPriority();
    }

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Both methods cast itemView to UrlListLow, so the holder only works around a view that
         * implements it.
         */
        public void setItemVisible(boolean visible) {
            ((UrlListLow)itemView).setItemVisible(visible);
        }

        public void bindItem(final int position, @Owner final int ownerType, @Nullable OmniboxResultItem item, String userTypedText, Delegate delegate, OneshotSupplier<IconLoader> iconLoaderSupplier, boolean showFillButton) {
            ((UrlListLow)itemView).bindItem(
                    position, ownerType, item, userTypedText, delegate, iconLoaderSupplier, showFillButton);
        }
    }

    @IntDef({Owner.OWNER_TYPE_1, Owner.OWNER_TYPE_2, Owner.OWNER_TYPE_3, Owner.OWNER_TYPE_4, Owner.OWNER_TYPE_5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Owner {
        int OWNER_TYPE_1 = 1;
        int OWNER_TYPE_2 = 2;
        int OWNER_TYPE_3 = 3;
        int OWNER_TYPE_4 = 4;
        int OWNER_TYPE_5 = 5;
    }

    public interface UrlListLow {
        /**
         * The default does nothing, so an implementer only has to provide bindItem.
         */
        default void setItemVisible(boolean visible) {}

        void bindItem(final int position, @Owner final int ownerType, @Nullable OmniboxResultItem item, String userTypedText, Delegate delegate, OneshotSupplier<IconLoader> iconLoaderSupplier, boolean showFillButton);
    }

    /**
     * Rows receive this delegate through bindItem; getUrlBarText is the only method the adapter
     * calls itself.
     */
    public interface Delegate {
        boolean isIncognito();

        String getUrlBarText();
        void onUrlSelected(String url);
        void onFillIntoUrlBar(String url);
        void onUrlLongPressed(String url);
        void onMatchSelected(AutocompleteMatch match);
        void onOwnerChanged(@Owner int owner);
    }
}
