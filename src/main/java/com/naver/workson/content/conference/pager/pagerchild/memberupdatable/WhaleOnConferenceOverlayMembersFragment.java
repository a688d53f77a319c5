/*
 * Shows the host's video area with a foldable member strip over it and keeps both in step with
 * conference state. In WITH_ME mode the creator found in ViewMemberManager.instance.members is
 * bound to imageVideoView, or a waiting animation plays when no creator is present, and the
 * creator is left out of the list; in other modes the profile is invisible and every member is
 * listed. onViewCreatedWithSession fetches the view models, subscribes observers, finds views,
 * measures item sizes, then builds the adapter and the orientation layout. onShown and onResume
 * bind the host video; onHidden and onPause release it. Folding is animated by hideMemberList and
 * showMemberList and set at once by updateTranslation, and all three must end at the same offsets
 * from getMemberListFoldOffset and maxOverlayHeight.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.content.conference.study.WhaleOnThemeVideoFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.HostSettingViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ThemeStudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnPagerIndicator;
import com.naver.workson.widget.WhaleOnStudyMemberVideoView;
import com.naver.workson.widget.video.WhaleOnColorFrame;
import com.naver.workson.widget.video.WhaleOnProfileView;
import com.naver.workson.widget.video.WhaleOnVideoFrameLayout;

import java.util.ArrayList;
import java.util.Collections;

import gen.base_module.R;
import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

/**
 * This pager page overlays the member list on the host's video. In WITH_ME mode it shows the
 * host's video and profile and lists the other members. In GROUP mode the profile is hidden and
 * everyone is listed; a THEME study lists everyone over its theme's video.
 */
public class WhaleOnConferenceOverlayMembersFragment extends WhaleOnConferencePagerChildFragment implements View.OnClickListener {

    /** 호스트 대기 애니메이션 */
    public LottieAnimationView waitingHostLottieView;

    /** 방장 리액션 표시 lottie */
    public LottieAnimationView hostReactionLottieView;

    /** 회의 참가 중 출력되는 가운데 프로필 영역 */
    public WhaleOnProfileView profileView;

    /** 프로필 shadow */
    public ImageView profileTopShadow;

    /** 프로필 shadow */
    public ImageView profileBottomShadow;

    /** 탭하면 메뉴를 열고 닫는 영역 */
    public FrameLayout profileViewContainer;

    /** 회의 참가자 표시 view */
    public ConstraintLayout memberContainer;

    /** 참가자 리스트 컨테이너 */
    public LinearLayout memberParentContainer;

    /** 화상회의 참여자 수 text */
    public TextView membersCount;

    /** 화상회의 참여자 수 단위 text */
    public TextView membersCountUnit;

    /** 참석자 fold, unfold 버튼 */
    public ImageView landscapeFoldBtn;

    /** 방향전환 시 사용되는 폴드 버튼(portrait / landscape) */
    public ImageView portraitFoldBtn;

    /**
     * Wraps the member list. changeMemberListUI makes it wrap-content wide and parent-high in
     * landscape, and parent-wide and exactly heightMemberItem high in portrait.
     */
    public FrameLayout nestedScrollContainer;

    /** 회의 참가자 리스트 */
    public RecyclerView memberListView;

    /** 회의 참가자 페이지 인디케이터 */
    public WhaleOnPagerIndicator memberIndicator;

    /** 회의 참가자 아이템 너비 */
    public int widthMemberItem;

    /** 회의 참가자 아이템 높이 */
    public int heightMemberItem;

    /** Landscape mode member top margin */
    public int landscapeTopMargin;

    /** Portrait mode member top margin */
    public int portraitTopMargin;

    /** 마지막으로 적용된 translation 값 */
    public float menuTranslationY = 0.0f;

    /** 마지막으로 반영된 화면 방향 */
    public int prevOrientation = Configuration.ORIENTATION_UNDEFINED;

    /** Member list is visible */
    public boolean isMemberListVisible = true;

    /** 참가자 영역의 기본 translation 값 */
    public float maxOverlayHeight;

    /** Study Mode. (WITH_ME or GROUP) */
    public String studyMode = "GROUP";

    /** 마지막으로 발언 중 표시된 참가자 */
    public WhaleOnMemberWrapper lastActiveVolumeMember;

    /**
     * The pager host, set only in newInstance. It opens or closes the menu, opens the host profile
     * popup, moves to the share page and shifts the additional button container.
     */
    public WhaleOnConferencePagerChild.PagerChildClient client;

    /** 회의 참가자 리스트 어댑터 */
    public MemberListAdapter adapter;

    /** Already seen reaction. */
    public Reaction mSeenReaction;

    /** Handler for hide host reaction. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /** 방장 리액션을 숨기기 위한 Runnable */
    public final HideReactionRunnable mHideReactionRunnable = new HideReactionRunnable(this);

    /**
     * Items behind the adapter, rebuilt by updateMemberWrappers. notifyMemberChanged and onHidden
     * use indices and the size of this list, so it must match what the adapter was last told. In
     * WITH_ME mode it leaves out the creator.
     */
    public final ArrayList<WhaleOnMemberWrapper> memberWrappers = new ArrayList<>();

    /**
     * Set to true by newInstance. onConfigurationChanged refreshes the overlay frame only while
     * this is true and the view exists.
     */
    public boolean isFullySetup = false;
    /** Set while the list is collapsed because it could not be toggled; the next joins expand it. */
    public boolean pendingUpdate = false;

    /**
     * Both services are assigned in newInstance; the in-conference one supplies the reaction
     * controller that setMemberToVideoView hands to the video view.
     */
    public ConferenceService confManager;
    public InConferenceService inConferenceManager;

    /**
     * The view models stay null until onViewCreatedWithSession, so no method that reads them may
     * run before the view is created.
     */
    public MemberStateViewModel memberStateViewModel;
    public VideoControlViewModel videoControlViewModel;
    public AudioControlViewModel audioControlViewModel;
    public HostCommandViewModel hostCommandViewModel;
    public StudyViewModel studyViewModel;
    public ShareStateViewModel shareStateViewModel;
    public InConferenceCommonViewModel inConferenceCommonViewModel;

    /**
     * Set to true once onShown or onResume runs while the fragment is added. onHidden and onPause
     * reset the host video only while it is true and then clear it, so the video view is reset
     * once per visible period.
     */
    public boolean isPageVisible = false;

    /** 방장 메인 비디오 */
    public WhaleOnStudyMemberVideoView imageVideoView;

    /** 오버레이 테두리 */
    public WhaleOnColorFrame overlayMemberFrame;

    /** 오버레이 테두리 컨테이너 */
    public WhaleOnVideoFrameLayout overlayMemberFrameContainer;

    /** 공유 화면으로 이동 버튼 */
    public ImageView goToSharePageView;

    /** 방장 손들기 표시 */
    public ImageView creatorHandsView;

    /** 호스트 대기 영역 */
    public ViewGroup waitingHostContainer;

