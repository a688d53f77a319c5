/*
 * Declares the two sides of the scrapbook contents screen: a Presenter that receives lifecycle,
 * tab, category, search and per-item events and holds the adapter contracts, and a ScrapbookView
 * that shows progress, dialogs, snackbars, errors and row changes. The Presenter also extends
 * ScrapbookItemClickListener.ItemClickable, so a presenter can itself be the target of row clicks.
 * Many hooks have empty default bodies, so an implementation overrides only the events it handles
 * and the rest are silently ignored.
 */
package com.naver.whale.belli.contents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.contents.model.ScrapbookItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.chromium.base.supplier.ObservableSupplierImpl;

/*
* Scrapbook 의 contract.
* 스크랩북의 전체적인 틀을 잡고 있다.
* presenter, view 를 정의하고 있다.
* */
public interface ContentsContract {
    // 스크랩북의 contract 를 참고해 가장 큰 MVP 정의를 맡는다.
    interface Presenter extends ScrapbookItemClickListener.ItemClickable {
        void setUserInfoSupplier(@NonNull ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier);

        void onStart();

        void onReload();

        default void onPause() {
        }

        default void onResume() {
        }

        void onDeleteResult(@Nullable ScrapbookRepository.DeleteResult deleteResult);

        void onTabSelected(int tabPosition);

        void onCategoryChanged(CategoryItem category);

        void destroy();

        void onViewReady();

        /**
         * Receives the adapter's view role, while setAdapterModel receives its model role;
         * ContentsListAdapter implements both, so one adapter object can fill both slots.
         */
        void attachView(ContentsAdapterContract.AdapterView scrapbookAdapter);

        void setDelegate(ScrapbookManager.ContentsDelegate delegate);

        default void onDetach() {
        }

        default void onItemDeleted(int position, ScrapbookItem scrapbookItem) {
        }

        long getLastItemId();

        /**
         * Takes the spinner, tag list and sorting positions plus the group mode as plain ints;
         * nothing in this contract bounds their ranges.
         */
        void onPageScrolled(int mSpinnerPos, int tagListPos, int sortingPos, int groupMode);

        void showCategories(List<ScrapbookCategoryResponse> allCategories);

        void updateCategories(List<ScrapbookCategoryResponse> allCategoryResponse);

        @Nullable
        CategoryItem findCategory(@NonNull String categoryId);

        void onMenuItemToggled(@NonNull ScrapbookMenuItemBase item, boolean selected);

        boolean isInitialized();

        void onKeywordChanged(@NonNull String keyword);

        void onCategorySelected(@NonNull CategoryItem category);

        boolean isSelectionMode();

        default void onMemoCreated(@NonNull ScrapbookItem item) {
        }

        default void onMemoModified(@NonNull ScrapbookItem item) {
        }

        default void onMemoDeleted(@NonNull ScrapbookItem item) {
        }

        void onSearch(String keyword);

        void onItemRemoved(@NonNull ScrapbookItem item);

        void onItemAdded(@NonNull ScrapbookItem item);

        void onItemEdited(ScrapbookItem item);

        default void onItemOpened(ScrapbookItem scrapbookItem) {
        }

        default void onTagClicked(String tag) {
        }

        /**
         * Returns -1, a position outside any list, unless an implementation overrides it, so with
         * the default a found item and a missing one look the same.
         */
        default int getItemPosition(ScrapbookItem item) {
            return -1;
        }

        void onItemDownloaded(@NonNull ScrapbookItem item);

        void onItemRenamed(@NonNull ScrapbookItem item);

        void onItemCopied(@NonNull ScrapbookItem item);

        void onItemMoveRequested(@NonNull ScrapbookItem item);

        boolean canDeleteItem(@NonNull ScrapbookItem item);

        void setAdapterModel(ContentsAdapterContract.AdapterModel adapterModel);

        /**
         * Reports false unless overridden, so an implementation without paging never appears to be
         * loading more rows.
         */
        default boolean isLoadingMore() {
            return false;
        }

        void onItemShared(ScrapbookItem item);
    }

    interface ScrapbookView {
        void showProgress();

        void hideProgress();

        void showRetryView();

        void hideDialog();

        void showDialog(@NonNull String startingCategoryId, @NonNull String startingCategoryName, boolean b);

        void showCategoryEditor(@NonNull CategoryItem category);

        void showCategoryMenu(@NonNull CategoryItem category);

        int getSpanCount(int position);

        boolean isSelectionActive();

        default void onItemScrolledTo(int itemPosition) {
        }

        void showItemAt(int position, @NonNull ScrapbookItem item);

        /** An item was taken out of the list; its removal can still be undone until the snackbar goes. */
        void showItemRemoved(int position, @NonNull ScrapbookItem item);

        void hideSnackbar();

        /** Offers to share an item's share address (an image's or a page's) with other apps. */
        void showShareDialog(@NonNull String title, @NonNull String url, boolean isImage);

        default void onItemMovedToCategory(@NonNull ScrapbookItem item, @NonNull CategoryItem category) {
        }

        void showEmptyView();

        void showCategoryCreated(@NonNull CategoryItem categoryItem);

        void showContent();

        void showItemUpdated(int position, @NonNull ScrapbookItem item);

        void hideLoading();

        void showRangeChanged(int firstRow, int rowCount);

        void showErrorAt(int position);

        /**
         * Receives one of the CENTER_NOTIFICATION codes; the default body drops it, so a view must
         * override this for the notice to appear.
         */
        default void showNotification(int notificationType) {
        }

        /**
         * Both the item and its position may be null, so an override has to check them before use.
         */
        default void onItemTapped(int tapType, @Nullable ScrapbookItem scrapbookItem, @Nullable Integer position) {
        }

        default void onDataEmpty() {
        }

        default void onListLoaded() {
        }

        int getViewTypeAt(int position);

        /**
         * Source-retained codes for showNotification, checked only at compile time;
         * ScrapbookItemClickListener sends MEMO_LIMIT when a non-memo row is clicked with no
         * network connection.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface CENTER_NOTIFICATION {
            int MEMO_LIMIT = 1;
            int SAVE_FAILED = 2;
            int DELETE_FAILED = 3;
            int QUOTA_EXCEEDED = 4;
        }
    }
}
