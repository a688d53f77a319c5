/*
 * Supplies suggestion rows to a RecyclerView and gives every row the same width, splitting the
 * view's inner width evenly among all items. attachToRecyclerView wires the adapter, a
 * layout-change listener and a margin decoration to one view at a time. A width change seen by the
 * listener, or a call to updateItemWidth, recomputes itemWidth and rebinds every row.
 * onBindViewHolder passes that width, the delegate and the delegate's incognito flag into each
 * row's bind, so the delegate must be set before any binding.
 */
package com.naver.whale.omnibox;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.chrome.browser.omnibox.OmniboxResultItem;

public class WhaleSuggestionResultsAdapter extends RecyclerView.Adapter<WhaleSuggestionResultsAdapter.ViewHolder> {
    /**
     * Set through setDelegate and read on every bind for the incognito flag.
     */
    public OmniboxDelegateWhale delegate;

    /**
     * Held as given and not copied, so any change to the list needs a notify call before rows
     * reflect it.
     */
    public final List<OmniboxResultItem> suggestionItems;
    /**
     * Pixel width for each row, or -1 while no recycler view is attached.
     */
    public int itemWidth;
    public RecyclerView recyclerView;
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Kept in a final field so the same listener instance can be removed when the adapter moves to
     * another view.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = this::onLayoutChanged;

    public WhaleSuggestionResultsAdapter(List<OmniboxResultItem> suggestions) {
        this.suggestionItems = suggestions;
    }

    /**
     * Posted from onLayoutChanged, so the rebind runs after the current layout pass rather than
     * inside it.
     */
    private void refreshItemWidth() {
        itemWidth = computeItemWidth();
        notifyDataSetChanged();
    }

    // Splits the available width evenly between the items, leaving a margin between neighbours.
    public final int computeItemWidth() {
        // Example: width 1000, padding 40, margin 10 and three items give (1000 - 40 - 2 × 10) / 3
        // = 313 after integer division.
        if (recyclerView != null) {
            int itemMargin = recyclerView.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_item_margin);
            int padding = recyclerView.getPaddingStart() + recyclerView.getPaddingEnd();

            int count = getItemCount();
            // An empty list counts as one item, so the division never sees zero and the whole
            // inner width is returned.
            if (count == 0) count = 1;

            return (recyclerView.getWidth() - padding - (itemMargin * (count - 1))) / count;
        }
        return -1;
    }

    public int countItems() {
        return getItemCount();
    }

    public final void onLayoutChanged(View view, int left, int top, int right, int bottom, int prevLeft, int prevTop, int prevRight, int prevBottom) {
        int prevWidth = prevRight - prevLeft;
        int currentWidth = right - left;

        // Only width changes matter. A new width of 0 or less is ignored, so no width based on a
        // collapsed view is stored.
        if (currentWidth != prevWidth) {
            if (currentWidth > 0) {
                view.post(this::refreshItemWidth);
            }
        }
    }

    /**
     * Computes at once when no view is attached or the view already has a width. Otherwise it
     * waits for the next global layout, when getWidth returns a real value.
     */
    public void updateItemWidth() {
        if (recyclerView == null || recyclerView.getWidth() > 0) {
            itemWidth = computeItemWidth();
            notifyDataSetChanged();
            return;
        }
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs only once.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                itemWidth = computeItemWidth();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WhaleSuggestionRecyclerItemRow view = (WhaleSuggestionRecyclerItemRow) holder;

        // refreshBadges runs before bind because bind writes icons into the badge fields, which
        // refreshBadges may swap for the current display.
        view.refreshBadges();

        view.bind(position, suggestionItems.get(position), delegate, itemWidth, delegate.isIncognito());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching so RecyclerView can add the view itself. Every holder is a
        // WhaleSuggestionRecyclerItemRow, which the cast in onBindViewHolder relies on.
        View suggestionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.whale_suggestion_recycler_item_row, parent, false);

        return new WhaleSuggestionRecyclerItemRow(suggestionView);
    }

    /**
     * Removes the listener and decoration from any previously attached view first, so the old view
     * stops resizing and decorating for this adapter.
     */
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
            if (itemDecoration != null) {
                this.recyclerView.removeItemDecoration(itemDecoration);
            }
        }

        recyclerView.setAdapter(this);
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);

        // The decoration is created once and reused for every view the adapter is attached to.
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every view except the one getChildAdapterPosition maps to 0 gets a left margin, so n items carry
                    // n - 1 margins, the same count computeItemWidth subtracts.
                    int position = parent.getChildAdapterPosition(view);
                    if (position != 0) {
                        outRect.left = view.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_item_margin);
                    }
                }
            };
        }

        recyclerView.addItemDecoration(itemDecoration);
        // Stored last, so the removal at the top of this method acts on the old view.
        this.recyclerView = recyclerView;
    }

    public void setDelegate(OmniboxDelegateWhale delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getItemCount() {
        return suggestionItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
