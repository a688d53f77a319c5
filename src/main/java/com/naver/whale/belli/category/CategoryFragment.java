package com.naver.whale.belli.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentDefaultFragment$1;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.category.model.CategoryItem;

import java.util.ArrayList;

import unnamed.Registry;
import unnamed.CategoryMenuListener;
import unnamed.CategoryDragCallback;
import unnamed.CategoryAdapterDelegate;
import unnamed.CategoryAdapter;
import unnamed.CategoryLoadCallback;
import unnamed.CategoryPresenter;
import com.naver.whale.util.FragmentResUtils;
import unnamed.CategoryRepository;
import unnamed.ContextMenuColors;
import unnamed.DrawableRes;
import unnamed.ItemDragHelper;
import unnamed.ContextMenuIds;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.LifecycleAware;
import unnamed.ContextMenuLayouts;
import unnamed.CategoryClickListener;
import unnamed.CategoryItemListener;

/**
 * 스크랩북 카테고리 목록을 보여주고 편집할 수 있는 화면을 관리한다.
 */
public class CategoryFragment extends ScrapbookContentDefaultFragment implements LifecycleAware {

    public View mainLayout;
    public PopupWindow popupWindow;
    public View titleDivider;
    public View closeContainer;
    public View goToEditContainer;
    public ImageView closeButton;
    public TextView goToEditText;
    public TextView pageTitleText;
    public RecyclerView categoryRecyclerView;
    public CategoryAdapter categoryAdapter;
    public CategoryPresenter presenter;
    public ScrapbookContentMainFragment.CategoryFragmentCallback callback;

    public CategoryItem selectedCategory = CategoryItem.createAllCategory();

    public boolean refreshOnDestroy = false;
    public boolean dismissOnDestroy = false;
    public boolean selectionMode = false;

    public CategoryAdapter adapter;
    public View headerView;
    public View footerView;
    public View emptyView;
    public TextView actionText;
    public AppCompatRadioButton firstRadioButton;
    public AppCompatRadioButton secondRadioButton;
    public ItemDragHelper itemTouchHelper;


