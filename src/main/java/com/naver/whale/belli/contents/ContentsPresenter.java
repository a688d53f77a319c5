/*
 * Drives a paged, filtered list of scrapbook items: it requests pages from ScrapbookRepository,
 * parses each response into ScrapbookItem rows, and inserts them into the adapter model while
 * notifying the adapter view. A full refresh (refreshCategory, then requestItems) replaces the
 * list. Scrolling near either edge calls loadItems to append or prepend a page keyed on the edge
 * row's id, and topReached/bottomReached stop paging once the server reports an end. refreshCall
 * and loadCall track live requests, and pause, tab change and destroy cancel them. A removed or
 * moved row waits in removedItem/removedIndex until restoreRemovedItem puts it back or
 * onDeleteResult deletes it on the server.
 */
package com.naver.whale.belli.contents;

import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.api.model.ScrapbookShareUrlResponse;
import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.ScrapbookContentType;
import com.naver.whale.belli.ScrapbookItemParser;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.BelliProgress;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.contents.model.ScrapbookMemoCreateRow;
import com.naver.whale.belli.contenttype.model.BellyMenuContentTypeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.chromium.base.ThreadUtils;
import org.chromium.base.supplier.ObservableSupplierImpl;

import retrofit2.Call;

public class ContentsPresenter implements ContentsContract.Presenter {
    /**
     * Used twice: as the distance from the list end that triggers the next page, and as the window
     * size onTabSelected scans for nextItemId. With 20 rows, a last visible position of 17 or more
     * starts a load.
     */
    private static final int prefetchCount = 3;

    @NonNull private ContentsContract.ScrapbookView view;

    private ScrapbookRepository repository = new ScrapbookRepository();

    private ContentsAdapterContract.AdapterView adapterView;
    private ContentsAdapterContract.AdapterModel adapterModel;

    /**
     * Set from the ended flag of a previous-page or next-page response. Once true, paging in that
     * direction stops until onViewReady, onPause, onMenuItemToggled, onCategorySelected or
     * onSearch resets it.
     */
    private boolean topReached;
    private boolean bottomReached;

    /**
     * Static, so every presenter starts from the same All category and default content type
     * objects; updateCategories resets the type back to defaultContentType.
     */
    private static CategoryItem defaultCategory = CategoryItem.createAllCategory();
    @NonNull private CategoryItem currentCategory = defaultCategory;

    private static BellyMenuContentTypeItem defaultContentType = BellyMenuContentTypeItem.getDefault();
    @NonNull private ScrapbookMenuItemBase contentType = defaultContentType;

    /**
     * Id of the first BelliItem at or after the first visible row, captured by onTabSelected. When
     * a later page contains this id, that row's adapter position becomes the scroll target.
     */
    private long anchorItemId = 0L;
    /**
     * When positive, refreshItems loads the page after this id instead of doing a full refresh; a
     * change of filter, search or category puts it back to 0.
     */
    private long nextItemId = 0L;
    /**
     * Set by onTabSelected and consumed by the next successful loadItems, which scrolls once and
     * clears it.
     */
    private boolean scrollPending = false;
    /**
     * Tracks the largest item id parsed by requestItems; it starts at -1 so any real id replaces
     * it.
     */
    private long maxItemId = -1L;
    /**
     * A non-empty keyword makes every request drop the category and content type filters by
     * sending null for both.
     */
    private String keyword;

    /**
     * A null or cancelled handle counts as idle in hasNoPendingCalls; the success and error
     * callbacks null these handles when they finish.
     */
    private Call<?> refreshCall;
    private Call<?> loadCall;

    /**
     * Latest category list from showCategories or updateCategories; findCategory searches it.
     */
    private List<ScrapbookCategoryResponse> categoryResponses;

    /**
     * Pending removal that can still be undone. After a restore or a server delete, removedItem is
     * null and removedIndex is -1.
     */
    private ScrapbookItem removedItem;
    private int removedIndex;

    private ScrapbookManager.ContentsDelegate delegate;

    /**
     * The user id it supplies decides shared-category membership in refreshCategory; a missing
     * supplier or value is treated as id 0, which skips the check.
     */
    @Nullable private ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier;

    public ContentsPresenter(@NonNull ContentsContract.ScrapbookView ownerView) {
        view = ownerView;
    }

    @Override
    public void onStart() {
        // Puts back a row that was removed while the screen was away.
        restoreRemovedItem();
    }

