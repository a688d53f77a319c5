/*
 * Hosts the scrapbook contents screen and opens search, category and settings screens over it as
 * child fragments. onViewCreated reads the delegate and owner from the arguments, builds one
 * callback object per child screen, and adds a ContentsFragment unless one is already held. The
 * contents callback opens the other screens, passing each its own callback and the contents
 * fragment's anonymousVisibilityController. The category callback writes the chosen category to
 * the static selectedCategory and closes its screen. Back presses walk the open screens in a fixed
 * order, and onDestroyView removes all four children so the next view starts over.
 */
package com.naver.whale.belli;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.belli.category.CategoryFragment;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.ContentsFragment;
import com.naver.whale.belli.search.SearchFragment;
import com.naver.whale.belli.setting.SettingFragment;

import unnamed.BackHandleable;
import com.naver.whale.instantpanel.BackPressable;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ScrapbookFragmentCallback;

import java.util.List;

import com.naver.whale.api.model.ScrapbookCategoryResponse;

public class ScrapbookContentMainFragment extends Fragment implements BackPressable, BackHandleable {

    /**
     * Static, so the choice is shared by every instance and outlives the fragment; it starts as
     * the all-items category, is handed to each new ContentsFragment and CategoryFragment, and
     * changes through setSelectedCategory or onCategorySelected.
     */
    public static CategoryItem selectedCategory = CategoryItem.createAllCategory();

    public static void setSelectedCategory(CategoryItem category) {
        selectedCategory = category;
    }

    public View rootView;

    public ScrapbookManager.ContentsDelegate contentsDelegate;
    /**
     * Defaults to 0 when the argument is missing and is only forwarded to the contents fragment.
     */
    public int owner = 0;

    public FragmentManager parentFragmentManager;

    /**
     * Assigned in onViewCreated; onBackPressed, canHandleBack and the remove methods dereference
     * it, so none of them may run before the view exists.
     */
    public FragmentManager childFragmentManager;

    /**
     * Set when a ContentsFragment is added and cleared by removeContentsFragment; a non-null value
     * stops onViewCreated from adding a second one, and the contents and category callbacks read
     * it, so they need it set.
     */
    public ContentsFragment contentsFragment;

