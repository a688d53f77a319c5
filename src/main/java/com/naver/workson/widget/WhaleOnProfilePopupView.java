/*
 * Wraps a full-screen PopupWindow for editing a display name and profile picture. The constructor
 * finds the views in the inflated layout. It wires this object as the click and switch listener
 * and the helper classes as text, editor and dismiss listeners. The show methods fill the views
 * for a given member or for the local user and then show the window. Button and switch events go
 * to the Delegate, while the popup itself only fills, shows and hides views. destroy dismisses a
 * showing popup and drops the name watcher.
 */
package com.naver.workson.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.DimenResourceIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

public final class WhaleOnProfilePopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @IntDef({ViewType.CAMERA_SETTING, ViewType.RENAME_USER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        int CAMERA_SETTING = 1;
        // Evaluates to 2.
        int RENAME_USER = ViewType.CAMERA_SETTING + 1;
    }

    /**
     * Every method has an empty default, so a caller overrides only the callbacks it needs;
     * isStudy defaults to false.
     */
    public interface Delegate {
        default void onBackgroundClicked() {}

        default void onConfirmClicked() {}

        default boolean isStudy() { return false; }

        default void setFirstLetterOnProfile(Bitmap bitmap) {}

        default void setIsUsingImageProfile(boolean isChecked) {}
    }

    public final View popupContentView;

    public final PopupWindow popupWindow;
    /**
     * The member being edited, or null when the popup shows the local user or has been dismissed.
     */
    public WhaleOnMemberWrapper member = null;
    public final ViewGroup parentView;
    public final Delegate delegate;

    public final WhaleOnProfileImageView profileImageView;

    public final TextView alertText;
    /**
     * Fixed at construction; only CAMERA_SETTING can show defaultNameText.
     */
    public final int popupType;

    public final Switch imageProfileSwitch;
    public final EditText nameEditText;
    public final TextView defaultNameText;

    public ProfilePopupTextWatcher nameTextWatcher;
    /**
     * Read by showMyProfilePopup, so it must be set before that call to take effect.
     */
    public boolean defaultNameVisible;

    public WhaleOnProfilePopupView(@ViewType int viewType,
                                    final ViewGroup parent,
                                    View popupView,
                                    Delegate delegate) {
        parentView = parent;
        popupType = viewType;
        this.delegate = delegate;
        popupContentView = popupView;

        ImageView closeImageView = popupContentView.findViewById(ViewIds.works_on_popup_close);
        profileImageView = popupContentView.findViewById(ViewIds.works_on_profile_popup_profile_image_view);

        alertText = popupContentView.findViewById(ViewIds.alert);

        TextView confirmButton = popupContentView.findViewById(ViewIds.works_on_profile_popup_confirm);

        imageProfileSwitch = popupContentView.findViewById(ViewIds.works_on_profile_popup_switch);
        nameEditText = popupContentView.findViewById(ViewIds.works_on_profile_popup_edit_name);
        defaultNameText = popupContentView.findViewById(ViewIds.works_on_profile_default_name);

        // The profile circle starts tinted with the colour picked for the init parameters' user.
        profileImageView.setColorFilter(ProfileManagerHolder.profileManagerInstance.getColor(
                ConferenceManagerHolder.conferenceManagerInstance.initParameters.getUserId()));

        closeImageView.setOnClickListener(this);
        nameEditText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        popupContentView.findViewById(ViewIds.works_on_profile_popup_background).setOnClickListener(this);

        profileImageView.setSize(DimenResourceIds.works_on_profile_popup_profile_size);

        // MATCH_PARENT in both directions, so the popup covers the parent window and taps on its
        // background view reach onClick.
        popupWindow = new PopupWindow(popupContentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Adjust-resize lets the window shrink for the soft keyboard, and focusable lets the
        // EditText take input.
        popupWindow.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.update();

        popupWindow.setOnDismissListener(new ProfilePopupDismissListener(this));

        imageProfileSwitch.setOnCheckedChangeListener(this);
        nameEditText.setVisibility(View.VISIBLE);
        nameEditText.requestFocus();

        nameTextWatcher = new ProfilePopupTextWatcher(this);
        nameEditText.addTextChangedListener(nameTextWatcher);
        nameEditText.setOnEditorActionListener(new ProfilePopupEditorActionListener(this));
        // The switch stays hidden until setProfileImage shows it.
        imageProfileSwitch.setVisibility(View.GONE);
        hideAlertText();
    }

    /**
     * The two factories differ only in ViewType; each inflates a fresh layout with no parent,
     * which the PopupWindow then holds as its content.
     */
    public static WhaleOnProfilePopupView createCameraSettingPopup(final ViewGroup parent,
                                                                   LayoutInflater inflater,
                                                                   Delegate delegate) {
        return new WhaleOnProfilePopupView(ViewType.CAMERA_SETTING,
                parent,
                inflater.inflate(LayoutResources.works_on_profile_pop_up_view_layout, null),
                delegate);
    }

    public static WhaleOnProfilePopupView createRenameUserPopup(final ViewGroup parent,
                                                                LayoutInflater inflater,
                                                                Delegate delegate) {
        return new WhaleOnProfilePopupView(ViewType.RENAME_USER,
                parent,
                inflater.inflate(LayoutResources.works_on_profile_pop_up_view_layout, null),
                delegate);
    }

    public final void setImageURI(Uri uri) {
        profileImageView.setImageURI(uri);
    }

    public final void setImageBitmap(Bitmap bitmap) {
        profileImageView.setImageBitmap(bitmap);
    }

    /**
     * Text mode with no switch offered; the tint is whatever colour was last set on the image
     * view.
     */
    public final void setOnlyTextProfile() {
        imageProfileSwitch.setVisibility(View.GONE);
        profileImageView.switchProfileType(WhaleOnProfileImageView.ProfileType.TEXT);
    }

    public final void setOnlyRandomProfile(Drawable randomDrawable) {
        profileImageView.setDefaultImage(randomDrawable);
        imageProfileSwitch.setVisibility(View.GONE);
    }

    /**
     * If the switch was unchecked, checking it here reports true to the delegate through
     * onCheckedChanged.
     */
    public final void setProfileImage(Drawable drawable) {
        profileImageView.setImageDrawable(drawable);
        imageProfileSwitch.setVisibility(View.VISIBLE);
        imageProfileSwitch.setChecked(true);
    }

    public final void setRandomProfileImage(Drawable drawable) {
        profileImageView.setDefaultImage(drawable);
        imageProfileSwitch.setChecked(false);
    }

    public final int getProfileType() {
        return profileImageView.getProfileType();
    }

    public final WhaleOnMemberWrapper getMember() {
        return member;
    }

    public final void hideIme() {
        WhaleOnViewUtils.hideIme(nameEditText);
    }

    /**
     * Hides the keyboard and puts the switch and name field back to the given values; the switch
     * is set only when it differs.
     */
    public final void resetProfileSetting(boolean isUsingImageProfile,
                             String editedName) {
        hideIme();
        if (imageProfileSwitch.isChecked() != isUsingImageProfile) {
            imageProfileSwitch.setChecked(isUsingImageProfile);
        }
        nameEditText.setText(editedName);
    }

    /**
     * Renders the name's text bitmap at the popup profile size, and the result comes back through
     * the listener rather than as a return value. Study mode and empty or null names skip it.
     */
    public final void loadProfileImage(@Nullable String name) {
        if (delegate.isStudy()) {
            return;
        }

        if (TextUtils.isEmpty(name)) {
            return;
        }

        ProfileBitmapResultListener bitmapRenderingFinishedListener = new ProfileBitmapResultListener(this);
        Resources resources = parentView.getResources();
        int textSize = resources.getDimensionPixelSize(DimenResourceIds.works_on_profile_popup_profile_size);
        ProfileManagerHolder.profileManagerInstance.getCroppedTextBitmap(popupContentView.getContext(),
                name,
                textSize,
                textSize,
                bitmapRenderingFinishedListener);
    }

    /**
     * Surrounding whitespace is dropped, so a name of only spaces comes back empty.
     */
    public final String getEditedNickName() {
        return nameEditText.getText().toString().trim();
    }

    /**
     * showAtLocation needs the parent attached to a window; when it is not, View.post holds the
     * show runnable until it is.
     */
    public final void showPopup() {
        parentView.setVisibility(View.VISIBLE);
        if (parentView.isAttachedToWindow()) {
            popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } else {
            parentView.post(new ProfilePopupShowRunnable(this));
        }

        hideIme();
        hideAlertText();
    }

    /**
     * Fills the popup for another member: the name with the cursor at its end, the text bitmap for
     * that name, and a profile request aimed at profileImageView.
     */
    public final void showMemberProfilePopup(@NonNull WhaleOnMemberWrapper member) {
        this.member = member;
        final String userName = this.member.member.getUserName();
        nameEditText.setText(userName);
        nameEditText.setSelection(nameEditText.length());

        loadProfileImage(userName);

        ProfileManagerHolder.profileManagerInstance.requestProfile(this.member.member.getClientId(),
                this.member.member.getProfileUrl(),
                this.member.member.getUserName(),
                profileImageView);
        showPopup();
    }

    public final void setDefaultNameVisible(boolean isVisible) {
        defaultNameVisible = isVisible;
    }

    public final void setEditingName(@Nullable String name) {
        nameEditText.setText(name);
        nameEditText.setSelection(nameEditText.length());
        loadProfileImage(name);
    }

    /**
     * Clears member, then shows the account nickname from the preferences as the default name only
     * when it is enabled and the popup is CAMERA_SETTING.
     */
    public final void showMyProfilePopup(@Nullable String editingName) {
        member = null;

        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (initParameter != null
                && initParameter.getPreference() != null) {
            defaultNameText.setText(initParameter.getPreference().getAccountNickName());
        }
        nameEditText.setText(editingName);
        defaultNameText.setVisibility(defaultNameVisible && popupType == ViewType.CAMERA_SETTING ?
                View.VISIBLE : View.GONE);
        showPopup();
    }

    public final void showAlertText(@StringRes int stringId) {
        alertText.setVisibility(View.VISIBLE);
        alertText.setText(stringId);
    }

    public final void hideAlertText() {
        // INVISIBLE keeps the alert's space, so the layout does not jump when it is shown.
        alertText.setVisibility(View.INVISIBLE);
    }

    public final void switchProfileType(@WhaleOnProfileImageView.ProfileType int profileType) {
        profileImageView.setProfileType(profileType);
        // For NONE only the type field changes.
        profileImageView.switchProfileType(profileType);
    }

    /**
     * Also hides the parent, undoing what showPopup made visible.
     */
    public final void dismiss() {
        parentView.setVisibility(View.GONE);
        popupWindow.dismiss();
        member = null;
    }

    /**
     * Dismisses only if showing; the watcher is removed once and its field cleared, so a second
     * call removes nothing more.
     */
    public final void destroy() {
        if (popupWindow.isShowing()) {
            dismiss();
        }

        if (nameTextWatcher != null) {
            nameEditText.removeTextChangedListener(nameTextWatcher);
            nameTextWatcher = null;
        }
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        // Close and background taps both go to onBackgroundClicked, while a tap on the name field
        // only logs an event.
        if (viewId == ViewIds.works_on_profile_popup_confirm) {
            delegate.onConfirmClicked();
        } else if (viewId == ViewIds.works_on_popup_close) {
            delegate.onBackgroundClicked();
        } else if (viewId == ViewIds.works_on_profile_popup_background) {
            delegate.onBackgroundClicked();
        } else if (viewId == ViewIds.works_on_profile_popup_edit_name) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "profile.user_nickname", "tap");
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards every switch change, including those made in code through setChecked.
        if (buttonView.getId() == ViewIds.works_on_profile_popup_switch) {
            delegate.setIsUsingImageProfile(isChecked);
        }
    }
}