    /**
     * Loads one page next to an edge row: isNext appends after the last row through
     * getItemsByCategoryId, otherwise prepends before the first row through getItemsByContentId.
     * It returns early while the view isn't ready or any tracked call is live, so repeated scroll
     * events can't start duplicate page loads.
     */
    private void loadItems(long id, boolean isNext) {
        if (!isViewReady() || !hasNoPendingCalls()) {
            return;
        }

        // A progress row is shown for every content type except photo and video, at the end for a
        // next page and at the start for a previous page; removeProgressRows later checks both
        // ends.
        if (!contentType.getId().equalsIgnoreCase(ScrapbookContentType.PHOTO.getId())
                && !contentType.getId().equalsIgnoreCase(ScrapbookContentType.VIDEO.getId())) {
            int pos = isNext ? adapterModel.size() : 0;
            adapterModel.insertItem(pos, new BelliProgress());
            adapterView.notifyItemInserted(pos);
        }

        // The filter is captured once, so the callback parses with the filter the request was sent
        // with even if the content type changes meanwhile.
        String contentsType = getContentTypeFilter();
        ScrapbookRepository.ListResult getItemsCallback = new ScrapbookRepository.ListResult() {
            @Override
            public void onSuccess(Call<List<BelliListResponse>> call, List<BelliListResponse> data,
                    boolean ended, String categoryId) {
                // A cancelled response only clears the progress rows; nothing is inserted and
                // loadCall keeps its cancelled handle, which hasNoPendingCalls already treats as
                // idle.
                if (call.isCanceled()) {
                    removeProgressRows();
                    return;
                }

                if (!isViewReady()) {
                    return;
                }

                // The ended flag marks only the direction just loaded as exhausted.
                if (isNext) {
                    bottomReached = ended;
                } else {
                    topReached = ended;

                    // Items are prepended, so the pending restore position moves down.
                    if (removedIndex >= 0) {
                        // With removedIndex 5 and 10 prepended responses, the restore position
                        // becomes 15. The count uses raw responses, including any that fail to
                        // parse.
                        removedIndex += data.size();
                    }
                }

                // Progress rows go first so that the start position and anchorPosition below are
                // computed from real rows only.
                removeProgressRows();

                String type = contentsType;
                // File rows are created when no type filter is applied (keyword search) or when
                // the filter is ALL.
                boolean createFileItem = type == null || "ALL".equalsIgnoreCase(type);
                List<ScrapbookItem> list = new ArrayList<>(data.size());
                int anchorPosition = 0;
                for (int i = 0; i < data.size(); i++) {
                    ScrapbookItem item =
                            ScrapbookItemParser.parseResponseWithRowSize(data.get(i),
                                    createFileItem);

                    // Responses the parser can't turn into an item are skipped, so list can be
                    // shorter than data.
                    if (item == null) {
                        continue;
                    }

                    list.add(item);
                    if (item.getId() == anchorItemId) {
                        // For a next page the anchor sits after the existing rows: with 30 rows
                        // and the anchor as the third parsed item, the position is 30 + 3 - 1 =
                        // 32. If the anchor isn't in this page, the position stays 0.
                        anchorPosition = (isNext ? adapterModel.size() : 0) + list.size() - 1;
                    }
                }

                int start = isNext ? adapterModel.size() : 0;
                adapterModel.ensureCapacity(adapterModel.size() + list.size());
                adapterModel.addItems(start, list);
                adapterView.notifyItemRangeInserted(start, list.size());
                view.hideLoading();
                // Scrolls only once per onTabSelected, even though later pages may also contain
                // the anchor.
                if (scrollPending) {
                    view.showRangeChanged(anchorPosition, 0);
                    scrollPending = false;
                }

                // Clearing the handle lets hasNoPendingCalls pass, so the next scroll can load
                // another page.
                loadCall = null;
            }

            @Override
            public void onError(Call<List<BelliListResponse>> call, Throwable t) {
                if (!isViewReady()) {
                    return;
                }

                // Unlike the success path, the progress rows are removed before the cancel check,
                // so a cancelled failure still leaves no spinner behind.
                removeProgressRows();

                if (call.isCanceled()) {
                    return;
                }

                view.hideProgress();
                // An empty list switches to the error state; otherwise the rows already shown stay
                // visible.
                if (adapterModel.isEmpty()) {
                    view.showErrorAt(1);
                } else {
                    view.showContent();
                }

                loadCall = null;
            }
        };

        Size thumbnailSize = getThumbnailSize();
        // Builds the thumbnail key as width_height, for example 300 by 200 gives "300_200";
        // Locale.US keeps the digits ASCII.
        String sizeKey = String.format(Locale.US, "%d_%d", thumbnailSize.getWidth(),
                thumbnailSize.getHeight());

        if (isNext) {
            loadCall = repository.getItemsByCategoryId(getCategoryIdForRequest(), contentsType,
                    null, id, keyword, sizeKey, getItemsCallback);
        } else {
            loadCall = repository.getItemsByContentId(getCategoryIdForRequest(), contentsType,
                    null, id, keyword, sizeKey, getItemsCallback);
        }
    }

