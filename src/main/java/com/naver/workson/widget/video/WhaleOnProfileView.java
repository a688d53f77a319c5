/*
 * Profile card for a member that shows the profile image, a name with an optional status message,
 * and a mic indicator. setMember writes the name into bottomText before calling
 * updateStatusMessage. An empty status copies bottomText's text into topText and hides bottomText;
 * otherwise topText holds the status and bottomText the name. The profile image is loaded through
 * the profile manager, and the mic indicator follows the wrapper's mic state: 2 is mute, 1 is
 * speaking, and anything else is normal.
 */
package com.naver.workson.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.widget.WhaleOnProfileImageView;

import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnProfileView extends LinearLayout {

    public WhaleOnProfileImageView profileImage;
    public ImageView micOffIcon;
    public View micSpeakView;
    public LottieAnimationView micSpeakLottie;
    public TextView topText;
    public TextView bottomText;

    public WhaleOnProfileView(Context context) {
        super(context);
        initView(context);
    }

    public WhaleOnProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WhaleOnProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.works_on_profile_view_layout, this, true);

        profileImage = view.findViewById(ViewIds.works_on_profile_image_view);
        micOffIcon = view.findViewById(ViewIds.works_on_profile_mic_off);
        micSpeakView = view.findViewById(ViewIds.works_on_profile_mic_speak);
        micSpeakLottie = view.findViewById(ViewIds.works_on_profile_mic_speak_lottie);
        topText = view.findViewById(ViewIds.works_on_profile_top_text);
        bottomText = view.findViewById(ViewIds.works_on_profile_bottom_text);

        profileImage.setSize(DimenResourceIds.works_on_study_profile_size);
        micSpeakView.setBackground(getContext().getDrawable(DrawableIds.works_on_speaker_background_circle));
        // A repeat count of 3 makes each playAnimation run the speaking animation four times in
        // total before it stops.
        micSpeakLottie.enableMergePathsForKitKatAndAbove(true);
        micSpeakLottie.setRepeatCount(3);
    }

    /**
     * topText 와 bottomText에 해당 멤버 이름과 상태메시지를 설정합니다.
     * @param wrapper 상태를 알기 위한 멤버 클래스
     * @param statusMessage 상태메시지
     */
    public final void setMember(WhaleOnMemberWrapper wrapper, String statusMessage) {
        // A null wrapper leaves every view unchanged.
        if (wrapper == null) {
            return;
        }

        // Must come before updateStatusMessage, which may copy this name into topText.
        bottomText.setText(wrapper.member.getUserName());
        updateStatusMessage(statusMessage);

        WhaleOnProfileManager.get().requestProfile(
                wrapper.member.getClientId(),
                wrapper.member.getProfileUrl(),
                wrapper.member.getUserName(),
                profileImage
        );

        updateMicImage(wrapper);
    }

    /**
     * setMicMute and setMicNormal differ only in micOffIcon. Both hide micSpeakView and call pauseAnimation(),
     * while setMicSpeaking calls playAnimation().
     */
    public final void setMicMute() {
        micOffIcon.setVisibility(VISIBLE);
        micSpeakView.setVisibility(GONE);
        micSpeakLottie.pauseAnimation();
    }

    public final void setMicNormal() {
        micOffIcon.setVisibility(GONE);
        micSpeakView.setVisibility(GONE);
        micSpeakLottie.pauseAnimation();
    }

    public final void setMicSpeaking() {
        micOffIcon.setVisibility(GONE);
        micSpeakView.setVisibility(VISIBLE);
        micSpeakLottie.playAnimation();
    }

    public final void updateMicImage(WhaleOnMemberWrapper wrapper) {
        if (wrapper == null) {
            return;
        }

        // Mic state 2 shows the mute icon, 1 shows the speaking animation, and any other value,
        // such as 0, hides both.
        if (wrapper.getMicState() == 2) {
            setMicMute();
            return;
        }

        if (wrapper.getMicState() == 1) {
            setMicSpeaking();
            return;
        }

        setMicNormal();
    }

    /**
     * 멤버의 이름을 업데이트 합니다.
     * @param name 멤버 이름
     */
    public final void updateName(String name) {
        // When bottomText is hidden, topText is the one showing the name, so it is updated too;
        // when bottomText is visible, topText holds the status message and stays as it is.
        bottomText.setText(name);
        if (bottomText.getVisibility() == View.GONE) {
            topText.setText(name);
        }
    }

    /**
     * 멤버의 프로필 이미지를 업데이트 합니다
     * @param member 멤버 상태를 알기 위한 멤버 클래스
     */
    public final void updateProfileImage(WhaleOnMemberWrapper member) {
        // Unlike setMember there is no null check here, so member must not be null.
        WhaleOnProfileManager.get().requestProfile(
                member.member.getClientId(),
                member.member.getProfileUrl(),
                member.member.getUserName(),
                profileImage
        );
    }

    /**
     * 상태메시지가 없으면 bottomText 를 숨기고 topText 에 멤버의 이름을 표시하며,
     * 있으면 topText 에 상태메시지를 표시합니다.
     * @param valueWithStatus 상태메시지
     */
    public final void updateStatusMessage(String valueWithStatus) {
        // TextUtils.isEmpty treats both null and an empty string as no status; with a user name
        // already in bottomText and a null status, topText shows that name and bottomText is
        // hidden.
        if (TextUtils.isEmpty(valueWithStatus)) {
            bottomText.setVisibility(GONE);
            topText.setText(bottomText.getText());
        } else {
            bottomText.setVisibility(VISIBLE);
            topText.setText(valueWithStatus);
        }
    }
}
