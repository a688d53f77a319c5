/*
 * Runs one screen for writing a new memo or viewing and editing an existing one, switching between
 * an input header and a view header through mode 1 and 2. Every header button, the category area
 * and the copy button route through onClick, which finishes, reverts, opens the category picker,
 * copies text, or queues an add or modify request through ScrapbookRepository's handlers. The
 * category picker reports back through the $3 callback, which updates category and
 * previousCategory. Back presses and configuration changes close that picker first. Messages such
 * as the offline warning appear in a bottom bar that is inflated only when first needed.
 */
package com.naver.whale.belli;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.whale.api.model.BelliAddRequest;
import com.naver.whale.api.model.BelliModifyRequest;
import com.naver.whale.belli.category.CategoryFragment;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.notification.BottomNotification;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ActivityStateMonitor;
import unnamed.AddMemoCallback;
import unnamed.AddSiteHandler;
import unnamed.ApiClient;
import unnamed.BlankAreaClickListener;
import unnamed.CategoryNotificationAction;
import unnamed.DelayedFocusRunnable;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MainActivityHost;
import unnamed.MemoFocusChangeListener;
import unnamed.MemoTextWatcher;
import unnamed.MetricsRecorder;
import unnamed.ModifyMemoCallback;
import unnamed.ModifySiteHandler;
import unnamed.NetworkState;
import unnamed.SaveMemoNotificationAction;
import unnamed.StringRes;
import unnamed.SystemUiHelper;
import unnamed.ThemeColors;
import unnamed.V4;
import unnamed.b5;
import unnamed.l4;
import unnamed.v4;

public class ScrapbookCreateEditMemoActivity extends MainActivityHost implements View.OnClickListener {
    /**
     * Shown in mode 1 while viewModeHeader is hidden; setInputMode swaps the two.
     */
    public View inputModeHeader;
    public View viewModeHeader;

    /**
     * 닫기 버튼
     */
    public View closeButton;

    /**
     * 복사 버튼
     */
    public View copyButton;

    /**
     * 취소 버튼
     */
    public View cancelButton;

    /**
     * 카테고리 영역
     */
    public View categoryContainer;

    /**
     * 카테고리 문자열
     */
    public TextView categoryText;

    // 현재 선택된 카테고리
    public CategoryItem category;
    // 선택된 카테고리를 변경하기 전 카테고리
    public CategoryItem previousCategory;

    /**
     * 완료 버튼
     */
    public View completeButton;

    public EditText memoInput;
    public TagListViewGroup tagListGroup;
    public ViewStub tagListStub;

    /**
     * Filled by updateTimestamp with the current time for a new memo, or with the item's update
     * time otherwise.
     */
    public TextView createTimeText;

    /**
     * Null for a new memo and set from the "item" extra only when the screen opens in view mode;
     * onClick uses its presence to choose between add and modify.
     */
    public ScrapbookItem scrapbookItem;

    /**
     * mode is the current header state (1 input, anything else view); initialMode keeps the launch
     * value, so cancel knows whether to discard a new memo or revert an edit.
     */
    public int mode, initialMode;

    // 수정 모드에서 편집 전 원본 메모
    public String originalMemo;

    // 편집 혹은 카테고리 변경 여부
    public boolean contentChanged, categoryChanged;

    /**
     * Created by showBottomNotification on first use from a ViewStub, then reused.
     */
    public BottomNotification bottomNotification;

    /**
     * Built once in onCreate and handed to every CategoryFragment opened from the category area.
     */
    public ScrapbookContentMainFragment.CategoryFragmentCallback categoryCallback;

    /**
     * Static entry point that lets code holding only the activity reference raise the bottom bar;
     * it forwards to the instance method.
     */
    public static void showBottomNotification(
            ScrapbookCreateEditMemoActivity activity, int mode, Runnable callback) {
        activity.showBottomNotification(mode, callback);
    }