    /**
     * 선택된 카테고리와 callback 등을 인자로 설정한 새로운 CategoryFragment를 생성한다.
     */
    public static CategoryFragment newInstance(CategoryItem item, ScrapbookContentMainFragment.CategoryFragmentCallback callback, ScrapbookContentDefaultFragment$1 listener, boolean selectionMode) {
        // The keys must match the ones read in onViewCreated.
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected_category", item);
        bundle.putParcelable("callback", callback);
        bundle.putBoolean("is_selection_mode", selectionMode);
        bundle.putParcelable("visibility_controller", listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void unsubscribeCategories() {
        Registry.instance.release(rootView);
    }

    /**
     * 현재 모드에 따라 이전 모드로 돌아간다.
     * @return 처리했으면 true
     */
    public final boolean handleBackPressed() {
        // 2 or 3 goes to 1. 1 goes to 0, clears the items and refreshes. 5 goes to 4. Any other
        // mode returns false, so the caller handles back.
        CategoryPresenter presenter = this.presenter;
        int mode = presenter.mode;
        if (mode != 3 && mode != 2) {
            if (mode == 1) {
                presenter.setMode(0);
                presenter.categoryAdapter.items.clear();
                presenter.refresh();
                return true;
            }
            if (mode != 5) return false;
            presenter.setMode(4);
            return true;
        } else {
            presenter.setMode(1);
            return true;
        }
    }

    public final void setGoToEditLabel(int resId) {
        // A resId of 0 means no label, so the whole container is hidden instead of set to empty
        // text.
        if (resId == 0) {
            goToEditContainer.setVisibility(View.GONE);
        }
        else {
            goToEditText.setText(resId);
            goToEditContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void setPageTitle(int resId) {
        pageTitleText.setText(resId);
    }

    /**
     * 레이아웃을 설정한다.
     * @param layoutInflater 레이아웃을 생성하기 위한 객체.
     * @param container 레이아웃을 붙일 ViewGroup 객체.
     * @param savedInstanceState 레이아웃을 복원하기 위한 번들 객체
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(ContextMenuLayouts.scrapbook_category_layout, container, false);
    }

    /**
     * 뷰가 제거될 때 팝업을 닫고 리스너를 해제한 뒤 callback에 알린다.
     */
    @Override
    public final void onDestroyView() {
        // Callbacks fire in a fixed order: onAddRequested, then onManageRequested, then
        // onCategoryClosed. Both flags may be set, so both calls can fire. onCategoryClosed fires
        // whenever callback is present, and all run before super.onDestroyView.
        unsubscribeCategories();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if (callback != null) {
            if (dismissOnDestroy) {
                callback.onAddRequested();
            }
            if (refreshOnDestroy) {
                callback.onManageRequested();
            }
            callback.onCategoryClosed();
        }
        super.onDestroyView();
    }

    /**
     * 레이아웃 생성이 완료된 후 인자를 읽고 뷰, 어댑터, presenter를 설정한다.
     * @param view 레이아웃 객체
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CategoryItem category = null;
        if (getArguments() != null) {
            // Each argument is read only if present. If the selection mode is missing, the field
            // keeps false.
            if (getArguments().get("callback") != null) {
                callback = (ScrapbookContentMainFragment.CategoryFragmentCallback) getArguments().get("callback");
            }
            if (getArguments().get("selected_category") != null) {
                category = (CategoryItem) getArguments().get("selected_category");
            }
            if (getArguments().get("is_selection_mode") != null) {
                selectionMode = (boolean) getArguments().get("is_selection_mode");
            }
        }
        // A missing category falls back to a new "all" category, so selectedCategory is never
        // null.
        selectedCategory = category != null ? category : CategoryItem.createAllCategory();

        mainLayout = view.findViewById(ContextMenuIds.categoryMainLayout);
        titleDivider = view.findViewById(ContextMenuIds.categoryTitleDivider);

        closeContainer = view.findViewById(ContextMenuIds.closeCategoryContainer);
        goToEditContainer = view.findViewById(ContextMenuIds.goToCategoryEditContainer);
        goToEditText = view.findViewById(ContextMenuIds.goToCategoryEdit);
        closeButton = view.findViewById(ContextMenuIds.closeCategory);
        closeContainer.setOnClickListener(new CategoryClickListener(this, 4));
        goToEditContainer.setOnClickListener(new CategoryClickListener(this, 5));
        pageTitleText = view.findViewById(ContextMenuIds.categoryPageTitle);

        categoryRecyclerView = view.findViewById(ContextMenuIds.categoryList);
        getContext();
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        // Fields are filled before setAdapter. All three binders wrap this same adapter.
        CategoryAdapter adapter = new CategoryAdapter();
        adapter.items = new ArrayList();
        adapter.categoryBinder = new CategoryAdapterDelegate(adapter);
        adapter.sharedCategoryBinder = new CategoryAdapterDelegate(adapter);
        adapter.createBinder = new CategoryAdapterDelegate(adapter);
        categoryRecyclerView.setAdapter(adapter);
        // adapter and categoryAdapter hold the same instance, and the presenter gets both
        // references below.
        this.adapter = adapter;
        categoryAdapter = adapter;

        // The integer selects the action. The same listener class also serves close (4) and edit
        // (5).
        adapter.itemClickListener = new CategoryClickListener(this, 0);
        adapter.addClickListener = new CategoryClickListener(this, 1);
        adapter.editClickListener = new CategoryClickListener(this, 2);
        adapter.moreClickListener = new CategoryMenuListener(this, view);

        adapter.deleteClickListener = new CategoryClickListener(this, 3);
        adapter.itemCheckListener = new CategoryItemListener(this);
        adapter.dragListener = new CategoryItemListener(this);
        adapter.stateHolder = stateHolder;

        CategoryDragCallback dragCallback = new CategoryDragCallback(this);
        itemTouchHelper = new ItemDragHelper(dragCallback);
        itemTouchHelper.attachTo(categoryRecyclerView);

        boolean selectionMode = this.selectionMode;
        CategoryPresenter categoryPresenter = new CategoryPresenter();
        CategoryRepository repository = new CategoryRepository();
        categoryPresenter.repository = repository;
        categoryPresenter.mode = 0;
        categoryPresenter.view = this;
        categoryPresenter.selectionMode = selectionMode;
        presenter = categoryPresenter;
        categoryPresenter.categoryAdapter = categoryAdapter;
        categoryPresenter.adapter = this.adapter;
        categoryPresenter.selectedCategory = selectedCategory;

        // The fetch is requested before setMode. Selection mode starts in mode 4, otherwise mode
        // 0.
        CategoryRepository.fetchCategories(new CategoryLoadCallback(categoryPresenter, 0));

        categoryPresenter.setMode(selectionMode ? 4 : 0);
        // This is matched by removeListener in onDestroyView.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onThemeChanged(boolean dark) {
        // Colors and the icon are read again on every theme change, so dark and light both apply.
        mainLayout.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_bg_color_1));
        titleDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_1));
        closeButton.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.sb_ic_close));
        goToEditText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color));
        pageTitleText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color));

        categoryRecyclerView.F.L();

    }

}
