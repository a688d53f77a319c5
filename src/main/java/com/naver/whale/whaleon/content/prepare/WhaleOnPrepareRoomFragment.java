/*
 * Runs the room-creation form: a title field, a switch for using one's own room, and a
 * waiting-room switch. onCreateView builds the presenter. onViewCreated binds the views, calls
 * presenter.load(), then restores the switches and the last room name from WhaleOnHistoryManager.
 * Turning the own-room switch on fills the title from the presenter's room info, or shows a
 * loading dialog until onRoomNameUpdated can fill it. Create saves the switch states, and the
 * title when not using one's own room, before presenter.createRoom. The presenter reports back
 * through the RoomView methods, which mostly forward to the main fragment and do nothing when it
 * is null or the fragment is not added.
 */
package com.naver.whale.whaleon.content.prepare;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.naver.whale.whaleon.WhaleOnHistoryManager;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;

import unnamed.Analytics;
import unnamed.DialogFactory;
import unnamed.LoadingDialog;
import unnamed.MaybeNull;
import unnamed.NeverNull;
import unnamed.PinLogValues;
import unnamed.R;
import unnamed.ResourceHelper;
import unnamed.RoomNameInfo;
import unnamed.StringResource;

/**
 * Listens to its own buttons and switches and serves as the presenter's view, so one instance
 * handles both user input and presenter callbacks.
 */
