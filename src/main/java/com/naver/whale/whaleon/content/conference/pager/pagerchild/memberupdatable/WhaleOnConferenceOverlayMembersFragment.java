/*
 * Shows the conference's members as an overlay list that folds and unfolds, next to a study area
 * that, depending on studyMode, holds a theme video container, the host's live video and profile,
 * or a placeholder panel. onViewCreated gets the view models and registers observers, then finds
 * views, measures sizes, fills the local members list and lays everything out for the current
 * orientation. Observer callbacks then send member, video, audio, share and menu events either to
 * the host views or, by member id, to one list row as a payload constant that
 * MemberViewHolder.bindMember decodes. The shared fields members, memberListShown,
 * menuTranslationY and studyMode are read by the layout, animation and adapter code alike, so the
 * positions set by applyMenuTranslation and the fold animations depend on their current values.
 * Video renderers are bound through attachVideoView and unbound through releaseVideoView; resume
 * and page show rebind them, and pause and page hide release them.
 */
package com.naver.whale.whaleon.content.conference.pager.pagerchild.memberupdatable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.content.conference.study.WhaleOnThemeVideoFragment;
import com.naver.whale.whaleon.content.conference.study.prism.PrismVideoManager;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.viewmodel.AudioControlViewModel;
import com.naver.whale.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whale.whaleon.viewmodel.InConferenceCommonViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;
import com.naver.whale.whaleon.viewmodel.ThemeStudyViewModel;
import com.naver.whale.whaleon.viewmodel.VideoControlViewModel;
import com.naver.whale.whaleon.widget.WhaleOnMemberItemView;
import com.naver.whale.whaleon.widget.WhaleOnPagerIndicator;
import com.naver.whale.whaleon.widget.WhaleOnStudyMemberVideoView;
import com.naver.whale.whaleon.widget.video.WhaleOnColorFrame;
import com.naver.whale.whaleon.widget.video.WhaleOnProfileView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.ThreadUtils;

import unnamed.Analytics;
import unnamed.AppResources;
import unnamed.ConferenceConfig;
import unnamed.ConferenceEventData;
import unnamed.ConferenceMainContract;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.LottieRenderMode;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ViewLifecycle;
import unnamed.ViewModelHelper;

/**
 * 참가자 목록 및 스터디 비디오 오버레이 화면
 */
