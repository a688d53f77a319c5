/*
 * Backs the scrapbook RecyclerView with one mutable list of ScrapbookItem that serves both as the
 * adapter's data and as the AdapterModel the presenter edits. Each item's own view type picks the
 * holder and layout in onCreateViewHolder, and onBindViewHolder casts the holder and the item to
 * the matching classes for that type. Listeners, the category lookup, the keyword and the
 * user-info supplier are stored in fields by setters; listeners are copied into holders when those
 * are created, while the keyword, lookup and supplier are read on every bind. List edits send no
 * notifications themselves, so callers pair them with a notify call.
 */
package com.naver.whale.belli.contents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.contents.viewholder.ContentsImageViewHolder;
import com.naver.whale.belli.contents.viewholder.ContentsLinkViewHolder;
import com.naver.whale.belli.contents.viewholder.ContentsMemoCreateViewHolder;
import com.naver.whale.belli.contents.viewholder.ContentsMemoViewHolder;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.chromium.base.supplier.ObservableSupplierImpl;

// view 에다가 setter 로 어댑터가 사용하는 버튼의 onClickListener 를 전달
public class ContentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ContentsAdapterContract.AdapterView, ContentsAdapterContract.AdapterModel {
    /**
     * Null until setUserInfoSupplier is called; until then memo rows are bound with user id 0.
     */
    public @Nullable ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier;
    /**
     * Public and reassignable, which is why setItems and ensureCapacity check for ArrayList before
     * growing capacity.
     */
    public List<ScrapbookItem> items = new ArrayList<>();
    public View.OnClickListener primaryClickListener;
    public View.OnClickListener secondaryClickListener;
    public View.OnLongClickListener longClickListener;
    public View.OnClickListener expiringDaysClickListener;
    public View.OnClickListener memoCreateClickListener;
    public @Nullable Function<String, CategoryItem> categoryFunction;
    public OnTagClickListener tagClickListener;
    /**
     * May be null, since setKeyword accepts it; it reaches link and memo rows on every bind.
     */
    public String keyword;
    public View.OnClickListener moreClickListener;

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own row type, so an item whose class does not match that type
        // would fail the casts in onBindViewHolder.
        return items.get(position).getViewType();
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int viewType = getItemViewType(position);
        boolean showBreakLine = false;
        // Marks only the last two rows: with 10 items, position 8 gives 10 <= 10 and is marked,
        // while position 7 gives 10 <= 9 and is not.
        if (getItemCount() <= position + 2) {
            showBreakLine = true;
        }

        // Stores the position under the same tag key that ScrapbookItemClickListener reads to
        // report a clicked position; it is rewritten on every bind because holders are reused for
        // other positions.
        holder.itemView.setTag(R.id.scrapbook_item_position, position);