    /**
     * Created anew in each onViewCreated, each holding this fragment so its screen can act on it.
     */
    public ContentsCallback contentsCallback;
    public SearchCallback searchCallback;
    public CategoryCallback categoryCallback;
    public SettingCallback settingCallback;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a ChromeBaseAppCompatActivity host sets parentFragmentManager. Otherwise it stays null and the
        // image-viewer check in onBackPressed is skipped.
        if (context instanceof ChromeBaseAppCompatActivity) {
            parentFragmentManager = ((ChromeBaseAppCompatActivity)context).getSupportFragmentManager();
        }
    }

    /**
     * Returns true when the press was consumed. An image viewer in the host's manager wins and is
     * popped; otherwise only the first open screen in the order search, category, settings is
     * considered. For example, with settings open, no channel setting screen and an empty child
     * back stack, handled is false and popBackStackImmediate returns false, so settings is removed
     * and true is returned.
     */
    @Override
    public final boolean onBackPressed() {
        if (parentFragmentManager != null) {
            if (parentFragmentManager.findFragmentById(ContextMenuIds.scrapbook_image_viewer_frame) != null) {
                parentFragmentManager.popBackStack();
                return true;
            }
        }
        if (childFragmentManager.findFragmentById(ContextMenuIds.search_fragment) != null) {
            removeSearchFragment();
            return true;
        } else if (childFragmentManager.findFragmentById(ContextMenuIds.category_fragment) != null) {
            CategoryFragment fragment = (CategoryFragment) childFragmentManager.findFragmentById(ContextMenuIds.category_fragment);
            // When the category screen consumes the press itself, nothing is removed and the
            // method still returns true.
            if (!fragment.handleBackPressed()) {
                removeCategoryFragment();
                return true;
            }
        } else if (childFragmentManager.findFragmentById(ContextMenuIds.setting_fragment) != null) {
            SettingFragment fragment = (SettingFragment) childFragmentManager.findFragmentById(ContextMenuIds.setting_fragment);
            // a nested channel setting screen gets the back press first
            Fragment channelSettingFragment = fragment.getChildFragmentManager().findFragmentById(ContextMenuIds.channelSettingFragment);
            // A screen that is not BackPressable counts as not handled; then the settings child
            // back stack is popped, and settings is removed only if nothing was popped.
            boolean handled = channelSettingFragment instanceof BackPressable && ((BackPressable) channelSettingFragment).onBackPressed();
            if (!handled && !fragment.getChildFragmentManager().popBackStackImmediate()) {
                removeSettingFragment();
                return true;
            }
        } else {
            // No overlay is open, so the press is left to the caller; the contents fragment is not
            // asked here.
            return false;
        }
        return true;
    }

    /**
     * Reports whether the contents fragment will deal with back itself: false while any overlay is
     * open, or when the contents slot is empty or not BackHandleable, since instanceof is false
     * for null.
     */
    @Override
    public final boolean canHandleBack() {
        if (childFragmentManager.findFragmentById(ContextMenuIds.search_fragment) != null) return false;
        if (childFragmentManager.findFragmentById(ContextMenuIds.category_fragment) != null) return false;
        if (childFragmentManager.findFragmentById(ContextMenuIds.setting_fragment) != null) return false;
        if (!(childFragmentManager.findFragmentById(ContextMenuIds.contents_fragment) instanceof BackHandleable))
            return false;
        return ((BackHandleable) childFragmentManager.findFragmentById(ContextMenuIds.contents_fragment)).canHandleBack();
    }

    /**
     * Each remove method does nothing when its slot is empty and commits with state loss allowed,
     * so it can run after the host has saved its state.
     */
    public final void removeSearchFragment() {
        SearchFragment fragment = (SearchFragment) childFragmentManager.findFragmentById(ContextMenuIds.search_fragment);
        if (fragment == null) return;

        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public final void removeCategoryFragment() {
        CategoryFragment fragment = (CategoryFragment) childFragmentManager.findFragmentById(ContextMenuIds.category_fragment);
        if (fragment == null) return;

        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public final void removeSettingFragment() {
        SettingFragment fragment = (SettingFragment) childFragmentManager.findFragmentById(ContextMenuIds.setting_fragment);
        if (fragment == null) return;

        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public final void removeContentsFragment() {
        ContentsFragment fragment = (ContentsFragment) childFragmentManager.findFragmentById(ContextMenuIds.contents_fragment);
        if (fragment == null) return;

        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();

        // Clearing the reference lets the next onViewCreated add a fresh ContentsFragment.
        contentsFragment = null;
    }

    /**
     * Inflates without attaching to container, because the fragment framework adds the returned
     * view itself.
     */
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // return view
        return inflater.inflate(ContextMenuLayouts.scrapbook_contents_main_container_layout, container, false);
    }

    /**
     * All four children are removed before super so the next view is built from scratch, and
     * contentsFragment is nulled for the check in onViewCreated.
     */
    @Override
    public final void onDestroyView() {
        removeSearchFragment();
        removeCategoryFragment();
        removeSettingFragment();
        removeContentsFragment();
        // super
        super.onDestroyView();
    }

    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // init layout
        rootView = view;

        // load arguments
        Bundle arguments = getArguments();

        if (arguments != null) {
            // The delegate is read under controller_delegate but handed to child screens under
            // controller_delegator.
            contentsDelegate = arguments.getParcelable("controller_delegate");
            owner = arguments.getInt("owner", 0);
        }

        // init child fragment manager
        childFragmentManager = getChildFragmentManager();

        // init callbacks
        contentsCallback = new ContentsCallback(this);
        searchCallback = new SearchCallback(this);
        categoryCallback = new CategoryCallback(this);
        settingCallback = new SettingCallback(this);

        // create, attach contents fragment if null
        if (contentsFragment != null) return;

        // The arguments carry the static category, the contents callback, the delegate and the
        // owner as they stand now; later selections are pushed through onCategorySelected.
        ContentsFragment fragment = new ContentsFragment();
        Bundle contentsArguments = new Bundle();
        contentsArguments.putParcelable("selected_category", selectedCategory);
        contentsArguments.putParcelable("callback", contentsCallback);
        contentsArguments.putParcelable("controller_delegator", contentsDelegate);
        contentsArguments.putInt("owner", owner);
        fragment.setArguments(contentsArguments);
        // The commit is scheduled rather than immediate, so findFragmentById may not see the
        // fragment yet while this field already does.
        contentsFragment = fragment;
        childFragmentManager.beginTransaction()
                .add(ContextMenuIds.contents_fragment, fragment, null)
                .commitAllowingStateLoss();

    }

    /**
     * Base callback for the contents screen: every hook does nothing, and parceling writes
     * nothing, so a restored copy is a bare instance with no link to any fragment.
     */
    public static class ContentsFragmentCallback implements Parcelable, ScrapbookFragmentCallback {

        public static final Parcelable.Creator<ContentsFragmentCallback> CREATOR = new Parcelable.Creator<ContentsFragmentCallback>() {
            @Override
            public ContentsFragmentCallback createFromParcel(android.os.Parcel in) {
                return new ContentsFragmentCallback(0);
            }

            @Override
            public ContentsFragmentCallback[] newArray(int size) {
                return new ContentsFragmentCallback[size];
            }
        };

        public ContentsFragmentCallback() {

        }

        public ContentsFragmentCallback(int i) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {

        }

        public void onCategoryRequested() {

        }

        public void onSearchRequested() {

        }

        public void onSettingRequested() {

        }

        @Override
        public void showMessage(int message, Runnable onComplete) {
        }

        @Override
        public void onUpdated() {
        }
    }

    /**
     * The default parcel methods write nothing, so implementers need only their own CREATOR, and a
     * restored instance keeps none of the original's state.
     */
    public interface SearchFragmentCallback extends Parcelable, ScrapbookFragmentCallback {
        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Adds the category screen's events on top of the common callback: a pick, an add, a manage
     * and a close request.
     */
    public interface CategoryFragmentCallback extends Parcelable, ScrapbookFragmentCallback {
        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }

        void onCategorySelected(CategoryItem category);

        void onAddRequested();

        void onManageRequested();

        void onClose();
    }

    public interface SettingFragmentCallback extends Parcelable, ScrapbookFragmentCallback {
        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Connects the contents screen to this fragment; each request hook adds one overlay to the
     * child manager and reuses a callback built in onViewCreated.
     */
    public static class ContentsCallback extends ContentsFragmentCallback {
        public final ScrapbookContentMainFragment fragment;

        public ContentsCallback(ScrapbookContentMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void showMessage(int symbol, Runnable onComplete) {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }

        @Override
        public final void showActionMessage(int symbol, Runnable onComplete, String text) {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }

        @Override
        public final void onUpdated() {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }

        @Override
        public final void onSearchRequested() {
            // Needs contentsFragment set and castable to ScrapbookContentDefaultFragment; its
            // controller goes in as visibility_controller, the key that base class reads in
            // onViewCreated, so the overlay can hide and restore the contents view.
            ScrapbookContentDefaultFragment.VisibilityController visibilityController = ((ScrapbookContentDefaultFragment) this.fragment.contentsFragment).anonymousVisibilityController;
            Fragment searchFragment = new SearchFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("callback", this.fragment.searchCallback);
            arguments.putParcelable("controller_delegator", this.fragment.contentsDelegate);
            arguments.putParcelable("visibility_controller", visibilityController);
            searchFragment.setArguments(arguments);
            this.fragment.childFragmentManager.beginTransaction()
                    .add(ContextMenuIds.search_fragment, searchFragment, null)
                    .commitAllowingStateLoss();
        }

        @Override
        public final void onCategoryRequested() {
            // Built through newInstance with the static selection, the category callback and the
            // contents fragment's controller, so a pick or close comes back to CategoryCallback.
            this.fragment.childFragmentManager.beginTransaction()
                    .add(ContextMenuIds.category_fragment, CategoryFragment.newInstance(ScrapbookContentMainFragment.selectedCategory, this.fragment.categoryCallback, ((ScrapbookContentDefaultFragment) this.fragment.contentsFragment).anonymousVisibilityController, false), null)
                    .commitAllowingStateLoss();
        }

        @Override
        public final void onSettingRequested() {
            // Same pattern as search, but no delegate is put in the arguments.
            ScrapbookContentDefaultFragment.VisibilityController visibilityController = ((ScrapbookContentDefaultFragment) this.fragment.contentsFragment).anonymousVisibilityController;
            Fragment settingFragment = new SettingFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("callback", this.fragment.settingCallback);
            arguments.putParcelable("visibility_controller", visibilityController);
            settingFragment.setArguments(arguments);
            this.fragment.childFragmentManager.beginTransaction()
                    .add(ContextMenuIds.setting_fragment, settingFragment, null)
                    .commitAllowingStateLoss();
        }

        /**
         * Always false for this container.
         */
        public final boolean isPopupMode() {
            return false;
        }
    }

    /** Callback for the search screen. */
    public static class SearchCallback implements SearchFragmentCallback {
        /**
         * A restored SearchCallback has a null fragment; its two hooks never touch it.
         */
        public static final Parcelable.Creator<SearchCallback> CREATOR = new Parcelable.Creator<SearchCallback>() {
            @Override
            public SearchCallback createFromParcel(Parcel in) {
                return new SearchCallback(null);
            }

            @Override
            public SearchCallback[] newArray(int size) {
                return new SearchCallback[size];
            }
        };

        public final ScrapbookContentMainFragment fragment;

        public SearchCallback(ScrapbookContentMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void showMessage(int symbol, Runnable onComplete) {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }

        @Override
        public final void onUpdated() {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }
    }

    /** Callback for the category screen; a selection also updates the shared static category. */
    public static class CategoryCallback implements CategoryFragmentCallback {
        /**
         * A restored CategoryCallback has a null fragment, which onCategorySelected, onClose and
         * manageCategories dereference.
         */
        public static final Parcelable.Creator<CategoryCallback> CREATOR = new Parcelable.Creator<CategoryCallback>() {
            @Override
            public CategoryCallback createFromParcel(Parcel in) {
                return new CategoryCallback(null);
            }

            @Override
            public CategoryCallback[] newArray(int size) {
                return new CategoryCallback[size];
            }
        };

        public final ScrapbookContentMainFragment fragment;

        public CategoryCallback(ScrapbookContentMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void showMessage(int symbol, Runnable onComplete) {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }

        @Override
        public final void onUpdated() {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }

        @Override
        public final void onCategorySelected(CategoryItem category) {
            // The static selection is written first, then the contents fragment is told, then the
            // category screen is removed; contentsFragment must be non-null here.
            ScrapbookContentMainFragment.selectedCategory = category;
            this.fragment.contentsFragment.onCategorySelected(category);
            this.fragment.removeCategoryFragment();
        }

        /**
         * Adding and managing both open the category editor with the account's categories.
         */
        @Override
        public final void onAddRequested() {
            manageCategories();
        }

        @Override
        public final void onManageRequested() {
            manageCategories();
        }

        /**
         * Fetches the account's categories on each call; on success the editor opens only while
         * the fragment still has an activity, and errors are dropped without feedback.
         */
        public final void manageCategories() {
            new ScrapbookRepository().getCategories(new ScrapbookRepository.CategoryListResult() {
                @Override
                public void onSuccess(List<ScrapbookCategoryResponse> categories) {
                    if (fragment.getActivity() != null) {
                        BelliUtils.startCategoryEdit(fragment.getActivity(), CategoryItem.fromResponseList(categories));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            });
        }

        @Override
        public final void onClose() {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
            // Closes the screen without changing the selection.
            this.fragment.removeCategoryFragment();
        }
    }

    public static class SettingCallback implements SettingFragmentCallback {
        /**
         * Like the other callbacks, a restored SettingCallback holds a null fragment.
         */
        public static final Parcelable.Creator<SettingCallback> CREATOR = new Parcelable.Creator<SettingCallback>() {
            @Override
            public SettingCallback createFromParcel(Parcel in) {
                return new SettingCallback(null);
            }

            @Override
            public SettingCallback[] newArray(int size) {
                return new SettingCallback[size];
            }
        };

        public final ScrapbookContentMainFragment fragment;

        public SettingCallback(ScrapbookContentMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void showMessage(int symbol, Runnable onComplete) {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }

        @Override
        public final void onUpdated() {
            CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        }
    }
}