public class WhaleOnConferenceOverlayMembersFragment extends Fragment implements
        View.OnClickListener, ConferenceMainContract.PageView {
    /**
     * Duration in milliseconds that both the fold and unfold AnimatorSets use.
     */
    public static final int ANIMATION_DURATION_MS = 200;

    // 참가자 아이템 갱신 payload
    public static final int PAYLOAD_ELAPSED_TIME = 0;
    /**
     * The PAYLOAD_ constants are sent as row payloads. MemberViewHolder.bindMember tests each one
     * with contains, so every payload in a batch is applied, and a bind with no payload falls back
     * to a full bind through memberView.bind.
     */
    public static final int PAYLOAD_STUDY_TIME = 1;
    public static final int PAYLOAD_VIDEO_STATE = 2;
    public static final int PAYLOAD_ATTACH_VIDEO = 3;
    public static final int PAYLOAD_DETACH_VIDEO = 4;
    public static final int PAYLOAD_RAISED_HAND = 5;
    public static final int PAYLOAD_MEMBER_NAME = 6;
    public static final int PAYLOAD_REACTION = 7;
    public static final int PAYLOAD_ACTIVE_SPEAKER = 8;
    public static final int PAYLOAD_OVERLAY_FRAME = 9;

    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * constructs the fragment; showHoverTip schedules and cancels hideTipRunnable through it.
     */
    public Handler handler = new Handler();
    /**
     * Ends the host reaction on screen: it hides hostAnimation and then, if a tip is recorded,
     * reports it finished to the reaction manager and clears the record.
     */
    public Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            getHostAnimation(WhaleOnConferenceOverlayMembersFragment.this).setVisibility(View.GONE);
            if (getHoverTip(WhaleOnConferenceOverlayMembersFragment.this) != null) {
                getConferenceComponent(WhaleOnConferenceOverlayMembersFragment.this).getService().getReactionManager()
                        .finishReaction(getHoverTip(WhaleOnConferenceOverlayMembersFragment.this));
                // Clearing hoverTip lets the same tip object play again later, because
                // showHoverTip skips a tip identical to the stored one.
                setHoverTip(WhaleOnConferenceOverlayMembersFragment.this, null);
            }
        }
    };

    // 화면 최상단 Layout
    public ConstraintLayout overlayRoot;
    /**
     * updateLayoutForOrientation rewrites its params: wrap width and full height in landscape,
     * full width and memberListHeight in portrait.
     */
    public FrameLayout memberListFrame;
    public FrameLayout overlayBackground;

    // 참가자 목록 row 및 스터디 패널
    public LinearLayout memberRow;
    public ViewGroup studyPanel;
    public ViewGroup themeContainer;

    public TextView memberCountText;
    public TextView headerText;

    // 참가자 목록 및 Pager 인디케이터
    public RecyclerView memberList;
    public WhaleOnPagerIndicator pagerIndicator;

    // 접고/펴기 관련 Icon
    public ImageView foldIcon;
    public ImageView unfoldIcon;

    // 스터디 판넬 및 화면 Share 관련 View
    public WhaleOnStudyMemberVideoView studyVideoView;
    public WhaleOnProfileView hostProfileView;
    public LottieAnimationView studyAnimation;
    public WhaleOnColorFrame colorFrame;
    public ImageView screenShareIcon;
    public ImageView screenShareBadge;
    public ImageView whiteBoardBadge;
    public LottieAnimationView hostAnimation;
    public ImageView raisedHandIcon;

    @NonNull
    public ConferenceMainContract.Presenter listener;

    @NonNull
    public List<ConferenceMember> members = new ArrayList<>();

    /**
     * Created in setupMemberList. resumeOverlay, releaseVideoViews and most observer handlers
     * dereference it, so they depend on onViewCreated having reached setupMemberList.
     */
    public MemberAdapter memberAdapter;

    /**
     * Reassigned on every orientation layout pass; only the last manager assigned is kept here.
     */
    public LinearLayoutManager memberLayoutManager;

    /**
     * The reaction playing on hostAnimation, or null. showHoverTip sets it and hideTipRunnable
     * clears it.
     */
    public ConferenceEventData hoverTip;

    // 현재 말하고 있는 참가자
    public ConferenceMember activeSpeaker;

    /**
     * Set when the list was folded automatically after the first layout because nothing could be
     * folded. The next addMembers call unfolds the list if it can and clears the flag either way.
     */
    public boolean pendingExpand = false;

    public int titleHeight;  // title 높이
    /**
     * memberRow's top margin in portrait; expandedTopMargin is the landscape one. measureLayout
     * reads both from dimensions, and calculateCollapsedHeight also adds this one.
     */
    public int collapsedTopMargin;
    public int expandedTopMargin;
    /**
     * Set by measureLayout to the item width plus twice the item padding; calculateMemberWidth
     * starts from it.
     */
    public int memberItemWidth;
    /**
     * Portrait height of memberListFrame, set by measureLayout. calculateTranslationOffset(false)
     * builds the portrait fold distance on it.
     */
    public int memberListHeight;

    // 참가자 목록 펼침 여부
    public boolean memberListShown = true;

    @NonNull
    public ConferenceConfig conferenceComponent;
    @NonNull
    public InConferenceService conferenceService;
    @NonNull
    public MemberStateViewModel memberStateViewModel;
    @NonNull
    public VideoControlViewModel videoControlViewModel;
    @NonNull
    public AudioControlViewModel audioControlViewModel;
    @NonNull
    public HostCommandViewModel hostCommandViewModel;
    @NonNull
    public StudyViewModel studyViewModel;
    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public InConferenceCommonViewModel commonViewModel;
    @NonNull
    public ThemeStudyViewModel themeStudyViewModel;

    /**
     * Stays "THEME" until onViewCreated reads the mode from StudyViewModel. The code branches on
     * the literals "THEME", "WITH_ME" and "GROUP", and a value that matches none of them takes no
     * mode-specific branch.
     */
    public String studyMode = "THEME";

    // 화면 회전
    public int orientation = 0;

    /**
     * 윈도우 내 위치 계산용 버퍼
     */
    public final int[] screenLocation = new int[2];

    // 하단 메뉴 translationY
    public float menuTranslationY;

    /**
     * The new instance gets its fields assigned directly rather than through an arguments Bundle,
     * so this factory is the only place in the class that sets conferenceComponent,
     * conferenceService and listener.
     */
    public static WhaleOnConferenceOverlayMembersFragment newInstance(
            @NonNull ConferenceConfig conferenceComponent,
            @NonNull ConferenceMainContract.Presenter listener) {

        WhaleOnConferenceOverlayMembersFragment fragment = new WhaleOnConferenceOverlayMembersFragment();
        fragment.conferenceComponent = conferenceComponent;
        // Keeps the component's service. Other code reaches the reaction and video managers
        // through either this field or conferenceComponent.getService().
        fragment.conferenceService = conferenceComponent.getService();
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutIds.fragment_conference_overlay_members, container, false);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        memberStateViewModel = ViewModelHelper.getSharedViewModel(getActivity(), conferenceComponent, MemberStateViewModel.class);
        videoControlViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceComponent, VideoControlViewModel.class);
        audioControlViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceComponent, AudioControlViewModel.class);
        // 호스트 명령 - 손 내리기
        hostCommandViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceComponent, HostCommandViewModel.class);
        studyViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceComponent, StudyViewModel.class);
        // 화면 공유 상태 관리
        shareStateViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceComponent, ShareStateViewModel.class);
        commonViewModel = ViewModelHelper.getSharedViewModel(getActivity(), conferenceComponent, InConferenceCommonViewModel.class);
        themeStudyViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceComponent, ThemeStudyViewModel.class);

        // The observers are registered before the views below are looked up. Every handler returns
        // unless the view lifecycle passes the RESUMED check, so during onViewCreated they do
        // nothing.
        observeMemberState();
        observeVideoState();
        observeAudioState();
        observeHostCommand();
        observeStudyState();
        observeShareState();
        observeCommonState();

        // Read once here; later changes in the view model do not reach this field.
        studyMode = studyViewModel.getStudyMode();
        // Stored so onConfigurationChanged can tell whether the orientation really changed, and so
        // the adapter binds rows with this value.
        orientation = getResources().getConfiguration().orientation;

        memberCountText = view.findViewById(AppResources.ViewIds.member_count_text);
        headerText = view.findViewById(AppResources.ViewIds.member_header_text);
        studyPanel = view.findViewById(AppResources.ViewIds.study_panel);
        studyAnimation = view.findViewById(AppResources.ViewIds.study_animation);
        themeContainer = view.findViewById(AppResources.ViewIds.theme_container);
        overlayBackground = view.findViewById(AppResources.ViewIds.overlay_background);
        studyVideoView = view.findViewById(AppResources.ViewIds.study_video_view);
        colorFrame = view.findViewById(AppResources.ViewIds.color_frame);
        screenShareIcon = view.findViewById(AppResources.ViewIds.screen_share_icon);
        raisedHandIcon = view.findViewById(AppResources.ViewIds.raised_hand_icon);
        hostAnimation = view.findViewById(AppResources.ViewIds.host_reaction_animation);
        hostProfileView = view.findViewById(AppResources.ViewIds.host_profile_view);
        screenShareBadge = view.findViewById(AppResources.ViewIds.screen_share_badge);
        whiteBoardBadge = view.findViewById(AppResources.ViewIds.white_board_badge);
        overlayRoot = view.findViewById(AppResources.ViewIds.overlay_root);
        memberRow = view.findViewById(AppResources.ViewIds.member_row);
        unfoldIcon = view.findViewById(AppResources.ViewIds.unfold_icon);
        foldIcon = view.findViewById(AppResources.ViewIds.fold_icon);
        pagerIndicator = view.findViewById(AppResources.ViewIds.pager_indicator);
        // Must run after memberCountText is found, because it measures that view, and before
        // updateLayoutForOrientation, which reads the margins and sizes it computes.
        measureLayout();
        memberList = view.findViewById(AppResources.ViewIds.member_list);
        memberListFrame = view.findViewById(AppResources.ViewIds.member_list_frame);

        // Fills members before setupMemberList creates the adapter, so the adapter's first count
        // matches the list.
        updateMemberListData();

        setupStudyVideo();
        setupReactionAnimation();
        setupStudyPanel();

        // Shows the study area for the current mode. It does not touch memberAdapter, so it can
        // run before setupMemberList.
        refreshStudyViews();
        updateHostLayout(isLandscape());

        setupMemberList();
        // Replaces the layout manager from setupMemberList with one for the current orientation.
        // Through updateIconsLayout it also positions the panel for memberListShown, which is
        // still true at this point.
        updateLayoutForOrientation(isLandscape());

        studyAnimation.r(true);
        studyAnimation.t0(LottieRenderMode.SOFTWARE);

        // All five views share onClick, which dispatches on the view id.
        overlayBackground.setOnClickListener(this);
        hostProfileView.setOnClickListener(this);
        foldIcon.setOnClickListener(this);
        unfoldIcon.setOnClickListener(this);
        screenShareIcon.setOnClickListener(this);

        // 레이아웃 완료 후 나중 처리
        memberList.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 이걸 해야 콜백이 반복되지 않음
                        memberList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Runs once, after the first layout. When nothing can be folded (in
                        // WITH_ME, no non-host member in members), the list starts folded and
                        // pendingExpand lets the first added member open it again.
                        if (!canFoldMemberList()) {
                            // 자동으로 접기 - 접힌 상태로 시작
                            animateCollapseMemberList();
                            pendingExpand = true;
                        } else {
                            pendingExpand = false;
                        }
                    }
                }
        );

        // Sets screenShareIcon from the current share and menu state before any share event
        // arrives.
        updateShareIconVisibility();

        // Taps on the theme container reach the presenter the same way background taps do.
        themeContainer.setOnClickListener(v -> listener.onOverlayClick());

        // The theme video child fragment is added only when the study view model reports a theme
        // study.
        if (studyViewModel.isThemeStudy()) {
            showThemeVideo();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only an orientation change triggers a relayout; any other configuration change passes
        // through untouched.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;

            // The field is updated before this call, so rows bound during the relayout use the new
            // orientation.
            updateLayoutForOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);

            // The overlay moves with the new layout, so its window Y is published to
            // ThemeStudyViewModel again.
            updateStudyMemberListY();

            // colorFrame gets its own portrait flag, separate from the layout params set above.
            colorFrame.setPortrait(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 방향 변경 시 레이아웃 파라미터 업데이트
     */
    public final void updateLayoutForOrientation(boolean isLandscape) {
        // Rebuilds the layout params of the overlay and its children for one orientation, installs
        // a fresh layout manager and then calls the per-view layout helpers. It reads the results
        // of measureLayout, so measureLayout has to run first.
        ConstraintLayout.LayoutParams overlayRootParams =
                (ConstraintLayout.LayoutParams) overlayRoot.getLayoutParams();
        ConstraintLayout.LayoutParams memberRowParams =
                (ConstraintLayout.LayoutParams) memberRow.getLayoutParams();
        LinearLayout.LayoutParams memberContentParams =
                (LinearLayout.LayoutParams) memberListFrame.getLayoutParams();
        LinearLayout.LayoutParams indicatorParams =
                (LinearLayout.LayoutParams) pagerIndicator.getLayoutParams();
        ConstraintLayout.LayoutParams unfoldParams =
                (ConstraintLayout.LayoutParams) foldIcon.getLayoutParams();
        ConstraintLayout.LayoutParams countParams =
                (ConstraintLayout.LayoutParams) memberCountText.getLayoutParams();

        // Landscape width of the overlay. With item width 100, item padding 4, indicator width 10
        // and indicator margins 6 and 6, memberItemWidth is 108 and this returns 108 + 8 + 10 + 6
        // + 6 = 138.
        int memberWidth = calculateMemberWidth();

        // 최상단 레이아웃
        overlayRootParams.width = isLandscape ? memberWidth : 0;
        // A size of 0 is ConstraintLayout's match-constraint size. Landscape gives a fixed width
        // with a constraint height; portrait gives a constraint width with a wrapped height.
        overlayRootParams.height = isLandscape ? 0 : ConstraintLayout.LayoutParams.WRAP_CONTENT;
        overlayRootParams.s = isLandscape ? -1 : 0;
        overlayRootParams.h = isLandscape ? 0 : -2;

        // 참가자 목록 row
        memberRowParams.width = getResources().getDimensionPixelSize(AppResources.DimenIds.member_row_width);
        // memberRow takes the same size dimensions in both orientations; only its top margin
        // changes.
        memberRowParams.height = getResources().getDimensionPixelSize(AppResources.DimenIds.member_row_height);

        // 참가자 목록 레이아웃 마진
        memberRowParams.topMargin = isLandscape ? expandedTopMargin : collapsedTopMargin;

        // 참가자 목록 크기
        memberContentParams.width = isLandscape ? ConstraintLayout.LayoutParams.WRAP_CONTENT
                : ConstraintLayout.LayoutParams.MATCH_PARENT;
        // In portrait the frame's height is the memberListHeight that measureLayout computed; in
        // landscape the frame fills the row.
        memberContentParams.height = isLandscape ? ConstraintLayout.LayoutParams.MATCH_PARENT
                : memberListHeight;

        // 인디케이터
        indicatorParams.width = getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_width);
        indicatorParams.height = getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_height);
        indicatorParams.bottomMargin = getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_margin_bottom);
        indicatorParams.setMarginStart(getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_margin_start));
        indicatorParams.setMarginEnd(getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_margin_end));

        unfoldParams.topMargin = getResources().getDimensionPixelSize(AppResources.DimenIds.fold_icon_margin_top);
        unfoldParams.setMarginEnd(getResources().getDimensionPixelSize(AppResources.DimenIds.fold_icon_margin_end));

        // 참가자 카운트 텍스트
        countParams.setMarginStart(getResources().getDimensionPixelSize(AppResources.DimenIds.member_count_margin_start));
        countParams.topMargin = getResources().getDimensionPixelSize(AppResources.DimenIds.member_count_margin_top);

        // 수평과 수직에서 다른 방향
        if (isLandscape) {
            // The row and the list run in crossed directions: landscape lays out the row
            // horizontally with a vertical list, portrait lays out the row vertically with a
            // horizontal list.
            memberRow.setOrientation(LinearLayout.HORIZONTAL);
            // Both managers override B2 to return false, as the one built in setupMemberList does.
            memberLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean B2() {
                    return false;
                }
            };
            memberList.m2(memberLayoutManager);
            overlayRoot.setBackgroundColor(getResources().getColor(AppResources.ColorIds.overlay_background_landscape));
        } else {
            memberRow.setOrientation(LinearLayout.VERTICAL);
            memberLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean B2() {
                    return false;
                }
            };
            memberList.m2(memberLayoutManager);
            overlayRoot.setBackgroundColor(getResources().getColor(AppResources.ColorIds.overlay_background_portrait));
        }

        // The changed params are assigned back so the views take up the new values.
        overlayRoot.setLayoutParams(overlayRootParams);
        memberRow.setLayoutParams(memberRowParams);
        memberListFrame.setLayoutParams(memberContentParams);
        pagerIndicator.setLayoutParams(indicatorParams);
        foldIcon.setLayoutParams(unfoldParams);
        memberCountText.setLayoutParams(countParams);

        // The first four helpers move constraint anchors by orientation. updateIconsLayout also
        // reapplies translations for the current fold state.
        updateMemberPanelLayout(isLandscape);
        updateHostLayout(isLandscape);
        updateReactionLayout(isLandscape);
        updateScreenShareLayout(isLandscape);
        updateIconsLayout(isLandscape);
    }

    /**
     * Sets the constraint fields k and j to 0 and -1 in landscape, and to -1 and overlayRoot's id
     * in portrait. updateHostLayout and updateReactionLayout apply the same pair to their own
     * views.
     */
    public final void updateMemberPanelLayout(boolean isLandscape) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) studyPanel.getLayoutParams();

        if (isLandscape) {
            params.k = 0;
            params.j = -1;
        } else {
            params.k = -1;
            params.j = overlayRoot.getId();
        }
        studyPanel.setLayoutParams(params);
    }

    public final void updateHostLayout(boolean isLandscape) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) hostProfileView.getLayoutParams();

        if (isLandscape) {
            params.k = 0;
            params.j = -1;
        } else {
            params.k = -1;
            params.j = overlayRoot.getId();
        }
        hostProfileView.setLayoutParams(params);
    }

    public final void updateReactionLayout(boolean isLandscape) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) hostAnimation.getLayoutParams();

        if (isLandscape) {
            params.k = 0;
            params.j = -1;
        } else {
            params.k = -1;
            params.j = overlayRoot.getId();
        }
        hostAnimation.setLayoutParams(params);
    }

    /**
     * Uses the fields u and t instead: t gets overlayRoot's id in landscape, and u gets 0 in
     * portrait.
     */
    public final void updateScreenShareLayout(boolean isLandscape) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) screenShareIcon.getLayoutParams();

        if (isLandscape) {
            params.u = -1;
            params.t = overlayRoot.getId();
        } else {
            params.u = 0;
            params.t = -1;
        }
        screenShareIcon.setLayoutParams(params);
    }

    /**
     * Rebuilds members from ConferenceManager. In WITH_ME the host is dropped, because
     * studyVideoView and hostProfileView show the host instead. For example, five members
     * including the host leave four rows.
     */
    public final void updateMemberListData() {
        members.clear();
        members.addAll(ConferenceManager.getInstance().getMembers());
        if (isWithMeMode() && getHostMember() != null) {
            members.remove(getHostMember());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.overlay_background) {
            listener.onOverlayClick();
        } else if (view.getId() == AppResources.ViewIds.host_profile_view) {
            ConferenceMember hostMember = getHostMember();
            if (hostMember != null) {
                // 주인장 프로필 클릭 - 팝업
                Analytics.send("whale", "whaleOnStudy", "in_study.withme_host", "tap");
                listener.onMemberClick(hostMember);
            }
        } else if (view.getId() == AppResources.ViewIds.fold_icon || view.getId() == AppResources.ViewIds.unfold_icon) {
            // 참가자 화살표 클릭
            if (canFoldMemberList()) {
                // Only WITH_ME and THEME send an analytics event; other modes still toggle the
                // list.
                switch (studyMode) {
                    case "WITH_ME": {
                        String eventName = memberListShown ? "in_study.withme_list_fold" : "in_study.withme_list_unfold";
                        Analytics.send("whale", "whaleOnStudy", eventName, "tap");
                        break;
                    }
                    case "THEME": {
                        String eventName = memberListShown ? "in_study.theme_list_fold" : "in_study.theme_list_unfold";
                        Analytics.send("whale", "whaleOnStudy", eventName, "tap");
                        break;
                    }
                }
                // memberListShown changes only when an animation ends, so the direction is chosen
                // from the state before any running animation has finished.
                if (memberListShown) {
                    animateCollapseMemberList();
                } else {
                    animateExpandMemberList();
                }
            }
        } else if (view.getId() == AppResources.ViewIds.screen_share_icon) {
            // screen shares
            listener.onScreenShareClick();
        }
    }

    /**
     * onResume and onPageShown share resumeOverlay, and onPause and onPageHidden share
     * releaseVideoViews. Each resume or page show therefore rebinds video, and each pause or page
     * hide releases it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) {
            return;
        }
        resumeOverlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseVideoViews();
    }

    @Override
    public void onPageShown(int position) {
        resumeOverlay();
    }

    @Override
    public void onPageHidden() {
        releaseVideoViews();
    }

    /**
     * Shows the study area again, refreshes the count and sends ATTACH_VIDEO to every row. It
     * returns early when the fragment is not added, which also skips the memberAdapter
     * dereference.
     */
    public final void resumeOverlay() {
        if (!isAdded()) {
            return;
        }
        refreshStudyViews();
        updateMemberCount();
        // Sent whether or not the list is folded.
        memberAdapter.showMemberList();
    }

    /**
     * Releases the host video and sends DETACH_VIDEO to every row.
     */
    public final void releaseVideoViews() {
        if (!isAdded()) {
            return;
        }
        releaseVideoView(studyVideoView);
        memberAdapter.hideMemberList();
    }

    /**
     * Reads dimensions and measures memberCountText at the content view's width to derive
     * titleHeight, memberItemWidth, memberListHeight and the two top margins. When the fragment is
     * not added it returns without computing anything, and the fields stay 0.
     */
    public final void measureLayout() {
        if (!isAdded()) {
            return;
        }
        // Named as padding but read from the item width dimension; it is the base of
        // memberItemWidth.
        int memberItemPadding = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.member_item_width);
        int memberMargin = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.member_list_margin);

        int memberPadding = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.member_item_padding);
        int pagePadding = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.member_list_page_padding);
        int indicatorPadding = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.member_list_indicator_padding);
        int headerHeight = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.header_height);
        int headerBottomPadding = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.header_bottom_padding);
        expandedTopMargin = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.member_row_margin_top_landscape);
        collapsedTopMargin = getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.member_row_margin_top_portrait);

        // title 높이 측정
        memberCountText.measure(
                View.MeasureSpec.makeMeasureSpec(getWindowWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        // The text is measured with an exact width and an unspecified height, so the result is its
        // natural height at that width.
        titleHeight = memberCountText.getMeasuredHeight();

        // Scales the header's bottom padding by the ratio of the measured title height to the
        // nominal header height. For example, titleHeight 40, padding 8 and header 32 give 40 ×
        // 0.25 = 10; the float cast keeps 8/32 from truncating to 0.
        int headerBottomHeight = (int) (titleHeight * ((float) headerBottomPadding / headerHeight));
        // For example, item width 100 and padding 4 give 108.
        memberItemWidth = memberItemPadding + memberPadding * 2;
        // For example, margin 12, indicator padding 6, page padding 8 and headerBottomHeight 10
        // give 36.
        memberListHeight = memberMargin + indicatorPadding + pagePadding + headerBottomHeight;
    }

    /**
     * Taps on the host video reach the presenter the same way background taps do.
     */
    public final void setupStudyVideo() {
        studyVideoView.setOnClickListener(v -> listener.onOverlayClick());
        studyVideoView.setViewType(0);
    }

    /**
     * Configures hostAnimation through r, t0 and u0; onViewCreated makes the same r and t0 calls
     * on studyAnimation.
     */
    public final void setupReactionAnimation() {
        hostAnimation.r(true);
        hostAnimation.t0(LottieRenderMode.SOFTWARE);
        hostAnimation.u0(0);
    }

    public final void setupStudyPanel() {
        studyPanel.setOnClickListener(v -> listener.onOverlayClick());
    }

    /**
     * Attaches a new adapter and a horizontal layout manager. onViewCreated calls
     * updateLayoutForOrientation right after this, which reassigns memberLayoutManager for the
     * actual orientation.
     */
    public final void setupMemberList() {
        memberAdapter = new MemberAdapter();
        memberList.d2(memberAdapter);

        memberLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean B2() {
                return false;
            }
        };
        memberList.m2(memberLayoutManager);
        memberList.k2(0);
    }

    /**
     * colorFrame shows the overlay frame string of the member bound to studyVideoView, and only in
     * WITH_ME when that string is non-empty; otherwise it is hidden.
     */
    public final void updateStudyShareTitle() {
        if (isWithMeMode() && studyVideoView.getMember() != null) {
            String shareTitle = studyVideoView.getMember().getUserInfo().getOverlayFrame();
            if (!TextUtils.isEmpty(shareTitle)) {
                colorFrame.setFrame(shareTitle, WhaleOnUtils.getFrameOption());
                colorFrame.setVisibility(View.VISIBLE);
            } else {
                colorFrame.setVisibility(View.GONE);
            }
        } else {
            colorFrame.setVisibility(View.GONE);
        }
    }

    /**
     * host에 오버레이 프레임이 있으면 아이콘들을 숨김
     */
    public final void updateShareIcons() {
        // The badges are hidden only in WITH_ME when a host exists whose overlay frame is
        // non-empty. With no host, or in any other mode, they are shown.
        if (studyMode.equals("WITH_ME")) {
            ConferenceMember host = getHostMember();
            if (host == null || TextUtils.isEmpty(host.getUserInfo().getOverlayFrame())) {
                screenShareBadge.setVisibility(View.VISIBLE);
                whiteBoardBadge.setVisibility(View.VISIBLE);
            } else {
                screenShareBadge.setVisibility(View.GONE);
                whiteBoardBadge.setVisibility(View.GONE);
            }
        } else {
            screenShareBadge.setVisibility(View.VISIBLE);
            whiteBoardBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outside WITH_ME, or with no host present, the view is unbound and set INVISIBLE, which
     * unlike GONE keeps its space in the layout.
     */
    public final void updateHostProfile() {
        if (!studyMode.equals("WITH_ME")) {
            hostProfileView.setMember(null);
            hostProfileView.setVisibility(View.INVISIBLE);
            return;
        }

        ConferenceMember host = getHostMember();
        if (host != null) {
            hostProfileView.setMember(host);
            hostProfileView.setVisibility(View.VISIBLE);
        } else {
            hostProfileView.setMember(null);
            hostProfileView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Brings the study area back in line with the current host, after host changes, host updates,
     * joins, leaves and resume. Per mode it picks among themeContainer, studyVideoView and
     * studyPanel, and then for every mode it updates the host profile, raised hand icon, color
     * frame and share badges.
     */
    public final void refreshStudyViews() {
        if (!isAdded()) {
            return;
        }
        switch (studyMode) {
            case "THEME": {
                themeContainer.setVisibility(View.VISIBLE);
                studyVideoView.setVisibility(View.GONE);
                studyPanel.setVisibility(View.GONE);
                break;
            }
            case "WITH_ME": {
                ConferenceMember host = getHostMember();
                boolean hostAlive = host != null;

                themeContainer.setVisibility(View.GONE);
                // With a host, the live video is shown and the placeholder panel hidden; without
                // one, the reverse.
                studyVideoView.setVisibility(hostAlive ? View.VISIBLE : View.GONE);
                studyPanel.setVisibility(hostAlive ? View.GONE : View.VISIBLE);

                // host player 적용
                if (hostAlive) {
                    // If the view already shows this host, bindHostProfile keeps the binding and
                    // only asks for the video quality again.
                    bindHostProfile(host);
                    studyVideoView.showVideo();
                    studyAnimation.o();
                } else {
                    // Without a host, the previous renderer is unbound so no video stays attached
                    // to the hidden view.
                    releaseVideoView(studyVideoView);
                    studyAnimation.M();
                }

                // 메시지 갱신
                if (hostAlive) {
                    // Passes a one-element list holding the host's id.
                    studyViewModel.requestMemberStatusMessageWithIds(Collections.singletonList(host.getId()));
                }
                break;
            }
            // GROUP leaves all three views as they were.
            case "GROUP":
                break;
        }

        updateHostProfile();
        updateRaisedHandIcon();
        updateStudyShareTitle();
        updateShareIcons();
    }

    /**
     * WITH_ME 모드에서는 host가 아닌 참가자가 있을 때만 접고 펼 수 있음
     */
    public final boolean canFoldMemberList() {
        // In WITH_ME the host is normally already dropped from members, so this is true when at
        // least one other member is listed, and an empty list gives false. Every other mode allows
        // folding.
        if (studyMode.equals("WITH_ME")) {
            for (ConferenceMember member : members) {
                if (!member.isHost()) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 접기/펴기에 따른 이동 거리 계산
     */
    public final int calculateTranslationOffset(boolean isLandscape) {
        // The fold distance. In landscape it is the panel width minus the part that stays visible,
        // for example 300 − 40 = 260 px to the right. In portrait it is the list height plus the
        // indicator height and bottom margin, for example 36 + 8 + 12 = 56 px down.
        if (isLandscape) {
            return getResources().getDimensionPixelOffset(AppResources.DimenIds.member_panel_width_landscape)
                    - getResources().getDimensionPixelSize(AppResources.DimenIds.member_panel_visible_width);
        } else {
            return memberListHeight + getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_height) +
                    getResources().getDimensionPixelSize(AppResources.DimenIds.member_list_bottom_margin);
        }
    }

    /**
     * 접힌 후 크기
     */
    public final int calculateCollapsedHeight() {
        // Portrait only: fold icon size, its top margin, collapsedTopMargin and the portrait fold
        // distance, for example 24 + 8 + 16 + 56 = 104. Half of this is how far the video and
        // color frame rise when the list unfolds.
        return getResources().getDimensionPixelSize(AppResources.DimenIds.fold_icon_size) +
                getResources().getDimensionPixelSize(AppResources.DimenIds.fold_icon_margin_top) + collapsedTopMargin + calculateTranslationOffset(false);
    }

    /**
     * Unfolds the panel with an AnimatorSet lasting ANIMATION_DURATION_MS, and does nothing when
     * memberListShown is already true. The start values are the views' current translations, so an
     * unfold begun mid-fold continues from where the views are.
     */
    public final void animateExpandMemberList() {
        if (memberListShown) {
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator allAnimator, bottomAnimator, studyAnimator;
        // Landscape slides horizontally and portrait vertically. isLandscape reads the live
        // configuration, not the stored orientation field.
        if (isLandscape()) {
            // 가로 - 스터디 패널을 목록 너비의 절반만큼 이동
            int videoWidth = calculateMemberWidth();
            // For example, a member width of 138 shifts studyPanel 69 px to the left.
            int handleMargin = videoWidth / 2;

            allAnimator = ObjectAnimator.ofFloat(overlayRoot, "translationX",
                    overlayRoot.getTranslationX(), 0);
            bottomAnimator = ObjectAnimator.ofFloat(screenShareIcon, "translationX",
                    screenShareIcon.getTranslationX(), 0);
            studyAnimator = ObjectAnimator.ofFloat(studyPanel, "translationX",
                    studyPanel.getTranslationX(), -handleMargin);
            animatorSet.setDuration(ANIMATION_DURATION_MS)
                    .playTogether(allAnimator, bottomAnimator, studyAnimator);
        } else {
            // 세로 - 접힌 높이의 절반만큼 위로 이동
            int collapsedHeight = calculateCollapsedHeight();
            int handleMargin = collapsedHeight / 2;

            // The portrait targets equal menuTranslationY, so the unfolded panel sits where the
            // bottom menu's translation puts it.
            allAnimator = ObjectAnimator.ofFloat(overlayRoot, "translationY",
                    overlayRoot.getTranslationY(), menuTranslationY);
            bottomAnimator = ObjectAnimator.ofFloat(hostProfileView, "translationY",
                    hostProfileView.getTranslationY(), menuTranslationY);
            ObjectAnimator indicatorAnimator = ObjectAnimator.ofFloat(whiteBoardBadge, "translationY",
                    whiteBoardBadge.getTranslationY(), menuTranslationY);
            ObjectAnimator heartAnimator = ObjectAnimator.ofFloat(hostAnimation, "translationY",
                    hostAnimation.getTranslationY(), menuTranslationY);
            // studyPanel returns to 0 while colorFrame and studyVideoView rise by half the
            // collapsed height, for example to −52 for a collapsed height of 104.
            studyAnimator = ObjectAnimator.ofFloat(studyPanel, "translationY",
                    studyPanel.getTranslationY(), 0f);
            ObjectAnimator colorAnimator = ObjectAnimator.ofFloat(colorFrame, "translationY",
                    colorFrame.getTranslationY(), -handleMargin);
            ObjectAnimator videoAnimator = ObjectAnimator.ofFloat(studyVideoView, "translationY",
                    studyVideoView.getTranslationY(), -handleMargin);
            animatorSet.setDuration(ANIMATION_DURATION_MS)
                    .playTogether(allAnimator, bottomAnimator, indicatorAnimator, heartAnimator, colorAnimator, videoAnimator, studyAnimator);
        }

        // Only allAnimator gets listeners. The other animators play in the same set with the same
        // duration, so its frames and its end stand for the whole set.
        allAnimator.addUpdateListener(this::onExpandAnimationUpdate);

        allAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The state flag changes only here, at the end. updateIconsLayout then reapplies
                // the final positions through applyMenuTranslation and swaps the fold icon, and
                // the rows get ATTACH_VIDEO.
                memberListShown = true;
                updateIconsLayout(isLandscape());
                getMemberAdapter(WhaleOnConferenceOverlayMembersFragment.this).showMemberList();

                // 목록 Y 위치 갱신
                getThemeStudyViewModel(WhaleOnConferenceOverlayMembersFragment.this).setStudyMemberListYInItsWindow(getStudyListY(WhaleOnConferenceOverlayMembersFragment.this));
            }
        });

        animatorSet.start();
    }

    /**
     * 펼침 애니메이션 중 목록 Y 위치 갱신
     */
    private void onExpandAnimationUpdate(ValueAnimator animation) {
        // Publishes the overlay's window Y on every frame, so ThemeStudyViewModel sees the list
        // position while it moves.
        themeStudyViewModel.setStudyMemberListYInItsWindow(getStudyMemberListY());
    }

    /**
     * Folds the panel, and does nothing when memberListShown is already false.
     */
    public final void animateCollapseMemberList() {
        if (!memberListShown) {
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator allAnimator, bottomAnimator, studyAnimator;
        if (isLandscape()) {
            // 가로 - 접기 이동 거리만큼 오른쪽으로 이동
            int animationOffset = calculateTranslationOffset(true);

            // Landscape starts from 0 rather than the current translation and moves right by the
            // landscape fold distance.
            allAnimator = ObjectAnimator.ofFloat(overlayRoot, "translationX",
                    0, animationOffset);
            bottomAnimator = ObjectAnimator.ofFloat(screenShareIcon, "translationX",
                    0, animationOffset);
            studyAnimator = ObjectAnimator.ofFloat(studyPanel, "translationX",
                    studyPanel.getTranslationX(), 0);
            animatorSet.setDuration(ANIMATION_DURATION_MS)
                    .playTogether(allAnimator, bottomAnimator, studyAnimator);
        } else {
            // Portrait moves down by the fold distance on top of menuTranslationY, for example 56
            // + 20 = 76 when the bottom menu is translated 20 px.
            float appear = calculateTranslationOffset(false);
            float animationRange = menuTranslationY + appear;
            allAnimator = ObjectAnimator.ofFloat(overlayRoot, "translationY",
                    overlayRoot.getTranslationY(), animationRange);
            bottomAnimator = ObjectAnimator.ofFloat(hostProfileView, "translationY",
                    hostProfileView.getTranslationY(), animationRange);
            ObjectAnimator indicatorAnimator = ObjectAnimator.ofFloat(whiteBoardBadge, "translationY",
                    whiteBoardBadge.getTranslationY(), animationRange);
            ObjectAnimator heartAnimator = ObjectAnimator.ofFloat(hostAnimation, "translationY",
                    hostAnimation.getTranslationY(), animationRange);
            // studyPanel settles at half the fold distance, for example 28 for 56, while the video
            // and color frame return to 0.
            studyAnimator = ObjectAnimator.ofFloat(studyPanel, "translationY",
                    studyPanel.getTranslationY(), appear / 2);
            ObjectAnimator colorAnimator = ObjectAnimator.ofFloat(colorFrame, "translationY",
                    colorFrame.getTranslationY(), 0);
            ObjectAnimator videoAnimator = ObjectAnimator.ofFloat(studyVideoView, "translationY",
                    studyVideoView.getTranslationY(), 0);
            animatorSet.setDuration(ANIMATION_DURATION_MS)
                    .playTogether(allAnimator, bottomAnimator, indicatorAnimator, heartAnimator, colorAnimator, videoAnimator, studyAnimator);
        }

        allAnimator.addUpdateListener(this::onCollapseAnimationUpdate);

        allAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                boolean isLandscape = isLandscape();
                // The flag clears at the end and the rows get DETACH_VIDEO. updateIconsLayout
                // reaches applyMenuTranslation, which publishes the list Y once more.
                memberListShown = false;
                updateIconsLayout(isLandscape);
                getMemberAdapter(WhaleOnConferenceOverlayMembersFragment.this).hideMemberList();
            }
        });

        animatorSet.start();
    }

    /**
     * 접힘 애니메이션 중 목록 Y 위치 갱신
     */
    private void onCollapseAnimationUpdate(ValueAnimator animation) {
        themeStudyViewModel.setStudyMemberListYInItsWindow(getStudyMemberListY());
    }

    /**
     * Landscape width of the overlay: memberItemWidth, plus the item padding on both sides again,
     * plus the indicator width and its start and end margins.
     */
    public final int calculateMemberWidth() {
        return memberItemWidth + getResources().getDimensionPixelSize(AppResources.DimenIds.member_item_padding) * 2
                + getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_width) +
                getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_margin_start) +
                getResources().getDimensionPixelSize(AppResources.DimenIds.pager_indicator_margin_end);
    }

    /**
     * Width of the activity's content view, which is 0 if that view has not been laid out yet;
     * measureLayout uses it as the exact measuring width.
     */
    public final int getWindowWidth() {
        // 콘텐츠 뷰 너비
        return getActivity().getWindow().findViewById(android.R.id.content).getWidth();
    }

    /**
     * Host-related member events refresh the study area or host views, and the other member events
     * become payloads for single rows.
     */
    public final void observeMemberState() {
        memberStateViewModel.getHostChanged().j(getViewLifecycleOwner(), this::onHostChanged);
        memberStateViewModel.getHostInfoReceived().j(getViewLifecycleOwner(), this::onHostInfoReceived);
        memberStateViewModel.getRaisingHandState().j(getViewLifecycleOwner(), this::onRaisingHandChanged);
        memberStateViewModel.getMemberNameChanged().j(getViewLifecycleOwner(), this::onMemberNameChanged);
        memberStateViewModel.getMemberProfileUrlChanged().j(getViewLifecycleOwner(), this::onMemberProfileUrlChanged);
        memberStateViewModel.getMemberOverlayFrameChanged().j(getViewLifecycleOwner(), this::onMemberOverlayFrameChanged);
        memberStateViewModel.getReactionData().j(getViewLifecycleOwner(), this::onReactionReceived);
        memberStateViewModel.getMemberUpdate().j(getViewLifecycleOwner(), this::onMemberUpdate);
    }

    /**
     * Refreshes the study area, rebuilds members (which drops the new host in WITH_ME) and then
     * calls e1 on the adapter with the rebuilt list.
     */
    private void onHostChanged(MemberStateViewModel.HostInfo hostInfo) {
        // The same RESUMED gate as in every handler below. Events that arrive while the check
        // fails are ignored; resumeOverlay brings the study area and rows up to date on the next
        // resume or page show.
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        refreshStudyViews();
        updateMemberListData();
        memberAdapter.e1();
    }

    private void onHostInfoReceived(MemberStateViewModel.HostInfo hostInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        refreshStudyViews();
    }

    private void onRaisingHandChanged(MemberStateViewModel.RaisingHandEvent event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        updateRaisingHand(event);
    }

    private void onMemberNameChanged(MemberStateViewModel.MemberNameChange event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // Looks the member up by id; an unknown id is ignored.
        ConferenceMember targetMember = ConferenceManager.getInstance().findMember(event.getMemberId());
        if (targetMember != null) {
            updateMemberName(targetMember);
        }
    }

    /**
     * Only the host's profile image in WITH_ME is refreshed; rows get no payload for this event.
     */
    private void onMemberProfileUrlChanged(ConferenceMember member) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        onMemberStateUpdated(member);
    }

    private void onMemberOverlayFrameChanged(ConferenceMember member) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // The host in WITH_ME has no row, so its frame goes to colorFrame and the badges instead.
        if (isWithMeMode() && member.isHost()) {
            updateStudyShareTitle();
            updateShareIcons();
        } else {
            notifyMemberChanged(member.getId(), PAYLOAD_OVERLAY_FRAME);
        }
    }

    private void onReactionReceived(MemberStateViewModel.ReactionEvent event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        String memberId = event.getMemberId();
        ConferenceEventData popup = event.getReaction();

        // The local user's own reactions are skipped here; onSelectedReactionChanged shows them.
        if (conferenceService.getMyId().equals(memberId)) {
            return;
        }

        ConferenceMember fromMember = ConferenceManager.getInstance().findMember(memberId);
        if (fromMember != null) {
            showMemberTip(fromMember, popup);
        }
    }

    /**
     * Applies removals, then updates, then additions, each only when its list is non-empty.
     * Updates are matched against members after the removals, so a member removed in the same
     * event gets no row update.
     */
    private void onMemberUpdate(MemberStateViewModel.MemberUpdate event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        List<ConferenceMember> additions = event.getAddedMembers();
        List<ConferenceMember> removals = event.getRemovedMembers();
        List<ConferenceMember> updates = event.getUpdatedMembers();

        if (removals.size() != 0) {
            removeMembers(removals);
        }

        if (updates.size() != 0) {
            markMembersUpdated(updates);
        }

        if (additions.size() != 0) {
            addMembers(additions);
        }
    }

    public final void observeVideoState() {
        videoControlViewModel.getMyVideoPaused().j(getViewLifecycleOwner(), this::onMyVideoPausedChanged);
        videoControlViewModel.getMemberVideoState().j(getViewLifecycleOwner(), this::onMemberVideoStateChanged);
    }

    private void onMyVideoPausedChanged(Boolean paused) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // The local member may be absent; refreshMemberVideo returns on null too.
        if (ConferenceManager.getInstance().getMyMember() == null) return;

        refreshMemberVideo(ConferenceManager.getInstance().getMyMember());
    }

    private void onMemberVideoStateChanged(VideoControlViewModel.MemberVideoState event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        ConferenceMember targetMember = ConferenceManager.getInstance().findMember(event.getMemberId());
        if (targetMember != null) {
            refreshMemberVideo(targetMember);
        }
    }

    public final void observeAudioState() {
        audioControlViewModel.getMyMicMuted().j(getViewLifecycleOwner(), this::onMyMicMutedChanged);
        audioControlViewModel.getMemberMicMuted().j(getViewLifecycleOwner(), this::onMemberMicMutedChanged);
        audioControlViewModel.getActiveVolumeMember().j(getViewLifecycleOwner(), this::onActiveVolumeMemberChanged);
        audioControlViewModel.getNoActiveVolumeMember().j(getViewLifecycleOwner(), this::onNoActiveVolumeMember);
    }

    private void onMyMicMutedChanged(Boolean muted) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // There is no null check here; updateMicState returns on null.
        updateMicState(ConferenceManager.getInstance().getMyMember());
    }

    private void onMemberMicMutedChanged(AudioControlViewModel.MemberMuteState event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        ConferenceMember targetMember = ConferenceManager.getInstance().findMember(event.getMemberId());
        if (targetMember != null) {
            updateMicState(targetMember);
        }
    }

    private void onActiveVolumeMemberChanged(ConferenceMember member) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        updateActiveSpeaker(member);
        // Only the host's mic indicator sits outside the list, so it is refreshed together with
        // the speaker highlight.
        if (isWithMeMode() && member.isHost()) {
            updateMicState(member);
        }
    }

    private void onNoActiveVolumeMember(Boolean stop) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // Clears the highlight on the previous speaker. In WITH_ME it also refreshes the host's
        // mic state, which returns quietly when no host exists.
        updateActiveSpeaker(null);
        if (isWithMeMode()) {
            updateMicState(getHostMember());
        }
    }

    public final void observeHostCommand() {
        hostCommandViewModel.getHostAllHandDown().j(getViewLifecycleOwner(), this::onHostAllHandDown);
    }

    private void onHostAllHandDown(Boolean lowered) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // Refreshes the host's raised hand icon and sends RAISED_HAND to every row.
        resetRaisedHands();
    }

    public final void observeStudyState() {
        studyViewModel.getMyStatusMessage().j(getViewLifecycleOwner(), this::onMyStatusMessageChanged);
        studyViewModel.getMemberStatusMessages().j(getViewLifecycleOwner(), this::onMemberStatusMessagesChanged);
        studyViewModel.getMyStudyTimeChanged().j(getViewLifecycleOwner(), this::onMyStudyTimeChanged);
        studyViewModel.getMemberStudyTimeChanged().j(getViewLifecycleOwner(), this::onMemberStudyTimeChanged);
    }

    private void onMyStatusMessageChanged(String message) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        ConferenceMember targetMember = ConferenceManager.getInstance().getMyMember();
        // Applies only when the local user is the host in WITH_ME, since hostProfileView shows the
        // host's message.
        if (targetMember != null && targetMember.isHost() && studyMode.equals("WITH_ME")) {
            hostProfileView.setStatusMessage(message);
        }
    }

    private void onMemberStatusMessagesChanged(List<Pair<String, String>> event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        ConferenceMember host = getHostMember();
        if (studyMode.equals("WITH_ME") && host != null) {
            // Takes the first pair whose first element equals the host id and ignores the rest.
            for (Pair<String, String> msgInfo : event) {
                if (TextUtils.equals(msgInfo.first, host.getId())) {
                    hostProfileView.setStatusMessage(msgInfo.second);
                    break;
                }
            }
        }
    }

    private void onMyStudyTimeChanged(Boolean changed) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        ConferenceMember targetMember = ConferenceManager.getInstance().getMyMember();
        if (targetMember != null) {
            // Only the local member's row gets STUDY_TIME.
            notifyMemberChanged(targetMember.getId(), PAYLOAD_STUDY_TIME);
        }
    }

    private void onMemberStudyTimeChanged(List<String> event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // One STUDY_TIME payload per id; notifyMemberChanged skips ids that are not in members.
        for (String id : event) {
            notifyMemberChanged(id, PAYLOAD_STUDY_TIME);
        }
    }

    public final void observeShareState() {
        shareStateViewModel.getMemberScreenShareState().j(getViewLifecycleOwner(), this::onMemberScreenShareChanged);
        shareStateViewModel.getMemberWhiteBoardShareState().j(getViewLifecycleOwner(), this::onMemberWhiteBoardShareChanged);
        shareStateViewModel.getMyScreenShareState().j(getViewLifecycleOwner(), this::onMyScreenShareChanged);
        shareStateViewModel.getMyWhiteBoardShareState().j(getViewLifecycleOwner(), this::onMyWhiteBoardShareChanged);
    }

    private void onMemberScreenShareChanged(ShareStateViewModel.MemberScreenShareState event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // Each of the four share handlers recomputes screenShareIcon from the view models and does
        // not use the event's contents.
        updateShareIconVisibility();
    }

    private void onMemberWhiteBoardShareChanged(ShareStateViewModel.WhiteBoardShareState event) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        updateShareIconVisibility();
    }

    private void onMyScreenShareChanged(Boolean sharing) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        updateShareIconVisibility();
    }

    private void onMyWhiteBoardShareChanged(Boolean sharing) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        updateShareIconVisibility();
    }

    /**
     * Menu translations move overlay views, the time tick refreshes elapsed times, the selected
     * reaction shows the local user's tip, and the menu open state feeds the share icon.
     */
    public final void observeCommonState() {
        commonViewModel.getTopMenuTranslationY().j(getViewLifecycleOwner(), this::onTopMenuTranslationChanged);
        commonViewModel.getBottomMenuTranslationY().j(getViewLifecycleOwner(), this::onBottomMenuTranslationChanged);
        commonViewModel.getCurrentTime().j(getViewLifecycleOwner(), this::onCurrentTimeChanged);
        commonViewModel.getSelectedReaction().j(getViewLifecycleOwner(), this::onSelectedReactionChanged);
        commonViewModel.getTopBottomMenuOpened().j(getViewLifecycleOwner(), this::onTopBottomMenuOpenedChanged);
    }

    private void onTopMenuTranslationChanged(InConferenceCommonViewModel.TopMenuTranslation translation) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // Moves the raised hand icon, share badge and share icon. Unlike the bottom translation,
        // this value is not stored.
        updateMenuTranslation(translation.getTranslationY());
    }

    private void onBottomMenuTranslationChanged(Float translation) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // Stored for the fold animations and updateIconsLayout, and applied right away for the
        // current fold state.
        menuTranslationY = translation;
        applyMenuTranslation(isLandscape(), translation);
    }

    private void onCurrentTimeChanged(Long time) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // Each time tick refreshes the elapsed time on every row, but only while the list is
        // unfolded.
        if (memberListShown) {
            memberAdapter.resetMemberListState();
        }
    }

    private void onSelectedReactionChanged(ConferenceEventData data) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        // The local user's chosen reaction is shown like anyone else's: on hostAnimation if the
        // local user is the host on display, otherwise on their row.
        if (ConferenceManager.getInstance().getMyMember() != null) {
            showMemberTip(ConferenceManager.getInstance().getMyMember(), data);
        }
    }

    private void onTopBottomMenuOpenedChanged(Boolean opened) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(ViewLifecycle.State.RESUMED)) {
            return;
        }
        updateShareIconVisibility();
    }

    public final void updateMenuTranslation(float translationY) {
        // Only these three views follow the top menu translation.
        raisedHandIcon.setTranslationY(translationY);
        screenShareBadge.setTranslationY(translationY);
        screenShareIcon.setTranslationY(translationY);
    }

    /**
     * Sets translations without animation for the current memberListShown. For overlayRoot it uses
     * the same targets the fold animations end at, and each branch ends by publishing the list's
     * window Y.
     */
    public final void applyMenuTranslation(boolean isLandscape, float bottomMenuTranslationY) {
        if (memberListShown) {
            hostAnimation.setTranslationY(bottomMenuTranslationY);
            hostProfileView.setTranslationY(bottomMenuTranslationY);
            whiteBoardBadge.setTranslationY(bottomMenuTranslationY);
            if (isLandscape) {
                // 가로
                int videoWidth = calculateMemberWidth();
                // Landscape, unfolded: the overlay sits at 0 vertically and studyPanel is shifted
                // left by half the member width, for example −69 for 138.
                int handleMargin = videoWidth / 2;
                overlayRoot.setTranslationY(0);
                colorFrame.setTranslationY(0);
                studyVideoView.setTranslationY(0);
                studyPanel.setTranslationX(-handleMargin);
            } else {
                // 세로
                int collapsedHeight = calculateCollapsedHeight();
                // Portrait, unfolded: the overlay follows the bottom menu, and the video and color
                // frame rise by half the collapsed height, for example −52 for 104.
                int handleMargin = collapsedHeight / 2;
                overlayRoot.setTranslationY(bottomMenuTranslationY);
                colorFrame.setTranslationY(-handleMargin);
                studyVideoView.setTranslationY(-handleMargin);
                studyPanel.setTranslationX(0);
            }
            // Both unfolded branches reset studyPanel's vertical shift and overlayRoot's
            // horizontal shift.
            studyPanel.setTranslationY(0);
            overlayRoot.setTranslationX(0);

            // 목록 Y 위치 갱신
            updateStudyMemberListY();
        } else {
            // Folded: landscape pushes the overlay right by the fold distance, and portrait pushes
            // the overlay and host views down by the fold distance plus the menu translation, for
            // example 56 + 20 = 76.
            int animationOffset = calculateTranslationOffset(isLandscape);
            if (isLandscape) {
                whiteBoardBadge.setTranslationY(bottomMenuTranslationY);
                hostAnimation.setTranslationY(bottomMenuTranslationY);
                overlayRoot.setTranslationY(0);
                overlayRoot.setTranslationX(animationOffset);
                hostProfileView.setTranslationY(bottomMenuTranslationY);
                studyPanel.setTranslationY(0);
                studyPanel.setTranslationY(0);
            } else {
                whiteBoardBadge.setTranslationY(animationOffset + bottomMenuTranslationY);
                hostAnimation.setTranslationY(animationOffset + bottomMenuTranslationY);
                overlayRoot.setTranslationY(animationOffset + bottomMenuTranslationY);
                overlayRoot.setTranslationX(0);
                screenShareIcon.setTranslationX(0);
                hostProfileView.setTranslationY(animationOffset + bottomMenuTranslationY);
                // Integer division, so an odd fold distance such as 57 gives 28.
                studyPanel.setTranslationY(animationOffset / 2);
            }
            // In both folded orientations the video and color frame sit at 0.
            colorFrame.setTranslationY(0);
            studyVideoView.setTranslationY(0);

            // 목록 Y 위치 갱신
            updateStudyMemberListY();
        }
    }

    /**
     * Reapplies translations first, then sets the icon images and visibility from memberListShown
     * and the orientation. When folded, the list is INVISIBLE, so it keeps its space.
     */
    public final void updateIconsLayout(boolean isLandscape) {
        applyMenuTranslation(isLandscape, menuTranslationY);
        if (isLandscape) {
            foldIcon.setImageResource(memberListShown ? AppResources.DrawableIds.ic_member_fold_landscape : AppResources.DrawableIds.ic_member_unfold_landscape);
            foldIcon.setVisibility(View.VISIBLE);
            // In landscape the separate unfold icon shows only when folded, and the count and
            // header hide along with the list.
            unfoldIcon.setVisibility(memberListShown ? View.INVISIBLE : View.VISIBLE);
            memberCountText.setVisibility(memberListShown ? View.VISIBLE : View.INVISIBLE);
            headerText.setVisibility(memberListShown ? View.VISIBLE : View.INVISIBLE);
        } else {
            foldIcon.setImageResource(memberListShown ? AppResources.DrawableIds.ic_member_fold_portrait : AppResources.DrawableIds.ic_member_unfold_portrait);
            // Portrait keeps the count and header visible and never shows unfoldIcon; the fold
            // icon's image alone shows the state.
            unfoldIcon.setVisibility(View.INVISIBLE);
            memberCountText.setVisibility(View.VISIBLE);
            headerText.setVisibility(View.VISIBLE);
        }
        memberList.setVisibility(memberListShown ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sends a reaction to hostAnimation when the member is the one shown in studyVideoView in
     * WITH_ME, and otherwise to that member's row as REACTION. The row then takes the reaction
     * from the reaction manager when it binds.
     */
    public final void showMemberTip(@NonNull ConferenceMember member, ConferenceEventData tip) {
        if (isWithMeMode() && studyVideoView.getMember() != null
                && studyVideoView.getMember().isSameMember(member)) {
            showHoverTip(member, tip);
        } else {
            notifyMemberChanged(member.getId(), PAYLOAD_REACTION);
        }
    }

    public final void updateShareIconVisibility() {
        // A non-null false for the top/bottom menu hides the icon whatever is being shared; a null
        // value falls through to the sharing check.
        if (commonViewModel.getTopBottomMenuOpened().f() != null
                && !commonViewModel.getTopBottomMenuOpened().f()) {
            screenShareIcon.setVisibility(View.GONE);
            return;
        }
        // Otherwise the icon shows while either a screen share or a white board share is running.
        if (shareStateViewModel.isScreenSharing() || shareStateViewModel.isWhiteBoardSharing()) {
            screenShareIcon.setVisibility(View.VISIBLE);
        } else {
            screenShareIcon.setVisibility(View.GONE);
        }
    }

    public final void showHoverTip(@NonNull ConferenceMember member, ConferenceEventData tip) {
        // A null tip changes nothing.
        if (tip == null) {
            return;
        }
        int duration = tip.getDuration();
        // A negative duration finishes the reaction held in hoverTip, not the new tip, and neither
        // clears hoverTip nor cancels the pending hide.
        if (duration < 0) {
            conferenceComponent.getService().getReactionManager().finishReaction(hoverTip);
            return;
        }
        // A tip identical to the current one, or an expired tip, is ignored. A new tip replaces
        // the old one, cancels its pending hide and schedules a new hide after duration
        // milliseconds; 3000, for example, hides the animation 3 s later.
        if (hoverTip != tip && !tip.isExpired()) {
            hoverTip = tip;
            handler.removeCallbacks(hideTipRunnable);
            hoverTip.playOn(hostAnimation, !isLandscape());
            handler.postDelayed(hideTipRunnable, duration);
        }
    }

    /**
     * The parameter shadows the field; this.members is the adapter's list. If any updated member
     * is the host, the study area is refreshed once.
     */
    public final void markMembersUpdated(List<ConferenceMember> members) {
        for (ConferenceMember member : members) {
            if (member.isHost()) {
                refreshStudyViews();
                break;
            }
        }

        updateHostProfile();
        updateMemberCount();

        // Every matching row index is passed to i, and each matched entry is removed from the
        // caller's list, so the event's update list is modified in place.
        Iterator<ConferenceMember> iterator = members.iterator();
        while (iterator.hasNext()) {
            ConferenceMember member = iterator.next();
            for (int i = 0; i < this.members.size(); i++) {
                if (this.members.get(i).isSameMember(member)) {
                    memberAdapter.i(i);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The host's name in WITH_ME goes to hostProfileView. Everyone else, including the host in
     * other modes, gets a MEMBER_NAME row payload.
     */
    public final void updateMemberName(@NonNull ConferenceMember member) {
        if (studyMode.equals("WITH_ME") && member.isHost()) {
            hostProfileView.setName(member.getName());
        } else {
            notifyMemberChanged(member.getId(), PAYLOAD_MEMBER_NAME);
        }
    }

    public final void onMemberStateUpdated(@NonNull ConferenceMember member) {
        if (studyMode.equals("WITH_ME") && member.isHost()) {
            hostProfileView.updateProfileImage(member);
        }
    }

    /**
     * Appends new members to the end of this.members. In WITH_ME a joining host refreshes the
     * study area and the host profile and is then removed from the caller's list, since the host
     * has no row.
     */
    public final void addMembers(List<ConferenceMember> members) {
        if (isWithMeMode()) {
            for (ConferenceMember member : members) {
                if (member.isHost()) {
                    refreshStudyViews();
                    break;
                }
            }
            updateHostProfile();

            // 참가자 목록에서 host도 제거
            for (ConferenceMember member : members) {
                if (member.isHost()) {
                    // The loop breaks right after the removal, so iteration does not continue over
                    // the changed list.
                    members.remove(member);
                    break;
                }
            }
        }

        this.members.addAll(members);

        // The start index is the size before appending: with 3 members and 2 added, this.members
        // grows to 5 and d receives 3 and 2.
        memberAdapter.d(this.members.size() - members.size(), members.size());
        updateMemberCount();

        // The first addition after an automatic fold consumes pendingExpand; the flag clears even
        // when the list stays folded.
        if (pendingExpand) {
            if (canFoldMemberList() && !memberListShown) {
                animateExpandMemberList();
            }
            pendingExpand = false;
        }
    }

    /**
     * The parameter shadows the field. In WITH_ME, if the member shown in studyVideoView leaves,
     * the study area is refreshed and that member is removed from the caller's list, since it has
     * no row.
     */
    public final void removeMembers(List<ConferenceMember> members) {
        if (isWithMeMode() && studyVideoView.getMember() != null) {
            // 스터디 영상 참가자 퇴장
            for (ConferenceMember member : members) {
                if (member.isSameMember(studyVideoView.getMember())) {
                    refreshStudyViews();
                    members.remove(member);
                    break;
                }
            }
        }

        // For each leaving member, the first matching index goes to c before the entry is removed
        // from members, so c receives the index the row had.
        for (ConferenceMember member : members) {
            for (int i = 0; i < this.members.size(); i++) {
                if (this.members.get(i).isSameMember(member)) {
                    memberAdapter.c(i);
                    this.members.remove(i);
                    break;
                }
            }
        }

        // The count comes from ConferenceManager, not from members, so in WITH_ME it includes the
        // host.
        updateMemberCount();

        // Folds the list when the removals leave nothing that can be folded.
        if (!canFoldMemberList() && memberListShown) {
            animateCollapseMemberList();
        }
    }

    /**
     * Refreshes the host video if this member is the one displayed, and sends VIDEO_STATE to the
     * member's row; a member with no row changes only the host video.
     */
    public final void refreshMemberVideo(ConferenceMember targetMember) {
        if (targetMember == null) {
            return;
        }
        if (studyVideoView.isShowing(targetMember)) {
            studyVideoView.refreshVideo();
        }
        notifyMemberChanged(targetMember.getId(), PAYLOAD_VIDEO_STATE);
    }

    /**
     * Linear search by id. Only the first matching row is notified, and an id not in members, such
     * as the host in WITH_ME, changes nothing.
     */
    public final void notifyMemberChanged(@NonNull String memberId, int what) {
        for (int i = 0; i < members.size(); i++) {
            if (TextUtils.equals(members.get(i).getId(), memberId)) {
                memberAdapter.j(i, what);
                break;
            }
        }
    }

    /**
     * Handles only the host's mic indicator in WITH_ME; rows get no mic payload here.
     */
    public final void updateMicState(ConferenceMember targetMember) {
        if (targetMember == null) {
            return;
        }
        if (studyMode.equals("WITH_ME") && targetMember.isHost()) {
            hostProfileView.updateMicState(targetMember);
        }
    }

    /**
     * 현재 말하는 참가자 표시를 갱신
     */
    public final void updateActiveSpeaker(@Nullable ConferenceMember speaker) {
        // While folded this returns before recording the speaker, so activeSpeaker keeps the last
        // value seen while unfolded.
        if (!memberListShown) {
            return;
        }
        if (speaker != null) {
            notifyMemberChanged(speaker.getId(), PAYLOAD_ACTIVE_SPEAKER);
        }
        // The previous speaker's row is notified too so its highlight can clear; when the same
        // member speaks again, its row is notified twice.
        ConferenceMember previousSpeaker = this.activeSpeaker;
        if (previousSpeaker != null) {
            notifyMemberChanged(previousSpeaker.getId(), PAYLOAD_ACTIVE_SPEAKER);
        }
        this.activeSpeaker = speaker;
    }

    public final void updateRaisingHand(MemberStateViewModel.RaisingHandEvent event) {
        updateRaisedHandIcon();
        // Refreshes the host icon and sends RAISED_HAND to the member's row.
        notifyMemberChanged(event.getMemberId(), PAYLOAD_RAISED_HAND);
    }

    /**
     * 손 내리기 명령 수신
     */
    public final void resetRaisedHands() {
        // host
        updateRaisedHandIcon();

        // 참가자
        memberAdapter.notifyMemberListRefresh();
    }

    public final void updateRaisedHandIcon() {
        // Visible only in WITH_ME when the member bound to studyVideoView has a raised hand.
        if (isWithMeMode() && studyVideoView.getMember() != null
                && studyVideoView.getMember().isHandRaised()) {
            raisedHandIcon.setVisibility(View.VISIBLE);
        } else {
            raisedHandIcon.setVisibility(View.GONE);
        }
    }

    public final boolean isLandscape() {
        // Reads the live configuration; the orientation field can lag behind until
        // onConfigurationChanged runs.
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final void updateMemberCount() {
        // Counts every member ConferenceManager reports, the host included.
        int count = ConferenceManager.getInstance().getMembers().size();
        memberCountText.setText(String.valueOf(count));
    }

    @Nullable
    public final ConferenceMember getHostMember() {
        // Scans ConferenceManager rather than members, because members lacks the host in WITH_ME.
        // Returns the first member flagged as host, or null.
        List<ConferenceMember> members = ConferenceManager.getInstance().getMembers();
        for (ConferenceMember member : members) {
            if (member.isHost()) {
                return member;
            }
        }
        return null;
    }

    public final boolean isWithMeMode() {
        return studyMode.equals("WITH_ME");
    }

    public final void bindHostProfile(@NonNull ConferenceMember host) {
        // When the view is already bound to this host, only the video quality request is repeated;
        // otherwise the previous member is unbound before the host is attached.
        if (studyVideoView.getMember() != null && studyVideoView.getMember().isSameMember(host)) {
            conferenceComponent.getService().getVideoManager().requestVideoQuality(host.getId(), WhaleOnUtils.DEFAULT_VIDEO_QUALITY);
        } else {
            releaseVideoView(studyVideoView);
            attachVideoView(host, studyVideoView);
        }
    }

    /**
     * 비디오 뷰 연결 해제
     */
    public final void releaseVideoView(@NonNull WhaleOnStudyMemberVideoView video) {
        // Unbinds whatever member the view holds: the local member's renderer goes through
        // detachMyVideo, and anyone else is unsubscribed and then detached. A view with no member
        // is left alone.
        ConferenceMember member = video.getMember();
        if (member == null) {
            return;
        }
        if (member.isMe()) {
            conferenceComponent.getService().getVideoManager().detachMyVideo(video.getRenderer());
        } else {
            conferenceComponent.getService().getVideoManager().unsubscribeVideo(member.getUserInfo());
            conferenceComponent.getService().getVideoManager().detachVideo(member.getUserInfo(), video.getRenderer());
        }
        // Clearing the member makes a second call a no-op.
        video.setMember(null);
    }

    /**
     * 비디오 뷰에 연결
     */
    public final void attachVideoView(ConferenceMember member, @NonNull WhaleOnStudyMemberVideoView video) {
        // Binds a member's video to the view's renderer: the local member through attachMyVideo,
        // anyone else through attachVideo plus a default quality request. It does not unbind an
        // existing member, so callers release first.
        if (member == null) {
            return;
        }
        if (member.isMe()) {
            conferenceComponent.getService().getVideoManager().attachMyVideo(video.getRenderer());
        } else {
            conferenceComponent.getService().getVideoManager().attachVideo(member.getId(), video.getRenderer());
            conferenceComponent.getService().getVideoManager().requestVideoQuality(member.getId(), WhaleOnUtils.DEFAULT_VIDEO_QUALITY);
        }
        video.setMember(member);
    }

    /**
     * 참여자 목록의 윈도우 내 Y 위치
     */
    public final int getStudyMemberListY() {
        // Reuses the screenLocation buffer and returns its Y entry, the top of overlayRoot in
        // window coordinates.
        overlayRoot.getLocationInWindow(screenLocation);
        return screenLocation[1];
    }

    /**
     * 참여자 목록 Y 위치 업데이트
     */
    public final void updateStudyMemberListY() {
        int animationOffset = getStudyMemberListY();
        // A Y of 0 is taken to mean the overlay is not positioned yet, and the reading is retried
        // once after a post to the view; the retry publishes whatever it reads, even 0.
        if (animationOffset == 0) {
            overlayRoot.post(() -> updateStudyMemberListYLater());
        } else {
            themeStudyViewModel.setStudyMemberListYInItsWindow(animationOffset);
        }
    }

    private void updateStudyMemberListYLater() {
        themeStudyViewModel.setStudyMemberListYInItsWindow(getStudyMemberListY());
    }

    public final void showThemeVideo() {
        String currentVideoId = PrismVideoManager.getInstance().getCurrentVideoId();

        // Prefers the video id PrismVideoManager reports as current, and falls back to the study
        // info's theme video id when that id is null or empty.
        if (TextUtils.isEmpty(currentVideoId)) {
            currentVideoId = studyViewModel.getStudyInfo().getThemeVideoId();
        }

        // Puts a WhaleOnThemeVideoFragment for that id into theme_container through the child
        // fragment manager.
        getChildFragmentManager().u()
                .y(AppResources.ViewIds.theme_container, WhaleOnThemeVideoFragment.newInstance(conferenceComponent, currentVideoId))
                .n();
    }

    /**
     * Adapter over the fragment's members list itself, without a copy, so every change to members
     * has to come with the matching adapter call, as in addMembers, removeMembers and
     * markMembersUpdated. It also receives item callbacks that finish reactions.
     */
    public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> implements
            WhaleOnMemberItemView.ItemCallback {

        @NonNull
        @Override
        public MemberViewHolder i1(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(AppResources.LayoutIds.item_conference_overlay_member, parent, false);
            return new MemberViewHolder(view);
        }

        @Override
        public void g1(@NonNull MemberViewHolder holder, int position) {
            // Passes null payloads, which makes bindMember do a full bind.
            holder.bindMember(position, isLandscapeOrientation(orientation), null);
        }

        @Override
        public void h1(@NonNull MemberViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Passes the payloads through; an empty list also leads to a full bind.
            holder.bindMember(position, isLandscapeOrientation(orientation), payloads);
        }

        @Override
        public void n1(@NonNull MemberViewHolder holder) {
            super.n1(holder);
            // clearMemberView resets the item view.
            holder.clearMemberView();
        }

        @Override
        public void l1(@NonNull MemberViewHolder holder) {
            super.l1(holder);
            // Rebinds video when the list is shown and only releases it when folded, so a folded
            // list keeps no row renderers bound here.
            if (memberListShown) {
                releaseVideoView(holder.memberView.getVideoView());
                attachVideoView(holder.memberView.getMember(), holder.memberView.getVideoView());
            } else {
                releaseVideoView(holder.memberView.getVideoView());
            }
        }

        @Override
        public void m1(@NonNull MemberViewHolder holder) {
            // Releases the row's video whatever the fold state.
            super.m1(holder);
            releaseVideoView(holder.memberView.getVideoView());
        }

        @Override
        public int Y0() {
            // The count comes straight from members.
            return members.size();
        }

        @Override
        public void onItemReady(ConferenceEventData interaction) {
            // The item view calls this when its reaction is done, and the reaction manager is told
            // it finished.
            conferenceService.getReactionManager().finishReaction(interaction);
        }

        public final void resetMemberListState() {
            // Sends ELAPSED_TIME over the whole range from 0 to members.size(); the three methods
            // below do the same with their own payloads.
            getMemberAdapter(WhaleOnConferenceOverlayMembersFragment.this).X(0,
                    members.size(), PAYLOAD_ELAPSED_TIME);
        }

        public void hideMemberList() {
            getMemberAdapter(WhaleOnConferenceOverlayMembersFragment.this).X(0,
                    members.size(), PAYLOAD_DETACH_VIDEO);
        }

        public void showMemberList() {
            getMemberAdapter(WhaleOnConferenceOverlayMembersFragment.this).X(0,
                    members.size(), PAYLOAD_ATTACH_VIDEO);
        }

        public final void notifyMemberListRefresh() {
            getMemberAdapter(WhaleOnConferenceOverlayMembersFragment.this).X(0,
                    members.size(), PAYLOAD_RAISED_HAND);
        }

        /**
         * 가로 여부
         */
        public final boolean isLandscapeOrientation(int orientation) {
            // Compares with Configuration.ORIENTATION_LANDSCAPE; callers pass the fragment's
            // stored orientation field.
            return orientation == Configuration.ORIENTATION_LANDSCAPE;
        }

        /**
         * Holds the item view and a flag, so the click listener and callback are attached once per
         * holder no matter how often it is rebound.
         */
        public class MemberViewHolder extends RecyclerView.ViewHolder {
            public WhaleOnMemberItemView memberView;
            public Context context;

            // 클릭 리스너 중복 등록 방지
            public boolean listenerAttached;

            public MemberViewHolder(@NonNull View itemView) {
                super(itemView);
                context = itemView.getContext();
                memberView = itemView.findViewById(AppResources.ViewIds.member_item_view);
            }

            public void bindMember(int position, boolean isLandscape, @Nullable List<Object> payloads) {
                // Reads the member at position from the fragment's list, so position must lie
                // within members.
                ConferenceMember member = members.get(position);

                // Every flag is false when payloads is null, and several can be true in one bind.
                boolean updateElapsedTime = payloads != null && payloads.contains(PAYLOAD_ELAPSED_TIME);
                boolean updateStudy = payloads != null && payloads.contains(PAYLOAD_STUDY_TIME);
                boolean updateVideo = payloads != null && payloads.contains(PAYLOAD_VIDEO_STATE);
                boolean attachVideo = payloads != null && payloads.contains(PAYLOAD_ATTACH_VIDEO);
                boolean detachVideo = payloads != null && payloads.contains(PAYLOAD_DETACH_VIDEO);
                boolean updateHand = payloads != null && payloads.contains(PAYLOAD_RAISED_HAND);
                boolean updateName = payloads != null && payloads.contains(PAYLOAD_MEMBER_NAME);
                boolean updatePopup = payloads != null && payloads.contains(PAYLOAD_REACTION);
                boolean updateSpeaker = payloads != null && payloads.contains(PAYLOAD_ACTIVE_SPEAKER);
                boolean updateFrame = payloads != null && payloads.contains(PAYLOAD_OVERLAY_FRAME);

                if (updateElapsedTime) {
                    memberView.updateElapsedTime();
                }
                if (updateStudy) {
                    memberView.updateStudyTime();
                }
                if (updateVideo) {
                    memberView.updateVideoState();
                }
                // Releasing before attaching unbinds a reused view's previous member first.
                if (attachVideo) {
                    releaseVideoView(memberView.getVideoView());
                    attachVideoView(member, memberView.getVideoView());
                }
                // If ATTACH and DETACH arrive together, the detach runs last and the view ends up
                // unbound.
                if (detachVideo) {
                    releaseVideoView(memberView.getVideoView());
                }
                if (updateHand) {
                    memberView.updateRaisedHand();
                }
                if (updateName) {
                    memberView.updateName();
                }
                if (updatePopup) {
                    updateMemberPopup(member, memberView);
                }
                if (updateSpeaker) {
                    // The speaker highlight, like the reaction below, is handed to ThreadUtils.h
                    // as a lambda instead of running inline.
                    ThreadUtils.h(() -> refreshMemberViewAsync());
                }
                if (updateFrame) {
                    memberView.updateOverlayFrame();
                }
                // Full bind: attaches the click listener the first time, then binds the member.
                if (payloads == null || payloads.isEmpty()) {
                    if (!listenerAttached) {
                        bindClickListener(memberView);
                        listenerAttached = true;
                    }
                    memberView.bind(member);
                }
            }

            private void refreshMemberViewAsync() {
                memberView.updateActiveSpeaker();
            }

            public final void updateMemberPopup(ConferenceMember member,
                                                @NonNull WhaleOnMemberItemView memberView) {
                // The reaction is fetched by member id from the reaction manager; nothing is shown
                // when there is none.
                ConferenceEventData popup =
                        conferenceService.getReactionManager().getReaction(member.getId());
                if (popup != null) {
                    ThreadUtils.h(() -> applyMemberPopupOn(memberView, popup));
                }
            }

            private void applyMemberPopupOn(WhaleOnMemberItemView memberView, ConferenceEventData popup) {
                memberView.showReaction(popup);
            }

            public final void clearMemberView() {
                memberView.clear();
            }

            public final void bindClickListener(WhaleOnMemberItemView memberView) {
                // The listener reads the view's current member at click time, so it follows later
                // rebinds.
                memberView.setOnClickListener(v -> onMemberClick(memberView, v));
                memberView.setCallback(MemberAdapter.this);
            }

            private void onMemberClick(WhaleOnMemberItemView participantView, View v) {
                ConferenceMember member = participantView.getMember();
                if (member != null) {
                    // WITH_ME and THEME taps send analytics; a tap on a member in any mode then
                    // goes to the presenter.
                    switch (getStudyMode(WhaleOnConferenceOverlayMembersFragment.this)) {
                        case "WITH_ME": {
                            Analytics.send("whale", "whaleOnStudy", "in_study.withme_profile", "tap");
                            break;
                        }
                        case "THEME": {
                            Analytics.send("whale", "whaleOnStudy", "in_study.theme_profile", "tap");
                            break;
                        }
                    }
                    getListener(WhaleOnConferenceOverlayMembersFragment.this).onMemberClick(member);
                }
            }
        }
    }

    /**
     * From here on, each static method reads one field, sets one field or forwards one call; the
     * setters return the value they store.
     */
    public static LottieAnimationView getHostAnimation(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.hostAnimation;
    }

    public static ConferenceEventData getHoverTip(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.hoverTip;
    }

    public static void applyLayout(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, boolean isLandscape) {
        // Forwards to updateIconsLayout, which also reapplies translations.
        whaleOnConferenceOverlayMembersFragment.updateIconsLayout(isLandscape);
    }

    public static ConferenceEventData setHoverTip(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, ConferenceEventData conferenceEvent) {
        whaleOnConferenceOverlayMembersFragment.hoverTip = conferenceEvent;
        return conferenceEvent;
    }

    public static MemberAdapter getMemberAdapter(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.memberAdapter;
    }

    public static int getStudyListY(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.getStudyMemberListY();
    }

    public static ThemeStudyViewModel getThemeStudyViewModel(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.themeStudyViewModel;
    }

    public static int getOrientation(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.orientation;
    }

    public static void unbindVideoView(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, WhaleOnStudyMemberVideoView memberVideoView) {
        whaleOnConferenceOverlayMembersFragment.releaseVideoView(memberVideoView);
    }

    public static void bindVideoView(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, ConferenceMember conferenceMember, WhaleOnStudyMemberVideoView memberVideoView) {
        whaleOnConferenceOverlayMembersFragment.attachVideoView(conferenceMember, memberVideoView);
    }

    public static ConferenceConfig getConferenceComponent(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.conferenceComponent;
    }

    public static List getMembers(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        // Returns the live list as a raw List; changes made through it come with no adapter calls.
        return whaleOnConferenceOverlayMembersFragment.members;
    }

    public static InConferenceService getConferenceService(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.conferenceService;
    }

    public static String getStudyMode(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.studyMode;
    }

    public static ConferenceMainContract.Presenter getListener(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.listener;
    }

    public static RecyclerView getMemberList(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.memberList;
    }

    public static boolean isMemberListFoldable(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.canFoldMemberList();
    }

    public static void collapseMemberList(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        // Forwards to animateCollapseMemberList, which does nothing if the list is already folded.
        whaleOnConferenceOverlayMembersFragment.animateCollapseMemberList();
    }

    public static boolean setPendingExpand(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, boolean b) {
        // Sets the flag that the next addMembers consumes.
        whaleOnConferenceOverlayMembersFragment.pendingExpand = b;
        return b;
    }

    public static boolean isMemberListShown(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.memberListShown;
    }

    public static boolean setMemberListShown(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment, boolean b) {
        // Changes no views by itself; the next updateIconsLayout or applyMenuTranslation uses the
        // new value.
        whaleOnConferenceOverlayMembersFragment.memberListShown = b;
        return b;
    }

    public static boolean isFragmentLandscape(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        return whaleOnConferenceOverlayMembersFragment.isLandscape();
    }
}