    @Override
    public long getLastItemId() {
        return adapterModel.getLastId();
    }

    /**
     * @return true if there are no pending requests
     */
    private boolean hasNoPendingCalls() {
        // A cancelled call counts as idle, so cancelling alone frees the presenter for new loads
        // without nulling the handle.
        return ((refreshCall == null || refreshCall.isCanceled())
                && (loadCall == null || loadCall.isCanceled()));
    }

    @Override
    public void showCategories(List<ScrapbookCategoryResponse> response) {
        // Stores the list, then checks whether the current category id is still present. If it is
        // missing, the category editor opens with the stale category. Otherwise the list is
        // rebuilt with the All and Unassigned entries plus the server entries, and currentCategory
        // is replaced by the fresh matching object.
        this.categoryResponses = response;
        CategoryItem currentCategory = this.currentCategory;

        boolean showCreateCategory = true;

        // The current category may have been deleted.
        for (ScrapbookCategoryResponse categoryResponse : response) {
            if (categoryResponse.getId().equalsIgnoreCase(currentCategory.getId())) {
                showCreateCategory = false;
                break;
            }
        }

        if (showCreateCategory) {
            view.showCategoryEditor(currentCategory);
        } else {
            List<CategoryItem> list = new ArrayList<>();
            list.add(CategoryItem.createAllCategory());
            list.add(CategoryItem.createUnassignedCategory());

            list.addAll(CategoryItem.fromResponseList(categoryResponses));

            // The first case-insensitive id match wins, and its refreshed object is what later
            // requests use.
            for (CategoryItem item : list) {
                if (item.getId().equalsIgnoreCase(this.currentCategory.getId())) {
                    view.showCategoryCreated(item);
                    this.currentCategory = item;
                    break;
                }
            }
        }
    }

    /**
     * Removes at most one progress row from each end: the last position is checked first, then the
     * first. The second emptiness check matters because removing a lone progress row empties the
     * list.
     */
    private void removeProgressRows() {
        if (!adapterModel.isEmpty()) {
            int lastPos = adapterModel.size() - 1;
            if (adapterModel.get(lastPos) instanceof BelliProgress) {
                adapterView.notifyItemRemoved(lastPos);
                adapterModel.remove(lastPos);
            }
            if (!adapterModel.isEmpty() && adapterModel.size() > 0) {
                if (adapterModel.get(0) instanceof BelliProgress) {
                    adapterView.notifyItemRemoved(0);
                    adapterModel.remove(0);
                }
            }
        }
    }

    @Override
    public void onTabSelected(int firstVisibleItemPosition) {
        if (refreshCall != null) {
            refreshCall.cancel();
        }
        if (loadCall != null) {
            loadCall.cancel();
        }

        if (firstVisibleItemPosition < 0) {
            return;
        }

        // Scans forward from the first visible row to the first BelliItem, skipping progress rows
        // and other row kinds.
        for (int index = firstVisibleItemPosition; index < adapterModel.size(); index++) {
            ScrapbookItem item = adapterModel.get(index);
            if (item instanceof BelliItem) {
                anchorItemId = item.getId();
                break;
            }
        }

        // The window ends just before the first visible row. A first visible position of 5 scans 2
        // to 4, and a position of 1 scans 0 to 2, capped at the list size.
        int startIndex = Math.max(0, firstVisibleItemPosition - prefetchCount);
        int lastIndex = Math.min(startIndex + prefetchCount, adapterModel.size());
        for (int index = startIndex; index < lastIndex; index++) {
            ScrapbookItem item = adapterModel.get(index);
            if (item instanceof BelliItem) {
                nextItemId = item.getId();
                break;
            }
        }

        // Set even when no BelliItem was found, in which case the previous anchorItemId stays as
        // the scroll target.
        scrollPending = true;
    }

