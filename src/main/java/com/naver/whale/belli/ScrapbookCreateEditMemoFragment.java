/*
 * Shows one scrapbook memo, either as a new blank memo to write or as an existing memo to view and
 * edit, and reports the outcome to a listener passed in its arguments. onCreateView reads the
 * arguments, onViewCreated binds the views and picks the starting mode, and onClick drives saving,
 * deleting, copying and category picking through ScrapbookRepository. Input mode (1) shows the
 * cancel/complete header and the keyboard, while view mode shows the close/copy/delete header. The
 * memoAdded, memoModified and memoDeleted flags are set by repository callbacks, and closeEditor
 * reads them to choose the result the listener gets before the fragment removes itself.
 */
package com.naver.whale.belli;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.log.WLog;

import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.ui.KeyboardVisibilityDelegate;

import com.naver.whale.api.model.BelliAddRequest;
import com.naver.whale.api.model.BelliModifyRequest;
import com.naver.whale.belli.category.CategoryFragment;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.LifecycleAware;
import unnamed.TagListAdapter;

/**
 * As a BackPressable it consumes every back press itself, and it is registered as a night-mode
 * listener with WhaleThemeManager from the end of onViewCreated until onDestroyView.
 */
public class ScrapbookCreateEditMemoFragment extends ScrapbookContentDefaultFragment
		implements View.OnClickListener, BackPressable, LifecycleAware {
	/**
	 * Created lazily by each path that needs it, so it stays null until the first save, edit or
	 * delete.
	 */
	public ScrapbookRepository memoApi;
	/**
	 * Snackbar host bound to this layout's bottom container rather than to the activity's.
	 */
	public SnackbarManager bottomBar;
	public View rootView2;

	// Header
	public View inputModeHeader;
	public TextView cancelText;
	public View cancelView;
	public View categoryContainer;
	public TextView categoryText;
	public ImageView categoryArrow;

	public TextView completeText;

	public View completeView;

	public View viewModeHeader;
	public View closeView;
	public ImageView copyView;
	public ImageView deleteView;

	public TextView createTimeStamp;

	public EditText memoContents;

	public ViewStub tagListStub;
	public TagListViewGroup tagListGroup;


	public ScrapbookItem scrapbookItem;

	/**
	 * Mode the fragment opened in, fixed after onCreateView: 1 means a new memo is being written,
	 * and any other value means an existing scrapbookItem is shown.
	 */
	public int initialMode;
	/**
	 * Current mode: 1 is input and any other value is view; it changes only through setInputMode.
	 */
	public int inputMode;
	/**
	 * Category that cancel restores and that complete compares against; view mode sets it from the
	 * category_item argument, and each pick replaces it with the category that was current before.
	 */
	public CategoryItem originalCategory;
	public CategoryItem currentCategory;
	public ScrapbookManager.FragmentResultListener resultListener;
	/**
	 * Memo text as loaded, used by cancel to roll back and by complete to detect no change; it
	 * stays null in write mode.
	 */
	public String originalMemo;

	public ScrapbookContentMainFragment.CategoryFragmentCallback categoryCallback;
	/**
	 * Outcome flags read by closeEditor to choose result_type 1, 2 or 3; added and modified are
	 * checked before deleted.
	 */
	public boolean memoAdded;
	public boolean memoModified;
	public boolean memoDeleted;

	/**
	 * Does nothing when the picker is already gone; otherwise it pops the back-stack entry that
	 * onClick added along with the picker.
	 */
	public final void hideCategorySelection() {
		if (getChildFragmentManager().findFragmentById(ContextMenuIds.categorySelectionFragment) != null) {
			getChildFragmentManager().popBackStack();
		}
	}

	/**
	 * Sends exactly one result to the listener, then removes the fragment and, when it is hosted
	 * by the wrapper activity, finishes that activity. Example: after a successful edit
	 * memoModified is true, so the listener gets RESULT_OK with result_type 2 and the saved item;
	 * with no flag set it gets RESULT_CANCELED and null data.
	 */
	public final void closeEditor() {
		KeyboardVisibilityDelegate.getInstance().hideKeyboard(memoContents);

		if (memoAdded || memoModified) {
			if (resultListener != null) {
				Bundle bundle = new Bundle();
				bundle.putInt("result_type", (memoAdded ? 1 : 2));
				bundle.putParcelable("item", scrapbookItem);
				resultListener.onFragmentResult(ScrapbookManager.FragmentResultListener.ResultCode.RESULT_OK, bundle);
			}
		} else {
			if (memoDeleted) {
				if (resultListener != null) {
					Bundle bundle = new Bundle();
					bundle.putInt("result_type", 3);
					bundle.putParcelable("item", scrapbookItem);
					resultListener.onFragmentResult(ScrapbookManager.FragmentResultListener.ResultCode.RESULT_OK, bundle);
				}
			} else {
				if (resultListener != null) {
					resultListener.onFragmentResult(ScrapbookManager.FragmentResultListener.ResultCode.RESULT_CANCELED, null);
				}
			}
		}

		// The fragment manager is null once the fragment is detached, so removal is skipped then;
		// commitAllowingStateLoss lets removal run even after the host has saved its state.
		if (getFragmentManager() != null) {
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}

		if (getActivity() instanceof ScrapbookCreateEditMemoFragmentWrapperActivity) {
			getActivity().finish();
		}
	}

	/**
	 * In write mode the unassigned category is shown as the new-memo title with the arrow hidden;
	 * every other case shows the category's display name.
	 */
	public final void setCategory(CategoryItem categoryItem) {
		currentCategory = categoryItem;
		if (initialMode == 1
				&& TextUtils.equals(categoryItem.categoryId, CategoryItem.createUnassignedCategory().categoryId)) {
			categoryText.setText(getText(ContextMenuStrings.scrapbook_category_new_memo_title_text));
			categoryArrow.setVisibility(View.GONE);
		} else {
			categoryText.setText(categoryItem.getDisplayName());
		}
	}

	/**
	 * Any value other than 1 is treated as view mode, which also clears the text's focus and hides
	 * the keyboard.
	 */
	public final void setInputMode(int mode) {
		inputMode = mode;
		if (inputMode == 1) {
			inputModeHeader.setVisibility(View.VISIBLE);
			viewModeHeader.setVisibility(View.GONE);
			KeyboardVisibilityDelegate.getInstance().showKeyboard(memoContents);
		} else {
			inputModeHeader.setVisibility(View.GONE);
			viewModeHeader.setVisibility(View.VISIBLE);

			memoContents.clearFocus();
			KeyboardVisibilityDelegate.getInstance().hideKeyboard(memoContents);
		}
	}

	/**
	 * Calendar.HOUR runs 0 to 11 and MONTH is zero-based, hence the +1. Only the PM zero is
	 * rewritten: 12:40 in the afternoon gives HOUR 0 with PM and is shown as 12, while 13:05 gives
	 * HOUR 1 with PM.
	 */
	public final void updateTimeStamp(long timeMillis) {
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(timeMillis);
		int hour = today.get(Calendar.HOUR);
		int ap = today.get(Calendar.AM_PM);
		String ampm = today.getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.getDefault());
		if (hour == 0 && ap == Calendar.PM) {
			hour = 12;
		}

		String timeStampString = getResources().getString(ContextMenuStrings.scrapbook_memo_update_time_format,
				today.get(Calendar.YEAR),
				today.get(Calendar.MONTH) + 1,
				today.get(Calendar.DATE),
				ampm,
				hour,
				today.get(Calendar.MINUTE));
		createTimeStamp.setText(timeStampString);
	}

	/**
	 * Any code other than 2 selects the network notification text; callers pass 1 when offline and
	 * 2 after a copy. Nothing is shown once the fragment has no context.
	 */
	public final void showBottomMessage(int resultCode) {
		Context context = getContext();
		if (context == null) {
			return;
		}

		// A message with neither action nor close button.
		String message = context.getString(resultCode == 2
				? gen.base_module.R.string.scrapbook_copied_memo_text
				: gen.base_module.R.string.scrapbook_center_network_notification_empty);
		bottomBar.showSnackbar(Snackbar.make(message, null));
	}

	/**
	 * Always consumes the press. While the category picker is open, the picker gets the press
	 * first, and if it does not use it the picker is popped; otherwise the editor closes and
	 * reports its result.
	 */
	@Override
	public final boolean onBackPressed() {
		Fragment category = getChildFragmentManager().findFragmentById(ContextMenuIds.categorySelectionFragment);
		if (category != null) {
			if (((CategoryFragment) category).handleBackPressed()) {
				return true;
			}

			hideCategorySelection();
			return true;
		}

		closeEditor();
		return true;
	}

	@Override
	public final void onClick(View view) {
		// In write mode cancel discards the memo; in edit mode it restores the loaded text and
		// category and goes back to view mode without closing.
		if (cancelView == view) {
			if (initialMode == 1) { // Write
				closeEditor();
			} else { // Edit
				memoContents.setText(originalMemo);
				setCategory(originalCategory);
				setInputMode(2);
			}
		} else if (completeView == view) {
			// The trimmed text is what gets saved; blank or whitespace-only text is ignored, in
			// line with the disabled complete button.
			String contents = memoContents.getText().toString().trim();
			if (TextUtils.isEmpty(contents)) {
				return;
			}

			// No item means a new memo, and the add request uses the current category, which must
			// already be set from the arguments or from a pick.
			if (scrapbookItem == null) { // Write
				if (memoApi == null) {
					memoApi = new ScrapbookRepository();
				}
				String categoryId = currentCategory.categoryId;

				BelliAddRequest params = BelliAddRequest.createMemoContents(contents, categoryId);
				memoApi.addItem(params, new ScrapbookRepository.AddResult() {
					@Override
					public void onSuccess(@NonNull BelliListResponse res) {
						onMemoSaved(res, true);
					}

					@Override
					public void onFailed(@Nullable String url) {
					}
				});
			} else { // Edit
				// An edit whose text is identical and whose category id matches ignoring case
				// closes with no flag set, so the listener receives RESULT_CANCELED.
				if (contents.compareTo(originalMemo) == 0 && originalCategory.categoryId.equalsIgnoreCase(currentCategory.categoryId)) {
					// Same contents and same category
					setInputMode(2);
					closeEditor();
					return;
				}

				// Offline edits stop here with the network message, and the editor stays open in
				// input mode.
				if (!BelliUtils.isNetworkConnected()) {
					showBottomMessage(1);
					return;
				}

				// Locale.ROOT keeps the id in ASCII digits whatever the device locale is.
				String scrapbookId = String.format(Locale.ROOT, "%d", scrapbookItem.getId());
				// The request starts from the loaded item and overrides its category, memo and
				// title, with the title sent empty.
				BelliModifyRequest params = new BelliModifyRequest(scrapbookItem);
				HashMap<String, String> category = new HashMap<>();
				category.put("id", currentCategory.categoryId);
				params.setCategory(category);
				params.setMemo(contents);
				params.setTitle("");
				if (memoApi == null) {
					memoApi = new ScrapbookRepository();
				}

				memoApi.modifyItemAllowRecreate(scrapbookId, params, new ScrapbookRepository.ModifyResult() {
					@Override
					public void onSuccess(@NonNull BelliListResponse res) {
						onMemoSaved(res, false);
					}

					@Override
					public void onFailed(@Nullable String url) {
					}
				});
			}
		} else if (categoryContainer == view) {
			// Opening the picker needs the network; when offline a snackbar is shown instead.
			if (!BelliUtils.isNetworkConnected()) {
				showBottomMessage(1);
				return;
			}

			memoContents.clearFocus();
			KeyboardVisibilityDelegate.getInstance().hideKeyboard(memoContents);

			// The picker is added to the child back stack so that back presses and
			// hideCategorySelection can pop it, and categoryCallback reports the pick.
			CategoryFragment fragment = CategoryFragment.newInstance(currentCategory, categoryCallback, anonymousVisibilityController, true);
			getChildFragmentManager().beginTransaction()
					.add(ContextMenuIds.categorySelectionFragment, fragment, null)
					.addToBackStack(null)
					.commitAllowingStateLoss();

			WLog.logEvent("scrapbook", "memoTab_detail_category", "tap");

		} else if (closeView == view) {
			closeEditor();
		} else if (copyView == view) {
			Context context = getContext();
			if (context != null) {
				// Copies the text as it is shown, without trimming.
				ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("whale memo", memoContents.getText());
				clipboard.setPrimaryClip(clip);
				showBottomMessage(2);
			}

			WLog.logEvent("scrapbook", "memoTab_detail_copy", "tap");

		} else if (deleteView == view) {
			// On success memoDeleted is set, so closeEditor reports result_type 3 with the item.
			String scrapbookId = String.format(Locale.ROOT, "%d", scrapbookItem.getId());
			if (memoApi == null) {
				memoApi = new ScrapbookRepository();
			}

			memoApi.deleteItem(scrapbookId, new ScrapbookRepository.DeleteResult() {
				@Override
				public void onSuccess(@NonNull String url) {
					memoDeleted = true;
					closeEditor();
				}

				@Override
				public void onFailed(@NonNull String url) {
				}
			});

			WLog.logEvent("scrapbook", "memoTab_detail_delete", "tap");

		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reads mode (default 1), item and fragment_listener; category_item is read later in
		// onViewCreated. Without arguments both modes stay 0, which counts as view mode.
		Bundle args = getArguments();
		if (args != null) {
			inputMode = args.getInt("mode", 1);
			// initialMode keeps the starting mode because inputMode changes as the user switches
			// between modes.
			initialMode = inputMode;
			scrapbookItem = args.getParcelable("item");
			resultListener = args.getParcelable("fragment_listener");
		}

		return inflater.inflate(ContextMenuLayouts.scrapbook_create_and_edit_memo_layout, container, false);
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Undoes the registration made at the end of onViewCreated.
		WhaleThemeManager.getInstance().removeNightModeListener(this);
	}

	@Override
	public final void onViewCreated(View rootView, Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		rootView2 = rootView;

		contentView = rootView.findViewById(ContextMenuIds.mainContainer);
		bottomBar = new SnackbarManager(getActivity(), (ViewGroup) rootView2.findViewById(ContextMenuIds.bottom_container), null);

		// Header
		inputModeHeader = rootView2.findViewById(ContextMenuIds.inputModeHeaderContainer);
		cancelView = rootView2.findViewById(ContextMenuIds.cancel);
		cancelText = cancelView.findViewById(ContextMenuIds.cancelText);
		categoryContainer = rootView2.findViewById(ContextMenuIds.categoryTextContainer);
		categoryText = rootView2.findViewById(ContextMenuIds.categoryText);
		categoryArrow = rootView2.findViewById(ContextMenuIds.categorySelectArrow);
		completeView = rootView2.findViewById(ContextMenuIds.complete);
		completeText = completeView.findViewById(ContextMenuIds.completeText);

		cancelView.setOnClickListener(this);
		categoryContainer.setOnClickListener(this);
		completeView.setOnClickListener(this);

		categoryCallback = new ScrapbookContentMainFragment.CategoryFragmentCallback() {
			@Override
			public void onCategorySelected(CategoryItem category) {
				// The category that was current before the pick becomes originalCategory, so
				// cancel and the no-change check then compare against it.
				originalCategory = currentCategory;
				setCategory(category);
				hideCategorySelection();
			}

			@Override
			public void onAddRequested() {
			}

			@Override
			public void onManageRequested() {
			}

			@Override
			public void onClose() {
				hideCategorySelection();
			}

			@Override
			public void showMessage(int message, Runnable onComplete) {
			}

			@Override
			public void onUpdated() {
			}
		};


		viewModeHeader = rootView2.findViewById(ContextMenuIds.viewModeHeaderContainer);
		closeView = rootView2.findViewById(ContextMenuIds.close);
		copyView = rootView2.findViewById(ContextMenuIds.copyToClipboard);
		deleteView = rootView2.findViewById(ContextMenuIds.deleteMemo);

		closeView.setOnClickListener(this);
		copyView.setOnClickListener(this);
		deleteView.setOnClickListener(this);

		createTimeStamp = rootView2.findViewById(ContextMenuIds.createTimeStamp);

		memoContents = rootView2.findViewById(ContextMenuIds.memoContents);
		memoContents.clearFocus();
		// Touching the text switches to input mode.
		memoContents.setOnFocusChangeListener((v, hasFocus) -> {
			// Gaining focus only moves view mode to input mode; losing focus changes nothing.
			if (hasFocus && inputMode != 1) {
				setInputMode(1);
			}
		});
		// Complete is enabled (and no longer dimmed) while there is text to save.
		memoContents.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				boolean hasText = !TextUtils.isEmpty(s.toString().trim());
				completeView.setEnabled(hasText);
				completeView.setAlpha(hasText ? 1.0F : 0.3F);
			}
		});

		tagListStub = rootView2.findViewById(ContextMenuIds.tagListContainerStub);

		View blankArea = rootView.findViewById(ContextMenuIds.blankArea);
		// A tap below the text goes to the text, in input mode.
		blankArea.setOnClickListener(v -> {
			memoContents.requestFocus();
			setInputMode(1);
		});

		CategoryItem initialCategory = null;
		if (getArguments() != null) {
			initialCategory = getArguments().getParcelable("category_item");
			if (initialCategory != null) {
				setCategory(initialCategory);
				// In write mode an unassigned starting category cannot be changed, because the
				// container's click listener is removed.
				if (initialMode == 1
						&& TextUtils.equals(initialCategory.categoryId, CategoryItem.createUnassignedCategory().categoryId)) {
					categoryContainer.setOnClickListener(null);
				}
			}
		}

		// This is applied before the focus request below, so in input mode the focus listener
		// finds nothing to switch.
		setInputMode(inputMode);
		if (inputMode == 1) {
			memoContents.requestFocus();
			// The keyboard is requested again 100 ms later, after the immediate request in
			// setInputMode.
			memoContents.postDelayed(() -> KeyboardVisibilityDelegate.getInstance().showKeyboard(memoContents), 100L);
			updateTimeStamp(System.currentTimeMillis());
			// Complete starts dimmed and disabled until the text watcher sees non-blank text.
			completeView.setAlpha(0.3F);
			completeView.setEnabled(false);
		} else {
			// View mode needs a non-null scrapbookItem in the arguments.
			originalMemo = scrapbookItem.getMemo();
			if (initialCategory != null) {
				originalCategory = initialCategory;
			}

			// View mode shows the item's update time, while write mode shows the current time.
			updateTimeStamp(scrapbookItem.getUpdateAt());
			// Setting the text fires the text watcher, which enables complete for a non-blank
			// memo.
			memoContents.setText(scrapbookItem.getMemo());
			if (scrapbookItem == null) {
				if (tagListGroup != null) {
					tagListGroup.setVisibility(View.GONE);
					tagListGroup.tags = Collections.emptyList();
					TagListAdapter adapter = tagListGroup.tagAdapter;
					if (adapter != null) {
						adapter.refresh();
					}
				}
			} else {
				// The tag list stub is inflated only the first time a non-empty list is shown; an
				// empty list just hides a group that was already inflated.
				List tagList = scrapbookItem.getTagList();
				if (tagList.isEmpty()) {
					if (tagListGroup != null) {
						tagListGroup.setVisibility(View.GONE);
					}
				} else {
					if (tagListGroup == null) {
						tagListGroup = (TagListViewGroup) tagListStub.inflate();
					}
					tagListGroup.setVisibility(View.VISIBLE);
					// The adapter is refreshed once the new tags are set on the group.
					tagListGroup.tags = tagList;
					TagListAdapter adapter = tagListGroup.tagAdapter;
					if (adapter != null) {
						adapter.refresh();
					}
				}
			}
		}

		WhaleThemeManager.getInstance().addNightModeListener(this);
	}

	/**
	 * Recolours text, icons, the divider and the background from color resources; it does nothing
	 * once the fragment has no context.
	 */
	@Override
	public final void onThemeChanged(boolean isDarkTheme) {
		Context context = getContext();
		if (context == null) {
			return;
		}

		int ic = context.getColor(ContextMenuColors.scrapbook_icon_color);
		int tc = context.getColor(ContextMenuColors.scrapbook_main_text_color_black4);
		contentView.setBackgroundColor(context.getColor(ContextMenuColors.scrapbook_bg_color_1));

		categoryText.setTextColor(tc);
		categoryArrow.getDrawable().setTint(ic);

		cancelText.setTextColor(tc);
		completeText.setTextColor(tc);

		copyView.getDrawable().setTint(ic);
		deleteView.getDrawable().setTint(ic);

		((ImageView) rootView2.findViewById(ContextMenuIds.closeImage)).getDrawable().setTint(ic);
		((TextView) rootView2.findViewById(ContextMenuIds.backLabel)).setTextColor(tc);
		rootView2.findViewById(ContextMenuIds.titleDivider).setBackgroundColor(context.getColor(ContextMenuColors.scrapbook_line_color_1));

		memoContents.setTextColor(context.getColor(ContextMenuColors.scrapbook_main_text_color_black));

	}


	/** A memo the server saved (a new one, or an edit): it goes back to the list as the result. */
	public final void onMemoSaved(BelliListResponse response, boolean added) {
		// If the response does not parse into an item, the current item is kept, which is null for
		// a new memo.
		ScrapbookItem saved = ScrapbookItemParser.parseResponse(response);
		if (saved != null) {
			scrapbookItem = saved;
		}
		if (added) {
			memoAdded = true;
		} else {
			memoModified = true;
		}
		// Switching to view mode hides the keyboard before the fragment is removed.
		setInputMode(2);
		closeEditor();
	}
}
