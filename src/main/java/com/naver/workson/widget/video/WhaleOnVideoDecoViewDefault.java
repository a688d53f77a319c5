/*
 * Decoration layer drawn over a video tile: a name tag with mic state, a speaker border and icon,
 * a profile image and a centered name for when video is hidden, and a colored overlay frame.
 * Behavior branches on viewType, which is -1 until setViewType, with types 1, 2 and 3 handled
 * specially. Member-driven updates read the current screen-share member id from the share
 * controller to hide the frame or name tag, and to keep a paused sharer's video counted as
 * displayable. setMember runs updateOverlayFrame, which ends in alignMicNameContainer, and
 * updateVideoOrientation queues realignment on parentView's layout passes.
 */
package com.naver.workson.widget.video;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.WhaleOnProfileImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

/**
 * 화상 화면에 대한 뷰 컨트롤러의 구현 클래스입니다.
 * 화면에 공통으로 들어가는 컨트롤 아이템을 업데이트합니다.
 */

public class WhaleOnVideoDecoViewDefault extends FrameLayout implements WhaleOnVideoView.DecoView {

    /**
     * Host tile whose screen position and height the name tag is aligned to, and whose view tree
     * observer receives the layout listener.
     */
    public final View parentView;
    public final ConstraintLayout frameContainer;
    public final WhaleOnProfileImageView profileImage;
    public final TextView centerName;
    public final View speakerBorder;
    public final ImageView speakerIcon;
    public final WhaleOnColorFrame overlayFrame;
    public final View micNameContainer;
    public final ImageView micStateImage;
    public final TextView nameText;

    /**
     * -1 until setViewType. Type 1 enables name-tag alignment and screen-share hiding, type 2
     * skips profile visibility and name titles, and type 3 hides the mic icon and nameText and
     * uses the PiP name size.
     */
    public int viewType = -1;
    public WhaleOnMemberWrapper member;

    /**
     * Last text written to nameText and centerName, so updateUserName can skip repeated setText
     * calls.
     */
    public String lastUserName;

    public WhaleOnVideoDecoViewDefault(Context context, View parentView) {
        super(context);
        this.parentView = parentView;

        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(LayoutResources.works_on_video_view_deco_default_layout, this, true);

        frameContainer = view.findViewById(ViewIds.works_on_video_frame_container);
        profileImage = view.findViewById(ViewIds.works_on_video_profile);
        centerName = view.findViewById(ViewIds.works_on_video_center_name);
        speakerBorder = view.findViewById(ViewIds.works_on_video_speaker_border);
        speakerIcon = view.findViewById(ViewIds.works_on_video_speaker_icon);
        overlayFrame = view.findViewById(ViewIds.works_on_video_overlay_frame);
        micNameContainer = view.findViewById(ViewIds.works_on_video_mic_name_container);
        micStateImage = view.findViewById(ViewIds.works_on_video_mic_state_image);
        nameText = view.findViewById(ViewIds.works_on_video_name);

        // viewType is still -1 here, so this returns at once; real alignment happens on later
        // calls.
        alignMicNameContainer();
    }

