/*
 * Lets the user edit their own room's title, password and no-host flag, and share its link,
 * through an OwnRoomPresenterImpl created in onCreateView. onViewCreated binds the views and
 * listeners, then calls the presenter's loadRoom. onRoomLoaded fills the fields through
 * bindRoomInfo and only then attaches the text watchers, so the first fill does not count as a
 * user edit. Submit and share read the current field values and pass them to the presenter's
 * updateRoom and buildShareText. The profile header is filled separately through
 * ProfileLoadCallback, and theme colours are reapplied on each visibility change.
 */
package com.naver.whale.whaleon.content.ownroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.widget.WhaleOnProfileImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.PinLogValues;
import unnamed.R;
import unnamed.RoomInfo;
import unnamed.TextEllipsizer;
import unnamed.ThemeColors;

/**
 * Settings screen for the user's own room: title, 6-character password, no-host switch and share
 * link. Submit stays disabled until an edit passes updateSubmitState or the switch is toggled
 * with a 6-character password.
 */
public class WhaleOnOwnRoomFragment extends WhaleOnContentFragment
        implements BaseLoginActivity.CameraSettingView, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
                   View.OnFocusChangeListener {
    public BaseLoginActivity.CameraSettingPresenter presenter;
    public View headerView;
    public ScrollView scrollView;
    public TextView headerTitle;

    public TextView closeButton;
    public TextView submitButton;

    public View rootView;
    public WhaleOnProfileImageView profileImage;
    public TextView hostLabel;
    public TextView hostNameText;
    public View dividerView;
    public TextView profileLabel;
    public TextView inviteText;
    public TextView subtitleText;
    public TextView footerLabel;
    public EditText titleEdit;
    public View clearTitleView;
    public TextView meetingIdText;
    public TextView linkText;
    public EditText passwordEdit;
    public View passwordClearView;
    public Switch noHostSwitch;
    public TextView footerText;
    public List<View> dividerViews;
    /**
     * Full, unshortened URL from the last setLinkUrl call, used by submitRoom for the share text;
     * it stays "" until a URL arrives.
     */
    private String linkUrl = "";

    /**
     * Kept so addPasswordWatcher and addTitleWatcher can remove the previous watcher before adding
     * a new one. Without that, each further onRoomLoaded would stack another watcher.
     */
    public TextWatcher passwordWatcher;
    public TextWatcher titleWatcher;

    /**
     * Waits for one layout pass. If the close button and title together are at least as wide as
     * the root, the title is narrowed to what remains. For example, root 400, close 80, title 350:
     * 430 >= 400, so the title width becomes 320.
     */
    public final void updateLayoutWidth() {
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the check runs once per call; the requestLayout below
                        // would otherwise re-run it on every later layout.
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        if (rootView.getMeasuredWidth()
                                <= closeButton.getMeasuredWidth() + headerTitle.getMeasuredWidth()) {
                            headerTitle.getLayoutParams().width =
                                    rootView.getMeasuredWidth() - closeButton.getMeasuredWidth();
                            headerTitle.requestLayout();
                        }
                    }
                });
    }

    public static WhaleOnOwnRoomFragment newInstance() {
        Bundle args = new Bundle();
        WhaleOnOwnRoomFragment fragment = new WhaleOnOwnRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitleResId() {
        if (WhaleOnUtils.isFloatingMode()) {
            return 32;
        }
        return 16;
    }

    @Override
    public boolean shouldInterceptBack() {
        return close();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

        Context context = getContext();
        // ThemeColors needs a context, so nothing is recoloured while detached. Otherwise all
        // colours are re-read on each visibility change.
        if (context == null) {
            return;
        }

        int textPrimaryColor = ThemeColors.getColor(context, R.color.whaleon_text_tertiary_00);
        int textSecondaryColor = ThemeColors.getColor(context, R.color.whaleon_text_secondary);
        int textLinkColor = ThemeColors.getColor(context, R.color.whaleon_blue_05);
        int textHintColor = ThemeColors.getColor(context, R.color.whaleon_text_tertiary_01);
        int dividerColor =
                ThemeColors.getColor(context, R.color.whaleon_background_contrast_00);
        int lineColor = ThemeColors.getColor(context, R.color.whaleon_background_base_00);

        applyBackground(context, scrollView, headerView);

        hostNameText.setTextColor(textPrimaryColor);
        hostLabel.setTextColor(textSecondaryColor);
        dividerView.setBackgroundColor(dividerColor);
        profileLabel.setTextColor(textPrimaryColor);
        titleEdit.setTextColor(textPrimaryColor);
        inviteText.setTextColor(textPrimaryColor);
        meetingIdText.setTextColor(textLinkColor);
        subtitleText.setTextColor(textPrimaryColor);
        passwordEdit.setTextColor(textPrimaryColor);
        passwordEdit.setHintTextColor(textHintColor);
        footerLabel.setTextColor(textPrimaryColor);
        linkText.setTextColor(textLinkColor);
        // The track is picked from the switch's current state, the same choice onCheckedChanged
        // makes on each toggle.
        noHostSwitch.setTrackResource(
                noHostSwitch.isChecked() ? R.drawable.whaleon_switch_track_selected
                        : R.drawable.whaleon_switch_track_mask);
        noHostSwitch.setTextColor(textPrimaryColor);
        noHostSwitch.setBackgroundColor(dividerColor);
        footerText.setTextColor(textSecondaryColor);

        for (View divider : dividerViews) {
            divider.setBackgroundColor(lineColor);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.color.whaleon_own_room_background;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view and the listener from getStateListener. It
        // is created before the views exist because onViewCreated calls loadRoom on it.
        presenter = new OwnRoomPresenterImpl(this, getStateListener());
        rootView = inflater.inflate(R.layout.whaleon_own_room_fragment_contents, container, false);
        return rootView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = view.findViewById(R.id.scrollView);
        headerView = view.findViewById(R.id.header_view);
        closeButton = view.findViewById(R.id.close_button);
        headerTitle = view.findViewById(R.id.header_title);
        submitButton = view.findViewById(R.id.submit_button);

        // Submit starts off. Only the text watchers, the no-host switch and onRoomLoaded change it
        // afterwards.
        submitButton.setEnabled(false);

        matchLayoutSizes(rootView, scrollView);

        profileImage = view.findViewById(R.id.whaleon_profile_image);
        hostNameText = view.findViewById(R.id.host_name_text);
        hostLabel = view.findViewById(R.id.host_label);
        profileImage.setImageSize(R.dimen.whaleon_profile_medium_image_size);
        // Called only after profileImage and hostNameText are bound, since ProfileLoadCallback
        // does nothing while either is null.
        loadProfileImage();

        dividerView = view.findViewById(R.id.divider_view);
        profileLabel = view.findViewById(R.id.profile_label);
        inviteText = view.findViewById(R.id.invite_title);
        subtitleText = view.findViewById(R.id.invite_subtitle);
        footerLabel = view.findViewById(R.id.footer_label);
        titleEdit = view.findViewById(R.id.title_edit);
        clearTitleView = view.findViewById(R.id.clear_title_view);
        clearTitleView.setVisibility(View.GONE);

        meetingIdText = view.findViewById(R.id.meeting_id_text);
        linkText = view.findViewById(R.id.link_text);

        passwordEdit = view.findViewById(R.id.password_edit);
        passwordClearView = view.findViewById(R.id.clear_password_view);
        passwordClearView.setVisibility(View.GONE);

        noHostSwitch = view.findViewById(R.id.no_host_switch);
        footerText = view.findViewById(R.id.footer_text);

        // Double-brace initialisation creates an anonymous ArrayList subclass holding the five
        // divider lines. onVisibilityChanged recolours them together.
        dividerViews = new ArrayList<View>() {
            {
                add(view.findViewById(R.id.divider_top));
                add(view.findViewById(R.id.divider_middle));
                add(view.findViewById(R.id.divider_bottom));
                add(view.findViewById(R.id.divider_member));
                add(view.findViewById(R.id.last_divider_view));
            }
        };

        // Limits typed titles to 30 characters, the same upper bound updateSubmitState checks.
        titleEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(30)});
        noHostSwitch.setOnCheckedChangeListener(this);

        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        titleEdit.setOnFocusChangeListener(this);
        passwordEdit.setOnFocusChangeListener(this);
        clearTitleView.setOnClickListener(this);
        passwordClearView.setOnClickListener(this);

        View copyLinkView = view.findViewById(R.id.copy_link_view);
        copyLinkView.setOnClickListener(this);

        // loadRoom is called once every field and listener is bound, because onRoomLoaded and
        // onUrlReceived write into these views.
        presenter.loadRoom();
        updateLayoutWidth();

        titleEdit.setOnClickListener(this);
        passwordEdit.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The title goes back to wrap_content before it is measured again, so a width narrowed
        // earlier by updateLayoutWidth is not kept after the configuration change.
        headerTitle.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerTitle.requestLayout();

        updateLayoutWidth();
    }

    public final void setTitle(String title) {
        titleEdit.setText(title);
    }

    public final void setMeetingId(@NonNull String id) {
        meetingIdText.setText(id);
    }

    public final void setPassword(@NonNull String password) {
        passwordEdit.setText(password);
        // Places the cursor after the last character of the new password.
        passwordEdit.setSelection(password.length());
    }

    public final void setLinkUrl(@NonNull String url) {
        // The URL is shortened to linkText's current measured width, so the result depends on
        // linkText having been laid out. The copy action in the span uses the full url, not the
        // shortened text.
        int maxWidth = linkText.getMeasuredWidth();
        linkUrl = url;

        String ellipsizedUrl = TextEllipsizer.ellipsize(url, maxWidth, linkText.getPaint());
        SpannableStringBuilder linkString = FormatUtils.createLinkSpan(
                linkText.getContext(), linkText, ellipsizedUrl,
                R.drawable.whaleon_link_copy_icon, 0, 1, view -> {
                    FormatUtils.copyToClipboard(view.getContext(), url);
                    Analytics.sendEvent("whale", "whaleOn", "mymeeting.copy_url", "tap");
                });

        linkText.setText(linkString);
        linkText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                linkText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void setNoHostChecked(boolean checked) {
        noHostSwitch.setChecked(checked);
    }

    @Override
    public void showMessage(int resId) {
        // Each of these view callbacks for the presenter does nothing when no main fragment is
        // attached.
        if (getMainFragment() != null) {
            getMainFragment().showSnackbar(resId);
        }
    }

    @Override
    public void showDialog(DialogInterface.OnClickListener listener) {
        if (getMainFragment() != null) {
            getMainFragment().showConfirmDialog(listener);
        }
    }

    @Override
    public void dismissLoading() {
        if (getMainFragment() != null) {
            getMainFragment().showOkDialog();
        }
    }

    @Override
    public boolean close() {
        // Hides the keyboard before leaving. With no main fragment, neither step happens, and the
        // false result makes shouldInterceptBack report the back press as unhandled.
        if (getMainFragment() != null) {
            WhaleOnUtils.hideKeyboard(passwordEdit);
            getMainFragment().resetContent();
            return true;
        }
        return false;
    }

    public final void bindRoomInfo(RoomInfo info) {
        setTitle(info.getTitle());
        setMeetingId(FormatUtils.formatRoomId(info.getRoomId()));
        // The password is rewritten only when it differs. An unchanged value keeps the cursor
        // where it is and does not fire the password watcher, since setText always notifies
        // watchers.
        if (!TextUtils.equals(passwordEdit.getText(), info.getPassword()))
            setPassword(info.getPassword());
        setLinkUrl(info.getUrl());
        setNoHostChecked(info.isNoHost());
    }

    @Override
    public void onUrlReceived(String url) {
        setLinkUrl(url);
    }

    @Override
    public void onRoomLoaded(RoomInfo info) {
        bindRoomInfo(info);
        // setNoHostChecked above fires onCheckedChanged when the state changes, and that enables
        // submit for a 6-character password. Disabling it here makes a freshly loaded room start
        // with submit off.
        submitButton.setEnabled(false);

        // Attached after the fields are filled, so the first bindRoomInfo does not trigger
        // updateSubmitState.
        addPasswordWatcher();
        addTitleWatcher();
    }

    public final void addPasswordWatcher() {
        if (passwordWatcher != null) {
            passwordEdit.removeTextChangedListener(passwordWatcher);
        }
        passwordWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
        };
        passwordEdit.addTextChangedListener(passwordWatcher);
    }

    public final void addTitleWatcher() {
        if (titleWatcher != null) {
            titleEdit.removeTextChangedListener(titleWatcher);
        }
        titleWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
        };
        titleEdit.addTextChangedListener(titleWatcher);
    }

    public final void updateSubmitState() {
        String title = titleEdit.getText().toString();
        // For example, title "Room" with password "12345" disables submit, and "123456" enables
        // it. An empty title always disables it, even though submitting an empty title would fall
        // back to the hint.
        boolean isCorrectTitle = title.length() <= 30 && !title.isEmpty();

        boolean isCorrectPassword = passwordEdit.getText().toString().length() == 6;
        submitButton.setEnabled(isCorrectTitle && isCorrectPassword);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Clicks are ignored once the fragment is no longer added, because the branches below
        // touch views, the presenter and the main fragment.
        if (!isAdded()) {
            return;
        }
        if (id == R.id.close_button) {
            close();
        } else if (id == R.id.submit_button) {
            // Disabled before the update is sent. Writing the hint into the field below fires the
            // title watcher, which can enable submit again right away.
            submitButton.setEnabled(false);

            String title = titleEdit.getText().toString();
            // An empty title is replaced by the hint, which is written back into the field and
            // sent to the presenter.
            if (TextUtils.isEmpty(title)) {
                title = titleEdit.getHint().toString();
                titleEdit.setText(title);
            }

            presenter.updateRoom(
                    title,
                    passwordEdit.getText().toString(),
                    noHostSwitch.isChecked());

        } else if (id == R.id.copy_link_view) {
            // Sharing goes through submitRoom. The clipboard copy belongs to the link span that
            // setLinkUrl builds.
            submitRoom();
            Analytics.sendEvent("whale", "whaleOn", "mymeeting.share", "tap");
        } else if (id == R.id.clear_title_view) {
            titleEdit.setText("");
        } else if (id == R.id.clear_password_view) {
            passwordEdit.setText("");
        } else if (id == R.id.title_edit) {
            Analytics.sendEvent("whale", "whaleOn", "mymeeting.title", "tap");
        } else if (id == R.id.password_edit) {
            Analytics.sendEvent("whale", "whaleOn", "mymeeting.password", "tap");
        }
    }

    @Override
    public boolean isLandscapeOnly() {
        return true;
    }

    public final void submitRoom() {
        // The meeting id is read as displayed, already formatted by FormatUtils.formatRoomId in
        // bindRoomInfo, and linkUrl is the full URL. A null or empty result from buildShareText
        // skips both the notice and the share.
        String meetingId = meetingIdText.getText().toString();
        String roomTitle = titleEdit.getText().toString();
        String pinCode = passwordEdit.getText().toString();

        String stringToCopy = linkUrl;
        String copiedUrl = presenter.buildShareText(meetingId, roomTitle, pinCode, stringToCopy);
        if (!TextUtils.isEmpty(copiedUrl)) {
            // The notice shows as a snackbar when a main fragment exists, and as a long toast
            // otherwise.
            if (getMainFragment() != null) {
                getMainFragment().showSnackbar(R.string.whaleon_link_copied);
            } else {
                Toast.makeText(getContext(), R.string.whaleon_link_copied, Toast.LENGTH_LONG).show();
            }
            WhaleOnUtils.shareText(getContext(), copiedUrl);
        }
    }

    public final void loadProfileImage() {
        // The callback needs a context. Without one no profile request is made, and the header
        // keeps its layout defaults.
        Context context = getContext();
        if (context == null) {
            return;
        }
        WhaleOnImageLoader.getInstance()
                .requestProfile(new ProfileLoadCallback(this, context), WhaleOnSessionManager.getInstance()
                        .getAccount()
                        .getId());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // This also runs when setNoHostChecked changes the switch from code, so the submit update
        // and the analytics event below fire for loaded values too.
        noHostSwitch.setTrackResource(b ? R.drawable.whaleon_switch_track_selected
                : R.drawable.whaleon_switch_track_mask);
        // Only a 6-character password enables submit. An empty title falls back to the hint.
        submitButton.setEnabled(passwordEdit.getText().length() == 6);
        Analytics.sendEvent("whale", "whaleOn", "mymeeting.no_host",
                b ? PinLogValues.PinAction.on() : PinLogValues.PinAction.off());
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Each clear button shows only while its own field has focus; both start GONE in
        // onViewCreated.
        if (view == titleEdit) {
            clearTitleView.setVisibility(b ? View.VISIBLE : View.GONE);
        } else if (view == passwordEdit) {
            passwordClearView.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }
}
