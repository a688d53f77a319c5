/*
 * Runs the screen where the user types a room ID and password to join a room, then hands the
 * request to a presenter and passes the presenter's results on to the main fragment. onCreateView
 * builds the presenter and reads an optional room ID argument. onViewCreated finds the views,
 * attaches text watchers and click handlers, and sets the first join button state.
 * onActivityAttached fills the fields and raises the keyboard. Text watchers reformat the room ID
 * and keep the join button's selected and enabled flags matched to isInputValid. A history dialog
 * lets the user pick, delete or clear saved rooms.
 */
package com.naver.whale.whaleon.content.join;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.naver.whale.whaleon.WhaleOnHistoryManager;
import com.naver.whale.whaleon.api.room.StandByRoomInfo;
import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.WhaleOnUtils;

import unnamed.AppResources;
import unnamed.Analytics;
import unnamed.ContextCompat;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.RoomHistoryDialog;
import androidx.annotation.StringRes;

public class WhaleOnJoinRoomFragment extends WhaleOnContentFragment implements View.OnClickListener, JoinRoomContract.JoinRoomView {

    /**
     * Bundle key for the optional room ID that newInstance stores and onCreateView reads back.
     */
    public static final String ARG_ROOM_ID = "room_id";

    /**
     * Exact text length the room ID field must have for isInputValid; it is measured on the field
     * text as shown, so any characters formatRoomId inserts count toward it.
     */
    public static final int ROOM_ID_LENGTH = 12;
    /**
     * Exact password length that isInputValid requires.
     */
    public static final int PASSWORD_LENGTH = 6;

    public View rootView;
    public ScrollView scrollView;
    public View wrapperView;
    public View backgroundView;
    public EditText roomIdField;
    public EditText passwordField;
    public View dividerView;
    public TextView joinButton;
    public TextView errorView;
    public TextView cancelButton;
    public TextView titleView;
    public TextView labelView;

    public ImageView clearButton;
    /**
     * Room ID from the arguments, kept as "" when none was given; onActivityAttached uses it only
     * when the main fragment holds no room ID.
     */
    public String roomId = "";
    public JoinRoomContract.Presenter presenter;

    public ImageView historyButton;
    /**
     * A new dialog is built on each history button click, and the listener below always acts on
     * the latest one.
     */
    public RoomHistoryDialog historyDialog;
    /**
     * Dialog callbacks; each path that ends the interaction dismisses the dialog, which fires the
     * save-if-modified listener set in onClick.
     */
    public RoomHistoryDialog.Listener historyListener = new RoomHistoryDialog.Listener() {
        @Override
        public void onClearAll() {
            historyButton.setVisibility(View.GONE);
            WhaleOnHistoryManager.getInstance().clearHistory();
            historyDialog.dismiss();
        }

        @Override
        public void onClose() {
            historyDialog.dismiss();
        }

        @Override
        public void onSelect(WhaleOnHistoryManager.RoomInfoForHistory info) {
            // Setting both fields runs their text watchers, so the ID is reformatted and the join
            // button state is recomputed as if the user had typed.
            roomIdField.setText(info.getId());
            passwordField.setText(info.getPassword());
            historyDialog.dismiss();
        }

        @Override
        public void onDelete(WhaleOnHistoryManager.RoomInfoForHistory info) {
            WhaleOnHistoryManager.getInstance().removeHistory(info);
            // The dialog closes and the history button hides only after the last entry is removed;
            // otherwise the dialog stays open for more deletions.
            if (WhaleOnHistoryManager.getInstance().getHistory().size() == 0) {
                historyButton.setVisibility(View.GONE);
                historyDialog.dismiss();
            }
        }
    };