    /**
     * Cancels both calls and forgets loadCall, then loads the first page. For a shared category it
     * first fetches the category list and checks that the signed-in user is an accepted member; a
     * fetch error skips the check and loads anyway.
     */
    private void refreshCategory() {
        if (loadCall != null) {
            if (!loadCall.isCanceled()) {
                loadCall.cancel();
            }
            loadCall = null;
        }
        if (refreshCall != null) {
            refreshCall.cancel();
        }

        if (!isViewReady()) {
            return;
        }

        Runnable r = this::requestItems;

        // Captured so the membership check compares against the category as it was when the
        // request started.
        CategoryItem currentCategory = this.currentCategory;
        boolean tunedOn = this.currentCategory.isShared();
        if (tunedOn) {
            repository.getCategories(new ScrapbookRepository.CategoryListResult() {
                @Override
                public void onError(Throwable t) {
                    r.run();
                }

                @Override
                public void onSuccess(List<ScrapbookCategoryResponse> categories) {
                    boolean authorized =
                            userInfoSupplier != null && userInfoSupplier.get() != null;
                    long myId = authorized ? userInfoSupplier.get().getUserId() : 0L;

                    // Without a signed-in user id, the items load with no membership check.
                    if (myId <= 0L) {
                        r.run();
                        return;
                    }

                    // Only the entry with the current id is checked; if no entry matches, the
                    // items load anyway.
                    for (ScrapbookCategoryResponse category : categories) {
                        if (!TextUtils.equals(category.getId(), currentCategory.getId())) {
                            continue;
                        }

                        CategoryItem item = CategoryItem.fromResponse(category);
                        // A non-member gets an empty list and the category menu instead of items,
                        // and requestItems is not run.
                        if (!item.isAcceptedMember(myId)) {
                            clearAdapterItems();
                            view.showCategoryMenu(item);
                            return;
                        }
                    }

                    r.run();
                }
            });
        } else {
            r.run();
        }
    }

    @Override
    public void onItemDeleted(int wasDeletedItemIndex, ScrapbookItem wasDeletedItem) {
        if (wasDeletedItemIndex < 0 || wasDeletedItem == null) {
            return;
        }
        adapterModel.insertItem(wasDeletedItemIndex, wasDeletedItem);
        adapterView.notifyItemInserted(wasDeletedItemIndex);
    }

    private void clearAdapterItems() {
        // The size is read before clear, because the removal notice needs the old row count.
        int size = adapterModel.size();
        adapterModel.clear();
        adapterView.notifyItemRangeRemoved(0, size);
    }

    /**
     * Needs both a non-negative index and an item. After reinserting, scrolling to the row and
     * reporting it as updated, the pending slot is cleared so a later onDeleteResult can't delete
     * the restored item.
     */
    private void restoreRemovedItem() {
        if (removedIndex >= 0 && removedItem != null) {
            adapterModel.insertItem(removedIndex, removedItem);
            adapterView.notifyItemInserted(removedIndex);
            view.showRangeChanged(removedIndex, 0);
            view.showItemUpdated(removedIndex, removedItem);

            removedIndex = -1;
            removedItem = null;
        }
    }

    @Override
    public void onItemAdded(@NonNull ScrapbookItem sbItem) {
        if (delegate != null) {
            if (sbItem.getViewType() == 4) {
                CategoryItem category = sbItem.getCategory() != null
                        ? CategoryItem.fromResponse(sbItem.getCategory())
                        : CategoryItem.createUnassignedCategory();

                delegate.onItemCategoryChanged(sbItem, category);
            } else {
                int index = indexOfItem(sbItem.getId());
                if (index < 0) {
                    return;
                }
                ScrapbookItem item = adapterModel.get(index);
                delegate.onItemSelected(item);
            }
        }

        view.onListLoaded();
    }

    @Override
    public void setUserInfoSupplier(
            @NonNull ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoResponseObservableSupplier) {
        this.userInfoSupplier = userInfoResponseObservableSupplier;
    }

    @Override
    public void onItemOpenUrl(@NonNull ScrapbookItem sbItem, @NonNull String url) {
        long itemId = sbItem.getId();
        int index = indexOfItem(itemId);
        if (index < 0) {
            return;
        }

        if (delegate != null) {
            if (!TextUtils.isEmpty(sbItem.getMimeType())) {
                delegate.onItemUrlChanged(sbItem, url);
            } else {
                delegate.onUrlOpened(url);
            }
        }

        repository.markItemRead(Long.toString(itemId), null);
    }

    @Override
    public boolean isInitialized() {
        // True only when idle, non-empty, and paging is still possible in at least one direction;
        // onPageScrolled relies on this gate.
        return hasNoPendingCalls() && !adapterModel.isEmpty() && (!topReached || !bottomReached);
    }

    @Override
    public boolean isSelectionMode() {
        // True while a removed row is waiting for undo or deletion.
        return removedItem != null;
    }

