/*
 * Shows the join-by-room-id screen, whose join button stays enabled only for a 12-character room
 * id and a 6-character password. onCreateView creates the presenter with this fragment and the
 * conference service; onViewCreated finds the views and attaches this package's listeners.
 * joinRoom records the entered values on the main fragment and asks the presenter to verify them.
 * The presenter answers through the View methods here, which forward dialogs and navigation to the
 * main fragment when it is set.
 */
package com.naver.workson.content.join;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.WhaleOnRoomHistoryDialog;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnJoinRoomFragment extends WhaleOnContentFragment implements View.OnClickListener, WhaleOnJoinRoomContract.View {

	public static WhaleOnJoinRoomFragment newInstance(final String roomId) {
		Bundle args = new Bundle();
		// A null roomId leaves the argument out, so onCreateView falls back to an empty initial
		// id.
		if (roomId != null) {
			args.putString("room_id", roomId);
		}

		WhaleOnJoinRoomFragment fragment = new WhaleOnJoinRoomFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public ImageView historyButton;
	public ImageView roomIdDeleteButton;
	public ImageView passwordDeleteButton;
	public TextView cancelButton;
	public TextView joinButton;
	public TextView alertText;
	public EditText roomIdEdit;
	public EditText passwordEdit;

	public String initialRoomId = "";
	/**
	 * Replaced with a new dialog on each history button click; the history and dismiss listeners
	 * reach it through this field.
	 */
	public WhaleOnRoomHistoryDialog historyDialog;

	public View rootView;
	public View scrollView;
	public View toolbarView;

	public JoinRoomPresenter presenter;
	public final RoomHistoryListener historyListener = new RoomHistoryListener(this);

	@Override
	public void alert(int resId) {
		// Each alert method forwards to the main fragment and does nothing while it is null.
		if (mainFragment != null) {
			mainFragment.alert(resId);
		}
	}

	@Override
	public void alert(String message) {
		if (mainFragment != null) {
			mainFragment.alert(message);
		}
	}

	@Override
	public void alertNetwork(final DialogInterface.OnClickListener positiveClickListener) {
		if (mainFragment != null) {
			mainFragment.alertNetwork(positiveClickListener);
		}
	}

	@Override
	public void alertUpdateRequired() {
		if (mainFragment != null) {
			mainFragment.alertUpdateRequired();
		}
	}

	@Override
	@NonNull
	public Context getApplicationContext() {
		// requireActivity throws when no activity is attached, so this never returns null.
		return requireActivity().getApplicationContext();
	}

	@Override
	public boolean onBackPressed() {
		if (mainFragment != null) {
			hideIme();
			mainFragment.popContentFragment();
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// Clicks that arrive after the fragment has been removed are ignored.
		if(!isAdded()) {
			return;
		}

		int id = v.getId();
	    if (id == ViewIds.works_on_join_room_id_delete) {
			if (roomIdEdit != null) {
				// Clearing the text also runs the text watcher, which hides the clear button and
				// disables join.
				roomIdEdit.setText("");
				roomIdEdit.requestFocus();
			}
		} else if (id == ViewIds.works_on_join_room_password_delete) {
			if (passwordEdit != null) {
				passwordEdit.setText("");
				passwordEdit.requestFocus();
			}
		} else if (id == ViewIds.works_on_join_room_cancel) {
			if (mainFragment != null) {
				hideIme();
				mainFragment.popContentFragment();
			}
		} else if (id == ViewIds.works_on_join_btn) {
			joinRoom();
		} else if (id == ViewIds.works_on_join_room_history) {
			// The keyboard is hidden first; the dialog shows the shared history list, and
			// RoomDismissListener saves it if an entry was deleted.
			WhaleOnViewUtils.hideIme(rootView);
			historyDialog = new WhaleOnRoomHistoryDialog(rootView.getContext(),
				HistoryManagerHolder.historyManagerInstance.roomHistoryList, historyListener);
			historyDialog.setOnDismissListener(new RoomDismissListener(this));
			historyDialog.show();
		}
	}

	@Override
	public void onConfigurationChanged(@NonNull final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (rootView != null && scrollView != null) {
			setLayoutAboutTablet(rootView, scrollView);
			setDefaultBackground(requireContext(), scrollView, toolbarView);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Rebuilt each time the view is created, with the conference service as it is at that
		// moment.
		presenter = new JoinRoomPresenter();
		presenter.fragment = this;
		presenter.conferenceService = conferenceService;

		Bundle args = getArguments();
		if (args != null) {
			initialRoomId = args.getString("room_id", "");
		}

		rootView = inflater.inflate(LayoutResources.works_on_fragment_join_room_layout, container, false);
		return rootView;
	}

	@Override
	public void onShown(@NonNull final Activity activity) {
		if (!isAdded()) {
			return;
		}

		if (mainFragment != null) {
			// A previously joined room id from the main fragment wins over the argument and
			// restores its password; otherwise the argument id is shown with an empty password.
			if (TextUtils.isEmpty(mainFragment.prevJoinedRoomId)) {
				roomIdEdit.setText(initialRoomId);
				passwordEdit.setText("");
			} else {
				roomIdEdit.setText(mainFragment.prevJoinedRoomId);
				passwordEdit.setText(mainFragment.prevJoinedRoomPassword);
			}

			// Focus goes to the room id when it is empty, otherwise straight to the password.
			if (TextUtils.isEmpty(roomIdEdit.getText())) {
				WhaleOnViewUtils.showIme(roomIdEdit);
			} else {
				WhaleOnViewUtils.showIme(passwordEdit);
			}
		}
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		scrollView = view.findViewById(ViewIds.works_on_join_room_scroll);
		toolbarView = view.findViewById(ViewIds.works_on_join_room_toolbar);
		rootView.addOnLayoutChangeListener(new RoomLayoutChangeListener(this));

		roomIdEdit = view.findViewById(ViewIds.works_on_join_room_id_edit);
		// Next rather than Done here, so only the password field's Done action calls joinRoom.
		roomIdEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		roomIdEdit.addTextChangedListener(new RoomTextWatcher(this, 0));

		passwordEdit = view.findViewById(ViewIds.works_on_join_room_password_edit);
		passwordEdit.addTextChangedListener(new RoomTextWatcher(this, 1));
		passwordEdit.setOnEditorActionListener(new RoomEditorActionListener(this));

		alertText = view.findViewById(ViewIds.alert);
		cancelButton = view.findViewById(ViewIds.works_on_join_room_cancel);
		joinButton = view.findViewById(ViewIds.works_on_join_btn);
		roomIdDeleteButton = view.findViewById(ViewIds.works_on_join_room_id_delete);
		passwordDeleteButton = view.findViewById(ViewIds.works_on_join_room_password_delete);
		historyButton = view.findViewById(ViewIds.works_on_join_room_history);
		// Unless the user is logged in and history is non-empty, the history button keeps its
		// layout visibility and gets no click listener.
		if (WhaleOnViewUtils.isLoggedIn() && HistoryManagerHolder.historyManagerInstance.roomHistoryList.size() > 0) {
			historyButton.setVisibility(View.VISIBLE);
			historyButton.setOnClickListener(this);
		}

		cancelButton.setOnClickListener(this);
		joinButton.setOnClickListener(this);
		roomIdDeleteButton.setOnClickListener(this);
		passwordDeleteButton.setOnClickListener(this);

		setDefaultBackground(requireContext(), scrollView, toolbarView);

		// Set once here because the watchers only run on later edits.
		joinButton.setEnabled(isInputValid());
	}

	@Override
	public void openCameraSettingFragment(final String roomId, final String roomName, final String password,
		final String hostProfileUrl, final String hostDisplayName) {
		// Navigation is skipped when the main fragment is null or this fragment is no longer
		// added.
		if (mainFragment != null && isAdded()) {
			mainFragment.openCameraSettingFragmentWithId(roomId, roomName, password, false,
				hostProfileUrl, hostDisplayName);
		}
	}

	@Override
	public void openStandByFragment(final StandByRoomInfo standByRoomInfo) {
		if (mainFragment != null && isAdded()) {
			mainFragment.openStandByFragment(standByRoomInfo);
		}
	}

	@Override
	public void setEnabledJoinButton(final boolean enabled) {
		if (!isAdded()) {
			return;
		}

		// Combines the request with input validity: passing true with a 5-character password still
		// leaves the button disabled.
		joinButton.setEnabled(enabled && isInputValid());
	}

	@Override
	public int getSoftInputMode() {
		return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
	}

	@Override
	public int getSystemBarColorRes() {
		if (WhaleOnViewUtils.isTablet(this)) {
			return ColorResourceIds.works_on_white_opa70;
		}
		return ColorResourceIds.works_on_contents_toolbar_bg;
	}

	@Override
	public void hideAlertText() {
		alertText.setVisibility(View.GONE);
	}

	@Override
	public void hideIme() {
		WhaleOnViewUtils.hideIme(roomIdEdit);
	}

	@Override
	public void showAlertText(final int resId) {
		alertText.setVisibility(View.VISIBLE);
		alertText.setText(resId);
	}

	public boolean isInputValid() {
		int roomIdLength = roomIdEdit.getText().toString().length();
		int passwordLength = passwordEdit.getText().toString().length();
		// Counts the room id as displayed, spaces included, while joinRoom strips spaces before
		// sending. A 12-character id with a 6-character password passes; 11 and 6 do not.
		return (roomIdLength == 12) && (passwordLength == 6);
	}

	@Nullable
	public String getRoomId() {
		return TextUtils.isEmpty(initialRoomId) ? null : initialRoomId;
	}

	public void joinRoom() {
		if (mainFragment == null) {
			return;
		}

		if (roomIdEdit == null) {
			return;
		}

		// Validity is checked again because the keyboard Done action calls this without going
		// through the join button.
		if (!isInputValid()) {
			return;
		}

		// Spaces are removed from the room id only; the password is sent as typed.
		String roomId = roomIdEdit.getText().toString().replace(" ", "");
		String password = passwordEdit.getText().toString();

		// Saved before verification, so onShown restores these values when the screen is shown
		// again, even after a failed join.
		mainFragment.prevJoinedRoomId = roomId;
		mainFragment.prevJoinedRoomPassword = password;

		presenter.verifyInvitation(roomId, password);

		WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "join.password_confirm", "tap");
	}
}