        switch (viewType) {
            // LINK, TAGGED_LINK, URL, BOOKMARK 를 묶어서 처리하는데 이들은 모두 Url View 를 가진다.
            case ScrapbookRow.TYPE.TYPE_TAGGED_LINK:
            case ScrapbookRow.TYPE.TYPE_LINK:
            case ScrapbookRow.TYPE.TYPE_BOOKMARK:
            case ScrapbookRow.TYPE.TYPE_URL:
                ((ContentsLinkViewHolder) holder).bind(showBreakLine, (BelliItem) items.get(position), keyword);
                break;
            case ScrapbookRow.TYPE.TYPE_IMAGE:
            case ScrapbookRow.TYPE.TYPE_VIDEO:

                ((ContentsImageViewHolder) holder).bind(showBreakLine, (BelliImageItem) items.get(position), payloads);
                break;
            case ScrapbookRow.TYPE.TYPE_MEMO:
                Function<String, CategoryItem> f = null;
                if (categoryFunction != null) {
                    f = categoryFunction;
                }
                ((ContentsMemoViewHolder) holder).bindWithCategory(showBreakLine, (BelliItem) items.get(position), keyword, userInfoSupplier != null && userInfoSupplier.get() != null ? userInfoSupplier.get().getUserId(): 0, f);
                break;
            case ScrapbookRow.TYPE.TYPE_MEMO_CREATE:
                ((ContentsMemoCreateViewHolder) holder).bind();
                break;
            // Progress and loading rows have nothing to bind; their holder class carries no data.
            case ScrapbookRow.TYPE.TYPE_PROGRESS:
                break;
            case ScrapbookRow.TYPE.TYPE_LOADING:
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Delegates with an empty payload list, so a plain bind always takes the full path.
        onBindViewHolder(holder, position, Collections.emptyList());
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case ScrapbookRow.TYPE.TYPE_TAGGED_LINK:
            case ScrapbookRow.TYPE.TYPE_LINK:
            case ScrapbookRow.TYPE.TYPE_BOOKMARK:
            case ScrapbookRow.TYPE.TYPE_URL:
                // Listener fields are read here, at creation, and handed to the holder, so a
                // setter called after a holder exists does not reach that holder; set them before
                // the list first lays out.
                viewHolder = new ContentsLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scrapbook_item_row, parent, false)
                        , primaryClickListener, longClickListener, tagClickListener, moreClickListener, expiringDaysClickListener);
                break;
            case ScrapbookRow.TYPE.TYPE_IMAGE:
                viewHolder = new ContentsImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scrapbook_grid_image_layout, parent, false)
                        , primaryClickListener, secondaryClickListener, longClickListener, expiringDaysClickListener);
                break;
            // Video shares the image holder class but inflates its own layout.
            case ScrapbookRow.TYPE.TYPE_VIDEO:
                viewHolder = new ContentsImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scrapbook_grid_video_layout, parent, false)
                        , primaryClickListener, secondaryClickListener, longClickListener, expiringDaysClickListener);
                break;
            case ScrapbookRow.TYPE.TYPE_MEMO:
                viewHolder = new ContentsMemoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scrapbook_item_memo_row, parent, false)
                        , primaryClickListener, longClickListener, tagClickListener, moreClickListener);
                break;
            case ScrapbookRow.TYPE.TYPE_MEMO_CREATE:
                viewHolder = new ContentsMemoCreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scrapbook_create_memo_row, parent, false)
                , memoCreateClickListener);
                break;
            case ScrapbookRow.TYPE.TYPE_LOADING:
                viewHolder = new BelliListProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.belli_item_current_loading_row, parent, false));
                break;
            // Progress and any unknown view type fall back to the progress row, so an unexpected
            // type still gets a holder instead of failing here.
            case ScrapbookRow.TYPE.TYPE_PROGRESS:
            default:
                viewHolder = new BelliListProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.belli_item_progress_row, parent, false));
                break;
        }

        return viewHolder;
    }

    public void setPrimaryClickListener(View.OnClickListener onClickListener ) {
        primaryClickListener = onClickListener;
    }

    public void setSecondaryClickListener(View.OnClickListener onClickListener) {
        secondaryClickListener = onClickListener;
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setMoreClickListener(View.OnClickListener onMoreClickListener) {
        moreClickListener = onMoreClickListener;
    }

    public void setExpiringDaysClickListener(View.OnClickListener secondaryClickListener) {
        this.expiringDaysClickListener = secondaryClickListener;
    }

    @Override
    public void refreshList() {
        // Tells the RecyclerView that every row may have changed, so all visible rows rebind.
        notifyDataSetChanged();
    }

    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    public class BelliListProgressHolder extends RecyclerView.ViewHolder {
        public BelliListProgressHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnTagClickListener extends com.naver.whale.belli.TagListViewGroup.OnTagClickListener {
        void onTagClick(String tagId);
    }

    @Override
    public void setItem(int index, ScrapbookItem item) {
        items.set(index, item);
    }

    public long getLastId() {
        // Starts at -1 so an empty list yields -1; with ids 3, 7 and 5 the loop keeps 7.
        long lastItemId = -1L;
        for (ScrapbookItem item : items) {
            lastItemId = Math.max(lastItemId, item.getId());
        }
        return lastItemId;
    }

    @Override
    public void setItems(@NonNull List<ScrapbookItem> newItems) {
        // Clears first, then grows capacity once for the whole new list so addAll does not resize
        // repeatedly.
        items.clear();
        if (items instanceof ArrayList) {
            ((ArrayList<ScrapbookItem>) items).ensureCapacity(newItems.size());
        }
        items.addAll(newItems);
    }

    @Override
    public void setTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    @Override
    public void insertItem(int index, ScrapbookItem item) {
        // Accepts 0 through size inclusive: with 4 items, index 4 appends, while 5 or -1 is
        // ignored without notice.
        if (index > items.size() || index < 0) {
            return;
        }
        items.add(index, item);
    }

    public int size() {
        return items.size();
    }

    public void remove(int index) {
        // An index at or past the end is ignored, so removing position 4 from 4 items changes
        // nothing.
        if (items.size() <= index) {
            return;
        }
        items.remove(index);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void addItem(ScrapbookItem item) {
        items.add(item);
    }

    public void ensureCapacity(int size) {
        if (items instanceof ArrayList) {
            ((ArrayList<ScrapbookItem>) items).ensureCapacity(size);
        }
    }

    public void setMemoCreateClickListener(View.OnClickListener memoCreateClickListener) {
        this.memoCreateClickListener = memoCreateClickListener;
    }

    public void setCategoryFunction(Function<String, CategoryItem> categoryFunction) {
        this.categoryFunction = categoryFunction;
    }

    public void clear() {
        items.clear();
    }

    public void addItems(int rangeStart, List<ScrapbookItem> newItems) {
        // rangeStart must lie between 0 and size inclusive; List.addAll throws
        // IndexOutOfBoundsException otherwise.
        items.addAll(rangeStart, newItems);
    }

    public ScrapbookItem get(int position) {
        // Throws for a position outside the list, unlike the guarded insertItem and remove.
        return items.get(position);
    }

    @Override
    public void setUserInfoSupplier(@NonNull ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier) {
        this.userInfoSupplier = userInfoSupplier;
    }
}