    /**
     * Scans the shared member list in order and returns the first wrapper whose member is the
     * creator, or null if no member is. Each call rescans the list, so callers that call it twice
     * walk the list twice.
     */
    public static WhaleOnMemberWrapper findCreator() {
        for (WhaleOnMemberWrapper wrapper : ViewMemberManager.instance.members) {
            if (wrapper.member.isCreator()) {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Fields are assigned directly on the new instance rather than through a Bundle. hasSession
     * and isFullySetup are both raised here, before any view exists.
     */
    public static WhaleOnConferenceOverlayMembersFragment newInstance(ConferenceService manager, WhaleOnConferencePagerChild.PagerChildClient client) {
        WhaleOnConferenceOverlayMembersFragment fragment = new WhaleOnConferenceOverlayMembersFragment();
        fragment.confManager = manager;
        fragment.inConferenceManager = manager.getInConferenceService();
        fragment.client = client;
        fragment.hasSession = true;
        fragment.isFullySetup = true;
        return fragment;
    }

    /**
     * WITH_ME 모드에서 방장의 마이크 상태를 프로필에 반영한다.
     */
    public final void updateCreatorMicImage(WhaleOnMemberWrapper member) {
        // A null member, a non-creator or any mode other than WITH_ME leaves the profile
        // untouched.
        if (member != null && studyMode.equals("WITH_ME") && member.member.isCreator()) {
            profileView.updateMicImage(member);
        }
    }

    /**
     * In ConstraintLayout, 0 means the parent and -1 means unset. Landscape pins the profile's
     * bottom to the parent's bottom. Portrait anchors it to the top of memberContainer so it sits
     * just above the strip. The other constraint is cleared each time so the two never apply
     * together.
     */
    public final void updateProfileViewLayout(boolean isLandscape) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) profileView.getLayoutParams();
        if (isLandscape) {
            params.bottomToBottom = 0;
            params.bottomToTop = -1;
        } else {
            params.bottomToBottom = -1;
            params.bottomToTop = memberContainer.getId();
        }
        profileView.setLayoutParams(params);
    }

    /**
     * 방장 비디오에 오버레이 테두리를 표시한다.
     */
    public final void updateOverlayFrame() {
        // The frame is visible only when all of these hold: the mode is WITH_ME, the video view
        // has a member, that member's frame type is non-empty and its video is not paused. Every
        // other path ends with the frame GONE.
        if (isWithMeMode()) {
            WhaleOnMemberWrapper member = imageVideoView.member;
            if (member != null) {
                String frameType = member.member.getFrameType();
                if (!TextUtils.isEmpty(frameType) && !imageVideoView.member.member.isVideoPaused()) {
                    overlayMemberFrame.setFrame(frameType, WhaleOnViewUtils.isTablet(this));
                    overlayMemberFrame.setVisibility(View.VISIBLE);
                    return;
                }
                overlayMemberFrame.setVisibility(View.GONE);
                return;
            }
        }
        overlayMemberFrame.setVisibility(View.GONE);
    }

    /**
     * 메뉴가 열려 있고 화면 공유나 화이트보드 공유 중일 때만 공유 화면 이동 버튼을 보여준다.
     */
    public final void updateGoToShareVisibility() {
        // The button is hidden only when the menu-open value is non-null and false. A null value
        // falls through to the share checks, so it counts as an open menu.
        if (inConferenceCommonViewModel.getTopBottomMenuOpened().getValue() != null
                && !inConferenceCommonViewModel.getTopBottomMenuOpened().getValue()) {
            goToSharePageView.setVisibility(View.GONE);
            return;
        }
        // Either screen sharing or whiteboard sharing is enough to show the button.
        if (!shareStateViewModel.isScreenSharing() && !shareStateViewModel.isWhiteBoardSharing()) {
            goToSharePageView.setVisibility(View.GONE);
            return;
        }
        goToSharePageView.setVisibility(View.VISIBLE);
    }

    /**
     * 방장의 손들기 표시를 업데이트한다.
     */
    public final void updateHostRaisingUI() {
        // The hand icon is shown only in WITH_ME mode while the member bound to the host video has
        // a raised hand; in every other case it is GONE.
        if (isWithMeMode()) {
            WhaleOnMemberWrapper member = imageVideoView.member;
            if (member != null && member.member.isRaiseHand()) {
                creatorHandsView.setVisibility(View.VISIBLE);
                return;
            }
        }
        creatorHandsView.setVisibility(View.GONE);
    }

    /**
     * 방장 프로필 업데이트
     */
    public final void updateMemberProfileHost() {
        // INVISIBLE rather than GONE keeps the profile's space in the layout while it is hidden.
        if (!studyMode.equals("WITH_ME")) {
            profileView.setVisibility(View.INVISIBLE);
            return;
        }
        WhaleOnMemberWrapper host = findCreator();
        if (host != null) {
            // The status message comes from studyViewModel, keyed by the host's client id.
            // updateHostView requests that message, and an observer can refresh the profile when
            // it arrives.
            profileView.setMember(host, studyViewModel.getStatusMessageOf(host.member.getClientId()));
            profileView.setVisibility(View.VISIBLE);
            return;
        }
        profileView.setVisibility(View.INVISIBLE);
    }

    /**
     * WITH_ME 모드에서 방장이 있으면 방장 비디오를, 없으면 대기 화면을 보여준다.
     */
    public final void updateHostView() {
        // Lifecycle callbacks and observers may call this method, so it returns early when the
        // fragment is not attached.
        if (!isAdded()) {
            return;
        }
        // Outside WITH_ME mode the video and waiting views are left as they are, and only the
        // shared refreshes at the end run.
        if (studyMode.equals("WITH_ME")) {
            WhaleOnMemberWrapper host = findCreator();
            boolean hasHost = host != null;
            imageVideoView.setVisibility(hasHost ? View.VISIBLE : View.GONE);
            waitingHostContainer.setVisibility(hasHost ? View.GONE : View.VISIBLE);
            if (hasHost) {
                WhaleOnMemberWrapper current;
                // When the host is another user who is already bound to the video view, only the
                // peer video is re-requested at the default resolution and the view is not
                // rebound. When the host is the local user, or a different or no member is bound,
                // the host is bound again. onBind runs in both cases.
                if (!host.member.isMe() && (current = imageVideoView.member) != null && current.isSameMember(host)) {
                    videoControlViewModel.requestPeerVideo(host.member, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
                } else {
                    setMemberToVideoView(host, imageVideoView);
                }
                imageVideoView.onBind();
                waitingHostLottieView.cancelAnimation();
            } else {
                // With no host, the video view is released and the waiting animation plays.
                // cancelAnimation above stops that animation once a host appears.
                resetMemberVideoView(imageVideoView);
                waitingHostLottieView.playAnimation();
            }
            // The host's status message is requested as a one-element id list; the result arrives
            // through the status-message observers.
            if (hasHost) {
                studyViewModel.requestMemberStatusMessageWithIds(Collections.singletonList(host.member.getClientId()));
            }
        }
        // These refreshes run in every mode, so the profile, hand icon, frame, shadows and count
        // follow the current studyMode even when no host logic ran.
        updateMemberProfileHost();
        updateHostRaisingUI();
        updateOverlayFrame();
        updateProfileShadow();
        updateMemberCountUI();
    }

    /**
     * 회의 참가자 명수 텍스트 표시 UI 업데이트
     */
    public final void updateMemberCountUI() {
        // The count is the full member list including the creator, even where memberWrappers
        // leaves the creator out. For example, five members with a host in WITH_ME mode show "5"
        // while the list holds four items.
        membersCount.setText(String.valueOf(ViewMemberManager.instance.members.size()));
    }

    /**
     * 방장에게 오버레이 테두리가 있으면 프로필 shadow 를 숨긴다.
     */
    public final void updateProfileShadow() {
        // Both shadows are hidden only when a WITH_ME host has a non-empty frame type. Unlike
        // updateOverlayFrame, this does not check whether the host's video is paused.
        if (studyMode.equals("WITH_ME")) {
            WhaleOnMemberWrapper host = findCreator();
            if (host != null && !TextUtils.isEmpty(host.member.getFrameType())) {
                profileTopShadow.setVisibility(View.GONE);
                profileBottomShadow.setVisibility(View.GONE);
                return;
            }
            profileTopShadow.setVisibility(View.VISIBLE);
            profileBottomShadow.setVisibility(View.VISIBLE);
            return;
        }
        profileTopShadow.setVisibility(View.VISIBLE);
        profileBottomShadow.setVisibility(View.VISIBLE);
    }

    /**
     * 발언 중인 참가자가 바뀌면 이전 참가자와 새 참가자 아이템을 갱신한다.
     */
    public final void updateActiveVolumeMember(WhaleOnMemberWrapper member) {
        // While the list is folded, nothing is refreshed and lastActiveVolumeMember keeps its old
        // value.
        if (!isMemberListVisible) {
            return;
        }
        if (member != null) {
            // The same payload goes to the new speaker and, below, to the previous one, so both
            // items rebind their speaking indicator. A null member refreshes only the previous
            // speaker and then clears the field.
            notifyMemberChanged(8, member.member.getClientId());
        }
        WhaleOnMemberWrapper previous = lastActiveVolumeMember;
        if (previous != null) {
            notifyMemberChanged(8, previous.member.getClientId());
        }
        lastActiveVolumeMember = member;
    }

    public final void setMemberToVideoView(WhaleOnMemberWrapper member, WhaleOnStudyMemberVideoView parentView) {
        // Binds through the conference's reaction controller and videoControlViewModel, with both
        // boolean options false.
        parentView.setMemberToVideoView(inConferenceManager.getReactionController(), videoControlViewModel, member, false, false);
    }

    /**
     * Adds the container's current translationX to its negated width. For example, a width of 300
     * and a translationX of 40 give -260.
     */
    public final float getMemberContainerTranslationX() {
        float memberContainerTranslationX;
        int translationOffset = -memberContainer.getWidth();
        memberContainerTranslationX = memberContainer.getTranslationX() + translationOffset;

        return memberContainerTranslationX;
    }

    public final float getMemberContainerTranslationY() {
        float memberContainerTranslationY;
        int translationOffset = -memberContainer.getHeight();
        // Adds the container's translationY to its negated height, then subtracts the last menu
        // translation. For example, a height of 200, a translationY of 120 and a menuTranslationY
        // of 50 give 120 - 200 - 50 = -130. updateTranslation passes this to the client to move
        // the additional buttons.
        memberContainerTranslationY = (memberContainer.getTranslationY() + translationOffset) - menuTranslationY;
        return memberContainerTranslationY;
    }

    /**
     * WITH_ME 모드에서는 방장이 아닌 참가자가 있을 때만 true 를 반환한다.
     */
    public final boolean canToggleMemberList() {
        // In WITH_ME mode, the fold buttons work only if memberWrappers holds a non-creator. The
        // creator has normally been removed already, so any entry makes this true, and an empty
        // list makes the fold buttons do nothing. Every other mode can always toggle.
        if (studyMode.equals("WITH_ME")) {
            for (WhaleOnMemberWrapper member : memberWrappers) {
                if (!member.member.isCreator()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void resetMemberVideoView(WhaleOnStudyMemberVideoView parentView) {
        // Releases the member bound to the given video view, with the boolean option false.
        parentView.resetMemberToVideoView(videoControlViewModel, false);
    }

    /**
     * Sums the fade distance, the arrow top margin, portraitTopMargin and the portrait fold
     * offset. For example, 40 + 8 + 12 + 136 = 196. Callers use the negated half, -98, to lift the
     * video and frame while the list is open.
     */
    public final int getPortraitMemberAreaHeight() {
        int memberInfoPortraitContentTop = getResources().getDimensionPixelSize(DimenResourceIds.works_on_menu_vertical_fade_distance);
        int memberListPortraitMarginTop = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_arrow_top_margin);

        return memberInfoPortraitContentTop + memberListPortraitMarginTop + portraitTopMargin + getMemberListFoldOffset(false);
    }

    public final int getLandscapeMemberContainerWidth() {
        // widthMemberItem already includes two item margins, and two more are added here, then the
        // indicator width and its start and end margins. For example, a 100 video with 8 margins
        // gives an item of 116, and 116 + 16 + 4 + 6 + 6 = 148.
        int memberInfoLandscapeContentStart = widthMemberItem;
        memberInfoLandscapeContentStart += (getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_item_horizontal_margin) * 2);
        memberInfoLandscapeContentStart += getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_width);
        memberInfoLandscapeContentStart += getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_start_margin);
        memberInfoLandscapeContentStart += getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_end_margin);

        return memberInfoLandscapeContentStart;
    }

    /**
     * 참가자 리스트를 접을 때 이동하는 거리
     */
    public final int getMemberListFoldOffset(boolean forcedLandscape) {
        // Landscape folding slides along X by the difference between two dimens; for example, 160
        // - 40 = 120. Portrait folding slides along Y by one item height plus the indicator height
        // and its margin; for example, 120 + 6 + 10 = 136.
        if (forcedLandscape) {
            int width = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_study_member_list_landscape_width_for_animation);
            return width - getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_decreased_member_list_width);
        } else {
            int indicatorHeight = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_height);
            int indicatorMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_conference_indicator_margin_with_menu);
            return heightMemberItem + indicatorHeight + indicatorMargin;
        }
    }

    @Override
    public final void onClick(View v) {
        // The outer container toggles the menu. The profile opens the host popup only when a
        // creator exists. Both arrows share one toggle path.
        if (v.getId() == ViewIds.container) {
            client.openOrCloseMenuContent();
        } else if (v.getId() == ViewIds.profile_container) {
            WhaleOnMemberWrapper host = findCreator();
            if (host != null) {
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "in_study.withme_host", "tap");
                client.openProfilePopup(host);
            }
        } else if (v.getId() == ViewIds.arrow_btn || v.getId() == ViewIds.landscape_arrow_btn) {
            // The fold or unfold label is chosen before the toggle, so an open list logs a fold.
            // Events are logged only in WITH_ME mode.
            if (canToggleMemberList()) {
                if (studyMode.equals("WITH_ME")) {
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy",
                            isMemberListVisible ? "in_study.withme_list_fold" : "in_study.withme_list_unfold", "tap");
                }

                if (isMemberListVisible) {
                    hideMemberList();
                } else {
                    showMemberList(false);
                }
            }
        } else if (v.getId() == ViewIds.go_to_share) {
            client.goToSharePage();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a real change of orientation rebuilds the layout. prevOrientation is seeded in
        // onViewCreatedWithSession, so the first rotation is compared against the actual starting
        // orientation.
        if (prevOrientation != newConfig.orientation) {
            prevOrientation = newConfig.orientation;

            // The layout is rebuilt for the new orientation first. Then, if the list is open,
            // showMemberList(true) skips its already-open guard and animates the views into the
            // open positions for that orientation.
            changeMemberListUI(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);

            if (canToggleMemberList() && isMemberListVisible) {
                showMemberList(true);
            }

            overlayMemberFrame.updateVideoOrientation(newConfig.orientation);

            // Dimensions are read again because resources now resolve against the new
            // configuration. Each view is null-checked before its params are touched.
            if (memberContainer != null) {
                ViewGroup.LayoutParams memberContainerParams = memberContainer.getLayoutParams();
                memberContainerParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_container_width);
                memberContainer.setLayoutParams(memberContainerParams);
            }

            if (membersCount != null) {
                ConstraintLayout.LayoutParams membersCountParams = (ConstraintLayout.LayoutParams) membersCount.getLayoutParams();
                membersCountParams.leftMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_member_count_start_margin);
                membersCountParams.topMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_member_count_top_margin);
                membersCount.setLayoutParams(membersCountParams);
            }

            if (portraitFoldBtn != null) {
                ConstraintLayout.LayoutParams portraitFoldBtnParams = (ConstraintLayout.LayoutParams) portraitFoldBtn.getLayoutParams();
                portraitFoldBtnParams.rightMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_arrow_end_margin);
                portraitFoldBtnParams.topMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_arrow_top_margin);
                portraitFoldBtn.setLayoutParams(portraitFoldBtnParams);
            }

            if (memberParentContainer != null) {
                ConstraintLayout.LayoutParams memberListContainerParams = (ConstraintLayout.LayoutParams) memberParentContainer.getLayoutParams();
                memberListContainerParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_container_width);
                memberListContainerParams.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_container_height);
                memberParentContainer.setLayoutParams(memberListContainerParams);
            }

            if (memberIndicator != null) {
                // The indicator's parent can be either layout type, and each type needs its own
                // LayoutParams class. Casting to the wrong class would throw ClassCastException,
                // so the parent is checked first.
                if (memberIndicator.getParent() instanceof ConstraintLayout) {
                    ConstraintLayout.LayoutParams indicatorParams2 = (ConstraintLayout.LayoutParams) memberIndicator.getLayoutParams();
                    indicatorParams2.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_width);
                    indicatorParams2.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_height);
                    indicatorParams2.leftMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_start_margin);
                    indicatorParams2.rightMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_end_margin);
                    indicatorParams2.bottomMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_bottom_margin);
                    memberIndicator.setLayoutParams(indicatorParams2);
                } else if (memberIndicator.getParent() instanceof LinearLayout) {
                    LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) memberIndicator.getLayoutParams();
                    indicatorParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_width);
                    indicatorParams.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_height);
                    indicatorParams.leftMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_start_margin);
                    indicatorParams.rightMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_end_margin);
                    indicatorParams.bottomMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_bottom_margin);
                    memberIndicator.setLayoutParams(indicatorParams);
                }
            }
        }

        // The overlay frame is refreshed on every configuration change, not only on rotation, once
        // setup has finished and the view exists.
        if (isFullySetup && getView() != null) {
            updateOverlayFrame();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view to
        // the container.
        return inflater.inflate(LayoutResources.works_on_fragment_conference_overlay_members_layout, container, false);
    }

    @Override
    public final void onDestroyViewWithSession() {
        // Releases the host video binding when the view goes away; the null check covers a view
        // torn down before setup.
        if (imageVideoView != null) {
            resetMemberVideoView(imageVideoView);
        }
    }

    @Override
    public final void onHidden() {
        // The video is released only if the page was marked visible, so a second hide or a pause
        // after a hide does not reset it again.
        if (isAdded()) {
            if (isPageVisible) {
                resetMemberVideoView(imageVideoView);
                isPageVisible = false;
            }
        }
        // Disables the adapter and then rebinds every item with a payload. adapter.fragment is
        // this fragment, so the range covers all of memberWrappers. The adapter exists only after
        // onViewCreatedWithSession, so this requires the view to have been created.
        MemberListAdapter adapter = this.adapter;
        adapter.enabled = false;
        WhaleOnConferenceOverlayMembersFragment fragment = adapter.fragment;
        fragment.adapter.notifyItemRangeChanged(0, fragment.memberWrappers.size(), 4);
    }

    @Override
    public final void onPause() {
        // The host video is released before super.onPause(), matching onHidden, so a paused page
        // holds no binding.
        if (isAdded()) {
            if (isPageVisible) {
                resetMemberVideoView(imageVideoView);
                isPageVisible = false;
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebinds the host and refreshes the count on return, then marks the page visible so a
        // later pause releases the video.
        if (isAdded()) {
            updateHostView();
            updateMemberCountUI();
            isPageVisible = true;
        }
    }

    @Override
    public final void onShown() {
        // Matches onResume for the pager's show event, so the host video is bound whichever event
        // comes first.
        if (isAdded()) {
            updateHostView();
            updateMemberCountUI();
            isPageVisible = true;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onViewCreatedWithSession(final View view) {
        // Each view model is obtained with the activity and the conference, so other pages of the
        // same conference can receive the same instances.
        memberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), confManager, MemberStateViewModel.class);
        videoControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), confManager, VideoControlViewModel.class);
        audioControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), confManager, AudioControlViewModel.class);
        hostCommandViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), confManager, HostCommandViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), confManager, StudyViewModel.class);
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), confManager, ShareStateViewModel.class);
        inConferenceCommonViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), confManager, InConferenceCommonViewModel.class);
        HostSettingViewModel hostSettingViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), confManager, HostSettingViewModel.class);

        // Observers are registered against the view lifecycle owner, so LiveData removes them when
        // the view is destroyed. They are registered before studyMode and the view fields are set
        // below.
        ViewModelUtils.skipFirst(memberStateViewModel.getHostChanged()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 25));
        ViewModelUtils.skipFirst(memberStateViewModel.getHostInfoReceived()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 26));
        ViewModelUtils.skipFirst(memberStateViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 27));

        ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 0));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberProfileUrlChanged()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 1));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberOverlayFrameChanged()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 2));
        ViewModelUtils.skipFirst(memberStateViewModel.getReactionData()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 3));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberUpdate()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 4));
        ViewModelUtils.skipFirst(videoControlViewModel.getMyVideoPaused()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 19));
        ViewModelUtils.skipFirst(videoControlViewModel.getMemberVideoState()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 20));
        ViewModelUtils.skipFirst(audioControlViewModel.getMyMicMuted()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 21));
        ViewModelUtils.skipFirst(audioControlViewModel.getMemberMicMuted()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 22));
        ViewModelUtils.skipFirst(audioControlViewModel.getActiveVolumeMember()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 23));
        ViewModelUtils.skipFirst(audioControlViewModel.getNoActiveVolumeMember()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 24));
        ViewModelUtils.skipFirst(hostCommandViewModel.getHostAllHandDown()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 18));
        ViewModelUtils.skipFirst(studyViewModel.getMyStatusMessage()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 5));
        ViewModelUtils.skipFirst(studyViewModel.getMemberStatusMessages()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 6));
        ViewModelUtils.skipFirst(studyViewModel.getMyStudyTimeChanged()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 7));
        ViewModelUtils.skipFirst(studyViewModel.getMemberStudyTimeChanged()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 8));
        ViewModelUtils.skipFirst(shareStateViewModel.getMemberScreenShareState()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 14));
        ViewModelUtils.skipFirst(shareStateViewModel.getMemberWhiteBoardShareState()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 15));
        ViewModelUtils.skipFirst(shareStateViewModel.getMyScreenShareState()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 16));
        ViewModelUtils.skipFirst(shareStateViewModel.getMyWhiteBoardShareState()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 17));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getTopMenuTranslationY()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 9));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getBottomMenuTranslationY()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 10));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getCurrentTime()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 11));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getSelectedReaction()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 12));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getTopBottomMenuOpened()).observe(getViewLifecycleOwner(), new OverlayMembersObserver(this, 13));

        // studyMode is read once here, and the fragment's own mode checks use this string
        // afterwards.
        studyMode = studyViewModel.getStudyMode();

        // WITH_ME starts folded so the host video is fully visible. showMemberList and
        // hideMemberList read this flag as the current state.
        if (studyMode.equals("WITH_ME")) {
            // WITH_ME 모드에서는 참가자 리스트를 접힌 상태로 시작한다.
            isMemberListVisible = false;
        }

        // Seeds the orientation that onConfigurationChanged compares against.
        prevOrientation = getResources().getConfiguration().orientation;

        membersCount = view.findViewById(ViewIds.members_count);
        membersCountUnit = view.findViewById(ViewIds.members_count_unit);

        waitingHostContainer = view.findViewById(ViewIds.waiting_host_container);
        waitingHostLottieView = view.findViewById(ViewIds.waiting_host_lottie);

        profileViewContainer = view.findViewById(ViewIds.container);

        imageVideoView = view.findViewById(ViewIds.works_on_conference_overlay_main_video);
        overlayMemberFrame = view.findViewById(ViewIds.overlay_color_frame);
        overlayMemberFrameContainer = view.findViewById(ViewIds.overlay_color_frame_container);

        // 비디오 orientation change 이벤트 전달
        imageVideoView.setOnVideoOrientationChangedListener(new VideoOrientationListener(this));

        goToSharePageView = view.findViewById(ViewIds.go_to_share);
        creatorHandsView = view.findViewById(ViewIds.creator_hands);
        hostReactionLottieView = view.findViewById(ViewIds.creator_reaction_lottie);
        profileView = view.findViewById(ViewIds.profile_container);
        profileTopShadow = view.findViewById(ViewIds.top_shadow);
        profileBottomShadow = view.findViewById(ViewIds.bottom_shadow);

        memberContainer = view.findViewById(ViewIds.member_container);
        memberParentContainer = view.findViewById(ViewIds.member_list_container);
        landscapeFoldBtn = view.findViewById(ViewIds.landscape_arrow_btn);
        portraitFoldBtn = view.findViewById(ViewIds.arrow_btn);
        memberIndicator = view.findViewById(ViewIds.works_on_pager_indicator);

        // getContext() is used just below, so the measuring runs only while the fragment is
        // attached.
        if (isAdded()) {
            Context context = getContext();
            Resources resources = context.getResources();

            int widthMember = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_video_width);
            int heightMember = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_video_height);
            int marginItem = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_item_horizontal_margin);
            int nameMarginTop = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_name_top_margin);
            int nameMarginBottom = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_name_bottom_margin);
            int memberCountText = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_member_count_text_size);
            int memberNameText = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_name_text_size);

            landscapeTopMargin = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_top_margin_in_landscape);
            portraitTopMargin = resources.getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_top_margin_in_portrait);

            // number 와 name 모두 폰트 사이즈가 다르기 때문에, 해당 View 의 height 비율을 이용해서 계산한다.
            membersCount.measure(View.MeasureSpec.makeMeasureSpec(requireActivity().getWindow().findViewById(android.R.id.content).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Scales the measured count-text height by the ratio of the two text sizes to estimate
            // the name line's height. For example, a name size of 12, a count size of 16 and a
            // measured height of 24 give 0.75 × 24 = 18.
            int nameViewHeight = (int) (((float) memberNameText / memberCountText) * membersCount.getMeasuredHeight());

            // Item width is the video width plus a margin on each side. Item height stacks the
            // video, the name's top margin, the estimated name height and the name's bottom
            // margin.
            this.widthMemberItem = marginItem * 2 + widthMember;
            this.heightMemberItem = heightMember + nameMarginTop + nameViewHeight + nameMarginBottom;
        }

        memberListView = view.findViewById(ViewIds.member_list);
        nestedScrollContainer = view.findViewById(ViewIds.nested_scroll_container);

        // Fills memberWrappers before the adapter is created, so the adapter's first count matches
        // the list.
        updateMemberWrappers();

        // Taps on the host video and on the waiting area both go to MenuClickListener, each
        // created with its own integer.
        imageVideoView.setOnClickListener(new MenuClickListener(this, 1));
        imageVideoView.setViewType(0);

        hostReactionLottieView.enableMergePathsForKitKatAndAbove(true);
        hostReactionLottieView.setRepeatCount(3);
        hostReactionLottieView.setRepeatCount(0);

        waitingHostContainer.setOnClickListener(new MenuClickListener(this, 0));

        // Binds the host before the adapter exists. updateHostView and its helpers never touch the
        // adapter, so that order is fine.
        updateHostView();

        updateProfileViewLayout(isLandscape());

        // The adapter gets the view lifecycle owner, and onHidden later reads this field.
        memberListView.setAdapter(adapter = new MemberListAdapter(this, getViewLifecycleOwner()));

        // A layout manager is set here and then replaced in changeMemberListUI for the current
        // orientation. A view cache of 0 sends off-screen items straight to the recycled pool, so
        // scrolled-back items are always rebound.
        memberListView.setLayoutManager(new NoPredictiveLinearLayoutManager(0, 2, false));
        memberListView.setItemViewCacheSize(0);

        // Runs after the adapter and the item sizes are ready, because it sizes the scroll
        // container from heightMemberItem and updateFoldState sets the list's visibility.
        changeMemberListUI(isLandscape());

        // 대기화면 애니메이션
        waitingHostLottieView.enableMergePathsForKitKatAndAbove(true);
        waitingHostLottieView.setRepeatCount(3);

        // The fragment is the click listener for the container, the profile, both fold buttons and
        // the share button; onClick tells them apart by view id.
        profileViewContainer.setOnClickListener(this);
        profileView.setOnClickListener(this);
        portraitFoldBtn.setOnClickListener(this);
        landscapeFoldBtn.setOnClickListener(this);
        goToSharePageView.setOnClickListener(this);

        // This listener runs on layout passes of the member list.
        memberListView.getViewTreeObserver().addOnGlobalLayoutListener(new MemberListLayoutListener(this));

        // Sets the share button's first state; after that, menu and share changes drive it.
        updateGoToShareVisibility();

        // A theme study plays its theme's video on this page.
        if (ThemeStudyViewModel.isThemeStudy()) {
            // The theme video fragment is placed into the theme container through the child
            // fragment manager, so its lifetime follows this fragment.
            getChildFragmentManager().beginTransaction().replace(R.id.works_on_study_theme_container,
                    WhaleOnThemeVideoFragment.newInstance(confManager, studyViewModel.getStudyInfo().getThemeVideoId())).commit();
        }

        // The menu is toggled once setup has finished.
        client.openOrCloseMenuContent();
    }

    /**
     * 회의 참가자 리스트 접기
     */
    public final void hideMemberList() {
        // A folded list is left alone. This method does not change isMemberListVisible itself.
        if (!isMemberListVisible) {
            return;
        }
        AnimatorSet memberUpAnimatorSet = new AnimatorSet();
        ObjectAnimator memberUpValueAnimator;

        if (isLandscape()) {
            // In landscape the container and the share button slide from 0 to the fold offset
            // along X, and the waiting area returns to X 0. For example, an offset of 120 moves
            // the container 120 px.
            int fullLandWidth = getMemberListFoldOffset(true);

            memberUpValueAnimator = ObjectAnimator.ofFloat(memberContainer, "translationX", 0.0f, fullLandWidth);
            ObjectAnimator gotoShareAnimator = ObjectAnimator.ofFloat(goToSharePageView, "translationX", 0.0f, fullLandWidth);
            ObjectAnimator waitingContainerTranslateAniator = ObjectAnimator.ofFloat(waitingHostContainer, "translationX", waitingHostContainer.getTranslationX(), 0.0f);

            memberUpAnimatorSet.setDuration(200).playTogether(memberUpValueAnimator, gotoShareAnimator, waitingContainerTranslateAniator);
        } else {
            // In portrait the container, profile, bottom shadow and reaction move to
            // maxOverlayHeight plus the fold offset. The video and frame return to 0. For example,
            // an offset of 136 with maxOverlayHeight 0 moves the container to 136.
            float fullPortWidth = getMemberListFoldOffset(false);

            float translation = maxOverlayHeight + fullPortWidth;
            memberUpValueAnimator = ObjectAnimator.ofFloat(memberContainer, "translationY", memberContainer.getTranslationY(), translation);
            ObjectAnimator profileTranslateAnimator = ObjectAnimator.ofFloat(profileView, "translationY", profileView.getTranslationY(), translation);
            ObjectAnimator profileBottomShadowAnimator = ObjectAnimator.ofFloat(profileBottomShadow, "translationY", profileBottomShadow.getTranslationY(), translation);
            ObjectAnimator hostReactionLottieAnimator = ObjectAnimator.ofFloat(hostReactionLottieView, "translationY", hostReactionLottieView.getTranslationY(), translation);
            // 리스트를 접으면 대기 영역을 리스트 높이의 절반만큼 이동한다.
            ObjectAnimator waitingContainerTranslateAnimator = ObjectAnimator.ofFloat(waitingHostContainer, "translationY", waitingHostContainer.getTranslationY(), fullPortWidth / 2.0f);
            ObjectAnimator effectFrameTranslationYAnimator = ObjectAnimator.ofFloat(overlayMemberFrame, "translationY", overlayMemberFrame.getTranslationY(), 0.0f);
            ObjectAnimator imageTransitionYAnimator = ObjectAnimator.ofFloat(imageVideoView, "translationY", imageVideoView.getTranslationY(), 0.0f);

            memberUpAnimatorSet.setDuration(200).playTogether(memberUpValueAnimator, profileTranslateAnimator, profileBottomShadowAnimator,
                    hostReactionLottieAnimator, effectFrameTranslationYAnimator, imageTransitionYAnimator, waitingContainerTranslateAnimator);
        }

        // Listeners are attached only to the container's animator, each created with this fragment
        // and the integer 1; the other animators in the set run alongside it for 200 ms.
        memberUpValueAnimator.addUpdateListener(new MembersFrameUpdateListener(this, 1));
        memberUpValueAnimator.addListener(new MemberAnimatorListener(this, 1));
        memberUpAnimatorSet.start();
    }

    public final boolean isLandscape() {
        // Reads the orientation through getContext(), so it must be called only while attached.
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final boolean isWithMeMode() {
        return studyMode.equals("WITH_ME");
    }

    /**
     * WITH_ME 모드에서는 방장을 제외한 참가자만 리스트에 담는다.
     */
    public final void updateMemberWrappers() {
        // Rebuilt from scratch on each call. remove(Object) drops the first entry equal to the
        // wrapper that findCreator returns; when there is no creator, nothing is removed.
        memberWrappers.clear();
        memberWrappers.addAll(ViewMemberManager.instance.members);
        if (isWithMeMode() && findCreator() != null) {
            memberWrappers.remove(findCreator());
        }
    }

    /**
     * 해당 멤버의 view 만 찾아서 업데이트하도록 한다.
     */
    public final void notifyMemberChanged(int action, String memberClientId) {
        // A linear search by client id that stops at the first match. The action is passed as a
        // payload so that only part of the item is rebound. When no item matches, nothing is
        // notified.
        for (int i = 0; i < memberWrappers.size(); i++) {
            WhaleOnMemberWrapper member = memberWrappers.get(i);
            if (TextUtils.equals(member.member.getClientId(), memberClientId)) {
                adapter.notifyItemChanged(i, action);
                break;
            }
        }
    }

    /**
     * 리스트 펼침 상태와 화면 방향에 따라 각 view 의 위치를 맞춘다.
     */
    public final void updateTranslation(float value, boolean isLandscape) {
        // The stored value is used by getMemberContainerTranslationY. The end states here match
        // those of showMemberList and hideMemberList, so a later animation starts from where this
        // method leaves the views.
        menuTranslationY = value;

        if (isMemberListVisible) {
            hostReactionLottieView.setTranslationY(value);
            profileView.setTranslationY(value);
            profileBottomShadow.setTranslationY(value);

            if (isLandscape) {
                // Open in landscape: the waiting area shifts left by half the strip width; for
                // example, a width of 148 gives -74. The container stays at X and Y 0.
                int hostOverlayFrameOffset = -getLandscapeMemberContainerWidth() / 2;

                memberContainer.setTranslationY(0.0f);
                overlayMemberFrame.setTranslationY(0.0f);
                imageVideoView.setTranslationY(0.0f);
                waitingHostContainer.setTranslationX(hostOverlayFrameOffset);
            } else {
                // Open in portrait: the video and frame lift by half the portrait area; for
                // example, 196 gives -98. The container follows the menu value.
                int hostOverlayFrameOffset = -getPortraitMemberAreaHeight() / 2;

                // 프로필 밑에 붙임.
                memberContainer.setTranslationY(value);
                overlayMemberFrame.setTranslationY(hostOverlayFrameOffset);
                imageVideoView.setTranslationY(hostOverlayFrameOffset);
                waitingHostContainer.setTranslationX(0.0f);
            }

            waitingHostContainer.setTranslationY(0.0f);
            memberContainer.setTranslationX(0.0f);
        } else {
            // Folded: the offset comes from getMemberListFoldOffset for the given orientation, so
            // landscape slides along X and portrait along Y.
            int memberListContentOffset = getMemberListFoldOffset(isLandscape);

            if (isLandscape) {
                profileBottomShadow.setTranslationY(value);
                hostReactionLottieView.setTranslationY(value);

                memberContainer.setTranslationY(0.0f);
                memberContainer.setTranslationX(memberListContentOffset);
                profileView.setTranslationY(value);

                waitingHostContainer.setTranslationY(0.0f);
                waitingHostContainer.setTranslationY(0.0f);
            } else {
                // In portrait the profile, shadow, reaction and container all move to the offset
                // plus the menu value. For example, 136 + 20 = 156.
                float translation = memberListContentOffset + value;
                profileBottomShadow.setTranslationY(translation);
                hostReactionLottieView.setTranslationY(translation);

                memberContainer.setTranslationY(translation);
                memberContainer.setTranslationX(0.0f);
                profileView.setTranslationY(translation);

                // Integer division halves the offset for the waiting area; for example, 137 / 2 =
                // 68.
                waitingHostContainer.setTranslationY(memberListContentOffset / 2);
            }

            overlayMemberFrame.setTranslationY(0.0f);
            imageVideoView.setTranslationY(0.0f);
        }

        // This checks studyViewModel's current mode rather than the studyMode field. In portrait,
        // outside GROUP mode, the client's button container follows the container's computed top.
        if (!isLandscape && !studyViewModel.getStudyMode().equals("GROUP")) {
            client.updateAdditionalButtonContainerTranslation(0.0f, getMemberContainerTranslationY());
        }
    }

    /**
     * 리스트 펼침 상태에 맞게 폴드 버튼과 참여자 수 표시를 바꾼다.
     */
    public final void updateFoldState(final boolean isLandscape) {
        // Snaps the positions to maxOverlayHeight before the buttons are switched, so icons and
        // positions match the current fold state.
        updateTranslation(maxOverlayHeight, isLandscape);
        if (isLandscape) {
            // In landscape the portrait-id button shows the close or open landscape arrow and is
            // always visible. The separate landscape button appears only when folded, and the
            // count shows only when open.
            portraitFoldBtn.setImageResource(isMemberListVisible ? DrawableIds.works_on_ic_arrow_close_landscape : DrawableIds.works_on_ic_arrow_open_landscape);
            portraitFoldBtn.setVisibility(View.VISIBLE);
            landscapeFoldBtn.setVisibility(isMemberListVisible ? View.INVISIBLE : View.VISIBLE);
            membersCount.setVisibility(isMemberListVisible ? View.VISIBLE : View.INVISIBLE);
            membersCountUnit.setVisibility(isMemberListVisible ? View.VISIBLE : View.INVISIBLE);
        } else {
            // In portrait the arrow points down when open and up when folded, and the count is
            // always shown.
            portraitFoldBtn.setImageResource(isMemberListVisible ? DrawableIds.works_on_ic_arrow_down : DrawableIds.works_on_ic_arrow_up);
            landscapeFoldBtn.setVisibility(View.INVISIBLE);
            membersCount.setVisibility(View.VISIBLE);
            membersCountUnit.setVisibility(View.VISIBLE);
        }

        // A folded list is INVISIBLE rather than GONE, so its size stays in the layout while it is
        // hidden.
        memberListView.setVisibility(isMemberListVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 방장 리액션을 표시하고, WITH_ME 방장이 아닌 참가자의 리액션은 리스트에 반영한다.
     */
    public final void showReaction(WhaleOnMemberWrapper member, Reaction reaction) {
        // A reaction from the member bound to the WITH_ME host video plays on the host lottie. Any
        // other reaction, in any mode, refreshes that member's list item. A null reaction for the
        // host does nothing.
        if (isWithMeMode()) {
            WhaleOnMemberWrapper current = imageVideoView.member;
            if (current != null && current.isSameMember(member)) {
                if (reaction != null) {
                    // The remaining display time is passed to postDelayed as milliseconds. For
                    // example, 1500 hides the reaction after 1.5 s, and 0 shows it and then hides
                    // it on the next message loop.
                    int delayOver = reaction.getRemainingDisplayTime();
                    // A negative remaining time means the reaction has already expired. The expired
                    // reaction itself is removed, and nothing is shown.
                    if (delayOver < 0) {
                        confManager.getInConferenceService().getReactionController().removeReaction(reaction);
                        return;
                    }

                    // Skips a reaction object that was already shown or has started, so repeated
                    // emissions do not replay it. Removing the pending hide first stops an older
                    // timer from cutting the new reaction short.
                    if (mSeenReaction != reaction && !reaction.isStarted()) {
                        mSeenReaction = reaction;

                        // Timer initialization
                        mHandler.removeCallbacks(mHideReactionRunnable);

                        mSeenReaction.show(hostReactionLottieView, !isLandscape());

                        // 남은 표시 시간이 지나면 리액션을 숨긴다.
                        mHandler.postDelayed(mHideReactionRunnable, delayOver);
                    }
                }
                return;
            }
        }
        // This path reads member.member without a null check, so callers must pass a member.
        notifyMemberChanged(7, member.member.getClientId());
    }

    public final void changeMemberListUI(boolean isLandscape) {
        // Collects every params object first and applies them together below, so one layout pass
        // sees a consistent set.
        ConstraintLayout.LayoutParams memberContainerParams = (ConstraintLayout.LayoutParams) memberContainer.getLayoutParams();
        final ConstraintLayout.LayoutParams memberListContainerParams = (ConstraintLayout.LayoutParams) memberParentContainer.getLayoutParams();
        final LinearLayout.LayoutParams nestedScrollParams = (LinearLayout.LayoutParams) nestedScrollContainer.getLayoutParams();
        final LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) memberIndicator.getLayoutParams();
        ConstraintLayout.LayoutParams realFoldBtnParams = (ConstraintLayout.LayoutParams) portraitFoldBtn.getLayoutParams();
        ConstraintLayout.LayoutParams memberCountParams = (ConstraintLayout.LayoutParams) membersCount.getLayoutParams();

        int landscapeContainerWidth = getLandscapeMemberContainerWidth();

        // In ConstraintLayout, 0 as a width or height means match-constraint. Landscape gives the
        // strip a fixed width and constrained height. Portrait gives it constrained width and
        // wrap-content height. startToStart is unset (-1) in landscape and the parent (0) in
        // portrait.
        memberContainerParams.width = isLandscape ? landscapeContainerWidth : 0;
        memberContainerParams.height = isLandscape ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        memberContainerParams.startToStart = isLandscape ? -1 : 0;
        memberContainerParams.topToTop = isLandscape ? 0 : -2;

        memberListContainerParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_container_width);
        memberListContainerParams.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_container_height);
        // Only the top margin differs by orientation. Both values are read in
        // onViewCreatedWithSession.
        memberListContainerParams.topMargin = isLandscape ? landscapeTopMargin : portraitTopMargin;

        nestedScrollParams.width = isLandscape ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        nestedScrollParams.height = isLandscape ? ViewGroup.LayoutParams.MATCH_PARENT : heightMemberItem;

        indicatorParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_width);
        indicatorParams.height = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_height);
        indicatorParams.bottomMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_bottom_margin);
        indicatorParams.setMarginStart(getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_start_margin));
        indicatorParams.setMarginEnd(getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_indicator_end_margin));

        realFoldBtnParams.topMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_arrow_top_margin);
        realFoldBtnParams.setMarginEnd(getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_arrow_end_margin));

        memberCountParams.setMarginStart(getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_member_count_start_margin));
        memberCountParams.topMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_study_member_list_member_count_top_margin);

        // Landscape lays the list container out horizontally and uses one layout manager; portrait
        // lays it out vertically and uses another. Each orientation also has its own background
        // color.
        if (isLandscape) {
            memberParentContainer.setOrientation(LinearLayout.HORIZONTAL);
            memberListView.setLayoutManager(new NoPredictiveLinearLayoutManager(1, 0, false));
            memberContainer.setBackgroundColor(getResources().getColor(ColorResourceIds.works_on_study_member_list_landscape_background));
        } else {
            memberParentContainer.setOrientation(LinearLayout.VERTICAL);
            memberListView.setLayoutManager(new NoPredictiveLinearLayoutManager(0, 1, false));
            memberContainer.setBackgroundColor(getResources().getColor(ColorResourceIds.works_on_study_member_list_portrait_background));
        }

        memberContainer.setLayoutParams(memberContainerParams);
        memberParentContainer.setLayoutParams(memberListContainerParams);
        nestedScrollContainer.setLayoutParams(nestedScrollParams);
        memberIndicator.setLayoutParams(indicatorParams);
        portraitFoldBtn.setLayoutParams(realFoldBtnParams);
        membersCount.setLayoutParams(memberCountParams);

        // The waiting area uses the same constraints as the profile: bottom to the parent in
        // landscape, and above the strip in portrait.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) waitingHostContainer.getLayoutParams();
        params.bottomToBottom = isLandscape ? 0 : -1;
        params.bottomToTop = isLandscape ? -1 : memberContainer.getId();
        waitingHostContainer.setLayoutParams(params);

        updateProfileViewLayout(isLandscape);

        // 방장 리액션 위치 조정
        final ConstraintSet set = new ConstraintSet();
        final ConstraintLayout root = (ConstraintLayout) hostReactionLottieView.getParent();
        set.clone(root);
        if (isLandscape) {
            set.connect(hostReactionLottieView.getId(), 4, root.getId(), 4);
            set.setDimensionRatio(hostReactionLottieView.getId(), "w, 1:1");
        } else {
            set.connect(hostReactionLottieView.getId(), 4, memberContainer.getId(), 3);
            set.setDimensionRatio(hostReactionLottieView.getId(), "h, 1:1");
        }
        set.applyTo(root);

        ConstraintLayout.LayoutParams goToShareParams = (ConstraintLayout.LayoutParams) goToSharePageView.getLayoutParams();
        // In landscape the share button ends at the strip's start, so it sits beside the strip and
        // slides with it. In portrait it ends at the parent's end.
        if (isLandscape) {
            goToShareParams.endToEnd = -1;
            goToShareParams.endToStart = memberContainer.getId();
        } else {
            goToShareParams.endToEnd = 0;
            goToShareParams.endToStart = -1;
        }
        goToSharePageView.setLayoutParams(goToShareParams);

        // Positions and fold icons are set for the new orientation only after all constraints have
        // been applied.
        updateFoldState(isLandscape);

        // This listener is registered on the list container after its params are set, so it runs
        // on the layout pass that follows.
        memberParentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdditionalButtonLayoutListener(this));
    }

    /**
     * 회의 참가자 리스트 열기
     */
    public final void showMemberList(boolean isOrientationChanged) {
        // An open list returns early unless the orientation changed, in which case the animation
        // moves the views to the new orientation's open positions.
        if (!isOrientationChanged && isMemberListVisible) {
            return;
        }

        AnimatorSet memberDownAnimatorSet = new AnimatorSet();
        ObjectAnimator memberDownValueAnimator;

        if (isLandscape()) {
            // In landscape the container and share button slide back to X 0, and the waiting area
            // moves to minus half the strip width. For example, 148 gives -74.
            int offset = -(getLandscapeMemberContainerWidth() / 2);
            memberDownValueAnimator = ObjectAnimator.ofFloat(memberContainer, "translationX", memberContainer.getTranslationX(), 0.0f);
            ObjectAnimator gotoShareAnimator = ObjectAnimator.ofFloat(goToSharePageView, "translationX", goToSharePageView.getTranslationX(), 0.0f);
            ObjectAnimator waitingContainerTranslateAniator = ObjectAnimator.ofFloat(waitingHostContainer, "translationX", waitingHostContainer.getTranslationX(), offset);

            memberDownAnimatorSet.setDuration(200).playTogether(memberDownValueAnimator, gotoShareAnimator, waitingContainerTranslateAniator);
        } else {
            // In portrait the container, profile, shadow and reaction move to maxOverlayHeight.
            // The video and frame lift by half the portrait area height; for example, 196 gives
            // -98. The waiting area returns to Y 0.
            int offset = -(getPortraitMemberAreaHeight() / 2);

            float translation = maxOverlayHeight;
            memberDownValueAnimator = ObjectAnimator.ofFloat(memberContainer, "translationY", memberContainer.getTranslationY(), translation);
            ObjectAnimator profileTranslateAnimator = ObjectAnimator.ofFloat(profileView, "translationY", profileView.getTranslationY(), translation);
            ObjectAnimator profileBottomShadowAnimator = ObjectAnimator.ofFloat(profileBottomShadow, "translationY", profileBottomShadow.getTranslationY(), translation);
            ObjectAnimator hostReactionLottieAnimator = ObjectAnimator.ofFloat(hostReactionLottieView, "translationY", hostReactionLottieView.getTranslationY(), translation);
            ObjectAnimator waitingContainerTranslateAnimator = ObjectAnimator.ofFloat(waitingHostContainer, "translationY", waitingHostContainer.getTranslationY(), 0.0f);

            // 리스트가 열리면 테두리와 비디오를 위로 올린다.
            ObjectAnimator effectFrameTranslationYAnimator = ObjectAnimator.ofFloat(overlayMemberFrame, "translationY", overlayMemberFrame.getTranslationY(), offset);
            ObjectAnimator imageTransitionYAnimator = ObjectAnimator.ofFloat(imageVideoView, "translationY", imageVideoView.getTranslationY(), offset);

            memberDownAnimatorSet.setDuration(200).playTogether(memberDownValueAnimator, profileTranslateAnimator, profileBottomShadowAnimator,
                    hostReactionLottieAnimator, effectFrameTranslationYAnimator, imageTransitionYAnimator, waitingContainerTranslateAnimator);
        }

        // Listeners are attached only to the container's animator, created with the integer 0. The
        // set runs for 200 ms, the same duration as hideMemberList.
        memberDownValueAnimator.addUpdateListener(new MembersFrameUpdateListener(this, 0));
        memberDownValueAnimator.addListener(new MemberAnimatorListener(this, 0));
        memberDownAnimatorSet.start();
    }
}
