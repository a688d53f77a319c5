/*
 * Owns the new tab page scrapbook section. It inflates NewTabScrapbookView into the given parent,
 * creates its NewTabScrapbookViewModel over a ScrapbookRepository, and turns item events delivered
 * as Bundles into view updates. setTablet is the entry point that lazily inflates, attaches and
 * sets up the view; until it runs, most other calls return early because scrapbookView is null.
 * Height follows one rule: the grid-matched height when logged in with items, and WRAP_CONTENT
 * when empty, logged out or in an error state. Clicks come back through the ItemClickable
 * callbacks and are routed to the Delegate, and opening an item also marks it read in the
 * repository.
 */
package org.chromium.chrome.browser.ntp.scrapbook;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.belli.ScrapbookContentType;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.ScrapbookItemClickListener;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.log.WLog;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.ntp.NewTabPageColorProvider;

public class NewTabScrapbookCoordinator implements ScrapbookItemClickListener.ItemClickable {
    /**
     * Returned by removeItem when no view exists, and compared against ViewGroup.indexOfChild,
     * which returns -1 for a view that is not a child.
     */
    public static final int NONE = -1;

    /**
     * Error states shown by the scrapbook view.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorState {
        int EMPTY_STATE = 1;
        int ERROR_STATE = 2;
    }

    /**
     * The scrapbook view is added to and removed from this container; its context supplies
     * inflation and screen density.
     */
    public final ViewGroup parent;
    public final Delegate delegate;
    public final NewTabPageColorProvider colorProvider;
    public final ScrapbookRepository repository;

    /**
     * Only used by setTablet to tell whether the form factor changed and a relayout is needed.
     */
    public boolean isTablet;

    @Nullable
    public NewTabScrapbookView scrapbookView = null;
    /**
     * Remembered so that padding set before inflation is applied once setTablet creates the view.
     */
    @Nullable
    public Integer paddingHorizontal = null;
    /**
     * Created when setTablet attaches the view, and cleared by destroy.
     */
    @Nullable
    public NewTabScrapbookViewModel viewModel = null;
    /**
     * Last grid height handed to computeHeight; while it is null, height updates are skipped.
     */
    public Integer matchParentHeight = null;

    public NewTabScrapbookCoordinator(ViewGroup parent, Delegate delegate, NewTabPageColorProvider colorProvider) {
        this.parent = parent;
        this.delegate = delegate;
        this.colorProvider = colorProvider;
        this.repository = new ScrapbookRepository();
    }

    public final NewTabScrapbookViewModel createViewModel() {
        return new NewTabScrapbookViewModel(
                repository,
                colorProvider,
                new ScrapbookItemClickListener(this),
                new NewTabScrapbookViewModel.Listener() {
                    @Override
                    public void onContentChanged(boolean isEmpty) {
                        if (matchParentHeight != null) {
                            Integer height = computeHeight(matchParentHeight);
                            if (height != null) {
                                setViewHeight(height);
                            }
                        }
                        if (scrapbookView != null) {
                            if (isEmpty)
                                setErrorState(ErrorState.EMPTY_STATE);
                            else
                                applyMatchParentHeight();
                        }
                    }

                    @Override
                    public void onError() {
                        setErrorState(ErrorState.ERROR_STATE);
                    }
                },parent.getContext().getResources().getDisplayMetrics().density);
    }

    public final NewTabScrapbookView inflateView() {
        return (NewTabScrapbookView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_tab_page_scrapbook,
                        parent,
                        false);
    }

    @Nullable
    public Integer computeHeight(@NonNull Integer matchParentHeight) {
        this.matchParentHeight = matchParentHeight;
        Integer height = null;
        Boolean isEmpty = viewModel == null ? null : viewModel.isEmpty();
        final boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();

        if (isLoggedIn) {
            if (isEmpty == null)
                return null;
            if (isEmpty) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                height = matchParentHeight;
            }
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return height;
    }

    public final boolean hasAttachedView() {
        // Requires both an inflated view and that it is currently a child of parent; a view
        // inflated but not yet added counts as not attached.
        return (scrapbookView != null) && (parent.indexOfChild(scrapbookView) != NONE);
    }

    public boolean isShowing() {
        return hasAttachedView();
    }

    public void showItems() {
        if (scrapbookView == null) return;
        scrapbookView.showContent();
    }

