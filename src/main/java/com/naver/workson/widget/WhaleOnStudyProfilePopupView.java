/*
 * Builds a profile popup for a study room member once, with createPopup, inside a given parent,
 * and shows or hides it by toggling that parent's visibility. show binds a member and fills the
 * avatar, mic icon, name, status message and study timer; status, break state and total study time
 * come from the Delegate. The on… methods apply pushed updates and drop them when no member is
 * shown or the update concerns someone else. Confirm and background clicks dismiss the popup.
 * Status edit, timer pause/play and reset clicks go to the Delegate, and the timer ones only when
 * the shown member is the local user.
 */
package com.naver.workson.widget;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public final class WhaleOnStudyProfilePopupView implements View.OnClickListener {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ViewType.CONFERENCE
    })
    public @interface ViewType {

        int CONFERENCE = 2;

    }

    /**
     * Every method has a default, so implementers override only what they need; unimplemented
     * queries report no break, no status message and zero study time.
     */
    public interface Delegate {

        default void openEditStatus() { }

        default boolean isBreakTimeOnGoingOf(@NonNull String userId) {
            return false;
        }

        default String getStatusMessageOf(@NonNull String userId) {
            return null;
        }

        /**
         * now is a server clock time; every caller in this class passes WhaleOnServerClock.now()
         * or a value handed to updateTime.
         */
        default long getTotalStudyTimeOf(@NonNull String userId, long now) {
            return 0;
        }

        default void onTimerPauseOrPlayClicked() { }

        default void onTimerResetClicked() { }

    }

    /**
     * Its visibility is the popup's shown state; see isShowing.
     */
    @Nullable
    public ViewGroup parentView;

    @Nullable
    public Delegate delegate;

    /**
     * Inflated root, added to parentView once in createPopup.
     */
    @Nullable
    public View popupView;

    @Nullable
    public View popupContainer;

    @Nullable
    public WhaleOnProfileImageView profileImageView;

    // 필요에 따라 외부에서 사용할 수 있는 메세지용 text view
    public TextView alertText;

    public ImageView micStatusIcon;

    public ImageView statusEditIcon;

    public TextView statusText;

    public ImageView timerPauseOrPlayIcon;

    public LottieAnimationView timerLottie;

    public TextView timerText;

    public ImageView timerResetIcon;

    public TextView nameText;

    public View marginBetweenStatusAndTimer;

    /**
     * Null while dismissed. updateTimerText, updateTimerIcon, updateStatusVisibility and the timer
     * click branches dereference it, so they need a shown member.
     */
    @Nullable
    public WhaleOnMemberWrapper member;

    /**
     * Inflates the popup, caches its child views, wires click handling to the new instance and
     * attaches the root to parentView. The parent's visibility is not changed here, so it stays
     * however the caller set it until show or dismiss.
     */
    public static WhaleOnStudyProfilePopupView createPopup(
            @NonNull ViewGroup parentView,
            @NonNull LayoutInflater layoutInflater,
            @NonNull Delegate delegate) {
        // Inflated without a root, so the root's layout attributes are not applied; it is attached
        // with addView below.
        @SuppressLint("InflateParams") View profilePopupView =
                layoutInflater.inflate(LayoutResources.works_on_study_profile_pop_up_view_layout, null);
        WhaleOnStudyProfilePopupView profilePopupClass = new WhaleOnStudyProfilePopupView();
        profilePopupClass.parentView = parentView;
        profilePopupClass.delegate = delegate;
        profilePopupClass.popupView = profilePopupView;
        View container = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_container);
        profilePopupClass.popupContainer = container;
        WhaleOnProfileImageView profileImage =
                profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_profile_image_view);
        profilePopupClass.profileImageView = profileImage;
        TextView alertText = profilePopupView.findViewById(ViewIds.alert);
        profilePopupClass.alertText = alertText;
        TextView btnOk = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_confirm);
        ImageView micStatusIcon = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_mic_status);
        profilePopupClass.micStatusIcon = micStatusIcon;
        ImageView statusEditIcon = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_status_edit);
        profilePopupClass.statusEditIcon = statusEditIcon;
        TextView statusText = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_status);
        profilePopupClass.statusText = statusText;
        ImageView pauseOrPlayIcon = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_timer_pause_or_play);
        profilePopupClass.timerPauseOrPlayIcon = pauseOrPlayIcon;
        LottieAnimationView timerLottie = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_timer_lottie);
        profilePopupClass.timerLottie = timerLottie;
        TextView timerText = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_timer);
        profilePopupClass.timerText = timerText;
        ImageView timerResetIcon = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_timer_reset);
        profilePopupClass.timerResetIcon = timerResetIcon;
        TextView nameText = profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_name);
        profilePopupClass.nameText = nameText;
        View marginBetweenStatusAndTimer =
                profilePopupView.findViewById(ViewIds.margin_between_status_and_timer);
        profilePopupClass.marginBetweenStatusAndTimer = marginBetweenStatusAndTimer;

        ArrayList studyProfileResIds = WhaleOnProfileManager.studyProfileResIds;
        // The tint is the colour picked for the init parameters' user, read once here. The init
        // parameters must already be set before the popup is created.
        @ColorInt int color = ProfileManagerHolder.profileManagerInstance.getColor(
                ConferenceManagerHolder.conferenceManagerInstance.initParameters.getUserId());
        profileImage.setColorFilter(color);

        // Confirm and background share this instance as listener, and onClick dismisses for both.
        btnOk.setOnClickListener(profilePopupClass);
        profilePopupView.findViewById(ViewIds.works_on_study_profile_popup_background)
                .setOnClickListener(profilePopupClass);

        // The container width is set in code from the study-specific dimension, overriding the
        // layout's value.
        @DimenRes int popupWidthDimen = DimenResourceIds.works_on_profile_pop_up_container_width_for_study;
        container.getLayoutParams().width = container.getResources().getDimensionPixelSize(popupWidthDimen);

        @DimenRes int profileSizeDimen = DimenResourceIds.works_on_profile_popup_profile_size_study;
        // setSize is given a dimension resource id, not a pixel size.
        profileImage.setSize(profileSizeDimen);

        statusEditIcon.setOnClickListener(profilePopupClass);
        // The icon view stays visible; its image is cleared with resource 0 when the mic is not
        // off.
        micStatusIcon.setVisibility(View.VISIBLE);
        // Hidden with GONE at creation, while hideAlertText later uses INVISIBLE and keeps the
        // space.
        alertText.setVisibility(View.GONE);
        parentView.addView(profilePopupView);

        pauseOrPlayIcon.setOnClickListener(profilePopupClass);
        timerResetIcon.setOnClickListener(profilePopupClass);
        // -1 is Lottie's infinite repeat, so the peer timer animation loops until cancelled.
        timerLottie.setRepeatCount(-1);
        return profilePopupClass;
    }

    public void destroy() {
    }

    /**
     * The member is stored first because the status and timer helpers below read this.member.
     */
    public void show(@NonNull WhaleOnMemberWrapper member) {
        this.member = member;

        parentView.setVisibility(View.VISIBLE);
        ArrayList studyProfileResIds = WhaleOnProfileManager.studyProfileResIds;
        // The avatar is loaded into profileImageView by the profile manager from the member's id,
        // URL and name.
        ProfileManagerHolder.profileManagerInstance.requestProfile(member.member.getClientId(),
                member.member.getProfileUrl(),
                member.member.getUserName(),
                profileImageView);
        // Mic state 2 shows the off icon; any other state clears the image.
        micStatusIcon.setImageResource(
                member.getMicState() == 2 ? DrawableIds.works_on_btn_mic_off : 0);
        nameText.setText(member.member.getUserName());
        String statusMessage = delegate.getStatusMessageOf(member.member.getClientId());
        updateStatusText(statusMessage);
        updateStatusVisibility(statusMessage);
        updateTimerText(WhaleOnServerClock.now());
        updateTimerIcon();
        // The local user gets the pause/play and reset icons; other members get the Lottie
        // animation instead.
        timerPauseOrPlayIcon.setVisibility(this.member.member.isMe() ? View.VISIBLE : View.GONE);
        timerLottie.setVisibility(this.member.member.isMe() ? View.GONE : View.VISIBLE);
        timerResetIcon.setVisibility(this.member.member.isMe() ? View.VISIBLE : View.GONE);
    }

    /**
     * Clearing the member makes later push updates no-ops; the popup view itself stays attached to
     * the parent.
     */
    public void dismiss() {
        parentView.setVisibility(View.GONE);
        member = null;
    }

    public boolean isShowing() {
        return parentView.getVisibility() == View.VISIBLE;
    }

    @Nullable
    public WhaleOnMemberWrapper getMember() {
        return member;
    }

    public void showAlertText(@StringRes int messageResId) {
        alertText.setVisibility(View.VISIBLE);
        alertText.setText(messageResId);
    }

    /**
     * INVISIBLE keeps the alert's space in the layout, unlike the GONE set at creation.
     */
    public void hideAlertText() {
        alertText.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies only when userId matches the shown member's client id; despite its local name,
     * myUserId is the shown member's id, not the local user's.
     */
    public void onMicStateChanged(@Nullable String userId, boolean isMicOff) {
        if (this.member == null) {
            return;
        }

        String myUserId = member.member.getClientId();
        if (!TextUtils.equals(userId, myUserId)) {
            return;
        }

        micStatusIcon.setImageResource(isMicOff ? DrawableIds.works_on_btn_mic_off : 0);
    }

    /**
     * The first pair whose key matches the shown member wins, and later duplicates are ignored;
     * with no match the status is left as it was.
     */
    public void onChangedMemberStatusMessage(List<Pair<String, String>> statusMessageList) {
        if (member == null) {
            return;
        }

        for (Pair<String, String> pair : statusMessageList) {
            if (TextUtils.equals(pair.first, member.member.getClientId())) {
                String statusMessage = pair.second;
                updateStatusText(statusMessage);
                updateStatusVisibility(statusMessage);
                return;
            }
        }
    }

    /**
     * Applies only when the shown member is the local user, compared by client id with
     * ViewMemberManager's me.
     */
    public void onChangedMyStatusMessage(String statusMessage) {
        if (member == null) {
            return;
        }

        String selectedClientId = member.member.getClientId();
        String myClientId = ViewMemberManager.instance.getMe().member.getClientId();
        if (!TextUtils.equals(selectedClientId, myClientId)) {
            return;
        }

        updateStatusText(statusMessage);
        updateStatusVisibility(statusMessage);
    }

    /**
     * Null or empty clears the text and shows the edit hint; otherwise the hint is removed so it
     * cannot show behind the text.
     */
    public void updateStatusText(String statusMessage) {
        Resources resources = parentView.getResources();
        String hint = resources.getString(StringResourceIds.works_on_conference_profile_status_edit_hint);
        if (TextUtils.isEmpty(statusMessage)) {
            statusText.setText(null);
            statusText.setHint(hint);
        } else {
            statusText.setText(statusMessage);
            statusText.setHint(null);
        }
    }

    public void updateStatusVisibility(String statusMessage) {
        Resources resources = popupView.getResources();
        View marginBetweenStatusAndTimer = this.marginBetweenStatusAndTimer;
        boolean hasStatusMessage = !TextUtils.isEmpty(statusMessage);
        // Identity is decided by client id against ViewMemberManager's me, not by isMe on the
        // member.
        boolean isMe = TextUtils.equals(
                ViewMemberManager.instance.getMe().member.getClientId(),
                member.member.getClientId());

        // The local user always sees the status line (the hint when empty) and the edit icon;
        // others see the line only when a message exists.
        if (isMe) {
            statusText.setVisibility(View.VISIBLE);
            statusEditIcon.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(hasStatusMessage ? View.VISIBLE : View.GONE);
            statusEditIcon.setVisibility(View.GONE);
        }

        // status 표시 여부에 따라 timer와의 간격을 조절
        int marginHeight;
        if (statusText.getVisibility() == View.GONE) {
            marginHeight = resources
                    .getDimensionPixelSize(DimenResourceIds.works_on_study_profile_timer_top_margin_without_status_message);
        } else {
            marginHeight = resources
                    .getDimensionPixelSize(DimenResourceIds.works_on_study_profile_timer_top_margin_with_status_message);
        }

        // Layout params are changed and a layout requested only when the height actually differs,
        // avoiding a layout pass on every status update.
        if (marginBetweenStatusAndTimer.getLayoutParams().height != marginHeight) {
            marginBetweenStatusAndTimer.getLayoutParams().height = marginHeight;
            marginBetweenStatusAndTimer.requestLayout();
        }
    }

    /**
     * Refreshes only when the list contains the shown member's id, once for each occurrence, so a
     * duplicated id refreshes twice.
     */
    public void onMemberStudyTimeChanged(List<String> clientIdList) {
        for (String clientId : clientIdList) {
            if (member == null || !member.member.getClientId().equals(clientId)) {
                continue;
            }
            updateTimerIcon();
            updateTimerText(WhaleOnServerClock.now());
        }

    }

    public void onMyStudyTimeChanged() {
        if (member == null || !member.member.isMe()) {
            return;
        }

        updateTimerIcon();
        updateTimerText(WhaleOnServerClock.now());
    }

    /**
     * Formats the Delegate's total for the shown member at now.
     */
    public void updateTimerText(long now) {
        long totalStudyTime = delegate.getTotalStudyTimeOf(member.member.getClientId(), now);
        String timerText = WhaleOnViewStringUtils.formatTimer(totalStudyTime);
        this.timerText.setText(timerText);
    }

    /**
     * Tick entry point; while the Delegate reports a break for the shown member, the timer text
     * keeps its last value.
     */
    public void updateTime(long now) {
        if (member == null) {
            return;
        }
        if (delegate.isBreakTimeOnGoingOf(member.member.getClientId())) {
            return;
        }

        updateTimerText(now);
    }

    /**
     * For the local user only the icon changes: play during a break, pause otherwise. For others,
     * a break cancels the animation and rewinds it to the first frame, and any other state starts
     * it looping.
     */
    public void updateTimerIcon() {
        LottieAnimationView timerLottie = this.timerLottie;
        boolean isBreakTimeOnGoing = delegate.isBreakTimeOnGoingOf(member.member.getClientId());
        if (member.member.isMe()) {
            timerPauseOrPlayIcon.setImageResource(
                    isBreakTimeOnGoing ? DrawableIds.works_on_ic_recode_play : DrawableIds.works_on_ic_recode_pause);
        } else if (isBreakTimeOnGoing) {
            timerLottie.cancelAnimation();
            timerLottie.setProgress(0f);
        } else {
            timerLottie.playAnimation();
        }
    }

    /**
     * Timer clicks are ignored unless the shown member is the local user; these branches, like the
     * status edit branch, need a shown member and a delegate.
     */
    @Override
    public void onClick(View view) {
        Delegate delegate = this.delegate;

        final int vid = view.getId();
        if (vid == ViewIds.works_on_study_profile_popup_confirm) {
            this.dismiss();
        } else if (vid == ViewIds.works_on_study_profile_popup_background) {
            this.dismiss();
        } else if (vid == ViewIds.works_on_study_profile_popup_status_edit) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "in_study.profile_status", "tap");
            delegate.openEditStatus();
        } else if (vid == ViewIds.works_on_study_profile_popup_timer_pause_or_play) {
            if (member.member.isMe()) {
                delegate.onTimerPauseOrPlayClicked();
            }
        } else if (vid == ViewIds.works_on_study_profile_popup_timer_reset) {
            if (member.member.isMe()) {
                delegate.onTimerResetClicked();
            }
        }
    }

}
