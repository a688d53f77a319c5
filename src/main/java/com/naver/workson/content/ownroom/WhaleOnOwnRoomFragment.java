/*
 * Screen for editing the user's own meeting room: its name, its six-character password and the
 * join-anytime switch. It also shows the room ID and an invite link the user can copy or share.
 * onCreateView creates an OwnRoomPresenter. onViewCreated binds views and listeners, then asks the
 * presenter to load the room. The presenter answers through onUpdatedOwnRoomInfo or
 * onUpdatedRoomLink. Save stays disabled until an edit or a switch toggle enables it, and each
 * press sends the fields to the presenter. Alerts, toasts and closing go through mainFragment when
 * one is attached.
 */
package com.naver.workson.content.ownroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.WhaleOnProfileImageView;

import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnOwnRoomFragment extends WhaleOnContentFragment
        implements WhaleOnOwnRoomContract.View,
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        View.OnFocusChangeListener {
    
    public View scrollContainer;
    public View toolbarView;
    public WhaleOnProfileImageView profileImage;
    public View rootView;
    public TextView closeButton;
    public TextView saveButton;
    public TextView profileTitle;
    public TextView toolbarTitle;
    public EditText roomNameEdit;
    public View roomNameClearButton;
    /**
     * Kept so onUpdatedOwnRoomInfo can remove the previous watcher before adding a new one.
     */
    public TextChangeWatcher roomNameWatcher;
    public EditText passwordEdit;
    public TextView roomIdText;
    public TextView linkText;
    public View passwordClearButton;
    public TextChangeWatcher passwordWatcher;
    public Switch joinAnytimeSwitch;

    public OwnRoomPresenter presenter;
    
    /**
     * The link goes through insertEnterForPreventWrap using the view's measured width and paint. A
     * copy icon is then appended whose listener holds the original link, so copying ignores any
     * inserted breaks. Each call attaches a new WidthSyncLayoutListener of type 1 to the link
     * view.
     */
    public final void showRoomLink(final String linkText) {
        String newLinkText = WhaleOnViewStringUtils.insertEnterForPreventWrap(linkText, this.linkText.getMeasuredWidth(), this.linkText.getPaint());
        SpannableStringBuilder roomLinkBuilder = WhaleOnViewStringUtils.appendImageButtonEndOfString(this.linkText.getContext(), this.linkText, newLinkText, DrawableIds.works_on_icon_copy, 0, 1, new CopyUrlClickListener(linkText));
        this.linkText.setText(roomLinkBuilder);
        this.linkText.getViewTreeObserver().addOnGlobalLayoutListener(new WidthSyncLayoutListener(this, 1));
    }

    public static WhaleOnOwnRoomFragment newInstance() {
        Bundle args = new Bundle();
        WhaleOnOwnRoomFragment fragment = new WhaleOnOwnRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }
    
    @Override
    public int getSystemBarColorRes() {
        if(WhaleOnViewUtils.isTablet(this)) {
            return ColorResourceIds.works_on_white_opa70;
        }
        else {
            return ColorResourceIds.works_on_contents_toolbar_bg;
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter exists before any view is bound. The first request to it is loadUserInfo
        // at the end of onViewCreated, after every field it fills is in place.
        presenter = new OwnRoomPresenter(this, conferenceService);
        rootView = inflater.inflate(LayoutResources.works_on_fragment_own_channel_layout, container, false);
        return rootView;
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        scrollContainer = view.findViewById(ViewIds.scroll_container);
        toolbarView = view.findViewById(ViewIds.toolbar);
        closeButton = view.findViewById(ViewIds.own_room_close);
        toolbarTitle = view.findViewById(ViewIds.toolbar_title);
        saveButton = view.findViewById(ViewIds.own_room_save);
        // Save starts disabled. Only a later edit or a switch toggle enables it.
        saveButton.setEnabled(false);
        
        rootView.addOnLayoutChangeListener(new TabletLayoutListener(this));
        profileImage = view.findViewById(ViewIds.profile);
        profileTitle = view.findViewById(ViewIds.profile_title);
        profileImage.setSize(DimenResourceIds.works_on_own_channel_profile_size);
        Context context = getContext();
        // The profile URL is requested only when a context and conference init parameters both
        // exist. ProfileResultHandler receives the result.
        if(null != context) {
            WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
            if(null != initParameter) {
                WorksOnUIDelegate.getUiDelegate().getProfileUrl(context, initParameter.getAccountName(), initParameter.getLaunchedFrom(), new ProfileResultHandler(this, context));
            }
        }
        roomNameEdit = view.findViewById(ViewIds.room_name);
        roomNameClearButton = view.findViewById(ViewIds.room_name_clear);
        // Clear buttons stay hidden until their field gains focus; see onFocusChange.
        roomNameClearButton.setVisibility(View.GONE);
        roomIdText = view.findViewById(ViewIds.room_id);
        linkText = view.findViewById(ViewIds.link);
        passwordEdit = view.findViewById(ViewIds.password_edit);
        passwordClearButton = view.findViewById(ViewIds.password_clear);
        passwordClearButton.setVisibility(View.GONE);
        joinAnytimeSwitch = view.findViewById(ViewIds.enabled_join_any_time_switch);
        
        // The 30-character cap matches the limit that updateSaveEnabled checks.
        roomNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // The hint is a default room name built from the service title. Save uses it when the name
        // field is left empty.
        String roomNameHint = requireContext().getString(StringResourceIds.works_on_channel_default_name, WhaleOnViewStringUtils.getServiceTitle(requireContext()));
        roomNameEdit.setHint(roomNameHint);
        joinAnytimeSwitch.setOnCheckedChangeListener(this);
        closeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        roomNameEdit.setOnFocusChangeListener(this);
        passwordEdit.setOnFocusChangeListener(this);
        roomNameClearButton.setOnClickListener(this);
        passwordClearButton.setOnClickListener(this);
        View shareButton = view.findViewById(ViewIds.share_link_btn);
        shareButton.setOnClickListener(this);
    
        // Called last so the presenter's answer finds every view and listener already bound.
        presenter.loadUserInfo();
    
        // Type 0 of WidthSyncLayoutListener watches the root view's layout. Type 1 is attached to
        // the link text in showRoomLink.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new WidthSyncLayoutListener(this, 0));
        roomNameEdit.setOnClickListener(this);
        passwordEdit.setOnClickListener(this);
        
        setDefaultBackground(requireContext(), scrollContainer, toolbarView);
    }
    
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        
        // A configuration change before the views exist is ignored. Otherwise the tablet layout
        // and background are reapplied, and another width-sync listener is added.
        if (this.rootView != null && this.scrollContainer != null) {
            setLayoutAboutTablet(this.rootView, this.scrollContainer);
            setDefaultBackground(requireContext(), scrollContainer, toolbarView);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new WidthSyncLayoutListener(this, 0));
        }
    }
    
    @Override
    public boolean onBackPressed() {
        // Back closes the screen. It returns false when no main fragment can pop it.
        return close();
    }
    
    @Override
    public Context getApplicationContext() {
        // Relies on requireActivity, which throws if the fragment isn't attached to an activity.
        return requireActivity().getApplicationContext();
    }
    
    @Override
    public void onUpdatedOwnRoomInfo(OwnRoomInfo ownRoomInfo) {
        roomNameEdit.setText(ownRoomInfo.getRoomName());
        roomIdText.setText(WhaleOnViewStringUtils.formatRoomId(ownRoomInfo.getRoomId()));
        // The password is rewritten only when it differs, so the cursor isn't reset for nothing.
        // When it is rewritten, the cursor moves to the end.
        if (!TextUtils.equals(passwordEdit.getText(), ownRoomInfo.getPassword())) {
            String password = ownRoomInfo.getPassword();
            passwordEdit.setText(password);
            passwordEdit.setSelection(password.length());
        }
        showRoomLink(ownRoomInfo.getInviteUrl());
        joinAnytimeSwitch.setChecked(ownRoomInfo.isEnabledJoinAnytime());
        // setChecked above fires onCheckedChanged when the state flips, which can enable save. It is
        // disabled again here so loaded values do not count as an edit.
        saveButton.setEnabled(false);
        // Watchers are attached only after the loaded values are set, so filling the fields
        // doesn't enable save. Any earlier watcher is removed first so repeated loads don't stack
        // listeners. Type 0 watches the password, type 1 the name.
        if (null != this.passwordWatcher) {
            this.passwordEdit.removeTextChangedListener(this.passwordWatcher);
        }
        this.passwordWatcher = new TextChangeWatcher(this, 0);
        this.passwordEdit.addTextChangedListener(this.passwordWatcher);
        
        if (null != this.roomNameWatcher) {
            this.roomNameEdit.removeTextChangedListener(this.roomNameWatcher);
        }
        this.roomNameWatcher = new TextChangeWatcher(this, 1);
        this.roomNameEdit.addTextChangedListener(this.roomNameWatcher);
    }
    
    @Override
    public void onUpdatedRoomLink(String roomLink) {
        // Only the link view changes; the other fields keep their current text.
        showRoomLink(roomLink);
    }
    
    @Override
    public void alertNetwork(DialogInterface.OnClickListener confirmListener) {
        // Without a main fragment the alert is dropped, and the confirm listener never runs.
        if(null != mainFragment) {
            mainFragment.alertNetwork(confirmListener);
        }
    }
    
    @Override
    public void alertError() {
        if(null != mainFragment) {
            mainFragment.alertError();
        }
    }
    
    /**
     * Save is allowed only when the name has 1 to 30 characters and the password has exactly 6.
     * For example, name Team with password 123456 enables save, while an empty name or a
     * 5-character password disables it. The characters themselves are not checked.
     */
    public static void updateSaveEnabled(WhaleOnOwnRoomFragment fragment) {
        String roomName = fragment.roomNameEdit.getText().toString();
        boolean isNotOver = roomName.length() <= 30;
        boolean isNotEmpty = !roomName.isEmpty();
        String password = fragment.passwordEdit.getText().toString();
        boolean isSixDigit = password.length() == 6;
        
        fragment.saveButton.setEnabled(isNotOver && isNotEmpty && isSixDigit);
    }
    
    @Override
    public boolean close() {
        if (mainFragment != null) {
            // The keyboard is hidden before the screen is popped, with the password field as the
            // anchor.
            WhaleOnViewUtils.hideIme(passwordEdit);
            mainFragment.popContentFragment();
            return true;
        }
        return false;
    }
    
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Clicks that arrive after the fragment detaches are ignored.
        if(!isAdded()) return;
        if (id == ViewIds.own_room_close) {
            close();
        } else if (id == ViewIds.own_room_save) {
            // Disabled right away so a second tap can't send another update. It stays off until a
            // later edit or toggle.
            saveButton.setEnabled(false);
            
            String name = roomNameEdit.getText().toString();
            // An empty name is replaced by the hint and written back to the field, so the saved
            // name matches what is shown.
            if (TextUtils.isEmpty(name)) {
                name = roomNameEdit.getHint().toString();
                roomNameEdit.setText(name);
            }
            presenter.updateOwnRoomInfo(name, passwordEdit.getText().toString(), this.joinAnytimeSwitch.isChecked());

        } else if (id == ViewIds.share_link_btn) {
            Context context = roomIdText.getContext();
            String roomId = roomIdText.getText().toString();
            String roomName = roomNameEdit.getText().toString();
            String roomPassword = passwordEdit.getText().toString();
            // Line breaks and spaces are stripped to undo what showRoomLink inserted, which gives
            // the link back as one continuous string.
            String roomLink = this.linkText.getText().toString().replace("\n", "");
            roomLink = roomLink.replace(" ", "");
            String shareText = presenter.getRoomInfoStr(context, roomName, roomId, roomPassword, roomLink);
            // An empty result shows an error toast, through the main fragment when one exists or
            // directly otherwise.
            if (TextUtils.isEmpty(shareText)) {
                if(null != mainFragment) {
                    mainFragment.toast(StringResourceIds.works_on_alert_error);
                } else {
                    Toast.makeText(context, StringResourceIds.works_on_alert_error, Toast.LENGTH_LONG).show();
                }
            } else {
                WhaleOnViewUtils.shareText(context, shareText);
            }
            // The share tap is logged whether or not a share text was built.
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "mymeeting.share", "tap");
        } else if (id == ViewIds.room_name_clear) {
            roomNameEdit.setText("");
        } else if (id == ViewIds.password_clear) {
            passwordEdit.setText("");
        } else if (id == ViewIds.room_name) {
            // Taps on the edit fields are only logged. Clear-button visibility follows focus
            // instead.
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "mymeeting.title", "tap");
        } else if (id == ViewIds.password_edit){
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "mymeeting.password", "tap");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggling enables save only with a 6-digit password. An empty name is allowed, since save
        // falls back to the hint.
        this.saveButton.setEnabled(passwordEdit.getText().length() == 6);
        WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "mymeeting.no_host", isChecked ? "on" : "off");
    }


    @Override
    public void onFocusChange(View view, boolean focusedIn) {
        if (view == roomNameEdit) {
            // Each clear button is visible only while its own field has focus.
            roomNameClearButton.setVisibility(focusedIn ? View.VISIBLE : View.GONE);
        } else if (view == passwordEdit) {
            passwordClearButton.setVisibility(focusedIn ? View.VISIBLE : View.GONE);
        }
    }
    
    @Override
    public void toast(int stringResId) {
        if(null != mainFragment) {
            // The toast is dropped when no main fragment is attached.
            mainFragment.toast(stringResId);
        }
    }
}
