/*
 * Lets the user choose where and how bookmarks are migrated, then opens the progress screen. The
 * target starts as the unassigned category and changes through categoryListener; a selection
 * updates the label and pops whatever occupies fragmentContainer. Overwrite is checked by default.
 * If a latest migration id is stored, its details are requested through LatestMigrationCallback.
 * For a logged-in user, the start button replaces fragmentContainer with a MigrationFragment that
 * carries categoryId, overwrite and the settings callback. onBackPressed pops that child stack
 * first and returns false when there is nothing to pop.
 */
package com.naver.whale.belli.setting.linking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.category.model.CategoryItem;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import com.naver.whale.user.LoginManager;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.CategoryClickListener;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.LatestMigrationCallback;
import unnamed.LifecycleAware;
import unnamed.MigrationRepository;
import com.naver.whale.util.FragmentResUtils;

public class MigrationSettingFragment extends ScrapbookContentDefaultFragment
        implements View.OnClickListener, LifecycleAware, BackPressable {

    public View migrationSettingMainLayout;
    public ImageView backImage;
    public TextView titleText;
    public View titleDivider;

    public TextView categoryText;
    public ViewGroup myMenuContainer;

    public TextView selectedCategoryText;
    public View locationDivider;

    /**
     * Taken from the "callback" parcelable argument and null when absent. A null callback also
     * keeps the visibility controller out of the MigrationFragment arguments.
     */
    public ScrapbookContentMainFragment.SettingFragmentCallback settingCallback;
    /**
     * Set in onViewCreated. Both a selection and a close pop the child back stack, but only when
     * fragmentContainer is occupied.
     */
    public ScrapbookContentMainFragment.CategoryFragmentCallback categoryListener;

    public TextView sameContentsText;
    public RadioButton skipOption;
    public RadioButton overwriteOption;
    public View sameContentsDivider;

    public TextView startMigrateButton;
    /**
     * Starts as the unassigned category, so the label and the start request have a category before
     * any pick; onCategorySelected replaces it.
     */
    public CategoryItem selectedCategory = CategoryItem.createUnassignedCategory();
    public TextView latestDateText;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(ContextMenuLayouts.scrapbook_setting_migration_setting_page_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().getParcelable("callback") != null) {
            settingCallback =
                    (ScrapbookContentMainFragment.SettingFragmentCallback) getArguments().getParcelable("callback");
        }
        migrationSettingMainLayout = view.findViewById(ContextMenuIds.migrationSettingMainLayout);

        // contentView is the base fragment's field, set here to this page's target container.
        contentView = view.findViewById(ContextMenuIds.targetContainer);
        backImage = view.findViewById(ContextMenuIds.back);
        titleText = view.findViewById(ContextMenuIds.titleText);
        titleDivider = view.findViewById(ContextMenuIds.titleDivider);

        backImage.setOnClickListener(this);

        categoryText = view.findViewById(ContextMenuIds.selectedCategoryText);
        myMenuContainer = view.findViewById(ContextMenuIds.myMenuContainer);
        selectedCategoryText = view.findViewById(ContextMenuIds.selectedCategoryText);
        locationDivider = view.findViewById(ContextMenuIds.locationDivider);

        // A tap on the menu container goes to a CategoryClickListener built around this fragment.
        myMenuContainer.setOnClickListener(new CategoryClickListener(this));

        categoryListener = new ScrapbookContentMainFragment.CategoryFragmentCallback() {
            // Captures the outer fragment so the callbacks below can reach its fields and its
            // child fragment manager.
            private final MigrationSettingFragment fragment = MigrationSettingFragment.this;

            @Override
            public void onCategorySelected(CategoryItem selectedCategory) {

                // The choice is stored before the label is updated, and a later start uses it.
                fragment.selectedCategory = selectedCategory;
                fragment.selectedCategoryText.setText(
                        selectedCategory.getDisplayName());

                // The child stack is popped only when fragmentContainer holds a fragment, the same
                // test onBackPressed uses.
                if (fragment.getChildFragmentManager().findFragmentById(ContextMenuIds.fragmentContainer) != null) {
                    fragment.getChildFragmentManager().popBackStack();
                }
            }

            @Override
            public void onUpdated() {
                CategoryItem item = ScrapbookContentMainFragment.selectedCategory;
            }

            @Override
            public void showMessage(int categoryAction, Runnable pendingCallback) {
                CategoryItem item = ScrapbookContentMainFragment.selectedCategory;
            }

            // Manage and add requests are ignored on this page.
            @Override
            public void onManageRequested() {
            }

            @Override
            public void onAddRequested() {
            }

            @Override
            public void onClose() {
                // Closing uses the same rule as a selection but leaves selectedCategory unchanged.
                if (fragment.getChildFragmentManager().findFragmentById(ContextMenuIds.fragmentContainer) != null) {
                    fragment.getChildFragmentManager().popBackStack();
                }
            }
        };

        latestDateText = view.findViewById(ContextMenuIds.latestDate);
        sameContentsText = view.findViewById(ContextMenuIds.sameContents);
        skipOption = view.findViewById(ContextMenuIds.skip);
        overwriteOption = view.findViewById(ContextMenuIds.overwrite);
        sameContentsDivider = view.findViewById(ContextMenuIds.sameContentsDivider);
        // Overwrite is preselected. onClick reads only overwriteOption.isChecked(), so any
        // unchecked state sends overwrite = false.
        overwriteOption.setChecked(true);

        startMigrateButton = view.findViewById(ContextMenuIds.startMigrate);
        startMigrateButton.setOnClickListener(this);
        // Shows the unassigned category's name until a category is picked.
        selectedCategoryText.setText(selectedCategory.getDisplayName());

        // MigrationFragment reads the same key. An empty value skips the lookup, leaving
        // latestDateText as the layout defines it.
        String id = WhalePreferenceManager.getInstance().preferences
                .getString("whale_sb_latest_migration_id", "");
        if (!TextUtils.isEmpty(id)) {
            // A stored id must parse as a decimal int, or Integer.parseInt throws
            // NumberFormatException.
            int intId = Integer.parseInt(id);
            Object instance = MigrationRepository.instance;
            // The result is delivered to a LatestMigrationCallback that holds this fragment.
            MigrationRepository.loadMigration(intId, new LatestMigrationCallback(this));
        }
        // Paired with the removal in onDestroyView. onThemeChanged then recolors every view found
        // above and resets the back icon.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onThemeChanged(boolean dark) {
        backImage.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.sb_ic_back));
        migrationSettingMainLayout.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_bg_color_1));
        titleText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        titleDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_1));
        categoryText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        selectedCategoryText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        locationDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_2));
        sameContentsText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        skipOption.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        overwriteOption.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color_black2));
        sameContentsDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_2));
    }

    @Override
    public final boolean onBackPressed() {
        // Returns true after popping when fragmentContainer holds a child, such as the
        // MigrationFragment started here. Returning false leaves the back press to the caller.
        Fragment settingFragment = getChildFragmentManager().findFragmentById(ContextMenuIds.fragmentContainer);
        if (settingFragment != null) {
            getChildFragmentManager().popBackStack();
            return true;
        }

        return false;
    }

    @Override
    public final void onClick(View view) {
        // Back leaves this page through the parent's manager, not the child stack.
        if (view == backImage) {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        } else if (view == startMigrateButton) {
            // 실행하기 버튼 눌렀을때 액션.
            if (!LoginManager.getInstance().isLoggedIn()) {
                if (settingCallback != null) {
                    CategoryItem item = ScrapbookContentMainFragment.selectedCategory;
                }
            } else {
                // The radio state is read at click time, so the last choice before the tap is the
                // one used.
                boolean overwrite = overwriteOption.isChecked();

                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                int viewId = ContextMenuIds.fragmentContainer;
                String categoryId = selectedCategory.categoryId;
                ScrapbookContentMainFragment.SettingFragmentCallback callback = settingCallback;

                Bundle arguments = new Bundle();
                Fragment migrationFragment = new MigrationFragment();
                // The callback and the visibility controller are added only together.
                // MigrationFragment reads "callback", "categoryId" and "overwrite" from these
                // keys.
                if (callback != null) {
                    arguments.putParcelable("callback", callback);
                    arguments.putParcelable("visibility_controller", anonymousVisibilityController);
                }
                arguments.putString("categoryId", categoryId);
                arguments.putBoolean("overwrite", overwrite);
                migrationFragment.setArguments(arguments);

                // replace swaps out whatever is in fragmentContainer. addToBackStack lets
                // onBackPressed pop back to this page's state, and commitAllowingStateLoss commits
                // even after the state has been saved.
                ft.replace(viewId, migrationFragment, null);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override public final void onDestroyView() {
        // Unregisters the theme listener added in onViewCreated before the views are torn down.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if(settingCallback != null){
            CategoryItem item = ScrapbookContentMainFragment.selectedCategory;
        }
        super.onDestroyView();
    }
}
