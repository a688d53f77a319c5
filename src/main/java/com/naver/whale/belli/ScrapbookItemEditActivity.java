/*
 * Edits the title and category of an existing scrapbook item passed in as the "item" extra.
 * onCreate fills the title field and starts loading categories. When they arrive, the list is
 * built with an unassigned default first, and the item's own category is selected if it has one.
 * The right title-bar button saves only after loading, with network, and when the title or
 * category differs; it sends a modify request and returns the converted item with RESULT_OK. The
 * picker reports picks through the $2 callback, and back presses or configuration changes close
 * the picker first.
 */
package com.naver.whale.belli;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.BelliModifyRequest;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.category.CategoryFragment;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.notification.BottomNotification;
import com.naver.whale.pagetitle.widget.PageTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ActivityStateMonitor;
import unnamed.ApiClient;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.CategoriesHandler;
import unnamed.CategoryClickListener;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ModifySiteHandler;
import unnamed.NetworkState;
import unnamed.ScrapbookItemConverter;
import unnamed.SystemUiHelper;
import unnamed.ThemeColors;
import unnamed.TitleFocusChangeListener;
import unnamed.v4;

public class ScrapbookItemEditActivity extends ChromeBaseAppCompatActivity implements
        View.OnClickListener, PageTitleLayout.RightClickListener, PageTitleLayout.LeftClickListener {
    public PageTitleLayout pageTitleLayout;

    public EditText titleInput;
    public View clearTitleButton;

    public ViewGroup categoryContainer;
    public TextView categoryText;

    /**
     * Holds the unassigned default first, then each loaded category in response order; it stays
     * empty until the load completes.
     */
    public ArrayList<CategoryItem> categories;
    /**
     * Starts as defaultCategory and is replaced by the item's category on load, or by a pick from
     * the picker.
     */
    public CategoryItem selectedCategory;

    public ScrapbookItem scrapbookItem;
    /**
     * Set only after the categories load; until then the save button does nothing.
     */
    public boolean categoriesLoaded;
    public BottomNotification bottomNotification;
    /**
     * Stands for having no category, both as the first list entry and as the comparison target for
     * items without a category.
     */
    public final CategoryItem defaultCategory = CategoryItem.createUnassignedCategory();

    public ScrapbookContentMainFragment.CategoryFragmentCallback categoryCallback;

    /**
     * Acts only when the categoryEditFragment container holds a fragment, so callers need not
     * check first.
     */
    public static void closeCategoryFragment(ScrapbookItemEditActivity activity) {
        if (activity.getSupportFragmentManager()
                .a(IdRes.categoryEditFragment) != null) {
            activity.getSupportFragmentManager()
                    .c();
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The left title-bar button behaves like back, so it closes an open picker before leaving.
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {
        // Ignored until the categories load, so selectedCategory is never compared before the
        // item's own category is known.
        if (categoriesLoaded) {
            if (blockIfNotLoggedIn()) {
                return;
            }

            // The comparison uses the trimmed title, but the request below sends the text as
            // typed.
            final String title = titleInput.getText().toString().trim();
            boolean sameCategory;
            // An item without a category counts as unchanged only while the default is still
            // selected; for example, no category plus default selected gives true.
            if (scrapbookItem.getCategory() != null) {
                sameCategory = scrapbookItem.getCategory().getId().equalsIgnoreCase(selectedCategory.id);
            } else {
                sameCategory = defaultCategory.id.equalsIgnoreCase(selectedCategory.id);
            }

            // The title match ignores case, so changing only letter case leaves without saving,
            // under RESULT_CANCELED.
            if (scrapbookItem.getTitle().equalsIgnoreCase(title) && sameCategory) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                BelliModifyRequest request = new BelliModifyRequest(scrapbookItem);
                request.setTitle(titleInput.getText().toString());
                request.setContentType(scrapbookItem.getContentType());
                HashMap<String, String> categoryData = new HashMap<>();
                categoryData.put("id", selectedCategory.id);
                request.setCategory(categoryData);
                // Locale.ROOT keeps the id in ASCII digits whatever the device locale is.
                String id = String.format(Locale.ROOT, "%d", scrapbookItem.getId());
                ScrapbookRepository repository = new ScrapbookRepository();
                ScrapbookRepository.ListCallback listCallback = new ScrapbookRepository.ListCallback() {
                    @Override
                    public void onListLoaded(BelliListResponse response) {
                        // The response is converted back to a single item. When that yields null,
                        // the screen stays open and no result is set.
                        ScrapbookItem item = ScrapbookItemConverter.fromListResponse(response);
                        if (item == null) {
                            return;
                        }
                        final Intent resultIntent = new Intent();
                        resultIntent.putExtra("item", item);
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                    }

                    @Override
                    public void onListError(String error) {

                    }
                };
                ApiClient client = new ApiClient(true);
                ModifySiteHandler handler = new ModifySiteHandler(repository, listCallback, id);
                client.service.modifySite(id, request, false).enqueue(handler);
            }
        }
    }

    /**
     * Checks only network availability. When there is no network, the bar shows mode 1 with an
     * action that calls setNotificationVisible(false), and true tells the caller to stop.
     */
    public final boolean blockIfNotLoggedIn() {
        if (!NetworkState.isAvailable()) {
            if (categoryCallback != null) {
                categoryCallback
                        .showNotification(
                                1,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        categoryCallback.setNotificationVisible(false);
                                    }
                                });
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back goes to an open picker first. If the picker does not consume the event, it is
        // closed and the activity stays open.
        v4 fragment = getSupportFragmentManager().a(IdRes.categoryEditFragment);
        if (fragment != null) {
            if (((CategoryFragment) fragment).handleBackPressed()) {
                return;
            }
            if (getSupportFragmentManager().a(IdRes.categoryEditFragment) != null) {
                getSupportFragmentManager().c();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the clear button is registered here; it empties the title.
        if (clearTitleButton == view) {
            titleInput.setText("");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // ActivityStateMonitor handles the change, and its callback closes any open category
        // picker.
        ActivityStateMonitor
                .getInstance()
                .handleConfigurationChange(
                        this,
                        true,
                        false,
                        false,
                        new ActivityStateMonitor.Callback() {
                            @Override
                            public void onHandled() {
                               closeCategoryFragment(ScrapbookItemEditActivity.this);
                            }
                        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate: it is left free or locked to sensor
        // portrait depending on DeviceFormFactor.c.
        if (DeviceFormFactor.c(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.belly_item_edit_layout);
        SystemUiHelper.setup(getWindow(), DeviceFormFactor.c(this));
        ThemeColors.INSTANCE.applyTo(getWindow());

        final Intent intent = getIntent();
        // The item extra is required, because its title and category are read right away.
        scrapbookItem = intent.getParcelableExtra("item");
        pageTitleLayout = findViewById(IdRes.bellyItemEditTitle);
        pageTitleLayout.leftClickListener = this;
        pageTitleLayout.rightClickListener = this;

        titleInput = findViewById(IdRes.titleInput);
        clearTitleButton = findViewById(IdRes.clearTitle);
        titleInput.setText(scrapbookItem.getTitle());
        // Places the cursor at the end of the existing title.
        titleInput.setSelection(scrapbookItem.getTitle().length());
        titleInput.clearFocus();

        clearTitleButton.setOnClickListener(this);
        titleInput.setOnFocusChangeListener(new TitleFocusChangeListener(this));

        categoryContainer = findViewById(IdRes.myMenuContainer);
        categoryText = findViewById(IdRes.selectedCategoryText);
        // Shows the item's category name at once; after loading, the text is replaced by
        // selectedCategory's name.
        if (scrapbookItem.getCategory() != null) {
            categoryText.setText(scrapbookItem.getCategory().getName());
        }

        categoryContainer.setOnClickListener(new CategoryClickListener(this));

        categoryCallback = new ScrapbookItemEditActivity$2(this);

        // Initialize category
        categories = new ArrayList<>();
        // Until the load finishes the default stays selected, which matches items without a
        // category.
        selectedCategory = defaultCategory;
        ScrapbookRepository repository = new ScrapbookRepository();
        ScrapbookRepository.CategoriesCallback categoriesCallback = new ScrapbookRepository.CategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<ScrapbookCategoryResponse> response) {
                // Makes room for every response entry plus the default.
                categories.ensureCapacity(response.size() + 1);
                categories.add(defaultCategory);

                ScrapbookCategoryResponse selected =
                        scrapbookItem.getCategory();
                // When the item has no category, nothing matches and the default stays selected.
                for (ScrapbookCategoryResponse category : response) {
                    CategoryItem item = CategoryItem.fromResponse(category);
                    categories.add(item);
                    if (selected != null && category.getId().equalsIgnoreCase(selected.getId())) {
                        selectedCategory = item;
                    }
                }
                // The text comes from the final selection, so if several ids match, the last one
                // wins.
                categoryText.setText(selectedCategory.name);
                categoriesLoaded = true;
            }

            @Override
            public void onCategoriesError(Throwable throwable) {

            }
        };
        ApiClient client = ScrapbookRepository.apiClient;
        CategoriesHandler handler = new CategoriesHandler(repository, categoriesCallback);
        // The request goes through the shared ScrapbookRepository.apiClient. On error nothing is
        // set, so categoriesLoaded stays false and saving stays disabled.
        client.service.getCategories().enqueue(handler);
    }

    @Override
    public void onDestroy() {
        // Resets the requested orientation before teardown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }
}
