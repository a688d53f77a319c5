/*
 * Shows the user's scrapbook categories as a plain list of names and lets the user add new ones,
 * reporting back whether anything was added. setupContent reads the list from the launching
 * intent's "menus" extra and drops a leading all entry, then a leading unassigned entry. It copies
 * each remaining entry's display name into titles and wires the add button, the name input and the
 * list adapter. createCategory sends the trimmed name to ScrapbookRepository; on success the new
 * item is appended to both menus and titles, which must stay index-aligned because the adapter
 * reads only titles. Back and the title bar's right action both finish with RESULT_OK if a
 * category was added, otherwise RESULT_CANCELED.
 */
package com.naver.whale.belli.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.ScrapbookRepository;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.ui.KeyboardVisibilityDelegate;

import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.pagetitle.widget.PageTitleLayout;

import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.RightClickListener;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;

public class CategoryEditActivity extends ChromeBaseAppCompatActivity implements RightClickListener, View.OnClickListener {

    /**
     * Equals RESULT_CANCELED, the same result onBackPressed sets when categoryChanged is false.
     */
    public static final int DEFAULT_RESULT = Activity.RESULT_CANCELED;

    public RecyclerView categoryList;
    public EditText categoryInput;
    /**
     * Categories from the intent, minus the leading all/unassigned entries; indexOfCategory
     * searches it and a successful create appends to it.
     */
    public ArrayList menus;
    /**
     * Display names parallel to menus, one per entry at the same index; the list adapter binds and
     * counts rows from this list alone.
     */
    public LinkedList titles;
    public View addCategoryButton;
    public ViewGroup inputContainer;
    public TextView makeCategoryButton;
    /**
     * Set only after the server confirms a new category; it decides the activity result on back.
     */
    public boolean categoryChanged;
    /**
     * Index of the last row added, waiting to be scrolled to when the input row is next opened; -1
     * means nothing is pending.
     */
    public int pendingScrollPosition = -1;


    /**
     * {@link #menus}에서 id가 일치하는 카테고리를 찾는다. (대소문자 무시)
     * @param activity 검색할 액티비티
     * @param value 찾을 카테고리 id
     * @return 일치하는 카테고리의 {@link #menus}내 index, 없으면 -1.
     */
    public static int indexOfCategory(CategoryEditActivity activity, String value) {
        // Linear scan in list order, so the first match wins; each entry needs a non-null
        // categoryId. Example: ids "12" and "34" with value "34" return 1.
        for (int i = 0; i < activity.menus.size(); i++) {
            CategoryItem category = (CategoryItem) activity.menus.get(i);
            if (category.categoryId.equalsIgnoreCase(value)) return i;
        }
        return -1;
    }


    /** Hides the keyboard from v a moment later (once the input has been put away). */
    public static void showKeyboard(final View v) {
        // The call is posted to v's queue with a 100 ms delay, so it runs on the UI thread after
        // the input row has been hidden.
        v.postDelayed(() -> KeyboardVisibilityDelegate.getInstance().hideKeyboard(v), 100);
    }

