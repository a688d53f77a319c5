/*
 * Shows a participant's avatar, title and subtitle, plus a status indicator that is a static icon,
 * an animation, or nothing. Each constructor calls init, which inflates the layout, looks up the
 * child views, sets the avatar size and the status container background, and configures the
 * animation view. bind writes the display name into the subtitle before calling updateDisplayName,
 * because with an empty name that method copies the subtitle into the title. It then loads the
 * avatar and applies the status. Title text therefore depends on the order in which subtitle and
 * display name are set.
 */
package com.naver.whaleon.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whaleon.ProfileImageLoader;
import com.naver.whaleon.widget.WhaleOnProfileImageView;

import unnamed.ColorResolver;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Participant;
import unnamed.R;
import unnamed.RenderMode;

/** 사용자 프로파일 정보를 출력하는 화면을 구성하는 클래스 */
public class WhaleOnProfileView extends LinearLayout {
    //region Member Views
    public WhaleOnProfileImageView avatarView;
    public ImageView statusIcon;
    public View statusContainer;
    public LottieAnimationView animationView;
    public TextView titleText;
    public TextView subtitleText;
    //endregion Member Views

    //region Constructor
    public WhaleOnProfileView(@NonNull2 Context context) {
        super(context);

        init(context);
    }
    public WhaleOnProfileView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }
    public WhaleOnProfileView(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }
    public final void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_profile, this, true);
        avatarView = view.findViewById(R.id.profile_avatar);
        statusIcon = view.findViewById(R.id.profile_status_icon);
        statusContainer = view.findViewById(R.id.profile_status_container);
        animationView = view.findViewById(R.id.profile_status_animation);
        titleText = view.findViewById(R.id.profile_title);
        subtitleText = view.findViewById(R.id.profile_subtitle);

        avatarView.setImageSize(R.dimen.profile_avatar_size);
        statusContainer.setBackground(ColorResolver.resolveDrawable(getContext(),R.drawable.profile_status_background));
        animationView.w(true);
        animationView.y0(RenderMode.SOFTWARE);
    }
    //endregion Constructor

    //region Public Methods
    /**
     * ProfileView에 프로파일 정보를 설정한다.
     *
     * @param participant 참여자 정보
     * @param defaultText 제목으로 표시할 문구. 비어 있으면 참여자의 표시 이름을 사용한다.
     */
    public void bind(@Nullable2 Participant participant, @Nullable2 String defaultText) {
        // A null participant leaves every view as it was, including text from a previous bind.
        if (participant == null ) return;

        subtitleText.setText(participant.getDisplayName());
        // Must follow the subtitle update. With an empty defaultText the title is copied from the
        // subtitle, so swapping the two lines would show the previous participant's name as title.
        updateDisplayName(defaultText);

        // The display name is passed along with the id and avatar URL.
        ProfileImageLoader.getInstance().loadProfile(participant.getId(), participant.getAvatarUrl(), participant.getDisplayName(), avatarView);

        updateStatus(participant);
    }

    public void showStatusIcon() {
        statusIcon.setVisibility(VISIBLE);
        statusContainer.setVisibility(GONE);
        animationView.t();
    }

    public void hideStatusIcon() {
        statusIcon.setVisibility(GONE);
        statusContainer.setVisibility(GONE);
        animationView.t();
    }

    public void showStatusAnimation() {
        statusIcon.setVisibility(GONE);
        statusContainer.setVisibility(VISIBLE);
        animationView.R();
    }

    public void updateStatus(@Nullable2 Participant participant) {
        if(participant == null) {
            return;
        }

        // Status 2 shows the static icon, status 1 shows the animation container, and any other
        // value hides both.
        if(participant.getStatus() == 2) {
            showStatusIcon();
        } else if(participant.getStatus() == 1) {
            showStatusAnimation();
        } else {
            hideStatusIcon();
        }
    }

    /**
     * The title follows the new text only while the subtitle is hidden, which is the case after
     * updateDisplayName received an empty name.
     */
    public void setSubtitle(String defaultText) {
        subtitleText.setText(defaultText);

        if ( subtitleText.getVisibility() == GONE) {
            titleText.setText(defaultText);
        }
    }

    /**
     * Reloads only the avatar and leaves the texts and status untouched. participant must be
     * non-null, because it is dereferenced directly.
     */
    public void loadAvatar(Participant participant) {
        ProfileImageLoader.getInstance().loadProfile(participant.getId(), participant.getAvatarUrl(), participant.getDisplayName(), avatarView);
    }

    /**
     * 사용자가 지정한 이름을 제목으로 설정한다.
     * @param displayName 표시할 이름. 비어 있으면 부제목 문구를 제목으로 사용하고 부제목을 숨긴다.
     */
    public void updateDisplayName(String displayName) {
        // TextUtils.isEmpty treats null and "" alike. With display name D and an empty name, the
        // title shows D and the subtitle is hidden. With the name "Host", the title shows "Host"
        // and the subtitle D stays visible.
        if ( TextUtils.isEmpty(displayName) ) {
            subtitleText.setVisibility(GONE);

            titleText.setText(subtitleText.getText());
        } else {
            subtitleText.setVisibility(VISIBLE);

            titleText.setText(displayName);
        }
    }
    //endregion Public Methods
}
