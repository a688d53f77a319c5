/*
 * Shows one member's screen share on a pager page. For another member it binds their video into a
 * video view and keeps a notice and an exit button current. For the local user it shows a panel
 * with leave and stop actions instead. newInstance injects the service, member and client, and
 * onViewCreatedWithSession fetches view models and wires observers. Binding follows lifecycle and
 * paging: onResume and onShown bind through showScreenShare, while onPause, onHidden and view
 * destruction detach through hideScreenShare.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.text.TextUtils;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnTopNoticeView;
import com.naver.workson.widget.video.WhaleOnVideoView;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnConferenceScreenShareFragment extends WhaleOnConferencePagerChildFragment {

    /**
     * The member whose share this page shows. Its isMe() choice picks the layout, so it must be
     * set before the view is created.
     */
    public WhaleOnMemberWrapper member;

    public VideoControlViewModel videoControlViewModel;
    public ShareStateViewModel shareStateViewModel;
    public InConferenceCommonViewModel inConferenceCommonViewModel;
    public MemberStateViewModel memberStateViewModel;
    public StudyViewModel studyViewModel;

    public WhaleOnConferencePagerChild.PagerChildClient client;

    /**
     * These hold the sEmpty instances until newInstance replaces them with the given service and
     * its in-conference service.
     */
    public ConferenceService conferenceService = ConferenceService.sEmpty;
    public InConferenceService inConferenceService = InConferenceService.sEmpty;

    public View rootView;
    public View otherScreenShareContainer;
    public View myScreenShareContainer;
    public WhaleOnVideoView videoView;
    public WhaleOnTopNoticeView noticeView;

    public View myScreenShareDescContainer;
    public Button myScreenShareStopButton;

    public ImageView exitSharePageButton;

    /**
     * Set true after bindVideoView attaches the member, and false when hideScreenShare detaches
     * it.
     */
    public boolean videoBound = false;

    /**
     * Last orientation seen. It stays undefined until onViewCreatedWithSession reads the current
     * configuration, and onConfigurationChanged compares against it.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;

    /**
     * Fills the fields directly and sets the inherited hasSession flag to true.
     * onViewCreatedWithSession later fetches its view models with the service assigned here.
     */
    public static WhaleOnConferenceScreenShareFragment newInstance(final ConferenceService conferenceService, final WhaleOnMemberWrapper member, final WhaleOnConferencePagerChild.PagerChildClient client) {
        WhaleOnConferenceScreenShareFragment fragment = new WhaleOnConferenceScreenShareFragment();
        fragment.conferenceService = conferenceService;
        fragment.inConferenceService = conferenceService.getInConferenceService();
        fragment.client = client;
        fragment.member = member;
        fragment.hasSession = true;
        return fragment;
    }

    /**
     * Skipped before attachment and for the local user, whose layout never calls init on the video
     * view. Otherwise it shows the video and binds the member. It then refreshes the notice with
     * the now-bound sharer's name and resets the video position and scale.
     */
    public final void showScreenShare() {
        if (!isAdded() || member.member.isMe()) {
            return;
        }

        videoView.setVisibility(View.VISIBLE);
        bindVideoView();

        noticeView.updateScreenShareNotice(getSharerName());

        videoView.resetVideoPositionAndScale();
    }

    /**
     * Hides the video and detaches through the video control view model only while a member is
     * still attached. The null check covers calls made before the view is created.
     */
    public final void hideScreenShare() {
        if (!isAdded() || videoView == null) {
            return;
        }

        videoView.setVisibility(View.INVISIBLE);
        if (videoView.member != null) {
            videoView.resetMemberToVideoView(videoControlViewModel, true);
            videoBound = false;
        }
    }

    /**
     * The name comes from the member attached to the video view, not from this page's member. It
     * returns null when the video view holds none.
     */
    public final String getSharerName() {
        WhaleOnMemberWrapper sharer = videoView.member;
        if (sharer != null) {
            return sharer.member.getUserName();
        }
        return null;
    }

    /**
     * Binding waits until the lifecycle is at least STARTED. A call from onShown while stopped
     * therefore only makes the view visible, and the bind happens on the next onResume.
     */
    public final void bindVideoView() {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        videoView.setMemberToVideoView(inConferenceService.getReactionController(), videoControlViewModel, member, true, true);
        videoView.onBind(member);
        videoBound = true;
    }

    /**
     * Hides the button whenever the top/bottom menu value is known to be false. If that value is
     * true or unset, the button shows only in study mode. Example: menu null with study mode on
     * gives VISIBLE, while menu false gives GONE in any mode.
     */
    public final void updateExitButtonVisibility() {
        shareStateViewModel.isMyWhiteBoardSharing();
        boolean isPresentationMode = studyViewModel.isStudyMode();
        if (inConferenceCommonViewModel.getTopBottomMenuOpened().getValue() != null
                && !inConferenceCommonViewModel.getTopBottomMenuOpened().getValue()) {
            exitSharePageButton.setVisibility(View.GONE);
            return;
        }
        exitSharePageButton.setVisibility(isPresentationMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Only a real change of orientation refreshes the notice; other configuration changes leave it
     * alone.
     */
    @Override
    public final void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            noticeView.updateScreenShareNotice(getSharerName());
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_conference_screen_share_layout, container, false);
    }

    /**
     * Fetches five view models through ViewModelLayer using the activity and conference service,
     * then records the starting orientation and looks up the views. Finally it wires one of two
     * layouts, depending on whether the member is the local user.
     */
    @Override
    public final void onViewCreatedWithSession(@NonNull View view) {
        videoControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, VideoControlViewModel.class);
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ShareStateViewModel.class);
        inConferenceCommonViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, InConferenceCommonViewModel.class);
        memberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, MemberStateViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, StudyViewModel.class);

        rootView = view;
        orientation = getResources().getConfiguration().orientation;
        otherScreenShareContainer = view.findViewById(ViewIds.works_on_other_screen_share_container);
        myScreenShareContainer = view.findViewById(ViewIds.works_on_my_screen_share_container);
        videoView = view.findViewById(ViewIds.works_on_conference_screen_share_video);
        noticeView = view.findViewById(ViewIds.works_on_conference_screen_share_notice_view);

        myScreenShareDescContainer = view.findViewById(ViewIds.works_on_my_screen_share_desc_container);
        myScreenShareStopButton = view.findViewById(ViewIds.works_on_my_screen_share_stop_button);

        exitSharePageButton = view.findViewById(ViewIds.exit_share_page);

        // For the local user the video area stays hidden. The description container leads to the
        // client's exit, and the stop button leads to its stop-share alert.
        if (member.member.isMe()) {
            otherScreenShareContainer.setVisibility(View.GONE);
            myScreenShareContainer.setVisibility(View.VISIBLE);

            myScreenShareDescContainer.setOnClickListener(v -> client.exitSharePage());
            myScreenShareStopButton.setOnClickListener(v -> client.alertStopMyShare());
        } else {
            // For a remote member, each share-state change re-evaluates the exit button first,
            // then shows or hides the video.
            ViewModelUtils.skipFirst(shareStateViewModel.getMemberScreenShareState()).observe(getViewLifecycleOwner(), value -> {
                ShareStateViewModel.ScreenShareStateModel shareState = (ShareStateViewModel.ScreenShareStateModel) value;
                // Matches the sharer by id, so only this page's member's share shows the video.
                // Any other sharer, or a stop, hides it.
                if (shareState.started && TextUtils.equals(shareState.memberId, member.member.getClientId())) {
                    updateExitButtonVisibility();
                    showScreenShare();
                } else {
                    updateExitButtonVisibility();
                    hideScreenShare();
                }
            });
            // These observers ignore the emitted value. A change in menu translation, info
            // animation, reaction margin, menu open state or raised hand only re-evaluates the
            // exit button.
            ViewModelUtils.skipFirst(inConferenceCommonViewModel.getTopMenuTranslationY()).observe(getViewLifecycleOwner(), hideAnimationState -> {
                updateExitButtonVisibility();
            });
            ViewModelUtils.skipFirst(inConferenceCommonViewModel.getBottomMenuTranslationY()).observe(getViewLifecycleOwner(), hideAnimationState -> {
                updateExitButtonVisibility();
            });
            ViewModelUtils.skipFirst(inConferenceCommonViewModel.getInfoAnimationState()).observe(getViewLifecycleOwner(), hideAnimationState -> {
                updateExitButtonVisibility();
            });
            ViewModelUtils.skipFirst(inConferenceCommonViewModel.getOverlayFullReactionBottomMargin()).observe(getViewLifecycleOwner(), margin -> {
                updateExitButtonVisibility();
            });
            ViewModelUtils.skipFirst(inConferenceCommonViewModel.getTopBottomMenuOpened()).observe(getViewLifecycleOwner(), openClose -> {
                updateExitButtonVisibility();
            });
            ViewModelUtils.skipFirst(inConferenceCommonViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), raising -> {
                updateExitButtonVisibility();
            });

            // The notice is refreshed because its name is read from the bound member.
            ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), changedMember -> {
                updateExitButtonVisibility();
                noticeView.updateScreenShareNotice(getSharerName());
            });


            otherScreenShareContainer.setVisibility(View.VISIBLE);
            myScreenShareContainer.setVisibility(View.GONE);

            // The notice and video delegates are both built around this fragment.
            noticeView.delegate = new ScreenShareNoticeDelegate(this);
            videoView.init(new ScreenShareVideoDelegate(this), 1);
            exitSharePageButton.setOnClickListener(v -> client.exitSharePage());
            //초기 보일지 결정
            updateExitButtonVisibility();
        }
    }

    /**
     * The notice is first updated with whatever member is still bound, and showScreenShare
     * refreshes it after binding. Each resume also resets the client's additional button container
     * translation to zero.
     */
    @Override
    public final void onResume() {
        super.onResume();

        noticeView.updateScreenShareNotice(getSharerName());
        showScreenShare();
        client.updateAdditionalButtonContainerTranslation(0, 0);
    }

    /**
     * Detaches the video before the base pause runs, undoing the bind made in onResume.
     */
    @Override
    public final void onPause() {
        hideScreenShare();
        super.onPause();
    }

    /**
     * Detaches the member as the view is torn down, so no binding outlives the video view.
     */
    @Override
    public final void onDestroyViewWithSession() {
        hideScreenShare();
    }

    /**
     * Paging hooks: showing re-binds, still subject to the STARTED check, and hiding detaches,
     * apart from the fragment's own pause and resume.
     */
    @Override
    public final void onShown() {
        showScreenShare();
    }

    @Override
    public final void onHidden() {
        hideScreenShare();
    }
}