    /**
     * Ignores the event unless it succeeded, carries data, a view exists and the Bundle holds an
     * item; the new item goes to the top of the list.
     */
    public void onItemAdded(boolean result, @Nullable Bundle data) {
        if (!result) {
            return;
        }
        if (null == data) {
            return;
        }
        if (null == scrapbookView) {
            return;
        }
        ScrapbookItem scrapbookItem = getItemFromBundle(data);
        if (null == scrapbookItem) {
            return;
        }

        scrapbookView.insertItemAt(0, scrapbookItem);
        // Restores the grid height once the list holds at least one item, leaving any empty state.
        if (viewModel != null && viewModel.getItemCount() >= 1) applyMatchParentHeight();
    }

    /**
     * Returns the index the view reports for the removed item, or NONE when there is no view; when
     * the last item goes, the section switches to the empty state.
     */
    public int removeItem(ScrapbookItem item) {
        if (scrapbookView == null) {
            return NONE;
        } else {
            int index = scrapbookView.removeItem(item);
            if (viewModel != null && viewModel.getItemCount() == 0)
                setErrorState(ErrorState.EMPTY_STATE);
            return index;
        }
    }

    /**
     * Unlike removeItem, this neither returns an index nor switches to the empty state when the
     * list becomes empty.
     */
    public void removeItemFromBundle(Bundle data) {
        if (null == data) {
            return;
        }
        if (null == scrapbookView) {
            return;
        }
        ScrapbookItem scrapbookItem = getItemFromBundle(data);
        if (null == scrapbookItem) {
            return;
        }

        scrapbookView.removeItem(scrapbookItem);
    }

    public void onItemUpdated(boolean result, @Nullable Bundle data) {
        if (!result) {
            return;
        }
        if (null == data) {
            return;
        }
        if (null == scrapbookView) {
            return;
        }
        ScrapbookItem scrapbookItem = getItemFromBundle(data);
        if (null == scrapbookItem) {
            return;
        }

        scrapbookView.updateItem(scrapbookItem);
    }

    /**
     * Puts the given item back at the given index, then restores the grid height since the list is
     * no longer empty.
     */
    public void onItemDeleted(int itemIndex, ScrapbookItem item) {
        if (scrapbookView == null) {
            return;
        }
        scrapbookView.insertItemAt(itemIndex, item);
        if (viewModel != null && viewModel.getItemCount() >= 1) applyMatchParentHeight();
    }

    /**
     * Same as onItemAdded, but without the result flag and without the height update.
     */
    public void insertItemFromBundle(Bundle data) {
        if (null == data) {
            return;
        }
        if (null == scrapbookView) {
            return;
        }
        ScrapbookItem scrapbookItem = getItemFromBundle(data);
        if (null == scrapbookItem) {
            return;
        }

        scrapbookView.insertItemAt(0, scrapbookItem);
    }

    public void onItemsChanged() {
        if (null == scrapbookView) {
            return;
        }

        scrapbookView.refresh();
    }

    /**
     * Only shows content after a successful load that carries a Bundle; the Bundle's contents are
     * not read.
     */
    public void onItemsLoaded(boolean result, @Nullable Bundle data) {
        if (!result) {
            return;
        }
        if (null == data) {
            return;
        }
        if (null != scrapbookView) {
            scrapbookView.showContent();
        }
    }

    public void setLoggedIn(boolean isLoggedIn) {
        if (null == scrapbookView) {
            return;
        }

        scrapbookView.setLoginState(isLoggedIn, colorProvider);
    }

    public void applyTheme() {
        if (scrapbookView == null) return;

        scrapbookView.applyTheme(colorProvider);
    }

    /**
     * Stored even without a view so that setTablet can apply it after inflation.
     */
    public void setPadding(int padding) {
        this.paddingHorizontal = padding;
        if (scrapbookView == null) return;

        scrapbookView.setHorizontalPadding(padding);
    }

    public void setViewHeight(int height) {
        // Skips requestLayout when the height is already the requested one.
        if (scrapbookView != null && scrapbookView.getLayoutParams().height != height) {
            scrapbookView.getLayoutParams().height = height;
            scrapbookView.requestLayout();
        }
    }

    /**
     * The first call inflates the view, adds it to parent, and creates and wires the view model.
     * Later calls only relayout when the tablet flag changed. Padding set earlier is applied on
     * every call.
     */
    public void setTablet(boolean isTablet) {
        boolean isChanged = this.isTablet != isTablet;
        this.isTablet = isTablet;

        if (this.scrapbookView == null) {
            this.scrapbookView = inflateView();
        }

        if (hasAttachedView()) {
            if (isChanged && scrapbookView != null)
                scrapbookView.requestLayout();
        } else {
            if (scrapbookView != null) {
                this.parent.addView(scrapbookView);
                this.viewModel = createViewModel();
                this.scrapbookView.setup(viewModel);
            }
        }

        if (paddingHorizontal != null && scrapbookView != null) {
            scrapbookView.setHorizontalPadding(paddingHorizontal);
        }
    }