    /**
     * With a null roomId the bundle has no ARG_ROOM_ID key, so onCreateView falls back to "".
     */
    public static WhaleOnJoinRoomFragment newInstance(@Nullable String roomId) {
        Bundle args = new Bundle();

        if (roomId != null) {
            args.putString(ARG_ROOM_ID, roomId);
        }

        WhaleOnJoinRoomFragment fragment = new WhaleOnJoinRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Each time the view is created, a new presenter bound to this view replaces the previous
        // one.
        presenter = new JoinRoomPresenter(this, getStateListener());

        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getString(ARG_ROOM_ID, "");
        }
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        rootView = inflater.inflate(AppResources.LayoutIds.fragment_whale_on_join_room, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = view.findViewById(AppResources.ViewIds.join_room_scroll_view);
        wrapperView = view.findViewById(AppResources.ViewIds.join_room_wrapper);
        matchLayoutSizes(rootView, scrollView);
        backgroundView = view.findViewById(AppResources.ViewIds.join_room_input_background);

        titleView = view.findViewById(AppResources.ViewIds.join_room_id_label);

        roomIdField = view.findViewById(AppResources.ViewIds.join_room_id_input);

        labelView = view.findViewById(AppResources.ViewIds.join_room_password_label);

        passwordField = view.findViewById(AppResources.ViewIds.join_room_password_input);

        roomIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field's full text rather than the changed range; the clear button
                // shows only while the field holds at least one character.
                int size = roomIdField.getText().toString().length();
                clearButton.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
                updateJoinButtonState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText re-enters this watcher; the equality check lets that second pass end
                // once the text is already in formatted form, and the caret goes to the end
                // because setText resets the selection.
                if (!FormatUtils.formatRoomId(editable.toString()).equals(editable.toString())) {
                    roomIdField.setText(FormatUtils.formatRoomId(editable.toString()));
                    roomIdField.setSelection(roomIdField.length());
                }
            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Password edits need no formatting, only a fresh validity check for the join
                // button.
                updateJoinButtonState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        errorView = view.findViewById(AppResources.ViewIds.join_room_error_text);

        dividerView = view.findViewById(AppResources.ViewIds.join_room_divider);

        cancelButton = view.findViewById(AppResources.ViewIds.join_room_cancel_button);

        joinButton = view.findViewById(AppResources.ViewIds.join_room_join_button);

        clearButton = view.findViewById(AppResources.ViewIds.join_room_id_clear_button);

        historyButton = view.findViewById(AppResources.ViewIds.join_room_history_button);
        // The history button gets a click listener and is shown only when history is enabled and
        // at least one entry exists.
        if (WhaleOnUtils.isHistoryEnabled() && WhaleOnHistoryManager.getInstance().getHistory().size() > 0) {
            historyButton.setVisibility(View.VISIBLE);
            historyButton.setOnClickListener(this);
        }

        cancelButton.setOnClickListener(this);
        joinButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // Brings the join button in line with the fields as they are right after inflation.
        updateJoinButtonState();
    }

    @Override
    public void onActivityAttached(Activity activity) {
        if (!isAdded()) {
            return;
        }

        if (getMainFragment() == null) {
            return;
        }

        // The main fragment's stored room ID and password take precedence; for example, if it
        // holds an ID, both fields come from it and the argument roomId is ignored.
        if (TextUtils.isEmpty(getMainFragment().getRoomId())) {
            roomIdField.setText(roomId);
            passwordField.setText("");
        } else {
            roomIdField.setText(getMainFragment().getRoomId());
            passwordField.setText(getMainFragment().getPassword());
        }

        // Focus goes to the first field still needing input: the room ID when empty, otherwise the
        // password.
        if (TextUtils.isEmpty(roomIdField.getText())) {
            WhaleOnUtils.showKeyboard(roomIdField);
        } else {
            WhaleOnUtils.showKeyboard(passwordField);
        }
    }

