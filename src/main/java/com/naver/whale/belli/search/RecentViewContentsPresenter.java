/*
 * Shows the recently viewed scrapbook items on the search screen. loadList asks
 * ScrapbookRepository for every item under an id built from the view's span count and view type.
 * It parses each response into a ScrapbookItem and replaces the adapter model's contents, then
 * notifies the adapter view and the screen. Row actions find their item by id in the adapter model
 * and pass the work to the ContentsDelegate. listCall and pendingCall are cancelled on pause, tab
 * change, reload and destroy, and a result whose call was cancelled is dropped. attachView and
 * setAdapterModel must run before onResume, because loadList and the item handlers read those
 * fields without null checks.
 */
package com.naver.whale.belli.search;

import android.text.TextUtils;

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
import com.naver.whale.belli.contents.ContentsAdapterContract;
import com.naver.whale.belli.contents.ContentsContract;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.log.WLog;

import java.util.List;
import java.util.Locale;

import org.chromium.base.supplier.ObservableSupplierImpl;

import retrofit2.Call;

public class RecentViewContentsPresenter implements ContentsContract.Presenter {
    private ContentsContract.ScrapbookView view;
    /**
     * Created once per presenter and used both for loading the list and for fetching share URLs.
     */
    private @NonNull ScrapbookRepository repository = new ScrapbookRepository();
    private ScrapbookManager.ContentsDelegate contentsDelegate;
    private ContentsAdapterContract.AdapterModel adapterModel;
    private ContentsAdapterContract.AdapterView adapterView;
    /**
     * onPause resets isLoading and isEnded to false, and isInitialized reads them.
     */
    private boolean isLoading;
    private boolean isEnded;
    /**
     * Stays null until updateCategories or showCategories runs, and findCategory returns null
     * while it is null.
     */
    private @Nullable List<ScrapbookCategoryResponse> categories;
    /**
     * Holds the request from the latest loadList; isListCallDone inspects it, and each new load
     * cancels the previous one first.
     */
    private Call<?> listCall;
    /**
     * Cancelled together with listCall; loadList also clears it to null.
     */
    private Call<?> pendingCall;

    public RecentViewContentsPresenter(@NonNull ContentsContract.ScrapbookView view) {
        this.view = view;
    }

