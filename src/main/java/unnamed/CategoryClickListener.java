package unnamed;

import android.view.View;

import com.naver.whale.belli.category.CategoryFragment;
import com.naver.whale.belli.setting.linking.MigrationSettingFragment;

/**
 * Opens the category list over the import settings page to pick the import's category; the
 * page's category callback takes the choice and closes the list.
 */
public class CategoryClickListener implements View.OnClickListener {
    public final MigrationSettingFragment fragment;

    public CategoryClickListener(MigrationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getChildFragmentManager().beginTransaction()
                .add(ContextMenuIds.fragmentContainer,
                        CategoryFragment.newInstance(fragment.selectedCategory, fragment.categoryListener,
                                fragment.anonymousVisibilityController, true),
                        null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
