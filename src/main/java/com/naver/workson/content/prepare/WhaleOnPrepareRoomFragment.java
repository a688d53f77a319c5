/*
 * Presents the form for starting or reserving a meeting and forwards the choices to
 * WhaleOnPrepareRoomPresenter. onViewCreated binds the views and branches on the launch
 * parameters: a works_on launch derives prepareType from the launch type and message room id and
 * loads the product policy, while other launches restore the last own-room choice and room name
 * from the history manager. The switch handlers hide and clear the waiting room option when it is
 * not allowed, and the create click saves the choices to history before calling the matching
 * prepare overload. Presenter results come back through the contract's View methods, mostly
 * forwarded to mainFragment.
 */
package com.naver.workson.content.prepare;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.ownroom.OwnRoomInfo;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.manager.WhaleOnHistoryManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnProgressDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

/**
 * Acts as its own click, checked-change and contract View listener, so each handler dispatches on
 * the view id; most handlers return early when the fragment is not added, so late callbacks don't
 * touch views of a detached fragment.
 */
public class WhaleOnPrepareRoomFragment extends WhaleOnContentFragment implements View.OnClickListener
        , WhaleOnPrepareRoomContract.View, CompoundButton.OnCheckedChangeListener {
    public WhaleOnProgressDialog progressDialog;
    public EditText nameEdit;
    public TextView alertText;
    public ImageView nameDeleteButton;
    public Switch waitingRoomSwitch;
    public View nameContainer;
    public View waitingRoomContainer;
    public View ownRoomContainer;
    public Switch ownRoomSwitch;
    public View waitingRoomSwitchContainer;
    public View ownRoomSwitchContainer;
    public TextView manageOwnRoomButton;
    public View withoutHostSwitchContainer;
    public Switch withoutHostSwitch;
    public View withoutHostContainer;
    public View translateContainer;
    public Switch translateSwitch;
    public View translateSwitchContainer;
    /**
     * Set once in onViewCreated from the launch parameters; selects the works_on behaviour in the
     * own room switch and create handlers.
     */
    public boolean isWorksOnEntry = false;
    public View waitingRoomDivider;
    public View toolbar;
    public TextView createButton;
    /**
     * Holds the launch parameter's message room id, so it is null for both link prepare types.
     */
    public String linkUrl = null;
    /**
     * One of PrepareType; stays NONE outside a works_on launch and when the launch type is neither
     * 0 nor 1.
     */
    public int prepareType = -1;
    public TextView titleText;
    public TextView cancelButton;
    public View rootView;
    public View nameTextView;
    public View scrollView;
    public WhaleOnPrepareRoomPresenter presenter;
    /**
     * Both feature flags stay false until setViewAboutProductPolicyInfo copies them from the
     * loaded product policy; while false, the works_on path hides the own room and waiting room
     * rows.
     */
    public boolean personalMeetingAvailable = false;
    public boolean breakoutsAvailable = false;

    public static WhaleOnPrepareRoomFragment newInstance() {
        return new WhaleOnPrepareRoomFragment();
    }

    @Override
    public int getSystemBarColorRes() {
        // Tablets use a translucent white bar; phones match the content toolbar background.
        if (WhaleOnViewUtils.isTablet(this)) {
            return ColorResourceIds.works_on_white_opa70;
        } else {
            return ColorResourceIds.works_on_contents_toolbar_bg;
        }
    }

    @Override
    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    /**
     * Source-only int constants for prepareType, letting lint check assignments with no runtime
     * annotation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PrepareType.NONE, PrepareType.MAKE_LINK_CONFERENCE, PrepareType.MAKE_MESSAGE_ROOM_CONFERENCE, PrepareType.RESERVE_LINK_CONFERENCE, PrepareType.RESERVE_MESSAGE_ROOM_CONFERENCE})
    public @interface PrepareType {
        int NONE = -1;
        int MAKE_LINK_CONFERENCE = 0;
        int MAKE_MESSAGE_ROOM_CONFERENCE = 1;
        int RESERVE_LINK_CONFERENCE = 2;
        int RESERVE_MESSAGE_ROOM_CONFERENCE = 3;
    }

    @Override
    public boolean onBackPressed() {
        // Without mainFragment, returning false leaves the back press to default handling;
        // otherwise the keyboard is hidden first so it doesn't stay up after the form is popped.
        if (mainFragment != null) {
            WhaleOnViewUtils.hideIme(nameEdit);
            mainFragment.popContentFragment();
            return true;
        }
        return false;
    }

    @Override
    public void onShown(@Nullable @org.jetbrains.annotations.Nullable Activity activity) {
        if (!isAdded()) {
            return;
        }

        // Opens the keyboard only when the name row is shown and still empty, so a pre-filled name
        // or a hidden name row (every works_on type but MAKE_LINK_CONFERENCE) leaves it closed.
        if (mainFragment != null && nameContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(nameEdit.getText())) {
            WhaleOnViewUtils.showIme(nameEdit);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created before any view is bound, so it exists for loadMyUserData and
        // loadProductPolicy in onViewCreated; it receives this fragment as its contract View.
        presenter = new WhaleOnPrepareRoomPresenter(conferenceService, this);
        rootView = inflater.inflate(LayoutResources.works_on_fragment_prepare_room_layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        scrollView = view.findViewById(ViewIds.works_on_prepare_room_scroll);
        toolbar = view.findViewById(ViewIds.works_on_prepare_room_toolbar);
        // Registered on the root so size changes, such as those from the resizing soft input mode,
        // rerun the tablet layout.
        rootView.addOnLayoutChangeListener(new TabletLayoutChangeListener(this));
        titleText = view.findViewById(ViewIds.works_on_prepare_room_title);
        nameTextView = view.findViewById(ViewIds.works_on_prepare_room_name_text);
        nameContainer = view.findViewById(ViewIds.works_on_prepare_room_name_container);
        ownRoomContainer = view.findViewById(ViewIds.works_on_prepare_room_own_container);
        nameEdit = view.findViewById(ViewIds.works_on_prepare_room_name_edit);
        waitingRoomContainer = view.findViewById(ViewIds.works_on_prepare_room_waiting_room_container);
        waitingRoomSwitch = view.findViewById(ViewIds.works_on_prepare_room_waiting_room_switch);
        ownRoomSwitch = view.findViewById(ViewIds.works_on_prepare_room_own_switch);
        translateSwitch = view.findViewById(ViewIds.works_on_prepare_room_translate_switch);
        withoutHostSwitch = view.findViewById(ViewIds.works_on_prepare_room_without_host_switch);
        waitingRoomSwitchContainer = view.findViewById(ViewIds.works_on_prepare_room_waiting_room_switch_container);
        ownRoomSwitchContainer = view.findViewById(ViewIds.works_on_prepare_room_own_switch_container);
        translateSwitchContainer = view.findViewById(ViewIds.works_on_prepare_room_translate_switch_container);
        translateContainer = view.findViewById(ViewIds.works_on_prepare_room_translate_container);
        withoutHostSwitchContainer = view.findViewById(ViewIds.works_on_prepare_room_without_host_switch_container);
        withoutHostContainer = view.findViewById(ViewIds.works_on_prepare_room_without_host_container);
        waitingRoomDivider = view.findViewById(ViewIds.works_on_prepare_room_waiting_room_divider);
        cancelButton = view.findViewById(ViewIds.works_on_prepare_room_cancel);
        nameDeleteButton = view.findViewById(ViewIds.works_on_prepare_room_name_delete);
        createButton = view.findViewById(ViewIds.works_on_prepare_room_create);
        manageOwnRoomButton = view.findViewById(ViewIds.works_on_prepare_room_manage_own);
        alertText = view.findViewById(ViewIds.alert);

        // Listeners are attached before the setChecked and setText calls below, so those
        // programmatic state changes run onCheckedChanged and the name watcher just as user input
        // does.
        waitingRoomSwitch.setOnCheckedChangeListener(this);
        ownRoomSwitch.setOnCheckedChangeListener(this);
        translateSwitch.setOnCheckedChangeListener(this);
        withoutHostSwitch.setOnCheckedChangeListener(this);

        waitingRoomSwitchContainer.setOnClickListener(this);
        ownRoomSwitchContainer.setOnClickListener(this);
        translateSwitchContainer.setOnClickListener(this);
        withoutHostSwitchContainer.setOnClickListener(this);
        nameDeleteButton.setOnClickListener(this);
        createButton.setOnClickListener(this);
        manageOwnRoomButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        nameEdit.setOnClickListener(this);

        // The hint carries the default name built from the service title, so an emptied field
        // still shows what that default is.
        String defaultRoomName = requireContext().getString(StringResourceIds.works_on_channel_default_name,
                WhaleOnViewStringUtils.getServiceTitle(requireContext()));
        nameEdit.setHint(defaultRoomName);
        progressDialog = new WhaleOnProgressDialog(view.getContext(), null);

        nameEdit.setSelection(nameEdit.getText().length());
        nameEdit.addTextChangedListener(new NameTextWatcher(this));
        presenter.loadMyUserData();

        WorksOnInitParameter parameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Only an init parameter whose launched-from value equals "works_on" selects the works_on
        // layout; a missing parameter falls to the history-based branch.
        boolean isWorksOn = parameter != null && Objects.equals(parameter.getLaunchedFrom(), "works_on");
        isWorksOnEntry = isWorksOn;

        if (isWorksOn) {
            presenter.loadProductPolicy();
            linkUrl = parameter.getMessageRoomId();
            // launchType 0: 바로 시작, 1: 예약
            if (parameter.getLaunchType() == 0) {
                // With no message room id this is a link meeting; otherwise it is tied to that
                // message room. The reservation branch below splits the same way.
                if (parameter.getMessageRoomId() == null) {
                    prepareType = PrepareType.MAKE_LINK_CONFERENCE;
                    titleText.setText(StringResourceIds.works_on_start_link_meeting);
                    createButton.setText(StringResourceIds.works_on_start_link_meeting);
                } else {
                    prepareType = PrepareType.MAKE_MESSAGE_ROOM_CONFERENCE;
                    titleText.setText(StringResourceIds.works_on_start_message_room_meeting);
                    createButton.setText(StringResourceIds.works_on_start_message_room_meeting);
                }
            } else if (parameter.getLaunchType() == 1) {
                if (parameter.getMessageRoomId() == null) {
                    prepareType = PrepareType.RESERVE_LINK_CONFERENCE;
                    titleText.setText(StringResourceIds.works_on_reserve_link_meeting);
                    createButton.setText(StringResourceIds.works_on_reserve_link_meeting);
                } else {
                    prepareType = PrepareType.RESERVE_MESSAGE_ROOM_CONFERENCE;
                    titleText.setText(StringResourceIds.works_on_reserve_message_room_meeting);
                    createButton.setText(StringResourceIds.works_on_reserve_message_room_meeting);
                }
            }
            if (prepareType == PrepareType.MAKE_LINK_CONFERENCE) { // 링크 회의를 바로 시작할 때만 이름 입력란을 보여준다.
                nameTextView.setVisibility(View.VISIBLE);
                nameContainer.setVisibility(View.VISIBLE);
            } else {
                nameTextView.setVisibility(View.GONE);
                nameContainer.setVisibility(View.GONE);
            }
            withoutHostContainer.setVisibility(View.VISIBLE);
            waitingRoomDivider.setVisibility(View.VISIBLE);
            // These flags are false unless setViewAboutProductPolicyInfo has already run, in which
            // case both rows start hidden until it applies the policy.
            waitingRoomContainer.setVisibility(
                    breakoutsAvailable ? View.VISIBLE : View.GONE);
            ownRoomContainer.setVisibility(
                            personalMeetingAvailable ? View.VISIBLE : View.GONE);
            translateContainer.setVisibility(View.GONE);
            manageOwnRoomButton.setVisibility(personalMeetingAvailable ? View.VISIBLE : View.GONE);
            // Setting the text runs NameTextWatcher, which shows the clear button and enables
            // create; the names set in the other branch do the same.
            nameEdit.setText(StringResourceIds.works_on_default_room_name);
        } else {
            WhaleOnHistoryManager historyManager = HistoryManagerHolder.historyManagerInstance;
            boolean ownRoomEnabled = historyManager.getLastOwnRoomEnabled();
            // The checked-change listener is already attached, so if this changes the switch,
            // onCheckedChanged also runs its own room branch.
            ownRoomSwitch.setChecked(ownRoomEnabled);
            if (ownRoomEnabled) {
                // Own room info may not be loaded yet; the progress dialog covers the wait, and
                // setViewAboutOwnRoomInfo fills in the name once the info arrives, provided the
                // switch is still on.
                if (presenter.getOwnRoomInfo() != null) {
                    nameEdit.setText(presenter.getOwnRoomInfo().roomName);
                } else {
                    if (isAdded() && progressDialog != null) {
                        progressDialog.show();
                    }
                }
            } else {
                String roomName = historyManager.lastNotOwnRoomName;
                // An empty saved name falls back to the same default name used as the hint.
                if (TextUtils.isEmpty(roomName)) {
                    roomName = requireContext().getString(StringResourceIds.works_on_channel_default_name, WhaleOnViewStringUtils.getServiceTitle(requireContext()));
                }
                nameEdit.setText(roomName);
            }
            // Outside works_on the without-host and translate rows are hidden, while waiting room,
            // own room and its manage button are always offered.
            withoutHostContainer.setVisibility(View.GONE);
            waitingRoomDivider.setVisibility(View.GONE);
            waitingRoomContainer.setVisibility(View.VISIBLE);
            ownRoomContainer.setVisibility(View.VISIBLE);
            translateContainer.setVisibility(View.GONE);
            manageOwnRoomButton.setVisibility(View.VISIBLE);
        }

        // The saved waiting room choice is restored only when the switch view itself is visible;
        // this reads the switch's own visibility flag, not its container's.
        if (waitingRoomSwitch.getVisibility() == View.VISIBLE) {
            waitingRoomSwitch.setChecked(HistoryManagerHolder.historyManagerInstance.getLastWaitingRoomEnabled());
        }

        // updateCreateState runs last so the create button reflects whatever name the branches
        // above left in the field, including an empty one.
        setDefaultBackground(requireContext(), scrollView, toolbar);
        updateCreateState();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from staying on screen after the fragment's views are
        // torn down.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // rootView is set in onCreateView and scrollView in onViewCreated, so layout and
        // background are reapplied only once both exist.
        if (rootView != null && scrollView != null) {
            setLayoutAboutTablet(rootView, scrollView);
            setDefaultBackground(requireContext(), scrollView, toolbar);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isAdded()) {
            return;
        }

        // Turning own room on shows the own room's name, or the progress dialog until it is
        // loaded; turning it off restores the last non-own name or the default.
        if (buttonView.getId() == ViewIds.works_on_prepare_room_own_switch) {
            if (isChecked) {
                if (presenter.getOwnRoomInfo() != null) {
                    nameEdit.setText(presenter.getOwnRoomInfo().roomName);
                } else {
                    if (isAdded() && progressDialog != null) {
                        progressDialog.show();
                    }
                }
            } else {
                WhaleOnHistoryManager historyManager = HistoryManagerHolder.historyManagerInstance;
                String roomName = historyManager.lastNotOwnRoomName;
                if (TextUtils.isEmpty(roomName)) {
                    roomName = requireContext().getString(StringResourceIds.works_on_channel_default_name, WhaleOnViewStringUtils.getServiceTitle(requireContext()));
                }
                nameEdit.setText(roomName);
            }
            // Waiting room rule, repeated in the without-host branch: hidden and unchecked when
            // own room and without host are both on, or breakouts are unavailable. E.g. own on and
            // without host on gives hidden; own off with breakouts available gives shown.
            if (isWorksOnEntry) {
                manageOwnRoomButton.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if ((isChecked && withoutHostSwitch.isChecked()) || !breakoutsAvailable) {
                    waitingRoomSwitch.setChecked(false);
                    waitingRoomContainer.setVisibility(View.GONE);
                } else {
                    waitingRoomContainer.setVisibility(View.VISIBLE);
                }
            }
        } else if (buttonView.getId() == ViewIds.works_on_prepare_room_waiting_room_switch) {
            if (isChecked) {
                hideAlertText();
            }
            // Logs the waiting room toggle as on or off; turning it on also clears any inline
            // alert.
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "create_channel.waitingroom", isChecked ? "on" : "off");
        } else if (buttonView.getId() == ViewIds.works_on_prepare_room_without_host_switch) {
            // Same rule as in the own room branch, seen from the other switch, but without the
            // isWorksOnEntry check used there.
            if ((isChecked && ownRoomSwitch.isChecked()) || !breakoutsAvailable) {
                waitingRoomSwitch.setChecked(false);
                waitingRoomContainer.setVisibility(View.GONE);
            } else {
                waitingRoomContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!isAdded()) {
            return;
        }

        int id = v.getId();
        // Clearing the text lets the watcher hide this button and disable create; focus returns to
        // the field for retyping.
        if (id == ViewIds.works_on_prepare_room_name_delete) {
            if (nameEdit != null) {
                nameEdit.setText("");
                nameEdit.requestFocus();
            }
        } else if (id == ViewIds.works_on_prepare_room_cancel) {
            requireActivity().onBackPressed();
        } else if (id == ViewIds.works_on_prepare_room_create) {
            if (mainFragment != null && nameEdit != null) {
                // The name is trimmed before validation, so a name of only spaces, which still
                // enables the button, reaches isChannelNameValid as an empty string.
                String channelName = nameEdit.getText().toString().trim();
                if (presenter.isChannelNameValid(channelName)) {

                    boolean isOwnRoom = ownRoomSwitch.isChecked();
                    WhaleOnHistoryManager historyManager = HistoryManagerHolder.historyManagerInstance;
                    // The own room and waiting room choices are saved before prepare is called, so
                    // the next visit restores them whatever prepare then does.
                    historyManager.updateLastOwnRoomEnabled(isOwnRoom);
                    boolean isWaitingRoomOn = waitingRoomSwitch.isChecked();
                    boolean isWithoutHost = withoutHostSwitch.isChecked();
                    boolean isTranslateOn = translateSwitch.isChecked();

                    historyManager.updateLastWaitingRoomEnabled(isWaitingRoomOn);
                    // Only a user-chosen name is saved; an own room name is left out so that
                    // turning own room off later restores the last non-own name.
                    if (!isOwnRoom) {
                        historyManager.updateLastNotOwnRoomName(channelName);
                    }
                    // prepareType picks the prepare arguments: only MAKE_LINK_CONFERENCE passes
                    // the typed name, and only the two reserve types set isReservation. The final
                    // else covers MAKE_MESSAGE_ROOM_CONFERENCE and NONE.
                    if (isWorksOnEntry) {
                        if (prepareType == PrepareType.RESERVE_LINK_CONFERENCE) {
                            presenter.prepare(linkUrl, null, isWaitingRoomOn, isWithoutHost, isOwnRoom, isTranslateOn, true);
                        } else if (prepareType == PrepareType.RESERVE_MESSAGE_ROOM_CONFERENCE) {
                            presenter.prepare(null, null, isWaitingRoomOn, isWithoutHost, isOwnRoom, isTranslateOn, true);
                        } else if (prepareType == PrepareType.MAKE_LINK_CONFERENCE) {
                            presenter.prepare(linkUrl, channelName, isWaitingRoomOn, isWithoutHost, isOwnRoom, isTranslateOn, false);
                        } else {
                            presenter.prepare(linkUrl, null, isWaitingRoomOn, isWithoutHost, isOwnRoom, isTranslateOn, false);
                        }
                    } else {
                        // Other launches use the four-argument overload with isPin always true.
                        presenter.prepare(channelName, isOwnRoom, isWaitingRoomOn, true);
                    }
                    WhaleOnViewUtils.hideIme(nameEdit);
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "create_channel.private", isOwnRoom ? "on" : "off");
                }
            }
        } else if (id == ViewIds.works_on_prepare_room_manage_own) {
            if (mainFragment != null) {
                mainFragment.openOwnChannelFragment();
            }
        } else if (id == ViewIds.works_on_prepare_room_name_edit) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "create_channel.title", "tap");
        } else if (id == ViewIds.works_on_prepare_room_without_host_switch_container) {
            // Tapping a switch's row toggles it, which runs onCheckedChanged just as tapping the
            // switch does.
            withoutHostSwitch.toggle();
        } else if (id == ViewIds.works_on_prepare_room_waiting_room_switch_container) {
            waitingRoomSwitch.toggle();
        } else if (id == ViewIds.works_on_prepare_room_own_switch_container) {
            ownRoomSwitch.toggle();
        } else if (id == ViewIds.works_on_prepare_room_translate_switch_container) {
            translateSwitch.toggle();
        }
    }

    @Override
    public Context getApplicationContext() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return requireActivity().getApplicationContext();
    }

    @Override
    public void alert(int resId) {
        // Alerts, like the other navigation calls below, go through mainFragment and are dropped
        // when it is unset.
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
    public void alertUpdateRequired() {
        if (mainFragment != null) {
            mainFragment.alertUpdateRequired();
        }
    }

    @Override
    public void alertNetwork(DialogInterface.OnClickListener listener) {
        if (mainFragment != null) {
            mainFragment.alertNetwork(listener);
        }
    }

    @Override
    public void alert(WhaleOnDialog.Builder builder) {
        if (mainFragment != null) {
            mainFragment.showDialog(builder, null);
        }
    }

    @Override
    public void popToLandingFragment() {
        if (mainFragment != null) {
            mainFragment.popToLandingFragmentOrExit();
        }
    }

    @Override
    public void showAlertText(int resId) {
        // The inline text stays visible until hideAlertText, which also runs when the waiting room
        // switch is turned on.
        alertText.setVisibility(View.VISIBLE);
        alertText.setText(resId);
    }

    @Override
    public void hideAlertText() {
        alertText.setVisibility(View.GONE);
    }

    @Override
    public void openCameraSettingFragment(String channelId, String channelName, String channelKey, String translateStartCommand, String translateStopCommand) {
        if (mainFragment != null && isAdded()) {
            mainFragment.openCameraSettingFragmentWithId(channelId, channelName, channelKey, true, translateStartCommand, translateStopCommand);
        }
    }

    @Override
    public void onCreateWorksOnMeeting(
            String meetingUrl,
            String meetingName,
            String password,
            boolean isTranslateSupported
    ) {
        WorksOnUIDelegate.getUiDelegate();
        // finishWhaleOn is called only when isTranslateSupported is true and mainFragment is set.
        if (isTranslateSupported) {
            if (mainFragment != null) {
                mainFragment.finishWhaleOn();
            }
        }
    }

    @Override
    public void setViewAboutOwnRoomInfo() {
        if (!isAdded()) {
            return;
        }
        // The name comes from own room info only while the switch is still on, so info arriving
        // after the user switched it off doesn't overwrite their name.
        if (ownRoomSwitch.isChecked()) {
            OwnRoomInfo ownRoomInfo = presenter.getOwnRoomInfo();
            if (ownRoomInfo != null) {
                nameEdit.setText(ownRoomInfo.roomName);
            }
        }
    }

    @Override
    public void setEnabledCreateButton(boolean enabled) {
        if (isAdded()) {
            createButton.setEnabled(enabled);
        }
    }

    @Override
    public void updateCreateState() {
        // Any non-empty text, even whitespace, enables create; trimming and validation happen on
        // click.
        String channelName = nameEdit.getText().toString();
        setEnabledCreateButton(channelName.length() > 0);
    }

    @Override
    public void setEnableOwnRoomSwitch(boolean enabled) {
        ownRoomSwitch.setEnabled(enabled);
    }

    @Override
    public void dismissProgressDialog() {
        // The isAdded and isShowing checks make a dismiss for a dialog that was never shown, or
        // after detachment, do nothing.
        if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setViewAboutProductPolicyInfo() {
        if (!isAdded()) {
            return;
        }
        ProductPolicyResponse.ProductPolicy productPolicy = presenter.getProductPolicyInfo();
        // A null policy leaves both feature flags and every row unchanged.
        if (productPolicy != null) {
            ProductPolicyResponse.ProductPolicy.AvailableFeatures availableFeatures = productPolicy.getSpecifications()
                    .getAvailableFeatures();
            personalMeetingAvailable = availableFeatures.getPersonalMeeting().getAvailable();
            breakoutsAvailable = availableFeatures.getBreakouts().getAvailable();
            // This own room visibility is replaced below by the prepare-type check.
            ownRoomContainer.setVisibility(personalMeetingAvailable ? View.VISIBLE : View.GONE);
            waitingRoomContainer.setVisibility(
                    breakoutsAvailable ? View.VISIBLE : View.GONE);
            // A hidden waiting room option is cleared, as the own room and without-host switches do.
            if (!breakoutsAvailable) {
                waitingRoomSwitch.setChecked(false);
            }
            translateContainer.setVisibility(View.GONE);

            // The own room row ends visible only when personal meetings are available and the
            // meeting is not tied to a message room; e.g. MAKE_MESSAGE_ROOM_CONFERENCE with
            // personal meetings available still hides it.
            if (prepareType != PrepareType.RESERVE_MESSAGE_ROOM_CONFERENCE && prepareType != PrepareType.MAKE_MESSAGE_ROOM_CONFERENCE) {
                if (availableFeatures.getPersonalMeeting().getAvailable()) {
                    ownRoomContainer.setVisibility(View.VISIBLE);
                } else {
                    ownRoomContainer.setVisibility(View.GONE);
                }
            } else {
                ownRoomContainer.setVisibility(View.GONE);
            }
        }
    }
}