    /**
     * back 버튼이 눌렸을 때 카테고리 변경 여부를 결과로 설정한다.
     */
    @Override
    public final void onBackPressed() {
        // A failed create leaves categoryChanged unchanged, so only a confirmed add turns the
        // result into RESULT_OK.
        setResult(categoryChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * 클릭 이벤트를 처리한다.
     * @param view 클릭된 뷰 객체
     */
    @Override
    public final void onClick(View view) {
        if (view == addCategoryButton) { //신규 카테고리 추가를 위한 버튼이다.
            // Swaps the add button for the input row; the keyboard is shown 200 ms later, once the
            // row is visible and has taken focus below.
            addCategoryButton.setVisibility(View.GONE);
            inputContainer.setVisibility(View.VISIBLE);
            categoryInput.postDelayed(() -> KeyboardVisibilityDelegate.getInstance().showKeyboard(categoryInput), 200);
            categoryInput.requestFocus();
            // A category added earlier is scrolled into view as the row reappears, and the
            // position is then used up.
            if (pendingScrollPosition >= 0) {
                categoryList.scrollToPosition(pendingScrollPosition);
            }
            pendingScrollPosition = -1;
        }
        else if (view == makeCategoryButton) { //editText를 이용해 만든 카테고리 생성을 위한 확인 버튼이다.
            // Same path as the keyboard's done action in setupContent.
            createCategory(categoryInput.getText());
        }
    }

    /**
     * 카테고리 편집 레이아웃을 설정하고 {@link #menus}, {@link #titles}데이터를 설정한다.
     * @param savedInstanceState 레이아웃을 복원하기 위한 번들 객체
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState);
    }

    /** The title bar's done: the same result as back. */
    @Override
    public void onRightClick() {
        onBackPressed();
    }

    /**
     * Must run after super.onCreate; it fills every view field that onClick, createCategory and
     * updateMakeButton use.
     */
    public final void setupContent(Bundle savedInstanceState) {
        setContentView(ContextMenuLayouts.belly_edit_layout);
        Intent intent = getIntent();
        // The extra is absent when the caller sent no list, which gives null here and hence the
        // empty-list fallback.
        menus = intent.getParcelableArrayListExtra("menus");
        if(menus == null) {
            menus = new ArrayList<>();
        }

        //[all][unassigned] 카테고리를 제외하기 위해 삭제함.
        if(!menus.isEmpty()) {
            // Only position 0 is checked: an all entry is removed, then an unassigned ("-1") entry
            // that was behind it. So [all, -1, A] becomes [A], while [A, all] stays as is.
            if("all".equalsIgnoreCase(((CategoryAdapterContract.CategoryItemBase) menus.get(0)).getId())) {
                menus.remove(0);
            }
            // Checked again because removing the all entry may have emptied the list.
            if(!menus.isEmpty() && "-1".equalsIgnoreCase(((CategoryAdapterContract.CategoryItemBase) menus.get(0)).getId())) {
                menus.remove(0);
            }
        }

        // Built after the removals so titles and menus share the same indexes.
        titles = new LinkedList();
        for (int i = 0; i < menus.size(); i++) {
            titles.add(((CategoryItem) this.menus.get(i)).getDisplayName());
        }
        PageTitleLayout pageTitle = findViewById(ContextMenuIds.bellyCateogoryEditTitle);
        // Routes the title bar's right action to onRightClick.
        pageTitle.rightListener = this;

        inputContainer = findViewById(ContextMenuIds.inputContainer);
        addCategoryButton = findViewById(ContextMenuIds.addCategoryButton);
        categoryInput = findViewById(ContextMenuIds.categoryInput);
        makeCategoryButton = findViewById(ContextMenuIds.doMakeCategory);
        addCategoryButton.setOnClickListener(this);
        makeCategoryButton.setOnClickListener(this);
        // The make button is enabled only while a name is typed; the keyboard's done makes it too.
        categoryInput.post(this::updateMakeButton);
        categoryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMakeButton();
            }
        });
        categoryInput.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions return false so the editor handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false;
            createCategory(categoryInput.getText());
            // Returning true consumes done, so the editor's default handling does not also run.
            return true;
        });

        categoryList = findViewById(ContextMenuIds.categoryList);
        categoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is an inner class reading titles directly, so it must be notified whenever
        // titles changes.
        categoryList.setAdapter(new CategoryEditAdapter());
    }

    /**
     * 새로운 카테고리를 생성한다.
     * (신규 카테고리 추가를 위해) 에디트 텍스트에 값이 입력된 이 후 호출된다.
     * @param editable 새로운 카테고리 이름이 입력된 데이터 객체
     */
    public final void createCategory(Editable editable) {
        // Empty or whitespace-only text does nothing: "  " passes this check but trims to empty
        // below, and the input row stays open.
        if (!TextUtils.isEmpty(editable)) {
            String category = editable.toString().trim();
            if (!TextUtils.isEmpty(category)) {
                // The input row closes before the server answers, so on error the typed text stays
                // in the hidden box.
                addCategoryButton.setVisibility(View.VISIBLE);
                inputContainer.setVisibility(View.GONE);
                // Hides the keyboard after the short delay in showKeyboard.
                showKeyboard(categoryInput);

                String categoryName = category.toString();
                if (!TextUtils.isEmpty(categoryName)) {
                    // The name is sent trimmed; a new category joins the end of the list.
                    new ScrapbookRepository().addCategory(categoryName.trim(), new ScrapbookRepository.AddCategoryResult() {
                        @Override
                        public void onSuccess(@NonNull ScrapbookCategoryResponse response) {
                            // The response, not the typed text, supplies the stored id and name.
                            CategoryItem created = CategoryItem.fromResponse(response);
                            menus.add(created);
                            titles.add(created.getDisplayName());
                            categoryChanged = true;
                            categoryInput.setText("");
                            // Index of the new last row: with 3 existing titles this is 3. The row
                            // is inserted there and scrolled to on the next add tap.
                            pendingScrollPosition = titles.size() - 1;
                            categoryList.getAdapter().notifyItemInserted(pendingScrollPosition);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On failure neither list changes and categoryChanged keeps its value.
                            Toast.makeText(CategoryEditActivity.this, R.string.scrapbook_category_change_failed,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    }


    public final void updateMakeButton() {
        // Whitespace-only input counts as empty, matching the trim rule in createCategory.
        makeCategoryButton.setEnabled(!TextUtils.isEmpty(categoryInput.getText().toString().trim()));
    }

    /** The account's categories by name, in their order. */
    public class CategoryEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform simple_list_item_1 row; the anonymous subclass is needed because
            // RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(String.valueOf(titles.get(position)));
        }

        @Override
        public int getItemCount() {
            // The row count follows titles, so appending to menus alone would not add a row.
            return titles.size();
        }
    }
}