    /**
     * Expects a non-null category, since its name is read at once; previousCategory is left
     * untouched.
     */
    public final void setCategory(CategoryItem categoryItem) {
        category = categoryItem;
        categoryText.setText(category.name);
    }

    /**
     * Mode 1 shows the input header and raises the keyboard on memoInput. Any other value shows
     * the view header, drops focus and hides the keyboard.
     */
    public final void setInputMode(int m) {
        mode = m;
        if (mode == 1) {
            inputModeHeader.setVisibility(View.VISIBLE);
            viewModeHeader.setVisibility(View.GONE);
            MetricsRecorder.INSTANCE.showKeyboard(memoInput);
        } else {
            inputModeHeader.setVisibility(View.GONE);
            viewModeHeader.setVisibility(View.VISIBLE);
            memoInput.clearFocus();
            MetricsRecorder.INSTANCE.hideKeyboard(memoInput);
        }
    }

    /**
     * Returns the scrapbook item with RESULT_OK only when the memo or the category changed.
     * Otherwise the activity finishes with whatever result was set before, which by default is
     * RESULT_CANCELED.
     */
    public final void finishEditing() {
        if (contentChanged || categoryChanged) {
            final Intent resultIntent = new Intent();
            resultIntent.putExtra("item", scrapbookItem);
            setResult(RESULT_OK, resultIntent);
        }
        ScrapbookCreateEditMemoActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        // While the category picker is open, back goes to the picker first. If the picker does not
        // consume the event, it is closed, and the activity stays open either way.
        v4 fragment = getSupportFragmentManager().a(IdRes.categorySelectionFragment);
        if (fragment != null) {
            if (((CategoryFragment) fragment).handleBackPressed()) {
                return;
            }
            if (getSupportFragmentManager().a(IdRes.categorySelectionFragment) != null) {
                getSupportFragmentManager().c();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (cancelButton == view) {
            // A memo opened in create mode is discarded outright. An edit is rolled back to the
            // text and category from before editing, and the screen returns to view mode.
            if (initialMode == 1) {
                setResult(RESULT_CANCELED);
                ScrapbookCreateEditMemoActivity.this.finish();
            } else {
                memoInput.setText(originalMemo);
                setCategory(previousCategory);
                setInputMode(2);
            }
        } else if (completeButton == view) {
            // The trimmed text drives both the empty check and the saved memo, so input that is
            // only whitespace does nothing.
            String text = memoInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // No scrapbook item means a new memo. An add request with the trimmed text and the
            // current category id is queued, and AddMemoCallback receives finishEditing as its
            // follow-up.
            if (scrapbookItem == null) {
                Runnable notificationCallback = this::finishEditing;
                ScrapbookRepository repository = new ScrapbookRepository();
                String categoryId = category.id;
                AddMemoCallback addCallback = new AddMemoCallback(this, notificationCallback);
                BelliAddRequest request = BelliAddRequest.createMemoContents(text, categoryId);
                ApiClient client = ScrapbookRepository.apiClient;
                AddSiteHandler handler = new AddSiteHandler(repository, addCallback, request);
                client.service.addSite(request).enqueue(handler);
            } else {
                // An exact text match plus a case-insensitive category id match counts as no
                // change, so the screen leaves without a network call.
                if (text.compareTo(originalMemo) == 0 &&
                        previousCategory.id.equalsIgnoreCase(category.id)) {
                    setInputMode(2);
                    finishEditing();
                } else {

                    // The offline check guards only this modify path; the add path above queues
                    // its request without it.
                    if (!NetworkState.isAvailable()) {
                        showBottomNotification(
                                1,
                                new SaveMemoNotificationAction(this));
                        return;
                    }

                    Runnable notificationCallback = this::finishEditing;

                    // Locale.ROOT keeps the id in plain ASCII digits; for example, id 42 becomes
                    // "42" whatever the device locale is.
                    String id = String.format(Locale.ROOT, "%d", scrapbookItem.getId());
                    // The request starts from the existing item, then gets the chosen category as
                    // an {"id": ...} map, the trimmed memo and an empty title.
                    BelliModifyRequest request = new BelliModifyRequest(scrapbookItem);
                    HashMap<String, String> categoryData = new HashMap<>();
                    categoryData.put("id", category.id);
                    request.setCategory(categoryData);
                    request.setMemo(text);
                    request.setTitle("");
                    ScrapbookRepository repository = new ScrapbookRepository();
                    ModifyMemoCallback modifyCallback = new ModifyMemoCallback(this, notificationCallback);
                    ApiClient client = new ApiClient(true);
                    ModifySiteHandler handler = new ModifySiteHandler(repository, modifyCallback, id);
                    client.service.modifySite(id, request, true).enqueue(handler);
                }
            }
        } else if (categoryContainer == view) {

            // Without network the picker is not opened; the bar shows mode 1 with
            // CategoryNotificationAction attached instead.
            if (!NetworkState.isAvailable()) {
                showBottomNotification(
                        1,
                        new CategoryNotificationAction(this));
                return;
            }

            // 카테고리 선택시 키패드를 닫아줌.

            memoInput.clearFocus();
            MetricsRecorder.INSTANCE.hideKeyboard(memoInput);

            // Places a CategoryFragment built from the current category in the
            // categorySelectionFragment container; picks come back through categoryCallback.
            b5 ft = new l4((V4) getSupportFragmentManager());
            ft.a(IdRes.categorySelectionFragment, CategoryFragment.newInstance(category, categoryCallback, true));
            ft.a((String) null);
            ft.b();
        } else if (closeButton == view) {
            finishEditing();
        } else if (copyButton == view) {
            // Copies the memo as typed, without trimming, then shows bar mode 2 with no action
            // callback.
            ClipboardManager clipboard =
                    (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("whale memo", memoInput.getText());
            clipboard.setPrimaryClip(clip);
            showBottomNotification(2, null);
        }
    }

    public final void showBottomNotification(int mode, Runnable callback) {
        // ViewStub.inflate works only once because the stub leaves the view hierarchy, so the
        // inflated bar is cached. It starts GONE until show is called.
        if (bottomNotification == null) {
            ViewStub viewStub =
                    findViewById(IdRes.stubBottomNotificationBar);
            bottomNotification =
                    (BottomNotification) viewStub.inflate();
            bottomNotification.setVisibility(View.GONE);
        }
        // The same mode picks both the message and the action label.
        String text = bottomNotification.getMessage(mode);
        String actionButtonText = bottomNotification.getActionText(mode);
        bottomNotification.show(text, actionButtonText, callback);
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
                                closeCategoryFragment(ScrapbookCreateEditMemoActivity.this);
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
        setContentView(LayoutRes.scrapbook_create_and_edit_memo_layout);
        SystemUiHelper.setup(getWindow(), DeviceFormFactor.c(this));
        ThemeColors.INSTANCE.applyTo(getWindow());
        // 1 : create, 2 : view
        final Intent intent = getIntent();
        // A missing extra defaults to 1, the create mode.
        initialMode = mode = intent.getIntExtra("mode", 1);

        inputModeHeader = findViewById(IdRes.inputModeHeaderContainer);
        cancelButton = findViewById(IdRes.cancel);
        categoryContainer = findViewById(IdRes.categoryTextContainer);
        categoryText = findViewById(IdRes.categoryText);
        completeButton = findViewById(IdRes.complete);
        if (ThemeColors.INSTANCE.isDarkTheme()) {
            ImageView arrow = findViewById(IdRes.categorySelectArrow);
            Drawable arrowIcon = arrow.getDrawable();
            arrowIcon.setTint(Color.WHITE);
        }

        cancelButton.setOnClickListener(this);
        categoryContainer.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        // Created before any picker can open, since tapping the category area passes it to
        // CategoryFragment.
        categoryCallback = new ScrapbookCreateEditMemoActivity$3(this);

        viewModeHeader = findViewById(IdRes.viewModeHeaderContainer);
        closeButton = findViewById(IdRes.close);
        copyButton = findViewById(IdRes.copyToClipboard);
        closeButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);

        createTimeText = findViewById(IdRes.createTimeStamp);

        memoInput = findViewById(IdRes.memoContents);
        memoInput.clearFocus();
        memoInput.setOnFocusChangeListener(new MemoFocusChangeListener(this));

        memoInput.addTextChangedListener(new MemoTextWatcher(this));
        tagListStub = findViewById(IdRes.tagListContainerStub);

        View blankArea = findViewById(IdRes.blankArea);
        blankArea.setOnClickListener(new BlankAreaClickListener(this));

        // The category extra is needed in both modes. setCategory reads its name, and in view mode
        // it also becomes previousCategory for the unchanged check and for reverting.
        CategoryItem item = intent.getParcelableExtra("category_item");
        setCategory(item);
        setInputMode(mode);

        // In create mode the input is focused, DelayedFocusRunnable runs after 100 ms, the current
        // time is stamped, and Complete starts disabled at 30% opacity.
        if (mode == 1) {
            memoInput.requestFocus();
            memoInput.postDelayed(new DelayedFocusRunnable(this), 100);
            updateTimestamp(System.currentTimeMillis());
            completeButton.setAlpha(0.3f);
            completeButton.setEnabled(false);
        } else {
            // View mode needs the "item" extra. Its memo becomes originalMemo, which the unchanged
            // check and cancel both use.
            scrapbookItem = intent.getParcelableExtra("item");
            originalMemo = scrapbookItem.getMemo();
            previousCategory = item;

            updateTimestamp(scrapbookItem.getUpdateAt());
            memoInput.setText(scrapbookItem.getMemo());

            if (scrapbookItem == null) {
                if (tagListGroup != null) {
                    tagListGroup.setVisibility(View.GONE);
                    tagListGroup.tags = Collections.emptyList();
                    tagListGroup.refreshTags();
                }
            } else {
                // The tag stub is inflated only when the item has tags. With no tags, an existing
                // group is hidden and nothing is inflated.
                List<String> tags = scrapbookItem.getTags();
                if (tags.isEmpty()) {
                    if (tagListGroup != null) {
                        tagListGroup.setVisibility(View.GONE);
                    }
                } else {
                    if (tagListGroup == null) {
                        tagListGroup = (TagListViewGroup) tagListStub.inflate();
                    }
                    tagListGroup.setVisibility(View.VISIBLE);
                    tagListGroup.tags = tags;
                    tagListGroup.refreshTags();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Resets the requested orientation before teardown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }

    /**
     * Formats a millisecond time in the default time zone and locale.
     */
    public final void updateTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        int amPm = calendar.get(Calendar.AM_PM);
        String amPmStr = calendar.getDisplayName(Calendar.AM_PM,
                Calendar.SHORT,
                Locale.getDefault());
        // Calendar.HOUR runs from 0 to 11, so 12:30 PM reads as 0 with PM and is shown as 12;
        // midnight stays 0 with AM.
        int hour = calendar.get(Calendar.HOUR);
        if (hour == 0 && amPm == Calendar.PM) {
            hour = 12;
        }

        Resources res = getResources();
        // Calendar.MONTH is zero-based, so March (2) is passed as 3. The arguments go year, month,
        // day, AM/PM label, hour, minute.
        String strFmt = res.getString(StringRes.scrapbook_memo_update_time_format,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE),
                amPmStr,
                hour,
                calendar.get(Calendar.MINUTE));
        createTimeText.setText(strFmt);
    }

    /**
     * Acts only when the categorySelectionFragment container holds a fragment, so it may be called
     * whether or not the picker is open.
     */
    public static void closeCategoryFragment(ScrapbookCreateEditMemoActivity activity) {
        if (activity.getSupportFragmentManager().a(IdRes.categorySelectionFragment) != null) {
            activity.getSupportFragmentManager().c();
        }
    }
}