    @Override
    public void onClick(View view) {
        if (!isAdded()) {
            return;
        }

        int viewId = view.getId();

        if (viewId == AppResources.ViewIds.join_room_id_clear_button) {
            if (roomIdField != null) {
                roomIdField.setText("");
                // Focus returns to the room ID field so the user can type a new ID at once.
                roomIdField.requestFocus();
            }
        } else if (viewId == AppResources.ViewIds.join_room_cancel_button) {
            if (getMainFragment() == null) {
                return;
            }

            hideKeyboard();
            getMainFragment().onBackPressed();
        } else if (viewId == AppResources.ViewIds.join_room_join_button) {
            if (getMainFragment() == null
                    || roomIdField == null
                    || (!isInputValid())) {
                return;
            }

            // Spaces are removed before sending, so a field showing "ab cd" sends "abcd"; the
            // password is sent exactly as typed.
            final String roomId = roomIdField.getText().toString().replace(" ", "");
            final String password = passwordField.getText().toString();
            // The join info is stored on the main fragment before the presenter request starts.
            getMainFragment().setJoinInfo(roomId, password);

            presenter.joinRoom(roomId, password);
            Analytics.logEvent("whale", "whaleOn", "join.password_confirm", "tap");
        } else if (viewId == AppResources.ViewIds.join_room_history_button) {
            // Hides the keyboard so it does not cover the dialog.
            WhaleOnUtils.hideKeyboard(rootView);

            historyDialog = new RoomHistoryDialog(rootView.getContext(), WhaleOnHistoryManager.getInstance().getHistory(), historyListener);
            // History is written back only when the dialog reports changes, so opening and closing
            // it alone does not save.
            historyDialog.setOnDismissListener(di -> {
                if (historyDialog.isModified()) {
                    WhaleOnHistoryManager.getInstance().saveHistory();
                }
            });
            historyDialog.show();
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        if (getMainFragment() != null) {
            hideKeyboard();
            getMainFragment().onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isLandscapeOnly() {
        return true;
    }

    @Override
    public int getBackgroundColorId() {
        return AppResources.ColorIds.join_room_background;
    }

    @Override
    public int getSoftInputMode() {
        // 32: SOFT_INPUT_ADJUST_PAN, 16: SOFT_INPUT_ADJUST_RESIZE
        if (WhaleOnUtils.isAdjustPanMode()) {
            return 32;
        }
        return 16;
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Each result callback below forwards to the main fragment and is silently dropped when
        // none is found.
        if (getMainFragment() != null) {
            getMainFragment().showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        if (getMainFragment() != null) {
            getMainFragment().showErrorMessage(message);
        }
    }

    @Override
    public void showRetryDialog(DialogInterface.OnClickListener listener) {
        if (getMainFragment() != null) {
            getMainFragment().showRetryDialog(listener);
        }
    }

    @Override
    public void showGenericErrorDialog() {
        if (getMainFragment() != null) {
            getMainFragment().showGenericErrorDialog();
        }
    }

    @Override
    public void enterRoom(String userId, String token, String port) {
        // Entry also requires isAdded, so a reply that arrives after the fragment is detached is
        // ignored; the extra argument is always false from here.
        if (getMainFragment() != null && isAdded()) {
            getMainFragment().enterRoom(userId, token, port, false);
        }
    }

    @Override
    public void enterStandByRoom(@NonNull StandByRoomInfo standByRoomInfo) {
        if (getMainFragment() != null && isAdded()) {
            getMainFragment().enterStandByRoom(standByRoomInfo);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Colors and drawables are loaded again from the current context on each visibility
        // change; the join text color follows the button's selected flag, which
        // updateJoinButtonState keeps equal to input validity.
        Context context = getContext();
        if (context == null) {
            return;
        }

        applyBackground(context, scrollView, wrapperView);
        final int titleColor = ContextCompat.getColor(context, AppResources.ColorIds.join_room_text);
        final int hintColor = ContextCompat.getColor(context, AppResources.ColorIds.join_room_hint);
        final int backgroundColor = ContextCompat.getColor(context, AppResources.ColorIds.join_room_input_background);
        final int dividerColor = ContextCompat.getColor(context, AppResources.ColorIds.join_room_divider);

        backgroundView.setBackgroundColor(backgroundColor);

        titleView.setTextColor(titleColor);
        labelView.setTextColor(titleColor);
        roomIdField.setTextColor(titleColor);
        passwordField.setTextColor(titleColor);

        passwordField.setHintTextColor(hintColor);

        dividerView.setBackgroundColor(dividerColor);

        clearButton.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_join_room_clear));
        historyButton.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_join_room_history));
        joinButton.setBackground(ContextCompat.getDrawable(context, AppResources.DrawableIds.bg_join_room_button));
        joinButton.setTextColor(ContextCompat.getColor(context,
                joinButton.isSelected() ? AppResources.ColorIds.join_button_text_selected : AppResources.ColorIds.join_button_text));
    }

    @Override
    public void setJoinButtonEnabled(boolean isEnabled) {
        if (!isAdded()) {
            return;
        }

        // Enabling is combined with isInputValid, so the presenter can disable the button at any
        // time but can enable it only while both lengths are met.
        isEnabled = isEnabled && isInputValid();
        joinButton.setEnabled(isEnabled);
    }

    @Override
    public void showErrorText(@StringRes int messageResId) {
        // The text resource is set each time, so a later error replaces the earlier one.
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(messageResId);
    }

    @Override
    public void hideErrorText() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        // Passing roomIdField appears to be enough to hide the keyboard even when the password
        // field has focus.
        WhaleOnUtils.hideKeyboard(roomIdField);
    }

    /**
     * Acts only when validity differs from the button's selected flag; for example, with a
     * 12-character ID, typing the sixth password character flips selected from false to true, sets
     * the selected text color and enables the button, while further edits that keep validity
     * unchanged do nothing here.
     */
    public final void updateJoinButtonState() {
        final boolean isInputValid = isInputValid();

        if (joinButton.isSelected() != isInputValid) {
            joinButton.setSelected(isInputValid);

            joinButton.setTextColor(ContextCompat.getColor(
                    joinButton.getContext(),
                    isInputValid ? AppResources.ColorIds.join_button_text_selected : AppResources.ColorIds.join_button_text));

            setJoinButtonEnabled(isInputValid);
        }
    }

    /**
     * Counts raw text lengths, so an empty field, an 11-character ID or a 7-character password all
     * make the input invalid.
     */
    public final boolean isInputValid() {
        final int roomIdCount = roomIdField.getText().toString().length();
        final int passwordCount = passwordField.getText().toString().length();

        boolean isInputValid = (roomIdCount == ROOM_ID_LENGTH
                && passwordCount == PASSWORD_LENGTH);

        return isInputValid;
    }
}