    @Override
    public void onItemEdited(ScrapbookItem belliItem) {
        for (int i = 0; i < adapterModel.size(); i++) {
            if (belliItem.getId() != adapterModel.get(i).getId()) {
                continue;
            }

            if (belliItem instanceof BelliImageItem) {
                // transfer original view type
                ((BelliImageItem) belliItem).setViewType(adapterModel.get(i).getViewType());
            }

            // apply changes
            String newCategoryId = (belliItem.getCategory() == null)
                    ? CategoryItem.createUnassignedCategory().getId()
                    : belliItem.getCategory().getId();
            String oldCategoryId = adapterModel.get(i).getCategory() == null
                    ? CategoryItem.createUnassignedCategory().getId()
                    : adapterModel.get(i).getCategory().getId();

            // show category moved notification then leave
            if (!CategoryItem.isAllCategory(currentCategory)
                    && !(oldCategoryId).equalsIgnoreCase(newCategoryId)) {
                adapterModel.remove(i);
                adapterView.notifyItemRemoved(i);

                if (adapterModel.isEmpty()) {
                    view.showErrorAt(1);
                }

                view.onItemMovedToCategory(belliItem, belliItem.getCategory() == null
                        ? CategoryItem.createUnassignedCategory()
                        : CategoryItem.fromResponse(belliItem.getCategory()));

                return;
            }

            // set payload - title update only
            boolean titleChanged = !TextUtils.equals(adapterModel.get(i).getTitle(),
                    belliItem.getTitle());
            // The change notice carries payload 1 and goes out before setItem. The row object is
            // replaced only when the title differs, so other edits reach the list only together
            // with a title change.
            if (titleChanged) {
                adapterView.notifyItemChanged(i, 1);
                adapterModel.setItem(i, belliItem);
            }

            // show category moved notification
            if (!(oldCategoryId).equalsIgnoreCase(newCategoryId)) {
                view.onItemMovedToCategory(belliItem, belliItem.getCategory() == null
                        ? CategoryItem.createUnassignedCategory()
                        : CategoryItem.fromResponse(belliItem.getCategory()));
                return;
            }

            break;
        }
    }

    @Override
    public void onMemoDeleted(@NonNull ScrapbookItem deletedMemo) {
        for (int i = 0; i < adapterModel.size(); i++) {
            ScrapbookItem wasDeletedItem = adapterModel.get(i);
            if (wasDeletedItem.getId() != deletedMemo.getId()) {
                continue;
            }

            adapterModel.remove(i);
            adapterView.notifyItemRemoved(i);

            onDeleteResult(null);

            removedIndex = i;
            removedItem = wasDeletedItem;
            view.showNotification(6);
            break;
        }
    }

    @Override
    public void onMemoCreated(@NonNull ScrapbookItem createdMemo) {
        if (!CategoryItem.isAllCategory(currentCategory)
                && !belongsToCurrentCategory(createdMemo)) {
            return;
        }

        int pos = adapterModel.isEmpty() ? 0
                : (adapterModel.get(0).getViewType() == 8 ? 1
                        : 0);
        adapterModel.insertItem(pos, createdMemo);
        adapterView.notifyItemInserted(pos);
    }

    @Override
    public void onReload() {
        restoreRemovedItem();
    }

    @Override
    public void onDetach() {
        onDeleteResult(null);
    }

    @Override
    public void onItemShared(ScrapbookItem belliItem) {
        int pos = 0;
        adapterModel.insertItem(pos, belliItem);
        adapterView.notifyItemInserted(pos);
        view.showContent();
        view.showRangeChanged(pos, 0);
    }

    @Override
    public void onTagClicked(String tag) {
    }

    @Override
    public void onItemClicked(ScrapbookItem scrapbookItem, int position) {
        view.onItemTapped(1, scrapbookItem, position);
    }

    @Override
    public void onPageScrolled(int dx, int dy, int firstVisibleItemPosition,
            int lastVisibleItemPosition) {
        if (!isInitialized()) {
            return;
        }

        if (lastVisibleItemPosition < 0) {
            return;
        }

        if (!bottomReached && lastVisibleItemPosition >= (adapterModel.size() - prefetchCount)) {
            ScrapbookItem item = adapterModel.get(adapterModel.size() - 1);
            // Requiring a BelliItem at the edge means a trailing progress row blocks a second
            // load; the post defers the request until after this scroll callback.
            if (item instanceof BelliItem) {
                ThreadUtils.postOnUiThread(() -> loadNextPage(item));
            }
        }

        if (!topReached && firstVisibleItemPosition < 2 && dy < 0) {
            ScrapbookItem item = adapterModel.get(0);
            if (item instanceof BelliItem) {
                ThreadUtils.postOnUiThread(() -> loadPreviousPage(item));
            }
        }
    }