public class WhaleOnPrepareRoomFragment extends WhaleOnContentFragment implements
        View.OnClickListener, PrepareRoomContract.RoomView,
        CompoundButton.OnCheckedChangeListener {

    public static WhaleOnPrepareRoomFragment newInstance() {
        return new WhaleOnPrepareRoomFragment();
    }

    public Switch privateSwitch;
    public Switch waitingRoomSwitch;
    public TextView privateDescription;
    public TextView waitingRoomDescription;
    public TextView closeButton;
    public TextView createButton;
    public TextView helpButton;
    public TextView errorText;
    public ScrollView scrollView;
    public View backgroundView;
    public ViewGroup privateOptionsContainer;
    public View topDivider;
    public View footerView;
    public TextView titleLabel;
    public EditText titleInput;
    public ImageView clearButton;
    public LoadingDialog loadingDialog;

    /**
     * Kept from onCreateView so onViewCreated can size the scroll view against the whole inflated
     * layout.
     */
    public View rootView;
    /**
     * Created in onCreateView before any view is bound, so every later callback can use it without
     * a null check.
     */
    public PrepareRoomContract.Presenter presenter;


    @MaybeNull
    @Override
    public View onCreateView(@NeverNull LayoutInflater inflater, @MaybeNull ViewGroup container, @MaybeNull Bundle savedInstanceState) {
        // The presenter gets this fragment as its view and the shared state listener, so its
        // callbacks land on the RoomView methods below.
        presenter = new PrepareRoomPresenter(this, getStateListener());
        rootView = inflater.inflate(R.layout.whale_on_prepare_room_fragment, container, false);
        return rootView;
    }

    @Override
    public int getContentLayoutId() {
        return R.color.prepare_content_background;
    }

    @Override
    public boolean isLandscapeOnly() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return WhaleOnUtils.isTablet() ? 32 : 16;
    }

    @Override
    public void onViewCreated(@NeverNull View view, @MaybeNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = view.findViewById(R.id.prepare_scroll);
        backgroundView = view.findViewById(R.id.prepare_background);
        // Runs right after both views are found and before the rest are bound, so the scroll view
        // takes the root layout's size.
        matchLayoutSizes(rootView, scrollView);
        privateOptionsContainer = view.findViewById(R.id.prepare_options);
        footerView = view.findViewById(R.id.prepare_footer);
        topDivider = view.findViewById(R.id.prepare_top_divider);
        titleLabel = view.findViewById(R.id.prepare_title_label);
        titleInput = view.findViewById(R.id.prepare_title_input);
        privateSwitch = view.findViewById(R.id.prepare_private_switch);
        waitingRoomSwitch = view.findViewById(R.id.prepare_waiting_room_switch);
        privateDescription = view.findViewById(R.id.prepare_private_description);
        waitingRoomDescription = view.findViewById(R.id.prepare_waiting_room_description);
        privateSwitch.setOnCheckedChangeListener(this);
        waitingRoomSwitch.setOnCheckedChangeListener(this);
        closeButton = view.findViewById(R.id.prepare_close);
        closeButton.setOnClickListener(this);
        createButton = view.findViewById(R.id.prepare_create);
        createButton.setOnClickListener(this);
        clearButton = view.findViewById(R.id.prepare_clear);
        clearButton.setOnClickListener(this);

        helpButton = view.findViewById(R.id.prepare_help);
        helpButton.setOnClickListener(this);

        errorText = view.findViewById(R.id.prepare_error_text);

        loadingDialog = new LoadingDialog(view.getContext());

        titleInput.setOnClickListener(this);

        // Puts the cursor after any text already in the field rather than at its start.
        titleInput.setSelection(titleInput.getText().length());

        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text, and the create button is
                // re-evaluated on every edit.
                int textLength = titleInput.getText().toString().length();
                clearButton.setVisibility(textLength == 0 ? View.GONE : View.VISIBLE);
                updateCreateButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Syncs the create button once with the field's starting text, since the watcher only
        // fires on later edits.
        updateCreateButton();

        // Load is started before the own-room switch is restored, because checking that switch
        // asks the presenter for fillable room info.
        presenter.load();

        //on/off 버튼 상태값 결정
        boolean isOwnRoom = WhaleOnHistoryManager.getInstance().isOwnRoomEnabled();
        // setChecked calls onCheckedChanged only when the value actually changes, so the own-room
        // branch (auto-fill or loading dialog) runs only if the stored value differs from the
        // switch's current state.
        privateSwitch.setChecked(isOwnRoom);

        // When not using one's own room, the saved custom name is restored here directly, because
        // the switch listener may not have fired.
        if (!isOwnRoom) {
            String name = WhaleOnHistoryManager.getInstance().getRoomName();
            if (!TextUtils.isEmpty(name)) {
                titleInput.setText(name);
            }
        }

        boolean isWaitingRoomEnabled = WhaleOnHistoryManager.getInstance().isWaitingRoomEnabled();
        waitingRoomSwitch.setChecked(isWaitingRoomEnabled);


    }

    @Override
    public void onDestroyView() {
        // Dismisses a dialog still showing from the own-room lookup, so it does not outlive the
        // view it belongs to.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityDetached(Activity activity) {
        if (!isAdded()) return;

        // Shows the keyboard on the title field only if the field is still empty and the main
        // fragment is available.
        if (getMainFragment() != null && TextUtils.isEmpty(titleInput.getText())) {
            WhaleOnUtils.showKeyboard(titleInput);
        }
    }

    @Override
    public void onClick(View v) {
        if (!isAdded()) return;

        int id = v.getId();
        if (id == R.id.prepare_clear) {
            if (titleInput != null) {
                titleInput.setText("");
                titleInput.requestFocus();
            }
        } else if (id == R.id.prepare_close) {
            if (getMainFragment() == null) return;

            WhaleOnUtils.hideKeyboard(titleInput);
            getMainFragment().resetContent();
        } else if (id == R.id.prepare_create) {
            if (getMainFragment() == null || titleInput == null) return;

            // Validation runs on the trimmed title, while the create button only checks the raw
            // length. For example, "  " enables the button, but presenter.isValidTitle gets "".
            String title = titleInput.getText().toString().trim();
            if (presenter.isValidTitle(title)) {
                boolean isOwnRoom = privateSwitch.isChecked();
                // Both switch states are stored before createRoom, so the next visit restores them
                // even if creation later fails.
                WhaleOnHistoryManager.getInstance().setOwnRoomEnabled(isOwnRoom);

                boolean isWaitingRoomEnabled = waitingRoomSwitch.isChecked();
                WhaleOnHistoryManager.getInstance().setWaitingRoomEnabled(isWaitingRoomEnabled);

                // Only a custom title is saved as the room name, so an auto-filled own-room name
                // never overwrites it.
                if (!isOwnRoom) {
                    WhaleOnHistoryManager.getInstance().setRoomName(title);
                }

                presenter.createRoom(title, isWaitingRoomEnabled, isOwnRoom);

                WhaleOnUtils.hideKeyboard(titleInput);

                Analytics.track("whale", "whaleOn", "create_channel.private",
                        isOwnRoom ? PinLogValues.PinAction.on() : PinLogValues.PinAction.off()
                );
            }
        } else if (id == R.id.prepare_help) {
            if (getMainFragment() == null) return;
            getMainFragment().showOwnRoom();
        } else if (id == R.id.prepare_title_input) {
            Analytics.track("whale", "whaleOn", "create_channel.title",
                    "tap");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isAdded()) return;

        int id = buttonView.getId();
        if (id == R.id.prepare_private_switch) {
            // When the switch is on, the description and help button are shown and the options
            // container is hidden. When it is off, the reverse applies.
            int visibility = isChecked ? View.VISIBLE : View.GONE;
            privateDescription.setVisibility(visibility);
            helpButton.setVisibility(visibility);
            privateSwitch.setTrackResource(
                    isChecked ? R.drawable.switch_track_on : R.drawable.switch_track_off);

            privateOptionsContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);

            if (isChecked) {
                // A null result means the room info is not ready yet. The loading dialog then
                // stays up until dismissLoading is called, while onRoomNameUpdated fills the title
                // once info arrives.
                RoomNameInfo roomInfo = presenter.getFillableRoomInfo();
                if (roomInfo != null) {
                    fillRoomName(roomInfo);
                } else {
                    if (isAdded() && loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
            } else {
                // Turning own-room off restores the saved custom name, or the default title string
                // when none is saved.
                String roomName = WhaleOnHistoryManager.getInstance().getRoomName();
                if (TextUtils.isEmpty(roomName)) {
                    titleInput.setText(R.string.prepare_default_room_title);
                } else {
                    titleInput.setText(roomName);
                }
            }


        } else if (id == R.id.prepare_waiting_room_switch) {
            waitingRoomSwitch.setTrackResource(isChecked ? R.drawable.switch_track_on : R.drawable.switch_track_off);
            waitingRoomDescription.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Turning the waiting room on clears any shown error, because showErrorText hides the
            // waiting-room description that this branch just revealed.
            if (isChecked) {
                hideErrorText();
            }

            Analytics.track("whale", "whaleOn", "create_channel.waitingroom",
                    isChecked ? PinLogValues.PinAction.on() : PinLogValues.PinAction.off());
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        if (getMainFragment() != null) {
            WhaleOnUtils.hideKeyboard(titleInput);
            getMainFragment().resetContent();
            return true;
        }

        return false;
    }

    public final void fillRoomName(RoomNameInfo roomInfo) {
        titleInput.setText(roomInfo.getName());
    }

    /**
     * The button is selected exactly when the field is non-empty. It returns early when the state
     * is unchanged, so the colour and enabled state are rewritten only on transitions: typing "a"
     * into an empty field changes them, while typing "b" after it does not.
     */
    public final void updateCreateButton() {
        int textLength = titleInput.getText().toString().length();
        boolean selected = textLength > 0;
        if (createButton.isSelected() == selected) return;

        createButton.setSelected(selected);
        createButton.setTextColor(ResourceHelper.getColor(createButton.getContext(),
                selected ? R.color.create_button_text_enabled : R.color.create_button_text_disabled));

        setCreateButtonEnabled(selected);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // A missing context means the fragment is detached, so no colours can be resolved and
        // nothing is restyled.
        Context context = getContext();
        if (context == null) return;

        int bgColor = ResourceHelper.getColor(context, R.color.prepare_section_background);
        int textColor = ResourceHelper.getColor(context, R.color.prepare_primary_text);
        int textColor2 = ResourceHelper.getColor(context, R.color.prepare_label_text);
        int textColor3 = ResourceHelper.getColor(context, R.color.prepare_description_text);

        // Reapplies colours and drawables to every bound view. The switch tracks and create-button
        // text colour are rebuilt from their current checked or selected state, so they match what
        // the user last set.
        applyBackground(context, scrollView, backgroundView);
        privateOptionsContainer.setBackgroundColor(bgColor);
        footerView.setBackgroundColor(ResourceHelper.getColor(context, R.color.prepare_footer_background));
        privateSwitch.setTrackResource(
                privateSwitch.isChecked() ? R.drawable.switch_track_on : R.drawable.switch_track_off);
        privateSwitch.setTextColor(textColor);
        privateSwitch.setBackgroundColor(bgColor);

        waitingRoomSwitch.setTrackResource(
                waitingRoomSwitch.isChecked() ? R.drawable.switch_track_on : R.drawable.switch_track_off);
        waitingRoomSwitch.setTextColor(textColor);
        waitingRoomSwitch.setBackgroundColor(bgColor);

        privateDescription.setTextColor(textColor3);
        waitingRoomDescription.setTextColor(textColor3);
        topDivider.setBackgroundColor(bgColor);
        titleLabel.setTextColor(textColor2);
        titleInput.setTextColor(textColor);
        titleInput.setHintTextColor(ResourceHelper.getColor(context, R.color.prepare_hint_text));
        clearButton.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_clear_text));
        createButton.setBackground(ResourceHelper.getDrawable(context, R.drawable.create_button_background));
        createButton.setTextColor(ResourceHelper.getColor(context,
                createButton.isSelected() ? R.color.create_button_text_enabled : R.color.create_button_text_disabled));
    }

    @Override
    public void showSnackbar(@StringResource int resId) {
        if (getMainFragment() == null) return;

        getMainFragment().showSnackbar(resId);
    }


    @Override
    public void onCreateRoom(String title, String password, String pin) {
        if (getMainFragment() == null || !isAdded()) return;

        getMainFragment().postOpenCameraSettingForCreate(title, password, pin, true);
    }

    @Override
    public void setCreateButtonEnabled(boolean enabled) {
        // May be called by the presenter as well as by updateCreateButton, and is ignored once the
        // fragment is detached.
        if (!isAdded()) return;

        createButton.setEnabled(enabled);
    }

    @Override
    public void setPrivateSwitchEnabled(boolean enabled) {
        privateSwitch.setEnabled(enabled);
    }

    @Override
    public void showErrorDialog(@StringResource int messageId) {
        if (getMainFragment() == null) return;

        getMainFragment().showErrorDialog(messageId);
    }

    @Override
    public void showBuiltDialog(@NeverNull DialogFactory.Builder dialogBuilder) {
        if (getMainFragment() == null) return;

        getMainFragment().showBuiltDialog(dialogBuilder);
    }

    @Override
    public void showConfirmDialog(DialogInterface.OnClickListener onYesClicked) {
        if (getMainFragment() == null) return;

        getMainFragment().showConfirmDialog(onYesClicked);
    }

    @Override
    public void showErrorText(@StringResource int messageId) {
        // The waiting-room description is hidden while an error message takes its place below the
        // switches.
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(messageId);
        waitingRoomDescription.setVisibility(View.GONE);
    }

    @Override
    public void hideErrorText() {
        errorText.setVisibility(View.GONE);
    }

    @Override
    public void removeLanding() {
        if (getMainFragment() == null) return;

        getMainFragment().removeLanding();
    }

    @Override
    public void dismissLoading() {
        if (!isAdded()) return;

        if (loadingDialog == null) return;

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRoomNameUpdated() {
        if (!isAdded()) return;

        if (privateSwitch.isChecked()) {
            RoomNameInfo roomInfo = presenter.getFillableRoomInfo();
            if (roomInfo == null) return;

            fillRoomName(roomInfo);
        }
    }

}