    public void clearView() {
        if (scrapbookView == null) {
            return;
        }
        this.scrapbookView.reset();
    }

    /**
     * After destroy both the view and the view model are null, so a later setTablet inflates and
     * sets up a fresh pair.
     */
    public void destroy() {
        if (scrapbookView != null) {
            this.scrapbookView.reset();
            if (hasAttachedView())
                this.parent.removeView(this.scrapbookView);
            this.scrapbookView = null;
        }
        this.viewModel = null;
    }

    /**
     * Applies NTP grid matched height to Scrapbook view except empty state.
     */
    public final void applyMatchParentHeight() {
        // Refreshes the list first, then applies the grid height only once computeHeight has
        // stored one.
        if (this.scrapbookView != null) {
            this.scrapbookView.refresh();

            if (matchParentHeight != null) {
                this.scrapbookView.getLayoutParams().height = matchParentHeight;
                this.scrapbookView.requestLayout();
            }
        }
    }

    /**
     * After showing the message, the view collapses to WRAP_CONTENT regardless of the stored grid
     * height.
     */
    public final void setErrorState(@ErrorState int errorState) {
        if (this.scrapbookView != null) {
            this.scrapbookView.showError(errorState, colorProvider);
            this.scrapbookView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.scrapbookView.requestLayout();
        }
    }

    @Nullable
    public final ScrapbookItem getItemFromBundle(Bundle data) {
        ScrapbookItem scrapbookItem;

        // Android 13 (TIRAMISU) added the typed getParcelable overload; earlier releases use the
        // untyped one. Both read the key "item" and yield null when it is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            scrapbookItem = data.getParcelable("item", ScrapbookItem.class);
        } else {
            scrapbookItem = data.getParcelable("item");
        }

        return scrapbookItem;
    }

    @Override
    public void onItemClicked(ScrapbookItem gimpleScrapbookItem, int position) {
        // Logs the tap with a one-based position, so the first item (position 0) is logged as "1".
        WLog.logEventWithValue("newTab", "scrapbook", "tap", String.valueOf((position + 1))) ;
    }

    @Override
    public void onItemOpenUrl(@NonNull ScrapbookItem sbItem, @NonNull String url) {
        // Items with a non-empty open target go to openItem with the URL; others open the URL
        // directly. Either way the item is then marked read.
        if (!TextUtils.isEmpty(sbItem.getOpenTarget())) {
            this.delegate.openItem(sbItem, url);
        } else {
            this.delegate.openUrl(url);
        }
        this.repository.markItemRead(Long.toString(sbItem.getId()), null);
    }

    @Override
    public void onItemImageClick(@NonNull ScrapbookItem sbItem, @NonNull String url) {
        String itemId = Long.toString(sbItem.getId());

        // Routes by view type and content type. Type 4 opens its category, using an unassigned
        // category when the item has none. The photo content type or types 3 and 6 go to openImage
        // when the item is a BelliImageItem. Anything else opens the URL. Every branch marks the
        // item read.
        if (sbItem.getViewType() == 4) {
            CategoryItem category = sbItem.getCategory() != null ? CategoryItem.fromResponse(sbItem.getCategory()) : CategoryItem.createUnassignedCategory();
            this.delegate.openCategory(sbItem, category);
            this.repository.markItemRead(itemId, null);
        } else if (ScrapbookContentType.PHOTO.getId().equalsIgnoreCase(sbItem.getContentType())
                || sbItem.getViewType() == 3
                || sbItem.getViewType() == 6) {
            if (sbItem instanceof BelliImageItem) {
                this.delegate.openImage((BelliImageItem) sbItem);
            }
            this.repository.markItemRead(itemId, null);
        } else {
            this.delegate.openUrl(url);
            this.repository.markItemRead(itemId, null);
        }
    }

    @Override
    public void showNotification(@ErrorState int errorState) {
        // Forwards the click listener's notification to the delegate unchanged.
        this.delegate.onNotification(errorState);
    }

    /**
     * Host-side actions the coordinator cannot perform itself.
     */
    public interface Delegate {
        void onNotification(@ErrorState int errorState);

        void openUrl(String url);

        void openCategory(ScrapbookItem item, @NonNull CategoryItem category);

        void openItem(ScrapbookItem item, @Nullable String url);

        void openImage(BelliImageItem belliImageItem);

    }
}