    @Override
    public void showNotification(int type) {
        view.showNotification(type);
    }

    @Override
    public void onPause() {
        if (refreshCall != null) {
            refreshCall.cancel();
        }

        if (loadCall != null) {
            loadCall.cancel();
        }

        onDeleteResult(null);

        adapterModel.clear();
        adapterView.refreshList();

        bottomReached = false;
        topReached = false;
    }

    @Override
    public void onViewReady() {
        anchorItemId = 0L;
        nextItemId = 0L;

        bottomReached = false;
        topReached = false;

        refreshCategory();
    }

    @Override
    public void onResume() {
        refreshItems(true);
    }

    @Override
    public void destroy() {
        if (refreshCall != null) {
            refreshCall.cancel();
        }

        if (loadCall != null) {
            loadCall.cancel();
        }

        adapterModel.clear();
        adapterView.refreshList();

        view = null;
        adapterView = null;
        adapterModel = null;
    }

    @Override
    public void onMenuItemToggled(@NonNull ScrapbookMenuItemBase contentType, boolean fromCategoryChanged) {
        this.contentType = contentType;

        anchorItemId = 0L;
        nextItemId = 0L;

        bottomReached = false;
        topReached = false;

        if (contentType.getId().equalsIgnoreCase(ScrapbookContentType.PHOTO.getId())
                || this.contentType.getId().equalsIgnoreCase(ScrapbookContentType.VIDEO.getId())) {
            view.showEmptyView();
        } else {
            view.showRetryView();
        }

        adapterModel.clear();
        adapterView.refreshList();
    }

    @Override
    public void onCategorySelected(@NonNull CategoryItem category) {
        this.currentCategory = category;

        anchorItemId = 0L;
        nextItemId = 0L;

        bottomReached = false;
        topReached = false;
    }