    @Override
    public void attachView(ContentsAdapterContract.AdapterView adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void setAdapterModel(ContentsAdapterContract.AdapterModel adapterModel) {
        this.adapterModel = adapterModel;
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void setDelegate(ScrapbookManager.ContentsDelegate delegate) {
        this.contentsDelegate = delegate;
    }

    @Override
    public void onCategoryChanged(CategoryItem menu) {

    }

    @Override
    public void onSearch(String keyword) {

    }

    @Override
    public void showNotification(int notiType) {
        view.showNotification(notiType);
    }

    @Override
    public void updateCategories(List<ScrapbookCategoryResponse> menus) {
        this.categories = menus;
    }

    /**
     * Cancels both requests before clearing the rows, then drops the view and adapter references.
     * No other method may be called afterwards, since nearly all of them dereference these fields.
     */
    @Override
    public void destroy() {
        if (listCall != null) {
            listCall.cancel();
        }

        if (pendingCall != null) {
            pendingCall.cancel();
        }

        adapterModel.clear();
        adapterView.refreshList();

        view = null;
        adapterView = null;
        adapterModel = null;
    }

    @Override
    public void onResume() {
        // onPause emptied the list, so each resume rebuilds it from a fresh request.
        loadList();
    }

    /** The viewed pages are listed again. */
    @Override
    public void onReload() {
        loadList();
    }

    /** Nothing waits to be restored when the screen starts: onResume lists the pages. */
    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
        // Both requests are cancelled first so that no late response refills the list cleared just
        // below. The flags are reset so that isInitialized starts from false state on the next
        // resume.
        if (listCall != null) {
            listCall.cancel();
        }
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        adapterModel.clear();
        adapterView.refreshList();
        isLoading = false;
        isEnded = false;
    }

    @Override
    public void onTabSelected(int position) {
        // Only stops in-flight requests; the rows already shown stay in the adapter.
        if (listCall != null) {
            listCall.cancel();
        }
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }
    @Override
    public long getLastItemId() {
        // loadList fetches the whole list in one request and never reads a last id, so this is
        // always -1.
        return -1;
    }

    @Override
    public void showCategories(List<ScrapbookCategoryResponse> categories) {
        this.categories = categories;
    }

    @Override
    public void onItemImageClick(@NonNull ScrapbookItem item, @NonNull String link) {
        // The row is found by id so that the adapter's current instance is used rather than the
        // passed one; an item no longer listed is ignored.
        final int index = indexOfId(item.getId());
        if (index < 0) { return; }

        final ScrapbookItem targetItem = adapterModel.get(index);
        // View type 4 goes to a category change, using the unassigned category when the item has
        // none; every other type opens the link.
        if (targetItem.getViewType() == 4) {
            if (contentsDelegate != null) {
                contentsDelegate.onItemCategoryChanged(targetItem,
                        targetItem.getCategory() != null ? CategoryItem.fromResponse(targetItem.getCategory())
                                : CategoryItem.createUnassignedCategory());
            }
        }
        else {
            if (contentsDelegate != null) {
                contentsDelegate.onUrlOpened(link);
            }
        }
    }

    @Override
    public void onItemClicked(ScrapbookItem item, int position) {
        // Only records the tap event; the item and position are not used.
        WLog.logEvent("scrapbook", "search_viewedContentList", "tap");
    }

    @Override
    public void onItemOpenUrl(@NonNull ScrapbookItem item, @NonNull String link) {
        if (contentsDelegate != null) {
            // An item with a non-empty mime type is passed with its link to onItemUrlChanged, and
            // any other item just opens the link.
            if (!TextUtils.isEmpty(item.getMimeType())) {
                contentsDelegate.onItemUrlChanged(item, link);
            } else {
                contentsDelegate.onUrlOpened(link);
            }
        }
    }

    @Override
    public void onItemCopied(@NonNull ScrapbookItem item) {
        final int index = indexOfId(item.getId());
        if (index < 0) { return; }

        // Scrolls to the row only when the item is still in the list.
        view.onItemScrolledTo(index);
    }

    @Override
    public void onMenuItemToggled(@NonNull ScrapbookMenuItemBase item, boolean isSelect) {

    }

    @Override
    public void onItemMoveRequested(@NonNull ScrapbookItem item) {
        final long id = item.getId();
        final int index = indexOfId(id);
        if (index < 0) { return; }

        if (contentsDelegate != null) {
            // The id is formatted with Locale.US so it stays plain ASCII digits, for example id 42
            // becomes "42".
            contentsDelegate.onDeleteById(
                    String.format(Locale.US, "%d", id),
                    new ScrapbookRepository.DeleteResult() {
                        @Override
                        public void onSuccess(String deletedItemId) {
                            // The index is looked up again because the list may have been reloaded
                            // or changed while the deletion ran. If the item is gone by then,
                            // nothing is updated.
                            final int currentIndex = indexOfId(id);
                            if (currentIndex < 0) { return; }
                            adapterView.notifyItemRemoved(currentIndex);
                            adapterModel.remove(currentIndex);

                            if (adapterModel.isEmpty()) {
                                // An emptied list shows error 2, the same state as an empty load.
                                view.showErrorAt(2);
                            } else {
                                view.showContent();
                            }
                        }

                        @Override
                        public void onFailed(String sharedId) {

                        }
                    }
            );
        }
        view.onListLoaded();
    }

    @Override
    public void onItemRemoved(@NonNull ScrapbookItem item) {
        // Fetches a share URL for the item and opens the share dialog with it; a failed request
        // shows nothing.
        repository.getShareUrl(
                Long.toString(item.getId()),
                new ScrapbookRepository.ShareUrlResult() {
                    @Override
                    public void onSuccess(ScrapbookShareUrlResponse shareInfo) {
                        // Guards against destroy having cleared the view while the request was
                        // running.
                        if (view == null) { return; }
                        String contentType = item.getMimeType();
                        // Example: mime type "image/png" counts as an image; so does a content
                        // type equal to the PHOTO id ignoring case, or view type 3 or 6.
                        boolean isImage = (contentType != null && contentType.contains("image"))
                                || ScrapbookContentType.PHOTO.getId().equalsIgnoreCase(item.getContentType())
                                || item.getViewType() == 3 || item.getViewType() == 6;
                        view.showShareDialog(shareInfo.getUrl(), shareInfo.getUrl(), isImage);
                    }

                    @Override
                    public void onFailed() {

                    }
                }
        );
        // Called immediately, not after the share URL arrives.
        view.onListLoaded();
    }

    @Override
    public void onItemDownloaded(@NonNull ScrapbookItem item) {
        view.showNotification(10);
    }

    @Override
    public void onItemShared(ScrapbookItem item) {

    }

    @Override
    public boolean canDeleteItem(@NonNull ScrapbookItem item) {
        final int index = indexOfId(item.getId());
        if (index < 0) {
            return false;
        }
        view.onItemScrolledTo(index);
        return true;
    }

    @Override
    public void onItemRenamed(@NonNull ScrapbookItem item) {
        if (contentsDelegate != null) {
            contentsDelegate.onItemUpdated(item);
        }
        view.onListLoaded();
    }

    @Override
    public void onItemAdded(@NonNull ScrapbookItem item) {
        if (contentsDelegate != null) {
            // View type 4 goes to a category change; otherwise the adapter's current row with the
            // same id is selected. When no such row exists, the method returns before
            // onListLoaded.
            if (item.getViewType() == 4) {
                contentsDelegate.onItemCategoryChanged(item,
                        item.getCategory() != null ? CategoryItem.fromResponse(item.getCategory())
                                : CategoryItem.createUnassignedCategory());
            }
            else {
                final int index = indexOfId(item.getId());
                if (index < 0) { return; }
                contentsDelegate.onItemSelected(adapterModel.get(index));
            }
        }
        view.onListLoaded();
    }

    @Override
    public void onKeywordChanged(@NonNull String url) {
        if (contentsDelegate != null) {
            contentsDelegate.onUrlOpened(url);
        }
    }

    @Override
    public void onCategorySelected(@NonNull CategoryItem item) {

    }

    @Override
    public boolean isSelectionMode() {
        return false;
    }

    @Override
    public void onItemEdited(ScrapbookItem item) {
        // Replaces the first row with the same id and redraws only that row; an unknown id leaves
        // the list unchanged.
        for (int i = 0; i < adapterModel.size(); i++) {
            if (item.getId() == adapterModel.get(i).getId()) {
                adapterModel.setItem(i, item);
                adapterView.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public @Nullable CategoryItem findCategory(@NonNull String sharedCategoryId) {
        if (categories == null) { return null; }

        // Linear scan returning the first match; TextUtils.equals also treats two null ids as
        // equal.
        for (ScrapbookCategoryResponse category : categories) {
            if (TextUtils.equals(category.getSharedCategoryId(), sharedCategoryId)) {
                return CategoryItem.fromResponse(category);
            }
        }

        return null;
    }

    @Override
    public boolean isInitialized() {
        // True when no request is outstanding, rows exist, and isEnded and isLoading are not both
        // set. Example: an executed listCall, 5 rows and both flags false gives true.
        return isListCallDone() && !adapterModel.isEmpty() && !(isEnded && isLoading);
    }

    @Override
    public void onDeleteResult(@Nullable ScrapbookRepository.DeleteResult result) {}

    @Override
    public void setUserInfoSupplier(
            @NonNull ObservableSupplierImpl<ScrapbookUserInfoResponse> supplier) {}

    @Override
    public void onPageScrolled(int lastPosition, int positionY,
                               int lastCompletelyVisibleItemPosition, int firstVisibleItemPosition) {}

    /**
     * Linear scan returning the first row with the id, or -1 when none matches.
     */
    private int indexOfId(final long id) {
        for (int i = 0; i < adapterModel.size(); i++) {
            if (id == adapterModel.get(i) .getId()) { return i; }
        }
        return -1;
    }

    private boolean isListCallDone() {
        // Retrofit's isExecuted turns true once the call has been enqueued, so a request that is
        // still running also counts as done here.
        return listCall == null || listCall.isCanceled() || listCall.isExecuted();
    }

    private void loadList() {
        // Any earlier request is stopped so that only the newest load can update the list.
        if (pendingCall != null) {
            if (!pendingCall.isCanceled()) {
                pendingCall.cancel();
            }
            pendingCall = null;
        }
        if (listCall != null) {
            listCall.cancel();
        }
        final int spanCount = view.getSpanCount(1);
        final int viewType = view.getViewTypeAt(1);
        // Example: span count 2 and view type 5 give "2_5"; Locale.US keeps the digits ASCII.
        final String tnsId = String.format(Locale.US, "%d_%d",
                spanCount, viewType);
        listCall = repository.getAllItemsByTns(tnsId, new ScrapbookRepository.ListResult() {
            @Override
            public void onSuccess(Call<List<BelliListResponse>> call,
                                  List<BelliListResponse> responses, boolean isLast,
                                  String syncMessage) {
                // A cancelled call's response is ignored so that a stale list cannot overwrite a
                // newer one.
                if (call.isCanceled()) {
                    return;
                }
                // The old size is taken before clear so the removal notice covers every row that
                // was shown.
                final int prevSize = adapterModel.size();
                adapterModel.clear();
                adapterModel.ensureCapacity(responses.size());

                adapterView.notifyItemRangeRemoved(0, prevSize);

                for (BelliListResponse item : responses) {
                    // Responses that parse to null are skipped, so the list can have fewer rows
                    // than responses.
                    final ScrapbookItem scrapbookItem =
                            ScrapbookItemParser.parseResponseWithRowSize(item, true);
                    if (scrapbookItem == null) {
                        continue;
                    }
                    adapterModel.addItem(scrapbookItem);
                }

                // The insert count comes from the adapter after skipped entries, not from the
                // number of responses.
                adapterView.notifyItemRangeInserted(0, adapterModel.size());
                view.hideLoading();
                if (adapterModel.isEmpty()) {
                    view.showErrorAt(2);
                } else {
                    view.showContent();
                }
            }

            @Override
            public void onError(Call<List<BelliListResponse>> call, Throwable throwable) {
                // The error path hides progress rather than loading, then shows error 3.
                if (call.isCanceled()) {
                    return;
                }
                view.hideProgress();
                view.showErrorAt(3);
            }
        });
    }
}