    /**
     * 이름표를 조정하는 함수입니다.
     * OverlayFrame 이 표시되지 않으며, OverlayFrame 과 이름표가 겹치게
     * 변경합니다.
     * - 이름표의 TranslationY : 세로 방향을 조정합니다.
     * - 이름표의 TranslationX : 가로 방향을 조정합니다.
     */
    @Override
    public final void alignMicNameContainer() {
        // 뷰 타입이 1인 화면만 조정해준다.
        if (viewType != 1) {
            return;
        }

        // Inside the frame, or with video hidden, any earlier translation is cleared rather than
        // recomputed.
        if (overlayFrame.getVisibility() == VISIBLE || !isVideoDisplayable()) {
            // 만약 오버레이 프레임이 표시되면, 무조건 오버레이 프레임 안쪽으로 이름을 정렬합니다.
            micNameContainer.setTranslationY(0);
            micNameContainer.setTranslationX(0);
            return;
        }

        // Screen positions already include the current translation, so each offset is added to it.
        // A parent at y 100 with height 400 and a tag of height 40 at y 300 give offsetY 160,
        // which moves the tag's bottom onto the parent's bottom; a parent at x 0 and a tag at x 20
        // give offsetX -20. The int casts drop fractions.
        int[] location1 = new int[2];
        int[] location2 = new int[2];
        parentView.getLocationOnScreen(location1);
        micNameContainer.getLocationOnScreen(location2);

        float offsetY = location1[1] + parentView.getMeasuredHeight() - micNameContainer.getMeasuredHeight() - location2[1];
        micNameContainer.setTranslationY((int)(micNameContainer.getTranslationY() + offsetY));

        float offsetX = location1[0] - location2[0];
        micNameContainer.setTranslationX((int)(micNameContainer.getTranslationX() + offsetX));
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean isOverlayFrameVisible() {
        return overlayFrame.getVisibility() == VISIBLE;
    }

    /**
     * 멤버 정보를 설정합니다.
     */
    @Override
    public final void setMember(WhaleOnMemberWrapper member) {
        // A null member hides the name tag; a non-null one shows it and refreshes the overlay
        // frame, which also realigns the tag.
        this.member = member;
        if (this.member != null) {
            micNameContainer.setVisibility(VISIBLE);
            updateOverlayFrame();
        } else {
            micNameContainer.setVisibility(GONE);
        }
    }

    @Override
    public final void setNameTop(boolean nameTop) {
        // The cast needs micNameContainer to be a direct child of a FrameLayout.
        FrameLayout.LayoutParams infoParams = (LayoutParams) micNameContainer.getLayoutParams();
        infoParams.gravity = nameTop ? Gravity.TOP : Gravity.BOTTOM;
        micNameContainer.setLayoutParams(infoParams);
        if (nameTop) {
            micNameContainer.setBackgroundResource(DrawableIds.works_on_deco_name_top_background);
        } else {
            micNameContainer.setBackgroundResource(DrawableIds.works_on_deco_name_background);
        }
    }

    @Override
    public final void setVideoFrameContainerRatio(String ratio) {
        // Copies the current constraints, changes only the overlay frame's dimension ratio and
        // applies them back; the ratio uses ConstraintLayout's format, such as "16:9".
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(frameContainer);
        constraintSet.setDimensionRatio(overlayFrame.getId(), ratio);
        constraintSet.applyTo(frameContainer);
    }

    @Override
    public final void setViewType(int type) {
        // Setting the same type again does nothing.
        if (viewType == type) {
            return;
        }
        viewType = type;

        // Only type 3 changes views here; other types keep the current visibility and text size.
        if (viewType == 3) {
            micStateImage.setVisibility(GONE);
            nameText.setVisibility(GONE);
            float textSize = getResources().getDimensionPixelSize(DimenResourceIds.works_on_video_pip_name_text_size);
            centerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            updateCenterNameMargin(
                    getResources().getDimensionPixelSize(DimenResourceIds.works_on_video_pip_name_margin)
            );
        }
    }

    @Override
    public final void updateCenterNameMargin(int margin) {
        MarginLayoutParams params = (MarginLayoutParams) centerName.getLayoutParams();
        // Sets the left and right margins; top and bottom are forced to 0.
        params.setMargins(margin, 0, margin, 0);
        centerName.requestLayout();
    }

    /**
     * 멤버의 음소거 상태가 변경되면 이 함수를 콜하여 UI를 업데이트 합니다.
     * @param detectSpeakState 발표자 표시 표시 여부
     */
    @Override
    public final void updateMicState(boolean detectSpeakState) {
        if (member == null) {
            return;
        }

        // Type 3 always shows nothing, and with detectSpeakState true a speaking state 1 is
        // treated as 0. So state 1 with the flag false shows the border and icon, while with the
        // flag true all three views are hidden. Values other than 0, 1 and 2 leave visibility
        // unchanged.
        int speakState = member.getMicState();
        if (viewType == 3 || (detectSpeakState && speakState == 1)) {
            speakState = 0;
        }
        if (speakState == 0) {
            micStateImage.setVisibility(GONE);
            speakerBorder.setVisibility(GONE);
            speakerIcon.setVisibility(GONE);
        } else if (speakState == 1) {
            micStateImage.setVisibility(GONE);
            speakerBorder.setVisibility(VISIBLE);
            speakerIcon.setVisibility(VISIBLE);
        } else if (speakState == 2) {
            micStateImage.setVisibility(VISIBLE);
            speakerBorder.setVisibility(GONE);
            speakerIcon.setVisibility(GONE);
        }
    }

    /**
     * 멤버 정보 변경시 OverlayFrame 을 업데이트 합니다.
     */
    @Override
    public final void updateOverlayFrame() {
        if (member == null) {
            return;
        }

        boolean isPipType = (viewType == 3);

        boolean isScreenSharing = false;
        String clientId = member.member.getClientId();
        if (TextUtils.equals(WorksOnFeatures.instance.getShareController().getScreenShareMemberId(), clientId)) {
            isScreenSharing = true;
        }

        // A type 3 tile of the screen sharer hides the frame and returns before the name tag is
        // realigned.
        if (isPipType && isScreenSharing) {
            overlayFrame.setVisibility(GONE);
            return;
        } else {
            String frameType = member.member.getFrameType();
            if (!TextUtils.isEmpty(frameType)) {
                // A paused video hides the frame even when a frame type is set.
                if (member.member.isVideoPaused()) {
                    overlayFrame.setVisibility(GONE);
                } else {
                    // Large frame images are used only on tablets and for types other than -1, 2
                    // and 3, such as 1.
                    boolean isTablet = WhaleOnViewUtils.isTablet(getContext()) && viewType != 3
                            && viewType != 2 && viewType != -1;

                    // 테두리 호출
                    overlayFrame.setFrame(frameType, isTablet);
                    overlayFrame.setVisibility(VISIBLE);
                }
            } else {
                overlayFrame.setVisibility(GONE);
            }
        }

        // 오버레이 프레임이 표시되는 여부에 따라 이름정보를 정렬합니다.
        alignMicNameContainer();
    }

    @Override
    public final void updateOverlaySize(float ratio, float scaleType) {
        // 현재는 미구현입니다.
    }

    public final boolean isVideoDisplayable() {
        // True with no member or with unpaused video. A paused member still counts as displayable
        // when they are the current screen sharer and the type is 1 or 3; a paused member in type
        // 2 always gives false.
        if (this.member == null || !this.member.member.isVideoPaused()) {
            return true;
        }

        if (this.member != null) {
            String memberId = this.member.member.getClientId();
            if (TextUtils.equals(WorksOnFeatures.instance.getShareController().getScreenShareMemberId(), memberId) &&
                    (viewType == 1 || viewType == 3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 프로필 이미지와 이름의 표시 여부를 업데이트 합니다.
     */
    @Override
    public final void updateProfileAndNameVisibility() {
        // With no member or with type 2, the views are left untouched.
        if (member == null || viewType == 2) {
            return;
        }

        boolean videoDisplayable = isVideoDisplayable();

        // This visibility is applied to profileImage, which shows exactly when video is not
        // displayable.
        int newCameraOffIconVisibility = videoDisplayable ? GONE : VISIBLE;

        // PiP (type 3) hides nameText and shows centerName when there is no video. Other types
        // show nameText and hide centerName.
        nameText.setVisibility(viewType == 3 ? GONE : VISIBLE);
        centerName.setVisibility(viewType == 3 && !videoDisplayable ? VISIBLE : GONE);

        // The profile image is requested only when it is about to be shown.
        if (newCameraOffIconVisibility == VISIBLE) {
            WhaleOnProfileManager.get().requestProfile(
                    member.member.getClientId(),
                    member.member.getProfileUrl(),
                    member.member.getUserName(),
                    profileImage
            );
        }
        profileImage.setVisibility(newCameraOffIconVisibility);
    }

    /**
     * 화면 공유 상태에 따라 이름표의 표시 여부를 업데이트 합니다.
     * 뷰 타입이 1인 경우에만 적용됩니다.
     */
    @Override
    public final void updateScreenShare() {
        // Only type 1 is changed; there the tag is hidden for the screen sharer and shown
        // otherwise, including when no member is set.
        int updateView = View.VISIBLE;
        if (viewType == 1) {
            if (member != null) {
                // 화면 공유 하는 경우
                String clientId = member.member.getClientId();
                if (TextUtils.equals(WorksOnFeatures.instance.getShareController().getScreenShareMemberId(), clientId)) {
                    updateView = View.GONE;
                }
            }
            micNameContainer.setVisibility(updateView);
        }
    }


    /**
     * 멤버의 이름 정보 (호스트 / 메인 렉터러 / 핀 표시 / 이름 정보)를 표시/업데이트 합니다.
     */
    @Override
    public final void updateUserName() {
        if (member == null) {
            return;
        }

        String name = member.member.getUserName();
        // Type 2 shows the bare user name without titles.
        if (viewType != 2) {
            Context context = getContext();
            List<CharSequence> titles = new ArrayList<>();

            if (member.member.isHost()) {
                titles.add(context.getResources().getString(StringResourceIds.works_on_conference_host));
            }
            if (member.member.isMe()) {
                titles.add(context.getResources().getString(StringResourceIds.works_on_conference_me));
            }
            // The pinned title is left out in type 1.
            if (viewType != 1 && member.pinned) {
                titles.add(context.getResources().getString(StringResourceIds.works_on_member_pinned));
            }
            if (member.member.isMainLecturer()) {
                titles.add(context.getResources().getString(StringResourceIds.works_on_lecture_mode_lecturer));
            }
            // Titles are joined with ", " in the fixed order host, me, pinned, lecturer, then
            // combined with the raw user name by getTitledName.
            if (!titles.isEmpty()) {
                String titledName = String.join(", ", titles);
                name = WhaleOnViewStringUtils.getTitledName(member.member.getUserName(), titledName);
            }
        }

        // lastUserName starts null, so the first call always writes; later calls write only when
        // the text changed.
        if (!TextUtils.equals(lastUserName, name)) {
            nameText.setText(name);
            centerName.setText(name);

            lastUserName = name;
        }
    }

    /**
     * 멤버의 프로필 정보를 업데이트 합니다.
     */
    @Override
    public final void updateUserProfile() {
        if (member == null) {
            return;
        }
        // When the profile is shown, updateProfileAndNameVisibility already requests it, so in
        // that case the image is requested twice.
        updateProfileAndNameVisibility();

        WhaleOnProfileManager.get().requestProfile(
                member.member.getClientId(),
                member.member.getProfileUrl(),
                member.member.getUserName(),
                profileImage
        );
    }

    /**
     * 멤버의 기기 방향이 변경(세로/가로) 되었을 때 화면 배치를 갱신합니다.
     * @param isPortrait (기기 회전 상태) true: 세로 / false: 가로
     */
    @Override
    public final void updateVideoOrientation(boolean isPortrait) {
        // Maps the flag to the Configuration constants that the overlay frame compares.
        int newOrientation = isPortrait ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;

        overlayFrame.updateVideoOrientation(newOrientation);

        // A new MicNameAlignListener holding this view is added to parentView's tree observer on
        // every call, so it is notified on global layout passes after the orientation change.
        OnGlobalLayoutListener layoutListener = new MicNameAlignListener(this);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
