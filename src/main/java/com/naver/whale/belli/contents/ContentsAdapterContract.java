/*
 * Splits the scrapbook list adapter into two roles that ContentsListAdapter implements together:
 * AdapterView holds the click listeners, category lookup, keyword and change notifications that
 * decide how rows look, while AdapterModel edits the backing list of ScrapbookItem entries. In
 * ContentsListAdapter the model edits send no notifications themselves, so a caller pairs each
 * edit with the matching notify call.
 */
package com.naver.whale.belli.contents;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;

import java.util.List;
import java.util.function.Function;

import org.chromium.base.supplier.ObservableSupplierImpl;

public interface ContentsAdapterContract {
    // AdapterView : 어댑터의 속성을 바꾸거나 데이터를 변경한다.
    // AdapterView 에는 리사이클러 뷰의, 혹은 리스트 뷰의 어댑터에 대한 setter 들이 들어 있다.
    // notify 계열 메서드는 RecyclerView.Adapter 가 구현한다.
    interface AdapterView {
        void setMemoCreateClickListener(View.OnClickListener memoCreateClickListener);

        /**
         * Resolves a category id string to its CategoryItem; ContentsListAdapter hands it only to
         * memo rows, and passes null through when no function is set.
         */
        void setCategoryFunction(Function<String, CategoryItem> categoryFunction);

        void setTagClickListener(ContentsListAdapter.OnTagClickListener listener);

        /**
         * The payload form lets a row rebind with extra data; in ContentsListAdapter only image
         * and video holders receive the payloads.
         */
        void notifyItemChanged(int position, Object payload);

        void notifyItemRemoved(int position);

        void notifyItemInserted(int position);

        void setPrimaryClickListener(View.OnClickListener onClickListener);

        void setSecondaryClickListener(View.OnClickListener onClickListener);

        void setLongClickListener(View.OnLongClickListener longClickListener);

        void setMoreClickListener(View.OnClickListener onMoreClickListener);

        void setExpiringDaysClickListener(View.OnClickListener secondaryClickListener);

        void notifyItemRangeChanged(int positionStart, int itemCount);

        void notifyItemRangeInserted(int positionStart, int itemCount);

        void notifyItemRangeRemoved(int positionStart, int itemCount);

        void notifyItemChanged(int position);

        void refreshList();

        void setKeyword(@Nullable String keyword);

        /**
         * Memo rows read the user id from this supplier at bind time and fall back to 0 while it
         * holds no value.
         */
        void setUserInfoSupplier(@NonNull ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier);
    }

    int DEFAULT_VALUE = 1;

    // AdapterModel : 어댑터의 데이터만 관리한다, addItem, addItems 등
    // List<ScrapbookItem> items 을 타겟으로 이어질 것들을 여기다 둔다.
    interface AdapterModel {
        void setItem(int position, ScrapbookItem item);

        /**
         * ContentsListAdapter returns the largest item id here, or -1 for an empty list.
         */
        long getLastId();

        void insertItem(int index, ScrapbookItem item);

        void setItems(List<ScrapbookItem> newItems);

        void clear();

        void ensureCapacity(int size);

        ScrapbookItem get(int position);

        boolean isEmpty();

        void addItems(int rangeStart, List<ScrapbookItem> newItems);

        void remove(int position);

        int size();

        void addItem(ScrapbookItem item);
    }
}