    @Override
    public void setDelegate(ScrapbookManager.ContentsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCategoryChanged(CategoryItem menu) {
        this.currentCategory = menu;
    }

    @Override
    public void updateCategories(List<ScrapbookCategoryResponse> response) {
        this.categoryResponses = response;
        onMenuItemToggled(defaultContentType, false);
    }

    @Override
    public void attachView(ContentsAdapterContract.AdapterView adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void onItemOpened(ScrapbookItem item) {
        // The delegate is called without a null check, so setDelegate must have run first.
        delegate.onItemSelected(item);
    }

    @Override
    public void onItemRemoved(@NonNull ScrapbookItem item) {
        repository.getShareUrl(Long.toString(item.getId()),
                new ScrapbookRepository.ShareUrlResult() {
                    @Override
                    public void onSuccess(ScrapbookShareUrlResponse response) {
                        if (view == null) { return; }
                        // The photo flag is true for an image MIME type, the PHOTO content type,
                        // or view type 3 or 6.
                        boolean isPhotoContent =
                                (item.getMimeType() != null && item.getMimeType().contains("image")) ||
                                        ScrapbookContentType.PHOTO.getId()
                                                .equalsIgnoreCase(item.getContentType()) ||
                                        item.getViewType() == 3 ||
                                        item.getViewType() == 6;
                        view.showDialog(response.getUrl(), response.getUrl(), isPhotoContent);
                    }

                    @Override
                    public void onFailed() {
                    }
                });
        view.onListLoaded();
    }

    @Override
    public int getItemPosition(ScrapbookItem item) {
        int index = indexOfItem(item.getId());
        if (index < 0) {
            return -1;
        }

        adapterView.notifyItemRemoved(index);
        adapterModel.remove(index);

        return index;
    }

    @Override
    @Nullable
    public CategoryItem findCategory(@NonNull String sharedCategoryId) {
        if (categoryResponses == null) {
            return null;
        }

        for (ScrapbookCategoryResponse response : categoryResponses) {
            if (TextUtils.equals(response.getSharedCategoryId(), sharedCategoryId)) {
                return CategoryItem.fromResponse(response);
            }
        }

        return null;
    }

    @Override
    public void onKeywordChanged(@NonNull String url) {
        if (delegate != null) {
            delegate.onUrlOpened(url);
        }
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;

        adapterView.setKeyword(keyword);

        anchorItemId = 0L;
        nextItemId = 0L;

        bottomReached = false;
        topReached = false;
    }

    @Override
    public void onDeleteResult(@Nullable ScrapbookRepository.DeleteResult result) {
        if (removedItem != null) {
            repository.deleteItem(Long.toString(removedItem.getId()), result);
            removedItem = null;
            removedIndex = -1;
        }
    }

    /**
     * Case-insensitive mapping from a content type name to a number. LINK, NEWS and SHOPPING share
     * 4, and null or unknown names give 0; onItemMoveRequested shows the result as a notification
     * type.
     */
    private int contentTypeToViewType(String contentType) {
        if ("LINK".equalsIgnoreCase(contentType)
                || "NEWS".equalsIgnoreCase(contentType)
                || "SHOPPING".equalsIgnoreCase(contentType)) {
            return 4;
        } else if ("MEMO".equalsIgnoreCase(contentType)) {
            return 6;
        } else if ("PHOTO".equalsIgnoreCase(contentType)) {
            return 7;
        } else if ("MOVIE".equalsIgnoreCase(contentType)) {
            return 8;
        } else if ("FILE".equalsIgnoreCase(contentType)) {
            return 9;
        } else {
            return 0;
        }
    }

    @Override
    public boolean isLoadingMore() {
        if (delegate != null) {
            onDeleteResult(null);

            view.hideSnackbar();
            delegate.onCategorySelected(currentCategory);
            return true;
        }

        return false;
    }

    private int indexOfItem(long itemId) {
        // Linear scan that returns the first row with a matching id, or -1.
        for (int i = 0; i < adapterModel.size(); i++) {
            ScrapbookItem item = adapterModel.get(i);
            if (itemId == item.getId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemImageClick(@NonNull ScrapbookItem sbItem, @NonNull String url) {
        long itemId = sbItem.getId();
        int index = indexOfItem(itemId);
        if (index < 0) {
            return;
        }

        ScrapbookItem item = adapterModel.get(index);
        if (item.getViewType() == 4) {
            if (delegate != null) {
                CategoryItem category = item.getCategory() != null
                        ? CategoryItem.fromResponse(item.getCategory())
                        : CategoryItem.createUnassignedCategory();

                delegate.onItemCategoryChanged(item, category);
            }

            repository.markItemRead(Long.toString(itemId), null);
        } else if (ScrapbookContentType.PHOTO.getId().equalsIgnoreCase(item.getContentType())
                || item.getViewType() == 3
                || item.getViewType() == 6) {
            if (delegate != null) {
                delegate.onImageSelected((BelliImageItem) item);
            }

            repository.markItemRead(Long.toString(itemId), null);
        } else {
            if (delegate != null) {
                delegate.onUrlOpened(url);
            }

            repository.markItemRead(Long.toString(itemId), null);
        }
    }

    @Nullable
    private String getCategoryIdForRequest() {
        // During a search the category filter is dropped, as is the type filter in
        // getContentTypeFilter below.
        if (!TextUtils.isEmpty(keyword)) {
            return null;
        }
        return currentCategory.getId();
    }

    @Nullable
    private String getContentTypeFilter() {
        if (!TextUtils.isEmpty(keyword)) {
            return null;
        }
        return contentType.getId();
    }

    @Override
    public void onItemCopied(@NonNull ScrapbookItem sbItem) {
        int index = indexOfItem(sbItem.getId());
        if (index < 0) {
            return;
        }
        view.showItemAt(index, adapterModel.get(index));
    }

    private Size getThumbnailSize() {
        // Width comes from getSpanCount and height from getViewTypeAt, both given 2 for PHOTO, 3
        // for MOVIE and 1 for any other type id.
        int itemWidth;
        int itemHeight;

        switch (contentType.getId()) {
            case "PHOTO":
                itemWidth = view.getSpanCount(2);
                itemHeight = view.getViewTypeAt(2);
                break;

            case "MOVIE":
                itemWidth = view.getSpanCount(3);
                itemHeight = view.getViewTypeAt(3);
                break;

            default:
                itemWidth = view.getSpanCount(1);
                itemHeight = view.getViewTypeAt(1);
        }

        return new Size(itemWidth, itemHeight);
    }

    @Override
    public void onItemMoveRequested(@NonNull ScrapbookItem sbItem) {
        int index = indexOfItem(sbItem.getId());
        if (index < 0) {
            return;
        }

        onDeleteResult(null);

        removedIndex = index;
        removedItem = sbItem;

        adapterView.notifyItemRemoved(index);
        adapterModel.remove(index);

        if (adapterModel.isEmpty()) {
            view.showErrorAt(1);
        } else {
            view.showContent();
        }

        view.showNotification(contentTypeToViewType(sbItem.getContentType()));
        view.onListLoaded();
        view.showItemRemoved(this.removedIndex, this.removedItem);
    }

    private boolean belongsToCurrentCategory(ScrapbookItem sbItem) {
        // items without a category count as uncategorized
        if (sbItem.getCategory() == null && CategoryItem.isUnassignedCategory(this.currentCategory)) {
            return true;
        } else {
            return (sbItem.getCategory() == null ? "" : sbItem.getCategory().getId())
                    .equalsIgnoreCase(this.currentCategory.getId());

        }
    }

    @Override
    public void onItemDownloaded(@NonNull ScrapbookItem sbItem) {
        view.showNotification(10);
    }

    private boolean isViewReady() {
        // Both an attached view and isSelectionActive are required; the request callbacks check
        // this before they touch the list.
        return view != null && view.isSelectionActive();
    }

    @Override
    public boolean canDeleteItem(@NonNull ScrapbookItem sbItem) {
        int index = indexOfItem(sbItem.getId());
        if (index < 0) {
            return false;
        }

        view.showItemAt(index, adapterModel.get(index));
        return true;
    }

    private void loadNextPage(ScrapbookItem last) {
        // Pages forward from the id of the current last row.
        loadItems(last.getId(), true);
    }

    @Override
    public void onMemoModified(@NonNull ScrapbookItem modifiedMemo) {
        onItemEdited(modifiedMemo);

        this.nextItemId = 0L;
        clearAdapterItems();
        refreshItems(false);
    }

    private void loadPreviousPage(ScrapbookItem first) {
        loadItems(first.getId(), false);
    }

    @Override
    public void onItemRenamed(@NonNull ScrapbookItem sbItem) {
        if (delegate != null) {
            delegate.onItemUpdated(sbItem);
        }

        view.onListLoaded();
    }

    private void refreshItems(boolean hideSnackbar) {
        // A saved nextItemId pages forward from that id without clearing the list; otherwise a
        // full refresh runs, hiding the snackbar only when asked.
        if (nextItemId > 0) {
            loadItems(nextItemId, true);
        } else {
            if (hideSnackbar) {
                view.hideSnackbar();
            }

            refreshCategory();
        }
    }

    private void requestItems() {
        // Loads the first page without checking for pending calls. On success it replaces the
        // list, puts a memo create row first under the MEMO filter, parses each response, and
        // always calls onDataEmpty before choosing the error or content state.
        Size thumbnailSize = getThumbnailSize();
        String sizeKey = String.format(Locale.US, "%d_%d", thumbnailSize.getWidth(),
                thumbnailSize.getHeight());

        String contentsType = getContentTypeFilter();
        refreshCall = repository.getItemsByCategory(getCategoryIdForRequest(), contentsType, null,
                keyword, sizeKey, new ScrapbookRepository.ListResult() {
                    @Override
                    public void onSuccess(Call<List<BelliListResponse>> call,
                            List<BelliListResponse> data, boolean ended, String categoryId) {
                        if (!isViewReady() || call.isCanceled()) {
                            return;
                        }

                        clearAdapterItems();
                        // One extra slot leaves room for the memo create row.
                        adapterModel.ensureCapacity(data.size() + 1);

                        if ("MEMO".equalsIgnoreCase(contentsType)) {
                            adapterModel.addItem(
                                    new ScrapbookMemoCreateRow());
                        }

                        String type = contentsType;
                        boolean createFileItem = type == null || "ALL".equalsIgnoreCase(type);
                        for (BelliListResponse response : data) {
                            ScrapbookItem item =
                                    ScrapbookItemParser.parseResponseWithRowSize(response,
                                            createFileItem);
                            if (item == null) {
                                continue;
                            }

                            adapterModel.addItem(item);
                            maxItemId = Math.max(maxItemId, item.getId());
                        }

                        // A single range notice covers the create row and every parsed item, since
                        // the list was emptied just before.
                        adapterView.notifyItemRangeInserted(0, adapterModel.size());

                        view.onDataEmpty();

                        if (adapterModel.isEmpty()) {
                            view.showErrorAt(1);
                        } else {
                            view.showContent();
                        }

                        refreshCall = null;
                    }

                    @Override
                    public void onError(Call<List<BelliListResponse>> call, Throwable t) {
                        if (!isViewReady() || call.isCanceled()) {
                            return;
                        }

                        // A failed full refresh hides any dialog and shows error state 3, leaving
                        // the list as cleared or as it was.
                        view.hideDialog();
                        view.showErrorAt(3);

                        refreshCall = null;
                    }
                });
    }

    @Override
    public void setAdapterModel(ContentsAdapterContract.AdapterModel adapterModel) {
        this.adapterModel = adapterModel;
    }
}
