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
import unnamed.ObserverRegistry;
import unnamed.ScrapbookFragmentCallback;

/**
 * Hosts the contents screen and stacks the search, category and setting screens over it in the
 * child manager. A back press closes the top screen first.
 */
public class ScrapbookContentMainFragment extends Fragment implements BackPressable, BackHandleable {

    /**
     * Static, so the chosen category outlives this fragment and is shared by every instance. It
     * starts as the all-category item.
     */
    public static CategoryItem selectedCategory = CategoryItem.createAllCategory();

    public View rootView;

    public ScrapbookManager$ContentsDelegate contentsDelegate;
    /**
     * Forwarded to ContentsFragment. It is 0 when the argument is missing.
     */
    public int owner = 0;

    public FragmentManager parentFragmentManager;

    public FragmentManager childFragmentManager;

    public ContentsFragment contentsFragment;

    public ScrapbookContentMainFragment$4 contentsCallback;
    public ScrapbookContentMainFragment$3 searchCallback;
    public ScrapbookContentMainFragment$2 categoryCallback;
    public ScrapbookContentMainFragment$1 settingCallback;

    /**
     * Observers added through both the contents and the search callbacks land in this one
     * registry.
     */
    public final ObserverRegistry selectionTracker = new ObserverRegistry();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a ChromeBaseAppCompatActivity host sets parentFragmentManager. Otherwise it stays null and the
        // image-viewer check in onBackPressed is skipped.
        if (context instanceof ChromeBaseAppCompatActivity) {
            parentFragmentManager = ((ChromeBaseAppCompatActivity)context).getSupportFragmentManager();
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (parentFragmentManager != null) {
            if (parentFragmentManager.findFragmentById(ContextMenuIds.scrapbook_image_viewer_frame) != null) {
                parentFragmentManager.S();
                return true;
            }
        }
        // childFragmentManager is set in onViewCreated, so a back press before that throws.
        if (childFragmentManager.findFragmentById(ContextMenuIds.search_fragment) != null) {
            removeSearchFragment();
            return true;
        } else if (childFragmentManager.findFragmentById(ContextMenuIds.category_fragment) != null) {
            CategoryFragment fragment = (CategoryFragment) childFragmentManager.findFragmentById(ContextMenuIds.category_fragment);
            // When the category screen consumes the press itself, the screen stays open and the
            // press still counts as handled.
            if (!fragment.handleBackPressed()) {
                removeCategoryFragment();
                return true;
            }
        } else if (childFragmentManager.findFragmentById(ContextMenuIds.setting_fragment) != null) {
            SettingFragment fragment = (SettingFragment) childFragmentManager.findFragmentById(ContextMenuIds.setting_fragment);
            // a nested channel setting screen gets the back press first
            Fragment channelSettingFragment = fragment.getChildFragmentManager().findFragmentById(ContextMenuIds.channelSettingFragment);
            boolean handled = channelSettingFragment instanceof BackPressable && ((BackPressable) channelSettingFragment).onBackPressed();
            // When the nested screen has handled the press, the call on the child manager is
            // skipped by short-circuit and the setting screen stays open.
            if (!handled && !fragment.getChildFragmentManager().T(-1, 0)) {
                removeSettingFragment();
                return true;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean canHandleBack() {
        if (childFragmentManager.findFragmentById(ContextMenuIds.search_fragment) != null) return false;
        if (childFragmentManager.findFragmentById(ContextMenuIds.category_fragment) != null) return false;
        if (childFragmentManager.findFragmentById(ContextMenuIds.setting_fragment) != null) return false;
        if (!(childFragmentManager.findFragmentById(ContextMenuIds.contents_fragment) instanceof BackHandleable))
            return false;
        return contentsFragment.canHandleBack();
    }

    /**
     * Does nothing when the search screen is absent. The other remove methods follow the same
     * pattern.
     */
    public final void removeSearchFragment() {
        SearchFragment fragment = (SearchFragment) childFragmentManager.findFragmentById(ContextMenuIds.search_fragment);
        if (fragment == null) return;

        FragmentManager transaction = childFragmentManager;
        androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(transaction);
        fragmentTransaction.l(fragment);
        fragmentTransaction.i(true, true);
    }

    public final void removeCategoryFragment() {
        CategoryFragment fragment = (CategoryFragment) childFragmentManager.findFragmentById(ContextMenuIds.category_fragment);
        if (fragment == null) return;

        FragmentManager transaction = childFragmentManager;
        androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(transaction);
        fragmentTransaction.l(fragment);
        fragmentTransaction.i(true, true);
    }

    public final void removeSettingFragment() {
        SettingFragment fragment = (SettingFragment) childFragmentManager.findFragmentById(ContextMenuIds.setting_fragment);
        if (fragment == null) return;

        FragmentManager transaction = childFragmentManager;
        androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(transaction);
        fragmentTransaction.l(fragment);
        fragmentTransaction.i(true, true);
    }

    /**
     * Also clears contentsFragment, so the next onViewCreated adds a fresh contents screen.
     */
    public final void removeContentsFragment() {
        ContentsFragment fragment = (ContentsFragment) childFragmentManager.findFragmentById(ContextMenuIds.contents_fragment);
        if (fragment == null) return;

        FragmentManager transaction = childFragmentManager;
        androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(transaction);
        fragmentTransaction.l(fragment);
        fragmentTransaction.i(true, true);

        contentsFragment = null;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // return view
        return inflater.inflate(ContextMenuLayouts.scrapbook_contents_main_container_layout, container, false);
    }

    /**
     * Removes every child screen before the view goes. Clearing contentsFragment lets a recreated
     * view build a new contents screen.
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

    /**
     * The child manager and the callbacks are refreshed on every view creation, even when
     * contentsFragment survives and the method returns early.
     */
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // init layout
        rootView = view;

        // load arguments
        Bundle arguments = getArguments();

        if (arguments != null) {
            contentsDelegate = arguments.getParcelable("controller_delegate");
            owner = arguments.getInt("owner", 0);
        }

        // init child fragment manager
        childFragmentManager = getChildFragmentManager();

        // init callbacks
        contentsCallback = new ScrapbookContentMainFragment$4(this);
        searchCallback = new ScrapbookContentMainFragment$3(this);
        categoryCallback = new ScrapbookContentMainFragment$2(this);
        settingCallback = new ScrapbookContentMainFragment$1(this);

        // create, attach contents fragment if null
        if (contentsFragment != null) return;

        // Reached only when no contents screen exists. The callbacks above must already be built,
        // because they go into its arguments.
        androidx.fragment.app.a fragmentTransaction
                = new androidx.fragment.app.a(childFragmentManager);
        ContentsFragment fragment = new ContentsFragment();
        Bundle contentsArguments = new Bundle();
        // Passes the static selection, so a recreated contents screen opens on the last chosen
        // category.
        contentsArguments.putParcelable("selected_category", selectedCategory);
        contentsArguments.putParcelable("callback", contentsCallback);
        // Forwarded under "controller_delegator", the same key given to the search screen. This
        // fragment itself reads "controller_delegate".
        contentsArguments.putParcelable("controller_delegator", contentsDelegate);
        contentsArguments.putInt("owner", owner);
        fragment.setArguments(contentsArguments);
        contentsFragment = fragment;
        fragmentTransaction.d(
                ContextMenuIds.contents_fragment,
                fragment,
                null, 1);
        fragmentTransaction.i(true, true);

    }

    /**
     * Every method here is empty. Unparceling always returns this plain base class, which holds no
     * host reference.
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
    }

    /**
     * The parcel methods are empty, so these callbacks write no state of their own.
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
     * Implemented by the host's category callback, where a selection also updates the shared
     * static category.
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
}
